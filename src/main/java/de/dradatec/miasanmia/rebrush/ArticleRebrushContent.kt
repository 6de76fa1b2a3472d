/*
 * Turns each article content block into entries of a lazy list and supplies the scroll-linked
 * values that some blocks animate with. The `content` extension picks a renderer by block type,
 * keys each item by the block's own id and tags it with an ArticleContentType. Blocks that scale
 * or fade get remembered provider lambdas that read LazyListLayoutInfo through toProgress and
 * scrollFraction whenever they are invoked. Image blocks go through a private Image composable
 * that switches between an animated header image, driven by an ImageAnimation from the shared
 * imageMap, and a static image. Padding operators and the isAnimated checks support these paths,
 * and animation is off on tablets or while a screen reader is active.
 */
package de.dradatec.miasanmia.rebrush

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.rebrush.contentblocks.contentblockgroup.ContentBlockGroup
import de.dradatec.miasanmia.rebrush.contentblocks.contentblockgroup.ContentBlockGroupActions
import de.dradatec.miasanmia.rebrush.contentblocks.contentblockgroup.ContentBlockGroupDefaults
import de.dradatec.miasanmia.rebrush.contentblocks.image.ArticleImage
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.lerp
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.accordion.Accordion
import de.dradatec.miasanmia.ui.contentblocks.accordion.AccordionDefaults
import de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner.AppSponsorBanner
import de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner.AppSponsorBannerDefaults
import de.dradatec.miasanmia.ui.contentblocks.eventticker.eventticker
import de.dradatec.miasanmia.ui.contentblocks.eventticker.EventtickerDefaults
import de.dradatec.miasanmia.ui.contentblocks.factboxtable.FactBoxTable
import de.dradatec.miasanmia.ui.contentblocks.gallery.Gallery
import de.dradatec.miasanmia.ui.contentblocks.gallery.GalleryDefaults
import de.dradatec.miasanmia.ui.contentblocks.history.HistoryColors
import de.dradatec.miasanmia.ui.contentblocks.history.HistorySizes
import de.dradatec.miasanmia.ui.contentblocks.history.history2
import de.dradatec.miasanmia.ui.contentblocks.image.Image
import de.dradatec.miasanmia.ui.contentblocks.image.ImageActions
import de.dradatec.miasanmia.ui.contentblocks.image.ImageDefaults
import de.dradatec.miasanmia.ui.contentblocks.image.ImageState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownText
import de.dradatec.miasanmia.ui.contentblocks.matchfacts.MatchFacts
import de.dradatec.miasanmia.ui.contentblocks.matchfacts.MatchFactsDefaults
import de.dradatec.miasanmia.ui.contentblocks.quote.Quote
import de.dradatec.miasanmia.ui.contentblocks.quote.QuoteDefaults
import de.dradatec.miasanmia.ui.contentblocks.scriptlet.Scriptlet
import de.dradatec.miasanmia.ui.contentblocks.shared.html.HtmlDefaults
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaser
import de.dradatec.miasanmia.ui.contentblocks.socialembed.SocialEmbed
import de.dradatec.miasanmia.ui.contentblocks.sweepstake.Sweepstake
import de.dradatec.miasanmia.ui.contentblocks.video.Video
import de.dradatec.miasanmia.ui.shared.ContentBlockActions
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory

import java.time.OffsetDateTime
import java.util.UUID

import kotlin.math.roundToInt

/**
 * Emits the lazy-list entries for one block. Most branches add one item whose key is the block's
 * id, and LazyColumn rejects duplicate keys, so ids must be unique across the whole list.
 * EventTicker and History call eventticker and history2 directly in this LazyListScope rather than
 * inside an item block. Most branches add sidePadding and fillMaxWidth to the shared modifier.
 * History applies only the right-hand padding resolved for left-to-right layout, with its
 * activation offset set to a fifth of historyActivationOffset. Image passes sidePadding on so the
 * renderer can place it itself.
 */
