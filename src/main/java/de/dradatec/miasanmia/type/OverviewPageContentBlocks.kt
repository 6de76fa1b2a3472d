/*
 * Declares the GraphQL union of the content block object types that an overview page's blocks can
 * be, built from each member's type descriptor.
 */
package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
public class OverviewPageContentBlocks  {
  public companion object {
    /**
     * Each member is referenced through its companion type value, so every class listed must
     * declare one. OpeningHours, PromotionTeaserCollection and Quote from this package are among
     * the 34 members.
     */
    public val type: UnionType = UnionType("OverviewPageContentBlocks", Accordion.type,
        Achievements.type, AdSpace.type, Calendar.type, FactBoxTable.type, DradaTecTV.type,
        FeaturedNews.type, Form.type, Gallery.type, Image.type, MarkdownText.type,
        MatchCenterStripe.type, MissionStatement.type, News.type, Newsletter.type, OpeningHours.type,
        InfoCards.type, PromotionTeaserCollection.type, Quote.type, Roomfinder.type,
        Scriptlet.type, Shortcuts.type, SingleTeaser.type, SocialTagboard.type, SponsorBanner.type,
        Sweepstake.type, TagCollection.type, TeaserCollection.type, TeaserStage.type,
        TextMediaBlock.type, Video.type, Webcam.type, Webradio.type, Welcome.type)
  }
}
