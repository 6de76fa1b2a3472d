/*
 * Holds one content block from a GraphQL query as Apollo fragment data, where a block can be any
 * of nine kinds. The outer class carries the server's __typename plus one nullable wrapper per
 * kind. Each wrapper pairs its own __typename with the shared fragment that holds that kind's
 * fields. Consumers choose how to render by testing which wrapper is non-null.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.fanapp.fragment.AccordionFragment
import de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment
import de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment
import de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment
import de.dradatec.miasanmia.fanapp.fragment.ScriptletFragment
import de.dradatec.miasanmia.fanapp.fragment.TagCollectionFragment
import de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment
import de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment
import de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment

/**
 * Apollo fills a wrapper when the block's type matches that inline fragment, so a type that
 * matches none leaves all nine null and callers need a fallback.
 */
data class MyDradaTecContentBlockFragment(
  val `__typename`: String,
  val onWelcome: OnWelcome?,
  val onTeaserCollection: OnTeaserCollection?,
  val onFeaturedNews: OnFeaturedNews?,
  val onTagCollection: OnTagCollection?,
  val onInfoCards: OnInfoCards?,
  val onVideo: OnVideo?,
  val onScriptlet: OnScriptlet?,
  val onMarkdownText: OnMarkdownText?,
  val onAccordion: OnAccordion?,
) : Fragment.Data {
  /**
   * The fragment field is non-nullable here and in the other eight wrappers, so a wrapper that
   * exists always carries its fragment data.
   */
  data class OnWelcome(
    val `__typename`: String,
    val welcomeFragment: WelcomeFragment,
  )

  data class OnTeaserCollection(
    val `__typename`: String,
    val teaserCollectionFragment: TeaserCollectionFragment,
  )

  data class OnFeaturedNews(
    val `__typename`: String,
    val featuredNewsFragment: FeaturedNewsFragment,
  )

  data class OnTagCollection(
    val `__typename`: String,
    val tagCollectionFragment: TagCollectionFragment,
  )

  data class OnInfoCards(
    val `__typename`: String,
    val infoCardsFragment: InfoCardsFragment,
  )

  data class OnVideo(
    val `__typename`: String,
    val videoContentBlockFragment: VideoContentBlockFragment,
  )

  data class OnScriptlet(
    val `__typename`: String,
    val scriptletFragment: ScriptletFragment,
  )

  data class OnMarkdownText(
    val `__typename`: String,
    val markdownTextFragment: MarkdownTextFragment,
  )

  data class OnAccordion(
    val `__typename`: String,
    val accordionFragment: AccordionFragment,
  )
}
