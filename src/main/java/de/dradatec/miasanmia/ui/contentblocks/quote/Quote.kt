package de.dradatec.miasanmia.ui.contentblocks.quote

import android.content.res.Configuration
import androidx.annotation.FloatRange
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.zIndex
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.RotationDirection
import de.dradatec.miasanmia.tools.getMetadata
import de.dradatec.miasanmia.tools.offset
import de.dradatec.miasanmia.tools.rotateLayout
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import kotlin.math.roundToInt

/**
 * Entry point for the block. imageScale is read while the image slot composes and is mapped
 * through lerp(1.0, 1.3, x), so 0 keeps the image at its size, 0.5 zooms to 1.15 and 1 to 1.3.
 * Passing null for titleContent hides the title even when state.title is set.
 */
@Composable
fun Quote(
    state: QuoteState,
    imageWidth: Int?,
    actions: QuoteActions,
    modifier: Modifier = Modifier,
    @FloatRange imageScale: () -> Float = { 0f },
    colors: QuoteColors = QuoteDefaults.quoteColors(),
    styles: QuoteTextStyles = QuoteDefaults.quoteTextStyles(),
    titleContent: (@Composable RowScope.(title: String) -> Unit)? = { title ->
        Text(text = title) },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title row appears only when both a title slot and a title string exist. The spacer
        // below it is skipped too, so an untitled block starts directly with the image or card.
        if (titleContent != null && state.title != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Providing styles.title through LocalTextStyle lets a plain Text in the slot,
                // like the default one, pick up the title style without receiving it as a
                // parameter.
                CompositionLocalProvider(LocalTextStyle provides styles.title) {
                    titleContent(state.title)
                }
            }
            Spacer(Modifier.height(AppTheme.spacing.medium))
        }
        // data is null when the state has no image, and both frames switch to their image-less
        // layout on that null.
        val data = state.image?.let {
            QuoteImageData(
                alignment = it.alignment,
                image = @Composable {
                    // The caption is replaced by the image's metadata before it reaches the shared
                    // Image component. The scale modifier sits outside the image's own clipping,
                    // so zooming enlarges it visually without changing its layout size.
                    QuoteImage(
                        source = it.image.copy(caption = it.image.getMetadata()),
                        width = imageWidth,
                        onClick = actions.onClick,
                        modifier = Modifier.scale(lerp(1.0f, 1.3f, imageScale())),
                    )
                },
                copyright = @Composable { hazeState: HazeState ->
                    it.image.copyright?.let {
                        Copyright(
                            text = it,
                            style = styles.copyright,
                            hazeState = hazeState,
                            background = colors.background,
                        )
                    }
                }
            )
        }
        // hasEmblem tells the frame whether to reserve room above the card for the half of the
        // emblem that sticks out over its top edge.
        Frame(data, state.emblem != null) { hazeState, shape, padding, spacing, showDivider ->
            QuoteCard(
                emblem = state.emblem,
                quote = state.quote,
                source = state.source,
                quoteStyle = styles.quote,
                sourceStyle = styles.source,
                hazeState = hazeState,
                showDivider = showDivider,
                shape = shape,
                padding = padding,
                spacing = spacing,
                colors = colors,
            )
        }
    }
}

/**
 * Chooses the layout by device category; both tablet orientations share TabletFrame.
 */
@Composable
private fun Frame(
    data: QuoteImageData?,
    hasEmblem: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable (HazeState, Shape, PaddingValues, Dp, Boolean) -> Unit,
) {
    when (AppTheme.deviceCategory) {
        DeviceCategory.Phone ->
            PhoneFrame(data, hasEmblem, modifier, content)
        DeviceCategory.TabletPortrait, DeviceCategory.TabletLandscape ->
            TabletFrame(data, hasEmblem, modifier, content)
    }
}

/**
 * Stacks the image above the card and ignores the image alignment.
 */
