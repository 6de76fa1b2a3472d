/*
 * Adds a live event ticker to a lazy list: an optional title row and introduction, then either a
 * loading placeholder, nothing on failure, or one timeline row per entry. In the success case each
 * entry is given the running count of assets before it, so every image, teaser or video gets a
 * sequence number unique across the whole ticker. Each entry is wrapped in a timeline of a dashed
 * vertical ray and a ringed dot, faded at the top of the first entry and the bottom of the last.
 * Inside the timeline, the entry is drawn according to its kind: comment with assets, quote,
 * social embed or sponsor banner. Clicks go out through the shared actions object.
 */
package de.dradatec.miasanmia.ui.contentblocks.eventticker

import android.content.res.Configuration

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.FadingEdge
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.tools.fadingEdge
import de.dradatec.miasanmia.tools.getMetadata
import de.dradatec.miasanmia.ui.contentblocks.quote.QuoteDefaults
import de.dradatec.miasanmia.ui.contentblocks.quote.QuoteText
import de.dradatec.miasanmia.ui.contentblocks.shared.ExoVideoCard
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbed
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.BasicLandscapeTeaser
import de.dradatec.miasanmia.ui.teaser.ContentPlusIcon
import de.dradatec.miasanmia.ui.teaser.GalleryIcon
import de.dradatec.miasanmia.ui.teaser.TeaserLayout
import de.dradatec.miasanmia.ui.teaser.TvPlayIcon
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Only emits lazy list items. The colour and text style lambdas are called inside each item block,
 * because LazyListScope itself is not a composable context. A null header hides the title text,
 * but the spacer below it is still added.
 */
fun LazyListScope.eventticker(
    state: EventtickerState,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    width: Int?,
    actions: EventtickerActions,
    modifier: Modifier = Modifier,
    colors: @Composable () -> EventtickerColors = { EventtickerDefaults.eventtickerColors() },
    textStyles: @Composable () -> EventtickerTextStyles = { EventtickerDefaults.eventtickerTextStyles() },
    header: (@Composable RowScope.(String) -> Unit)? = { Text(text = it) },
) {
    // The title item is added only when a title exists; when header is also null, the item holds
    // just the spacer.
    if (state.title != null) {
        item {
            // The header slot is given the title text and renders it under the title style from
            // LocalTextStyle, so the default header picks up that style without being passed one.
            if (header != null) {
                Row(modifier = modifier) {
                    CompositionLocalProvider(LocalTextStyle provides textStyles().title) {
                        header(state.title)
                    }
                }
            }
            // This spacer uses the caller's modifier, so any padding given for the ticker also
            // applies here.
            Spacer(modifier.height(AppTheme.spacing.small))
        }
    }
    // The introduction is copied into a local value so the smart cast to non-null holds inside the
    // item lambda.
    val introduction = state.introduction
    if (introduction != null) {
        item {
            Text(text = introduction, modifier = modifier, style = textStyles().introduction)
            Spacer(modifier.height(AppTheme.spacing.small))
        }
    }
    // The Loading, Failure and Success branches are handled exhaustively. Failure adds no items at
    // all, so the ticker shows only its title and introduction.
    when (val events = state.events) {
        Response.Loading -> {
            item {
                // Window bounds come in pixels and are converted to dp. When they are not
                // available, the value is null and the device fallback below is used.
                val windowHeight = with(LocalDensity.current) { rememberWindowBounds()?.height?.toDp() }
                // Worked case: with no window bounds on a tablet in portrait, the placeholder is
                // 1200.dp tall.
                val height = windowHeight ?: when (AppTheme.deviceCategory) {
                    DeviceCategory.Phone -> 800.dp
                    DeviceCategory.TabletPortrait -> 1200.dp
                    DeviceCategory.TabletLandscape -> 1600.dp
                }
                // An empty, highlighted box roughly one screen tall keeps the list's layout from
                // jumping while events load.
                Box(
                    modifier = modifier
                        .background(AppTheme.appColors.widgetBackgroundHighlight, EventtickerDefaults.shape)
                        .height(height),
                )
            }
        }

        is Response.Failure -> {}

        is Response.Success -> {
            // Running total of assets, giving the first sequence number of each entry's assets
            val columns = events.value.map { entry ->
                when (entry.event) {
                    is EventtickerState.Event.Comment -> entry.event.assets.size.toUInt()
                    is EventtickerState.Event.Quote,
                    is EventtickerState.Event.SocialEmbed,
                    is EventtickerState.Event.SponsorBanner -> 0u
                }
            }.runningFold(0u) { acc, count -> acc + count }
            // Keys come from the entry UUIDs, so items keep their state when entries are inserted
            // above them. The list built above has one more element than there are entries, so
            // columns[index] is always in range. Worked case: asset counts [2, 0, 3] fold to [0,
            // 2, 2, 5], and the third entry numbers its assets 2, 3 and 4.
            itemsIndexed(events.value, key = { _, entry -> entry.id.toString() }) { index, entry ->
                TimelinedEntry(
                    entry = entry,
                    blockIdx = columns[index],
                    permissions = permissions,
                    socialEmbedConfig = socialEmbedConfig,
                    edge = when (index) {
                        // The when is checked in order, so with a single entry index 0 matches
                        // here first. That entry fades only at the top, never at the bottom.
                        0 -> FadingEdge.Top
                        // The last entry fades at the bottom so the ray seems to trail off. Every
                        // entry between the first and last gets no fade.
                        events.value.lastIndex -> FadingEdge.Bottom
                        else -> null
                    },
                    imageWidth = width,
                    colors = colors(),
                    textStyles = textStyles(),
                    actions = actions,
                    modifier = modifier.padding(start = AppTheme.spacing.small),
                )
            }
        }
    }
}

