/*
 * Declares the MainPageContentBlocks GraphQL union of twenty content block object types that a
 * main page can hold.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

class MainPageContentBlocks {
  companion object {
    /**
     * MarkdownText and MatchFacts implement ContentBlock but are not members of this union, while
     * MatchCenterStripe is.
     */
    val type: UnionType = UnionType(
          "MainPageContentBlocks",
          Accordion.type,
          Achievements.type,
          AdSpace.type,
          Calendar.type,
          DradaTecTV.type,
          FeaturedNews.type,
          MatchCenterStripe.type,
          News.type,
          Newsletter.type,
          InfoCards.type,
          PromotionTeaserCollection.type,
          Scriptlet.type,
          Shortcuts.type,
          SocialTagboard.type,
          SponsorBanner.type,
          TagCollection.type,
          TeaserCollection.type,
          Webcam.type,
          Welcome.type,
          Video.type
        )
  }
}
