/*
 * Holds the data for one video teaser: its text, background image, optional team emblems, delivery
 * mode, publish time, ad marker, paywall set, optional media, document and content ids, button
 * label and links. The constructor and every property are private, so only code inside the class,
 * such as its companion, can create an instance or read its fields. Parcelize derives the Parcel
 * write and read from the primary constructor properties, so instances can be put into Android
 * Bundles.
 */
package com.jalnenix.compose.fcbtv.domain

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.AdMarker
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.DocumentId
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblem
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

/**
 * Immutable tells Compose to treat instances as stable. The generated equals, hashCode and copy
 * cover all twelve properties. Paywall is a Set, so repeated tiers collapse into one, while
 * teaserLink is a List that keeps order and duplicates.
 */
@Immutable
@Parcelize
data class VideoTeaser private constructor(
    private val teaserText: TeaserText,
    private val backgroundImage: ImageSource,
    private val emblems: Emblems?,
    private val contentDelivery: ContentDelivery,
    private val publishDate: OffsetDateTime?,
    private val adMarker: AdMarker?,
    private val paywall: Set<ContentPaywall>,
    private val kalturaId: KalturaId?,
    private val documentId: DocumentId?,
    private val contentId: ContentId?,
    private val buttonText: String?,
    private val teaserLink: List<Link>,
) : Parcelable {

    /**
     * The dummy is built once, when the companion is first initialized. Its publishDate therefore
     * stays fixed at that moment and is not refreshed on each read.
     */
    companion object {
        // Sample teaser with placeholder content
        private val dummy = VideoTeaser(
            teaserText = TeaserText(
                subject = "Topline",
                title = "Die Zusammenfassung des U19-Spiels in Hoffenheim",
                copyright = "Copyright by Example Club 2024",
                paragraph = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr",
            ),
            backgroundImage = ImageSource.empty,
            emblems = Emblems(
                home = Emblem(team = Team.OPPONENT, logo = ImageSource.empty),
                away = Emblem(team = Team.FCB, logo = ImageSource.empty),
            ),
            publishDate = OffsetDateTime.now(),
            adMarker = AdMarker.PROMOTION,
            contentDelivery = ContentDelivery.OnDemand,
            paywall = setOf(ContentPaywall.TvPlus),
            kalturaId = KalturaId.empty,
            documentId = DocumentId.empty,
            contentId = ContentId.empty,
            buttonText = "Test Button, Lorem ipsum",
            teaserLink = listOf(Link.External(UrlString.Complete("\"https://online-q.example/club-tv/de#/abo\\\"\""))),
        )
    }
}