/**
 * Shows an optional uppercase timestamp above a quote. Unlike Timestamped, an empty timestamp
 * string still adds an empty text and a spacer.
 */
@Composable
private fun QuoteEntry(
    timestamp: String?,
    quote: String,
    author: String,
    styles: EventtickerTextStyles,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The spacing below the timestamp matches Timestamped, so quotes line up with the other
        // entry kinds.
        timestamp?.let {
            Text(text = it.uppercase(), style = styles.entryTimestamp)
            Spacer(Modifier.height(AppTheme.spacing.extraSmall))
        }
        // Arguments are passed by position: the quote and source styles, the icon colour from the
        // quote defaults, a 12.dp size, no extra modifier, and medium spacing.
        QuoteText(
            quote,
            author,
            styles.quote,
            styles.source,
            QuoteDefaults.quoteColors().icon,
            12.dp,
            Modifier,
            AppTheme.spacing.medium,
        )
    }
}

/**
 * Stacks an uppercase headline, the comment text and the entry's assets. Each asset gets a
 * sequence number that starts at blockIdx, the number of assets in all earlier entries.
 */
@Composable
private fun CommentEntry(
    headline: String?,
    comment: String,
    assets: ImmutableList<EventtickerState.Asset>,
    permissions: Set<ContentPaywall>,
    blockIdx: UInt,
    imageWidth: Int?,
    styles: EventtickerTextStyles,
    actions: EventtickerActions,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Null and empty headlines are both skipped, so no stray 12.dp gap appears.
        headline?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it.uppercase(), style = styles.entryTitle)
            Spacer(Modifier.height(12.dp))
        }
        comment.takeIf { it.isNotEmpty() }?.let {
            Text(text = it, style = styles.entryText)
            Spacer(Modifier.height(12.dp))
        }
        // The assets share their own column with small gaps, separate from the 12.dp gaps used for
        // the text.
        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)) {
            // Worked case: with blockIdx 2 and three assets, the sequence numbers are 2, 3 and 4.
            // No two assets in the ticker get the same number.
            assets.forEachIndexed { idx, asset ->
                Asset(
                    asset = asset,
                    permissions = permissions,
                    sequenceNo = blockIdx + idx.toUInt(),
                    style = styles.caption,
                    imageWidth = imageWidth,
                    actions = actions,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Puts an optional uppercase timestamp line above any content. Public, so it can be used outside
 * the ticker.
 */
@Composable
fun Timestamped(
    timestamp: String?,
    style: TextStyle,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        // Null and empty timestamps are both skipped, so the content starts at the top with no
        // gap.
        timestamp?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it.uppercase(), style = style)
            Spacer(Modifier.height(AppTheme.spacing.extraSmall))
        }
        content()
    }
}

