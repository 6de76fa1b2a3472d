/*
 * Declares the GraphQL union ArticleContentBlocks, listing the twenty-seven object types that an
 * article content block may resolve to.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

public class ArticleContentBlocks {
  public companion object {
    /**
     * Members are referenced through their companion type fields. A block type missing here, such
     * as Achievements, AdSpace or Calendar, is not part of this union even though it implements
     * ContentBlock.
     */
    public val type: UnionType = UnionType(
      name = "ArticleContentBlocks",
      Accordion.type,
      AppSponsorBanner.type,
      Eventticker.type,
      ContactProfile.type,
      ContentBlockGroup.type,
      Facebook.type,
      FactBoxTable.type,
      Form.type,
      Gallery.type,
      Giphy.type,
      History.type,
      Image.type,
      Instagram.type,
      LinkedIn.type,
      MarkdownText.type,
      MatchFacts.type,
      OpeningHours.type,
      Quote.type,
      Roomfinder.type,
      Scriptlet.type,
      ShopCarousel.type,
      SingleTeaser.type,
      Sweepstake.type,
      Twitter.type,
      Video.type,
      Webcam.type,
      YouTube.type,
    )}
}
