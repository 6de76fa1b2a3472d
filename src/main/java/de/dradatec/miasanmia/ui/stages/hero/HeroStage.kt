/*
 * Renders the hero stage as a horizontal pager of teaser cards with a page indicator bar beneath
 * it. The composable measures its own constraints to choose portrait or landscape, and that choice
 * fixes each card's aspect ratio, image crop preset and emblem size; the device category
 * separately scales the text. Each page maps its raw index modulo the card count to a card,
 * shrinks itself by its distance from the current page, and sends taps to HeroStageActions
 * according to the card type. The same PagerState drives both the pager and TimedPagination, so
 * the bar follows scrolling as it happens.
 */
package de.dradatec.miasanmia.ui.stages.hero

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.ui.teaser.TeaserState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.currentPageAccessibility
import de.dradatec.miasanmia.tools.rememberInfinitePagerState
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.EmblemsBanner
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserTextColumn
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserTextColumnWithButton
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.stages.StageState
import de.dradatec.miasanmia.ui.teaser.ContentPlusIcon
import de.dradatec.miasanmia.ui.teaser.DownloadIcon
import de.dradatec.miasanmia.ui.teaser.TvPlayIcon
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import kotlin.math.abs

@Immutable
data class HeroStage(
    val cards: NonEmpty<TeaserState>,
) {
    companion object {
        /**
         * A single video teaser, for use where sample data is needed.
         */
        val dummy = HeroStage(
            cards = nonEmptyOf(TeaserState.Video.dummy),
        )
    }
}