@Composable
private fun Asset(
    asset: EventtickerState.Asset,
    permissions: Set<ContentPaywall>,
    sequenceNo: UInt,
    style: TextStyle,
    imageWidth: Int?,
    actions: EventtickerActions,
    modifier: Modifier = Modifier,
) {
    when (asset) {
        is EventtickerState.Asset.Image -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Arguments are positional: the original transformation preset, the optional
                // target width, clipping to the ticker shape and fit scaling, so the whole image
                // stays visible.
                Image(
                    asset.image,
                    TransformationPreset.Original,
                    imageWidth,
                    Modifier.clip(EventtickerDefaults.shape),
                    ContentScale.Fit,
                    onClick = actions.onImageClick,
                )
                // A caption is added only when getMetadata returns text for this image.
                getMetadata(asset.image)?.let {
                    Spacer(Modifier.height(AppTheme.spacing.small))
                    Text(
                        text = it,
                        style = style,
                    )
                }
            }
        }

        is EventtickerState.Asset.TeaserImage -> {
            // Forced to the landscape aspect ratio. The inline video player is hidden and has no
            // config, so a click on the card only reports the asset URL to the caller.
            BasicLandscapeTeaser(
                modifier = modifier.aspectRatio(DisplayFormat.Landscape.aspectRatio),
                teaserText = TeaserText(
                    subject = asset.subtitle,
                    title = asset.title,
                    copyright = "",
                    paragraph = "",
                ),
                time = null,
                backgroundImage = asset.image,
                emblems = null,
                videoPlayerConfig = VideoPlayerConfig.empty,
                videoPlayer = VisibilityState.Hidden,
                videoMetadata = null,
                onCardClick = { actions.onTeaserImageClick(asset.url) },
                onVideoPlayerClose = { },
                imageWidth = imageWidth,
                layout = TeaserLayout.Article,
                badge = {
                    when (val type = asset.type) {
                        is EventtickerState.TeaserAssetType.Video -> {
                            // Only video teasers get a badge. The plus icon appears when TvPlus is
                            // among the paywalls the user lacks, and it is sized with the value
                            // the teaser passes to the badge slot.
                            val missingPermissions = type.paywall.checkForMissingPermissions(permissions)
                            // When the user holds every paywall the video needs, TvPlus is not in
                            // the result and no badge is drawn.
                            if (missingPermissions.contains(ContentPaywall.TvPlus)) {
                                ContentPlusIcon(modifier = Modifier.size(it))
                            }
                        }
                        else -> {}
                    }
                },
                extra = {
                    when (asset.type) {
                        EventtickerState.TeaserAssetType.Article -> {}
                        // Articles get no icon; galleries and videos get one that marks their
                        // type.
                        EventtickerState.TeaserAssetType.Gallery -> GalleryIcon()
                        is EventtickerState.TeaserAssetType.Video -> {
                            // The play icon is decorative, so screen readers skip it
                            val iconModifier = if (AppTheme.isScreenReaderActive) {
                                Modifier.clearAndSetSemantics { }
                            } else {
                                Modifier
                            }
                            // Passed by position: no content description, the modifier chosen
                            // above, and scaling to fill the height of the icon slot.
                            TvPlayIcon(
                                null,
                                iconModifier,
                                ContentScale.FillHeight,
                            )
                        }
                    }
                },
            )
        }

        is EventtickerState.Asset.Video -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Clicks and closes both carry sequenceNo, so the caller can tell which of several
                // videos in the ticker acted, for example so it keeps only one open.
                ExoVideoCard(
                    url = asset.url.raw,
                    onCardClick = { actions.onExoVideoClick(sequenceNo, asset) },
                    onVideoPlayerClose = { actions.onVideoPlayerClose(sequenceNo) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(DisplayFormat.Landscape.aspectRatio),
                )
                asset.image?.copyright?.let {
                    Spacer(Modifier.height(AppTheme.spacing.small))
                    Text(
                        text = it,
                        style = style,
                    )
                }
            }
        }
    }
}

/**
 * Joins the timeline decoration with the rendered entry. The caller's modifier goes to the
 * timeline row only, and Entry gets none.
 */
@Composable
private fun TimelinedEntry(
    entry: EventtickerState.Entry,
    blockIdx: UInt,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    edge: FadingEdge?,
    imageWidth: Int?,
    colors: EventtickerColors,
    textStyles: EventtickerTextStyles,
    actions: EventtickerActions,
    modifier: Modifier = Modifier,
) {
    Timeline(
        modifier = modifier,
        rayColor = colors.timelineRay,
        dotColor = colors.timelineDot,
        edge = edge,
    ) {
        Entry(
            entry = entry,
            blockIdx = blockIdx,
            permissions = permissions,
            socialEmbedConfig = socialEmbedConfig,
            imageWidth = imageWidth,
            textStyles = textStyles,
            actions = actions,
        )
    }
}

/**
 * Chooses the layout for each event kind. Comments and social embeds go through Timestamped, while
 * quotes draw their own timestamp.
 */