fun LazyListScope.content(
    index: UInt,
    contentBlock: ArticleContent.ContentBlock,
    layoutInfo: LazyListLayoutInfo,
    historyActivationOffset: Dp,
    imageMap: SnapshotStateMap<UUID, ImageAnimation>,
    uiState: UInt?,
    videoPlayerConfig: VideoPlayerConfig,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    content: String?,
    date: OffsetDateTime?,
    baseUrl: UrlString.Complete?,
    sidePadding: PaddingValues,
    deviceCategory: DeviceCategory,
    isScreenReaderActive: () -> Boolean,
    paywallContentId: Int?,
    historyColors: HistoryColors,
    historySizes: HistorySizes,
    actions: ContentBlockActions,
    contentBlockGroupActions: ContentBlockGroupActions,
    modifier: Modifier = Modifier,
) {

    when (contentBlock) {
        is ArticleContent.ContentBlock.Accordion -> {
            // contentType lets the lazy list reuse item compositions only among blocks of the same
            // kind while scrolling.
            item(key = contentBlock.accordion.id, contentType = ArticleContentType.Accordion) {
                Accordion(
                    state = contentBlock.accordion,
                    actions = actions.accordion,
                    modifier = modifier
                        .padding(sidePadding)
                        .fillMaxWidth(),
                    styles = ArticleRebrushStyle.let {
                        AccordionDefaults.accordionTextStyles(
                            primary = it.h2,
                        )
                    }
                ) {
                    // The trailing lambda renders the block's title through Title, so it appears
                    // in upper case and is marked as a heading for accessibility services.
                    Title(it)
                }
            }
        }

        is ArticleContent.ContentBlock.AppSponsorBanner -> {
            item(key = contentBlock.appSponsorBanner.id, contentType = ArticleContentType.AppSponsorBanner) {
                AppSponsorBanner(
                    state = contentBlock.appSponsorBanner,
                    backIcon = paywallContentId,
                    actions = actions.appSponsorBanner,
                    modifier = modifier
                        .padding(sidePadding)
                        .fillMaxWidth(),
                    styles = ArticleRebrushStyle.let {
                        AppSponsorBannerDefaults.appSponsorBannerStyles(
                            style = it.caption
                        )
                    }
                )
            }
        }

        is ArticleContent.ContentBlock.ContentBlockGroup -> {
            item(key = contentBlock.contentBlockGroup.id, contentType = ArticleContentType.ContentBlockGroup) {
                // fractionProvider is remembered per layoutInfo, block, device category and
                // screen-reader lambda, so a new lambda is built only when one of these changes.
                // Each call takes a spacing in pixels and rounds it, so 12.6f becomes 13.
                // toProgress adds that value to the item's offset, which makes the fraction track
                // a point that far below the item's top edge.
                ContentBlockGroup(
                    data = contentBlock.contentBlockGroup,
                    baseUrl = baseUrl,
                    history = uiState,
                    videoPlayerConfig = videoPlayerConfig,
                    permissions = permissions,
                    paywallContentId = paywallContentId,
                    actions = contentBlockGroupActions,
                    modifier = modifier
                        .padding(sidePadding)
                        .fillMaxWidth(),
                    fractionProvider = remember(layoutInfo, contentBlock, deviceCategory, isScreenReaderActive) {
                        { spacing: Float ->
                            layoutInfo.toProgress(
                                id = contentBlock.contentBlockGroup.id,
                                height = spacing.roundToInt(),
                                deviceCategory = deviceCategory,
                                isScreenReaderActive = isScreenReaderActive
                            )
                        }
                    },
                    textStyles = ArticleRebrushStyle.let {
                        ContentBlockGroupDefaults.contentBlockGroupTextStyles(
                            style = it.h2,
                        )
                    },
                ) {
                    Title(it)
                }
            }
        }

        is ArticleContent.ContentBlock.EventTicker -> {
            // The actions are built per index through actions.eventticker(index), and the text
            // styles are passed as a lambda rather than a ready value.
            eventticker(
                state = contentBlock.eventticker,
                permissions = permissions,
                socialEmbedConfig = socialEmbedConfig,
                width = paywallContentId,
                actions = actions.eventticker(index),
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth(),
                textStyles = {
                    EventtickerDefaults.eventtickerTextStyles(
                        titleStyle = ArticleRebrushStyle.h2,
                        entryTimestampStyle = ArticleRebrushStyle.h4,
                        entryTitleStyle = ArticleRebrushStyle.h4,
                        entryTextStyle = ArticleRebrushStyle.body,
                    )
                },
            ) {
                Title(it)
            }
        }

        is ArticleContent.ContentBlock.FactBox -> {
            // The modifier caps the table's measured height at 10000.dp.
            item(key = contentBlock.factBoxTable.id, contentType = ArticleContentType.FactBox) {
                FactBoxTable(
                    state = contentBlock.factBoxTable,
                    actions = actions.factBoxTable,
                    modifier = modifier
                        .padding(sidePadding)
                        .fillMaxWidth()
                        .heightIn(max = 10000.dp),
                ) {
                    Title(it)
                }
            }
        }

        is ArticleContent.ContentBlock.Gallery -> {
            // scaleFactor follows the same remembered pattern as the group's fractionProvider but
            // adds no extra height. It yields 0 when the gallery is off screen or animation is
            // disabled.
            item(key = contentBlock.gallery.id, contentType = ArticleContentType.Gallery) {
                Gallery(
                    state = contentBlock.gallery,
                    subtitle = content,
                    time = date,
                    width = paywallContentId,
                    actions = actions.gallery,
                    modifier = modifier
                        .padding(sidePadding)
                        .fillMaxWidth(),
                    scaleFactor = remember(layoutInfo, contentBlock, deviceCategory, isScreenReaderActive) {
                        { layoutInfo.toProgress(contentBlock.gallery.id, deviceCategory, isScreenReaderActive) }
                    },
                    styles = ArticleRebrushStyle.let {
                        GalleryDefaults.galleryTextStyles(
                            headlineText = it.h2,
                        )
                    },
                ) {
                    Title(it)
                }
            }
        }

        is ArticleContent.ContentBlock.History -> history2(
            state = contentBlock.history,
            playerProfileBackground = baseUrl,
            layoutInfo = layoutInfo,
            activationOffset = historyActivationOffset.historyActivationOffset,
            videoPlayerConfig = videoPlayerConfig,
            activeVideoPlayer = uiState,
            permissions = permissions,
            socialEmbedConfig = socialEmbedConfig,
            width = paywallContentId,
            actions = actions.history(index),
            modifier = modifier
                .padding(end = sidePadding.calculateRightPadding(layoutDirection = LayoutDirection.Ltr))
                .fillMaxWidth(),
            colors = historyColors,
            sizes = historySizes,
        )

        is ArticleContent.ContentBlock.Image -> {
            // contentType is decided from isAnimated using the screen-reader state at the time the
            // list is built. Animated and static images therefore sit in separate reuse pools. For
            // example, a titled image on a phone with no screen reader becomes ImageAnimated,
            // while the same image on a tablet becomes Image.
            item(
                key = contentBlock.image.id,
                contentType =
                    when (contentBlock.image.isAnimated(deviceCategory, isScreenReaderActive())) {
                        true -> ArticleContentType.ImageAnimated
                        false -> ArticleContentType.Image
                    }
            ) {
                // imageMap may hold no entry for this id. In that case the private Image falls
                // back to static rendering even though contentType is ImageAnimated.
                Image(
                    state = contentBlock.image,
                    layoutInfo = layoutInfo,
                    paywallContentId = paywallContentId,
                    modifier = modifier,
                    sidePadding = sidePadding,
                    actions = actions.image,
                    animation = imageMap[contentBlock.image.id]
                )
            }
        }

        is ArticleContent.ContentBlock.MarkdownText -> {
            item(key = contentBlock.markdownText.id, contentType = ArticleContentType.MarkdownText) {
                // This block takes its styles from HtmlDefaults.htmlTextStyles instead of
                // ArticleRebrushStyle.
                MarkdownText(
                    state = contentBlock.markdownText,
                    maxLines = paywallContentId,
                    actions = actions.markdownText,
                    modifier = modifier
                        .padding(sidePadding)
                        .fillMaxWidth(),
                    styles = HtmlDefaults.htmlTextStyles()
                )
            }
        }

        is ArticleContent.ContentBlock.MatchFacts -> {
            item(key = contentBlock.matchFacts.id, contentType = ArticleContentType.MatchFacts) {
                MatchFacts(
                    state = contentBlock.matchFacts,
                    actions = actions.matchFacts,
                    modifier = modifier
                        .padding(sidePadding)
                        .fillMaxWidth(),
                    styles = ArticleRebrushStyle.let {
                        MatchFactsDefaults.matchFactsTextStyles(
                            heading = it.h2,
                        )
                    },
                ) {
                    Title(it)
                }
            }
        }

        is ArticleContent.ContentBlock.Quote -> {
            // imageScale uses the same remembered toProgress lambda as the gallery, keyed on the
            // quote's id.
            item(key = contentBlock.quote.id, contentType = ArticleContentType.Quote) {
                Quote(
                    state = contentBlock.quote,
                    imageWidth = paywallContentId,
                    actions = actions.quote,
                    modifier = modifier
                        .padding(sidePadding)
                        .fillMaxWidth(),
                    imageScale = remember(layoutInfo, contentBlock, deviceCategory, isScreenReaderActive) {
                        { layoutInfo.toProgress(contentBlock.quote.id, deviceCategory, isScreenReaderActive) }
                    },
                    styles = ArticleRebrushStyle.let {
                        QuoteDefaults.quoteTextStyles(
                            titleStyle = it.h2,
                        )
                    },
                ) {
                    Title(it)
                }
            }
        }

        is ArticleContent.ContentBlock.Scriptlet -> {
            item(key = contentBlock.scriptlet.id, contentType = ArticleContentType.Scriptlet) {
                // The viewport choice reads AppTheme.deviceCategory from composition, not the
                // deviceCategory parameter. It passes "1024" on tablets and null otherwise.
                Scriptlet(
                    state = contentBlock.scriptlet,
                    javascriptInterface = socialEmbedConfig.ucSessionData,
                    modifier = modifier
                        .padding(sidePadding)
                        .fillMaxWidth(),
                    customViewport = if (AppTheme.deviceCategory.isTablet) "1024" else null,
                ) {
                    Title(it)
                }
            }
        }

        is ArticleContent.ContentBlock.SingleTeaser -> {
            item(key = contentBlock.singleTeaser.id, contentType = ArticleContentType.SingleTeaser) {
                // The player is Shown only when uiState is exactly 0u. A null value or any other
                // number hides it.
                SingleTeaser(
                    state = contentBlock.singleTeaser,
                    videoPlayerConfig = videoPlayerConfig,
                    activeVideoPlayer = if (uiState == 0u) VisibilityState.Shown else VisibilityState.Hidden,
                    permissions = permissions,
                    maxChars = paywallContentId,
                    actions = actions.singleTeaser(index),
                    modifier = modifier
                        .padding(sidePadding)
                        .fillMaxWidth(),
                ) {
                    Title(it)
                }
            }
        }

        is ArticleContent.ContentBlock.SocialEmbed -> {
            item(key = contentBlock.socialEmbed.id, contentType = ArticleContentType.SocialEmbed) {
                SocialEmbed(
                    state = contentBlock.socialEmbed,
                    socialEmbedConfig = socialEmbedConfig,
                    actions = actions.socialEmbed,
                    modifier = modifier
                        .padding(sidePadding)
                        .fillMaxWidth(),
                )
            }
        }

        is ArticleContent.ContentBlock.SweepStake -> {
            item(key = contentBlock.sweepstake.id, contentType = ArticleContentType.Sweepstake) {
                // The sweepstake reuses the session data held in socialEmbedConfig, as the
                // scriptlet branch does.
                Sweepstake(
                    state = contentBlock.sweepstake,
                    sessionData = socialEmbedConfig.ucSessionData,
                    actions = actions.sweepstake,
                    modifier = modifier
                        .padding(sidePadding)
                        .fillMaxWidth(),
                )
            }
        }

        is ArticleContent.ContentBlock.Video -> {
            item(key = contentBlock.video.id, contentType = ArticleContentType.Video) {
                // As with the single teaser, the player is Shown only for uiState 0u. No title
                // content is passed.
                Video(
                    state = contentBlock.video,
                    videoPlayerConfig = videoPlayerConfig,
                    videoPlayer = if (uiState == 0u) VisibilityState.Shown else VisibilityState.Hidden,
                    permissions = permissions,
                    actions = actions.video(index),
                    modifier = modifier
                        .padding(sidePadding)
                        .fillMaxWidth(),
                    titleContent = null
                )
            }
        }
    }
}

