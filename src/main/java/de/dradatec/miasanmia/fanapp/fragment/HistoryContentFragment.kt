/*
 * Holds the data of one history content block for Apollo, as a fragment result. `__typename` gives
 * the concrete GraphQL type of the block. The nullable on-prefixed properties each hold the fields
 * for one possible block type.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.article.fragment.ContentImage

data class HistoryContentFragment(
  val __typename: String,
  val onMarkdownText: OnMarkdownText?,
  val onMemberShowcase: OnMemberShowcase?,
  val onImage: OnImage?,
  val onSingleTeaser: OnSingleTeaser?,
  val onVideo: OnVideo?,
  val onFacebook: OnFacebook?,
  val onInstagram: OnInstagram?,
  val onTwitter: OnTwitter?,
  val onYouTube: OnYouTube?,
) : Fragment.Data {
  /**
   * The first five wrappers keep their own `__typename` and reach their fields through a shared
   * fragment class, not inline fields.
   */
  data class OnMarkdownText(
    val __typename: String,
    val markdownTextFragment: MarkdownTextFragment,
  )

  data class OnMemberShowcase(
    val __typename: String,
    val memberShowcaseFragment: MemberShowcaseFragment,
  )

  data class OnImage(
    val __typename: String,
    val contentImage: ContentImage,
  )

  data class OnSingleTeaser(
    val __typename: String,
    val singleTeaserFragment: SingleTeaserFragment,
  )

  data class OnVideo(
    val __typename: String,
    val videoContentBlockFragment: VideoContentBlockFragment,
  )

  /**
   * The social embed types carry `id` and `embedUrl` directly. Facebook is the only one without
   * `accessibleName`.
   */
  data class OnFacebook(
    val id: String,
    val embedUrl: String,
  )

  data class OnInstagram(
    val id: String,
    val embedUrl: String,
    val accessibleName: String?,
  )

  data class OnTwitter(
    val id: String,
    val embedUrl: String,
    val accessibleName: String?,
  )

  data class OnYouTube(
    val id: String,
    val embedUrl: String,
    val accessibleName: String?,
  )
}
