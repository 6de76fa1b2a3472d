/*
 * Describes the image selection set for Apollo: a non-null url plus an optional
 * transformationPresets object. Each of that object's eight named presets resolves, through a
 * TransformationPreset fragment, to the url, width and height listed in TFPresetSelections. The
 * private lists are the nested selections, and __root is the only public entry, which other
 * selection objects embed. Kotlin runs object property initializers top to bottom on first access,
 * so each private list has to be declared above the list that references it.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString
import de.dradatec.miasanmia.appinit.arenaapp.android.type.TransformationPreset
import de.dradatec.miasanmia.appinit.arenaapp.android.type.TransformationPresets
import de.dradatec.miasanmia.appinit.arenaapp.android.type.Url

object ImgSelections {
  /**
   * Nested selection for sixteenToNine. __typename is requested so the response names its concrete
   * type, and the fragment's fields apply only when that name equals TransformationPreset, the
   * single entry in possibleTypes. The other seven preset lists below repeat this exact shape, so
   * a change to which preset fields are read belongs in TFPresetSelections rather than here.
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
   * Eight preset fields, each paired with its own private list above; the names must match the
   * schema's TransformationPresets fields exactly. Every one is declared notNull, so the selection
   * expects all eight to be present whenever transformationPresets itself is.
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
   * Public entry point that other selections embed. url is non-null, while transformationPresets
   * is nullable; when it comes back null, none of the eight preset selections apply and only url
   * carries data.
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
