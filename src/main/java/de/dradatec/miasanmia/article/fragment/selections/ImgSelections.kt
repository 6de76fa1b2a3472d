/*
 * Describes, as Apollo compiled selections, the fields requested for an image: a url, alt text, an
 * optional caption and an optional set of eight transformation presets. Each preset field nests
 * its own list, which asks for __typename and a fragment on TransformationPreset. That fragment
 * reuses TFPresetSelections.__root, so every preset resolves to a url, a width and a height. The
 * nested lists feed transformationPresets, which feeds __root, and only __root is public;
 * VidSelections reaches it through its posterImage fragment. An object's properties are
 * initialised top to bottom, so each list must stay declared after the lists it references.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.TransformationPreset
import de.dradatec.miasanmia.article.type.TransformationPresets
import de.dradatec.miasanmia.article.type.Url

/**
 * Holds no mutable state, only immutable selection lists that are built once when the object is
 * first accessed.
 */
object ImgSelections {
  /**
   * Selection for the sixteenToNine preset object. __typename is fetched beside the fragment so
   * the runtime can match the object's concrete type against possibleTypes before it applies the
   * TransformationPreset fields. The seven lists below have the same shape and differ only in
   * which field uses them.
   */
  private val sixteenToNine: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TransformationPreset",
          possibleTypes = listOf(
              "TransformationPreset"
          )
      ).selections(selections = TFPresetSelections.__root).build()
  )

  private val oneToOne: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TransformationPreset",
          possibleTypes = listOf(
              "TransformationPreset"
          )
      ).selections(selections = TFPresetSelections.__root).build()
  )

  private val twoToOne: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TransformationPreset",
          possibleTypes = listOf(
              "TransformationPreset"
          )
      ).selections(selections = TFPresetSelections.__root).build()
  )

  private val threeToTwo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TransformationPreset",
          possibleTypes = listOf(
              "TransformationPreset"
          )
      ).selections(selections = TFPresetSelections.__root).build()
  )

  private val nineToTwelve: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TransformationPreset",
          possibleTypes = listOf(
              "TransformationPreset"
          )
      ).selections(selections = TFPresetSelections.__root).build()
  )

  /**
   * fullbodyShot, headShot and portrait follow the same two-entry pattern as the preset lists
   * above it. Only the field name given to each in transformationPresets tells them apart.
   */
  private val fullbodyShot: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TransformationPreset",
          possibleTypes = listOf(
              "TransformationPreset"
          )
      ).selections(selections = TFPresetSelections.__root).build()
  )

  private val headShot: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TransformationPreset",
          possibleTypes = listOf(
              "TransformationPreset"
          )
      ).selections(selections = TFPresetSelections.__root).build()
  )

  private val portrait: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TransformationPreset",
          possibleTypes = listOf(
              "TransformationPreset"
          )
      ).selections(selections = TFPresetSelections.__root).build()
  )

  /**
   * Maps each of the eight preset field names to its own list above. Every preset is declared
   * non-null, so a response that includes transformationPresets must carry all eight, each with a
   * url, a width and a height.
   */
  private val transformationPresets: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "sixteenToNine",
          type = TransformationPreset.type.notNull()
      ).selections(
          selections = sixteenToNine
      ).build(),
      CompiledField.Builder(
          name = "oneToOne",
          type = TransformationPreset.type.notNull()
      ).selections(
          selections = oneToOne
      ).build(),
      CompiledField.Builder(
          name = "twoToOne",
          type = TransformationPreset.type.notNull()
      ).selections(
          selections = twoToOne
      ).build(),
      CompiledField.Builder(
          name = "threeToTwo",
          type = TransformationPreset.type.notNull()
      ).selections(
          selections = threeToTwo
      ).build(),
      CompiledField.Builder(
          name = "nineToTwelve",
          type = TransformationPreset.type.notNull()
      ).selections(
          selections = nineToTwelve
      ).build(),
      CompiledField.Builder(
          name = "fullbodyShot",
          type = TransformationPreset.type.notNull()
      ).selections(
          selections = fullbodyShot
      ).build(),
      CompiledField.Builder(
          name = "headShot",
          type = TransformationPreset.type.notNull()
      ).selections(
          selections = headShot
      ).build(),
      CompiledField.Builder(
          name = "portrait",
          type = TransformationPreset.type.notNull()
      ).selections(
          selections = portrait
      ).build()
  )

  /**
   * Public entry point. url and alt are non-null, while caption and transformationPresets are
   * nullable, so an image without presets still fits this selection. The nested preset rules apply
   * only when the presets object is present.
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
          name = "caption",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "transformationPresets",
          type = TransformationPresets.type
      ).selections(
          selections = transformationPresets
      ).build()
  )
}
