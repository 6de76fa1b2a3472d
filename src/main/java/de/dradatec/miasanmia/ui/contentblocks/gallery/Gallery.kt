/*
 * Lays out a gallery content block: an optional title row, then a grid of image tiles whose
 * arrangement depends on how many images there are and on the device category from AppTheme.
 * Gallery picks a layout: Phone builds fixed two- and three-image arrangements and a two-column
 * grid, while Tablet builds a single row. Those layouts build their tiles through GalleryImage,
 * and through More for a "+N" tile over a blurred picture. Each tile reports the tapped
 * ImageSource upward, and Gallery adds the full image list, title, subtitle and time before
 * calling GalleryActions. A requested pixel width is divided among the tiles in a row, and a
 * caller-supplied zoom factor scales every regular tile.
 */
package de.dradatec.miasanmia.ui.contentblocks.gallery

import androidx.annotation.FloatRange
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory

import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState

import java.time.OffsetDateTime

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Entry point of the block; width is a pixel hint handed down to the image loader, and scaleFactor
 * is read on each composition, where 0 gives no zoom and 1 gives 1.3x.
 */
@Composable
public fun Gallery(
    state: GalleryState,
    subtitle: String?,
    time: OffsetDateTime?,
    width: Int?,
    actions: GalleryActions,
    modifier: Modifier = Modifier,
    @FloatRange scaleFactor: () -> Float = { 0F },
    styles: GalleryTextStyles = GalleryDefaults.galleryTextStyles(),
    titleContent: (@Composable RowScope.(String) -> Unit)? = { Text(it, modifier = Modifier.wrapContentSize()) },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title row and the spacer below it appear only when both a title slot and a title
        // exist, so passing null for titleContent hides the title even when the state has one.
        if (titleContent != null && state.title != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The slot receives styles.title through LocalTextStyle, so the default Text and
                // any caller-supplied text inside it pick up the gallery title style without being
                // passed it.
                CompositionLocalProvider(LocalTextStyle provides styles.title) {
                    titleContent(state.title)
                }
            }
            Spacer(Modifier.height(AppTheme.spacing.medium))
        }

        // Tiles only know which image was tapped; this wrapper adds the rest of the context and
        // forwards only when toNonEmptyOrNull returns a list, so the action never sees a null
        // list.
        val onClick: (ImageSource) -> Unit = { image ->
            state.images.toNonEmptyOrNull()?.let { list ->
                actions.onClick(list, image, state.title, subtitle, time)
            }
        }
        // Same wrapping as onClick, but routed to onMoreClick, which the "+N" tile triggers.
        val onMoreClick: (ImageSource) -> Unit = { image ->
            state.images.toNonEmptyOrNull()?.let { list ->
                actions.onMoreClick(list, image, state.title, subtitle, time)
            }
        }
        // The when covers all three DeviceCategory values, so every device category gets a layout
        // and both tablet orientations share Tablet.
        when (AppTheme.deviceCategory) {
            DeviceCategory.Phone -> Phone(
                state,
                GalleryDefaults.spacing,
                width,
                scaleFactor,
                styles,
                onClick,
                onMoreClick,
            )

            DeviceCategory.TabletPortrait, DeviceCategory.TabletLandscape -> Tablet(
                state,
                GalleryDefaults.spacing,
                width,
                scaleFactor,
                styles,
                onClick,
                onMoreClick,
            )
        }
    }
}

/**
 * Phone layout chosen by image count: nothing for none, one 16:9 tile, a pair, a trio, or the
 * two-column grid for four or more.
 */
@Composable
private fun Phone(
    state: GalleryState,
    spacing: Dp,
    width: Int?,
    @FloatRange scaleFactor: () -> Float,
    styles: GalleryTextStyles,
    onClick: (ImageSource) -> Unit,
    onMoreClick: (ImageSource) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each count has its own branch because Two and Three index fixed positions, and Several
    // indexes up to position 3, which holds only for four or more images.
    when (state.images.size) {
        0 -> {}
        1 -> {
            GalleryImage(
                source = state.images[0],
                preset = TransformationPreset.Ratio_16x9,
                width = width,
                scaleFactor = scaleFactor,
                onClick = onClick,
                modifier = modifier,
            )
        }

        2 -> {
            Two(
                state.images[0],
                state.images[1],
                spacing,
                width,
                scaleFactor,
                onClick,
                modifier,
            )
        }

        3 -> {
            Three(
                state.images[0],
                state.images[1],
                state.images[2],
                spacing,
                width,
                scaleFactor,
                onClick,
                modifier,
            )
        }

        else -> {
            Several(
                state.images,
                spacing,
                width,
                scaleFactor,
                styles,
                onClick,
                onMoreClick,
                modifier,
            )
        }
    }
}

