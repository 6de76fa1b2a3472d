/*
 * Renders one live ticker entry in Compose. TickerEntry chooses an icon painter, a tint and a body
 * for the event, then hands them to BasicEntry. BasicEntry lays out a fixed-width left column
 * (icon, timestamp, dashed vertical line) beside a content column that ends in a separator row.
 * That row holds an optional DividerText with team logos, and its title is struck through when the
 * text is marked invalid. Colors and sizes default to LivetickerDefaults for the league and device
 * category, and all click and consent callbacks come from TickerActions.
 */
package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import androidx.compose.foundation.clickable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbed
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.widgets.data.League

// One live ticker entry: icon and timestamp column with an optional dashed divider,
// the entry content, and a separator row that may carry a title and team logos.
@Composable
private fun BasicEntry(
    timestamp: MatchTimestamp?,
    painter: Painter?,
    iconColor: Color,
    state: VisibilityState,
    text: DividerText?,
    textColor: Color,
    dividerColor: Color,
    sizes: LivetickerSizes,
    modifier: Modifier = Modifier,
    invertDivider: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Passed as widthPx for both logos. It is the pixel width asked of rememberOptimizedUrl and is
    // separate from the 32.dp size the logos are drawn at.
    val logoSize = 200
    // IntrinsicSize.Max fixes the row height to its tallest child's max intrinsic height. Both
    // columns then get a bounded height, which the dashed divider in the left column can extend
    // into beside a tall content column.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.Top,
    ) {
        // Left column: the icon and timestamp block on top, with the dashed line below it.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // A fixed width from sizes keeps the content column at the same x offset in every
            // entry, whether or not an icon or timestamp is present.
            Column(
                modifier = Modifier.width(sizes.iconColumnWidth),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null painter means no icon. TickerEntry passes null for timestamped comments
                // and for events without an icon, unless the intermediate whistle is forced.
                painter?.let {
                    Icon(
                        modifier = Modifier.size(sizes.icon),
                        painter = painter,
                        contentDescription = null,
                        tint = iconColor
                    )
                }
                timestamp?.let {
                    // Without an icon, the timestamp is pushed down by this spacer plus the
                    // extraSmall spacedBy gap that follows it, so it starts two extraSmall steps
                    // below the top.
                    if (painter == null) Spacer(Modifier.height(AppTheme.spacing.extraSmall))
                    Text(
                        text = timestamp.toString(),
                        fontSize = sizes.iconText.toSp(),
                        fontFamily = fcSansFamily,
                        fontWeight = FontWeight.Bold,
                        color = textColor,
                    )
                }
            }
            // The dashed line is drawn only for VisibilityState.Shown. Any other state leaves the
            // left column with just the icon and timestamp.
            if (state == VisibilityState.Shown) {
                // The top padding drops to 0 when there is neither icon nor timestamp, so the line
                // starts at the top edge. The bottom padding is small only when invertDivider is
                // true, which TickerEntry ties to addHideAnimation. The dash pattern is 6px on,
                // 6px off, with phase 0.
                VerticalDivider(
                    modifier = Modifier.padding(
                        top = if (painter == null && timestamp == null) 0.dp else AppTheme.spacing.small,
                        bottom = if (invertDivider) AppTheme.spacing.small else 0.dp,
                    ),
                    color = textColor,
                    effect = PathEffect.dashPathEffect(floatArrayOf(6f, 6f), 0f)
                )
            }
        }
        // Right column: the caller's body, medium spacing, the separator row, then medium spacing
        // again.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Receives the event-specific body built in TickerEntry's when block.
            content()
            Spacer(Modifier.height(AppTheme.spacing.medium))
            // The separator row is taller (large) when a DividerText is present to fit the 32.dp
            // logos and title, and medium when it is only a line.
            Row(
                modifier = Modifier.height(if (text != null) AppTheme.spacing.large else AppTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Both horizontal dividers take weight 1f, so they split the leftover width
                // equally. This keeps the title and logos centered, and with no text the two meet
                // as one continuous line.
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = 1.dp,
                    color = dividerColor,
                )
                // With a null DividerText nothing is placed between the two dividers.
                text?.let {
                    // The home logo appears only when homeLogo is non-null. A small spacer on each
                    // side separates it from the line and the title.
                    text.homeLogo?.let {
                        Spacer(Modifier.width(AppTheme.spacing.small))
                        AsyncImage(
                            modifier = Modifier.size(32.dp),
                            model = rememberOptimizedUrl(
                                imageSource = it,
                                transformationPreset = TransformationPreset.Ratio_1x1,
                                widthPx = logoSize
                            ),
                            contentDescription = "home logo",
                        )
                        Spacer(Modifier.width(AppTheme.spacing.small))
                    }
                    // The title is kept to one line and ellipsized. When text.invalid is true it
                    // is drawn with a line-through.
                    Text(
                        modifier = Modifier.padding(horizontal = AppTheme.spacing.small),
                        text = text.text,
                        fontSize = sizes.title.toSp(),
                        fontFamily = fcSansFamily,
                        fontWeight = FontWeight.Bold,
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(textDecoration = if (text.invalid) TextDecoration.LineThrough else null),
                    )
                    // Mirrors the home logo block on the right of the title, using awayLogo.
                    text.awayLogo?.let {
                        Spacer(Modifier.width(AppTheme.spacing.small))
                        AsyncImage(
                            modifier = Modifier.size(32.dp),
                            model = rememberOptimizedUrl(
                                imageSource = it,
                                transformationPreset = TransformationPreset.Ratio_1x1,
                                widthPx = logoSize
                            ),
                            contentDescription = "away logo",
                        )
                        Spacer(Modifier.width(AppTheme.spacing.small))
                    }
                }
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = 1.dp,
                    color = dividerColor,
                )
            }
            Spacer(Modifier.height(AppTheme.spacing.medium))
        }
    }
}

