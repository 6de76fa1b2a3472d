/*
 * Lists the kinds of content an article can contain, and each constant's ordinal follows this
 * declared order.
 */
package de.dradatec.miasanmia.rebrush

enum class ArticleContentType {
    Accordion,
    AppSponsorBanner,
    ContentBlockGroup,
    EventTicker,
    FactBox,
    Gallery,
    History,
    Image,
    ImageAnimated,
    MarkdownText,
    MatchFacts,
    Quote,
    Scriptlet,
    SingleTeaser,
    SocialEmbed,
    Sweepstake,
    Video,
    Spacer,
}
