/*
 * Describes, as Apollo compiled selections, the image fields requested: url, alt and an optional
 * set of eight transformation presets. Each preset field nests __typename plus an inline
 * TransformationPreset fragment that reuses TFPresetSelections.__root, so every preset yields url,
 * width and height. __root is the public entry, reused by ResultsSelections for teaser images, and
 * the private lists feed it bottom-up.
 */
package de.dradatec.widgets.news.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.widgets.news.type.GraphQLString
import de.dradatec.widgets.news.type.TransformationPreset
import de.dradatec.widgets.news.type.TransformationPresets
import de.dradatec.widgets.news.type.Url

internal object ImgSelections {
  /**
   * Selection for the sixteenToNine preset: __typename, then the TFPreset fields, which apply when
   * the returned type is TransformationPreset.
   */
  private val __sixteenToNine: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf(
          "TransformationPreset"
        )
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  /**
   * Has the same contents as __sixteenToNine but is a separate list. To change one preset's
   * fields, edit only its own list; to change all eight at once, edit TFPresetSelections.
   */
  private val __oneToOne: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf(
          "TransformationPreset"
        )
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  private val __twoToOne: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf(
          "TransformationPreset"
        )
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  private val __threeToTwo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf(
          "TransformationPreset"
        )
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  private val __nineToTwelve: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf(
          "TransformationPreset"
        )
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  private val __fullbodyShot: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf(
          "TransformationPreset"
        )
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  private val __headShot: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf(
          "TransformationPreset"
        )
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  private val __portrait: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf(
          "TransformationPreset"
        )
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  /**
   * Lists the eight presets, each marked notNull, so once transformationPresets is present every
   * preset is expected. The preset lists above must stay declared before this one, because object
   * properties initialise in textual order and a forward reference would read null.
   */
  private val __transformationPresets: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "sixteenToNine",
      type = TransformationPreset.type.notNull()
    ).selections(
      selections = __sixteenToNine
    ).build(),
  CompiledField.Builder(
      name = "oneToOne",
      type = TransformationPreset.type.notNull()
    ).selections(
      selections = __oneToOne
    ).build(),
  CompiledField.Builder(
      name = "twoToOne",
      type = TransformationPreset.type.notNull()
    ).selections(
      selections = __twoToOne
    ).build(),
  CompiledField.Builder(
      name = "threeToTwo",
      type = TransformationPreset.type.notNull()
    ).selections(
      selections = __threeToTwo
    ).build(),
  CompiledField.Builder(
      name = "nineToTwelve",
      type = TransformationPreset.type.notNull()
    ).selections(
      selections = __nineToTwelve
    ).build(),
  CompiledField.Builder(
      name = "fullbodyShot",
      type = TransformationPreset.type.notNull()
    ).selections(
      selections = __fullbodyShot
    ).build(),
  CompiledField.Builder(
      name = "headShot",
      type = TransformationPreset.type.notNull()
    ).selections(
      selections = __headShot
    ).build(),
  CompiledField.Builder(
      name = "portrait",
      type = TransformationPreset.type.notNull()
    ).selections(
      selections = __portrait
    ).build()
  )

  /**
   * url and alt are required. transformationPresets has no notNull, so an image may come back with
   * "transformationPresets": null and only url and alt filled.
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
    ).selections(
      selections = __transformationPresets
    ).build()
  )
}
