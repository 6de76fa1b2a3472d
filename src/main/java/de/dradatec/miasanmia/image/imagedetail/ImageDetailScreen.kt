/*
 * Shows a swipeable full-screen image view for a gallery or an image list, with pinch zoom, a
 * caption panel and overlay controls. ImageDetailScreen resolves the loading state and hands a
 * persistent list to the first ImageDetail, which owns the pager and a saved fraction and fills
 * the second ImageDetail's slots with the caption, the image and Controls. The fraction runs from
 * 0, caption shown with the image pushed to the top or narrowed to two thirds of the width, to 1,
 * caption hidden with the image centred at full width. Drags set it directly, and moveToBottom
 * animates it to either end. A one-slot channel tells the visible page to reset its zoom whenever
 * such an animation starts, and a tap toggles the overlay, whose hidden state is reported as
 * fullscreen.
 */
package de.dradatec.miasanmia.image.imagedetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.util.lerp
import coil3.compose.AsyncImage
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.ScreenOrientation.Landscape
import de.dradatec.miasanmia.tools.ScreenOrientation.Portrait
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.tools.VisibilityState.Hidden
import de.dradatec.miasanmia.tools.VisibilityState.Shown
import de.dradatec.miasanmia.tools.indexOfOrNull
import de.dradatec.miasanmia.tools.offset
import de.dradatec.miasanmia.tools.rememberCurrentScreenOrientation
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorText
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme.LightMode
import de.dradatec.miasanmia.wallet.shareLink
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

@Composable
internal fun ImageDetailScreen(
    state: ImageDetailViewModel.UiState,
    onImageSelect: (ImageSource) -> Unit,
    onFullscreenChange: (Boolean) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Gallery content arrives wrapped in a Response and must be unwrapped first, while Images
    // content already carries its list, title, date and an initial image.
    when (val content = state.content) {
        is ImageDetailContent.Gallery -> when (val response = content.response) {
            // Nothing is drawn while loading, not even a placeholder.
            Response.Loading -> Unit
            is Response.Failure -> LoadingErrorText(
                modifier.wrapContentSize(),
                Color.White,
            )
            is Response.Success -> {
                val gallery = response.value
                // Keyed on the source list, so the conversion runs once per list and ImageDetail
                // keeps getting the same ImmutableList instance across recompositions.
                val images = remember(gallery.images) {
                    gallery.images.toPersistentList()
                }
                // A gallery has no preselected image, so the pager opens on page 0.
                ImageDetail(
                    initial = null,
                    title = gallery.title,
                    images = images,
                    publicationDate = gallery.publicationDate,
                    onImageSelect = onImageSelect,
                    onFullscreenChange = onFullscreenChange,
                    onClose = onBack,
                    modifier = modifier,
                )
            }
        }
        is ImageDetailContent.Images -> {
            // Same keyed conversion as for galleries.
            val images = remember(content.images) {
                content.images.toPersistentList()
            }
            ImageDetail(
                initial = content.initial,
                title = content.title,
                images = images,
                publicationDate = content.publicationDate,
                onImageSelect = onImageSelect,
                onFullscreenChange = onFullscreenChange,
                onClose = onBack,
                modifier = modifier,
            )
        }
    }
}

