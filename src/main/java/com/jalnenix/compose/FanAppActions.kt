/*
 * Turns the presenter's navigation, sharing, download, paywall and consent operations into a
 * FanAppActions bundle of callbacks, then spreads that bundle into the per-block action objects
 * that content blocks and teasers use. buildFanAppActions is called first and
 * toContentBlockActions afterwards. Video start and stop callbacks carry a VideoPosition (row,
 * column), so each player in the feed can be addressed. Relative file paths are resolved against
 * baseUrl. A link that cannot be resolved is skipped rather than treated as an error.
 */
package com.jalnenix.compose
import android.content.Context
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.overviewscreen.NewsletterSubscription
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.NonEmpty
import com.jalnenix.compose.fcbtv.domain.getAsString
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerLink
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.kaltura.model.getVideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FanAppDeepLink
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.ui.contentblocks.accordion.AccordionActions
import de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner.AppSponsorBannerActions
import de.dradatec.miasanmia.ui.contentblocks.eventticker.EventtickerActions
import de.dradatec.miasanmia.ui.contentblocks.factboxtable.FactBoxTableActions
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNewsActions
import de.dradatec.miasanmia.ui.contentblocks.gallery.GalleryActions
import de.dradatec.miasanmia.ui.contentblocks.history.HistoryActions
import de.dradatec.miasanmia.ui.contentblocks.image.ImageActions
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCardsActions
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextActions
import de.dradatec.miasanmia.ui.contentblocks.matchfacts.MatchFactsActions
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.MemberShowcaseActions
import de.dradatec.miasanmia.ui.contentblocks.newsletter.NewsletterActions
import de.dradatec.miasanmia.ui.contentblocks.quote.QuoteActions
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaserActions
import de.dradatec.miasanmia.ui.contentblocks.socialembed.SocialEmbedActions
import de.dradatec.miasanmia.ui.contentblocks.sweepstake.SweepstakeActions
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions
import de.dradatec.miasanmia.ui.shared.ContentBlockActions
import de.dradatec.miasanmia.ui.teaser.ArticleTeaserActions
import de.dradatec.miasanmia.ui.teaser.DownloadTeaserActions
import de.dradatec.miasanmia.ui.teaser.GalleryTeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.compositionlocal.getActivity
import de.dradatec.miasanmia.wallet.downloadToDownloads
import de.dradatec.miasanmia.wallet.shareLink

/**
 * Holds the callbacks as plain function values, so any caller can supply its own implementations;
 * checkSub and checkPaywall take continuations that run only when the check lets the action go
 * ahead.
 */
data class FanAppActions(
    val startVideo: (VideoPosition) -> Unit,
    val endVideo: (VideoPosition) -> Unit,
    val shareLink: (UrlString) -> Unit,
    val linkOut: (List<Link>) -> Unit,
    val stringLinkOut: (String) -> Unit,
    val openFullscreenVideo: (VideoMetadata) -> Unit,
    val showImageDetail: (ImageDetailArgs) -> Unit,
    val showPlayers: (PlayerLink, NonEmpty<PlayerLink>) -> Unit,
    val downloadTeaserLink: (UrlString) -> Unit,
    val updateNewsletterSubscription: (NewsletterSubscription) -> Unit,
    val navigateToVideoDetailScreen: (Try<TeaserState.Video, ContentId>) -> Unit,
    val navigateToContentListScreen: (String, SearchId, DisplayFormat) -> Unit,
    val checkSub: (VideoMetadata, () -> Unit) -> Unit,
    val checkPaywall: (Set<ContentPaywall>, () -> Unit, () -> Unit) -> Unit,
    val consent: (UcSocialMediaPlatform) -> Unit
)


/**
 * Wires the presenter's own methods into the bundle. Share and download first resolve the URL with
 * getLink. Sharing does nothing when getActivity returns null or the URL cannot be resolved.
 */
fun ContentFeedScreenContract.Presenter<*>.buildFanAppActions(
	context: Context,
	bootstrap: Bootstrap,
	baseUrl: String,
	startVideo: (VideoPosition) -> Unit,
	endVideo: (VideoPosition) -> Unit,
	updateNewsletterSubscription: (NewsletterSubscription) -> Unit,
	consent: (UcSocialMediaPlatform) -> Unit
) = FanAppActions(
	startVideo,
	endVideo,
	{ url -> context.getActivity()?.let { activity -> url.getLink(baseUrl)?.let { shareLink(activity, it) } } },
	{ links -> links.execute(baseUrl, ::onLinkClicked) { deepLink -> onLinkClicked(deepLink.getAsString()) } },
	::onLinkClicked,
	{ onOpenFullScreenVideo(it, bootstrap.kaltura) },
	::showImageDetail,
	::showPlayerModal,
	{ url -> url.getLink(baseUrl)?.let { context.downloadToDownloads(it) } },
	updateNewsletterSubscription,
	{
		// Both branches call an overload of onNavigateToTvVideoDetailScreen: the full
		// TeaserState.Video when present, otherwise only its ContentId.
		when (it) {
			is Err -> onNavigateToTvVideoDetailScreen(it.error)
			is Ok -> onNavigateToTvVideoDetailScreen(it.value)
		}
	},
	{ title, searchId, format -> onNavigateToTvContentListScreen(title, null, searchId, format, null) },
	{ metadata, callback ->
		checkSub(metadata, context) {
			// The caller's callback is not invoked directly after the subscription check; it is
			// passed on to showCellularAlert.
			context.showCellularAlert(callback)
		}
	},
	{ paywalls, onPermitted, onCanceled ->
		checkPaywall(context, paywalls, { onPermitted() }, { onCanceled() })
	},
	consent
)

