/*
 * Turns one row's component into its composable and wires every callback into one of two channels.
 * onEvent carries view-model UiEvents that open or close inline video players or submit the jersey
 * configuration. onPresenterEvent carries navigation, links, downloads, tracking and permission
 * checks. An inline video start runs from a click to CheckPermissions with the video's metadata
 * and a callback, and that callback sends StartVideoPlayer with this row and, for teasers, the
 * card's column. The active VideoPosition comes back in as activeVideoId, which Content narrows to
 * a column for its own row. Hero stages open fullscreen through the presenter and never take an
 * inline slot.
 */
package com.jalnenix.compose.myfcbayern

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnenix.compose.myfcbayern.myservices.MyServices
import com.jalnenix.compose.myfcbayern.myservices.MyServicesActions
import com.jalnenix.fcb.screens.settings.uc.UcJavascriptInterface
import com.jalnenix.fcb.utils.helper.VideoHelper
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.accordion.Accordion
import de.dradatec.miasanmia.ui.contentblocks.accordion.AccordionActions
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNews
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNewsActions
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCards
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCardsActions
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownText
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextActions
import de.dradatec.miasanmia.ui.contentblocks.scriptlet.Scriptlet
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollection
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollection
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.video.Video
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.Welcome
import de.dradatec.miasanmia.ui.contentblocks.welcome.WelcomeActions
import de.dradatec.miasanmia.ui.stages.StageState
import de.dradatec.miasanmia.ui.stages.hero.HeroStage
import de.dradatec.miasanmia.ui.stages.hero.HeroStageActions
import de.dradatec.miasanmia.ui.stages.video.VideoStage
import de.dradatec.miasanmia.ui.stages.video.VideoStageActions
import de.dradatec.miasanmia.ui.teaser.ArticleTeaserActions
import de.dradatec.miasanmia.ui.teaser.DownloadTeaserActions
import de.dradatec.miasanmia.ui.teaser.GalleryTeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * One row of the club hub. index is the row, which with the column inside a block names the
 * video position the view model keeps as the one active player.
 */