@Composable
@Suppress("LongParameterList")
private fun ImageDetail(
    initial: ImageSource?,
    title: String?,
    images: ImmutableList<ImageSource>,
    publicationDate: OffsetDateTime?,
    onImageSelect: (ImageSource) -> Unit,
    onFullscreenChange: (Boolean) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The window width, when known, goes to rememberOptimizedUrl for each image; before the bounds
    // are available it is null.
    val windowBounds = rememberWindowBounds()
    val width = windowBounds?.width

    // Opens on the index of the initial image, or on page 0 when indexOfOrNull yields null.
    // pageCount is a lambda reading images.size, so the pager follows the list it was built with.
    val pagerState = rememberPagerState(
        initialPage = images.indexOfOrNull(initial) ?: 0,
        pageCount = { images.size },
    )
    val currentPage = pagerState.currentPage
    // Runs on first composition and on each change of currentPage, reporting the image now shown
    // to the caller.
    LaunchedEffect(currentPage) {
        onImageSelect(images[pagerState.currentPage])
    }
    // Saved across recreation. 1 means caption hidden with the image centred or at full width, and
    // 0 means caption shown, so a new screen starts with the caption hidden.
    var fractionState by rememberSaveable { mutableFloatStateOf(1f) }

    val hazeState = rememberHazeState()
    val fraction = fractionState // local shorthand
    // The overload below only lays things out and turns gestures into fraction changes, while the
    // fraction's storage, the pager and the content of each slot come from here.
    ImageDetail(
        list = images,
        pagerState = pagerState,
        fraction = fraction,
        hazeState = hazeState,
        onOffsetChange = { offset -> fractionState = offset },
        onFullscreenChange = onFullscreenChange,
        modifier = modifier,
        controls = { info, onInfoChange ->
            CompositionLocalProvider(
                LocalContentColor provides AppTheme.appColors.appBackgroundInverted,
            ) {
                // Controls share the pager and haze state, so the page indicator follows swipes
                // and blurs the image registered as haze source. Its content colour is the
                // inverted background colour set just above.
                Controls(
                    list = images,
                    title = title,
                    publicationDate = publicationDate,
                    visibilityState = info,
                    pagerState = pagerState,
                    hazeState = hazeState,
                    onVisibilityChanged = onInfoChange,
                    onClose = onClose,
                    modifier = Modifier,
                )
            }
        },
        infoContent = { image ->
            Text(
                text = image.caption.orEmpty(),
                modifier = Modifier.padding(AppTheme.spacing.medium),
            )
        },
        imageContent = { image ->
            AsyncImage(
                model = rememberOptimizedUrl(
                    image,
                    TransformationPreset.Ratio_16x9,
                    width,
                ),
                contentDescription = image.caption,
                modifier = Modifier.background(Color(0xFF38383A)),
                contentScale = ContentScale.FillHeight,
            )
        },
    )
}

