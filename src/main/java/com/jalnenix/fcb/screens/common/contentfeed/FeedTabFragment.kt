/*
 * Builds a content-feed tab whose list shows match and featured sliders, article, video and
 * gallery cards, ads, teasers, banners and stories, forwarding item clicks to the presenter. init
 * creates a screen-reader state flow before the base init runs. The card modules that render
 * inline content receive that flow. The flow merges a value refreshed in onResume and onPause with
 * live accessibility events from the context. The nested ViewHolder adds spacing dividers and a
 * video-clearing recycler listener to the list, then assembles the CardsAdapter from the listeners
 * it defines.
 */
package com.jalnenix.fcb.screens.common.contentfeed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalnenix.common.adapters.DataProviderDelegateAdapter
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.common.adapters.OnItemLongClickListener
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.R
import com.jalnenix.fcb.delegates.ClickListenerPlus
import com.jalnenix.fcb.model.AdvertisementItem
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.DelegateViewType
import com.jalnenix.fcb.model.cards.AdCard
import com.jalnenix.fcb.model.cards.ArticleCard
import com.jalnenix.fcb.model.cards.CtaItem
import com.jalnenix.fcb.model.cards.GalleryCard
import com.jalnenix.fcb.model.cards.VideoCard
import com.jalnenix.fcb.model.cards.fixture.MatchCard
import com.jalnenix.fcb.screens.common.CardsAdapter
import com.jalnenix.fcb.utils.helper.VideoClearer
import com.jalnenix.fcb.views.SpaceDividerRecyclerView
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.ui.theme.compositionlocal.isScreenReaderActive
import de.dradatec.miasanmia.ui.theme.compositionlocal.observeAccessibilityState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