@Composable
private fun Entry(
    entry: EventtickerState.Entry,
    blockIdx: UInt,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    imageWidth: Int?,
    textStyles: EventtickerTextStyles,
    actions: EventtickerActions,
    modifier: Modifier = Modifier,
) {
    // The when covers all four event types, so adding a new type will not compile until it gets a
    // branch here.
    when (entry.event) {
        is EventtickerState.Event.Comment -> {
            // The same modifier is given to Timestamped and to CommentEntry, so any padding in it
            // applies twice.
            Timestamped(
                timestamp = entry.event.timestamp,
                style = textStyles.entryTimestamp,
                modifier = modifier,
            ) {
                CommentEntry(
                    headline = entry.event.headline,
                    comment = entry.event.comment,
                    assets = entry.event.assets,
                    permissions = permissions,
                    blockIdx = blockIdx,
                    imageWidth = imageWidth,
                    styles = textStyles,
                    actions = actions,
                    modifier = modifier,
                )
            }
        }

        is EventtickerState.Event.Quote -> {
            // Quotes do not go through Timestamped, so their timestamp is shown even when it is
            // empty.
            QuoteEntry(
                timestamp = entry.event.timestamp,
                quote = entry.event.quote,
                author = entry.event.author,
                styles = textStyles,
                modifier = modifier,
            )
        }

        is EventtickerState.Event.SocialEmbed -> {
            // A social embed shows an optional headline above the embed. The consent handler from
            // the actions is passed along.
            Timestamped(
                timestamp = entry.event.timestamp,
                style = textStyles.entryTimestamp,
                modifier = modifier,
            ) {
                Column {
                    entry.event.headline?.let {
                        Text(text = it, style = textStyles.entryTitle)
                        Spacer(Modifier.height(12.dp))
                    }
                    SocialEmbed(
                        url = entry.event.link,
                        platform = entry.event.platform,
                        socialEmbedConfig = socialEmbedConfig,
                        consent = actions.consent,
                        modifier = modifier,
                    )
                }
            }
        }

        is EventtickerState.Event.SponsorBanner -> {
            // A sponsor banner has no timestamp or text. It is just an image whose click reports
            // the banner link.
            Image(
                entry.event.let {
                    // Tablets in both orientations get the large image and phones the small one,
                    // chosen through the device category's isTablet flag.
                    if (AppTheme.deviceCategory.isTablet) it.largeImage else it.smallImage
                },
                TransformationPreset.Original,
                imageWidth,
                modifier,
                onClick = { actions.onSponsorBannerClick(entry.event.link) },
            )
        }
    }
}

/**
 * Lays out one timeline row: a decorative column holding the dashed ray and dot, then the entry
 * content. The row is sized to its tallest child so the ray runs the entry's full height.
 */
@Composable
private fun Timeline(
    rayColor: Color,
    dotColor: Color,
    edge: FadingEdge?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Only tablets in portrait get the wider gutter. Phones and tablets in landscape share the
    // other sum, and half of it becomes the space after the ray column.
    val startPadding = when (AppTheme.deviceCategory) {
        DeviceCategory.TabletPortrait -> AppTheme.spacing.extraLarge + AppTheme.spacing.large
        else -> AppTheme.spacing.large + AppTheme.spacing.medium
    }
    // IntrinsicSize.Max makes the row as tall as its content, which gives fillMaxHeight in the ray
    // column a real height. Without it the ray would collapse.
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.Top,
    ) {
        // The whole decoration is cleared from semantics, so screen readers skip it. The minimum
        // height of spacing.large keeps the ray and dot visible next to very short entries.
        Box(
            modifier = Modifier
                .clearAndSetSemantics { }
                .padding(end = startPadding / 2)
                .heightIn(min = AppTheme.spacing.large),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The dot is 6.dp wide with a 1.dp ring.
            val strokeWidth = 1.dp
            val thickness = 6.dp
            // Dashes are 6 px on and 6 px off, starting at phase 0, so each row's dash pattern
            // starts at its top.
            val pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(6f, 6f),
                0f,
            )
            // The ray canvas has no width of its own, so TopCenter centres its zero-width line in
            // the column. The fade is drawn in the app background colour over 10.dp at the edge
            // chosen by the caller.
            TimelineRay(
                effect = pathEffect,
                rayColor = rayColor,
                modifier = Modifier
                    .fillMaxHeight()
                    .let { base ->
                        edge?.let { base.fadingEdge(AppTheme.appColors.appBackground, it) { 10.dp } } ?: base
                    },
            )
            // This empty box gives the column at least the dot's 6.dp width. It takes the same
            // fade, which paints that colour over the ray behind it.
            Box(
                modifier = Modifier
                    .width(thickness)
                    .fillMaxHeight()
                    .let { base ->
                        edge?.let { base.fadingEdge(AppTheme.appColors.appBackground, it) { 10.dp } } ?: base
                    },
            )
            // Drawn last, so it sits on top of the ray. The filled background circle hides the
            // dashes under the dot, and the 10.dp top padding puts it level with the first text
            // line.
            TimelineDot(
                color = dotColor,
                strokeWidth = strokeWidth,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .background(AppTheme.appColors.appBackground, CircleShape)
                    .size(thickness),
            )
        }
        // The 4.dp top padding lines the content up with the dot. The bottom padding of
        // spacing.medium spaces out consecutive entries while the ray keeps running through the
        // gap.
        Box(
            modifier = Modifier
                .padding(top = 4.dp, bottom = AppTheme.spacing.medium),
            content = { content() },
            contentAlignment = Alignment.TopStart,
        )
    }
}

