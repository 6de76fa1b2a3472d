/*
 * Renders an article screen from a UI state. It shows nothing while loading, an error screen on
 * failure, and on success a hero image or video layered behind a LazyColumn. The list's top
 * content padding leaves the hero visible, and the list's scroll position drives several things:
 * the hero's zoom and slide, the offset reported to the toolbar, and the per-image animation state
 * kept in a shared map that a nested scroll connection updates. Hero taps are resolved against
 * rectangles reported by onGloballyPositioned, and a paywall overlay blurs the whole hero and list
 * area when a MyDradaTec permission is missing.
 */
package de.dradatec.miasanmia.rebrush

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.zIndex
import androidx.fragment.app.FragmentActivity
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.rebrush.hero.image.ImageHero
import de.dradatec.miasanmia.rebrush.hero.video.VideoHero
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.pointerInput
import de.dradatec.miasanmia.ui.contentblocks.history.HistoryDefaults
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.EmblemsBanner2
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.activity
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.coroutines.flow.mapNotNull
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlin.math.abs

/**
 * Preview in light and dark themes; it composes only an empty AppTheme.
 */
@PreviewLightDark
@Composable
private fun ImageHeroPreview() {
    AppTheme {
    }
}

/**
 * Same empty preview, rendered on a 1280x800dp device spec as well as in light and dark themes.
 */
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@PreviewLightDark
@Composable
private fun VideoHeroPreview() {
    AppTheme {
    }
}

@PreviewLightDark
@Composable
private fun NoHeroPreview() {
    AppTheme {
    }
}

/**
 * Only a Success response builds the article. Its scroll state is shared: the caller may pass its
 * own lazyListState, and updateToolbarOffset receives the first list item's offset in pixels
 * whenever that item is visible.
 */
