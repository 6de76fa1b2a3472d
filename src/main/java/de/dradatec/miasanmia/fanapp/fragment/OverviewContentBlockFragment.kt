/*
 * Models a GraphQL content block whose concrete type varies, as Apollo Kotlin fragment data:
 * __typename names the concrete type, and each nullable on-field wraps one named fragment for one
 * type. Callers check which wrapper is non-null, or read __typename, to choose how to render the
 * block.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Implementing Fragment.Data lets Apollo return this as a fragment's parsed result; as a data
 * class, its equality and copy cover all ten properties.
 */
data class OverviewContentBlockFragment(
  public val __typename: String,
  public val onTeaserCollection: OnTeaserCollection?,
  public val onFeaturedNews: OnFeaturedNews?,
  public val onTagCollection: OnTagCollection?,
  public val onInfoCards: OnInfoCards?,
  public val onVideo: OnVideo?,
  public val onScriptlet: OnScriptlet?,
  public val onMarkdownText: OnMarkdownText?,
  public val onOpeningHours: OnOpeningHours?,
  public val onNewsletter: OnNewsletter?,
) : Fragment.Data {
  /**
   * Every wrapper keeps its own __typename next to exactly one non-nullable fragment, so any
   * wrapper that is set always holds usable fragment data.
   */
  public data class OnScriptlet(
    public val __typename: String,
    public val scriptletFragment: ScriptletFragment,
  )

  public data class OnMarkdownText(
    public val __typename: String,
    public val markdownTextFragment: MarkdownTextFragment,
  )

public data class OnTeaserCollection(
    public val __typename: String,
    public val teaserCollectionFragment: TeaserCollectionFragment,
  )

  public data class OnFeaturedNews(
    public val __typename: String,
    public val featuredNewsFragment: FeaturedNewsFragment,
  )

  public data class OnTagCollection(
    public val __typename: String,
    public val tagCollectionFragment: TagCollectionFragment,
  )

  public data class OnInfoCards(
    public val __typename: String,
    public val infoCardsFragment: InfoCardsFragment,
  )

  public data class OnVideo(
    public val __typename: String,
    public val videoContentBlockFragment: VideoContentBlockFragment,
  )

  public data class OnOpeningHours(
    public val __typename: String,
    public val openingHoursFragment: OpeningHoursFragment,
  )

  public data class OnNewsletter(
    public val __typename: String,
    public val newsletterFragment: NewsletterFragment,
  )
}
