/*
 * Lays out a list of news teasers as a lazy grid in which each cell cross-fades between a
 * placeholder and a finished card. NewsWidget walks the list and hands each loaded teaser to
 * NewsTeaserCard, which picks a card layout by teaser kind: article, gallery or video. The active
 * video id and the paywall permissions pass from the grid down to the video cards, and the card
 * callbacks come from one NewsActions object. NewsGalleryIcon supplies the badge drawn on gallery
 * cards.
 */
package com.jalnenix.compose.matchdetail.newswidget

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalnenix.compose.matchdetail.newswidget.feed.NewsActions
import com.jalnenix.compose.matchdetail.newswidget.feed.NewsWidgetTeaser
import com.jalnenix.fcb.R

import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.PlaceholderCard
import de.dradatec.miasanmia.ui.teaser.BasicLandscapeTeaser
import de.dradatec.miasanmia.ui.teaser.LandscapeVideoTeaser
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

import kotlinx.collections.immutable.ImmutableList

/**
 * Shared by placeholders and real cards. It gives every cell full width and a height set by the
 * landscape aspect ratio, so a cell keeps its size when its placeholder fades into a card.
 */
private val cardModifier = Modifier
	.fillMaxWidth()
	.aspectRatio(ratio = DisplayFormat.Landscape.aspectRatio)

@Composable
fun NewsWidget(
	state: ImmutableList<NewsWidgetTeaser?>,
	activeVideo: String?,
	gridCells: GridCells,
	videoPlayerConfig: VideoPlayerConfig,
	permissions: Set<ContentPaywall>,
	actions: NewsActions,
	modifier: Modifier = Modifier,
	contentPadding: PaddingValues = PaddingValues(0.dp),
) {
	// The height cap gives the grid a finite maximum height even inside a vertically scrolling
	// parent. A lazy grid measured with unbounded height in the same direction fails at layout.
	LazyVerticalGrid(
		modifier = modifier.heightIn(max = 12000.dp),
		contentPadding = contentPadding,
		reverseLayout = false,
		horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
		verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
		columns = gridCells,
	) {
		// Each list entry becomes one cell. Crossfade animates whenever an entry's value changes,
		// for example from null to a loaded teaser. The inner lambda's teaser is the state being
		// drawn, so the outgoing content keeps its old value while it fades out.
		items(state) { teaser ->
			Crossfade(
				targetState = teaser,
				label = "crossfade",
			) { teaser ->
				// A null entry is a teaser that is still loading
				teaser?.let {
					// The permissions set is forwarded unchanged as displayedVideoCards, and all
					// four callbacks are taken from actions.
					NewsTeaserCard(
						teaser = it,
						videoId = activeVideo,
						videoPlayerConfig = videoPlayerConfig,
						displayedVideoCards = permissions,
						onCardClick = actions.onCardClick,
						onVideoCardClick = actions.onVideoCardClick,
						onVideoIconClick = actions.onVideoIconClick,
						onVideoPlayerClose = actions.onVideoPlayerClose,
						modifier = cardModifier,
					)
				} ?: PlaceholderCard(modifier = cardModifier)
			}
		}
	}
}

/**
 * Article and gallery cards never show a video player.
 */
@Composable
internal fun NewsTeaserCard(
	teaser: NewsWidgetTeaser,
	videoId: String?,
	videoPlayerConfig: VideoPlayerConfig,
	displayedVideoCards: Set<ContentPaywall>,
	onCardClick: (link: Link) -> Unit,
	onVideoCardClick: (NewsWidgetTeaser.Video) -> Unit,
	onVideoIconClick: (NewsWidgetTeaser.Video) -> Unit,
	onVideoPlayerClose: (NewsWidgetTeaser.Video) -> Unit,
	modifier: Modifier = Modifier,
	isVideoControlsEnabled: Boolean = true,
) {
	// Article and Gallery differ only in the gallery badge. Both get a hidden player, showVideo
	// false and a no-op close handler. Only Video is mapped to a TeaserState.
	when (val item = teaser) {
		is NewsWidgetTeaser.Article -> {
			// A click reports only the article's link, not the teaser itself. Emblems and video
			// metadata are left empty.
			BasicLandscapeTeaser(
				teaserText = item.teaserText,
				time = item.publishDate,
				backgroundImage = item.backgroundImage,
				emblems = null,
				videoMetadata = null,
				modifier = modifier,
				videoPlayerConfig = videoPlayerConfig,
				videoPlayer = VisibilityState.Hidden,
				onCardClick = { onCardClick(item.link) },
				onVideoPlayerClose = {},
				showVideo = false,
			)
		}
		is NewsWidgetTeaser.Gallery -> {
			// Same card as an article, plus the gallery icon as a badge, padded by the small
			// spacing and sized 20 dp.
			BasicLandscapeTeaser(
				teaserText = item.teaserText,
				time = item.publishDate,
				backgroundImage = item.backgroundImage,
				emblems = null,
				videoMetadata = null,
				modifier = modifier,
				videoPlayerConfig = videoPlayerConfig,
				videoPlayer = VisibilityState.Hidden,
				badge = {
					NewsGalleryIcon(
						modifier = Modifier
							.padding(all = AppTheme.spacing.small)
							.size(size = 20.dp),
					)
				},
				onCardClick = { onCardClick(item.link) },
				onVideoPlayerClose = {},
				showVideo = false,
			)
		}
		is NewsWidgetTeaser.Video -> {
			// Video teasers are always marked as on-demand delivery. Each action lambda captures
			// the item, so callers receive the whole video teaser rather than a link. The three
			// lambdas are passed by position, in the order card click, icon click, player close.
			LandscapeVideoTeaser(
				teaser = TeaserState.Video(
					teaserText = item.teaserText,
					backgroundImage = item.backgroundImage,
					emblems = null,
					contentDelivery = ContentDelivery.OnDemand,
					publishDate = item.publishDate,
					adMarker = item.adMarker,
					paywall = item.paywall,
					kalturaId = item.kalturaId,
					contentId = item.contentId,
				),
				actions = VideoTeaserActions(
					{ onVideoCardClick(item) },
					{ onVideoIconClick(item) },
					{ onVideoPlayerClose(item) },
				),
				// Only the card of the currently playing video shows its player
				videoPlayer = if (videoId == item.id) VisibilityState.Shown else VisibilityState.Hidden,
				videoPlayerConfig = videoPlayerConfig,
				modifier = modifier,
				permissions = displayedVideoCards,
			)
		}
	}
}

/**
 * Draws the gallery drawable tinted white, with a null content description so accessibility
 * services treat it as decorative.
 */
@Composable
fun NewsGalleryIcon(
	modifier: Modifier = Modifier,
	contentScale: ContentScale = ContentScale.Fit,
) {
	// The tint replaces the drawable's own colors, so the icon always renders white whatever the
	// drawable contains.
	Image(
		modifier = modifier,
		painter = painterResource(id = R.drawable.wn_ic_gallery),
		contentDescription = null,
		contentScale = contentScale,
		colorFilter = ColorFilter.tint(Color.White),
	)
}
