/*
 * Holds one parsed content block as Apollo fragment data: __typename names the concrete block
 * type, and each nullable on-field holds that type's nested fragment only when the returned object
 * matches its type condition.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Callers can branch on which on-field is non-null instead of comparing __typename strings,
 * because that field already carries the parsed nested fragment.
 */
data class FanappContentBlockFragment(
  public val __typename: String,
  public val onFeaturedNews: OnFeaturedNews?,
  public val onTeaserCollection: OnTeaserCollection?,
  public val onVideo: OnVideo?,
  public val onInfoCards: OnInfoCards?,
  public val onTagCollection: OnTagCollection?,
  public val onMarkdownText: OnMarkdownText?,
  public val onAccordion: OnAccordion?,
) : Fragment.Data {
  /**
   * Each wrapper pairs its own __typename with one non-null nested fragment, so a wrapper that is
   * present always has block data to read.
   */
  data class OnFeaturedNews(
    public val __typename: String,
    public val fanappFeaturedNewsFragment: FanappFeaturedNewsFragment,
  )

  data class OnTeaserCollection(
    public val __typename: String,
    public val fanappTeaserCollectionFragment: FanappTeaserCollectionFragment,
  )

  data class OnVideo(
    public val __typename: String,
    public val fanappVideoContentBlockFragment: FanappVideoContentBlockFragment,
  )

  data class OnInfoCards(
    public val __typename: String,
    public val fanappInfoCardsFragment: FanappInfoCardsFragment,
  )

  data class OnTagCollection(
    public val __typename: String,
    public val fanappTagCollectionFragment: FanappTagCollectionFragment,
  )

  data class OnMarkdownText(
    public val __typename: String,
    public val fanappMarkdownTextFragment: FanappMarkdownTextFragment,
  )

  data class OnAccordion(
    public val __typename: String,
    public val fanappAccordionFragment: FanappAccordionFragment,
  )
}
