/*
 * Holds one image's data as returned for a GraphQL fragment: its address, alt text, optional
 * caption, original pixel size and an optional set of crop presets. Each nested preset class pairs
 * a __typename with an ImagePresetsFragment, and TransformationPresets bundles one of each, so a
 * caller reads e.g. transformationPresets?.oneToOne.imagePresetsFragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Executable

data class ImagesFragment(
  val url: Any,
  val alt: String,
  val caption: String?,
  val origWidth: Int,
  val origHeight: Int,
  val transformationPresets: TransformationPresets?,
) : Executable.Data {
  /**
   * All ten preset classes share this exact shape; only the class name tells the ratio or shot
   * type apart.
   */
  data class SixteenToNine(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )

  data class TwoToOne(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )

  data class ThreeToTwo(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )

  data class FourToThree(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )

  data class OneToOne(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )

  data class NineToTwelve(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )

  data class NineToSixteen(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )

  data class FullbodyShot(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )

  data class HeadShot(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )

  data class Portrait(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )

  /**
   * Every preset here is non-null, so missing presets show only as a null transformationPresets on
   * the image.
   */
  data class TransformationPresets(
    val sixteenToNine: SixteenToNine,
    val twoToOne: TwoToOne,
    val threeToTwo: ThreeToTwo,
    val fourToThree: FourToThree,
    val oneToOne: OneToOne,
    val nineToTwelve: NineToTwelve,
    val nineToSixteen: NineToSixteen,
    val fullbodyShot: FullbodyShot,
    val headShot: HeadShot,
    val portrait: Portrait
  )
}
