/*
 * Holds the parsed result of a GraphQL fragment over content blocks of several kinds, as an Apollo
 * Fragment.Data value. The outer __typename names the concrete kind received. Each nullable
 * on-field carries the data for one kind, wrapping the matching named fragment type from the
 * fragments package. Callers choose a branch by checking which on-field is set or by reading
 * __typename, since this class does no dispatch or checking itself.
 */
package de.dradatec.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.fragments.fragment.FanappAccordionFragment
import de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment
import de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment
import de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment
import de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment
import de.dradatec.graphql.fragments.fragment.FanappOpeningHoursFragment
import de.dradatec.graphql.fragments.fragment.FanappScriptletFragment
import de.dradatec.graphql.fragments.fragment.FanappTagCollectionFragment
import de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment
import de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragment

/**
 * All ten on-fields are nullable, so code handling, say, a markdown block reads onMarkdownText and
 * must treat null there as a block of another kind.
 */
data class FanappOverviewContentBlockFragment(
  val __typename: String,
  val onTeaserCollection: OnTeaserCollection?,
  val onFeaturedNews: OnFeaturedNews?,
  val onTagCollection: OnTagCollection?,
  val onInfoCards: OnInfoCards?,
  val onVideo: OnVideo?,
  val onScriptlet: OnScriptlet?,
  val onMarkdownText: OnMarkdownText?,
  val onOpeningHours: OnOpeningHours?,
  val onNewsletter: OnNewsletter?,
  val onAccordion: OnAccordion?
) : Fragment.Data {
  /**
   * Pattern for every wrapper below: a __typename plus one non-null named fragment, so once a
   * wrapper is present its fragment needs no null check.
   */
  data class OnTeaserCollection(
    val __typename: String,
    val fanappTeaserCollectionFragment: FanappTeaserCollectionFragment
  )

  data class OnFeaturedNews(
    val __typename: String,
    val fanappFeaturedNewsFragment: FanappFeaturedNewsFragment
  )

  data class OnTagCollection(
    val __typename: String,
    val fanappTagCollectionFragment: FanappTagCollectionFragment
  )

  data class OnInfoCards(
    val __typename: String,
    val fanappInfoCardsFragment: FanappInfoCardsFragment
  )

  /**
   * Here the wrapper and fragment names differ: OnVideo carries FanappVideoContentBlockFragment.
   */
  data class OnVideo(
    val __typename: String,
    val fanappVideoContentBlockFragment: FanappVideoContentBlockFragment
  )

  data class OnScriptlet(
    val __typename: String,
    val fanappScriptletFragment: FanappScriptletFragment
  )

  data class OnMarkdownText(
    val __typename: String,
    val fanappMarkdownTextFragment: FanappMarkdownTextFragment
  )

  data class OnOpeningHours(
    val __typename: String,
    val fanappOpeningHoursFragment: FanappOpeningHoursFragment
  )

  data class OnNewsletter(
    val __typename: String,
    val fanappNewsletterFragment: FanappNewsletterFragment
  )

  /**
   * Adding a block kind means a new wrapper like this one plus a matching nullable field in the
   * outer constructor.
   */
  data class OnAccordion(
    val __typename: String,
    val fanappAccordionFragment: FanappAccordionFragment
  )
}
