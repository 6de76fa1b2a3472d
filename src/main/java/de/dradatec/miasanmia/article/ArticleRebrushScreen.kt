/*
 * Renders an article screen whose header image or video sits behind a scrolling list and reacts to
 * how far the list has moved. The list's layout info drives every visual effect: the hero's zoom
 * and upward shift, the offset reported to the toolbar, and the grow and shrink of animated images
 * in the body, whose state lives in a shared map that a nested scroll connection writes to and the
 * content blocks read. The list is drawn over the hero, so taps on the hero are matched by hand
 * against bounds that the hero, the title card and the play icon report. A blurred overlay covers
 * everything when one permission is missing.
 */
package de.dradatec.miasanmia.article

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
import androidx.compose.ui.draw.alpha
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
import de.dradatec.miasanmia.article.hero.image.ImageHero
import de.dradatec.miasanmia.article.hero.image.ImageHeroActions
import de.dradatec.miasanmia.article.hero.image.ImageHeroState
import de.dradatec.miasanmia.article.hero.video.VideoHero
import de.dradatec.miasanmia.article.hero.video.VideoHeroActions
import de.dradatec.miasanmia.article.hero.video.VideoHeroState
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource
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
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.flow.mapNotNull

/**
 * Shows nothing while loading and an error screen on failure. On success it stacks three layers in
 * one Box: the paywall overlay, the hero, and a LazyColumn whose top padding leaves the hero
 * visible above the first item.
 */
