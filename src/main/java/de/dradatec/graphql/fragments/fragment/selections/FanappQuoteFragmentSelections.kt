/*
 * Describes what a quote fragment selects: a required id, quote and source, an optional title, an
 * optional layout image and an optional badge. layoutImage pairs a required alignment with a
 * required image. That image and the badge are both read through
 * FanappImagePresetFragmentSelections.__root behind an ImageFragment condition. image feeds
 * layoutImage, and both lists plus badge must precede __root, since object properties initialize
 * in declaration order.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.Alignment
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.LayoutImage

public object FanappQuoteFragmentSelections {
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(FanappImagePresetFragmentSelections.__root).build()
  )

  /**
   * Applies only when layoutImage is present; once it is, both alignment and image must be
   * non-null.
   */
  private val layoutImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "alignment",
      type = Alignment.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type.notNull()
    ).selections(image).build()
  )

  /**
   * Same selection as image but bound to the optional badge field, so a null badge skips it
   * entirely.
   */
  private val badge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(FanappImagePresetFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "quote",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "layoutImage",
      type = LayoutImage.type
    ).selections(layoutImage).build(),
    CompiledField.Builder(
      name = "badge",
      type = ImageFragment.type
    ).selections(badge).build()
  )
}
