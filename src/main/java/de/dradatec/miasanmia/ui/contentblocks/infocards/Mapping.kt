package de.dradatec.miasanmia.ui.contentblocks.infocards

import de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragment
import de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.contentblocks.shared.toCmsIcon
import de.dradatec.miasanmia.ui.contentblocks.shared.toLink
import de.dradatec.graphql.type.SignificanceLevel as FSignificanceLevel
import de.dradatec.miasanmia.type.SignificanceLevel as ApiSignificanceLevel

fun InfoCardsFragment.toInfoCardsState(): InfoCardsState? {
    val cards = cards.mapNotNull { card -> card.toInfoCard() }
    // Cards are already mapped at this point, but an UNKNOWN__ significance still discards the
    // block, so even a block with three valid cards yields null.
    val significanceLevel = this.significanceLevel.toSignificanceLevel() ?: return null

    return InfoCardsState(
        teaserText = TeaserText(
            subject = subtitle ?: "",
            title = title ?: "",
            copyright = "",
            paragraph = text?.html ?: ""
        ),
        significanceLevel = significanceLevel,
        cards = cards
    )
}

/**
 * Same path as the InfoCardsFragment version, reading the fanapp fragment's fields.
 */
fun FanappInfoCardsFragment.toInfoCardsState(): InfoCardsState? {
    val cards = cards.mapNotNull { card -> card.toInfoCard() }
    val significanceLevel = this.significanceLevel.toSignificanceLevel() ?: return null

    return InfoCardsState(
        teaserText = TeaserText(
            subject = subtitle ?: "",
            title = title ?: "",
            copyright = "",
            paragraph = text?.html ?: ""
        ),
        significanceLevel = significanceLevel,
        cards = cards
    )
}

/**
 * The card title fills both subject and title, so a card titled "Tickets" shows "Tickets" in both.
 * With no link fragment, linkTitle stays null and link becomes an empty list.
 */
private fun InfoCardsFragment.Card.toInfoCard() = InfoCard(
    teaserText = TeaserText(
        subject = title ?: "",
        title = title ?: "",
        copyright = "",
        paragraph = text?.html ?: ""
    ),
    description = description ?: "",
    icon = iconKey?.toCmsIcon(),
    price = price ?: "",
    pricePromotion = pricePromotion ?: "",
    linkTitle = link?.linkFragment?.title,
    link = link?.linkFragment?.toLink() ?: emptyList()
)

/**
 * Same as the other card mapper, reading fanappLinkFragment in place of linkFragment.
 */
private fun FanappInfoCardsFragment.Card.toInfoCard() = InfoCard(
    teaserText = TeaserText(
        subject = title ?: "",
        title = title ?: "",
        copyright = "",
        paragraph = text?.html ?: ""
    ),
    description = description ?: "",
    icon = iconKey?.toCmsIcon(),
    price = price ?: "",
    pricePromotion = pricePromotion ?: "",
    linkTitle = link?.fanappLinkFragment?.title,
    link = link?.fanappLinkFragment?.toLink() ?: emptyList()
)

/**
 * Only UNKNOWN__ maps to null, which makes toInfoCardsState return null.
 */
private fun ApiSignificanceLevel.toSignificanceLevel(): SignificanceLevel? = when (this) {
    ApiSignificanceLevel.LOW -> SignificanceLevel.Low
    ApiSignificanceLevel.MEDIUM -> SignificanceLevel.Medium
    ApiSignificanceLevel.HIGH -> SignificanceLevel.High
    ApiSignificanceLevel.UNKNOWN__ -> null
}

/**
 * Mirrors the API mapper for the fanapp enum, again turning UNKNOWN__ into null.
 */
private fun FSignificanceLevel.toSignificanceLevel(): SignificanceLevel? =
    when (this) {
        FSignificanceLevel.LOW -> SignificanceLevel.Low
        FSignificanceLevel.MEDIUM -> SignificanceLevel.Medium
        FSignificanceLevel.HIGH -> SignificanceLevel.High
        FSignificanceLevel.UNKNOWN__ -> null
    }
