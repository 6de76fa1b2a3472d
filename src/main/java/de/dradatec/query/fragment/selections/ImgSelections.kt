/*
 * Describes the image fragment's selection: a required url and alt text plus optional
 * transformation presets, each preset selecting url, width and height through TFPresetSelections.
 * Each of the nine named preset fields gets its own list, but all nine lists have the same
 * content. A change to what a preset selects therefore belongs in TFPresetSelections.__root rather
 * than here. Data nests one way: __root holds __transformationPresets, which holds the nine preset
 * lists, which hold the shared preset root. Because object properties initialize in declaration
 * order, the preset lists must stay above __transformationPresets, and that list above __root.
 */
package de.dradatec.query.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.query.type.GraphQLString
import de.dradatec.query.type.TransformationPreset
import de.dradatec.query.type.TransformationPresets
import de.dradatec.query.type.Url

object ImgSelections {
  /**
   * Each preset list pairs __typename with an inline fragment whose type condition and sole
   * possible type equal the field's declared type TransformationPreset, so the fragment matches
   * when the returned typename is TransformationPreset; reading TFPresetSelections.__root here
   * also initializes that object on first access.
   */
  private val __sixteenToNine: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __oneToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  /**
   * Same shape as the other preset lists, but a separate list instance, so editing this one alters
   * only the twoToOne field.
   */
  private val __twoToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __threeToTwo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __fourToThree: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __nineToTwelve: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __fullbodyShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  private val __portrait: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root).build()
  )

  /**
   * All nine preset fields are non-null, so a transformationPresets object that is present must
   * carry every one of them, while the parent field itself may be null.
   */
  private val __transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sixteenToNine",
      type = TransformationPreset.type.notNull()
    ).selections(__sixteenToNine).build(),
    CompiledField.Builder(
      name = "oneToOne",
      type = TransformationPreset.type.notNull()
    ).selections(__oneToOne).build(),
    CompiledField.Builder(
      name = "twoToOne",
      type = TransformationPreset.type.notNull()
    ).selections(__twoToOne).build(),
    CompiledField.Builder(
      name = "threeToTwo",
      type = TransformationPreset.type.notNull()
    ).selections(__threeToTwo).build(),
    CompiledField.Builder(
      name = "fourToThree",
      type = TransformationPreset.type.notNull()
    ).selections(__fourToThree).build(),
    CompiledField.Builder(
      name = "nineToTwelve",
      type = TransformationPreset.type.notNull()
    ).selections(__nineToTwelve).build(),
    CompiledField.Builder(
      name = "fullbodyShot",
      type = TransformationPreset.type.notNull()
    ).selections(__fullbodyShot).build(),
    CompiledField.Builder(
      name = "headShot",
      type = TransformationPreset.type.notNull()
    ).selections(__headShot).build(),
    CompiledField.Builder(
      name = "portrait",
      type = TransformationPreset.type.notNull()
    ).selections(__portrait).build()
  )

  /**
   * Read by other selection trees; ResultsSelections wraps it in an ImageFragment inline fragment
   * for both the teaser image and each emblem. When transformationPresets is null, no preset data
   * comes back and only url and alt remain.
   */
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
      name = "transformationPresets",
      type = TransformationPresets.type
    ).selections(__transformationPresets).build()
  )
}
