/*
 * Holds the parsed result of a GraphQL fragment describing a group of content blocks: an id, an
 * optional title and subtitle, and an ordered list of blocks. Each block carries its __typename
 * and one nullable wrapper per possible concrete type, and each wrapper nests that type's own
 * fragment data.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappContentBlockGroupFragment(
  val id: String,
  val title: String?,
  val subtitle: String?,
  val contentBlocks: List<ContentBlock>
) : Fragment.Data {
  /**
   * Callers find a block's kind by reading __typename or by checking which wrapper is non-null.
   * Nothing here ensures that exactly one wrapper is set.
   */
  data class ContentBlock(
    val __typename: String,
    val onMarkdownText: OnMarkdownText?,
    val onMemberShowcase: OnMemberShowcase?,
    val onImage: OnImage?,
    val onSingleTeaser: OnSingleTeaser?,
    val onVideo: OnVideo?
  )

  data class OnImage(
    val __typename: String,
    val fanappContentImage: FanappContentImage
  )

  data class OnMarkdownText(
    val __typename: String,
    val fanappMarkdownTextFragment: FanappMarkdownTextFragment
  )

  data class OnMemberShowcase(
    val __typename: String,
    val fanappMemberShowcaseFragment: FanappMemberShowcaseFragment
  )

  data class OnSingleTeaser(
    val __typename: String,
    val fanappSingleTeaserFragment: FanappSingleTeaserFragment
  )

  data class OnVideo(
    val __typename: String,
    val fanappVideoContentBlockFragment: FanappVideoContentBlockFragment
  )
}