/**
 * Kotlin's uppercase() uses the invariant locale, so "Tor" becomes "TOR" on every device. The
 * heading semantics let screen-reader users jump between block titles.
 */
@Composable
internal fun Title(text: String) {
    Text(
        text = text.uppercase(),
        modifier = Modifier
            .semantics { heading() }
    )
}

@Composable
private fun
        /**
         * Chooses between animated and static rendering for one image block. Device category and
         * screen-reader state come from AppTheme here, not from the caller's parameters.
         */
        Image(
    state: ImageState,
    layoutInfo: LazyListLayoutInfo,
    paywallContentId: Int?,
    sidePadding: PaddingValues,
    animation: ImageAnimation?,
    actions: ImageActions,
    modifier: Modifier = Modifier,
) {
    val deviceCategory = AppTheme.deviceCategory
    val isScreenReaderActive = AppTheme.isScreenReaderActive
    // The result is remembered per state, device category and screen-reader flag, so the title and
    // device check reruns only when one of these changes.
    val isAnimated = remember(state, deviceCategory, isScreenReaderActive) { state.isAnimated(deviceCategory, isScreenReaderActive) }
    when {
        // The animated header is used only when an ImageAnimation exists and the image qualifies
        // as animated; all other cases take the static branch. That branch gets a remembered
        // progress lambda, which wraps the Boolean screen-reader flag in a lambda because
        // toProgress expects a function.
        animation != null && isAnimated -> ArticleImage(
            state = state,
            index = paywallContentId,
            sidePadding = sidePadding,
            actions = actions,
            modifier = modifier,
            styles = ArticleRebrushStyle.let {
                ImageDefaults.imageTextStyles(
                    overline = it.h2.copy(color = Color.White),
                    caption = it.caption,
                )
            },
            image = {
                val padding = sidePadding + PaddingValues(top = 64.dp, bottom = 8.dp)
                val progress = 1f - animation.height.progress
                Box(contentAlignment = Alignment.CenterStart) {
                    // progress is 1 minus animation.height.progress. The inset (sidePadding plus
                    // 64dp top and 8dp bottom) and the 10dp corner radius are both multiplied by
                    // it. With a 16dp side padding and animation progress 0.5, the sides become
                    // 8dp and the corners 5dp. At animation progress 1 the image runs edge to edge
                    // with square corners. The height is animation.height.current converted from
                    // pixels to dp.
                    Image(
                        modifier = Modifier
                            .padding(padding * progress)
                            .clip(RoundedCornerShape(10.dp * progress))
                            .drawWithContent(remember<ContentDrawScope.() -> Unit>(progress) {
                                {
                                    // The content is drawn first so that the dark rectangle is
                                    // painted over the image, not under it.
                                    drawContent()
                                    // The overlay alpha comes from progress through the project's
                                    // lerp. The draw lambda is remembered per progress value, so a
                                    // new one is built only when progress changes.
                                    drawRect(Color.Black.copy(alpha = lerp(0.25f, 0f, 0.2f, 0.7f, progress)))
                                }
                            })
                            .fillMaxWidth()
                            .height(with(LocalDensity.current) { animation.height.current.toDp() })
                    )
                    // The header sits over the image, aligned CenterStart in the Box. It fades
                    // with progress through lerp and is padded by sidePadding only, without the
                    // extra 64dp and 8dp.
                    Header(
                        modifier = Modifier
                            .alpha(lerp(1f, 0f, 0.3f, 0.6f, progress))
                            .padding(sidePadding),
                        header = { Title(it) }
                    )
                }
            }
        )

        else -> Image(
            state = state,
            number = paywallContentId,
            actions = actions,
            modifier = modifier
                .padding(sidePadding)
                .fillMaxWidth(),
            progress = remember(state, layoutInfo, deviceCategory, isScreenReaderActive) {
                { layoutInfo.toProgress(state.id, deviceCategory, { isScreenReaderActive }) }
            },
            textStyles = ArticleRebrushStyle.let {
                ImageDefaults.imageTextStyles(
                    overline = it.h2,
                    caption = it.caption,
                )
            },
        ) {
            Title(it)
        }
    }
}

