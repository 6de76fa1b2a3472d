/*
 * Describes the fanAppSwipeUp query tree for one channel. It covers a nullable swipe-up object
 * with title, colour and label strings, an Article whose hero and content blocks are resolved per
 * concrete type, and a list of related teasers. At each polymorphic point, __typename is selected
 * along with one CompiledFragment per possible type, and only the branch whose typeCondition
 * matches the returned __typename contributes fields. Lists are declared leaf-first, because each
 * private list is read by the ones below it and object properties initialise in source order.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.MarkdownTextFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.VideoFragmentSelections
import de.dradatec.miasanmia.type.Article
import de.dradatec.miasanmia.type.ArticleContentBlocks
import de.dradatec.miasanmia.type.FanAppSwipeUp
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Hero
import de.dradatec.miasanmia.type.HeroFragment
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Teaser

public object SwipeUpQuerySelections {
  /**
   * Innermost level for an image hero. It re-checks __typename and applies the shared image preset
   * fields.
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
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  /**
   * Video counterpart of __onImageFragment, applying the shared video fragment fields.
   */
  private val __onVideoFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(
      selections = VideoFragmentSelections.__root
    ).build()
  )

  /**
   * Selection under hero.fragment, a HeroFragment that can be an ImageFragment or a VideoFragment.
   * For example, a returned __typename of VideoFragment matches only the second condition, so only
   * __onVideoFragment is read.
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
   * hero itself is nullable in __content, but once present its fragment is declared non-null.
   */
  private val __hero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fragment",
      type = HeroFragment.type.notNull()
    ).selections(__fragment).build()
  )

  /**
   * Markdown branch of a content block, applying the shared markdown text fields.
   */
  private val __onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(
      selections = MarkdownTextFragmentSelections.__root
    ).build()
  )

  /**
   * Selection of the ImageFragment held in an Image block's image field, with the same shape as
   * __onImageFragment.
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
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  /**
   * Fields read when a content block is an Image: its non-null image, resolved through __image.
   */
  private val __onImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type.notNull()
    ).selections(__image).build()
  )

  /**
   * Per-block selection. A block whose type is neither MarkdownText nor Image still yields its
   * __typename but no other fields.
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
   * contentBlocks is a non-null list of non-null ArticleContentBlocks, so an article without
   * blocks is represented by an empty list, since null does not fit the type.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hero",
      type = Hero.type
    ).selections(__hero).build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = ArticleContentBlocks.type.notNull().list().notNull()
    ).selections(__contentBlocks).build()
  )

  /**
   * Each related teaser is checked by __typename and, when it is a Teaser, filled from the shared
   * teaser fragment.
   */
  private val __relatedContent: List<CompiledSelection> = listOf(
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
   * title, textColor and backgroundColor are non-null strings; labelLeft, labelRight and
   * relatedContentTitle may be null; content and relatedContent are non-null.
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
    ).selections(__content).build(),
    CompiledField.Builder(
      name = "relatedContentTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "relatedContent",
      type = Teaser.type.notNull().list().notNull()
    ).selections(__relatedContent).build()
  )

  /**
   * Only channelId is passed. The whole swipe-up object is nullable, so a channel without one does
   * not clash with the non-null fields beneath it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fanAppSwipeUp",
      type = FanAppSwipeUp.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build()
    )).selections(__fanAppSwipeUp).build()
  )
}
