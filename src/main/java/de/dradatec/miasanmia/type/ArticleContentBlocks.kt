/*
 * Defines the ArticleContentBlocks union for Apollo, naming the object types, from Accordion to
 * YouTube, that a value of this union may be.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

public class ArticleContentBlocks {
  public companion object {
    /**
     * Several members, such as Image and MarkdownText, are also members of AccordionEntryType.
     */
    public val type: UnionType = UnionType("ArticleContentBlocks", Accordion.type,
        AppSponsorBanner.type, Eventticker.type, ContactProfile.type, ContentBlockGroup.type,
        Facebook.type, FactBoxTable.type, Form.type, Gallery.type, Giphy.type, History.type,
        Image.type, Instagram.type, LinkedIn.type, MarkdownText.type, MatchFacts.type,
        OpeningHours.type, Quote.type, Roomfinder.type, Scriptlet.type, ShopCarousel.type,
        SingleTeaser.type, Sweepstake.type, Twitter.type, Video.type, Webcam.type, YouTube.type)
  }
}
