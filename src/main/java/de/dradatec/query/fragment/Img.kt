/*
 * Holds an image fragment as immutable data: a url, alt text and an optional set of nine presets,
 * each wrapped together with its __typename.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Executable

/**
 * url is a custom scalar held as Any. transformationPresets may be null, but when it is present
 * all nine of its entries are non-null.
 */
data class Img(
  val url: Any,
  val alt: String,
  val transformationPresets: TransformationPresets?
) : Executable.Data {
  data class TransformationPresets(
    val sixteenToNine: SixteenToNine,
    val oneToOne: OneToOne,
    val twoToOne: TwoToOne,
    val threeToTwo: ThreeToTwo,
    val fourToThree: FourToThree,
    val nineToTwelve: NineToTwelve,
    val fullbodyShot: FullbodyShot,
    val headShot: HeadShot,
    val portrait: Portrait
  )

  /**
   * This wrapper and the eight after it share the same two-field shape but are distinct types, so
   * passing one where another is expected does not compile.
   */
  data class SixteenToNine(
    val __typename: String,
    val tFPreset: TFPreset
  )

  data class OneToOne(
    val __typename: String,
    val tFPreset: TFPreset
  )

  data class TwoToOne(
    val __typename: String,
    val tFPreset: TFPreset
  )

  data class ThreeToTwo(
    val __typename: String,
    val tFPreset: TFPreset
  )

  data class FourToThree(
    val __typename: String,
    val tFPreset: TFPreset
  )

  data class NineToTwelve(
    val __typename: String,
    val tFPreset: TFPreset
  )

  data class FullbodyShot(
    val __typename: String,
    val tFPreset: TFPreset
  )

  data class HeadShot(
    val __typename: String,
    val tFPreset: TFPreset
  )

  data class Portrait(
    val __typename: String,
    val tFPreset: TFPreset
  )
}
