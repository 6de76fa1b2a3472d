/*
 * Exposes the GraphQL union OverviewPageContentBlocks, the set of block types an overview page's
 * content may hold. Its descriptor is built from each member's companion type, so reading it first
 * initializes those companions.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

class OverviewPageContentBlocks {
  companion object {
    /**
     * The union lists 34 member types; a block type missing here cannot be matched as an overview
     * page block, so adding one means appending its type.
     */
    val type: UnionType = UnionType("OverviewPageContentBlocks", Accordion.type, Achievements.type,
        AdSpace.type, Calendar.type, FactBoxTable.type, DradaTecTV.type, FeaturedNews.type, Form.type,
        Gallery.type, Image.type, MarkdownText.type, MatchCenterStripe.type, MissionStatement.type,
        News.type, Newsletter.type, OpeningHours.type, InfoCards.type, PromotionTeaserCollection.type,
        Quote.type, Roomfinder.type, Scriptlet.type, Shortcuts.type, SingleTeaser.type, SocialTagboard.type,
        SponsorBanner.type, Sweepstake.type, TagCollection.type, TeaserCollection.type, TeaserStage.type,
        TextMediaBlock.type, Video.type, Webcam.type, Webradio.type, Welcome.type)
  }
}