@Composable
private fun PhoneFrame(
    data: QuoteImageData?,
    hasEmblem: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable (HazeState, Shape, PaddingValues, Dp, Boolean) -> Unit,
) {
    // Negative spacing lets the card overlap the image
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(-QuoteDefaults.phoneOverlap),
        horizontalAlignment = Alignment.Start,
    ) {
        val hazeState = rememberHazeState()
        // With no image there is nothing to overlap. The top padding of half the logo size makes
        // room for the emblem, which QuoteCard shifts up by half its height.
        if (data == null) {
            Box(
                modifier = Modifier.padding(top = if (hasEmblem) QuoteDefaults.logoSize / 2 else 0.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Only the top-start corner is rounded here. The 44dp top padding with an emblem
                // keeps the text below the emblem's lower half, and the final true draws dividers
                // beside the emblem.
                content(
                    hazeState,
                    RoundedCornerShape(0.dp).copy(
                        topStart = QuoteDefaults.shape.topStart,
                    ),
                    PaddingValues(
                        top = if (hasEmblem) 44.dp else 0.dp,
                    ),
                    12.dp,
                    true,
                )
            }
        } else {
            Box(contentAlignment = Alignment.TopStart) {
                // Clipping after hazeSource still records the image as the blur source, while only
                // the rounded shape is drawn.
                Box(
                    modifier = Modifier
                        .hazeSource(hazeState)
                        .clip(QuoteDefaults.shape),
                ) { data.image() }
                Box(
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .align(Alignment.BottomEnd)
                        .padding(bottom = QuoteDefaults.phoneOverlap)
                        .padding(vertical = AppTheme.spacing.medium)
                        .padding(end = AppTheme.spacing.small)
                        .rotateLayout(RotationDirection.CounterClockwise),
                ) {
                    data.copyright(hazeState)
                }
            }
            // The start inset pulls the card in from the left, so a slice of the image stays
            // visible beside it where the two overlap.
            Box(
                modifier = Modifier
                    .padding(start = AppTheme.spacing.medium),
                contentAlignment = Alignment.TopStart,
            ) {
                // The 48dp top and 32dp bottom padding are fixed, unlike the image-less case,
                // because the card always covers part of the image. false suppresses the dividers.
                content(
                    hazeState,
                    RoundedCornerShape(0.dp).copy(topStart = QuoteDefaults.shape.topStart),
                    PaddingValues(
                        start = AppTheme.spacing.side,
                        top = 48.dp,
                        end = AppTheme.spacing.side,
                        bottom = 32.dp
                    ),
                    12.dp,
                    false,
                )
            }
        }
    }
}

/**
 * Places the image and the card side by side, and the negative spacing slides the card over the
 * image's edge.
 */
@Composable
private fun TabletFrame(
    data: QuoteImageData?,
    hasEmblem: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable (HazeState, Shape, PaddingValues, Dp, Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(-QuoteDefaults.tabletOverlap),
        verticalAlignment = Alignment.Top,
    ) {
        val hazeState = rememberHazeState()
        // Without an image the card fills the row alone with a square RectangleShape. A Spacer
        // here does the job that top padding does on phones, reserving half the logo height for
        // the emblem.
        if (data == null) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(if (hasEmblem) QuoteDefaults.logoSize / 2 else 0.dp))
                content(
                    hazeState,
                    RectangleShape,
                    PaddingValues(top = if (hasEmblem) 48.dp else 0.dp),
                    AppTheme.spacing.medium,
                    true,
                )
            }
        } else {
            // The image box comes before the card when aligned Left and after it when aligned
            // Right. Both branches use weight(1f), as does the card, so the two share the row
            // width equally before the overlap.
            if (data.alignment == QuoteState.ImageAlignment.Left) {
                Box(
                    modifier = Modifier.weight(1f).semantics(mergeDescendants = true) { },
                    contentAlignment = Alignment.TopStart,
                ) {
                    Box(
                        modifier = Modifier
                            .hazeSource(hazeState)
                            .clip(QuoteDefaults.shape),
                    ) { data.image() }
                    Box(
                        modifier = Modifier
                            .clearAndSetSemantics { }
                            .align(Alignment.BottomStart)
                            .padding(horizontal = 12.dp)
                            .padding(bottom = 12.dp),
                    ) {
                        data.copyright(hazeState)
                    }
                }
            }
            // zIndex(1f) keeps the card drawn above the image in both orders; without it, a
            // right-aligned image composed after the card would paint over the overlap. The top
            // padding drops the card below the image's top edge.
            Box(
                modifier = Modifier
                    .zIndex(1f)
                    .weight(1f)
                    .padding(top = AppTheme.spacing.extraLarge),
                contentAlignment = Alignment.TopStart,
            ) {
                content(
                    hazeState,
                    QuoteDefaults.shape,
                    PaddingValues(
                        horizontal = AppTheme.spacing.large,
                        vertical = 48.dp),
                    AppTheme.spacing.medium,
                    false,
                )
            }
            if (data.alignment == QuoteState.ImageAlignment.Right) {
                Box(
                    modifier = Modifier.weight(1f).semantics(mergeDescendants = true) { },
                    contentAlignment = Alignment.TopStart,
                ) {
                    Box(
                        modifier = Modifier
                            .hazeSource(hazeState)
                            .clip(QuoteDefaults.shape),
                    ) { data.image() }
                    Box(
                        modifier = Modifier
                            .clearAndSetSemantics { }
                            .align(Alignment.BottomEnd)
                            .padding(horizontal = 12.dp)
                            .padding(bottom = 12.dp),
                    ) {
                        data.copyright(hazeState)
                    }
                }
            }
        }
    }
}