@Composable
internal fun Content(
    index: Int,
    component: MyDradaTecComponent,
    jerseyConfiguration: JerseyConfiguration,
    shopConfiguration: ShopConfiguration,
    activeVideoId: VideoPosition?,
    videoPlayerConfig: VideoPlayerConfig,
    permissions: Set<ContentPaywall>,
    onEvent: (MyDradaTecViewModel.UiEvent) -> Unit,
    onPresenterEvent: (MyDradaTecPresenterEvent) -> Unit,
) {
    // The list index becomes the UInt row that VideoPosition uses, so the row sent in
    // StartVideoPlayer and EndVideoPlayer is the one compared on the next line. For example, with
    // activeVideoId at row 3, column 2, the call for index 3 gets position 2u, while every other
    // index gets null and shows no inline player.
    val row = index.toUInt()
    // Every component gets the same horizontal side padding, but not in the same way. Stages,
    // services, welcome and the teaser and tag collections take it as a padding parameter.
    // Featured news, info cards, video, scriptlet, markdown and accordion get it as an outer
    // Modifier.padding. Vertical spacing between rows comes only from the trailing spacer.
    val sidePadding = PaddingValues(horizontal = AppTheme.spacing.side)
    // The active column on this row, or null when the active player is elsewhere.
    val position = activeVideoId?.takeIf { it.row == row }?.column
    // Blocks read position differently. The video stage shows its player for any non-null column.
    // Featured news and teaser collections receive the column itself, so the card at that column
    // plays. A video block shows its player only when the column is 0u. remember with no keys
    // keeps one VideoHelper::metaFrom reference across recompositions. A tag click opens the
    // content list titled with the tag's name, searched by that tag, in landscape format. End-card
    // clicks pass their title, search id and format through unchanged.
    when (component) {
        is MyDradaTecComponent.Stage -> when (val stage = component.stage) {
            is StageState.Hero -> HeroStage(
                state = stage,
                permissions = permissions,
                actions = handleHeroStageEvents(onPresenterEvent),
                padding = sidePadding,
            )
            is StageState.Video -> VideoStage(
                state = stage,
                permissions = permissions,
                actions = handleVideoStageEvents(onEvent, onPresenterEvent, row),
                showVideoPlayer = position != null,
                videoPlayerConfig = videoPlayerConfig,
                videoMetadata = remember { VideoHelper::metaFrom },
                padding = sidePadding,
            )
        }
        is MyDradaTecComponent.MyServices -> MyServices(
            state = component.services,
            actions = MyServicesActions(
                onCardClick = { onPresenterEvent(MyDradaTecPresenterEvent.NavigateToAppService(it)) },
            ),
            contentPadding = sidePadding,
        )
        is MyDradaTecComponent.ContentBlock -> when (val block = component.contentBlock) {
            is MyDradaTecContentBlock.Welcome -> Welcome(
                state = block.welcome,
                jerseyConfiguration = jerseyConfiguration,
                shopConfiguration = shopConfiguration,
                contentPadding = sidePadding,
                actions = handleWelcomeEvents(onEvent, onPresenterEvent),
            )
            is MyDradaTecContentBlock.FeaturedNews -> FeaturedNews(
                state = block.featuredNews,
                videoPlayerConfig = videoPlayerConfig,
                videoPlayer = position,
                videoMetadata = remember { VideoHelper::metaFrom },
                permissions = permissions,
                actions = FeaturedNewsActions(
                    onButtonClick = { onPresenterEvent(MyDradaTecPresenterEvent.LinkOut(it)) },
                    teaserActions = { column -> handleTeaserEvents(onEvent, onPresenterEvent, row, column) },
                ),
                modifier = Modifier.padding(sidePadding),
            )
            is MyDradaTecContentBlock.TeaserCollection -> TeaserCollection(
                state = block.teaserCollection,
                videoPlayerConfig = videoPlayerConfig,
                currentPlayingIndex = position,
                permissions = permissions,
                actions = TeaserCollectionActions(
                    teaserActions = { column -> handleTeaserEvents(onEvent, onPresenterEvent, row, column) },
                    onEndCardClick = { title, searchId, displayFormat ->
                        onPresenterEvent(MyDradaTecPresenterEvent.NavigateToContentListScreen(title, searchId, displayFormat))
                    },
                ),
                contentPadding = sidePadding,
            )
            is MyDradaTecContentBlock.InfoCards -> InfoCards(
                state = block.infoCards,
                actions = InfoCardsActions(onButtonClick = { onPresenterEvent(MyDradaTecPresenterEvent.LinkOut(it)) }),
                modifier = Modifier.padding(sidePadding),
            )
            is MyDradaTecContentBlock.TagCollection -> TagCollection(
                title = block.tagCollection.title,
                tags = block.tagCollection.tags,
                actions = TagCollectionActions(
                    onTagClick = {
                        onPresenterEvent(
                            MyDradaTecPresenterEvent.NavigateToContentListScreen(it.name, SearchId.ByTag(it), DisplayFormat.Landscape)
                        )
                    },
                ),
                padding = sidePadding,
            )
            is MyDradaTecContentBlock.Video -> Video(
                state = block.video,
                videoPlayerConfig = videoPlayerConfig,
                videoPlayer = if (position == 0u) VisibilityState.Shown else VisibilityState.Hidden,
                permissions = permissions,
                actions = handleVideoEvents(onEvent, onPresenterEvent, row),
                modifier = Modifier.padding(sidePadding).fillMaxWidth(),
            )
            is MyDradaTecContentBlock.Scriptlet -> Scriptlet(
                state = block.scriptlet,
                javascriptInterface = UcJavascriptInterface(),
                modifier = Modifier.padding(sidePadding).fillMaxWidth().heightIn(min = 150.dp),
            )
            is MyDradaTecContentBlock.MarkdownText -> MarkdownText(
                state = block.markdownText,
                maxLines = null,
                actions = MarkdownTextActions(onLinkClick = { onPresenterEvent(MyDradaTecPresenterEvent.StringLink(it)) }),
                modifier = Modifier.padding(sidePadding).fillMaxWidth(),
            )
            is MyDradaTecContentBlock.Accordion -> Accordion(
                state = block.accordion,
                actions = AccordionActions(
                    onLinkClick = { onPresenterEvent(MyDradaTecPresenterEvent.StringLink(it)) },
                    onImageClick = { onPresenterEvent(MyDradaTecPresenterEvent.ShowImage(it)) },
                ),
                modifier = Modifier.padding(sidePadding).fillMaxWidth(),
            )
        }
    }
    // The spacer sits outside the when, so every row, whatever its component, ends with
    // AppTheme.spacing.large of space before the next row.
    Spacer(Modifier.height(AppTheme.spacing.large))
}

/**
 * Link clicks and buy clicks both become StringLink, with the buy target passing its raw value.
 * The account button reaches the presenter as ClickSso. Only a jersey submit goes to the view
 * model, as UpdateJerseyConfiguration, carrying the submitted value. onJerseyConfigAppear does
 * nothing here. Tracking calls are forwarded as TrackEvent with their name and data unchanged.
 * Unlike the video handlers, nothing here depends on the row.
 */
private fun handleWelcomeEvents(
    onEvent: (MyDradaTecViewModel.UiEvent) -> Unit,
    onPresenterEvent: (MyDradaTecPresenterEvent) -> Unit,
) = WelcomeActions(
    onLinkClick = { onPresenterEvent(MyDradaTecPresenterEvent.StringLink(it)) },
    onBuyClick = { onPresenterEvent(MyDradaTecPresenterEvent.StringLink(it.raw)) },
    onAccountClick = { onPresenterEvent(MyDradaTecPresenterEvent.ClickSso) },
    onJerseyConfigAppear = { },
    onJerseySubmit = { onEvent(MyDradaTecViewModel.UiEvent.UpdateJerseyConfiguration(it)) },
    trackEvent = { name, data -> onPresenterEvent(MyDradaTecPresenterEvent.TrackEvent(name, data)) },
)

