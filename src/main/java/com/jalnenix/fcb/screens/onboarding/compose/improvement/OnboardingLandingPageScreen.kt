/*
 * Shows the onboarding landing screen: a horizontal pager of slide images with a dark gradient
 * over its lower part, the localized title, subtitle and button at the bottom, and an optional
 * swipe hint in the middle. The pager state drives the screen. Its current page picks the slide
 * whose text cross-fades at the bottom and is reported through onSlideChange, and the first change
 * of its target page turns the swipe hint off. Slide order is the iteration order of the slides
 * map, used for both images and text. When a screen reader is on, the pager is hidden from it and
 * focus moves to the bottom content.
 */
package com.jalnenix.fcb.screens.onboarding.compose.improvement

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.matchcentre.compose.screenHeight
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingLandingSlideImage
import com.jalnenix.fcb.screens.onboarding.compose.shared.OnboardingBottomContent
import de.dradatec.miasanmia.image.ImageDimension
import de.dradatec.miasanmia.image.px
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.LocalAnimatedVisibility
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Children of the Box are drawn in declaration order, so the pager is at the back, the gradient
 * over it, and the text and swipe hint on top. The caller owns the page and hint state: it gets
 * changes through the callbacks and passes swipeIndicator back in.
 */
@Suppress("LongMethod")
@Composable
internal fun OnboardingLandingPageScreen(
	slides: ImmutableMap<OnboardingLandingSlideImage, ImageSource>,
	initialPage: UInt,
	swipeIndicator: ActivationState,
	onSlideChange: (UInt) -> Unit,
	onSwipeIndicatorChange: (ActivationState) -> Unit,
	onButtonClick: () -> Unit,
	modifier: Modifier = Modifier,
) {
	Box(
		modifier = modifier,
		contentAlignment = Alignment.TopStart,
	) {
		val pagerState = rememberPagerState(
			initialPage = initialPage.toInt(),
			pageCount = { slides.size },
		)
		val currentPage = pagerState.currentPage
		// Indexes the map entries in iteration order to match the pager's page index, so slides
		// must be non-empty or this throws.
		val currentPageSlide = slides.entries.toList()[currentPage]
		// Also runs on first composition, so the caller hears the initial page too.
		LaunchedEffect(currentPage) {
			onSlideChange(currentPage.toUInt())
		}

		// snapshotFlow emits the current target page first, and drop(1) skips it, so the hint is
		// switched off only once the target page actually changes, not on entry.
		LaunchedEffect(Unit) {
			snapshotFlow { pagerState.targetPage }
				.drop(1)
				.collect {
					onSwipeIndicatorChange(ActivationState.Deactivated)
				}
		}

		val isScreenReaderActive = AppTheme.isScreenReaderActive
		FeatureImagePager(
			pagerState = pagerState,
			slides = slides,
			contentPadding = PaddingValues(
				horizontal = AppTheme.spacing.side * 2,
			),
			modifier = Modifier
				.padding(
					top = when (AppTheme.deviceCategory) {
						DeviceCategory.Phone,
						DeviceCategory.TabletPortrait,
					       -> 0.dp

						DeviceCategory.TabletLandscape -> 64.dp
					},
				)
				.semantics {
					// With a screen reader on, the image pager is removed from the accessibility
					// tree, so only the text content is read.
					if (isScreenReaderActive) {
						hideFromAccessibility()
					}
				},
		)
		val focusRequester = remember { FocusRequester() }
		// The gradient is transparent over the top half, darkens between 50% and 75% of the height
		// and is solid black in the last quarter, giving the bottom text a dark backdrop.
		// matchParentSize makes it cover the whole Box without changing the Box's size.
		Box(
			modifier = Modifier
				.background(
					brush = Brush.verticalGradient(
						colorStops = *arrayOf(
							0.0f to Color.Transparent,
							.5f to Color.Transparent,
							.75f to Color.Black,
							1.0f to Color.Black,
						),
					),
				)
				.matchParentSize(),
		)
		val isTabletLandscape = AppTheme.deviceCategory == DeviceCategory.TabletLandscape
		// Keyed on the screen reader state, so turning it off during the delay cancels the pending
		// focus request.
		LaunchedEffect(isScreenReaderActive) {
			if (isScreenReaderActive) {
				delay(400L)
				// Focus failures are swallowed, cancellation and errors are rethrown
				try {
					Ok(focusRequester.requestFocus())
				} catch (e: CancellationException) {
					throw e
				} catch (e: Error) {
					throw e
				} catch (e: Throwable) {
					Err(e)
				}
			}
		}
		// Keyed on the slide value, so the text changes only when the current page becomes a
		// different slide. The new text fades in over 100 ms while the old one fades out in 10 ms.
		AnimatedContent(
			targetState = currentPageSlide.key,
			modifier = Modifier
				.align(Alignment.BottomCenter)
				.navigationBarsPadding()
				.padding(bottom = if (isTabletLandscape) 24.dp else 52.dp)
				.padding(horizontal = AppTheme.spacing.side),
			transitionSpec = {
				fadeIn(tween(100)) togetherWith fadeOut(tween(10))
			},
		) { key ->
			LocalAnimatedVisibility(this) {
				// The focus requester is attached here, and the delayed request above targets it.
				OnboardingBottomContent(
					title = key.title.localize(),
					subtitle = key.subtitle.localize(),
					button = "onboarding_landingpage_button".localize(),
					onButtonClick = onButtonClick,
					modifier = Modifier.padding(horizontal = 24.dp, vertical = 24.dp),
					requester = focusRequester,
				)
			}
		}

		// Width is one fifth of the shorter screen side but never below 128dp. For example,
		// 360×800 dp gives 72dp, which is raised to 128dp, while 1280×800 dp gives 160dp.
		AnimatedVisibility(
			visible = swipeIndicator == ActivationState.Activated,
			modifier = Modifier
				.align(Alignment.Center)
				.width(
					width = (min(LocalConfiguration.current.screenWidthDp, LocalConfiguration.current.screenHeightDp).dp / 5)
						.coerceAtLeast(128.dp),
				),
			enter = fadeIn(),
			exit = fadeOut(tween(200)),
			content = {
				SwipeIndicatorCarousel(
					modifier = Modifier
						.fillMaxWidth(),
				)
			},
		)
	}
}