@Composable
@Suppress("LongParameterList")
private fun ImageDetail(
    list: ImmutableList<ImageSource>,
    pagerState: PagerState,
    fraction: Float,
    hazeState: HazeState,
    onOffsetChange: (Float) -> Unit,
    onFullscreenChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    controls: @Composable (visibilityState: VisibilityState, onVisibilityChange: (VisibilityState) -> Unit) -> Unit,
    infoContent: @Composable (ImageSource) -> Unit,
    imageContent: @Composable (ImageSource) -> Unit,
) {
    // Laid-out size of the pager, written by onGloballyPositioned. It is zero until the first
    // layout, which the ratio and drag code check for.
    var containerSize by remember {
        mutableStateOf(IntSize.Zero)
    }
    // The drag and tap handlers are keyed on orientation or Unit, so they outlive recompositions.
    // These updated-state holders let them read the latest size and fraction instead of the values
    // captured when they started.
    val currentContainerSize by rememberUpdatedState(containerSize)
    val currentFraction by rememberUpdatedState(fraction)

    // Drives animated fraction changes. Its own value goes stale because drags call onOffsetChange
    // directly, which is why moveToBottom snaps it before animating.
    val fractionAnimation = remember { Animatable(fraction) }
    // Overlay visibility, toggled by taps and saved across recreation.
    var showUi by rememberSaveable { mutableStateOf(true) }
    val alpha by animateFloatAsState(
        targetValue = if (showUi) 1f else 0f,
        label = " UI alpha",
    )

    // An unknown orientation is treated as portrait, as Controls also does.
    val orientation = rememberCurrentScreenOrientation() ?: Portrait
    // Reports fullscreen as the inverse of showUi, including once on first composition, when it
    // reports false.
    LaunchedEffect(showUi) {
        onFullscreenChange(showUi.not())
    }
    val scope = rememberCoroutineScope()
    // Holds at most one pending value and drops new ones while full, so send never suspends. That
    // way the animation in moveToBottom starts even when no page is collecting.
    val channel = remember { Channel<Boolean>(capacity = 1, BufferOverflow.DROP_LATEST) }

    // Animates the fraction to 1 when toBottom is true and to 0 otherwise, forwarding every frame
    // through onOffsetChange. Each call launches a new coroutine, and starting animateTo on the
    // Animatable cancels an animation still running on it.
    val moveToBottom: (Boolean) -> Job = { toBottom ->
        scope.launch {
            // Signals the visible page to reset its zoom before the image moves.
            channel.send(toBottom)
            // Starts from the value a drag left behind rather than from the last animated value;
            // without this the image would jump at release.
            fractionAnimation.snapTo(currentFraction)
            fractionAnimation.animateTo(if (toBottom) 1f else 0f) {
                onOffsetChange(value)
            }
        }
    }

    // share of the width the pager keeps in landscape while the info is shown
    val landscapeImageWidth = 2f / 3f

    // Tapping the screen toggles the overlay; the image box below toggles it too through its zoom
    // tap handler.
    Box(
        modifier = modifier
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = {
                        showUi = showUi.not()
                    },
                )
            }
            .fillMaxWidth(),
    ) {
        // In landscape the pager width runs from two thirds of the available width at fraction 0
        // to all of it at fraction 1. It stays start-aligned, leaving the right side free for the
        // caption panel.
        HorizontalPager(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    containerSize = coordinates.size
                }
                .let {
                    when (orientation) {
                        Portrait -> it
                        Landscape -> it
                            .fillMaxWidth(lerp(landscapeImageWidth, 1f, fraction))
                            .wrapContentWidth(Alignment.Start)
                    }
                },
            state = pagerState,
        ) { page ->
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Pages are indexed into the same list whose size is the page count, so page is
                // always in range.
                val image = list[page]
                // Size of this page's image box, used by the zoom bounds, the portrait drag range
                // and the caption padding.
                var imageSize by remember {
                    mutableStateOf(IntSize.Zero)
                }
                val currentImageSize by rememberUpdatedState(imageSize)
                // In portrait the vertical bias goes from -1 (top) at fraction 0 to 0 (centre) at
                // fraction 1. In landscape the image stays vertically centred.
                Box(
                    modifier = Modifier
                        .clipToBounds()
                        .fillMaxSize()
                        .wrapContentWidth()
                        .let {
                            when (orientation) {
                                Portrait -> it.wrapContentHeight(BiasAlignment.Vertical(lerp(-1f, 0f, fraction)))
                                Landscape -> it.wrapContentHeight()
                            }
                        },
                ) {
                    // For a scale, yields the horizontal and vertical ranges of the overlap of two
                    // normalized rectangles built from the pager and image sizes. For scale 2 with
                    // a 1000 px wide pager and image: centre 0 and stretch 1, so the image
                    // rectangle spans -1000..0 and the container rectangle -1000..0, giving
                    // -1000..0 horizontally. The lambda reads both sizes when called, not when
                    // created.
                    val zoomState = rememberZoomState(
                        onScale = { scale ->
                            val center = (containerSize.toOffset() - imageSize.toOffset()) * 0.5f
                            val stretch = scale - 1
                            val imageBounds = Rect(
                                -imageSize.toOffset() * stretch,
                                imageSize.toSize() * stretch,
                            )
                            val containerBounds = Rect(
                                containerSize.toOffset() - imageSize.toOffset() * scale - center,
                                (imageSize.toOffset() * scale - containerSize.toOffset()).toSize(),
                            )
                            val bounds = imageBounds.normalize().intersect(containerBounds.normalize())
                            (bounds.left..bounds.right) to (bounds.top..bounds.bottom)
                        },
                    )
                    // resets the zoom of the visible page whenever the image moves
                    if (page == pagerState.currentPage) {
                        // Keyed on Unit, so it collects for as long as this page stays current and
                        // is cancelled when the page stops being current. Each received value only
                        // triggers a zoom reset, and its direction is not used.
                        LaunchedEffect(Unit) {
                            for (toBottom in channel) {
                                zoomState.reset()
                            }
                        }
                    }
                    // Eases the aspect ratio from a filling shape at fraction 0 to 16:9 at
                    // fraction 1. With a 1080 x 2000 portrait pager, portraitRatio is 1080 / 800 =
                    // 1.35, so the full-width image is 800 px (40 %) tall at 0 and 607.5 px at 1.
                    // A zero height or a resulting ratio of 0 falls back to 16:9, since
                    // aspectRatio accepts only positive values.
                    val ratio = when {
                        containerSize.height == 0 -> 16 / 9f
                        else -> { // keep content ratio when animating to bottom
                            val portraitRatio = containerSize.width / (containerSize.height * 0.4f)
                            val landscapeRatio = containerSize.width.toFloat() / containerSize.height * landscapeImageWidth
                            when (orientation) {
                                Portrait -> lerp(portraitRatio, 16 / 9f, fraction)
                                Landscape -> lerp(landscapeRatio, 16 / 9f, fraction)
                            }
                        }
                    }.takeUnless { it == 0f } ?: (16 / 9f)
                    // Image box: it records its size, turns drags into fraction changes, zooms
                    // only while the fraction is exactly 1, and is the haze source blurred behind
                    // the page indicator.
                    Box(
                        modifier = Modifier
                            .onGloballyPositioned { coordinates ->
                                imageSize = coordinates.size
                            }
                            .pointerInput(orientation) {
                                // The drag detector restarts when the orientation changes, so each
                                // orientation drags along its own axis: vertical in portrait,
                                // horizontal in landscape.
                                when (orientation) {
                                    // On release the fraction settles at the nearer end: above 0.5
                                    // it animates to 1, otherwise to 0.
                                    Portrait -> detectVerticalDragGestures(
                                        onDragEnd = { moveToBottom(currentFraction > 0.5f) },
                                    ) { change, dragAmount ->
                                        change.consume()
                                        // the image moves between the top edge and the vertical center
                                        val end = (currentContainerSize.height - currentImageSize.height) / 2f
                                        // end is the image's top offset when centred. At 0 or
                                        // below there is no range to move in, and invLerp would
                                        // divide by zero. With a 2000 px pager and a 600 px image,
                                        // end is 700, so at fraction 1 a drag of -70 gives
                                        // position 630 and fraction 0.9.
                                        if (end > 0f) {
                                            val position = lerp(0f, end, currentFraction) + dragAmount
                                            onOffsetChange(invLerp(0f, end, position).coerceIn(0f, 1f))
                                        }
                                    }
                                    // Same release rule as in portrait.
                                    Landscape -> detectHorizontalDragGestures(
                                        onDragEnd = { moveToBottom(currentFraction > 0.5f) },
                                    ) { change, dragAmount ->
                                        change.consume()
                                        // the pager grows from its reduced width to the full width
                                        val start = currentContainerSize.width * landscapeImageWidth
                                        val end = currentContainerSize.width.toFloat()
                                        // Example with a recorded pager width of 2400: start 1600,
                                        // end 2400; at fraction 0.5 the position is 2000, and a
                                        // drag of +100 gives 2100 and fraction 0.625. A zero width
                                        // fails the check, so nothing changes before layout.
                                        if (end > start) {
                                            val position = lerp(start, end, currentFraction) + dragAmount
                                            onOffsetChange(invLerp(start, end, position).coerceIn(0f, 1f))
                                        }
                                    }
                                }
                            }
                            .zoom(
                                zoomState = zoomState,
                                enabled = fraction == 1f,
                                onTap = { showUi = showUi.not() },
                            )
                            .fillMaxWidth()
                            .aspectRatio(ratio)
                            .hazeSource(state = hazeState),
                        propagateMinConstraints = true,
                    ) {
                        // With min constraints propagated, the slot content is forced to the
                        // ratio-sized box.
                        imageContent(image)
                    }
                }
                // Portrait shows a caption under the image on every page, while landscape shows
                // one shared panel outside the pager instead.
                if (orientation == Portrait) {
                    // The caption starts at the image's bottom edge. At fraction 0 the image sits
                    // at the top, so that edge is at imageSize.height; at 1 it is centred, so it
                    // is at (pager + image) / 2. With a 2000 px pager and an 800 px image, the
                    // padding moves from 800 to 1400 px.
                    val topPaddingValue: Dp = with(LocalDensity.current) {
                        val offset = imageSize.height
                        val dyOffset = ((containerSize.height + imageSize.height) / 2)
                        lerp(offset, dyOffset, fraction).toDp()
                    }
                    // Visible below 0.5, the same threshold at which the controls receive Shown.
                    AnimatedVisibility(
                        modifier = Modifier
                            .padding(top = topPaddingValue),
                        visible = fraction < 0.5f,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        infoContent(image)
                    }
                }
            }
        }
        // Caption panel in the remaining third of the width at the top end, crossfading as the
        // current page changes.
        if (orientation == Landscape) {
            AnimatedVisibility(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(lerp(0f, 1f, fraction))
                    .fillMaxWidth(1f - landscapeImageWidth),
                visible = fraction < 0.5f,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Crossfade(
                    targetState = list[pagerState.currentPage],
                ) { image ->
                    infoContent(image)
                }
            }
        }
        // The overlay fades with showUi but stays composed, filling the parent inside the system
        // bars.
        Box(
            modifier = Modifier
                .alpha(alpha)
                .systemBarsPadding()
                .matchParentSize(),
            propagateMinConstraints = true,
        ) {
            // The same 0.5 threshold as the captions decides the state the controls show. A
            // request for Hidden animates the fraction to 1, and any other request animates it to
            // 0.
            val visibilityState = when {
                fraction < 0.5f -> Shown
                else -> Hidden
            }
            controls(visibilityState) { visibilityState ->
                moveToBottom(visibilityState == Hidden)
            }
        }
    }
}

