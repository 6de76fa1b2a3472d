/*
 * Declares the MainPageContentBlocks GraphQL union of eighteen object types. Building it reads the
 * companion type of each member, so every listed class must exist.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.UnionType

class MainPageContentBlocks {
  companion object {
    val type: UnionType = UnionType("MainPageContentBlocks", Achievements.type, AdSpace.type, Calendar.type, EpgContainer.type, DradaTecTV.type, FeaturedNews.type, MatchCenterStripe.type, News.type, Newsletter.type, InfoCards.type, Scriptlet.type, ShopCarousel.type, ShopJerseyConfigurator.type, SocialTagboard.type, SponsorBanner.type, TagCollection.type, TeaserCollection.type, Video.type)
  }
}