/**
 * Always requests a 1:1 crop, so every quote image is square whatever its source aspect ratio;
 * width is the available pixel width passed through from Quote.
 */
@Composable
private fun QuoteImage(
    source: ImageSource,
    width: Int?,
    onClick: ((ImageSource) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Image(
        image = source,
        transformationPreset = TransformationPreset.Ratio_1x1,
        availableWidth = width,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        onClick = onClick,
    )
}

/**
 * The label background is the blurred image tinted by the block's background colour.
 */
@Composable
private fun Copyright(
    text: String,
    style: TextStyle,
    hazeState: HazeState,
    background: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .hazeEffect(hazeState, hazeStyle(background))
            .padding(
                horizontal = AppTheme.spacing.small,
                vertical = AppTheme.spacing.extraSmall,
            ),
        style = style,
    )
}

/**
 * Draws the blurred quote panel and, when an emblem exists, centres it on the panel's top edge.
 * The caller's frame supplies shape, padding, spacing and showDivider, so this function makes no
 * layout choices of its own.
 */
@Composable
private fun QuoteCard(
    emblem: ImageSource?,
    quote: String,
    source: String,
    quoteStyle: TextStyle,
    sourceStyle: TextStyle,
    hazeState: HazeState,
    showDivider: Boolean,
    shape: Shape,
    padding: PaddingValues,
    spacing: Dp,
    colors: QuoteColors,
    modifier: Modifier = Modifier,
) {
    // Merging descendants makes the card one accessibility node. With the emblem row cleared, what
    // is announced is the description set inside QuoteText.
    Box(
        modifier = modifier.semantics(mergeDescendants = true) { },
        contentAlignment = Alignment.TopStart,
    ) {
        // colors.icon tints the quote mark, not the text; the text colours come from quoteStyle
        // and sourceStyle.
        QuoteText(
            quote = quote,
            source = source,
            quoteStyle = quoteStyle,
            sourceStyle = sourceStyle,
            color = colors.icon,
            spacing = spacing,
            modifier = Modifier
                .clip(shape)
                .hazeEffect(hazeState, style = hazeStyle(colors.background))
                .padding(padding)
                .fillMaxWidth(),
        )
        // Drawn after QuoteText in the same Box, so the emblem and dividers paint on top of the
        // panel.
        emblem?.let {
            Row(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .align(Alignment.TopCenter),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                verticalAlignment = Alignment.Top,
            ) {
                // Both dividers get weight(1f), so they split the width left beside the emblem
                // equally and keep it centred. When showDivider is false the row wraps only the
                // emblem.
                if (showDivider) Divider(colors.divider, Modifier.weight(1f))
                // availableWidth is the logo size converted to pixels and rounded, so the image
                // request matches the drawn size on each density. The heightMultiple of -0.5f
                // moves the emblem up by half its own height, which the frames offset with their
                // half-logo top space.
                Image(
                    image = it,
                    transformationPreset = TransformationPreset.Ratio_1x1,
                    availableWidth = with(LocalDensity.current) { QuoteDefaults.logoSize.toPx() }.roundToInt(),
                    modifier = Modifier
                        .offset(heightMultiple = -0.5f)
                        .size(QuoteDefaults.logoSize),
                    fullPlaceholder = R.drawable.ic_fcb_logo,
                )
                if (showDivider) Divider(colors.divider, Modifier.weight(1f))
            }
        }
    }
}

/**
 * Draws a horizontal rule used on either side of the emblem.
 */
@Composable
private fun Divider(
    color: Color,
    modifier: Modifier = Modifier,
) {
    HorizontalDivider(
        modifier = modifier,
        thickness = with(LocalDensity.current) { 1.5f.toDp() },
        color = color,
    )
}

/**
 * Public so the quote-mark layout can be reused outside this block; it takes plain styles and a
 * colour instead of the QuoteColors bundle.
 */