/**
 * Size and offset conversions used by the zoom bounds maths, so sizes can be scaled and subtracted
 * as offsets.
 */
private fun IntSize.toOffset(): Offset = Offset(width.toFloat(), height.toFloat())

private fun Offset.toSize(): Size = Size(x, y)

/**
 * Reorders the edges so that left is at most right and top at most bottom. The container rectangle
 * gets a negative size whenever the scaled image is smaller than the pager, and intersect must
 * compare matching edges.
 */
private fun Rect.normalize(): Rect = Rect(
    minOf(left, right),
    minOf(bottom, top),
    maxOf(left, right),
    maxOf(bottom, top),
)

@Composable
@Suppress("LongParameterList")
private fun Controls(
    list: ImmutableList<ImageSource>,
    title: String?,
    publicationDate: OffsetDateTime?,
    visibilityState: VisibilityState?,
    pagerState: PagerState,
    hazeState: HazeState,
    onVisibilityChanged: (VisibilityState) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The shared link always follows the current page.
    val url = list[pagerState.currentPage].url
    // A null orientation is laid out as portrait, matching the fallback in ImageDetail.
    when (rememberCurrentScreenOrientation()) {
        // Top bar with title and close button, bottom bar with info button, indicator and share
        // button, pushed to opposite edges by SpaceBetween.
        null, Portrait -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                TopBar(
                    title = title,
                    onClose = onClose,
                    visibilityState = visibilityState,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.spacing.medium)
                        .padding(vertical = AppTheme.spacing.small)
                        .fillMaxWidth(),
                )
                BottomBar(
                    pagerState = pagerState,
                    publicationDate = publicationDate,
                    url = url,
                    visibilityState = visibilityState,
                    hazeState = hazeState,
                    onVisibilityChanged = onVisibilityChanged,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.spacing.medium)
                        .padding(vertical = AppTheme.spacing.small)
                        .fillMaxWidth(),
                )
            }
        }
        Landscape -> Box(
            modifier = modifier,
        ) {
            if (title != null) {
                // The title is hidden while the caption is shown, including when visibilityState
                // is null. It carries a shadow in the background colour so it stays readable over
                // the image.
                if (visibilityState != Shown) {
                    Title(
                        title = title,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = AppTheme.spacing.medium + AppTheme.spacing.small),
                        textAlign = TextAlign.Center,
                        shadow = Shadow(
                            color = AppTheme.appColors.appBackground,
                            blurRadius = 4f,
                        ),
                    )
                }
            }
            // Shown only with several pages or a date to print. Here the haze background is the
            // inverted background colour, while the portrait bar uses the plain one.
            if (pagerState.pageCount > 1 || publicationDate != null) {
                PageIndicator(
                    publicationDate = publicationDate,
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = AppTheme.spacing.medium)
                        .clip(RoundedCornerShape(50))
                        .hazeEffect(
                            state = hazeState,
                            style = HazeStyle(
                                backgroundColor = AppTheme.appColors.appBackgroundInverted,
                                tint = null,
                                blurRadius = 48.dp,
                                fallbackTint = HazeTint(Scrim),
                            ),
                        ),
                )
            }
            // Info button at the bottom left, close and share buttons on the right.
            LeftBar(
                visibilityState = visibilityState,
                onVisibilityChanged = onVisibilityChanged,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(AppTheme.spacing.small)
                    .fillMaxHeight(),
            )
            RightBar(
                url = url,
                onClose = onClose,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(AppTheme.spacing.small)
                    .fillMaxHeight(),
            )
        }
    }
}

