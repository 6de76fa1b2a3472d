/*
 * Builds the compiled selection tree for the images fragment. The public root lists the image
 * fields, and its transformationPresets field nests ten named preset fields. Each of those selects
 * __typename plus an inline fragment on TransformationPreset that reuses
 * ImagePresetsFragmentSelections.__root. Object properties initialize in declaration order, so
 * each nested list must be declared above any list that references it; otherwise the reference
 * would still be null when the outer list is built.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset
import de.dradatec.miasanmia.type.TransformationPresets
import de.dradatec.miasanmia.type.Url

/**
 * Every preset list below is a separate instance with identical contents, one per preset field, so
 * changing the selection for one preset leaves the others untouched.
 */
object ImagesFragmentSelections {
  /**
   * __typename is requested next to the fragment so that the response names its concrete type.
   * possibleTypes holds only TransformationPreset, so the fragment's url, width and height apply
   * when the returned type is exactly that one.
   */
  private val __sixteenToNine = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
        ImagePresetsFragmentSelections.__root
    ).build()
  )

  /**
   * Selection for the twoToOne field, the same shape as __sixteenToNine.
   */
  private val __twoToOne = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
        ImagePresetsFragmentSelections.__root
    ).build()
  )

  /**
   * Selection for the threeToTwo field, again __typename plus the shared preset fragment.
   */
  private val __threeToTwo = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
        ImagePresetsFragmentSelections.__root
    ).build()
  )

  /**
   * Selection for the fourToThree field, identical in content to the lists above.
   */
  private val __fourToThree = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
        ImagePresetsFragmentSelections.__root
    ).build()
  )

  /**
   * Selection for the oneToOne field, the same fragment on TransformationPreset.
   */
  private val __oneToOne = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
        ImagePresetsFragmentSelections.__root
    ).build()
  )

  /**
   * Selection for the nineToTwelve field, built the same way as the others.
   */
  private val __nineToTwelve = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
        ImagePresetsFragmentSelections.__root
    ).build()
  )

  /**
   * Selection for the nineToSixteen field, with the same __typename and fragment pair.
   */
  private val __nineToSixteen = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
        ImagePresetsFragmentSelections.__root
    ).build()
  )

  /**
   * Selection for the fullbodyShot field, which reuses the preset fragment selections.
   */
  private val __fullbodyShot = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
        ImagePresetsFragmentSelections.__root
    ).build()
  )

  /**
   * Selection for the headShot field, the same as the other presets.
   */
  private val __headShot = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
        ImagePresetsFragmentSelections.__root
    ).build()
  )

  /**
   * Selection for the portrait field, the last preset list, which must stay declared above
   * __transformationPresets.
   */
  private val __portrait = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
        ImagePresetsFragmentSelections.__root
    ).build()
  )

  /**
   * Ten non-null TransformationPreset fields, each paired with the list of matching name declared
   * above. Adding a preset means declaring a new list before this one and adding a builder here
   * that points to it. This list itself is used by the nullable transformationPresets field in
   * __root, so it must be declared before __root as well.
   */
  private val __transformationPresets = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "sixteenToNine",
      type = TransformationPreset.type.notNull()
    ).selections(
        __sixteenToNine
    ).build(),
    CompiledField.Builder(
      name = "twoToOne",
      type = TransformationPreset.type.notNull()
    ).selections(
        __twoToOne
    ).build(),
    CompiledField.Builder(
      name = "threeToTwo",
      type = TransformationPreset.type.notNull()
    ).selections(
        __threeToTwo
    ).build(),
    CompiledField.Builder(
      name = "fourToThree",
      type = TransformationPreset.type.notNull()
    ).selections(
        __fourToThree
    ).build(),
    CompiledField.Builder(
      name = "oneToOne",
      type = TransformationPreset.type.notNull()
    ).selections(
        __oneToOne
    ).build(),
    CompiledField.Builder(
      name = "nineToTwelve",
      type = TransformationPreset.type.notNull()
    ).selections(
        __nineToTwelve
    ).build(),
    CompiledField.Builder(
      name = "nineToSixteen",
      type = TransformationPreset.type.notNull()
    ).selections(
        __nineToSixteen
    ).build(),
    CompiledField.Builder(
      name = "fullbodyShot",
      type = TransformationPreset.type.notNull()
    ).selections(
        __fullbodyShot
    ).build(),
    CompiledField.Builder(
      name = "headShot",
      type = TransformationPreset.type.notNull()
    ).selections(
        __headShot
    ).build(),
    CompiledField.Builder(
      name = "portrait",
      type = TransformationPreset.type.notNull()
    ).selections(
        __portrait
    ).build()
  )

  /**
   * Generate graphql selection of ImagesFragment
   **/
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "origWidth",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "origHeight",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transformationPresets",
      type = TransformationPresets.type
    ).selections(
        __transformationPresets
    ).build()
  )
}
