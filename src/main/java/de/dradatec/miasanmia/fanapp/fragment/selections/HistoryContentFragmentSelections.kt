/*
 * Lists the selections of a content fragment whose branch is chosen by __typename. There are nine
 * branches, one for each concrete type: markdown text, member showcase, image, single teaser,
 * video and four social embeds. The first five branches each wrap another object's __root, so
 * their fields are defined elsewhere. The four embed branches list their fields here. __root and
 * each wrapping list begin with __typename, the value that every type condition is tested against.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.article.fragment.selections.ContentImageSelections
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString

public object HistoryContentFragmentSelections {
  /**
   * This is the inner list for the MarkdownText branch. It repeats __typename, then holds a second
   * fragment on the same type that carries MarkdownTextFragmentSelections.__root. The text fields
   * themselves live in that object, so any change made there shows up here.
   */
  private val __onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(MarkdownTextFragmentSelections.__root).build()
  )

  /**
   * This has the same two-level shape as the MarkdownText branch. The member showcase fields are
   * handed over to MemberShowcaseFragmentSelections.__root.
   */
  private val __onMemberShowcase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberShowcase",
      possibleTypes = listOf("MemberShowcase")
    ).selections(MemberShowcaseFragmentSelections.__root).build()
  )

  /**
   * The image fields come from ContentImageSelections in the article fragment package, not from
   * this package. Edits to that image selection also change what history content fetches for
   * images.
   */
  private val __onImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(ContentImageSelections.__root).build()
  )

  /**
   * The single teaser fields are handed over to SingleTeaserFragmentSelections.__root inside a
   * fragment that is limited to SingleTeaser.
   */
  private val __onSingleTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleTeaser",
      possibleTypes = listOf("SingleTeaser")
    ).selections(SingleTeaserFragmentSelections.__root).build()
  )

  /**
   * The video branch takes its fields from VideoContentBlockFragmentSelections.__root.
   */
  private val __onVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(VideoContentBlockFragmentSelections.__root).build()
  )

  /**
   * Facebook embeds select only a non-null id and embedUrl. Unlike the Instagram, Twitter and
   * YouTube lists, this one has no accessibleName field.
   */
  private val __onFacebook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "embedUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Instagram, Twitter and YouTube each use this same field shape in their own list: a non-null
   * id, a non-null embedUrl and a nullable accessibleName.
   */
  private val __onInstagram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "embedUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessibleName",
      type = GraphQLString.type
    ).build()
  )

  private val __onTwitter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "embedUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessibleName",
      type = GraphQLString.type
    ).build()
  )

  private val __onYouTube: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "embedUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessibleName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each fragment names exactly one possible type, equal to its condition. So for a given
   * __typename at most one branch matches. A typename outside the nine, such as ContentBlockGroup,
   * matches none of them and leaves only __typename selected.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(__onMarkdownText).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberShowcase",
      possibleTypes = listOf("MemberShowcase")
    ).selections(__onMemberShowcase).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(__onImage).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleTeaser",
      possibleTypes = listOf("SingleTeaser")
    ).selections(__onSingleTeaser).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(__onVideo).build(),
    CompiledFragment.Builder(
      typeCondition = "Facebook",
      possibleTypes = listOf("Facebook")
    ).selections(__onFacebook).build(),
    CompiledFragment.Builder(
      typeCondition = "Instagram",
      possibleTypes = listOf("Instagram")
    ).selections(__onInstagram).build(),
    CompiledFragment.Builder(
      typeCondition = "Twitter",
      possibleTypes = listOf("Twitter")
    ).selections(__onTwitter).build(),
    CompiledFragment.Builder(
      typeCondition = "YouTube",
      possibleTypes = listOf("YouTube")
    ).selections(__onYouTube).build()
  )
}