@Composable
@Suppress("LongParameterList")
private fun TopBar(
    title: String?,
    onClose: () -> Unit,
    visibilityState: VisibilityState?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // While the caption is shown, the title gives way to a weighted spacer, so the close
        // button stays at the end in every case.
        if (title != null) {
            when (visibilityState) {
                Shown -> Spacer(Modifier.weight(1f))
                else -> {
                    Title(
                        title = title,
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                top = AppTheme.spacing.small + AppTheme.spacing.extraSmall,
                            ),
                    )
                    Spacer(Modifier.width(AppTheme.spacing.medium))
                }
            }
        } else {
            Spacer(Modifier.weight(1f))
        }
        CloseButton(onClose)
    }
}

@Composable
private fun Title(
    title: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    shadow: Shadow? = null,
) {
    // Colour comes from LocalContentColor, which ImageDetail sets to the inverted background
    // colour around all controls.
    Text(
        text = title,
        modifier = modifier,
        color = LocalContentColor.current,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = textAlign,
        lineHeight = 22.sp,
        style = TextStyle(shadow = shadow),
    )
}

@Composable
@Suppress("LongParameterList")
private fun BottomBar(
    pagerState: PagerState,
    publicationDate: OffsetDateTime?,
    url: String,
    visibilityState: VisibilityState?,
    hazeState: HazeState,
    onVisibilityChanged: (VisibilityState) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // With no state, a zero-width spacer takes the info button's place, so the row still has
        // the indicator as its middle item.
        when (visibilityState) {
            null -> Spacer(Modifier.width(0.dp))
            else -> InfoButton(
                visibilityState = visibilityState,
                onVisibilityChanged = onVisibilityChanged,
                iconColor = Scrim,
            )
        }
        // Same condition as in the landscape layout.
        if (pagerState.pageCount > 1 || publicationDate != null) {
            PageIndicator(
                publicationDate = publicationDate,
                pagerState = pagerState,
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .hazeEffect(
                        state = hazeState,
                        style = HazeStyle(
                            backgroundColor = AppTheme.appColors.appBackground,
                            tint = null,
                            blurRadius = 48.dp,
                            fallbackTint = HazeTint(Scrim),
                        ),
                    ),
            )
        }
        ShareIcon(url)
    }
}

