/*
 * Models the two kinds of stage the UI can show: a hero stage holding a NonEmpty list of teaser
 * cards, or a video stage wrapping its own state. Each variant carries a fixed dummy sample
 * instance.
 */
package de.dradatec.miasanmia.ui.stages

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.ui.stages.video.VideoStageState
import de.dradatec.miasanmia.ui.teaser.TeaserState

@Immutable
sealed interface StageState {
    @Immutable
    data class Hero(val cards: NonEmpty<TeaserState>) : StageState {
        companion object {
            /**
             * Holds exactly one card, the video teaser dummy.
             */
            val dummy = Hero(cards = nonEmptyOf(TeaserState.Video.dummy))
        }
    }

    @Immutable
    data class Video(val video: VideoStageState) : StageState {
        companion object {
            /**
             * The arguments are positional, so their meaning follows the parameter order of
             * VideoStageState. The sample has one null entry, an empty list, TvPlus as its only
             * paywall, and on-demand delivery.
             */
            val dummy = Video(
                VideoStageState(
                    "Alle Spiele, alle Tore! Die Highlights sämtlicher Spiele der SV Musterstadt Herren gibt es zeitnah nach Schlusspfiff. In der Champions League dauert es aus rechtlichen Gründen bis Mitternacht, ehe die Highlights abrufbar sind.",
                    "Das ist der SV Musterstadt",
                    "Im Video",
                    "12345",
                    "1",
                    "145",
                    null,
                    listOf(),
                    setOf(ContentPaywall.TvPlus),
                    ContentDelivery.OnDemand,
                ),
            )
        }
    }
}
