/*
 * Describes an image fragment as Apollo compiled selections. It has a required url and alt text
 * and an optional transformationPresets object holding eight named crops. Each crop is a
 * TransformationPreset read through TFPresetSelections.__root. The eight per-crop lists have
 * identical content and are gathered in __transformationPresets before __root nests that list.
 */
package de.dradatec.widgets.webradio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.widgets.webradio.type.GraphQLString
import de.dradatec.widgets.webradio.type.TransformationPreset
import de.dradatec.widgets.webradio.type.TransformationPresets
import de.dradatec.widgets.webradio.type.Url

/**
 * ArenaTeamSelections reuses this object for team logos, and only __root is visible outside it.
 */
public object ImgSelections {
  /**
   * Selecting __typename beside the type-conditional fragment means url, width and height are
   * applied only when the object is a TransformationPreset. The seven lists below repeat this
   * shape for their own crops.
   */
  private val __sixteenToNine: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root)
    .build()
  )

  private val __oneToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root)
    .build()
  )

  private val __twoToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root)
    .build()
  )

  private val __threeToTwo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root)
    .build()
  )

  private val __nineToTwelve: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root)
    .build()
  )

  /**
   * Like every per-crop list, this one reads TFPresetSelections.__root, which initializes that
   * object on first access.
   */
  private val __fullbodyShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root)
    .build()
  )

  private val __headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root)
    .build()
  )

  /**
   * The eight lists are separate values with equal content, so changing one crop's selection
   * leaves the other seven as they were.
   */
  private val __portrait: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(TFPresetSelections.__root)
    .build()
  )

  /**
   * The presets object itself may be null, but when it is present all eight crops are required.
   * Adding a crop takes both a per-crop list above and an entry here.
   */
  private val __transformationPresets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sixteenToNine",
      type = TransformationPreset.type.notNull()
    ).selections(__sixteenToNine)
    .build(),
    CompiledField.Builder(
      name = "oneToOne",
      type = TransformationPreset.type.notNull()
    ).selections(__oneToOne)
    .build(),
    CompiledField.Builder(
      name = "twoToOne",
      type = TransformationPreset.type.notNull()
    ).selections(__twoToOne)
    .build(),
    CompiledField.Builder(
      name = "threeToTwo",
      type = TransformationPreset.type.notNull()
    ).selections(__threeToTwo)
    .build(),
    CompiledField.Builder(
      name = "nineToTwelve",
      type = TransformationPreset.type.notNull()
    ).selections(__nineToTwelve)
    .build(),
    CompiledField.Builder(
      name = "fullbodyShot",
      type = TransformationPreset.type.notNull()
    ).selections(__fullbodyShot)
    .build(),
    CompiledField.Builder(
      name = "headShot",
      type = TransformationPreset.type.notNull()
    ).selections(__headShot)
    .build(),
    CompiledField.Builder(
      name = "portrait",
      type = TransformationPreset.type.notNull()
    ).selections(__portrait)
    .build()
  )

  /**
   * This is declared last because object properties initialize top to bottom; placed above
   * __transformationPresets, it would nest a null list. url uses the custom Url scalar, and alt is
   * a required string.
   */
  public val __root: List<CompiledSelection> = listOf(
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
    ).selections(__transformationPresets)
    .build()
  )
}