/**
 * Half-transparent background colour behind buttons and as the haze fallback tint. It only reads
 * the theme, hence ReadOnlyComposable.
 */
private val Scrim: Color
    @Composable @ReadOnlyComposable
    get() = AppTheme.appColors.appBackground.copy(alpha = 0.5f)

@Composable
@Suppress("LongParameterList")
private fun LeftBar(
    visibilityState: VisibilityState?,
    onVisibilityChanged: (VisibilityState) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weighted spacer pushes the info button to the bottom of the column.
        Spacer(Modifier.weight(1f))
        // A null state shows no info button at all.
        if (visibilityState != null) {
            InfoButton(
                visibilityState = visibilityState,
                onVisibilityChanged = onVisibilityChanged,
                iconColor = Scrim,
            )
        }
    }
}

@Composable
@Suppress("LongParameterList")
private fun RightBar(
    url: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween puts the close button at the top and the share button at the bottom.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        CloseButton(onClose = onClose)
        ShareIcon(url = url)
    }
}

@Composable
private fun PageIndicator(
    publicationDate: OffsetDateTime?,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // page is 1-based for display and the bounds checks, while the scroll lambdas work on the
    // 0-based currentPage.
    val page = pagerState.currentPage + 1
    val pageCount = pagerState.pageCount
    // The target page is read at click time, not when the lambda is created.
    val scrollToPrevious: () -> Unit = {
        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
    }
    val scrollToNext: () -> Unit = {
        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
    }
    // A null callback disables and fades an arrow: previous on the first page and next on the
    // last. With three pages on page 1, only next is offered.
    BasicPageIndicator(
        onPreviousClicked = if (page > 1) {
            scrollToPrevious
        } else {
            null
        },
        onNextClicked = if (page < pageCount) {
            scrollToNext
        } else {
            null
        },
        modifier = modifier,
    ) {
        // A single dated page shows day and month above the time instead of a count. ofPattern
        // uses the default locale, so the month name follows it.
        if (pageCount == 1 && publicationDate != null) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = publicationDate.format(
                        DateTimeFormatter.ofPattern("dd. MMMM"),
                    ),
                    color = LocalContentColor.current,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp,
                )
                Text(
                    text = publicationDate.format(
                        DateTimeFormatter.ofPattern("HH:mm"),
                    ),
                    color = LocalContentColor.current,
                    fontSize = 12.sp,
                    lineHeight = 14.sp,
                )
            }
        } else {
            // Otherwise it shows page, a localized separator and count; previews get a fixed text
            // instead.
            Text(
                modifier = Modifier.widthIn(min = AppTheme.spacing.medium),
                text = "$page ${FcbLocalization.localized("photo_gallery_pagination")} $pageCount".let { text ->
                    when {
                        AppTheme.isPreview -> "1 von 2"
                        else -> text
                    }
                },
                style = TextStyle(
                    color = LocalContentColor.current,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                ),
            )
        }
    }
}