/**
 * Lays out the pager and the indicator inside a BoxWithConstraints, so every size below comes from
 * the space the caller gives this composable, not from the whole screen.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun HeroStage(
    state: StageState.Hero,
    permissions: Set<ContentPaywall>,
    actions: HeroStageActions,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
) {

    // pageCount is the number of real cards; page indices from the pager can be larger and are
    // wrapped with modulo further down.
    val pageCount: Int = state.cards.size
    // The lambda captures the local pageCount, so the pager state reads the card count of the
    // current composition.
    val pagerState = rememberInfinitePagerState(pageCount = { pageCount })

    BoxWithConstraints(
        modifier = modifier
    ) {
        // maxWidth and maxHeight are the incoming constraints; they feed the size class below and
        // every height derived from width.
        val widthDp = maxWidth
        val heightDp = maxHeight

        // The width ratio multiplies font sizes and the height ratio multiplies the title line
        // height, e.g. a 22sp title becomes 31.9sp on tablets. The when is an expression without
        // else, so it compiles only while it covers every DeviceCategory.
        val (itemWidthRatio, itemHeightRatio) = when (AppTheme.deviceCategory) {
            DeviceCategory.Phone -> Pair(1f, 1f)
            DeviceCategory.TabletLandscape -> Pair(1.45f, 1.33f)
            DeviceCategory.TabletPortrait -> Pair(1.45f, 1.33f)
        }
        // A Compact width class (narrower than 600dp) gives portrait cards; every wider class
        // gives landscape cards, whatever the physical orientation of the device.
        val currentSize = WindowSizeClass.calculateFromSize(DpSize(widthDp, heightDp))
        val orientation =
            if (WindowWidthSizeClass.Compact == currentSize.widthSizeClass) Orientation.Portrait else Orientation.Landscape
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Portrait cards are 3:4 (9/12 = 0.75) and landscape cards 16:9, matching the crop
            // presets requested further down.
            val aspectRatio = when (orientation) {
                Orientation.Portrait -> 9f / 12f
                Orientation.Landscape -> 16f / 9f
            }
            // Card height derived from the full width, ignoring content padding; e.g. 400dp
            // portrait gives 400 / 0.75 ≈ 533dp, and 800dp landscape gives 450dp. It sizes the
            // loading spinner and the emblem banner.
            val itemHeight = (widthDp / aspectRatio)

            // A very soft, bouncy spring, so a released page overshoots slightly before it
            // settles.
            val animationSpring: AnimationSpec<Float> = spring(
                stiffness = Spring.StiffnessVeryLow,
                dampingRatio = Spring.DampingRatioMediumBouncy
            )
            val snappingSpec = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)
            val snappingSpec2 = CubicBezierEasing(0.45f, 0.1f, 0.55f, 1.0f)
            val snappingSpec3 = CubicBezierEasing(0.17f, 0.67f, 0.83f, 0.67f)
            val snappingSpec4 = CubicBezierEasing(0.27f, 0.07f, 0.17f, 0.98f)
            val snappingSpec5 = CubicBezierEasing(0.25f, 1.0f, 0.5f, 1.0f)
            val slideSpec = tween<Float>(durationMillis = 2500, delayMillis = 0, easing = snappingSpec4)
            // PagerSnapDistance.atMost(1) limits a fling to moving one page from where it started,
            // whatever its speed, and the spring above animates the snap.
            val snappingLayout2 = PagerDefaults.flingBehavior(
                state = pagerState,
                pagerSnapDistance = PagerSnapDistance.atMost(1),
                snapAnimationSpec = animationSpring
            )

            // Swiping is enabled only with two or more cards. Page spacing is the absolute right
            // padding plus 2dp, e.g. 16dp padding gives 18dp between pages and zero padding gives
            // 2dp.
            HorizontalPager(
                state = pagerState,
                userScrollEnabled = pageCount > 1,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio),
                contentPadding = padding,
                pageSpacing = padding.calculateRightPadding(LayoutDirection.Ltr).absoluteValue + 2.dp,
                flingBehavior = snappingLayout2,
            ) { page ->
                val calulatedPage = page % pageCount
                // calulatedPage wraps the raw pager index into the card list, e.g. with 3 cards
                // page 7 shows card 1.
                val card = state.cards[calulatedPage]
                // Declared with var so the when below can append a clickable for the card types
                // that have a card-level tap.
                var modifier = Modifier
                    .graphicsLayer {
                        // Calculate the absolute offset for the current page from the
                        // scroll position. We use the absolute value which allows us to mirror
                        // any effects for both directions
                        val pageOffset = abs(
                            (pagerState.currentPage - page) + pagerState
                                .currentPageOffsetFraction
                        )

                        // Shrink the page by 30% per page of distance from the current one
                        val scale = 1f - pageOffset * 0.3f
                        // Scale shrinks by 0.3 per page of distance, e.g. current page 5 with
                        // offset fraction 0.2 gives page 6 an offset of |−1 + 0.2| = 0.8 and a
                        // scale of 0.76. Since the scale is set in graphicsLayer, it changes only
                        // drawing and not the page's measured size.
                        scaleX = scale
                        scaleY = scale
                    }
                    .clip(RoundedCornerShape(10.dp))
                    .currentPageAccessibility(page, pageCount)
                    .fillMaxWidth()
                // Only Download and Video cards are tappable as a whole; Article cards act through
                // their own button, and Gallery cards have no tap action here.
                when(card) {
                    is TeaserState.Article -> {}
                    is TeaserState.Gallery -> {}
                    is TeaserState.Download -> modifier = modifier.clickable(role = Role.Button, onClick = {
                        actions.onDownloadClick(card)
                    })
                    is TeaserState.Video -> modifier = modifier.clickable(role = Role.Button, onClick = {
                        actions.onCardClick(card)
                    })
                }
                // Only Article and Video cards carry emblems; a null value hides both the top
                // colour block and the emblem banner.
                val emblems: Emblems? = when (card) {
                    is TeaserState.Article -> card.emblems
                    is TeaserState.Video -> card.emblems
                    else -> null
                }

                // Later children of this Box are drawn over earlier ones, so the emblem, plus icon
                // and text row overlay the image column.
                Box(modifier = modifier, contentAlignment = Alignment.Center) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        if (emblems != null) {
                            // Placed in the Column above the image, so when emblems are present
                            // this block pushes the image down by its own height.
                            TopTeaserBlock(modifier = Modifier.fillMaxWidth())
                        }
                        val imageUrl: ImageSource = card.backgroundImage
                        // The crop preset matches the card's aspect ratio; the window width is
                        // passed as the third argument and is null when rememberWindowBounds
                        // returns null.
                        val image = rememberOptimizedUrl(
                            imageSource = imageUrl,
                            transformationPreset = when (orientation) {
                                Orientation.Portrait -> TransformationPreset.Ratio_9x12
                                Orientation.Landscape -> TransformationPreset.Ratio_16x9
                            },
                            rememberWindowBounds()?.width
                        )
                        // The loading spinner is a fifth of the smaller of width and card height,
                        // capped at 50dp; e.g. 400dp portrait gives min(400, 533) / 5 = 80dp,
                        // which is capped to 50dp, while a 200dp width gives 40dp.
                        SubcomposeAsyncImage(
                            model = image,
                            loading = {
                                ImageLoadingSpinner(
                                    spinnerSize = (minOf(widthDp, itemHeight) / 5).coerceAtMost(50.dp)
                                )
                            },
                            contentScale = ContentScale.Crop,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .drawWithCache {
                                    // The gradient runs from 1/1.75 ≈ 57% of the image height down
                                    // to the bottom edge, e.g. from about 305dp to 533dp on a
                                    // 533dp card. It goes from transparent to black, so only the
                                    // lower part is darkened.
                                    val brush = Brush.verticalGradient(
                                        colors = listOf(Color.Transparent, Color.Black),
                                        startY = size.height / 1.75f,
                                        endY = size.height
                                    )
                                    // drawContent must come before drawRect so that the gradient
                                    // multiplies over the image; in the reverse order the image
                                    // would hide the gradient.
                                    onDrawWithContent {
                                        drawContent()
                                        // With Multiply, the transparent end leaves pixels
                                        // unchanged and the black end darkens them fully.
                                        drawRect(brush, blendMode = BlendMode.Multiply)
                                    }
                                }
                        )
                    }

                    if (emblems != null) {
                        EmblemsBanner(
                            emblems = emblems,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(start = 20.dp)
                                .height((itemHeight / when (orientation) {
                                    // The banner's height is a ninth of the card height in
                                    // portrait and a sixth in landscape, and its width is 1.6
                                    // times that height; e.g. 533 / 9 ≈ 59dp by 95dp, or 450 / 6 =
                                    // 75dp by 120dp.
                                    Orientation.Portrait -> 9
                                    Orientation.Landscape -> 6
                                }))
                                .aspectRatio(1.6f)
                        )
                    }
                    // Paywall checks apply only to video cards.
                    if (card is TeaserState.Video) {
                        val missingPermissions = card.paywall.checkForMissingPermissions(permissions)
                        // The plus icon appears only when the viewer's permissions lack TvPlus for
                        // this video's paywall.
                        if (missingPermissions.contains(ContentPaywall.TvPlus)) {
                            ContentPlusIcon(
                                modifier = Modifier
                                    .padding(top = 20.dp, end = AppTheme.spacing.medium)
                                    .align(Alignment.TopEnd),
                            )
                        }
                    }
                    // The bottom row holds the text column, which takes all width left over
                    // through weight(1f), then a spacer, then an optional icon at the end.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = AppTheme.spacing.medium,
                                end = 20.dp
                            )
                            .fillMaxWidth()
                            .align(Alignment.BottomStart),
                    ) {
                        val textStyle = MaterialTheme.typography.bodyMedium
                        val smallTextStyle = MaterialTheme.typography.bodyMedium
                        // Article text comes with a button whose click passes the card's links to
                        // onButtonClick.
                        if (card is TeaserState.Article) {
                            // Only the title is uppercased; copy keeps every other teaserText
                            // field as it is.
                            val uppercaseTitle = card.teaserText.copy(title = card.teaserText.title.uppercase())
                            TeaserTextColumnWithButton(
                                uppercaseTitle,
                                card.buttonText,
                                { actions.onButtonClick(card.link) },
                                AppTheme.typography.default.copy(fontSize = textStyle.fontSize * itemWidthRatio),
                                AppTheme.typography.default.copy(
                                    fontSize = MaterialTheme.typography.titleLarge.fontSize * itemWidthRatio,
                                    fontWeight = MaterialTheme.typography.titleLarge.fontWeight,
                                    lineHeight = MaterialTheme.typography.titleLarge.lineHeight * itemHeightRatio
                                ),
                                4,
                                Modifier
                                    .weight(1f)
                                    .padding(bottom = AppTheme.spacing.large),
                                itemWidthRatio
                            )

                        }
                        if (card is TeaserState.Video) {
                            val uppercaseTitle = card.teaserText.copy(title = card.teaserText.title.uppercase())
                            // These styles match the ones built for articles: font sizes are
                            // scaled by the width ratio and the title line height by the height
                            // ratio.
                            val bodyTextStyle = AppTheme.typography.default.copy(fontSize = textStyle.fontSize * itemWidthRatio)
                            val titleTextStyle = AppTheme.typography.default.copy(
                                fontSize = MaterialTheme.typography.titleLarge.fontSize * itemWidthRatio,
                                fontWeight = MaterialTheme.typography.titleLarge.fontWeight,
                                lineHeight = MaterialTheme.typography.titleLarge.lineHeight * itemHeightRatio
                            )
                            TeaserTextColumn(
                                uppercaseTitle,
                                null,
                                Modifier
                                    .weight(1f)
                                    .padding(bottom = AppTheme.spacing.large),
                                bodyTextStyle,
                                titleTextStyle,
                                4,
                            )
                        }
                        // The spacer is always present, so the text column keeps a large gap on
                        // its right even when no icon follows.
                        Spacer(modifier = Modifier.width(AppTheme.spacing.large))
                        if(card is TeaserState.Video) {
                            // The play icon calls onVideoIconClick, which is separate from the
                            // card-level tap that calls onCardClick.
                            TvPlayIcon(
                                onClick = {
                                    actions.onVideoIconClick(card)
                                },
                                modifier = Modifier
                                    .padding(bottom = AppTheme.spacing.medium)
                                    .height(40.dp)
                                    .align(Alignment.Bottom),
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                        }
                        if (card is TeaserState.Download) {
                            // fillMaxWidth followed by wrapContentWidth(End) pushes the icon to
                            // the end of the row; the icon has no click handler of its own, so the
                            // card-level clickable handles download taps.
                            DownloadIcon(
                                modifier = Modifier
                                    .padding(bottom = AppTheme.spacing.medium)
                                    .align(Alignment.Bottom)
                                    .fillMaxWidth()
                                    .wrapContentWidth(Alignment.End)
                                    .height(40.dp)
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(20.dp)
                    ) {
                    }

                }
            }


            Spacer(modifier = Modifier.height(20.dp))
            // The indicator appears only when there is more than one card.
            if (pageCount > 1) {
                TimedPagination(
                    pagerState = pagerState,
                    pageCount = pageCount,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .align(Alignment.CenterHorizontally)
                )
            } else {
                // Uses the same 20dp height as the indicator, so the stage has the same total
                // height with or without the indicator.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

/**
 * Used for pageSpacing, so a negative padding value still adds spacing instead of reducing it.
 */
