/*
 * Declares the GraphQL union ArticleContentBlocks, which lists every object type an article
 * content block may be, from Accordion through YouTube.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.UnionType

class ArticleContentBlocks {
  companion object {
    /**
     * A type left out of these arguments is not a member of the union, even if it implements
     * ContentBlock.
     */
    val type: UnionType = UnionType("ArticleContentBlocks", Accordion.type, AppSponsorBanner.type, Eventticker.type, ContactProfile.type, Facebook.type, FactBoxTable.type, Gallery.type,
        Giphy.type, Image.type, Instagram.type, LinkedIn.type, MarkdownText.type,
        MatchFacts.type, Quote.type, Scriptlet.type, ShopCarousel.type,
        ShopJerseyConfigurator.type, SingleTeaser.type, Sweepstake.type, Twitter.type,
        Video.type, YouTube.type
        )
  }
}
