/*
 * Lists eighteen article content kinds; declaration order sets each constant's ordinal and
 * values() order.
 */
package de.dradatec.miasanmia.article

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
  Spacer
}
