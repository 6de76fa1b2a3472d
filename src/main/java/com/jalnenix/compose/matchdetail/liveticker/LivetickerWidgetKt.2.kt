package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbed
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.FcSansFamily
import de.dradatec.miasanmia.widgets.data.League

// Picks the entry layout for one ticker event.
@Composable
private fun TickerEntry(
    entry: TickerEntry,
    state: VisibilityState,
    dividerText: DividerText,
    league: League,
    category: DeviceCategory,
    showIntermediateWhistle: Boolean,
    exoPlayerUseCase: VideoPlayerConfig,
    analyticsReferrer: String?,
    zoomMetaData: Set<String>,
    socialEmbedConfig: SocialEmbedConfig,
    picWidth: Int,
    actions: TickerActions,
    modifier: Modifier = Modifier,
    addHideAnimation: Boolean = true,
    livetickerColors: LivetickerColors = LivetickerDefaults.livetickerColors(league),
    livetickerSizes: LivetickerSizes = LivetickerDefaults.livetickerSizes(category),
) = with(entry) {
    // Comments that carry a timestamp show no icon
    val showIcon = !(event.timestamp != null && event is TickerEvent.Comment)

    // BasicEntry draws the shared timestamp, icon, divider and hide animation; the trailing block
    // only supplies the body for each event type.
    BasicEntry(
        modifier = modifier,
        timestamp = event.timestamp,
        icon = if (showIntermediateWhistle) {
            // The final-whistle flag overrides the event's own icon and ignores showIcon, so even
            // a timestamped comment gets the whistle icon when it is set.
            painterResource(R.drawable.finalwhistle)
        } else {
            // The icon is null if the event has none or if it is a comment with a timestamp, and
            // BasicEntry then gets no icon.
            event.icon?.takeIf { showIcon }?.let { painterResource(it) }
        },
        iconTint = getTint(event, league),
        state = state,
        dividerText = dividerText,
        addHideAnimation = addHideAnimation,
        textColor = livetickerColors.text,
        dividerColor = livetickerColors.divider,
        livetickerSizes = livetickerSizes
    ) {
        // Each event subtype maps to its own body, and most of them share TextEntry with different
        // optional fields.
        when (event) {
            is TickerEvent.Goal -> with(event) {
                TextEntry(
                    headline = headline,
                    livetickerColors = livetickerColors,
                    livetickerSizes = livetickerSizes,
                    category = category,
                    league = league,
                    retracted = retracted,
                    player = scorer,
                    comment = comment,
                    onPlayerClick = actions.onPlayerClick,
                    picWidth = picWidth
                )
            }

            is TickerEvent.Shootout -> with(event) {
                // Shootouts use the same layout as goals, including the scorer and the retracted
                // state.
                TextEntry(
                    headline = headline,
                    livetickerColors = livetickerColors,
                    livetickerSizes = livetickerSizes,
                    category = category,
                    league = league,
                    retracted = retracted,
                    player = scorer,
                    comment = comment,
                    onPlayerClick = actions.onPlayerClick,
                    picWidth = picWidth
                )
            }

            is TickerEvent.Comment -> with(event) {
                // Only comments carry media assets, so only this branch builds a VideoController
                // and wires up the image and video click handlers.
                val videoController = VideoController(
                    videos = assets,
                    playerConfig = exoPlayerUseCase,
                    analyticsReferrer = analyticsReferrer,
                    zoomMetaData = zoomMetaData,
                    onImageClick = actions.onImageClick,
                    onTeaserImageClick = actions.onTeaserImageClick,
                    onVideoClick = actions.onVideoClick,
                    onTeaserVideoClick = actions.onTeaserVideoClick,
                    onExoVideoClick = actions.onExoVideoClick,
                    onVideoPlayerClose = actions.onVideoPlayerClose,
                )
                TextEntry(
                    headline = headline,
                    livetickerColors = livetickerColors,
                    livetickerSizes = livetickerSizes,
                    category = category,
                    league = league,
                    comment = comment,
                    videoController = videoController,
                    picWidth = picWidth,
                    onPlayerClick = actions.onPlayerClick,
                )
            }

            is TickerEvent.Substitution -> with(event) {
                // The pair order matters: the joining player comes first and the leaving player
                // second.
                TextEntry(
                    headline = headline,
                    livetickerColors = livetickerColors,
                    livetickerSizes = livetickerSizes,
                    category = category,
                    league = league,
                    comment = comment,
                    picWidth = picWidth,
                    playerInOut = joiningPlayer to leavingPlayer,
                    onPlayerClick = actions.onPlayerClick,
                )
            }

            is TickerEvent.Var -> with(event) {
                TextEntry(
                    headline = headline,
                    livetickerColors = livetickerColors,
                    livetickerSizes = livetickerSizes,
                    category = category,
                    league = league,
                    comment = comment,
                    picWidth = picWidth,
                    onPlayerClick = actions.onPlayerClick,
                )
            }

            is TickerEvent.Quote -> with(event) {
                // Quotes reuse the text layout, with the author as the headline and the quote as
                // the body.
                TextEntry(
                    headline = author,
                    livetickerColors = livetickerColors,
                    livetickerSizes = livetickerSizes,
                    category = category,
                    league = league,
                    comment = quote,
                    picWidth = picWidth,
                    onPlayerClick = actions.onPlayerClick,
                )
            }

            is TickerEvent.Whistle -> with(event) {
                TextEntry(
                    headline = headline,
                    livetickerColors = livetickerColors,
                    livetickerSizes = livetickerSizes,
                    category = category,
                    league = league,
                    comment = comment,
                    picWidth = picWidth,
                    onPlayerClick = actions.onPlayerClick,
                )
            }

            is TickerEvent.Card -> with(event) {
                // Cards show the booked player and can be marked as retracted, like goals.
                TextEntry(
                    headline = headline,
                    livetickerColors = livetickerColors,
                    livetickerSizes = livetickerSizes,
                    category = category,
                    league = league,
                    retracted = retracted,
                    player = player,
                    comment = comment,
                    picWidth = picWidth,
                    onPlayerClick = actions.onPlayerClick,
                )
            }

            is TickerEvent.Writing -> with(event) {
                // Read through a delegate, so each newly revealed letter recomposes the Text
                // below.
                val animatedText by animateEachLetter(
                    text = comment,
                )
                // While no letter has been revealed, an invisible placeholder string is drawn so
                // the entry keeps the size of real text instead of collapsing before the animation
                // starts.
                Text(
                    text = animatedText.ifEmpty { "dummy" },
                    color = if (animatedText.isEmpty()) Color.Transparent else livetickerColors.text,
                    fontSize = livetickerSizes.body.toSp(),
                    fontFamily = FcSansFamily
                )
            }

            is TickerEvent.SocialEmbed -> with(event) {

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Both a null and an empty headline skip the title, and then only the embed is
                    // shown.
                    headline?.takeIf { it.isNotEmpty() }?.let {
                        Text(
                            text = it,
                            color = livetickerColors.text,
                            fontSize = livetickerSizes.title.toSp(),
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FcSansFamily
                        )
                    }
                    // The embed gets the consent state from the actions, so whether third-party
                    // content loads is decided there.
                    SocialEmbed(
                        url = url,
                        platform = platform,
                        config = socialEmbedConfig,
                        thirdPartyConsent = actions.consent
                    )
                }
            }

            is TickerEvent.SponsorBanner -> with(event) {
                // The image is requested at the entry's picture width with the Original preset, so
                // it is not cropped to another aspect ratio.
                val optimizedImageUrl =
                    rememberOptimizedUrl(
                        imageUrl = image,
                        preset = TransformationPreset.Original,
                        width = picWidth,
                    )
                AsyncImage(
                    model = optimizedImageUrl,
                    contentDescription = "sponsor banner",
                    modifier = Modifier.clickable {
                        // The banner's link is passed to the click handler as is; opening it is
                        // left to the caller.
                        actions.onSponsorBannerClick.invoke(
                            link
                        )
                    }
                )
            }
        }
    }
}
