/*
 * Describes the selection tree of the swipe-up query: one nullable swipe-up object per channel
 * with a title, colors, optional side labels, an article as content and a list of related teasers.
 * The article's hero and content blocks are polymorphic, so each level selects __typename and then
 * one fragment per concrete type. The lists build on one another bottom-up: __onImageFragment and
 * __onVideoFragment feed __fragment, which feeds __hero, which together with __contentBlocks feeds
 * __content. Leaf data come from shared fragment selections for image presets, video data,
 * markdown text and teasers.
 */
package de.dradatec.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappImagePresetFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappMarkdownTextFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappTeaserFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappVideoDataFragmentSelections
import de.dradatec.graphql.type.Article
import de.dradatec.graphql.type.ArticleContentBlocks
import de.dradatec.graphql.type.FanAppSwipeUp
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Hero
import de.dradatec.graphql.type.HeroFragment
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.Teaser

public object FanappSwipeUpQuerySelections {
  /**
   * Inner level used when a hero fragment is an ImageFragment; __typename is selected again here
   * because the image preset fragment is spread inside this type-specific branch.
   */
  private val __onImageFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = FanappImagePresetFragmentSelections.__root
    ).build()
  )

  private val __onVideoFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(
      selections = FanappVideoDataFragmentSelections.__root
    ).build()
  )

  /**
   * A hero's fragment is either an ImageFragment or a VideoFragment, and its __typename decides
   * which branch applies; a value of another type returns only __typename.
   */
  private val __fragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = __onImageFragment
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(
      selections = __onVideoFragment
    ).build()
  )

  /**
   * hero itself is nullable, but when it is present its fragment field is non-null.
   */
  private val __hero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fragment",
      type = HeroFragment.type.notNull()
    ).selections(
      selections = __fragment
    ).build()
  )

  private val __onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(
      selections = FanappMarkdownTextFragmentSelections.__root
    ).build()
  )

  /**
   * Same content as __onImageFragment, used for the image field of Image content blocks rather
   * than for the hero.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = FanappImagePresetFragmentSelections.__root
    ).build()
  )

  private val __onImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type.notNull()
    ).selections(
      selections = __image
    ).build()
  )

  /**
   * Only MarkdownText and Image blocks get fields here; any other block type in the article's
   * contentBlocks list comes back with __typename alone.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(
      selections = __onMarkdownText
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = __onImage
    ).build()
  )

  /**
   * Both article parts are read here: an optional hero and a required contentBlocks list, typed
   * [ArticleContentBlocks!]!, which may still be empty.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hero",
      type = Hero.type
    ).selections(
      selections = __hero
    ).build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = ArticleContentBlocks.type.notNull().list().notNull()
    ).selections(
      selections = __contentBlocks
    ).build()
  )

  private val __relatedContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(
      selections = FanappTeaserFragmentSelections.__root
    ).build()
  )

  /**
   * title, textColor and backgroundColor are declared non-null, while labelLeft, labelRight and
   * relatedContentTitle may be null. content is required, and relatedContent is a required list of
   * non-null teasers.
   */
  private val __fanAppSwipeUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "textColor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "backgroundColor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "labelLeft",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "labelRight",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = Article.type.notNull()
    ).selections(
      selections = __content
    ).build(),
    CompiledField.Builder(
      name = "relatedContentTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "relatedContent",
      type = Teaser.type.notNull().list().notNull()
    ).selections(
      selections = __relatedContent
    ).build()
  )

  /**
   * Only channelId is passed, bound to the operation variable of the same name, so each channelId
   * value gives a separate field call.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fanAppSwipeUp",
      type = FanAppSwipeUp.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build()
      )
    ).selections(
      selections = __fanAppSwipeUp
    ).build()
  )
}