/**
 * Draws one vertical line from the top to the bottom of its bounds at x = 0, using the given path
 * effect. The default stroke width is the standard divider thickness.
 */
@Composable
private fun TimelineRay(
    effect: PathEffect,
    rayColor: Color,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = DividerDefaults.Thickness,
) {
    // Canvas drawing works in pixels, so the dp stroke is converted using the current density.
    val stroke = with(LocalDensity.current) { strokeWidth.toPx() }
    // size.height is read at draw time, so the line follows the height the row sets, with no need
    // to recompose.
    Canvas(
        modifier = modifier,
        onDraw = {
            drawLine(
                color = rayColor,
                strokeWidth = stroke,
                start = Offset.Zero,
                end = Offset(
                    x = 0f,
                    y = size.height,
                ),
                pathEffect = effect,
            )
        },
    )
}

/**
 * Draws an unfilled ring. The circle's default radius is half the smaller side of the bounds,
 * centred, so a 6.dp box gives a radius of 3.dp.
 */
@Composable
private fun TimelineDot(
    color: Color,
    strokeWidth: Dp,
    modifier: Modifier = Modifier,
) {
    val stroke = with(LocalDensity.current) { strokeWidth.toPx() }
    // With a Stroke style only the outline is drawn, and the filled background behind it comes
    // from the caller's modifier.
    Canvas(
        modifier = modifier,
        onDraw = {
            drawCircle(
                color = color,
                style = Stroke(stroke),
            )
        },
    )
}

/**
 * Three previews are rendered: the default, night mode, and a wide tablet-sized screen.
 */
@Preview
@Preview(
    showBackground = false,
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
)
/**
 * 1280 by 800 dp is landscape, so AppTheme may pick the tablet landscape layout and the large
 * sponsor images here.
 */
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun Preview() {
    // The sample has three comments without assets, so every blockIdx is 0. The first entry fades
    // at the top, the last at the bottom, and the middle one not at all.
    AppTheme {
        LazyColumn {
            eventticker(
                state = EventtickerState(
                    id = UUID.randomUUID(),
                    title = "Eventticker",
                    introduction = null,
                    events = Response.Success(
                        persistentListOf(
                            EventtickerState.Entry(
                                id = UUID.randomUUID(),
                                event = EventtickerState.Event.Comment(
                                    minute = "Paragraph",
                                    headline = null,
                                    comment = "Unser Redaktionsschluss für die erste Ausgabe.",
                                    assets = persistentListOf(),
                                ),
                            ),
                            EventtickerState.Entry(
                                id = UUID.randomUUID(),
                                event = EventtickerState.Event.Comment(
                                    minute = "Fazit",
                                    headline = null,
                                    comment = "Unser Redaktionsschluss für die erste Ausgabe. Ein und Aus halt x und y. Sieg?",
                                    assets = persistentListOf(),
                                ),
                            ),
                            EventtickerState.Entry(
                                id = UUID.randomUUID(),
                                event = EventtickerState.Event.Comment(
                                    minute = "Something",
                                    headline = null,
                                    comment = "Ganz cool.",
                                    assets = persistentListOf(),
                                ),
                            ),
                        ),
                    ),
                ),
                permissions = emptySet(),
                socialEmbedConfig = SocialEmbedConfig.empty,
                width = null,
                actions = EventtickerActions.empty,
            )
        }
    }
}
