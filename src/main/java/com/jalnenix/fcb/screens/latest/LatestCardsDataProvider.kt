/*
 * Builds the home feed in one request by combining home cards with an optional featured-match
 * slider. It then prepends two header cards and splices in story and clip cards at their
 * configured feed positions. Each slider module gets its own CardsSliderDataProvider seeded with
 * its items, and polling match cards are wired to the live repository. Cached results are stored
 * under a fixed bundle key.
 */
package com.jalnenix.fcb.screens.latest

import android.content.Context
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.DelegateViewType
import com.jalnenix.fcb.model.HeroContainerCard
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapLive
import com.jalnenix.fcb.model.cards.AllianzCard
import com.jalnenix.fcb.model.cards.StoryTellerClipsCard
import com.jalnenix.fcb.model.cards.StoryTellerStoriesCard
import com.jalnenix.fcb.model.cards.fixture.PollingMatchCard
import com.jalnenix.fcb.model.modules.CardsSliderModule
import com.jalnenix.fcb.repositories.FlavorDahoamRepository
import com.jalnenix.fcb.screens.common.CardsSliderDataProvider
import com.jalnenix.fcb.screens.common.FcbSingleRequestDataProvider
import com.jalnenix.fcb.utils.DahoamUtils
import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerState
import rx.Observable
import rx.Single

class LatestCardsDataProvider(
        private val context: Context,
        private val dahoamRepository: FlavorDahoamRepository,
        private val bootstrapLive: BootstrapLive,
        private val bootstrap: Bootstrap,
        private val localization: Localization
) : FcbSingleRequestDataProvider<DelegateTypedItem>() {

    override fun getCachedItemsBundleKey() = LATEST_CARDS_DATA_PROVIDER_ITEMS_ARG

    @Suppress("UNCHECKED_CAST")
    override fun requestNewItems(): Single<List<DelegateTypedItem>> {

        // home cards
        val homeCardSingle = dahoamRepository.homeCards
                .map {
                    // Slider and pure-gallery modules need their own data provider, so one is
                    // attached to each of them before the list leaves the map.
                    val result = DahoamUtils.convertHomeCardModel().call(it) as List<DelegateTypedItem>
                    for (item in result) {
                        if (item.delegateViewType == DelegateViewType.SLIDER_CARDS || item.delegateViewType == DelegateViewType.GALLERY_PURE_SLIDER) {
                            val module = item as CardsSliderModule
                            module.setDataProvider(createSliderDataProvider(module))
                        }
                    }
                    result
                }
                .toObservable()

        // matches
        val matchSliderSingle = dahoamRepository.featuredMatches
                .map {
                    // An empty match list yields null, meaning no match slider, and the combine
                    // step treats null as absent.
                    if (it != null && it.isEmpty()) return@map null
                    val result = DahoamUtils.convertMatchSlider().call(it) as List<DelegateTypedItem>
                    for (item in result) {
                        if (item.delegateViewType == DelegateViewType.POLLING_FIXTURE) {
                            (item as PollingMatchCard).setupLiveRepository(dahoamRepository, bootstrapLive, localization)
                        }
                    }
                    CardsSliderModule.create(result, "MATCHES_SLIDER_DATA_PROVIDER_ARG", DelegateViewType.SLIDER_MATCHES, null, null, null)!!.apply {
                        dataProvider = createSliderDataProvider(this)
                    }
                }
                .toObservable()

		// Only an explicit false visibility hides the match slider, while a missing stripe config
		// or flag keeps it. Observable.just(null) still emits once, so combineLatest can fire.
		val matchSliderSingleWithStripeCheck = if ((bootstrap.stripeConfig?.isVisible != null) && !bootstrap.stripeConfig?.isVisible!!) {
			Observable.just(null)
		} else matchSliderSingle

		// stories
        val heroStoryObservable = bootstrap.verticalVideoContent?.heroStory()
		val storiesStateObservable = bootstrap.verticalVideoContent?.storiesState()
		val clipsStateObservable = bootstrap.verticalVideoContent?.momentsState()

		// Each source emits once, so combineLatest produces a single list and toSingle turns it
		// back into a Single. Inserting at 0 in reverse order gives the hero card, the second
		// header card, the match slider if any, and then the home cards.
		return Observable.combineLatest(homeCardSingle, matchSliderSingleWithStripeCheck) { cardList, item ->
			val cards = cardList as MutableList<DelegateTypedItem>

			if (item != null) cards.add(0, item)

			cards.add(0, AllianzCard.create())
			cards.add(0, HeroContainerCard.create(heroStoryObservable == null))

			if (storiesStateObservable != null) {
				cards.insertByFeedPosition(storiesStateObservable) { if (it is StoryTellerState.StoryTellerStoriesState) StoryTellerStoriesCard.create(it) else null }
            }
			if (clipsStateObservable != null) {
				// Clip feed positions are shifted past the header cards, by 2, or by 3 with a
				// match slider. Story cards are inserted first without a shift, so they also count
				// toward clip positions.
				cards.insertByFeedPosition(clipsStateObservable, offset = if (item != null) 3 else 2) { if (it is StoryTellerState.StoryTellerClipsState) StoryTellerClipsCard.create(it) else null }
			}
			// cards and cardList are the same list, so the returned value includes every insertion
			// above.
			cardList as List<DelegateTypedItem>
		}.toSingle()
	}

	/**
	 * Inserting from the highest feedPosition down keeps every position relative to the list
	 * before any insert. For example, on [a,b,c,d] with positions 1 and 3, X goes in at 3 giving
	 * [a,b,c,X,d], then Y goes in at 1 giving [a,Y,b,c,X,d]. Positions are clamped to 0..size, and
	 * states the factory maps to null are skipped.
	 */
	private fun MutableList<DelegateTypedItem>.insertByFeedPosition(inserts: List<StoryTellerState>, offset: Int = 0, cardFactory: (StoryTellerState) -> DelegateTypedItem?) {
		inserts.sortedByDescending { it.feedPosition }.forEach { storyTellerState ->
			val indexToInsert = (storyTellerState.feedPosition + offset).coerceIn(0, size)
			cardFactory.invoke(storyTellerState)?.let { add(indexToInsert, it) }
		}
	}

	/**
	 * The slider provider starts from the module's current items and wires the polling fixtures
	 * among them to the live repository.
	 */
	private fun createSliderDataProvider(delegateItem: CardsSliderModule): RequestingDataProvider<DelegateTypedItem> =
            CardsSliderDataProvider("FEATURED_CONTENT_ARG",
                    dahoamRepository, bootstrapLive, localization).apply {
                setDataItemList(delegateItem.itemsList)
                for (item in delegateItem.itemsList) {
                    if (item.delegateViewType == DelegateViewType.POLLING_FIXTURE) {
                        (item as PollingMatchCard).setupLiveRepository(dahoamRepository, bootstrapLive, localization)
                    }
                }
            }

    companion object {
        private const val LATEST_CARDS_DATA_PROVIDER_ITEMS_ARG = "LatestCardsDataProvider_ITEMS_ARG"
    }
}
