/*
 * Carries everything a video stage shows (texts, video ids, duration, poster, tags, paywall set
 * and delivery mode) as one immutable, parcelable value, with a fixed sample instance in the
 * companion.
 */
package de.dradatec.miasanmia.ui.stages.video

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.Tag
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so the state can be written to a Bundle, and Immutable
 * lets Compose treat equal instances as unchanged; posterImage, tags and paywall may be null.
 */
@Parcelize
@Immutable
data class VideoStageState(
    val caption: String,
    val title: String,
    val subTitle: String,
    val kalturaId: String,
    val id: String,
    val duration: String,
    val posterImage: ImageSource?,
    val tags: List<Tag>?,
    val paywall: Set<ContentPaywall>?,
    val contentDelivery: ContentDelivery,
) : Parcelable {
    companion object {
        /**
         * Sample value with no poster image, an empty (not null) tag list and TvPlus as its only
         * paywall entry.
         */
        val dummy = VideoStageState(
            caption = "Alle Spiele, alle Tore! Die Highlights sämtlicher Spiele der SV Musterstadt Herren gibt es zeitnah nach Schlusspfiff. In der Champions League dauert es aus rechtlichen Gründen bis Mitternacht, ehe die Highlights abrufbar sind.",
            title = "Das ist der SV Musterstadt",
            subTitle = "Im Video",
            kalturaId = "12345",
            id = "1",
            duration = "145",
            posterImage = null,
            tags = emptyList(),
            paywall = setOf(ContentPaywall.TvPlus),
            contentDelivery = ContentDelivery.OnDemand,
        )
    }
}