@Composable
fun ArticleRebrushScreen(
    state: ArticleRebrushViewModel.UiState,
    lazyListState: LazyListState = rememberLazyListState(),
    videoPlayerConfig: VideoPlayerConfig,
    socialEmbedConfig: SocialEmbedConfig,
    shareBaseUrl: UrlString.Complete?,
    backgroundColor: Color,
    sidePadding: PaddingValues,
    actions: ArticleActions,
    updateToolbarOffset: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Loading composes nothing at all, so the background colour is drawn only once content
    // arrives.
    when (val response = state.content) {
        is Response.Loading -> {
        }

        is Response.Failure -> {
            LoadingErrorScreen()
        }

        is Response.Success -> {
            Box(modifier = modifier.background(backgroundColor)) {
                val data = response.value
                val hero = data.hero

                // This state's source is attached to the Box that holds both the hero and the
                // list, so the Paywall overlay blurs everything beneath it.
                val hazeHeroState = rememberHazeState(blurEnabled = true)

                // Paywall is declared before the hero Box, but zIndex(1f) draws it above that
                // sibling.
                Paywall(
                    state = state.permissions,
                    permitted = when (AppTheme.app) {
                        App.ARENA_APP -> emptySet()
                        App.FAN_APP -> data.general.channelId.toPaywallPermissions()
                    },
                    hazeState = hazeHeroState,
                    onPaywall = actions.checkPaywall,
                    modifier = Modifier.zIndex(1f)
                )

                // Wraps the layout info in one State object, so helpers that read its value during
                // composition or in a derivedStateOf re-run when the list moves.
                val layoutInfo = remember {
                    derivedStateOf { lazyListState.layoutInfo }
                }
                // heroActionHandler takes a plain LazyListLayoutInfo value rather than a State, so
                // the current value is unwrapped here on every recomposition.
                val layoutInfoState by rememberUpdatedState(
                    newValue = layoutInfo.value
                )

                // Bounds used to calculate if touch happened within a clickable region or not
                var heroBounds by remember { mutableStateOf(Rect.Zero) }
                // Rect.Zero contains no point, because contains needs x >= left and x < right.
                // Until the real bounds are reported, a tap therefore never matches any region.
                var playIconBounds by remember { mutableStateOf(Rect.Zero) }
                var titleCardBounds by remember { mutableStateOf(Rect.Zero) }

                // heroActionHandler receives the current bounds each time this runs, so taps are
                // tested against the latest rectangles reported by the hero, the play icon and the
                // title card.
                val heroModifier = Modifier
                    .hazeSource(hazeHeroState)
                    .heroActionHandler(
                        hero = hero,
                        isPreview = AppTheme.isPreview,
                        heroBounds = heroBounds,
                        titleCardBounds = titleCardBounds,
                        playIconBounds = playIconBounds,
                        layoutInfo = layoutInfoState,
                        actions = actions.hero
                    )

                Box(modifier = heroModifier) {
                    val hazeHeroBackState = rememberHazeState()

                    // Keyed on Unit, so it collects for as long as this Box stays composed.
                    // mapNotNull drops every layout in which item 0 is not visible, so after the
                    // title card scrolls away the toolbar keeps the last offset it got.
                    LaunchedEffect(Unit) {
                        snapshotFlow { layoutInfo.value }
                            .mapNotNull { it.info(0)?.offset?.toFloat() }
                            .collect {
                                updateToolbarOffset(it)
                            }
                    }

                    // Holds animation state for each visible animated image, keyed by the list
                    // item's UUID key. rememberNestedScrollConnection adds and updates entries,
                    // and the map is passed to content for the content blocks.
                    val imageMap =
                        remember { mutableStateMapOf<UUID, ImageAnimation>() }

                    val nestedScrollConnection = layoutInfo.rememberNestedScrollConnection(
                        imageMap,
                        sidePadding,
                    )

                    // A Phone uses the 4x3 preset and a TabletPortrait the 16x9 preset. The !!
                    // throws if ImageAspectRatio.of returns null for either one. TabletLandscape
                    // builds the value directly as a 21/9 ratio paired with the 2x1 preset.
                    val imageAspectRatio = when (AppTheme.deviceCategory) {
                        DeviceCategory.Phone -> ImageAspectRatio.of(TransformationPreset.Ratio_4x3)!!
                        DeviceCategory.TabletPortrait -> ImageAspectRatio.of(TransformationPreset.Ratio_16x9)!!
                        DeviceCategory.TabletLandscape -> ImageAspectRatio(21f / 9f, TransformationPreset.Ratio_2x1)
                    }

                    // The video hero's ratio is chosen separately, with the same device mapping as
                    // the image ratio above.
                    val videoImageAspectRatio = when (AppTheme.deviceCategory) {
                        DeviceCategory.Phone -> ImageAspectRatio.of(TransformationPreset.Ratio_4x3)!!
                        DeviceCategory.TabletPortrait -> ImageAspectRatio.of(TransformationPreset.Ratio_16x9)!!
                        DeviceCategory.TabletLandscape -> ImageAspectRatio(21f / 9f, TransformationPreset.Ratio_2x1)
                    }

                    val heroImage = when (hero) {
                        null -> null
                        is ArticleContent.Hero.Image -> hero.image.image
                        is ArticleContent.Hero.Video -> hero.video.image
                    }
                    val copyright = heroImage?.copyright

                    // Null when there is no hero. Both padding calculations below then fall back:
                    // heroPaddedForContent becomes 0f and heroPadding becomes extraLarge.
                    val heroMinimumSpace = when (data.hero) {
                        null -> null
                        is ArticleContent.Hero.Image -> imageAspectRatio.aspectRatio
                        is ArticleContent.Hero.Video -> videoImageAspectRatio.aspectRatio
                    }

                    // Fraction of the hero's full height, in pixels, used as the hero's scroll
                    // reference.
                    val scrollRatio = 0.6f

                    // Without a copyright line, 30dp of the hero stay reserved for the content
                    val heroPaddedForContent = heroMinimumSpace?.let {
                        val contentSpace = with(LocalDensity.current) {
                            if (copyright == null) 30.dp.toPx() else 0f
                        }
                        layoutInfo.value.viewportSize.width / it * scrollRatio - contentSpace
                    } ?: 0f

                    // AnimatedHero is composed before the LazyColumn, so it sits behind the list
                    // inside this Box.
                    if (data.hero != null) {
                        AnimatedHero(
                            hero = data.hero,
                            layoutInfo = layoutInfo,
                            heroPadded = heroPaddedForContent,
                            imageAspectRatio = imageAspectRatio,
                            videoAspectRatio = videoImageAspectRatio,
                            actions = actions.hero,
                            onHeroBounds = { heroBounds = it },
                            onPlayIconBounds = { playIconBounds = it },
                            modifier = Modifier.hazeSource(hazeHeroBackState),
                        )
                    }

                    val heroPadding = with(LocalDensity.current) {
                        heroMinimumSpace?.let {
                            val contentSpace = if (copyright == null) 24.dp else 54.dp

                            layoutInfo.value.viewportSize.width.toDp() / it - contentSpace
                        }
                    } ?: AppTheme.spacing.extraLarge

                    // May be null, and it is handed on unchanged to the content blocks.
                    val width = rememberWindowBounds()?.width
                    val historyCicles = HistoryDefaults.historyColors()
                    val historySizes = HistoryDefaults.historySizes(AppTheme.deviceCategory)

                    val density = LocalDensity.current
                    val deviceCategory = AppTheme.deviceCategory
                    val isTalkback = AppTheme.isScreenReaderActive

                    val backgroundColorModifier = Modifier.background(backgroundColor)

                    // Taken from the list's viewport, which is 0 before the first layout pass.
                    val viewportHeight = with(LocalDensity.current) {
                        layoutInfo.value.viewportSize.height.toDp()
                    }

                    // Only the last content block is checked. A History block anywhere else does
                    // not change the bottom padding.
                    val hasHistoryBlock = data.contentBlocks.lastOrNull() is ArticleContent.ContentBlock.History

                    // Subtracts historyActivationOffset from the viewport height to get the bottom
                    // padding, so the list can scroll further than its content alone would allow.
                    val bottomPadding = if (hasHistoryBlock) {
                        viewportHeight - viewportHeight.historyActivationOffset
                    } else AppTheme.spacing.extraLarge

                    // The nested scroll connection sees each scroll delta before the list does, so
                    // animated images can take part of it first.
                    LazyColumn(
                        modifier = Modifier.nestedScroll(nestedScrollConnection),
                        state = lazyListState,
                        contentPadding = PaddingValues(
                            top = heroPadding.coerceAtLeast(0.dp),
                            bottom = bottomPadding,
                        )
                    ) {

                        // This title item is list index 0. The hero transformation, the video
                        // offset and the toolbar offset all follow its position.
                        item {
                            Column(
                                modifier = Modifier.padding(sidePadding),
                            ) {
                                if (copyright != null) {
                                    // Drawn over the hero with a haze blur sampled from
                                    // hazeHeroBackState, which is the source placed on
                                    // AnimatedHero.
                                    Copyright(
                                        text = copyright,
                                        hazeState = hazeHeroBackState,
                                        backgroundColor = backgroundColor,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .wrapContentWidth(Alignment.End)
                                    )
                                    Spacer(modifier = Modifier.height(AppTheme.spacing.small))
                                }

                                with(data.general) {
                                    TitleCard(
                                        hazeBlurHeroState = hazeHeroBackState,
                                        backgroundColor = backgroundColor,
                                        emblems = when (hero) {
                                            null -> null
                                            is ArticleContent.Hero.Image -> hero.image.emblems
                                            is ArticleContent.Hero.Video -> hero.video.emblems
                                        },
                                        shareLink = shareLink,
                                        subTitle = subtitle,
                                        publicationDate = publicationDate,
                                        title = title,
                                        heroPadding = if (hero == null) AppTheme.spacing.medium else 24.dp,
                                        heroColorPadding = if (hero == null) 0.dp else AppTheme.spacing.side,
                                        onShareClick = actions.shareUrl,
                                        modifier = Modifier
                                            .onGloballyPositioned {
                                                // Root coordinates, which heroActionHandler uses to
                                                // exclude taps on the card and taps below its bottom
                                                // edge.
                                                titleCardBounds = it.boundsInRoot()
                                            }
                                            .fillMaxWidth()
                                    )
                                }
                            }
                        }

                        data.contentBlocks.forEachIndexed { index, contentBlock ->
                            val row = index.toUInt() + 1u
                            val activeVideo = state.activeVideo?.takeIf { it.row == row }

                            content(
                                row,
                                contentBlock,
                                layoutInfo.value,
                                viewportHeight,
                                imageMap,
                                activeVideo?.column,
                                videoPlayerConfig,
                                state.permissions,
                                socialEmbedConfig,
                                data.general.author,
                                data.general.publicationDate,
                                shareBaseUrl,
                                sidePadding,
                                deviceCategory,
                                { isTalkback },
                                width,
                                historyCicles,
                                historySizes,
                                actions.contentBlock,
                                actions.contentBlockGroup(row),
                                backgroundColorModifier,
                            )

                            // Spacers are placed only between blocks, never after the last one, so
                            // the bottom padding alone ends the list.
                            if (index != data.contentBlocks.lastIndex) {
                                item(contentType = ArticleContentType.Spacer) {
                                    VerticalSpacer(modifier = backgroundColorModifier)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Turns the list's scroll position into the hero's motion. The image hero gets a zoom progress and
 * a vertical translation, and the video hero simply follows the title item's offset.
 */
@Composable
private fun AnimatedHero(
    hero: ArticleContent.Hero,
    layoutInfo: State<LazyListLayoutInfo>,
    heroPadded: Float,
    imageAspectRatio: ImageAspectRatio,
    videoAspectRatio: ImageAspectRatio,
    actions: ArticleActions.Hero,
    onHeroBounds: (Rect) -> Unit,
    onPlayIconBounds: (Rect) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scale progress and vertical translation of the image hero while the first item scrolls away
    val imageTransformation by remember(heroPadded) {
        // Worked example with 738px of top padding and heroPadded 396. Scrolling the title item to
        // offset -171 gives 171 / 342 = 0.5 before easing. At -342 progress reaches 1 and the
        // scale is 1.25. At -442 the translation is 738 - 396 - 442 = -100, so the hero slides up
        // by 100px. At rest (offset 0) progress is 0 and the translation is 0.
        derivedStateOf {
            val firstItem = layoutInfo.value.visibleItemsInfo.firstOrNull { it.index == 0 }
            firstItem?.let { item ->
                val itemOffset = item.offset.toFloat()
                // With no top padding the result is null. The image hero is then not composed, and
                // the same happens whenever item 0 is not among the visible items.
                layoutInfo.value.beforeContentPadding.takeIf { it > 0 }?.let {
                    val topPadding = it.toFloat()
                    // The raw ratio can go below 0 when overscrolled or above 1 when scrolled far,
                    // and coerceIn clamps the eased value to 0..1.
                    val progress = CubicBezierEasing(0.5f, 1f, 0.9f, 0.9f)
                        .transform(-itemOffset / (topPadding - heroPadded))
                        .coerceIn(0f, 1f)
                    // Stays 0 until the title item has moved by topPadding - heroPadded. From then
                    // on the hero moves up one pixel for each pixel scrolled.
                    val translation = (itemOffset + topPadding - heroPadded).coerceAtMost(0f)
                    progress to translation
                }
            }
        }
    }

    // Null once item 0 leaves the visible items, which removes the video hero from composition.
    val videoOffset by remember {
        derivedStateOf {
            layoutInfo.value.visibleItemsInfo.firstOrNull { it.index == 0 }?.offset?.toFloat()
        }
    }

    Hero(
        hero = hero,
        imageTransformation = imageTransformation,
        videoOffset = videoOffset,
        imageAspectRatio = imageAspectRatio,
        videoAspectRatio = videoAspectRatio,
        actions = actions,
        onHeroBounds = onHeroBounds,
        onPlayIconBounds = onPlayIconBounds,
        modifier = modifier,
    )
}

/**
 * Returns null, composing nothing, when the transformation or offset is null. The offset is
 * applied before onGloballyPositioned, so the reported bounds include the slide. Scale is applied
 * after clipToBounds, so the zoomed image stays inside its unscaled layout box and the reported
 * bounds stay unscaled. The video hero is translated one-to-one with the title item and is not
 * scaled.
 */
@Composable
private fun Hero(
    hero: ArticleContent.Hero,
    imageTransformation: Pair<Float, Float>?,
    videoOffset: Float?,
    imageAspectRatio: ImageAspectRatio,
    videoAspectRatio: ImageAspectRatio,
    actions: ArticleActions.Hero,
    onHeroBounds: (Rect) -> Unit,
    onPlayIconBounds: (Rect) -> Unit,
    modifier: Modifier = Modifier,
): Unit? = when (hero) {
    is ArticleContent.Hero.Image -> imageTransformation?.let { transformation ->
        ImageHero(
            hero.image,
            imageAspectRatio.transformationPreset,
            actions.image,
            rememberWindowBounds()?.width,
            modifier
                .offset(y = with(LocalDensity.current) { transformation.second.toDp() })
                .onGloballyPositioned { onHeroBounds(it.boundsInRoot()) }
                .clipToBounds()
                .scale(lerp(1f, 1.25f, transformation.first))
                .aspectRatio(imageAspectRatio.aspectRatio)
                .fillMaxWidth(),
        )
    }

    is ArticleContent.Hero.Video -> videoOffset?.let { offset ->
        VideoHero(
            hero.video,
            videoAspectRatio.transformationPreset,
            actions.video,
            rememberWindowBounds()?.width,
            modifier
                .offset(y = with(LocalDensity.current) { offset.toDp() })
                .clipToBounds()
                .onGloballyPositioned { onHeroBounds(it.boundsInRoot()) }
                .aspectRatio(imageAspectRatio.aspectRatio),
            onPlayIconBounds,
        )
    }
}

/**
 * Small label with a translucent tint over a heavy blur of the hero behind it. When blur is not
 * applied, the fallback tint uses the opaque background colour.
 */
@Composable
private fun Copyright(
    text: String,
    hazeState: HazeState,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(2.dp))
            .hazeEffect(
                state = hazeState,
                style = HazeStyle(
                    backgroundColor = backgroundColor,
                    tint = HazeTint(backgroundColor.copy(alpha = 0.6f)),
                    blurRadius = 48.dp,
                    fallbackTint = HazeTint(backgroundColor),
                ),
            )
            .padding(horizontal = AppTheme.spacing.extraSmall, vertical = 2.dp),
        color = AppTheme.appColors.appBackgroundInverted,
        fontSize = 12.sp,
        fontFamily = fcSansFamily,
        lineHeight = 12.sp * 1.3f,
    )
}

/**
 * Card holding the title and metadata that scrolls over the hero. Its rounded top and haze blur
 * let the hero show through until the card moves past it.
 */
@Composable
private fun TitleCard(
    hazeBlurHeroState: HazeState,
    backgroundColor: Color,
    emblems: Emblems?,
    shareLink: UrlString.FilePath?,
    subTitle: String?,
    publicationDate: OffsetDateTime?,
    title: String,
    heroPadding: Dp,
    heroColorPadding: Dp,
    onShareClick: (UrlString) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The tint runs from 40% alpha at the top to the opaque background at the bottom, so the hero
    // fades out behind the lower text.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .hazeEffect(
                state = hazeBlurHeroState,
                style = HazeStyle(
                    backgroundColor = backgroundColor,
                    tint = HazeTint(
                        Brush.verticalGradient(
                            listOf(backgroundColor.copy(alpha = 0.4f), backgroundColor)
                        )
                    ),
                    blurRadius = 48.dp,
                    fallbackTint = HazeTint(backgroundColor),
                ),
            )
            .padding(horizontal = heroColorPadding)
            .padding(bottom = AppTheme.spacing.large),
    ) {
        // Without emblems, a spacer of heroPadding comes first and the subtitle shares a row with
        // the share icon. With emblems, the emblem banner takes that row and the subtitle moves
        // below a 24dp gap.
        if (emblems == null) {
            Spacer(modifier = Modifier.height(heroPadding))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                subTitle?.let {
                    // Locale.ROOT keeps upper-casing independent of the device language.
                    Text(
                        text = it.uppercase(Locale.ROOT),
                        color = Color(0xFFED0037),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 14.sp * 1.2f,
                    )
                }
                // The icon appears only when a share link exists, and a click passes that link to
                // onShareClick.
                shareLink?.let {
                    ShareIcon(
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onShareClick(it) }
                    )
                }
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                // Fixed 80dp width with a soft drop shadow offset 6dp downward.
                EmblemsBanner2(
                    emblems,
                    Modifier
                        .width(80.dp)
                        .advancedShadow(
                            alpha = 0.2f,
                            cornersRadius = 4.dp,
                            shadowBlurRadius = 6.dp,
                            offsetY = 6.dp,
                        ),
                )
                shareLink?.let {
                    ShareIcon(
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onShareClick(it) }
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            subTitle?.let {
                Text(
                    text = it.uppercase(Locale.ROOT),
                    color = Color(0xFFED0037),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 14.sp * 1.2f,
                )
            }
        }

        // With no publication date, neither the date nor its spacer is shown.
        publicationDate?.let { date ->
            Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmall))
            Text(
                text = date.formatted.uppercase(Locale.ROOT),
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = date.formattedForAccessibility
                },
                color = AppTheme.appColors.appBackgroundInverted,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 14.sp * 1.2f,
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.spacing.small))
        // Upper-cased with Locale.ROOT and styled as the article's h1.
        Text(
            text = title.uppercase(Locale.ROOT),
            style = ArticleRebrushStyle.h1,
        )
    }
}

/**
 * Tinted share icon with a localized content description.
 */
@Composable
private fun ShareIcon(modifier: Modifier = Modifier) {
    Image(
        imageVector = Icons.Default.Share,
        contentDescription = localize("share_article_link"),
        modifier = modifier,
        colorFilter = ColorFilter.tint(Color(0xFFED0037)),
    )
}

/**
 * Every device category currently resolves to the same side spacing.
 */
@Composable
private fun VerticalSpacer(modifier: Modifier = Modifier) {
    val height = when (AppTheme.deviceCategory) {
        DeviceCategory.Phone -> AppTheme.spacing.side
        DeviceCategory.TabletPortrait, DeviceCategory.TabletLandscape -> AppTheme.spacing.side
    }
    Spacer(modifier = modifier.height(height))
}

/**
 * Blurs the whole article behind an overlay and asks the caller to handle the paywall when the
 * MyDradaTec permission is missing.
 */
@Composable
private fun Paywall(
    state: Set<ContentPaywall>,
    permitted: Set<ContentPaywall>,
    hazeState: HazeState,
    onPaywall: (Set<ContentPaywall>, () -> Unit, () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Compares the permitted set with the user's current permission state through
    // checkForMissingPermissions.
    val permissions = permitted.checkForMissingPermissions(state)

    // Only a missing MyDradaTec permission produces the overlay. Any other missing permission
    // renders nothing here.
    if (permissions.contains(ContentPaywall.MyDradaTec)) {
        // Fills the parent and blurs hazeHeroState with a 30dp radius. When blur is not applied,
        // the fallback is 50% black.
        Box(
            modifier = modifier
                .pointerInput(PointerEventPass.Initial)
                .hazeEffect(
                    state = hazeState,
                    style = HazeStyle(
                        tint = null,
                        blurRadius = 30.dp,
                        fallbackTint = HazeTint(
                            color = Color.Black.copy(alpha = .5f),
                        ),
                    ),
                )
                .fillMaxSize()
        )

        // Captured in composition, because the callback below runs later, outside it.
        val context = AppTheme.context

        // Keyed on the missing set, so onPaywall runs again only when that set changes. It gets
        // the permitted set, a no-op callback, and a callback that triggers back navigation on the
        // hosting FragmentActivity. That back callback does nothing if the activity is not a
        // FragmentActivity.
        LaunchedEffect(permissions) {
            onPaywall(
                permitted,
                {},
                {
                    (context.activity as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed()
                },
            )
        }
    }
}

/**
 * Draws a blurred shadow behind the content. With the default alpha of 0 the shadow is invisible,
 * so callers must pass an alpha.
 */
private fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
): Modifier = drawBehind {
    // The paint colour itself is fully transparent. Only the shadow layer, which uses the given
    // alpha, ends up visible.
    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparentColor = color.copy(alpha = 0f).toArgb()

    val path = Path().apply {
        addRoundRect(
            RoundRect(
                0f,
                0f,
                size.width,
                size.height,
                CornerRadius(cornersRadius.toPx(), cornersRadius.toPx()),
            )
        )
    }

    // The shadow is drawn only outside of the rounded shape itself
    clipPath(path, ClipOp.Difference) {
        drawIntoCanvas { canvas ->
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            frameworkPaint.color = transparentColor
            // setShadowLayer on the framework paint renders a blurred, offset copy of the rounded
            // rect. The clip above removes any part that falls inside the shape.
            frameworkPaint.setShadowLayer(
                shadowBlurRadius.toPx(),
                offsetX.toPx(),
                offsetY.toPx(),
                shadowColor,
            )
            canvas.drawRoundRect(
                0f,
                0f,
                size.width,
                size.height,
                cornersRadius.toPx(),
                cornersRadius.toPx(),
                paint,
            )
        }
    }
}

private val OffsetDateTime.formatted: String
    get() = DateTimeFormatter.ofPattern("EEE | dd.MM.yy | HH:mm").format(this)

private val OffsetDateTime.formattedForAccessibility: String
    get() = DateTimeFormatter.ofPattern("EEEE, d MMMM yy HH:mm").format(this)

/**
 * Routes taps on the hero Box to hero actions. A tap counts only if it lies inside the hero
 * bounds, outside the title card and above the title card's bottom edge. For a video hero, a tap
 * inside the play icon bounds opens the video and any other qualifying tap is treated as an image
 * click.
 */
private fun Modifier.heroActionHandler(
    hero: ArticleContent.Hero?,
    isPreview: Boolean,
    heroBounds: Rect,
    titleCardBounds: Rect,
    playIconBounds: Rect,
    layoutInfo: LazyListLayoutInfo,
    actions: ArticleActions.Hero,
): Modifier {
    // Keyed on the three rectangles, so the gesture detector restarts and captures new values
    // whenever any of them changes.
    val modifier = pointerInput(heroBounds, titleCardBounds, playIconBounds) {
        detectTapGestures(
            onTap = { offset ->
                val isInHero = heroBounds.contains(offset)
                val isInTitleCard = titleCardBounds.contains(offset)
                val isAboveTitleCardBottom = offset.y < titleCardBounds.bottom

                if (isInHero && !isInTitleCard && isAboveTitleCardBottom && hero != null) {
                    when (hero) {
                        is ArticleContent.Hero.Image -> actions.image.onClick(hero.image.image)
                        is ArticleContent.Hero.Video -> if (playIconBounds.contains(offset)) {
                            actions.video.onVideoIconClick(hero.video)
                        } else {
                            actions.video.onImageClick(hero.video)
                        }
                    }
                }
            }
        )
    }

    // Previews outline the touch regions
    return if (isPreview) {
        // Green outlines show the hero and play icon regions. Red shows the title card and the
        // line below which taps are ignored.
        modifier.drawWithContent {
            drawContent()
            drawRect(
                color = Color.Green,
                topLeft = heroBounds.topLeft,
                size = heroBounds.size,
                style = Stroke(2f),
            )
            drawRect(
                color = Color.Green,
                topLeft = playIconBounds.topLeft,
                size = playIconBounds.size,
                style = Stroke(2f),
            )
            drawRect(
                color = Color.Red,
                topLeft = titleCardBounds.topLeft,
                size = titleCardBounds.size,
                style = Stroke(2f),
            )
            drawLine(
                color = Color.Red,
                start = Offset(0f, titleCardBounds.bottom),
                end = Offset(size.width, titleCardBounds.bottom),
                strokeWidth = 2f,
            )
        }
    } else modifier
}

/**
 * Looks up an item by index among visible items only, and returns null once it has scrolled out.
 */
private fun LazyListLayoutInfo.info(index: Int): LazyListItemInfo? =
    visibleItemsInfo.firstOrNull { it.index == index }

/**
 * Item offsets start from the end of the top content padding. Adding beforeContentPadding gives
 * the distance from the top of the viewport.
 */
private fun LazyListLayoutInfo.offset(key: Any): Int? =
    visibleItemsInfo.firstOrNull { it.key == key }?.let { it.offset + beforeContentPadding }

/**
 * Builds the connection that lets animated images take part of each scroll. On each composition it
 * also adds map entries for newly visible animated images and removes entries for images that are
 * no longer visible.
 */
@Composable
private fun State<LazyListLayoutInfo>.rememberNestedScrollConnection(
    imageMap: SnapshotStateMap<UUID, ImageAnimation>,
    hiddenPadding: PaddingValues,
): NestedScrollConnection {

    val visibleImages = value.visibleItemsInfo.filter {
        it.contentType == ArticleContentType.ImageAnimated
    }

    val viewportHeight = value.viewportSize.height
    val paddingPx = with(LocalDensity.current) {
        (hiddenPadding.calculateLeftPadding(LayoutDirection.Ltr) +
                hiddenPadding.calculateRightPadding(LayoutDirection.Ltr)).toPx()
    }
    // Collapsed height of a 16:9 image across the width minus the side padding. For example,
    // 1080px minus 96px of padding gives 984 / 1.778 ≈ 553px.
    val imageCollapsedHeight = (value.viewportSize.width - paddingPx) / (16f / 9f)

    // The remembered connection reads through this delegate, so it sees the receiver passed by the
    // latest recomposition.
    val updatedLayoutInfo by rememberUpdatedState(newValue = this)

    // Re-runs only when the set or order of visible animated image keys changes, not on every
    // scroll pixel.
    LaunchedEffect(key1 = visibleImages.map { it.key }) {

        // Deletion on previously rendered but not visible anymore
        val newKeys = visibleImages.map { it.key }
        // Entries for images that are no longer visible are dropped, so an image that comes back
        // later gets fresh state.
        val unusedKeys = imageMap.keys - newKeys

        unusedKeys.forEach {
            imageMap.remove(it)
        }

        // Addition of new keys
        val updatedKeys = newKeys - imageMap.keys
        updatedKeys.forEach {
            val item = visibleImages.firstOrNull { item -> item.key == it }
            // A new image whose top is at or below the middle of the viewport starts with 1f, and
            // any higher one starts with 0f. For example, with an 1800px viewport, an item at
            // 900px gets 1f.
            val alpha = if (
                item != null &&
                item.offset + this@rememberNestedScrollConnection.value.beforeContentPadding >= viewportHeight / 2
            ) 1f else 0f

            // Every animated item key must be a UUID. The cast throws for any other key type.
            imageMap[it as UUID] = ImageAnimation(
                AnimationRange.of(0f, 0f, alpha),
                AnimationRange.of(imageCollapsedHeight, viewportHeight.toFloat(), alpha),
            )
        }
    }

    // Created once per map. State changes arrive through imageMap and updatedLayoutInfo, not
    // through captured values.
    return remember(imageMap) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val scrollAmount = available.y

                // Returning Offset.Zero consumes nothing, so the whole delta passes on to the
                // list.
                if (abs(scrollAmount) > 200f) return Offset.Zero // Gestures longer than 200 pixels are ignored

                // Pairs each entry with its viewport position, which is null for items that are
                // not visible. mapValues copies the map, so writing to imageMap inside the loop is
                // safe.
                val animableRows = imageMap.mapValues {
                    it.value to updatedLayoutInfo.value.offset(it.key)?.toFloat()
                }

                // This updates the visible animable rows and skips the invisible ones
                var bound = scrollAmount
                for (entry in animableRows) {
                    val item = entry.value.first
                    // Entries whose items are not visible are skipped, and the remaining delta
                    // carries over unchanged.
                    val pair = entry.value.second ?: continue

                    val itemOffset = bound + pair

                    // Adding the current position to the delta gives where the item would land.
                    // addBottom handles a result at or below the viewport top, and addTop handles
                    // one above it. Either returns the updated state and a remainder.
                    val (newItem, remainder) = if (itemOffset >= 0) {
                        item.addBottom(itemOffset)
                    } else {
                        item.addTop(itemOffset)
                    }

                    imageMap[entry.key] = newItem

                    // Turns the remainder back into a delta for the next image. If the remainder
                    // equals the value passed in, the delta is unchanged.
                    bound = remainder - pair
                }

                // Reports the difference between the original and the leftover delta as consumed.
                // For example, with a delta of -50 and an image at 600, addBottom(550) returning
                // 530 leaves a delta of -70, and 20 is reported.
                return Offset(0f, (scrollAmount - bound))
            }
        }
    }
}