// Picks the entry layout for one ticker event.
@Composable
internal fun TickerEntry(
    entry: TickerEntry,
    state: VisibilityState,
    dividerText: DividerText?,
    league: League,
    category: DeviceCategory,
    showIntermediateWhistle: Boolean,
    videoPlayerConfig: VideoPlayerConfig,
    activeVideo: String?,
    permissions: Set<ContentPaywall>,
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

    // The icon, timestamp, divider state and separator text all go to BasicEntry. The when block
    // below supplies only the body.
    BasicEntry(
        modifier = modifier,
        timestamp = event.timestamp,
        painter = if (showIntermediateWhistle) {
            painterResource(R.drawable.finalwhistle)
        } else {
            // The icon resource id is dropped when showIcon is false. A null icon on the event
            // also results in no painter.
            event.icon?.takeIf { showIcon }?.let { painterResource(it) }
        },
        iconColor = getTint(event, league),
        state = state,
        text = dividerText,
        invertDivider = addHideAnimation,
        textColor = livetickerColors.text,
        dividerColor = livetickerColors.divider,
        sizes = livetickerSizes
    ) {
        // Each event type picks its body. Most delegate to TextEntry with their own headline and
        // comment.
        when (event) {
            is TickerEvent.Goal -> with(event) {
                // Goals pass retracted and the scorer as player, so TextEntry can show the player
                // and apply the retracted state.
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
                // Shootout entries use the same arguments as goals: retracted and scorer.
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
                // Only comments get a VideoController. Their assets are filtered to TickerAsset,
                // so any other asset type is dropped before the controller sees them. All media
                // callbacks are forwarded from actions.
                val videoController = VideoController(
                    assets = assets.filterIsInstance<TickerAsset>(),
                    videoPlayerConfig = videoPlayerConfig,
                    activeVideo = activeVideo,
                    permissions = permissions,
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
                // The pair is ordered joining player first and leaving player second.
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
                // Quotes reuse TextEntry, with the author as the headline and the quote as the
                // comment.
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
                // Cards pass player and retracted, like goals, but with the carded player.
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
                // animateEachLetter yields a State that the by delegate reads, so the Text
                // recomposes as letters are added to comment.
                val animatedText by animateEachLetter(
                    text = comment,
                )
                // While the animated text is still empty, the placeholder "dummy" is drawn
                // transparent. This reserves one line of body height, so the entry does not
                // collapse and then jump once the first letter appears.
                Text(
                    text = animatedText.ifEmpty { "dummy" },
                    color = if (animatedText.isEmpty()) Color.Transparent else livetickerColors.text,
                    fontSize = livetickerSizes.body.toSp(),
                    fontFamily = fcSansFamily
                )
            }

            is TickerEvent.SocialEmbed -> with(event) {

                // Stacks the optional headline above the embed with a 12.dp gap.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null or empty headline is skipped, so the embed then sits at the top with
                    // no gap above it.
                    headline?.takeIf { it.isNotEmpty() }?.let {
                        Text(
                            text = it,
                            color = livetickerColors.text,
                            fontSize = livetickerSizes.title.toSp(),
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = fcSansFamily
                        )
                    }
                    // The consent callback from actions goes to SocialEmbed together with the URL,
                    // platform and config.
                    SocialEmbed(
                        url = url,
                        platform = platform,
                        socialEmbedConfig = socialEmbedConfig,
                        consent = actions.consent
                    )
                }
            }

            is TickerEvent.SponsorBanner -> with(event) {
                // The banner is requested in the Original preset at picWidth pixels, unlike the
                // square 200-pixel team logos.
                val optimizedImageUrl =
                    rememberOptimizedUrl(
                        imageSource = image,
                        transformationPreset = TransformationPreset.Original,
                        widthPx = picWidth,
                    )
                // Tapping the banner passes the event's link to onSponsorBannerClick.
                AsyncImage(
                    model = optimizedImageUrl,
                    contentDescription = "sponsor banner",
                    modifier = Modifier.clickable {
                        actions.onSponsorBannerClick.invoke(
                            link
                        )
                    }
                )
            }
        }
    }
}
