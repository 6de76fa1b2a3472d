/*
 * Describes, as constant Apollo selection trees, which fields an image query reads: a required url
 * and an optional transformationPresets object holding eight named presets. Each preset is a
 * TransformationPreset. Each preset's subtree asks for __typename and then applies the shared
 * preset fragment from TFPresetSelections, so url, width and height are defined in one place. The
 * lists are built once, when the object is first accessed. They are built leaves first, and __root
 * is the only public entry.
 */
package de.dradatec.miasanmia.widgets.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TransformationPreset
import de.dradatec.miasanmia.type.TransformationPresets
import de.dradatec.miasanmia.type.Url

object ImgSelections {
  /**
   * Every preset list below has this same two-entry shape. __typename comes first and gives the
   * concrete type name that the fragment's TransformationPreset condition is matched against.
   */
  private val __sixteenToNine: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  /**
   * Identical to __sixteenToNine. Because each preset field has its own list, editing one preset's
   * selection leaves the other seven unchanged.
   */
  private val __oneToOne: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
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
      possibleTypes = listOf("TransformationPreset")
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
      possibleTypes = listOf("TransformationPreset")
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  /**
   * Like the lists above, this one reuses TFPresetSelections.__root unchanged. A change to that
   * shared list therefore reaches this preset and every sibling preset at once.
   */
  private val __nineToTwelve: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransformationPreset",
      possibleTypes = listOf("TransformationPreset")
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
      possibleTypes = listOf("TransformationPreset")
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
      possibleTypes = listOf("TransformationPreset")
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
      possibleTypes = listOf("TransformationPreset")
    ).selections(
      selections = TFPresetSelections.__root
    ).build()
  )

  /**
   * Must stay below the eight lists it references. Kotlin initializes object properties from top
   * to bottom, so moving it above them would read fields that are not yet assigned and put nulls
   * into the tree. All eight preset fields are wrapped in notNull, so a present presets object is
   * expected to contain every one of them.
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
   * The public entry point, declared last because it depends on __transformationPresets. url is
   * wrapped in notNull, but transformationPresets is not, so the whole presets object may be null
   * even though each preset inside it is required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transformationPresets",
      type = TransformationPresets.type
    ).selections(
      selections = __transformationPresets
    ).build()
  )
}
