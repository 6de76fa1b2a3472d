/*
 * Converts two GraphQL featured-news fragment types into the same FeaturedNewsState. Hero text,
 * image and link come from the hero, and each news teaser goes through toTeaserState. Both mappers
 * apply the same rules field by field.
 */
package de.dradatec.miasanmia.ui.contentblocks.featuredNews

import de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment
import de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.contentblocks.shared.toLink
import de.dradatec.miasanmia.ui.teaser.toTeaserState

/**
 * Teasers for which toTeaserState returns null are dropped, so news can be shorter than the
 * fragment's list. Without a hero link, buttonText is null and link is empty.
 */
fun FeaturedNewsFragment.toFeaturedNewsState(): FeaturedNewsState {
    return FeaturedNewsState(
        teaserText = TeaserText(
            subject = hero.subtitle ?: "",
            title = hero.title ?: "",
            copyright = "",
            paragraph = "${hero.paragraph}",
        ),
        backgroundImage = hero.image.imagePresetFragment.toImageSource(),
        buttonText = hero.link?.linkFragment?.title,
        news = news.mapNotNull { it.teaserFragment.toTeaserState() },
        link = hero.link?.linkFragment?.toLink() ?: emptyList()
    )
}

/**
 * Same rules for the fanapp fragment, reading its fanapp image preset, link and teaser
 * sub-fragments.
 */
fun FanappFeaturedNewsFragment.toFeaturedNewsState(): FeaturedNewsState {
    return FeaturedNewsState(
        teaserText = TeaserText(
            subject = hero.subtitle ?: "",
            title = hero.title ?: "",
            copyright = "",
            paragraph = "${hero.paragraph}",
        ),
        backgroundImage = hero.image.fanappImagePresetFragment.toImageSource(),
        buttonText = hero.link?.fanappLinkFragment?.title,
        news = news.mapNotNull { it.fanappTeaserFragment.toTeaserState() },
        link = hero.link?.fanappLinkFragment?.toLink() ?: emptyList()
    )
}
