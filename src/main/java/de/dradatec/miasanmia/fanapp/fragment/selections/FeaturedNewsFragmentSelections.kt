/*
 * Describes the featured news fragment's selection set: a non-null hero object and a non-null list
 * of non-null news teasers. The hero carries three optional strings, a required image and an
 * optional link. The image resolves through the ImageFragment condition to the image preset
 * fragment, and the link resolves through the Link condition to the link fragment. Each news item
 * spreads the teaser fragment behind a Teaser condition, with __typename requested alongside so
 * the condition can be checked.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.FeaturedHero
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.Teaser

@StabilityInferred(parameters = 0)
object FeaturedNewsFragmentSelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = LinkFragmentSelections.__root
    ).build()
  )

  /**
   * Only image is non-null in the hero; title, subtitle, paragraph and link may each be null in a
   * response.
   */
  private val __hero: List<CompiledSelection> = listOf(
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
      type = ImageFragment.type.notNull()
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

  private val __news: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(
      selections = TeaserFragmentSelections.__root
    ).build()
  )

  /**
   * Declared last because it reads __hero and __news, which Kotlin must already have initialized.
   * The news field is typed [Teaser!]!.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hero",
      type = FeaturedHero.type.notNull()
    ).selections(
      selections = __hero
    ).build(),
    CompiledField.Builder(
      name = "news",
      type = Teaser.type.notNull().list().notNull()
    ).selections(
      selections = __news
    ).build()
  )
}
