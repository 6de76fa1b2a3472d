/*
 * Holds the result of an image fragment as immutable data: Img carries the url, the alt text and
 * an optional TransformationPresets, and each of the eight preset wrappers pairs the __typename
 * the server sent with a TFPreset.
 */
package de.dradatec.widgets.news.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * An image with its url, alt text and, where the server has them, the url of each aspect ratio
 * preset.
 */
data class Img(
  val url: Any,
  val alt: String,
  val transformationPresets: TransformationPresets?,
) : Fragment.Data {
  /**
   * When present, all eight presets are required; only the whole TransformationPresets may be
   * missing.
   */
  data class TransformationPresets(
    val sixteenToNine: SixteenToNine,
    val oneToOne: OneToOne,
    val twoToOne: TwoToOne,
    val threeToTwo: ThreeToTwo,
    val nineToTwelve: NineToTwelve,
    val fullbodyShot: FullbodyShot,
    val headShot: HeadShot,
    val portrait: Portrait,
  )

  /**
   * Data class equality compares both fields, so two wrappers are equal only when __typename and
   * tFPreset both match.
   */
  data class SixteenToNine(
    val __typename: String,
    val tFPreset: TFPreset,
  )

  data class OneToOne(
    val __typename: String,
    val tFPreset: TFPreset,
  )

  data class TwoToOne(
    val __typename: String,
    val tFPreset: TFPreset,
  )

  data class ThreeToTwo(
    val __typename: String,
    val tFPreset: TFPreset,
  )

  data class NineToTwelve(
    val __typename: String,
    val tFPreset: TFPreset,
  )

  data class FullbodyShot(
    val __typename: String,
    val tFPreset: TFPreset,
  )

  data class HeadShot(
    val __typename: String,
    val tFPreset: TFPreset,
  )

  data class Portrait(
    val __typename: String,
    val tFPreset: TFPreset,
  )
}