/**
 * The player starts only through the permission check's callback, so a refused check never starts
 * playback.
 */
private fun handleTeaserEvents(
    onEvent: (MyDradaTecViewModel.UiEvent) -> Unit,
    onPresenterEvent: (MyDradaTecPresenterEvent) -> Unit,
    row: UInt,
    column: UInt,
) = TeaserActions(
    videoTeaserActions = VideoTeaserActions(
        onCardClick = { onPresenterEvent(MyDradaTecPresenterEvent.NavigateToVideoDetailScreen(it)) },
        onVideoIconClick = {
            onPresenterEvent(
                MyDradaTecPresenterEvent.CheckPermissions(
                    VideoHelper.metaFrom(it),
                    { onEvent(MyDradaTecViewModel.UiEvent.StartVideoPlayer(VideoPosition.origin.copy(row = row, column = column))) },
                    showCellularAlert = true,
                )
            )
        },
        onVideoPlayerClose = {
            onEvent(MyDradaTecViewModel.UiEvent.EndVideoPlayer(VideoPosition.origin.copy(row = row, column = column)))
        },
    ),
    articleTeaserActions = ArticleTeaserActions { onPresenterEvent(MyDradaTecPresenterEvent.LinkOut(it.link)) },
    galleryTeaserActions = GalleryTeaserActions { gallery ->
        gallery.galleryId?.let { onPresenterEvent(MyDradaTecPresenterEvent.ShowGallery(it)) }
    },
    downloadTeaserActions = DownloadTeaserActions { onPresenterEvent(MyDradaTecPresenterEvent.DownloadImage(it.downloadUrl)) },
)

/**
 * A video block holds a single player, so its column is always 0.
 */
private fun handleVideoEvents(
    onEvent: (MyDradaTecViewModel.UiEvent) -> Unit,
    onPresenterEvent: (MyDradaTecPresenterEvent) -> Unit,
    row: UInt,
) = VideoContentBlockActions(
    onCardClick = {
        onPresenterEvent(
            MyDradaTecPresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                { onEvent(MyDradaTecViewModel.UiEvent.StartVideoPlayer(VideoPosition.origin.copy(row = row))) },
            )
        )
    },
    onVideoIconClick = {
        onPresenterEvent(
            MyDradaTecPresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                { onEvent(MyDradaTecViewModel.UiEvent.StartVideoPlayer(VideoPosition.origin.copy(row = row))) },
                showCellularAlert = true,
            )
        )
    },
    onVideoPlayerClose = { onEvent(MyDradaTecViewModel.UiEvent.EndVideoPlayer(VideoPosition.origin.copy(row = row))) },
)

/**
 * Builds the same callbacks as the video-block handler. Both clicks first send CheckPermissions,
 * and only its callback sends StartVideoPlayer for this row, with the column left as in
 * VideoPosition.origin. The card click passes no showCellularAlert, so the event's own default
 * applies, while the play icon sets it to true. Closing sends EndVideoPlayer with the same row and
 * column as the start, so both events name one position. Content then shows the stage's player
 * whenever activeVideoId's row equals this row.
 */
private fun handleVideoStageEvents(
    onEvent: (MyDradaTecViewModel.UiEvent) -> Unit,
    onPresenterEvent: (MyDradaTecPresenterEvent) -> Unit,
    row: UInt,
) = VideoStageActions(
    onCardClick = {
        onPresenterEvent(
            MyDradaTecPresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                { onEvent(MyDradaTecViewModel.UiEvent.StartVideoPlayer(VideoPosition.origin.copy(row = row))) },
            )
        )
    },
    onVideoIconClick = {
        onPresenterEvent(
            MyDradaTecPresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                { onEvent(MyDradaTecViewModel.UiEvent.StartVideoPlayer(VideoPosition.origin.copy(row = row))) },
                showCellularAlert = true,
            )
        )
    },
    onVideoPlayerClose = { onEvent(MyDradaTecViewModel.UiEvent.EndVideoPlayer(VideoPosition.origin.copy(row = row))) },
)

/**
 * Hero playback opens fullscreen through the presenter instead of an inline player.
 */
private fun handleHeroStageEvents(
    onPresenterEvent: (MyDradaTecPresenterEvent) -> Unit,
) = HeroStageActions(
    onCardClick = { onPresenterEvent(MyDradaTecPresenterEvent.NavigateToVideoDetailScreen(it)) },
    onVideoIconClick = {
        onPresenterEvent(
            MyDradaTecPresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                { onPresenterEvent(MyDradaTecPresenterEvent.OpenFullscreenVideo(it)) },
                showCellularAlert = true,
            )
        )
    },
    onDownloadClick = { onPresenterEvent(MyDradaTecPresenterEvent.DownloadImage(it.downloadUrl)) },
    onButtonClick = { onPresenterEvent(MyDradaTecPresenterEvent.LinkOut(it)) },
)