@Composable
private fun BasicPageIndicator(
    onPreviousClicked: (() -> Unit)?,
    onNextClicked: (() -> Unit)?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Unavailable arrows fade to transparent instead of leaving the layout, so the middle
        // content keeps its place.
        val previousAlpha by animateFloatAsState(
            if (onPreviousClicked != null) {
                1f
            } else {
                0f
            },
            label = "previous alpha",
        )
        val nextAlpha by animateFloatAsState(
            if (onNextClicked != null) {
                1f
            } else {
                0f
            },
            label = "previous alpha",
        )
        // A null callback becomes a no-op, and enabled=false also blocks clicks.
        IconButton(
            modifier = Modifier.alpha(previousAlpha),
            onClick = onPreviousClicked ?: {},
            enabled = onPreviousClicked != null,
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_angle_left),
                contentDescription = FcbLocalization.localized("photo_gallery_previous"),
            )
        }
        content()
        IconButton(
            modifier = Modifier.alpha(nextAlpha),
            onClick = onNextClicked ?: {},
            enabled = onNextClicked != null,
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_angle_right),
                contentDescription = FcbLocalization.localized("photo_gallery_next"),
            )
        }
    }
}

@Composable
private fun CloseButton(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon sits on a circle in the scrim colour, like the share button.
    IconButton(
        onClick = onClose,
        modifier = modifier
            .background(Scrim, CircleShape),
    ) {
        Icon(
            painter = painterResource(R.drawable.icon_cross),
            contentDescription = FcbLocalization.localized("image_gallery_close"),
        )
    }
}

@Composable
private fun InfoButton(
    visibilityState: VisibilityState,
    onVisibilityChanged: (VisibilityState) -> Unit,
    modifier: Modifier = Modifier,
    iconColor: Color,
) {
    // Shown uses a gray picked by theme (light gray in light mode, dark gray otherwise) and Hidden
    // uses iconColor, with the change animated.
    val color by animateColorAsState(
        targetValue = when (visibilityState) {
            Shown -> if (AppTheme.colorTheme == LightMode) {
                Color.LightGray
            } else {
                Color.DarkGray
            }
            Hidden -> iconColor
        },
        label = "info icon color",
    )
    // The click asks for the opposite state; ImageDetail turns this into a fraction animation.
    IconButton(
        onClick = { onVisibilityChanged(visibilityState.not()) },
        modifier = modifier.background(color, CircleShape),
    ) {
        Icon(
            modifier = Modifier.size(13.dp),
            painter = painterResource(R.drawable.icon_info),
            contentDescription = FcbLocalization.localized("image_gallery_information"),
        )
    }
}

@Composable
private fun ShareIcon(
    url: String,
    modifier: Modifier = Modifier,
) {
    // Without an activity, the button does nothing.
    val activity = AppTheme.activity
    IconButton(
        modifier = modifier
            .background(
                color = Scrim,
                shape = CircleShape,
            ),
        onClick = {
            if (activity != null) {
                shareLink(activity, url)
            }
        },
    ) {
        Icon(
            painter = painterResource(R.drawable.icon_share),
            contentDescription = FcbLocalization.localized("share"),
        )
    }
}

/**
 * Inverse of lerp: the fraction at which value lies between start and end, for example invLerp(0,
 * 700, 630) = 0.9. The result is not clamped, and it is infinite or NaN when start equals end, so
 * callers check the range first.
 */
internal fun invLerp(start: Float, end: Float, value: Float): Float = (value - start) / (end - start)

@Preview(device = "spec:parent=pixel_5,orientation=landscape")
@PreviewLightDark
@Composable
private fun Preview() {
    // Both previews set up only the theme, with no screen content inside.
    AppTheme {
    }
}

@Preview(showSystemUi = true)
@Preview(device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun ErrorPreview() {
    AppTheme {
    }
}
