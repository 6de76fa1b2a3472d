/*
 * Holds one info card as an immutable Compose value: teaser text, prices kept as plain strings, an
 * optional icon, and the links its button passes on.
 */
package de.dradatec.miasanmia.ui.contentblocks.infocards

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.ui.contentblocks.shared.CmsIcon
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText

@Immutable
data class InfoCard(
    val teaserText: TeaserText,
    val description: String,

    val icon: CmsIcon?,
    val price: String,
    val pricePromotion: String,

    val linkTitle: String?,
    val link: List<Link>
) {
    companion object {
        /**
         * Sample card with a blank description, no icon, no link title and no links, so a button
         * receiving it gets an empty list.
         */
        val dummy = InfoCard(
            teaserText = TeaserText(
                title = "Test Infocard",
                subject = "Lorem ipsum",
                copyright = "Copyright by Example Club 2024",
                paragraph = "Das ist eine Test Infocard, mit einem Beispieltext"
            ),
            description = "",
            icon =  null,
            price = "4",
            pricePromotion = "3",
            linkTitle = null,
            link = emptyList()
        )
    }
}