val Dp.absoluteValue: Dp
    get() = Dp(abs(value))

/**
 * Fills the image slot and centres a red spinner with a transparent track.
 */
@Composable
fun ImageLoadingSpinner(spinnerSize: Dp) {
    Box(modifier = Modifier
        .fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(spinnerSize),
            color = AppColor.globalRed,
            trackColor = Color.Transparent
        )
    }
}

/**
 * Reads LocalDensity, so it can only be called during composition; toPx multiplies by the current
 * density.
 */
@Composable
fun dpToPx(dp: Dp): Float {
    return LocalDensity.current.run { dp.toPx() }
}

/**
 * The inverse of dpToPx, for whole pixel counts; it also needs a composition.
 */
@Composable
fun pxToDp(px: Int): Dp {
    return LocalDensity.current.run { px.toDp() }
}

/**
 * The three previews render the stage with dummy state, no-op actions, no permissions and the
 * Scaffold's inner padding, in different device configurations.
 */
@Preview(
    name = "TABLET PORTRAIT",
    showBackground = true,
    device = "spec:width=411dp,height=900dp,dpi=420,orientation=portrait"
)
@Preview(
    name = "TABLET LANDSCAPE",
    showBackground = true,
    device = "spec:width=511dp,height=800dp,dpi=420,orientation=landscape"
)
@Preview(
    name = "PHONE",
    showBackground = true,
    device = "id:pixel_2_xl"
)
@Composable
fun HeroStagePreview() {
    AppTheme {
        Scaffold { innerPadding ->
            HeroStage(
                state = StageState.Hero.dummy,
                actions = HeroStageActions.empty,
                modifier = Modifier.fillMaxSize(),
                permissions = emptySet(),
                padding = innerPadding
            )
        }
    }
}

/**
 * Draws a fixed drawable cropped to the bounds of the modifier; with a null contentDescription,
 * accessibility services skip it.
 */
@Composable
fun TopTeaserBlock(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.hero_card_color_block),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}
