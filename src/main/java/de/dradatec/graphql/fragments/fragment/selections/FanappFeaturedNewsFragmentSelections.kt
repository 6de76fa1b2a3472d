/*
 * Describes the fields read for a featured news block. It has one hero with text, an image and an
 * optional link, followed by a list of news teasers. The hero is read with plain fields, while its
 * image, its link and each teaser spread shared fragments from sibling selections objects.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.graphql.type.FeaturedHero
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.Link
import de.dradatec.graphql.type.Teaser

object FanappFeaturedNewsFragmentSelections {
  /**
   * The hero's image is read through the shared image preset fragment, gated on the ImageFragment
   * type name.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = FanappImagePresetFragmentSelections.__root
    ).build()
  )

  /**
   * The hero's link is read through the shared link fragment, gated on the Link type name.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = FanappLinkFragmentSelections.__root
    ).build()
  )

  /**
   * No __typename or fragment at this level, so the hero's fields are read directly. The image is
   * required; the three text fields and the link may be null.
   */
  private val __hero: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paragraph",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(
      selections = __image
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(
      selections = __link
    ).build()
  )

  /**
   * Applied to each element of the news list. Each element is read with the shared teaser
   * fragment.
   */
  private val __news: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(
      selections = FanappTeaserFragmentSelections.__root
    ).build()
  )

  /**
   * Both fields are non-null. news is [Teaser!]!, so individual teasers cannot be null, but the
   * list may be empty.
   */
  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "hero",
      type = CompiledNotNullType(FeaturedHero.type)
    ).selections(
      selections = __hero
    ).build(),
    CompiledField.Builder(
      name = "news",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Teaser.type)))
    ).selections(
      selections = __news
    ).build()
  )
}