/**
 * Tablet layout: one image gets a single wide tile, and more images share one row of square tiles,
 * with at most three shown before a "+N" tile.
 */
@Composable
private fun Tablet(
    state: GalleryState,
    spacing: Dp,
    width: Int?,
    @FloatRange scaleFactor: () -> Float,
    styles: GalleryTextStyles,
    onClick: (ImageSource) -> Unit,
    onMoreClick: (ImageSource) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Two, three and four images all pass their own size as the count, so Multiple shows every
    // image and adds no "+N" tile.
    when (state.images.size) {
        0 -> {}

        2 -> {
            Multiple(
                state.images,
                state.images.size,
                spacing,
                width,
                scaleFactor,
                styles,
                onClick,
                onMoreClick,
                modifier,
            )
        }

        3 -> {
            Multiple(
                state.images,
                state.images.size,
                spacing,
                width,
                scaleFactor,
                styles,
                onClick,
                onMoreClick,
                modifier,
            )
        }

        4 -> {
            Multiple(
                state.images,
                state.images.size,
                spacing,
                width,
                scaleFactor,
                styles,
                onClick,
                onMoreClick,
                modifier,
            )
        }

        // Tablet is reached only for tablet categories, so the Phone branch here just keeps the
        // when exhaustive; landscape gets the wider 2:1 crop.
        1 -> {
            GalleryImage(
                source = state.images[0],
                preset = when (AppTheme.deviceCategory) {
                    DeviceCategory.Phone -> TransformationPreset.Ratio_16x9
                    DeviceCategory.TabletPortrait -> TransformationPreset.Ratio_16x9
                    DeviceCategory.TabletLandscape -> TransformationPreset.Ratio_2x1
                },
                width = width,
                scaleFactor = scaleFactor,
                onClick = onClick,
                modifier = modifier,
            )
        }

        else -> {
            // Five or more images: three tiles are shown, and Multiple adds a "+N" tile for the
            // rest, e.g. 7 images gives "+4".
            Multiple(
                state.images,
                3,
                spacing,
                width,
                scaleFactor,
                styles,
                onClick,
                onMoreClick,
                modifier,
            )
        }
    }
}

/**
 * Lays out the first count images as equal-weight squares in one row, then an extra half-weight
 * "+N" tile when images remain beyond count.
 */
@Composable
private fun Multiple(
    list: ImmutableList<ImageSource>,
    count: Int,
    spacing: Dp,
    width: Int?,
    @FloatRange scaleFactor: () -> Float,
    styles: GalleryTextStyles,
    onClick: (ImageSource) -> Unit,
    onMoreClick: (ImageSource) -> Unit,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, which gives the fillMaxHeight
    // on the "+N" tile a height to match the squares.
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Integer division of the pixel hint per tile, e.g. width 1200 and count 3 gives 400; a
        // null width stays null.
        val newWidth = width?.div(count)
        list.take(count).forEach { image ->
            GalleryImage(
                source = image,
                preset = TransformationPreset.Ratio_1x1,
                width = newWidth,
                scaleFactor = scaleFactor,
                onClick = onClick,
                modifier = Modifier.weight(1F),
            )
        }
        // The remaining count and the preview image use the fixed index 3, which matches count
        // only when Tablet passes 3 for five or more images; e.g. 6 images gives "+3" over the
        // fourth image, loaded at 400 / 3 = 133 px from the example above.
        if (list.size > count) {
            More(
                list.size - 3,
                list[3],
                transformationPreset = TransformationPreset.Original,

                newWidth?.div(3),
                style = styles.more,
                onMoreClick,
                Modifier
                    .weight(0.5F)
                    .fillMaxHeight(),
            )
        }
    }
}