abstract class FeedTabFragment<PresenterType : ContentFeedScreenContract.Presenter<ContentFeedScreenContract.View>> :
	BaseFeedTabFragment<FeedTabFragment<PresenterType>.ViewHolder, ContentFeedScreenContract.View, PresenterType>() {

	/**
	 * A fragment has no context while it is being constructed, so this starts as false. onResume
	 * and onPause later push the real value. Being a StateFlow, it keeps only the latest value and
	 * passes nothing on when the same value is emitted again.
	 */
	private val isScreenReaderActiveLifecycle = MutableStateFlow(context?.isScreenReaderActive ?: false)
	/**
	 * Must be assigned in init before super.init(). Reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var screenReaderState: SharedFlow<Boolean>

	override fun init() {
		// Without a context this falls back to a flow that stays false, so the inline cards treat
		// the screen reader as inactive.
		screenReaderState = context?.let {
			// Merges the value refreshed on resume/pause with live accessibility changes. Lazily
			// starts on the first collector and keeps running until lifecycleScope is cancelled.
			// With a replay of 1, a collector that subscribes later first gets the latest value.
			merge(isScreenReaderActiveLifecycle, it.observeAccessibilityState())
				.shareIn(lifecycleScope, SharingStarted.Lazily, replay = 1)
		} ?: MutableStateFlow(false)
		// Called only after screenReaderState is set, so anything the base init triggers can
		// already read it.
		super.init()
	}

	/**
	 * An inner class, so its listeners and adapter can reach the outer fragment's presenter,
	 * childFragmentManager, lifecycleScope and screenReaderState.
	 */
	inner class ViewHolder(view: View) :
		BaseFeedTabFragment<FeedTabFragment<PresenterType>.ViewHolder, ContentFeedScreenContract.View, PresenterType>.ViewHolder(
			view
		) {

		init {
			recyclerView.run {
				addItemDecoration(
					SpaceDividerRecyclerView(
						resources.getDimensionPixelSize(R.dimen.card_divider)
					).apply { addBottomDividerLessId(DelegateViewType.WEB_RADIO_CARD.id) }
				)
				// The VideoClearer is built with the child fragment manager and is notified
				// whenever a row view is recycled.
				addRecyclerListener(VideoClearer(childFragmentManager))
			}
		}

		/**
		 * Each listener is created once and shared between modules. For example, articleClick
		 * serves both the featured slider and the article cards, and matchClick and
		 * livescorePinClick serve both sliders.
		 */
		override fun initRecyclerAdapter(): DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> {
			// A direct tap passes "matchinfo" to the presenter. Opening from the long-press
			// preview passes null instead.
			val articleClick = OnItemClickListener<ArticleCard> { content, _ ->
				presenter.onArticleClicked(content, "matchinfo")
			}
			// A long press shows a preview. Its open action goes through the presenter with a null
			// second argument.
			val articleLongClick = OnItemLongClickListener<ArticleCard> { content, _ ->
				showArticlePreview(content, { presenter.onArticleClicked(content, null) }, true)
			}
			val videoClick = OnItemClickListener<VideoCard> { content, _ ->
				presenter.onVideoClicked(content, title, trackingTitle)
			}
			val galleryClick = OnItemClickListener<GalleryCard> { content, _ ->
				presenter.onGalleryClicked(content, null)
			}
			val teaserClick = OnItemClickListener<CtaItem> { item, _ ->
				presenter.onTeaserClicked(item)
			}
			val ctaItemClick = OnItemClickListener<CtaItem> { item, _ ->
				presenter.onCtaItemClicked(item)
			}
			val advertisementClick = OnItemClickListener<AdvertisementItem> { item, _ ->
				presenter.onAdvertisementItemClicked(item)
			}
			val adCardClick = OnItemClickListener<AdCard> { item, _ ->
				presenter.onAdCardClicked(item)
			}
			val matchClick = OnItemClickListener<MatchCard> { item, _ ->
				presenter.onMatchCardClicked(item)
			}
			val matchLongClick = OnItemLongClickListener<MatchCard> { item, _ ->
				presenter.onMatchCardLongClicked(item)
			}
			val livescorePinClick = OnItemClickListener<String> { _, _ ->
				presenter.onLivescorePinClicked()
			}
			val linkClick = OnItemClickListener<String> { link, _ ->
				presenter.onLinkClicked(link)
			}
			// requireNotNull throws IllegalArgumentException if the adapter calls this without a
			// view.
			val heroContainerClick = OnItemClickListener<Boolean> { pair, view ->
				presenter.onBindHeroContainer(pair, requireNotNull(view))
			}
			val bannerClick = OnItemClickListener<String> { link, _ ->
				presenter.onBannerClicked(link)
			}
			// context is read when the listener fires and may be null by then.
			val clickPlus = ClickListenerPlus<VideoMetadata> { meta, action ->
				presenter.checkSub(meta, context, action)
			}

			val moreClipsClick: (ContentId) -> Unit = { clipsId ->
				presenter.onMoreClipsClicked(clipsId)
			}

			// All three inline-capable modules get the same screenReaderState and lifecycleScope.
			// Their collection therefore ends when the fragment's lifecycle is destroyed.
			return CardsAdapter.builder(childFragmentManager)
				.withMatchesSliderModule(
					onItemClickListener = matchClick,
					onItemLongClickListener = matchLongClick,
					localization = localization,
					onLivescorePinClicked = livescorePinClick,
					locale = null,
					competitionsIds = competitions
				)
				.withFeaturedContentSliderModule(
					onArticleClickListener = articleClick,
					onArticleLongClickListener = articleLongClick,
					onVideoClickListener = videoClick,
					advertisementItemOnItemClickListener = advertisementClick,
					galleryCardOnItemClickListener = galleryClick,
					onTeaserClickListener = teaserClick,
					matchCardOnItemClickListener = matchClick,
					onContentOverviewClicked = null,
					onLivescoreClickListener = livescorePinClick,
					onInlineClicked = clickPlus,
					screenReaderState = screenReaderState,
					coroutineScope = lifecycleScope,
					localization = localization,
					locale = null,
					bootstrap = bootstrap
				)
				.withArticleCards(
					onArticleClickListener = articleClick,
					onArticleLongClickListener = articleLongClick,
					onInlineClicked = clickPlus,
					screenReaderState = screenReaderState,
					coroutineScope = lifecycleScope,
					localization = localization,
					bootstrap = bootstrap
				)
				.withVideoCards(
					onVideoClickListener = videoClick,
					onInlineClicked = clickPlus,
					screenReaderState = screenReaderState,
					coroutineScope = lifecycleScope,
					localization = localization,
					bootstrap = bootstrap
				)
				.withGalleryCards(galleryClick, localization)
				.withAdvertisementCard(advertisementClick)
				.withAllianzCard()
				.withStoryTeller(moreClipsClick, this@FeedTabFragment)
				.withHeroContainerCard(heroContainerClick)
				.withTeaserCard(teaserClick, null, localization)
				.withBannerCard(bannerClick)
				.setInitialLoadingIndicationEnabled(false)
				.build()
		}
	}

	/**
	 * Called by the base class to wrap the inflated view.
	 */
	override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?) = ViewHolder(view)

	override fun onResume() {
		super.onResume()
		// tryEmit on a MutableStateFlow always succeeds. The merged flow sees a new value only if
		// the screen reader setting changed while the tab was away.
		isScreenReaderActiveLifecycle.tryEmit(context?.isScreenReaderActive ?: false)
	}

	override fun onPause() {
		super.onPause()
		// Records the state again when leaving, so the flow's last value matches the setting at
		// pause time.
		isScreenReaderActiveLifecycle.tryEmit(context?.isScreenReaderActive ?: false)
	}

}