@Preview
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240,orientation=portrait")
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun Preview() = AppTheme {
	// Six slides with the swipe hint shown. The three previews cover the default device and a
	// 1280×800 tablet, once as given and once forced to portrait.
	OnboardingLandingPageScreen(
		slides = persistentMapOf(
			OnboardingLandingSlideImage.Landing to ImageSource.empty,
			OnboardingLandingSlideImage.One to ImageSource.empty,
			OnboardingLandingSlideImage.Two to ImageSource.empty,
			OnboardingLandingSlideImage.Three to ImageSource.empty,
			OnboardingLandingSlideImage.Four to ImageSource.empty,
			OnboardingLandingSlideImage.Five to ImageSource.empty,
		),
		initialPage = 0u,
		swipeIndicator = ActivationState.Activated,
		onSlideChange = {},
		onButtonClick = {},
		onSwipeIndicatorChange = {},
	)
}

/**
 * Renders one image per slide, scaled and faded by distance from the centre, so the settled page
 * is full size and its neighbours are shorter and dimmer.
 */
@Composable
private fun FeatureImagePager(
	pagerState: PagerState,
	slides: ImmutableMap<OnboardingLandingSlideImage, ImageSource>,
	contentPadding: PaddingValues,
	modifier: Modifier = Modifier,
) {
	val imageHeightPx = LocalConfiguration.current.screenHeight * 0.66f
	val imageHeightSlots = ImageDimension.Height(imageHeightPx.roundToInt().px)
	// On tablet landscape the spacing is negative, pulling neighbouring pages over each other. At
	// 1280dp width the spacing is -512dp.
	val pagerSpacing = when (AppTheme.deviceCategory) {
		DeviceCategory.Phone -> 0.dp
		DeviceCategory.TabletPortrait -> AppTheme.spacing.side
		DeviceCategory.TabletLandscape -> {
			val tabletSideOffset = LocalConfiguration.current.screenWidthDp.dp / 2.5f
			-tabletSideOffset
		}
	}
	HorizontalPager(
		state = pagerState,
		contentPadding = contentPadding,
		pageSpacing = pagerSpacing,
		modifier = modifier,
	) { page ->
		val source = slides.entries.toList()[page].value
		// Pages use the same entry order as currentPageSlide, so the image and the bottom text
		// stay in step.
		Image(
			image = source,
			transformationPreset = TransformationPreset.Original,
			availableWidth = null,
			modifier = Modifier
				.clip(RoundedCornerShape(AppTheme.spacing.medium))
				.graphicsLayer {
					// Distance is clamped to one page, so factor runs from 1 for the centred page
					// to 0 for a page one or more pages away. At half a page away, scaleY is 0.95
					// and alpha is 0.875.
					val pageOffset = abs(pagerState.getOffsetDistanceInPages(page)).coerceAtMost(1f)
					val factor = 1 - pageOffset

					// The pivot sits at the vertical centre, so the image shrinks equally at top
					// and bottom. The x pivot has no effect because only scaleY changes.
					transformOrigin = TransformOrigin(0f, .5f)
					scaleY = lerp(0.9f, 1f, factor)
					alpha = lerp(0.75f, 1f, factor)
				}
				.fillMaxSize(),
			fullPlaceholder = if (AppTheme.deviceCategory.isTablet) R.drawable.dummy_onboarding_tablet else R.drawable.dummy_onboarding,
		)
	}
}

/**
 * Title localization keys, resolved by localize() for the bottom content. The when has no else
 * branch, so every slide value needs its own key here.
 */
private val OnboardingLandingSlideImage.title: String
	get() = when (this) {
		OnboardingLandingSlideImage.Landing -> "onboarding_feature_landingpage_title"
		OnboardingLandingSlideImage.One -> "onboarding_feature_feature_one_title"
		OnboardingLandingSlideImage.Two -> "onboarding_feature_feature_two_title"
		OnboardingLandingSlideImage.Three -> "onboarding_feature_feature_three_title"
		OnboardingLandingSlideImage.Four -> "onboarding_feature_feature_four_title"
		OnboardingLandingSlideImage.Five -> "onboarding_feature_feature_five_title"
	}

/**
 * Subtitle keys follow the same per-slide pattern as the titles and are resolved the same way.
 */
private val OnboardingLandingSlideImage.subtitle: String
	get() = when (this) {
		OnboardingLandingSlideImage.Landing -> "onboarding_feature_landingpage_subtitle"
		OnboardingLandingSlideImage.One -> "onboarding_feature_feature_one_subtitle"
		OnboardingLandingSlideImage.Two -> "onboarding_feature_feature_two_subtitle"
		OnboardingLandingSlideImage.Three -> "onboarding_feature_feature_three_subtitle"
		OnboardingLandingSlideImage.Four -> "onboarding_feature_feature_four_subtitle"
		OnboardingLandingSlideImage.Five -> "onboarding_feature_feature_five_subtitle"
	}