/**
 * Phone grid for four or more images: two equal columns, each stacking a square and a 9:16 tile in
 * opposite order, so both columns end up the same height.
 */
@Composable
private fun Several(
    list: ImmutableList<ImageSource>,
    spacing: Dp,
    width: Int?,
    @FloatRange scaleFactor: () -> Float,
    styles: GalleryTextStyles,
    onClick: (ImageSource) -> Unit,
    onMoreClick: (ImageSource) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each column gets half the pixel hint, e.g. 1080 becomes 540.
    val newWidth = width?.div(2)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // The left column takes images 0 and 2, paired with square then tall presets, while
            // the right column takes image 1 tall then image 3 square, giving a staggered look.
            arrayOf(list[0], list[2])
                .zip(arrayOf(TransformationPreset.Ratio_1x1, TransformationPreset.Ratio_9x16))
                .forEach { (source, preset) ->
                    GalleryImage(
                        source,
                        preset,
                        width = newWidth,
                        scaleFactor = scaleFactor,
                        onClick = onClick,
                    )
                }
        }
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.Start,
        ) {
            GalleryImage(
                source = list[1],
                preset = TransformationPreset.Ratio_9x16,
                width = newWidth,
                scaleFactor = scaleFactor,
                onClick = onClick,
            )
            // With exactly four images the fourth is shown as a normal tile; with more, the fourth
            // spot becomes a "+N" tile whose N is size - 3, e.g. 9 images shows "+6".
            if (list.size == 4) {
                GalleryImage(
                    source = list[3],
                    preset = TransformationPreset.Ratio_1x1,
                    width = newWidth,
                    scaleFactor = scaleFactor,
                    onClick = onClick,
                )
            } else {
                // aspectRatio(1f) keeps the "+N" tile square so it lines up with the square in the
                // left column.
                More(
                    list.size - 3,
                    list[3],
                    transformationPreset = TransformationPreset.Ratio_1x1,
                    newWidth,
                    style = styles.more,
                    onMoreClick,
                    Modifier.aspectRatio(1f),
                )
            }
        }
    }
}

/**
 * Three-image phone layout: two squares side by side above a full-width 16:9 tile.
 */
@Composable
private fun Three(
    i1: ImageSource,
    i2: ImageSource,
    i3: ImageSource,
    spacing: Dp,
    width: Int?,
    @FloatRange scaleFactor: () -> Float,
    onClick: (ImageSource) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The squares share the row and get half the width hint each, while the bottom tile spans
        // the whole width and keeps the full hint.
        val newWidth = width?.div(2)
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top,
        ) {
            arrayOf(i1, i2).forEach { image ->
                GalleryImage(
                    source = image,
                    preset = TransformationPreset.Ratio_1x1,
                    width = newWidth,
                    scaleFactor = scaleFactor,
                    onClick = onClick,
                    modifier = Modifier.weight(1F),
                )
            }
        }
        GalleryImage(
            source = i3,
            preset = TransformationPreset.Ratio_16x9,
            width = width,
            scaleFactor = scaleFactor,
            onClick = onClick,
        )
    }
}

/**
 * Two-image phone layout: two tall 9:16 tiles of equal weight side by side, each loaded at half
 * the width hint.
 */
@Composable
private fun Two(
    i1: ImageSource,
    i2: ImageSource,
    spacing: Dp,
    width: Int?,
    @FloatRange scaleFactor: () -> Float,
    onClick: (ImageSource) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        val newWidth = width?.div(2)
        arrayOf(i1, i2).forEach { image ->
            GalleryImage(
                source = image,
                preset = TransformationPreset.Ratio_9x16,
                width = newWidth,
                scaleFactor = scaleFactor,
                onClick = onClick,
                modifier = Modifier.weight(1F),
            )
        }
    }
}

/**
 * Draws one gallery tile, cropped to the preset's aspect and clipped to the gallery shape, and
 * passes taps to onClick.
 */
