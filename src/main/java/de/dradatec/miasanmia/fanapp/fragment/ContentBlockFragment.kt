/*
 * Holds the result of a GraphQL fragment over a content block whose concrete type varies, with the
 * outer __typename naming that type and each nullable on-field wrapping nested fragment data for
 * one possible type.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Callers pick a case by checking which on-field is non-null, and the types allow all of them to
 * be null at once.
 */
data class ContentBlockFragment(
  val __typename: String,
  val onFeaturedNews: OnFeaturedNews?,
  val onTeaserCollection: OnTeaserCollection?,
  val onVideo: OnVideo?,
  val onInfoCards: OnInfoCards?,
  val onTagCollection: OnTagCollection?,
  val onMarkdownText: OnMarkdownText?,
  val onAccordion: OnAccordion?
) : Fragment.Data {
  /**
   * Each wrapper pairs its own __typename with one non-null nested fragment.
   */
  data class OnFeaturedNews(
    val __typename: String,
    val featuredNewsFragment: FeaturedNewsFragment
  )

  data class OnTeaserCollection(
    val __typename: String,
    val teaserCollectionFragment: TeaserCollectionFragment
  )

  data class OnVideo(
    val __typename: String,
    val videoContentBlockFragment: VideoContentBlockFragment
  )

  data class OnInfoCards(
    val __typename: String,
    val infoCardsFragment: InfoCardsFragment
  )

  data class OnTagCollection(
    val __typename: String,
    val tagCollectionFragment: TagCollectionFragment
  )

  data class OnMarkdownText(
    val __typename: String,
    val markdownTextFragment: MarkdownTextFragment
  )

  data class OnAccordion(
    val __typename: String,
    val accordionFragment: AccordionFragment
  )
}
