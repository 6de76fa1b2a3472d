/*
 * Turns an article's content blocks into lazy-list entries, styles each kind with the article's
 * heading and caption styles, and passes shared article data into it. Each block wrapped in an
 * item is keyed by its own id. The scroll helpers look up that same id among the visible items to
 * work out a 0..1 progress that drives image, gallery, quote and group effects. Image blocks take
 * a separate path: a static image, or a collapsing header whose padding, corners, scrim and title
 * fade follow an entry from the shared animation map. Scroll-driven effects switch off on tablets
 * and while a screen reader is active.
 */
package de.dradatec.miasanmia.article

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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.article.ArticleContent.ContentBlock
import de.dradatec.miasanmia.article.contentblocks.contentblockgroup.ContentBlockGroup
import de.dradatec.miasanmia.article.contentblocks.contentblockgroup.ContentBlockGroupActions
import de.dradatec.miasanmia.article.contentblocks.contentblockgroup.ContentBlockGroupDefaults
import de.dradatec.miasanmia.article.contentblocks.image.ArticleImage
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.tools.lerp
import de.dradatec.miasanmia.ui.contentblocks.accordion.Accordion
import de.dradatec.miasanmia.ui.contentblocks.accordion.AccordionDefaults
import de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner.AppSponsorBanner
import de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner.AppSponsorBannerDefaults
import de.dradatec.miasanmia.ui.contentblocks.eventticker.EventtickerDefaults
import de.dradatec.miasanmia.ui.contentblocks.eventticker.eventticker
import de.dradatec.miasanmia.ui.contentblocks.factboxtable.FactBoxTable
import de.dradatec.miasanmia.ui.contentblocks.gallery.Gallery
import de.dradatec.miasanmia.ui.contentblocks.gallery.GalleryDefaults
import de.dradatec.miasanmia.ui.contentblocks.history.HistoryColors
import de.dradatec.miasanmia.ui.contentblocks.history.HistorySizes
import de.dradatec.miasanmia.ui.contentblocks.history.history2
import de.dradatec.miasanmia.ui.contentblocks.image.Image as ImageContentBlock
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
import kotlin.ranges.coerceIn

/**
 * Adds two paddings side by side after resolving start and end for the current layout direction,
 * so each side is summed separately; 16.dp start plus 8.dp start gives 24.dp start. It is
 * composable only because it reads the layout direction from the composition.
 */
@Composable
operator fun PaddingValues.plus(rhs: PaddingValues): PaddingValues {
    val direction = LocalLayoutDirection.current
    // The sum is built with start and end again, so in right-to-left layouts the values land back
    // on the same sides they were resolved from.
    return PaddingValues(
        calculateStartPadding(direction) + rhs.calculateStartPadding(direction),
        calculateTopPadding() + rhs.calculateTopPadding(),
        calculateEndPadding(direction) + rhs.calculateEndPadding(direction),
        calculateBottomPadding() + rhs.calculateBottomPadding()
    )
}

/**
 * Scales every side of the padding by f, resolving start and end in the current layout direction;
 * with f = 0.5, an inset of 16.dp start and 64.dp top becomes 8.dp and 32.dp. f must not be
 * negative, since PaddingValues rejects negative insets.
 */
@Composable
operator fun PaddingValues.times(f: Float): PaddingValues {
    val direction = LocalLayoutDirection.current
    return PaddingValues(
        calculateStartPadding(direction) * f,
        calculateTopPadding() * f,
        calculateEndPadding(direction) * f,
        calculateBottomPadding() * f
    )
}

/**
 * Adds the list entries for one content block, choosing the composable by the block's subtype.
 * Most branches wrap the block in a single item tagged with an ArticleContentType, so the lazy
 * list reuses compositions only between blocks of the same kind. The event ticker and history
 * branches instead call their own builders directly on this scope. The same number value goes to
 * each block under that block's parameter name. The index becomes a UInt to build
 * position-specific actions.
 */
