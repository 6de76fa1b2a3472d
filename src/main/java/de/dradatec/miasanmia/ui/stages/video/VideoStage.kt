package de.dradatec.miasanmia.ui.stages.video

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.ui.stages.StageState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig

/**
 * Compose treats this as stable, so the wrapped state must not change after construction.
 */
@Immutable
data class VideoStage(
    val video: VideoStageState,
) {
    companion object {
        /**
         * Sample content for previews. The image is null so nothing has to load, and the duration
         * is the string "145", matching what the mappers produce.
         */
        val dummy: VideoStage = VideoStage(
            video = VideoStageState(
                caption = "Alle Spiele, alle Tore! Die Highlights s\u00e4mtlicher Spiele der SV Musterstadt Herren gibt es zeitnah nach Schlusspfiff. In der Champions League dauert es aus rechtlichen Gr\u00fcnden bis Mitternacht, ehe die Highlights abrufbar sind.",
                title = "Das ist der SV Musterstadt",
                subtitle = "Im Video",
                kalturaId = "12345",
                videoId = "1",
                duration = "145",
                image = null,
                tag = emptyList(),
                contentPaywalls = setOf(ContentPaywall.TvPlus),
                contentType = ContentDelivery.OnDemand
            )
        )
    }
}

// Preview content showing the video stage with dummy data and no-op actions.
internal val videoStagePreview: @Composable () -> Unit = {
    VideoStage(
        StageState.Video.dummy,
        emptySet(),
        VideoStageActions.empty,
        false,
        VideoPlayerConfig.empty,
        { VideoMetadata() },
        PaddingValues(0.dp),
    )
}
