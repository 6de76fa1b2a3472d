/*
 * Holds the parsed result of a GraphQL fragment over a content item whose concrete type varies.
 * __typename names that type, and each nullable on-field wraps a further named fragment for one
 * possible type. Consumers check which wrapper is non-null to choose the content kind to handle.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Implements Apollo's Fragment.Data marker so this type can serve as fragment data. No constructor
 * parameter has a default, so every wrapper must be passed explicitly, with null for those that do
 * not apply.
 */
data class FanappHistoryContentFragment(
  val __typename: String,
  val onMarkdownText: OnMarkdownText?,
  val onMemberShowcase: OnMemberShowcase?,
  val onImage: OnImage?,
  val onSingleTeaser: OnSingleTeaser?,
  val onVideo: OnVideo?,
  val onFacebook: OnFacebook?,
  val onInstagram: OnInstagram?,
  val onYouTube: OnYouTube?,
  val onTwitter: OnTwitter?,
) : Fragment.Data {
  /**
   * Each nested wrapper repeats __typename and holds one non-nullable fragment object, so once a
   * wrapper exists its fragment needs no null check.
   */
  data class OnMarkdownText(
    val __typename: String,
    val fanappMarkdownTextFragment: FanappMarkdownTextFragment,
  )

  data class OnMemberShowcase(
    val __typename: String,
    val fanappMemberShowcaseFragment: FanappMemberShowcaseFragment,
  )

  data class OnImage(
    val __typename: String,
    val fanappContentImage: FanappContentImage,
  )

  data class OnSingleTeaser(
    val __typename: String,
    val fanappSingleTeaserFragment: FanappSingleTeaserFragment,
  )

  data class OnVideo(
    val __typename: String,
    val fanappVideoContentBlockFragment: FanappVideoContentBlockFragment,
  )

  data class OnFacebook(
    val __typename: String,
    val fanappFacebookFragment: FanappFacebookFragment,
  )

  data class OnInstagram(
    val __typename: String,
    val fanappInstagramFragment: FanappInstagramFragment,
  )

  data class OnYouTube(
    val __typename: String,
    val fanappYoutubeFragment: FanappYoutubeFragment,
  )

  data class OnTwitter(
    val __typename: String,
    val fanappTwitterFragment: FanappTwitterFragment,
  )
}