@Composable
fun ArticleRebrushScreen(
    state: ArticleRebrushViewModel.UiState,
    listState: LazyListState = rememberLazyListState(),
    videoPlayerConfig: VideoPlayerConfig,
    socialEmbedConfig: SocialEmbedConfig,
    directoryUrl: UrlString.Complete?,
    hazeStyleColor: Color,
    sidePadding: PaddingValues,
    actions: ArticleActions,
    updateToolbarOffset: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    when (val contentResponse = state.content) {
        is Response.Loading -> {}
        is Response.Failure -> LoadingErrorScreen()
        is Response.Success -> Box(modifier = modifier.background(hazeStyleColor)) {
            val content = contentResponse.value

            val hero = content.hero

            // The content Box below is the source for this blur, so the paywall overlay blurs the
            // whole article beneath it.
            val hazeState = rememberHazeState(true)

            // zIndex 1 draws the overlay above the content Box that follows it, even though it is
            // declared first.
            Paywall(
                permissions = state.permissions,
                paywall = when (AppTheme.app) {
                    // The arena app passes an empty set, so no permission can be missing and the
                    // overlay never shows there.
                    App.ARENA_APP -> emptySet()
                    App.FAN_APP -> content.general.channelId.toPaywallPermissions()
                },
                hazeState = hazeState,
                checkPaywall = actions.checkPaywall,
                modifier = Modifier.zIndex(1f)
            )

            // Reads the list's layout info as State, so it can be passed into composables and
            // effects that need the current frame's values rather than a copy taken during
            // composition.
            val layoutInfo = remember { derivedStateOf { listState.layoutInfo } }
            // Reading layoutInfo.value here subscribes this composition to every layout change of
            // the list, so the tap handler below always gets the latest layout.
            val latestLayoutInfo by rememberUpdatedState(layoutInfo.value)

            // Root coordinates that the hero, the video play icon and the title card report after
            // layout. Each starts as Rect.Zero, so no tap can match them before the first layout.
            var heroBoundsInRoot by remember { mutableStateOf(Rect.Zero) }
            var videoPlayImageIconBoundsInRoot by remember { mutableStateOf(Rect.Zero) }
            var titleCardBoundsInRoot by remember { mutableStateOf(Rect.Zero) }

            // The tap handler sits on this parent rather than on the hero because the LazyColumn,
            // declared later in the Box, is drawn over the hero. A tap is resolved by comparing
            // its position with the bounds recorded above.
            Box(
                modifier = Modifier
                    .hazeSource(state = hazeState)
                    .heroActionHandler(
                        hero = hero,
                        isPreview = AppTheme.isPreview,
                        heroBounds = heroBoundsInRoot,
                        titleCardBounds = titleCardBoundsInRoot,
                        playIconBounds = videoPlayImageIconBoundsInRoot,
                        layoutInfo = latestLayoutInfo,
                        actions = actions.hero
                    )
            ) {
                val bodyHazeState = rememberHazeState()

                // Report the offset of the first list item to the toolbar
                LaunchedEffect(Unit) {
                    // mapNotNull drops every frame in which item 0 is not visible, so once the
                    // title item has scrolled away the toolbar keeps the last offset it was sent.
                    snapshotFlow { layoutInfo.value }
                        .mapNotNull { it.info(0)?.offset?.toFloat() }
                        .collect { updateToolbarOffset(it) }
                }

                // One ImageAnimation per visible animated image, keyed by the item's UUID. The
                // nested scroll connection writes the entries and the content blocks read them, so
                // both must use the same item keys.
                val imageAnimations = remember { mutableStateMapOf<UUID, ImageAnimation>() }

                // Rebuilt on each composition from the current layout, which lets the connection
                // see newly visible animated images.
                val nestedScrollConnection = layoutInfo.rememberNestedScrollConnection(
                    imageMap = imageAnimations,
                    contentPadding = sidePadding
                )

                // The hero box ratio depends on the device class: 4:3 on phones and 16:9 on
                // portrait tablets. The !! assumes ImageAspectRatio.of gives a value for these two
                // presets.
                val imageAspectRatio = when (AppTheme.deviceCategory) {
                    DeviceCategory.Phone -> ImageAspectRatio.of(TransformationPreset.Ratio_4x3)!!
                    DeviceCategory.TabletPortrait -> ImageAspectRatio.of(TransformationPreset.Ratio_16x9)!!
                    // On landscape tablets the hero is shown wider than the 2:1 preset that is
                    // requested for the image.
                    DeviceCategory.TabletLandscape -> ImageAspectRatio(2.3333333f, TransformationPreset.Ratio_2x1)
                }
                val videoAspectRatio = when (AppTheme.deviceCategory) {
                    DeviceCategory.Phone -> ImageAspectRatio.of(TransformationPreset.Ratio_4x3)!!
                    DeviceCategory.TabletPortrait -> ImageAspectRatio.of(TransformationPreset.Ratio_16x9)!!
                    DeviceCategory.TabletLandscape -> ImageAspectRatio(2.3333333f, TransformationPreset.Ratio_2x1)
                }

                val heroCopyrightText = when (hero) {
                    null -> {
                        null
                    }

                    is ArticleContent.Hero.Image -> {
                        hero.image.image
                    }

                    is ArticleContent.Hero.Video -> {
                        hero.video.image
                    }
                }?.copyright

                // Null only when there is no hero. Every padding and offset below falls back to a
                // fixed value in that case.
                val heroAspectRatio = when (content.hero) {
                    null -> {
                        null
                    }

                    is ArticleContent.Hero.Image -> {
                        imageAspectRatio.aspectRatio
                    }

                    is ArticleContent.Hero.Video -> {
                        videoAspectRatio.aspectRatio
                    }
                }

                val scrollOffset =
                    heroAspectRatio?.let { aspectRatio ->
                        val copyrightBottomSpacerHeight =
                            with(LocalDensity.current) { if (heroCopyrightText == null) 30.dp.toPx() else 0f }
                        layoutInfo.value.viewportSize.width / aspectRatio * 0.6f - copyrightBottomSpacerHeight
                    }
                val heroScrollOffset = scrollOffset ?: 0f

                // Hidden until the first frame, except in previews
                val isPreview = AppTheme.isPreview
                var isVisible by remember { mutableStateOf(isPreview) }

                // This effect runs only after the first composition has been applied. Until then
                // the viewport size can still be zero, so the padding and offsets derived from it
                // would place the hero and the list wrongly for one frame.
                LaunchedEffect(Unit) {
                    isVisible = true
                }

                // The hero is drawn first so that the list, added later, lies on top of it and the
                // title card can overlap its lower edge.
                if (content.hero != null) {
                    AnimatedHero(
                        hero = content.hero,
                        layoutInfo = layoutInfo,
                        scrollOffset = heroScrollOffset,
                        imageAspectRatio = imageAspectRatio,
                        videoAspectRatio = videoAspectRatio,
                        heroActionHandler = actions.hero,
                        setHeroBoundsInRoot = { heroBoundsInRoot = it },
                        setVideoPlayImageIconBoundsInRoot = { videoPlayImageIconBoundsInRoot = it },
                        modifier = Modifier
                            .hazeSource(state = bodyHazeState)
                            .alpha(if (isVisible) 1f else 0f),
                    )
                }

                val topPadding = with(LocalDensity.current) {
                    heroAspectRatio?.let { aspectRatio ->
                        val copyrightHeight = (if (heroCopyrightText == null) 24 else 54).dp
                        layoutInfo.value.viewportSize.width.toDp() / aspectRatio - copyrightHeight
                    } ?: AppTheme.spacing.extraLarge
                }

                val screenWidth = rememberWindowBounds()?.width
                val historyColors = HistoryDefaults.historyColors()
                val historySizes = HistoryDefaults.historySizes(AppTheme.deviceCategory)
                val deviceCategory = AppTheme.deviceCategory
                val isScreenReaderActive = AppTheme.isScreenReaderActive
                val itemModifier = Modifier.background(hazeStyleColor)

                val viewportHeight = with(LocalDensity.current) { layoutInfo.value.viewportSize.height.toDp() }

                // When the article ends with a history block, the bottom padding lets that block
                // scroll up until it is viewportHeight.historyActivationOffset from the top.
                // Otherwise only the extra large spacing is added.
                val historyActivationHeight =
                    if (content.contentBlocks.lastOrNull() is ArticleContent.ContentBlock.History) {
                        viewportHeight - viewportHeight.historyActivationOffset
                    } else AppTheme.spacing.extraLarge

                // The top padding is clamped at zero because, while the viewport width is still 0,
                // the formula above turns negative (0 / ratio − 24 dp).
                LazyColumn(
                    modifier = Modifier
                        .nestedScroll(nestedScrollConnection)
                        .alpha(if (isVisible) 1f else 0f),
                    state = listState,
                    contentPadding = PaddingValues(
                        top = topPadding.coerceAtLeast(0.dp),
                        bottom = historyActivationHeight
                    ),
                ) {
                    item {
                        Column(modifier = Modifier.padding(sidePadding)) {
                            if (heroCopyrightText != null) {
                                Copyright(
                                    copyright = heroCopyrightText,
                                    hazeState = bodyHazeState,
                                    hazeStyleColor = hazeStyleColor,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentWidth(Alignment.End)
                                )
                                Spacer(modifier = Modifier.height(AppTheme.spacing.small))
                            }
                            with(content.general) {
                                // Its bounds in root are recorded on every layout, so hero taps
                                // that fall on the card or below its bottom edge can be ignored.
                                // Without a hero the card gets no side padding and a smaller
                                // header gap.
                                TitleCard(
                                    hazeState = bodyHazeState,
                                    hazeStyleColor = hazeStyleColor,
                                    emblems = when (hero) {
                                        null -> null
                                        is ArticleContent.Hero.Image -> hero.image.emblems
                                        is ArticleContent.Hero.Video -> hero.video.emblems
                                    },
                                    shareUrl = shareLink,
                                    subtitle = subtitle,
                                    publicationDate = publicationDate,
                                    headline = title,
                                    headerSpacing = if (hero == null) AppTheme.spacing.medium else 24.dp,
                                    sidePadding = if (hero == null) 0.dp else AppTheme.spacing.side,
                                    onShareClick = actions.shareUrl,
                                    modifier = Modifier
                                        .onGloballyPositioned { layout ->
                                            titleCardBoundsInRoot = layout.boundsInRoot()
                                        }
                                        .fillMaxWidth(),
                                )
                            }
                        }
                    }
                    content.contentBlocks.forEachIndexed { index, block ->
                        // Rows are counted from 1
                        val row = index.toUInt() + 1u
                        // Each block adds its own items to the list through the LazyListScope
                        // receiver. The active video's column is passed only to the block whose
                        // row matches, so at most one block is told that a video is playing.
                        this.content(
                            row.toInt(),
                            block,
                            layoutInfo.value,
                            viewportHeight,
                            imageAnimations,
                            state.activeVideo.takeIf { it?.row == row }?.column,
                            videoPlayerConfig,
                            state.permissions,
                            socialEmbedConfig,
                            content.general.author,
                            content.general.publicationDate,
                            directoryUrl,
                            sidePadding,
                            deviceCategory,
                            { isScreenReaderActive },
                            screenWidth,
                            historyColors,
                            historySizes,
                            actions.contentBlock,
                            actions.contentBlockGroup(row),
                            itemModifier
                        )
                        // Spacers go only between blocks, so n blocks get n − 1 spacers and the
                        // last block ends on the list's bottom padding.
                        if (index != content.contentBlocks.lastIndex) {
                            item(contentType = ArticleContentType.Spacer) {
                                VerticalSpacer(itemModifier)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a scroll connection that lets visible animated images use part of each small scroll step
 * to change size before the list itself moves. It also keeps imageMap matched to the animated
 * images that are currently visible.
 */
@Composable
private fun State<LazyListLayoutInfo>.rememberNestedScrollConnection(
    imageMap: SnapshotStateMap<UUID, ImageAnimation>,
    contentPadding: PaddingValues
): NestedScrollConnection {
    // Only items that declare the ImageAnimated content type take part. Reading value here
    // recomposes the caller whenever the list's layout changes.
    val visibleImages = value.visibleItemsInfo.filter { it.contentType == ArticleContentType.ImageAnimated }
    val viewportHeight = value.viewportSize.height
    val horizontalPadding = with(LocalDensity.current) {
        (contentPadding.calculateLeftPadding(LayoutDirection.Ltr) +
                contentPadding.calculateRightPadding(LayoutDirection.Ltr)).toPx()
    }
    // The collapsed image height is the content width at 16:9. For example, 1080 px of width with
    // 48 px of padding on each side leaves 984 px, giving about 553.5 px.
    val imageCollapsedHeight = (value.viewportSize.width - horizontalPadding) / (16f / 9f)

    // The connection is remembered once, so it reads the layout through this updated reference
    // rather than through the value captured when it was created.
    val updatedLayoutInfo by rememberUpdatedState(this)
    val visibleImageKeys = visibleImages.map { it.key }

    // Keep one animation per visible animated image
    LaunchedEffect(visibleImageKeys) {
        // Entries for images that left the viewport are removed first, then images that just
        // appeared are added. Images that stay visible keep their current animation.
        val visibleKeys = visibleImages.map { it.key }
        (imageMap.keys - visibleKeys).forEach {
            imageMap.remove(it)
        }
        (visibleKeys - imageMap.keys).forEach { key ->
            val image = visibleImages.firstOrNull { item -> item.key == key }
            // A new image whose top, measured from the viewport top including the top padding, is
            // in the lower half of the viewport starts with progress 1. Any other new image starts
            // at 0.
            val progress = if (
                image != null &&
                image.offset + this@rememberNestedScrollConnection.value.beforeContentPadding >= viewportHeight / 2
            ) 1f else 0f
            // The cast assumes every animated image item uses a UUID key. Any other key type
            // throws here.
            imageMap[key as UUID] = ImageAnimation(
                AnimationRange.of(0f, 0f, progress),
                AnimationRange.of(imageCollapsedHeight, viewportHeight.toFloat(), progress)
            )
        }
    }

    // Keyed on the map, which is remembered by the caller and so stays the same instance, so the
    // connection is created once for the screen.
    return remember(imageMap) {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                val offsetY = available.y

                // Steps larger than 200 px, for example from a fast fling, pass through untouched
                // and the images keep their size.
                val maxDeltaY = 400f / 2
                if (abs(offsetY) > maxDeltaY) {
                    return Offset.Zero
                }

                // Images that are no longer visible get a null offset and are skipped below, but
                // they stay in the map until the effect above removes them.
                val imageOffsets = imageMap.mapValues {
                    it.value to updatedLayoutInfo.value.offset(it.key)?.toFloat()
                }

                var distance = offsetY

                // Each visible image consumes part of the scroll by growing or shrinking
                imageOffsets.forEach { (key, prop) ->
                    val animation = prop.first
                    val itemOffset = prop.second

                    if (itemOffset != null) {
                        // The remaining scroll is turned into coordinates measured from the
                        // image's top. A non-negative value goes to the bottom edge of the
                        // animation, a negative one to the top edge.
                        val absoluteDelta = distance + itemOffset

                        val (newAnimation, remainingDistance) = if (absoluteDelta >= 0f) {
                            animation.addBottom(absoluteDelta)
                        } else {
                            animation.addTop(absoluteDelta)
                        }

                        imageMap[key] = newAnimation

                        // The remaining distance is turned back into plain scroll distance for the
                        // next image. For example, a step of −50 on an image at 300 gives 250. If
                        // the animation returns 280, distance becomes −20, so this image used −30.
                        distance = remainingDistance - itemOffset
                    }
                }

                // Reports as consumed whatever the images used. If no image changed, distance
                // still equals offsetY and nothing is consumed.
                return Offset(0f, offsetY - distance)
            }
        }
    }
}

/**
 * Draws the hero for the current scroll state. An image hero needs heroProps and a video hero
 * needs the first item's offset. When either is null, for example because item 0 has scrolled out
 * of view, that hero leaves the composition.
 */
@Composable
private fun Hero(
    hero: ArticleContent.Hero,
    heroProps: Pair<Float, Float>?,
    scrollOffset: Float?,
    imageAspectRatio: ImageAspectRatio,
    videoAspectRatio: ImageAspectRatio,
    heroActionHandler: ArticleActions.Hero,
    setHeroBoundsInRoot: (Rect) -> Unit,
    setVideoPlayImageIconBoundsInRoot: (Rect) -> Unit,
    modifier: Modifier = Modifier
): Unit? = when (hero) {
    is ArticleContent.Hero.Image -> heroProps?.let { props ->
        ImageHero(
            hero = hero.image,
            preset = imageAspectRatio.transformationPreset,
            heroActions = heroActionHandler.image,
            screenWidth = rememberWindowBounds()?.width,
            modifier = modifier
                .offset(y = with(LocalDensity.current) { props.second.toDp() })
                .onGloballyPositioned { layout ->
                    setHeroBoundsInRoot(
                        layout.boundsInRoot()
                    )
                }
                .clipToBounds()
                .scale(lerp(1f, 1.25f, props.first))
                .aspectRatio(imageAspectRatio.aspectRatio)
                .fillMaxWidth()
        )
    }

    is ArticleContent.Hero.Video -> scrollOffset?.let { offsetY ->
        VideoHero(
            state = hero.video,
            transformationPreset = videoAspectRatio.transformationPreset,
            actions = heroActionHandler.video,
            imageWidth = rememberWindowBounds()?.width,
            modifier = modifier
                .offset(y = with(LocalDensity.current) { offsetY.toDp() })
                .clipToBounds()
                .onGloballyPositioned { layout ->
                    setHeroBoundsInRoot(
                        layout.boundsInRoot()
                    )
                }
                .aspectRatio(imageAspectRatio.aspectRatio),
            onImageLayoutCoordinatesInRootChanged = setVideoPlayImageIconBoundsInRoot
        )
    }
}

/**
 * Draws the article header over the hero's lower edge, with a blurred, tinted background taken
 * from the hero behind it. Subtitle, date and share icon are optional and each is omitted when
 * null.
 */
@Composable
private fun TitleCard(
    hazeState: HazeState,
    hazeStyleColor: Color,
    emblems: Emblems?,
    shareUrl: UrlString.FilePath?,
    subtitle: String?,
    publicationDate: OffsetDateTime?,
    headline: String,
    headerSpacing: Dp,
    sidePadding: Dp,
    onShareClick: (UrlString) -> Unit,
    modifier: Modifier = Modifier
) {
    // The gradient tint runs from 40% opacity at the top to full colour at the bottom, so the hero
    // shows faintly through the top of the card and the card blends into the body below.
    val titleCardModifier = modifier
        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
        .hazeEffect(
            state = hazeState,
            style = HazeStyle(
                backgroundColor = hazeStyleColor,
                tint = HazeTint(
                    Brush.verticalGradient(
                        listOf(
                            hazeStyleColor.copy(alpha = 0.4f),
                            hazeStyleColor
                        )
                    )
                ),
                blurRadius = 48.dp,
                fallbackTint = HazeTint(hazeStyleColor)
            )
        )
        .padding(horizontal = sidePadding)
        .padding(bottom = AppTheme.spacing.large)

    Column(modifier = titleCardModifier) {
        // Without emblems the subtitle shares a row with the share icon. With emblems the emblem
        // banner takes that row and the subtitle moves below it after a 24 dp gap.
        if (emblems == null) {
            Spacer(modifier = Modifier.height(headerSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                if (subtitle != null) {
                    Text(
                        text = subtitle.uppercase(),
                        color = Color(0xFFED0037),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 14.sp * 1.2f
                    )
                }
                if (shareUrl != null) {
                    ShareIcon(
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onShareClick(shareUrl) }
                    )
                }
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The banner is fixed at 80 dp wide and gets a soft shadow that falls 6 dp
                // downward.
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

                if (shareUrl != null) {
                    ShareIcon(
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onShareClick(shareUrl) }
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))

            if (subtitle != null) {
                Text(
                    text = subtitle.uppercase(),
                    color = Color(0xFFED0037),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 14.sp * 1.2f
                )
            }
        }

        // The visible text is an abbreviated, bar-separated date. Screen readers get only the
        // longer spoken form, because the semantics are cleared and replaced.
        if (publicationDate != null) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmall))
            Text(
                text = getFormatted(publicationDate).uppercase(),
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = getFormattedForAccessibility(publicationDate)
                },
                color = AppTheme.appColors.appBackgroundInverted,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 14.sp * 1.2f
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.spacing.small))
        // Both the headline and the subtitle are uppercased here, so callers pass them in normal
        // case.
        Text(
            text = headline.uppercase(),
            style = ArticleRebrushStyle.h1
        )
    }
}

/**
 * A small label whose background blurs the hero behind it with a 60% opacity tint, so it stays
 * readable over any image.
 */
@Composable
private fun Copyright(
    copyright: String,
    hazeState: HazeState,
    hazeStyleColor: Color,
    modifier: Modifier = Modifier
) {
    val copyrightModifier = modifier
        .clip(RoundedCornerShape(2.dp))
        .hazeEffect(
            state = hazeState,
            style = HazeStyle(
                backgroundColor = hazeStyleColor,
                tint = HazeTint(hazeStyleColor.copy(alpha = 0.6f)),
                blurRadius = 48.dp,
                fallbackTint = HazeTint(hazeStyleColor)
            )
        )
    Text(
        text = copyright,
        modifier = copyrightModifier
            .padding(horizontal = AppTheme.spacing.extraSmall, vertical = 2.dp),
        color = AppTheme.appColors.appBackgroundInverted,
        fontSize = 12.sp,
        fontFamily = fcSansFamily,
        lineHeight = 12.sp * 1.3f
    )
}

/**
 * Compares the permissions the article needs with those the user holds. When the one handled here
 * is missing, it covers the screen and asks the caller to resolve it once.
 */
@Composable
private fun Paywall(
    permissions: Set<ContentPaywall>,
    paywall: Set<ContentPaywall>,
    hazeState: HazeState,
    checkPaywall: (Set<ContentPaywall>, () -> Unit, () -> Unit) -> Unit,
    modifier: Modifier = Modifier
) {
    // The result depends only on the two sets. An empty paywall set, as used by the arena app,
    // gives no missing permissions.
    val missingPermissions = paywall.checkForMissingPermissions(permissions)

    // Only a missing MyDradaTec permission covers the screen. Other missing permissions show no
    // overlay and no check.
    if (missingPermissions.contains(ContentPaywall.MyDradaTec)) {
        // Blocks touches on the content below and blurs it
        Box(
            modifier = modifier
                .pointerInput(PointerEventPass.Initial)
                .hazeEffect(
                    state = hazeState,
                    style = HazeStyle(
                        tint = null,
                        blurRadius = 30.dp,
                        fallbackTint = HazeTint(Color.Black.copy(alpha = 0.5f))
                    )
                )
                .fillMaxSize()
        )

        // Read during composition so that the back action below can use it later from the
        // callback.
        val context = AppTheme.context
        // Keyed on the missing set, so the check runs once per distinct set rather than on every
        // recomposition. The second callback does nothing, and the third goes back through the
        // activity's back dispatcher, but only when the context resolves to a FragmentActivity.
        LaunchedEffect(missingPermissions) {
            checkPaywall(
                paywall,
                {},
                {
                    (context.activity as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed()
                }
            )
        }
    }
}

/**
 * Turns taps on the parent into hero actions by checking the tap position against the recorded
 * bounds. In previews it also outlines those bounds.
 */
private fun Modifier.heroActionHandler(
    hero: ArticleContent.Hero?,
    isPreview: Boolean,
    heroBounds: Rect,
    titleCardBounds: Rect,
    playIconBounds: Rect,
    layoutInfo: LazyListLayoutInfo,
    actions: ArticleActions.Hero
): Modifier {
    // The bounds are pointerInput keys, so the gesture detector restarts with fresh values
    // whenever any of them changes. Without that, the closure would keep the bounds from the first
    // layout.
    val clickModifier = pointerInput(heroBounds, titleCardBounds, playIconBounds) {
        detectTapGestures { tapOffset ->
            val isInHero = heroBounds.contains(tapOffset)
            val isInTitleCard = titleCardBounds.contains(tapOffset)
            val isAboveTitleCardBottom = tapOffset.y < titleCardBounds.bottom

            // A tap counts only if it is inside the hero, not on the title card, and above the
            // card's bottom edge. Hero area below that edge is covered by list content.
            if (!isInHero || isInTitleCard || !isAboveTitleCardBottom) return@detectTapGestures

            when (hero) {
                is ArticleContent.Hero.Image -> {
                    actions.image.onClick(hero.image.image)
                }

                is ArticleContent.Hero.Video -> {
                    // For a video hero, the play icon bounds decide between starting the video and
                    // opening the image. An unset Rect.Zero never matches, so taps fall through to
                    // the image action.
                    val isInVideoPlayImageIcon = playIconBounds.contains(tapOffset)
                    if (isInVideoPlayImageIcon) {
                        actions.video.onVideoIconClick(hero.video)
                    } else {
                        actions.video.onImageClick(hero.video)
                    }
                }

                else -> {
                    /*no-op*/
                }
            }
        }
    }

    // In previews, hero and play icon bounds are outlined in green and the title card in red. A
    // red line across the full width marks the card's bottom edge, which is the tap cut-off.
    if (isPreview) {
        return clickModifier.drawWithContent {
            drawContent()

            // Hero bounds
            drawRect(
                color = Color.Green,
                topLeft = heroBounds.topLeft,
                size = heroBounds.size,
                style = Stroke(width = 2f)
            )

            // Video play icon bounds
            drawRect(
                color = Color.Green,
                topLeft = playIconBounds.topLeft,
                size = playIconBounds.size,
                style = Stroke(width = 2f)
            )

            // Title card bounds
            drawRect(
                color = Color.Red,
                topLeft = titleCardBounds.topLeft,
                size = titleCardBounds.size,
                style = Stroke(width = 2f)
            )

            // Bottom edge of the title card across the full width
            drawLine(
                color = Color.Red,
                start = Offset(0f, titleCardBounds.bottom),
                end = Offset(this.size.width, titleCardBounds.bottom),
                strokeWidth = 2f
            )
        }
    } else
        return clickModifier
}

/**
 * Draws a blurred shadow behind a rounded rectangle the size of the element. With the default
 * alpha of 0 the shadow is fully transparent, so callers must pass an alpha to see it.
 */
private fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
): Modifier = drawBehind {
    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparentColor = color.copy(alpha = 0f).toArgb()

    val path = Path()
    path.addRoundRect(
        RoundRect(
            0f,
            0f,
            size.width,
            size.height,
            CornerRadius(cornersRadius.toPx(), cornersRadius.toPx())
        )
    )

    // Draw the shadow only outside the shape itself
    clipPath(path, ClipOp.Difference) {
        drawIntoCanvas { canvas ->
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            // The rectangle's fill is transparent, so only the shadow layer of the platform paint
            // is visible. The Difference clip above then removes the part under the shape.
            frameworkPaint.color = transparentColor
            frameworkPaint.setShadowLayer(
                shadowBlurRadius.toPx(),
                offsetX.toPx(),
                offsetY.toPx(),
                shadowColor
            )
            canvas.drawRoundRect(
                0f,
                0f,
                size.width,
                size.height,
                cornersRadius.toPx(),
                cornersRadius.toPx(),
                paint
            )
        }
    }
}

/**
 * Returns the item's top measured from the viewport top, or null if the item is not visible.
 * LazyList offsets are measured from the end of the top content padding, so that padding is added
 * back.
 */
private fun LazyListLayoutInfo.offset(key: Any): Int? {
    val item = visibleItemsInfo.firstOrNull { it.key == key }
    return item?.let { it.offset + beforeContentPadding }
}

/**
 * Searches only the visible items, so it returns null once the item at that index has scrolled out
 * of view.
 */
private fun LazyListLayoutInfo.info(index: Int): LazyListItemInfo? {
    return visibleItemsInfo.firstOrNull { it.index == index }
}

@PreviewLightDark
@Composable
private fun ImageHeroPreview() {
    AppTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            ImageHero(
                hero = ImageHeroState.dummy,
                preset = TransformationPreset.Ratio_4x3,
                heroActions = ImageHeroActions(onClick = {}),
                screenWidth = 400,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@PreviewLightDark
@Composable
@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240"
)
/**
 * The extra device spec also renders the video hero at a landscape tablet size.
 */
private fun VideoHeroPreview() {
    AppTheme {
        VideoHero(
            state = VideoHeroState.dummy,
            transformationPreset = TransformationPreset.Ratio_16x9,
            actions = VideoHeroActions.empty,
            imageWidth = 720,
            modifier = Modifier.fillMaxWidth(),
            onImageLayoutCoordinatesInRootChanged = {}
        )
    }
}

@PreviewLightDark
@Composable
private fun NoHeroPreview() {
    AppTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            TitleCard(
                hazeState = rememberHazeState(),
                hazeStyleColor = Color.Black,
                emblems = null,
                shareUrl = null,
                subtitle = null,
                publicationDate = null,
                headline = "Headline",
                headerSpacing = AppTheme.spacing.medium,
                sidePadding = 0.dp,
                onShareClick = { _ -> },
            )
        }
    }
}


/**
 * Works out the hero's zoom and position from the first list item and passes them to Hero. Both
 * values recompute only when the layout changes what they read.
 */
@Composable
private fun AnimatedHero(
    hero: ArticleContent.Hero,
    layoutInfo: State<LazyListLayoutInfo>,
    scrollOffset: Float,
    imageAspectRatio: ImageAspectRatio,
    videoAspectRatio: ImageAspectRatio,
    heroActionHandler: ArticleActions.Hero,
    setHeroBoundsInRoot: (Rect) -> Unit,
    setVideoPlayImageIconBoundsInRoot: (Rect) -> Unit,
    modifier: Modifier = Modifier
) {
    // Scale progress and vertical offset of the image hero, derived from the first list item
    val heroProps by remember(scrollOffset) {
        // Null when item 0 is not visible or the top padding is zero. In either case the image
        // hero is not drawn.
        derivedStateOf {
            layoutInfo.value.visibleItemsInfo.firstOrNull { it.index == 0 }?.let { item ->
                val itemOffset = item.offset.toFloat()
                layoutInfo.value.beforeContentPadding.takeIf { it > 0 }?.let { padding ->
                    val topPadding = padding.toFloat()
                    // Progress is the share of the zoom phase already scrolled, shaped by the
                    // curve. For example, with 800 px of top padding and a 396 px scrollOffset,
                    // the phase is 404 px. An item offset of −202 gives 0.5 before easing, and
                    // −404 or less gives 1.
                    val progress = CubicBezierEasing(0.5f, 1f, 0.9f, 0.9f)
                        .transform(-itemOffset / (topPadding - scrollOffset))
                        .coerceIn(0f, 1f)
                    // The hero stays in place until the zoom phase ends, then moves up with the
                    // list. With the numbers above, an item offset of −504 gives −504 + 800 − 396
                    // = −100 px.
                    val offsetY = (itemOffset + topPadding - scrollOffset).coerceAtMost(0f)
                    progress to offsetY
                }
            }
        }
    }
    // The video hero simply follows the first item's offset and has no zoom.
    val firstItemOffset by remember {
        derivedStateOf {
            layoutInfo.value.visibleItemsInfo.firstOrNull { it.index == 0 }?.let { it.offset.toFloat() }
        }
    }

    Hero(
        hero = hero,
        heroProps = heroProps,
        scrollOffset = firstItemOffset,
        imageAspectRatio = imageAspectRatio,
        videoAspectRatio = videoAspectRatio,
        heroActionHandler = heroActionHandler,
        setHeroBoundsInRoot = setHeroBoundsInRoot,
        setVideoPlayImageIconBoundsInRoot = setVideoPlayImageIconBoundsInRoot,
        modifier = modifier
    )
}


/**
 * Pattern of abbreviated weekday, two-digit day, month and year, and 24-hour time, separated by
 * bars. Names follow the default locale, and the caller uppercases the result.
 */
private fun getFormatted(publicationDate: OffsetDateTime): String {
    val formatPattern = "EEE | dd.MM.yy | HH:mm"
    val formatter = DateTimeFormatter.ofPattern(formatPattern)
    return formatter.format(publicationDate)
}

/**
 * Full weekday and month names without the bar separators, so that screen readers say the date as
 * words.
 */
private fun getFormattedForAccessibility(publicationDate: OffsetDateTime): String {
    val formatPattern = "EEEE, d MMMM yy HH:mm"
    val formatter = DateTimeFormatter.ofPattern(formatPattern)
    return formatter.format(publicationDate)
}

/**
 * Uses the same red tint as the subtitle and a localized description for screen readers.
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
 * Every device category currently gets the side spacing. Because the when is used as an
 * expression, adding a category makes this fail to compile until a height is chosen for it.
 */
@Composable
private fun VerticalSpacer(modifier: Modifier = Modifier) {
    val height = when (AppTheme.deviceCategory) {
        DeviceCategory.Phone -> AppTheme.spacing.side
        DeviceCategory.TabletPortrait, DeviceCategory.TabletLandscape -> AppTheme.spacing.side
    }
    Spacer(modifier = modifier.height(height))
}
