/*
 * Holds an image fragment: a url and an optional TransformationPresets group of eight named
 * presets. Each preset class wraps a __typename and a shared TFPreset fragment, so every preset is
 * read the same way through tFPreset.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * url is typed Any, so callers cast it; transformationPresets is the only nullable property, and
 * when it is null no preset exists.
 */
public data class Img(
  public val url: Any,
  public val transformationPresets: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.TransformationPresets?
) : Fragment.Data {
  /**
   * FullbodyShot and the other seven wrapper classes have identical fields and differ only by
   * name; __typename holds the response's type name.
   */
  public data class FullbodyShot(
    public val __typename: String,
    public val tFPreset: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.TFPreset
  )

  public data class HeadShot(
    public val __typename: String,
    public val tFPreset: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.TFPreset
  )

  public data class NineToTwelve(
    public val __typename: String,
    public val tFPreset: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.TFPreset
  )

  public data class OneToOne(
    public val __typename: String,
    public val tFPreset: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.TFPreset
  )

  public data class Portrait(
    public val __typename: String,
    public val tFPreset: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.TFPreset
  )

  public data class SixteenToNine(
    public val __typename: String,
    public val tFPreset: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.TFPreset
  )

  public data class ThreeToTwo(
    public val __typename: String,
    public val tFPreset: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.TFPreset
  )

  /**
   * All eight fields are non-null, so presets can only be missing all together, through
   * Img.transformationPresets being null.
   */
  public data class TransformationPresets(
    public val sixteenToNine: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.SixteenToNine,
    public val oneToOne: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.OneToOne,
    public val twoToOne: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.TwoToOne,
    public val threeToTwo: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.ThreeToTwo,
    public val nineToTwelve: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.NineToTwelve,
    public val fullbodyShot: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.FullbodyShot,
    public val headShot: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.HeadShot,
    public val portrait: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.Portrait
  )

  /**
   * TwoToOne is declared after TransformationPresets yet used by its twoToOne field; nested types
   * resolve regardless of order.
   */
  public data class TwoToOne(
    public val __typename: String,
    public val tFPreset: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.TFPreset
  )
}