@Composable
fun QuoteText(
    quote: String,
    source: String,
    quoteStyle: TextStyle,
    sourceStyle: TextStyle,
    color: Color,
    spacing: Dp,
    modifier: Modifier = Modifier,
    iconSize: Dp = AppTheme.spacing.large,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.Top,
    ) {
        // The quote mark is decorative (null description) and sized only by width, with its height
        // following the drawable's aspect ratio.
        Image(
            painter = painterResource(R.drawable.ic_quote),
            contentDescription = null,
            modifier = Modifier.width(iconSize),
            colorFilter = ColorFilter.tint(color),
        )
        Column(
            modifier = Modifier
                .clearAndSetSemantics {
                    // Replaces the two Text nodes with one announcement: label, a space, the
                    // source, a colon and then the quote. The source is therefore read before the
                    // quote, although it is shown after it.
                    contentDescription = localize("accessibility_quote_label") + " " + source + ": " + quote
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = quote, style = quoteStyle)
            Spacer(Modifier.height(spacing))
            Text(text = source, style = sourceStyle)
        }
    }
}

private fun hazeStyle(background: Color) = HazeStyle(
    backgroundColor = background,
    tint = null,
    blurRadius = 48.dp,
    noiseFactor = 0f,
    fallbackTint = HazeTint(background),
)

/**
 * The two annotations render the block on a default device and on a 1280×800 spec, so one preview
 * shows both layout paths Frame can choose from.
 */
@Preview
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240,orientation=portrait")
@Composable
private fun Preview() {
    // Quote reads AppTheme.spacing and AppTheme.deviceCategory, so previews have to wrap it in
    // AppTheme.
    AppTheme {
        Quote(
            state = QuoteState(
                title = "Presseinformation",
                emblem = ImageSource(
                    url = "https://images.example/emblem.jpg",
                ),
                quote = ("Your club app informs you in text, image, and video format about club events, press releases, and player highlights. With this app, you're always up to date and can connect with other fans."),
                source = "Max Beispiel 17.10.2025",
                image = QuoteState.Image(
                    image = ImageSource(
                        url = "https://images.example/image/sample",
                        alt = "Spielszene",
                        copyright = "copyright Example Club",
                    ),
                    alignment = QuoteState.ImageAlignment.Left,
                ),
            ),
            imageWidth = 1200,
            actions = QuoteActions(
                onClick = {}
            ),
        )
    }
}

/**
 * Covers the image-less path, where data is null, the emblem is centred between dividers and the
 * card starts below the reserved half-logo space.
 */
@Preview
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240,orientation=portrait")
@Composable
private fun NoImagePreview() {
    AppTheme {
        // imageWidth is null because no image is requested.
        Quote(
            state = QuoteState(
                emblem = ImageSource(
                    url = "https://images.example/emblem.jpg",
                ),
                quote = "You add a lot of calories to your day if you eat a chocolate bar, but you don't manage to work them away. So there are 40% fewer calories in a handful of freshly picked cherries than in a measure of chocolate.",
                source = "Dr. Heinz Erhardt",
                image = null,
            ),
            actions = QuoteActions(),
            imageWidth = null,
        )
    }
}

/**
 * The same content in night mode, to check the background and divider colours with the blur.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240,orientation=portrait", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun DarkPreview() {
    AppTheme {
        Quote(
            state = QuoteState(
                emblem = ImageSource(
                    url = "https://images.example/emblem.jpg",
                ),
                quote = "You add a lot of calories to your day if you eat a chocolate bar, but you don't manage to work them away. So there are 40% fewer calories in a handful of freshly picked cherries than in a measure of chocolate.",
                source = "Dr. Heinz Erhardt",
                image = QuoteState.Image(
                    image = ImageSource(
                        url = "https://images.example/image/sample",
                        alt = "Spielszene",
                        copyright = "copyright Example Club",
                    ),
                    alignment = QuoteState.ImageAlignment.Left,
                ),
            ),
            imageWidth = 1200,
            actions = QuoteActions(),
        )
    }
}

/**
 * Uses only the large spec because the phone layout ignores alignment, so a right-aligned image
 * looks different only in TabletFrame.
 */
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240,orientation=portrait")
@Composable
private fun RightPreview() {
    AppTheme {
        Quote(
            state = QuoteState(
                emblem = ImageSource(
                    url = "https://images.example/emblem.jpg",
                ),
                quote = "You add a lot of calories to your day if you eat a chocolate bar, but you don't manage to work them away. So there are 40% fewer calories in a handful of freshly picked cherries than in a measure of chocolate.",
                source = "Dr. Heinz Erhardt",
                image = QuoteState.Image(
                    image = ImageSource(
                        url = "https://images.example/image/sample",
                        alt = "Spielszene",
                        copyright = "copyright Example Club",
                    ),
                    alignment = QuoteState.ImageAlignment.Right,
                ),
            ),
            imageWidth = 1200,
            actions = QuoteActions(),
        )
    }
}
