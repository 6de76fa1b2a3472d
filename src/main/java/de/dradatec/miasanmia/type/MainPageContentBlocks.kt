/*
 * Declares the GraphQL union MainPageContentBlocks, whose possible types are the twenty object
 * types passed after its name, each read from that type's own companion object, so a block on the
 * main page is one of these.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class MainPageContentBlocks {
  companion object {
    val type: UnionType = UnionType(
      name = "MainPageContentBlocks",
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
