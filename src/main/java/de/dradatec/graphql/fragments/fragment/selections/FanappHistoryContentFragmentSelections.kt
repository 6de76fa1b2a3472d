/*
 * Describes, as Apollo compiled selections, the fields fetched for one history content item whose
 * concrete type is known only at run time. The public __root asks for __typename and then offers
 * one fragment per supported type. Each fragment leads to a private list that repeats __typename
 * and spreads the matching per-type selection object from another file. A value therefore gets its
 * type-specific fields only when its __typename equals one of the nine type conditions; any other
 * type receives __typename alone.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLString

/**
 * Properties here are initialized in declaration order, and __root reads every private list while
 * it is built, so each of those lists must stay declared above __root.
 */
public object FanappHistoryContentFragmentSelections {
  /**
   * Wrapper for MarkdownText: __typename is a non-null String, and the spread with the same single
   * possible type pulls in FanappMarkdownTextFragmentSelections.__root, so the markdown fields sit
   * two levels below __root.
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
      selections = FanappMarkdownTextFragmentSelections.__root
    ).build()
  )

  /**
   * Same shape as the MarkdownText wrapper, with the spread leading to
   * FanappMemberShowcaseFragmentSelections.__root.
   */
  private val __onMemberShowcase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberShowcase",
      possibleTypes = listOf("MemberShowcase")
    ).selections(
      selections = FanappMemberShowcaseFragmentSelections.__root
    ).build()
  )

  /**
   * Image content spreads FanappContentImageSelections.__root, whose name lacks the Fragment
   * suffix the other eight targets share; the wrapper is otherwise built like its siblings.
   */
  private val __onImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = FanappContentImageSelections.__root
    ).build()
  )

  /**
   * SingleTeaser values reach FanappSingleTeaserFragmentSelections.__root through this wrapper.
   */
  private val __onSingleTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleTeaser",
      possibleTypes = listOf("SingleTeaser")
    ).selections(
      selections = FanappSingleTeaserFragmentSelections.__root
    ).build()
  )

  /**
   * The Video type is matched here and resolved by
   * FanappVideoContentBlockFragmentSelections.__root.
   */
  private val __onVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = FanappVideoContentBlockFragmentSelections.__root
    ).build()
  )

  /**
   * Facebook embeds get their fields from FanappFacebookFragmentSelections.__root.
   */
  private val __onFacebook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Facebook",
      possibleTypes = listOf("Facebook")
    ).selections(
      selections = FanappFacebookFragmentSelections.__root
    ).build()
  )

  /**
   * Instagram embeds get id, embedUrl and accessibleName from
   * FanappInstagramFragmentSelections.__root.
   */
  private val __onInstagram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Instagram",
      possibleTypes = listOf("Instagram")
    ).selections(
      selections = FanappInstagramFragmentSelections.__root
    ).build()
  )

  /**
   * The type condition is spelled YouTube while the target object is
   * FanappYoutubeFragmentSelections; only the condition string is compared with the server's
   * __typename, and that comparison is case-sensitive.
   */
  private val __onYouTube: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "YouTube",
      possibleTypes = listOf("YouTube")
    ).selections(
      selections = FanappYoutubeFragmentSelections.__root
    ).build()
  )

  /**
   * Twitter is the last of the nine wrappers and spreads FanappTwitterFragmentSelections.__root.
   */
  private val __onTwitter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Twitter",
      possibleTypes = listOf("Twitter")
    ).selections(
      selections = FanappTwitterFragmentSelections.__root
    ).build()
  )

  /**
   * Each possibleTypes holds a single name, so at most one of the nine fragments matches a value:
   * for __typename "Video" only the Video entry applies and the other eight are skipped.
   * ContentBlockGroup has no entry here, so such a value gets only __typename from this list;
   * FanappHistoryFragmentSelections adds its own ContentBlockGroup fragment for that case.
   */
  public val __root: List<CompiledSelection> = listOf(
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
      typeCondition = "MemberShowcase",
      possibleTypes = listOf("MemberShowcase")
    ).selections(
      selections = __onMemberShowcase
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = __onImage
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleTeaser",
      possibleTypes = listOf("SingleTeaser")
    ).selections(
      selections = __onSingleTeaser
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = __onVideo
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Facebook",
      possibleTypes = listOf("Facebook")
    ).selections(
      selections = __onFacebook
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Instagram",
      possibleTypes = listOf("Instagram")
    ).selections(
      selections = __onInstagram
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "YouTube",
      possibleTypes = listOf("YouTube")
    ).selections(
      selections = __onYouTube
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Twitter",
      possibleTypes = listOf("Twitter")
    ).selections(
      selections = __onTwitter
    ).build()
  )
}