@Composable
private fun GalleryImage(
    source: ImageSource,
    preset: TransformationPreset,
    width: Int?,
    @FloatRange scaleFactor: () -> Float,
    onClick: (ImageSource) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because clip comes before scale in the chain, the zoomed picture is cut to the tile's
    // rounded bounds instead of spilling over its neighbours.
    Image(
        source,
        preset,
        width,
        modifier = modifier
            .clip(shape = GalleryDefaults.shape)
            .scale(lerp(1f, 1.3f, scaleFactor())),
        onClick = onClick,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Tile showing "+remaining" centred over a blurred copy of image; tapping it calls onClick with
 * that image.
 */
@Composable
public fun More(
    remaining: Int,
    image: ImageSource,
    transformationPreset: TransformationPreset,
    width: Int?,
    style: TextStyle,
    onClick: (ImageSource) -> Unit,
    modifier: Modifier = Modifier,
) {
    // mergeDescendants makes the picture and the label one accessibility node announced as a
    // button, and the gray background fills the tile behind the picture.
    Box(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .clip(GalleryDefaults.shape)
            .background(Color(0xFF6F6F6F))
            .clickable(role = Role.Button) { onClick(image) }
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Haze state links the picture, marked as the blur source, with the label's blur effect,
        // so both must use this same state.
        val state = rememberHazeState()
        Image(
            image,
            transformationPreset,
            width,
            modifier = Modifier
                .matchParentSize()
                .hazeSource(state),
            contentScale = ContentScale.Crop,
        )
        // The blur is applied over the label's full tile-sized area before it shrinks to wrap its
        // text, so the whole tile looks frosted while the text sits centred, e.g. "+3".
        Text(
            text = "+$remaining",
            style = style,
            modifier = Modifier
                .hazeEffect(
                    state,
                    style = HazeStyle(
                        blurRadius = 48.dp,
                        tint = null,
                        backgroundColor = Color(0xFF6F6F6F),
                        fallbackTint = HazeTint(Color(0xFF6F6F6F)),
                    ),
                )
                .matchParentSize()
                .wrapContentSize(),
        )
    }
}

/**
 * Preview2, Preview3 and Preview4 render the same dummy gallery with no width hint under the
 * default theme.
 */
@Composable
@Preview
private fun Preview2() {
    AppTheme {
        Gallery(
            GalleryState.dummy,
            subtitle = null,
            time = null,
            width = null,
            actions = GalleryActions(onClick = { _, _, _, _, _ -> }, onMoreClick = { _, _, _, _, _ -> }),
        )
    }
}

@Composable
@Preview
private fun Preview3() {
    AppTheme {
        Gallery(
            GalleryState.dummy,
            subtitle = null,
            time = null,
            width = null,
            actions = GalleryActions(onClick = { _, _, _, _, _ -> }, onMoreClick = { _, _, _, _, _ -> }),
        )
    }
}

@Composable
@Preview
private fun Preview4() {
    AppTheme {
        Gallery(
            GalleryState.dummy,
            subtitle = null,
            time = null,
            width = null,
            actions = GalleryActions(onClick = { _, _, _, _, _ -> }, onMoreClick = { _, _, _, _, _ -> }),
        )
    }
}

/**
 * Renders the phone grid directly with exactly four images, so the fourth appears as a plain
 * square and no "+N" tile shows.
 */
@Composable
@Preview
private fun PreviewSeveral() {
    AppTheme {
        Several(
            listOf(
                "https://picsum.photos/300/200",
                "https://picsum.photos/200/300",
                "https://picsum.photos/400/200",
                "https://picsum.photos/300/700",
            ).toImmutableList().map { ImageSource(it) }.toImmutableList(),
            GalleryDefaults.spacing,
            null,
            { 0F },
            styles = GalleryDefaults.galleryTextStyles(),
            onClick = {},
            onMoreClick = {},
        )
    }
}

/**
 * Calls Multiple in tablet landscape with four images and a count of 5; take returns only the four
 * that exist and size is not above count, so no "+N" tile appears.
 */
@Composable
@Preview
private fun PreviewMultiple() {
    AppTheme(deviceCategory = DeviceCategory.TabletLandscape) {
        Multiple(
            listOf(
                "https://picsum.photos/300/200",
                "https://picsum.photos/200/300",
                "https://picsum.photos/400/200",
                "https://picsum.photos/300/700",
            ).toImmutableList().take(4).map { ImageSource(it) }.toImmutableList(),
            5,
            GalleryDefaults.spacing,
            null,
            { 0F },
            styles = GalleryDefaults.galleryTextStyles(),
            onClick = {},
            onMoreClick = {},
        )
    }
}