internal fun LazyListScope.content(
    index: Int,
    contentBlock: ContentBlock,
    layoutInfo: LazyListLayoutInfo,
    activationOffset: Dp,
    imageMap: SnapshotStateMap<UUID, ImageAnimation>,
    visibility: UInt?,
    videoPlayerConfig: VideoPlayerConfig,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    subtitle: String?,
    date: OffsetDateTime?,
    url: UrlString.Complete?,
    sidePadding: PaddingValues,
    deviceCategory: DeviceCategory,
    isScreenReaderActive: () -> Boolean,
    number: Int?,
    historyColors: HistoryColors,
    historySizes: HistorySizes,
    actions: ContentBlockActions,
    contentBlockGroupActions: ContentBlockGroupActions,
    modifier: Modifier = Modifier
) {
    // Scroll progress is passed as lambdas, so each block reads layoutInfo when it draws rather
    // than when the list is built. In the history branch, the activation offset shrinks to a
    // fifth, and only the right-hand value of sidePadding, read as in LTR, is applied as end
    // padding.
    when (contentBlock) {
        is ContentBlock.Accordion -> item(
            key = contentBlock.accordion.id,
            contentType = ArticleContentType.Accordion
        ) {
            // Accordion titles pass through Title, so they are upper-cased and marked as headings
            // like the other block titles here.
            Accordion(
                state = contentBlock.accordion,
                actions = actions.accordion,
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth(),
                styles = AccordionDefaults.accordionTextStyles(
                    primary = ArticleRebrushStyle.h2
                )
            ) { Title(it) }
        }
        is ContentBlock.AppSponsorBanner -> item(
            key = contentBlock.appSponsorBanner.id,
            contentType = ArticleContentType.AppSponsorBanner
        ) {
            // The banner gets number as its backIcon and uses the caption style, not a heading
            // style.
            AppSponsorBanner(
                state = contentBlock.appSponsorBanner,
                backIcon = number,
                actions = actions.appSponsorBanner,
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth(),
                styles = AppSponsorBannerDefaults.appSponsorBannerStyles(
                    style = ArticleRebrushStyle.caption
                )
            )
        }
        is ContentBlock.ContentBlockGroup -> item(
            key = contentBlock.contentBlockGroup.id,
            contentType = ArticleContentType.ContentBlockGroup
        ) {
            // The group's progress adds an extra height, the value the group passes in rounded to
            // whole pixels, to its offset before dividing by the viewport height. Visibility goes
            // through unchanged as the shown index.
            ContentBlockGroup(
                state = contentBlock.contentBlockGroup,
                actions = contentBlockGroupActions,
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth(),
                fraction = { layoutInfo.toProgress(contentBlock.contentBlockGroup.id, deviceCategory, isScreenReaderActive, it.roundToInt()) },
                styles = ContentBlockGroupDefaults.contentBlockGroupTextStyles(style = ArticleRebrushStyle.h2),
                complete = url,
                maxWidth = number,
                permissions = permissions,
                shownIndex = visibility,
                videoPlayerConfig = videoPlayerConfig
            ) { Title(it) }
        }
        is ContentBlock.EventTicker -> eventticker(
            state = contentBlock.eventticker,
            permissions = permissions,
            socialEmbedConfig = socialEmbedConfig,
            width = number,
            actions = actions.eventticker(index.toUInt()),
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
            }
        ) { Title(it) }
        is ContentBlock.FactBox -> item(
            key = contentBlock.factBoxTable.id,
            contentType = ArticleContentType.FactBox
        ) {
            FactBoxTable(
                state = contentBlock.factBoxTable,
                actions = actions.factBoxTable,
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth()
                    .heightIn(max = 10000.dp)
            ) { Title(it) }
        }
        is ContentBlock.Gallery -> item(
            key = contentBlock.gallery.id,
            contentType = ArticleContentType.Gallery
        ) {
            // Besides its own state, the gallery receives the article subtitle and date. Its scale
            // factor is the eased scroll progress of the gallery's own item.
            Gallery(
                state = contentBlock.gallery,
                width = number,
                subtitle = subtitle,
                actions = actions.gallery,
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth(),
                styles = GalleryDefaults.galleryTextStyles(headlineText = ArticleRebrushStyle.h2),
                scaleFactor = { layoutInfo.toProgress(contentBlock.gallery.id, deviceCategory, isScreenReaderActive) },
                time = date
            ) { Title(it) }
        }
        is ContentBlock.History -> history2(
            state = contentBlock.history,
            playerProfileBackground = url,
            layoutInfo = layoutInfo,
            activationOffset = activationOffset.historyActivationOffset,
            videoPlayerConfig = videoPlayerConfig,
            activeVideoPlayer = visibility,
            permissions = permissions,
            socialEmbedConfig = socialEmbedConfig,
            width = number,
            actions = actions.history(index.toUInt()),
            modifier = modifier
                .padding(end = sidePadding.calculateRightPadding(LayoutDirection.Ltr))
                .fillMaxWidth(),
            colors = historyColors,
            sizes = historySizes
        )
        is ContentBlock.Image -> item(
            key = contentBlock.image.id,
            contentType = when (isAnimated(contentBlock.image, deviceCategory, isScreenReaderActive())) {
                // The contentType is decided when the list is built, by calling
                // isScreenReaderActive() at that moment, so animated and static image items do not
                // share compositions. A change in screen reader state only affects it when this
                // content is built again.
                true -> ArticleContentType.ImageAnimated
                false -> ArticleContentType.Image
            }
        ) {
            // The animation entry is looked up by image id; if the map has no entry, Image
            // receives null and falls back to the static rendering.
            Image(
                state = contentBlock.image,
                info = layoutInfo,
                number = number,
                sidePadding = sidePadding,
                animation = imageMap[contentBlock.image.id],
                actions = actions.image,
                modifier = modifier
            )
        }
        is ContentBlock.MarkdownText -> item(
            key = contentBlock.markdownText.id,
            contentType = ArticleContentType.MarkdownText
        ) {
            // MarkdownText gets number as maxLines and the shared HTML text styles instead of the
            // article heading styles.
            MarkdownText(
                state = contentBlock.markdownText,
                actions = actions.markdownText,
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth(),
                maxLines = number,
                styles = HtmlDefaults.htmlTextStyles()
            )
        }
        is ContentBlock.MatchFacts -> item(
            key = contentBlock.matchFacts.id,
            contentType = ArticleContentType.MatchFacts
        ) {
            MatchFacts(
                state = contentBlock.matchFacts,
                actions = actions.matchFacts,
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth(),
                styles = MatchFactsDefaults.matchFactsTextStyles(heading = ArticleRebrushStyle.h2)
            ) { Title(it) }
        }
        is ContentBlock.Quote -> item(
            key = contentBlock.quote.id,
            contentType = ArticleContentType.Quote
        ) {
            // The quote's image scale reuses the eased scroll progress, keyed by the quote's id.
            Quote(
                state = contentBlock.quote,
                imageWidth = number,
                actions = actions.quote,
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth(),
                imageScale = { layoutInfo.toProgress(contentBlock.quote.id, deviceCategory, isScreenReaderActive) },
                styles = QuoteDefaults.quoteTextStyles(
                    titleStyle = ArticleRebrushStyle.h2
                )
            ) { Title(it) }
        }
        is ContentBlock.Scriptlet -> item(
            key = contentBlock.scriptlet.id,
            contentType = ArticleContentType.Scriptlet
        ) {
            // The scriptlet and the sweepstake both receive ucSessionData from socialEmbedConfig.
            // On tablets the scriptlet gets the viewport string "1024", otherwise null. Its device
            // category comes from AppTheme, not the deviceCategory parameter.
            Scriptlet(
                state = contentBlock.scriptlet,
                javascriptInterface = socialEmbedConfig.ucSessionData,
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth(),
                customViewport = if (AppTheme.deviceCategory.isTablet) "1024" else null
            ) { Title(it) }
        }
        is ContentBlock.SingleTeaser -> item(
            key = contentBlock.singleTeaser.id,
            contentType = ArticleContentType.SingleTeaser
        ) {
            // Only a visibility of exactly 0u shows the teaser's player; any other value,
            // including null, keeps it hidden.
            SingleTeaser(
                state = contentBlock.singleTeaser,
                videoPlayerConfig = videoPlayerConfig,
                activeVideoPlayer = if (visibility == 0u) VisibilityState.Shown else VisibilityState.Hidden,
                permissions = permissions,
                maxChars = number,
                actions = actions.singleTeaser(index.toUInt()),
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth()
            ) { Title(it) }
        }
        is ContentBlock.SocialEmbed -> item(
            key = contentBlock.socialEmbed.id,
            contentType = ArticleContentType.SocialEmbed
        ) {
            SocialEmbed(
                state = contentBlock.socialEmbed,
                socialEmbedConfig = socialEmbedConfig,
                actions = actions.socialEmbed,
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth()
            )
        }
        is ContentBlock.SweepStake -> item(
            key = contentBlock.sweepstake.id,
            contentType = ArticleContentType.Sweepstake
        ) {
            Sweepstake(
                state = contentBlock.sweepstake,
                sessionData = socialEmbedConfig.ucSessionData,
                actions = actions.sweepstake,
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth()
            )
        }
        is ContentBlock.Video -> item(
            key = contentBlock.video.id,
            contentType = ArticleContentType.Video
        ) {
            // As with the single teaser, the player shows only when visibility is exactly 0u.
            Video(
                state = contentBlock.video,
                videoPlayerConfig = videoPlayerConfig,
                videoPlayer = if (visibility == 0u) VisibilityState.Shown else VisibilityState.Hidden,
                permissions = permissions,
                actions = actions.video(index.toUInt()),
                modifier = modifier
                    .padding(sidePadding)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Renders a block title in upper case, which Kotlin's uppercase() does without regard to locale.
 * It also marks the text as a heading in semantics, so accessibility services can jump between
 * block titles.
 */
@Composable
internal fun Title(text: String) {
    Text(text = text.uppercase(), modifier = Modifier.semantics { heading() })
}

/**
 * Renders an image block either statically or as a header that collapses with scrolling. The
 * animated path needs both an animation entry and a true isAnimated. Otherwise the static
 * ImageContentBlock is used, fed with the eased scroll progress of the image's item.
 */
@Composable
private fun Image(
    state: ImageState,
    info: LazyListLayoutInfo,
    number: Int?,
    sidePadding: PaddingValues,
    animation: ImageAnimation?,
    actions: ImageActions,
    modifier: Modifier = Modifier
) {
    val deviceCategory = AppTheme.deviceCategory
    val isScreenReaderActive = AppTheme.isScreenReaderActive
    // Remembered so the check reruns only when the image state, the device category or the screen
    // reader state changes. It uses the same rule as the contentType chosen in content.
    val isAnimated = remember(state, deviceCategory.ordinal, isScreenReaderActive) {
        isAnimated(state, deviceCategory, isScreenReaderActive)
    }

    if (animation == null || !isAnimated) {
        ImageContentBlock(
            state,
            number,
            actions,
            modifier
                .padding(sidePadding)
                .fillMaxWidth(),
            { info.toProgress(state.id, deviceCategory, { isScreenReaderActive }) },
            ImageDefaults.imageTextStyles(
                overline = ArticleRebrushStyle.h2,
                caption = ArticleRebrushStyle.caption
            )
        ) { Title(it) }
        // Returning here keeps the animated header from being composed on top of the static image.
        return
    }

    // In the animated path the overline is drawn in white, over the image and its dark scrim.
    ArticleImage(
        state = state,
        width = number,
        sidePadding = sidePadding,
        actions = actions,
        modifier = modifier,
        styles = ImageDefaults.imageTextStyles(
            overline = ArticleRebrushStyle.h2.copy(color = Color.White),
            caption = ArticleRebrushStyle.caption
        )
    ) {
        // The full inset is the side padding plus 64.dp above and 8.dp below, combined through the
        // plus operator.
        val start = sidePadding + PaddingValues(top = 64.dp, bottom = 8.dp)
        // progress runs opposite to the animation's height progress. At a height progress of 0.25
        // it is 0.75, so with 16.dp side padding the image is inset 12.dp at the sides, 48.dp at
        // the top and 6.dp at the bottom, with a 7.5.dp corner radius. At a height progress of 1,
        // all insets and rounding are gone.
        val progress = 1 - animation.height.progress

        Box(contentAlignment = Alignment.CenterStart) {
            // Modifier order matters here. Padding comes before clip, so the rounded corners fit
            // the inset image, and the scrim is drawn inside the clipped area. The height follows
            // animation.height.current, converted from pixels to dp.
            Image(
                modifier = Modifier
                    .padding(start * (progress))
                    .clip(RoundedCornerShape(10.dp * (progress)))
                    .drawWithContent {
                        drawContent()
                        // The scrim is black, with an alpha that lerp derives from progress and
                        // the constants given, and it is drawn over the image content.
                        drawRect(
                            Color.Black.copy(
                                alpha = lerp(0.25f, 0f, 0.2f, 0.7f, progress)
                            )
                        )
                    }
                    .fillMaxWidth()
                    .height(with(LocalDensity.current) { animation.height.current.toDp() }),
            )

            // The header sits vertically centred at the start of the box and fades by an alpha
            // computed from the same progress, so the title and the image change together.
            Header(
                Modifier
                    .alpha(lerp(1f, 0f, 0.3f, 0.6f, progress))
                    .padding(sidePadding)
            ) { Title(it) }
        }
    }
}

/**
 * Shrinks an activation offset to a fifth for the history block; 100.dp yields 20.dp.
 */
internal val Dp.historyActivationOffset: Dp
    get() = this / 5f

// Eased scroll progress (0..1) of the item with the given key; always 0 when animations are disabled.
private fun LazyListLayoutInfo.toProgress(
    id: UUID,
    deviceCategory: DeviceCategory,
    isScreenReaderActive: () -> Boolean,
    height: Int = 0
)
    : Float {
    // When animations are off, no scroll fraction is read at all. When they are on, a missing item
    // counts as 0, and the fraction is clamped to 0..1 and then eased; an item whose top sits 300
    // px down a 1200 px viewport gives 0.25 before easing.
    return when {
        // The cubic Bézier easing maps 0 to 0 and 1 to 1, so clamped values at the ends stay
        // there.
        isAnimated(deviceCategory, isScreenReaderActive()) ->
            CubicBezierEasing(0.1f, 0f, 0.6f, 0.4f).transform(scrollFraction(id, height)?.coerceIn(0f, 1f) ?: 0f)
        else -> 0f
    }
}

// Position of the visible item relative to the viewport height, or null if the item is not visible.
private fun LazyListLayoutInfo.scrollFraction(key: Any?, height: Int = 0): Float? {
    // Only items currently laid out appear in visibleItemsInfo, so off-screen blocks yield null.
    // Keys are compared with equals against the ids used as item keys in content.
    val offset = visibleItemsInfo.find { it.key == key }?.offset ?: return null
    // The item's offset, the leading content padding and the optional extra height are summed and
    // divided by the viewport height. With offset 300, padding 0, height 0 and a 1200 px viewport,
    // the result is 0.25. Results outside 0..1 are possible until the caller clamps them.
    return (offset + beforeContentPadding + height).toFloat() / viewportSize.height
}

/**
 * The shared gate for scroll effects: on only when the device is not a tablet and no screen reader
 * is active.
 */
private fun isAnimated(deviceCategory: DeviceCategory, isScreenReaderActive: Boolean): Boolean {
    return !deviceCategory.isTablet && !isScreenReaderActive
}

/**
 * Images also need a non-empty title, since the animated layout renders a header through Title. A
 * null or empty title always leads to the static layout.
 */
private fun isAnimated(state: ImageState, deviceCategory: DeviceCategory, isScreenReaderActive: Boolean): Boolean {
    return !state.title.isNullOrEmpty() && isAnimated(deviceCategory, isScreenReaderActive)
}
