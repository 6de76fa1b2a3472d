/*
 * Supplies a preview composable that renders FeaturedNews from fixed sample data. It builds a
 * FeaturedNewsState with a long German teaser text, one external link and three teasers. It then
 * passes empty configuration and action objects, so nothing on screen reacts to input or plays
 * video. The composable takes no arguments and needs no surrounding state.
 */
package de.dradatec.miasanmia.ui.contentblocks.featuredNews

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig

internal val featuredNewsPreviewContent: @Composable (() -> Unit) =  @Composable {
    // The state is built inline without remember, so each recomposition of this lambda creates a
    // fresh FeaturedNewsState, though every value in it is a constant. The news list mixes one
    // TeaserState.Video with two TeaserState.Article entries, so both teaser variants appear in
    // one rendering, each with an empty image and Emblems.dummy.
    val newsState = FeaturedNewsState(
        teaserText = TeaserText("SPIELE, DOKUS, SERIEN & MEHR", "BEI MUSTERVEREIN STREAM ALLE VIDEOS", "", "Wir bringen euch ganz nah dran an den deutschen Rekordmeister: Auf den folgenden Seiten bieten wir regelmäßig kostenlose Livestreams und Shows wie bspw. Pressetalks, von öffentlichen Trainingseinheiten oder Events wie der Champions League-Auslosung oder der Jahreshauptversammlung an und laden euch bei besonderen Spielen zum Mitmachen in unseren interaktiven Shows ein. Hier seht Ihr die Pressekonferenz vor und nach den jeweiligen Spielen des Musterverein. Zudem bekommt Ihr exklusive Eindrücke von der Arbeit der Profis des Musterverein auf dem Trainingsplatz an der Musterstraße und noch vieles mehr. In unseren Show-Formaten zu ausgewählten Partien präsentieren wir euch außerdem Legenden und spezielle Gäste, mit denen Ihr diskutieren und gemeinsam mit dem Musterverein mitfiebern könnt."),
        backgroundImage = ImageSource.empty,
        buttonText = "Alle Infos zum Abo",
        link = listOf(Link.External(UrlString.Complete("\"https://portal.club.example/tv/de#/abo\\\"\""))),
        news = listOf(
            TeaserState.Video(
                TeaserText("SubTitle", "Title", "", ""),
                ImageSource.empty,
                Emblems.dummy,
                ContentDelivery.empty,
                null,
                null,
                emptySet(),
                null,
                null,
            ),
            TeaserState.Article(
                TeaserText("SubTitle 2", "Title 2", "", ""),
                ImageSource.empty,
                Emblems.dummy,
                emptySet(),
                null,
                null,
                "Button",
                emptyList(),
            ),
            TeaserState.Article(
                TeaserText("SubTitle 3", "Title 3", "", ""),
                ImageSource.empty,
                Emblems.dummy,
                emptySet(),
                null,
                null,
                "Button",
                emptyList(),
            ),
        ),
    )

    // No video player is active. videoMetadata returns a new default VideoMetadata on each call. verticalScroll lets the long headline text run past the
    // available height instead of being clipped.
    FeaturedNews(
        state = newsState,
        videoPlayerConfig = VideoPlayerConfig.empty,
        videoPlayer = null,
        videoMetadata = { VideoMetadata() },
        permissions = emptySet(),
        actions = FeaturedNewsActions.empty,
        modifier = Modifier.verticalScroll(rememberScrollState())
    )
}