/**
 * A fifth of the receiver; for example 500.dp gives 100.dp. The History branch applies it to the
 * historyActivationOffset parameter.
 */
val Dp.historyActivationOffset: Dp
    get() = this / 5

/**
 * True only when the title is neither null nor empty and the device allows animation. A null or ""
 * title always yields a static image.
 */
private fun ImageState.isAnimated(deviceCategory: DeviceCategory, isScreenReaderActive: Boolean): Boolean = title.isNullOrEmpty().not() && deviceCategory.isAnimated(isScreenReaderActive)

/**
 * True only on non-tablet devices while no screen reader is active.
 */
private fun DeviceCategory.isAnimated(isScreenReaderActive: Boolean): Boolean = (isTablet || isScreenReaderActive).not()

/**
 * Adds the two paddings side by side after resolving start and end in the current layout
 * direction. It is composable because it reads LocalLayoutDirection. For example, 16dp sides plus
 * (top 64dp, bottom 8dp) gives start 16, top 64, end 16, bottom 8.
 */
@Composable
operator fun PaddingValues.plus(rhs: PaddingValues): PaddingValues {
    val layoutDirection = LocalLayoutDirection.current
    return PaddingValues(
        start = calculateStartPadding(layoutDirection) + rhs.calculateStartPadding(layoutDirection),
        top = calculateTopPadding() + rhs.calculateTopPadding(),
        end = calculateEndPadding(layoutDirection) + rhs.calculateEndPadding(layoutDirection),
        bottom = calculateBottomPadding() + rhs.calculateBottomPadding()
    )
}