/**
 * Adapts the flat callback bundle into the nested ContentBlockActions structure, creating
 * position-aware actions lazily per row and column.
 */
fun FanAppActions.toContentBlockActions(): ContentBlockActions {

	// Starts the video at the given position once the subscription check has passed
	val checkSubAndStart = { metadata: VideoMetadata, position: VideoPosition ->
		checkSub(metadata) { startVideo(position) }
	}

	// Curried row then column: teaserActions(2u)(3u) builds actions whose start and end callbacks
	// both carry VideoPosition(2, 3), so the right player is addressed.
	val teaserActions = { row: UInt ->
		{ column: UInt ->
			val position = VideoPosition(row, column)
			// A video teaser click opens the detail screen with the whole teaser wrapped in Ok;
			// playback goes through the subscription check first.
			TeaserActions(
				VideoTeaserActions({ navigateToVideoDetailScreen(Ok(it)) }, { checkSubAndStart(it.getVideoMetadata(), position) }, { endVideo(position) }),
				ArticleTeaserActions { linkOut(it.link) },
				GalleryTeaserActions {
					// A gallery teaser without a galleryId does nothing; otherwise the channel id
					// is derived from the current localization language.
					it.galleryId?.apply {
						showImageDetail(ImageDetailArgs.Gallery(FcbLocalization.language.getFcbChannelId(), this))
					}
				},
				DownloadTeaserActions { downloadTeaserLink(it.downloadUrl) }
			)
		}
	}

	// Shows one image as a one-element list, with that image as the initial one and no title, text
	// or date.
	val showImage = { image: ImageSource -> showImageDetail(ImageDetailArgs.Images(nonEmptyOf(image), image, null, null, null)) }

	val imageActions = ImageActions(showImage)
	val markdownTextActions = MarkdownTextActions(stringLinkOut)
	val socialEmbedActions = SocialEmbedActions(consent)

	// Reuses the teaser factory so a single teaser's video gets the same position handling as a
	// teaser in a collection.
	val singleTeaserActions = { position: VideoPosition ->
		SingleTeaserActions(teaserActions(position.row)(position.column))
	}

	// Both play callbacks run the same check-then-start for the given position; only ending skips
	// the check.
	val videoContentBlockActions = { position: VideoPosition ->
		VideoContentBlockActions(
			{ checkSubAndStart(it.getVideoMetadata(), position) },
			{ checkSubAndStart(it.getVideoMetadata(), position) },
			{ endVideo(position) }
		)
	}

	// Arguments are positional and must follow the order of the ContentBlockActions constructor.
	// Entries written as lambdas receive the block's row; top-level single teasers and videos keep
	// the column of VideoPosition.origin.
	return ContentBlockActions(
		AccordionActions(stringLinkOut, showImage),
		AppSponsorBannerActions(linkOut),
		{ row -> EventtickerActions(linkOut, showImage, { stringLinkOut(it.raw) }, { column, _ -> startVideo(VideoPosition(row, column)) }, { column -> endVideo(VideoPosition(row, column)) }, consent) },
		FactBoxTableActions(linkOut),
		{ row -> FeaturedNewsActions(linkOut, teaserActions(row)) },
		GalleryActions(
			{ images, initial, title, text, date -> showImageDetail(ImageDetailArgs.Images(images, initial, title, text, date)) },
			{ images, initial, title, text, date -> showImageDetail(ImageDetailArgs.Images(images, initial, title, text, date)) }
		),
		{ row ->
			HistoryActions(
				imageActions,
				markdownTextActions,
				MemberShowcaseActions { id, name -> PlayerLink(id, Name(name)).apply { showPlayers(this, nonEmptyOf(this)) } },
				socialEmbedActions,
				{ column -> singleTeaserActions(VideoPosition(row, column)) },
				{ column -> videoContentBlockActions(VideoPosition(row, column)) },
			)
		},
		imageActions,
		InfoCardsActions(linkOut),
		markdownTextActions,
		MatchFactsActions,
		NewsletterActions(stringLinkOut, updateNewsletterSubscription),
		QuoteActions(showImage),
		{ singleTeaserActions(VideoPosition.origin.copy(row = it)) },
		socialEmbedActions,
		SweepstakeActions.empty,
		TagCollectionActions { tag -> navigateToContentListScreen(tag.name, SearchId.ByTag(tag), DisplayFormat.Landscape) },
		{ row -> TeaserCollectionActions(teaserActions(row), navigateToContentListScreen) },
		{ videoContentBlockActions(VideoPosition.origin.copy(row = it)) },
	)
}

private fun UrlString.getLink(baseUrl: String?): String? =
	when (this) {
		is UrlString.Complete -> raw
		is UrlString.FilePath -> baseUrl?.let { it + path }
	}

// Follows only the first link that can be opened
private fun Iterable<Link>.execute(
	baseUrl: String?,
	linkOut: (String) -> Unit,
	deepLinkOut: (FanAppDeepLink) -> Unit
) {
	// any stops at the first element that yields true, so later links are never touched once one
	// has been handled.
	any {
		when (it) {
			is Link.External -> it.url.getLink(baseUrl)?.let { url ->
				with(FcbLocalization) {
					linkOut(url.replace("${language.languageCode}/${language.languageCode}", language.languageCode))
				}
			} != null
			is Link.Internal -> {
				// An internal link ends the search even when it has no fanApp deep link, in which
				// case nothing is opened.
				it.fanApp?.let(deepLinkOut)
				true
			}
		}
	}
}