// Position of the visible item with [key] relative to the viewport height, or null if it is not visible.
private fun LazyListLayoutInfo.scrollFraction(key: Any, height: Int = 0) =
    visibleItemsInfo.firstOrNull { it.key == key }?.let { (it.offset + beforeContentPadding + height).toFloat() / viewportSize.height }

/**
 * Scales every side by the same factor, resolving start and end in the current layout direction;
 * for example, 16dp times 0.25f gives 4dp. It reads LocalLayoutDirection, so it can run only
 * inside composition.
 */
@Composable
operator fun PaddingValues.times(multiplicand: Float): PaddingValues {
    val layoutDirection = LocalLayoutDirection.current
    return PaddingValues(
        start = calculateStartPadding(layoutDirection) * multiplicand,
        top = calculateTopPadding() * multiplicand,
        end = calculateEndPadding(layoutDirection) * multiplicand,
        bottom = calculateBottomPadding() * multiplicand,
    )
}

/**
 * Maps the position of the item with this id to an eased value between 0 and 1. height shifts the
 * measured point down by that many pixels before the fraction is taken.
 */
private fun LazyListLayoutInfo.toProgress(id: UUID, deviceCategory: DeviceCategory, isScreenReaderActive: () -> Boolean, height: Int = 0): Float {
    // isScreenReaderActive is called on every evaluation, so a screen reader turning on switches
    // progress to 0 at the next read.
    return when (deviceCategory.isAnimated(isScreenReaderActive())) {
        // The fraction is clamped to 0..1, and an item that is not visible counts as 0. The
        // clamped value is then eased with control points (0.1, 0) and (0.6, 0.4). For example, a
        // raw fraction of 1.4 clamps to 1 and eases to 1, and an off-screen item gives 0.
        true -> CubicBezierEasing(0.1f, 0f, 0.6f, 0.4f).transform(
            scrollFraction(key = id, height = height)
                ?.coerceIn(0f, 1f)
                ?: 0f
        )

        // With animation disabled, every consumer gets the constant 0, so nothing scales or fades
        // while scrolling.
        false -> 0f
    }
}
