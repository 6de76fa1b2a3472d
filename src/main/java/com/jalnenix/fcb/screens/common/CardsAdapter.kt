/*
 * Builds a RecyclerView adapter whose row types come entirely from the delegates a Builder
 * collects. Each with-method wraps the caller's click listeners, localization and other inputs
 * into one or more delegates and drops them into a set. build hands that set to the private
 * constructor, which registers every delegate with the inherited stateDelegatesManager. A
 * FragmentManager given to the Builder when it is created is forwarded to the featured-content,
 * article and video delegates that take one. The adapter itself only adds window attach and detach
 * forwarding; everything else is inherited from FcbItemsStateDelegateAdapter.
 */
package com.jalnenix.fcb.screens.common

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.common.adapters.OnItemLongClickListener
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate
import com.jalnenix.fcb.adapters.delegate.OnWindowAttachListener
import com.jalnenix.fcb.delegates.BannerDelegate
import com.jalnenix.fcb.delegates.ClickListenerPlus
import com.jalnenix.fcb.delegates.HeroContainerDelegate
import com.jalnenix.fcb.delegates.LiveTitleDelegate
import com.jalnenix.fcb.delegates.StoryTellerClipsDelegate
import com.jalnenix.fcb.delegates.StoryTellerStoryDelegate
import com.jalnenix.fcb.delegates.TitleDelegate
import com.jalnenix.fcb.delegates.ads.AdHomeDelegate
import com.jalnenix.fcb.delegates.ads.AdSingleDelegate
import com.jalnenix.fcb.delegates.ads.AllianzDelegate
import com.jalnenix.fcb.delegates.article.ArticleHeroCardDelegate
import com.jalnenix.fcb.delegates.article.ArticleSingleCardDelegate
import com.jalnenix.fcb.delegates.article.ArticleSliderDelegate
import com.jalnenix.fcb.delegates.gallery.GallerySingleCardDelegate
import com.jalnenix.fcb.delegates.match.GoalsCardDelegate
import com.jalnenix.fcb.delegates.matchcentre.FixturesSliderSeeMoreDelegate
import com.jalnenix.fcb.delegates.matchinfo.MatchHeadToHeadCardDelegate
import com.jalnenix.fcb.delegates.matchinfo.MatchInfoCardDelegate
import com.jalnenix.fcb.delegates.standings.StandingDelegate
import com.jalnenix.fcb.delegates.standings.StandingsHeaderDelegate
import com.jalnenix.fcb.delegates.standings.StandingsLegendDelegate
import com.jalnenix.fcb.delegates.teaser.SingleTeaserCardDelegate
import com.jalnenix.fcb.delegates.video.VideoHeroCardDelegate
import com.jalnenix.fcb.delegates.video.VideoSingleCardDelegate
import com.jalnenix.fcb.delegates.video.VideoSliderCardDelegate
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.AdvertisementItem
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.cards.AdCard
import com.jalnenix.fcb.model.cards.ArticleCard
import com.jalnenix.fcb.model.cards.CtaItem
import com.jalnenix.fcb.model.cards.GalleryCard
import com.jalnenix.fcb.model.cards.TagboardCard
import com.jalnenix.fcb.model.cards.VideoCard
import com.jalnenix.fcb.model.cards.fixture.MatchCard
import com.jalnenix.fcb.modules.CardsSliderModuleDelegate
import com.jalnenix.fcb.modules.GallerySliderModuleDelegate
import com.jalnenix.fcb.modules.HeroModuleDelegate
import com.jalnenix.fcb.modules.MatchesSliderModuleDelegate
import com.jalnenix.fcb.modules.SocialSliderModuleDelegate
import com.jalnenix.fcb.modules.TagboardSliderModuleDelegate
import com.jalnenix.fcb.modules.VerticalTagboardSliderModuleDelegate
import com.jalnenix.fcb.screens.matchdetails.stats.adapter.HeaderStatsAdapterDelegate
import com.jalnenix.fcb.screens.matchdetails.stats.adapter.SimpleStatsAdapterDelegate
import com.jalnenix.fcb.screens.matchdetails.stats.adapter.StatsLastItemAdapterDelegate
import com.jalnenix.fcb.screens.matchdetails.stats.adapter.TableNoBarStatsAdapterDelegate
import com.jalnenix.fcb.screens.matchdetails.stats.adapter.TableStatsAdapterDelegate
import com.jalnenix.fcb.screens.matchdetails.stats.adapter.TableWithChartStatsAdapterDelegate
import com.jalnenix.fcb.screens.overview.OverviewInfos
import com.jalnenix.fcb.ui.SubscriptionDelegate
import com.jalnenix.fcb.utils.SocialUtils
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import rx.functions.Action0

/**
 * The constructor is private, so Builder.build is the only way to get an instance.
 * isInitialLoadingIndicationEnabled goes straight to the superclass constructor.
 */
class CardsAdapter private constructor(
    delegates: Collection<RecyclerViewAdapterDelegate<*, *>>,
    isInitialLoadingIndicationEnabled: Boolean
) : FcbItemsStateDelegateAdapter<DelegateTypedItem>(isInitialLoadingIndicationEnabled) {

    init {
        // This runs once, at construction. Delegates are registered in the collection's iteration
        // order, which for the Builder's HashSet is not the order of the with-calls. A delegate
        // added to the Builder after build is never seen by this adapter.
        delegates.forEach(stateDelegatesManager::addDelegate)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // super runs before the holder is told, so the base adapter's attach handling is done
        // first. Holders that don't implement OnWindowAttachListener get nothing extra.
        super.onViewAttachedToWindow(holder)
        if (holder is OnWindowAttachListener) holder.onAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Mirrors the attach hook, so an OnWindowAttachListener holder gets its attach and detach
        // calls in the same pairs as RecyclerView's own callbacks.
        super.onViewDetachedFromWindow(holder)
        if (holder is OnWindowAttachListener) holder.onDetachedFromWindow()
    }

    /**
     * Collects delegates through chained with-calls, each returning this same Builder via apply.
     * Nothing is checked, so building without any with-call yields an adapter with no delegates
     * registered.
     */
    class Builder {
        /**
         * Because this is a set, adding the very same delegate object twice registers it only
         * once. Separately constructed delegates stay distinct unless their class defines
         * equality, and iteration order is unspecified.
         */
        private val delegates = HashSet<RecyclerViewAdapterDelegate<*, *>>()
        /**
         * Defaults to true; only setInitialLoadingIndicationEnabled changes it.
         */
        private var isInitialLoadingIndicationEnabled = true
        /**
         * This is null unless the FragmentManager constructor was used, and nothing reassigns it
         * afterwards. Its value is therefore already fixed when any with-call reads it.
         */
        private var manager: FragmentManager? = null

        /**
         * Used by builder(); every delegate that takes a FragmentManager then receives null.
         */
        constructor()

        constructor(manager: FragmentManager) {
            this.manager = manager
        }

        fun withHeroModule(
            onArticleClickListener: OnItemClickListener<ArticleCard>?,
            onArticleLongClickListener: OnItemLongClickListener<ArticleCard>?,
            onVideoClickListener: OnItemClickListener<VideoCard>?,
            galleryCardOnItemClickListener: OnItemClickListener<GalleryCard>?,
            onTeaserClickListener: OnItemClickListener<CtaItem>?,
            matchCardOnItemClickListener: OnItemClickListener<MatchCard>?,
            advertisementItemOnItemClickListener: OnItemClickListener<AdvertisementItem>?,
            localization: Localization,
            context: Context,
            onVideoDirectClickListener: OnItemClickListener<VideoMetadata>?
        ): Builder =
            apply {
                // A single HeroModuleDelegate carries every listener given here. Its eighth
                // constructor argument is always null, so that slot can't be set through this
                // method.
                this.delegates.add(
                    HeroModuleDelegate(
                        onArticleClickListener,
                        onArticleLongClickListener,
                        onVideoClickListener,
                        galleryCardOnItemClickListener,
                        onTeaserClickListener,
                        matchCardOnItemClickListener,
                        advertisementItemOnItemClickListener,
                        null,
                        localization,
                        onVideoDirectClickListener
                    )
                )
            }

        fun withMatchesSliderModule(
            onItemClickListener: OnItemClickListener<MatchCard>?,
            onItemLongClickListener: OnItemLongClickListener<MatchCard>?,
            localization: Localization,
            onLivescorePinClicked: OnItemClickListener<String>?,
            locale: Locale?,
            competitionsIds: BootstrapCompetitionsIds
        ): Builder =
            apply {
                // The delegate takes localization first, ahead of the listeners, so the arguments
                // are reordered relative to this method's parameters.
                this.delegates.add(
                    MatchesSliderModuleDelegate(localization, onItemClickListener, onItemLongClickListener, onLivescorePinClicked, locale, competitionsIds)
                )
            }

        fun withFeaturedContentSliderModule(
            onArticleClickListener: OnItemClickListener<ArticleCard>?,
            onArticleLongClickListener: OnItemLongClickListener<ArticleCard>?,
            onVideoClickListener: OnItemClickListener<VideoCard>?,
            advertisementItemOnItemClickListener: OnItemClickListener<AdvertisementItem>?,
            galleryCardOnItemClickListener: OnItemClickListener<GalleryCard>?,
            onTeaserClickListener: OnItemClickListener<CtaItem>?,
            matchCardOnItemClickListener: OnItemClickListener<MatchCard>?,
            onContentOverviewClicked: OnItemClickListener<OverviewInfos>?,
            onLivescoreClickListener: OnItemClickListener<String>?,
            onInlineClicked: ClickListenerPlus<VideoMetadata>?,
            screenReaderState: Flow<Boolean>,
            coroutineScope: CoroutineScope,
            localization: Localization,
            locale: Locale?,
            bootstrap: Bootstrap
        ): Builder =
            apply {
                // The constructor order differs from this method's parameters: the gallery and
                // teaser listeners come before the advertisement listener, which is passed sixth.
                // The Builder's manager is appended last and may be null.
                this.delegates.add(
                    CardsSliderModuleDelegate(
                        onArticleClickListener,
                        onArticleLongClickListener,
                        onVideoClickListener,
                        galleryCardOnItemClickListener,
                        onTeaserClickListener,
                        advertisementItemOnItemClickListener,
                        matchCardOnItemClickListener,
                        onContentOverviewClicked,
                        onLivescoreClickListener,
                        onInlineClicked,
                        screenReaderState,
                        coroutineScope,
                        localization,
                        locale,
                        bootstrap,
                        manager
                    )
                )
            }

        fun withPureGalleryModule(
            galleryCardOnItemClickListener: OnItemClickListener<GalleryCard>?,
            onContentOverviewClicked: OnItemClickListener<OverviewInfos>?,
            screenReaderState: Flow<Boolean>,
            coroutineScope: CoroutineScope,
            localization: Localization
        ): Builder =
            apply {
                // Unlike the featured-content slider, this delegate gets no FragmentManager,
                // locale or bootstrap.
                this.delegates.add(
                    GallerySliderModuleDelegate(
                        galleryCardOnItemClickListener,
                        onContentOverviewClicked,
                        screenReaderState,
                        coroutineScope,
                        localization
                    )
                )
            }

        fun withArticleCards(
            onArticleClickListener: OnItemClickListener<ArticleCard>?,
            onArticleLongClickListener: OnItemLongClickListener<ArticleCard>?,
            onInlineClicked: ClickListenerPlus<VideoMetadata>?,
            screenReaderState: Flow<Boolean>,
            coroutineScope: CoroutineScope,
            localization: Localization,
            bootstrap: Bootstrap
        ): Builder =
            apply {
                // Registers three delegates that share the same article listeners: hero, single
                // and slider. The hero delegate gets only those listeners and localization, with
                // null in its third slot.
                delegates.add(
                    ArticleHeroCardDelegate(
                        onArticleClickListener,
                        onArticleLongClickListener,
                        null,
                        localization
                    )
                )
                // The single and slider delegates get identical arguments in identical order,
                // including the inline-video listener, bootstrap, the Builder's manager and the
                // screen-reader flow with its scope.
                delegates.add(
                    ArticleSingleCardDelegate(
                        onArticleClickListener,
                        onArticleLongClickListener,
                        onInlineClicked,
                        bootstrap,
                        manager,
                        screenReaderState,
                        coroutineScope,
                        localization
                    )
                )
                delegates.add(
                    ArticleSliderDelegate(
                        onArticleClickListener,
                        onArticleLongClickListener,
                        onInlineClicked,
                        bootstrap,
                        manager,
                        screenReaderState,
                        coroutineScope,
                        localization
                    )
                )
            }

        fun withVideoCards(
            onVideoClickListener: OnItemClickListener<VideoCard>?,
            onInlineClicked: ClickListenerPlus<VideoMetadata>?,
            screenReaderState: Flow<Boolean>,
            coroutineScope: CoroutineScope,
            localization: Localization,
            bootstrap: Bootstrap
        ): Builder =
            apply {
                // This follows the same three-way split as withArticleCards. The hero delegate
                // gets only the click listener and localization, with null in its second slot.
                delegates.add(
                    VideoHeroCardDelegate(onVideoClickListener, null, localization)
                )
                // Note the argument order here: the screen-reader flow and scope come before
                // onInlineClicked, unlike the article delegates, and the manager sits just before
                // localization.
                delegates.add(
                    VideoSingleCardDelegate(
                        onVideoClickListener,
                        screenReaderState,
                        coroutineScope,
                        onInlineClicked,
                        bootstrap,
                        manager,
                        localization
                    )
                )
                // The slider takes the same inputs as the single video card plus a null second
                // argument, so every later argument is shifted by one position.
                delegates.add(
                    VideoSliderCardDelegate(
                        onVideoClickListener,
                        null,
                        screenReaderState,
                        coroutineScope,
                        onInlineClicked,
                        bootstrap,
                        manager,
                        localization
                    )
                )
            }

        fun withGalleryCards(
            galleryCardOnItemClickListener: OnItemClickListener<GalleryCard>?,
            localization: Localization
        ): Builder =
            apply {
                // A single delegate for standalone gallery cards; no FragmentManager or
                // screen-reader inputs are involved.
                delegates.add(
                    GallerySingleCardDelegate(galleryCardOnItemClickListener, localization)
                )
            }

        fun withAdvertisementCard(advertisementItemOnItemClickListener: OnItemClickListener<AdvertisementItem>?): Builder = apply {
            // Adds an AdSingleDelegate, exactly as withAdvertisementItem does. Calling both puts
            // two separate instances into the set unless AdSingleDelegate defines equality.
            this.delegates.add(
                AdSingleDelegate(advertisementItemOnItemClickListener)
            )
        }

        fun withAdvertisementItem(advertisementItemOnItemClickListener: OnItemClickListener<AdvertisementItem>?): Builder = apply {
            this.delegates.add(
                AdSingleDelegate(advertisementItemOnItemClickListener)
            )
        }

        fun withAdCard(adClickListener: OnItemClickListener<AdCard>?): Builder = apply {
            // AdHomeDelegate is paired with an AdCard listener, a different item type from the
            // AdvertisementItem listeners above.
            this.delegates.add(
                AdHomeDelegate(adClickListener)
            )
        }

        fun withAllianzCard(): Builder = apply {
            // Takes no input, and each call adds a fresh AllianzDelegate instance to the set.
            this.delegates.add(
                AllianzDelegate()
            )
        }

        fun withHeroContainerCard(onBindHeroContainerListener: OnItemClickListener<Boolean>?): Builder = apply {
            // The listener is typed on Boolean rather than on a card model; it is passed through
            // unchanged.
            this.delegates.add(
                HeroContainerDelegate(onBindHeroContainerListener)
            )
        }

        @Deprecated("")
        @Suppress("unused")
        fun withSubscriptionCard(subscriptionCtaListener: SubscriptionDelegate.SubscriptionCtaListener): Builder = apply {
            // Unlike most with-methods here, the listener is required rather than nullable.
            this.delegates.add(
                SubscriptionDelegate(subscriptionCtaListener)
            )
        }

        fun withTeaserCard(
            onTeaserClickListener: OnItemClickListener<CtaItem>?,
            onMatchTeaserClickListener: OnItemClickListener<String>?,
            localization: Localization
        ): Builder = apply {
            // The teaser delegate gets two listeners: one typed on CtaItem and one for match
            // teasers typed on String.
            this.delegates.add(
                SingleTeaserCardDelegate(onTeaserClickListener, onMatchTeaserClickListener, localization)
            )
        }

        fun withBannerCard(onBannerClicked: OnItemClickListener<String>): Builder = apply {
            // The banner listener is non-null, so a caller must always supply one.
            this.delegates.add(
                BannerDelegate(onBannerClicked)
            )
        }

        fun withFixtureSliderSeeMore(
            matchClickAction: OnItemClickListener<MatchCard>?,
            seeMoreAction: Action0?,
            competitions: BootstrapCompetitionsIds?,
            localization: Localization,
            bootstrapHublot: BootstrapHublot?,
            onHublotClicked: OnItemClickListener<String>?,
            onLivescorePinClicked: OnItemClickListener<String>?
        ): Builder = apply {
            // Competitions go first to the delegate although they are the third parameter here.
            // Every input except localization may be null.
            this.delegates.add(
                FixturesSliderSeeMoreDelegate(
                    competitions,
                    matchClickAction,
                    seeMoreAction,
                    localization,
                    bootstrapHublot,
                    onHublotClicked,
                    onLivescorePinClicked
                )
            )
        }

        /**
         * Standings header, table rows and legend.
         */
        fun withStandings(context: Context): Builder = apply {
            // One delegate per row kind; only StandingDelegate takes the Context.
            this.delegates.add(StandingsHeaderDelegate())
            this.delegates.add(StandingDelegate(context))
            this.delegates.add(StandingsLegendDelegate())
        }

        fun withTagboardSliderModule(
            onTagboardCardClickListener: OnItemClickListener<TagboardCard>?,
            onLinkClickListener: OnItemClickListener<String>?,
            onShowMoreClickListener: OnItemClickListener<String>?,
            socialPostsBoardUrl: String?,
            miaSanMiaBoardUrl: String?,
            localization: Localization
        ): Builder = apply {
            // Takes the same inputs as the vertical variant below and differs only in the delegate
            // class added. A screen that shows both layouts calls both methods.
            this.delegates.add(
                TagboardSliderModuleDelegate(
                    onTagboardCardClickListener,
                    onLinkClickListener,
                    onShowMoreClickListener,
                    socialPostsBoardUrl,
                    miaSanMiaBoardUrl,
                    localization
                )
            )
        }

        /**
         * The tagboard slider of the tablet sidebars, laid out vertically.
         */
        fun withVerticalTagboardSliderModule(
            onTagboardCardClickListener: OnItemClickListener<TagboardCard>?,
            onLinkClickListener: OnItemClickListener<String>?,
            onShowMoreClickListener: OnItemClickListener<String>?,
            socialPostsBoardUrl: String?,
            miaSanMiaBoardUrl: String?,
            localization: Localization
        ): Builder = apply {
            this.delegates.add(
                VerticalTagboardSliderModuleDelegate(
                    onTagboardCardClickListener,
                    onLinkClickListener,
                    onShowMoreClickListener,
                    socialPostsBoardUrl,
                    miaSanMiaBoardUrl,
                    localization
                )
            )
        }

        fun withSocialSliderModule(
            facebookSocialTagClickListener: SocialUtils.OnSocialTagClickListener?,
            facebookSocialURLClickListener: SocialUtils.OnSocialURLClickListener?,
            twitterSocialTagClickListener: SocialUtils.OnSocialTagClickListener?,
            twitterSocialURLClickListener: SocialUtils.OnSocialURLClickListener?,
            instagramSocialTagClickListener: SocialUtils.OnSocialTagClickListener?,
            instagramSocialURLClickListener: SocialUtils.OnSocialURLClickListener?,
            localization: Localization
        ): Builder = apply {
            // The tag and URL listeners come in one pair per network and are passed in the order
            // they are declared.
            this.delegates.add(
                SocialSliderModuleDelegate(
                    facebookSocialTagClickListener,
                    facebookSocialURLClickListener,
                    twitterSocialTagClickListener,
                    twitterSocialURLClickListener,
                    instagramSocialTagClickListener,
                    instagramSocialURLClickListener,
                    localization
                )
            )
        }

        fun withGoalCard(): Builder = apply {
            // Takes no input; each call adds a new GoalsCardDelegate.
            this.delegates.add(GoalsCardDelegate())
        }

        /**
         * The match statistics rows: the possession and shots header, the simple, table and chart
         * rows and the closing row.
         */
        fun withStatsCard(): Builder = apply {
            // All six delegates are created without arguments, so each call adds six new instances
            // to the set.
            this.delegates.add(HeaderStatsAdapterDelegate())
            this.delegates.add(SimpleStatsAdapterDelegate())
            this.delegates.add(TableStatsAdapterDelegate())
            this.delegates.add(TableNoBarStatsAdapterDelegate())
            this.delegates.add(TableWithChartStatsAdapterDelegate())
            this.delegates.add(StatsLastItemAdapterDelegate())
        }

        /**
         * Match info and head-to-head cards.
         */
        fun withMatchInfoCards(localization: Localization): Builder = apply {
            // Both delegates share the same Localization instance.
            this.delegates.add(MatchInfoCardDelegate(localization))
            this.delegates.add(MatchHeadToHeadCardDelegate(localization))
        }

        /**
         * Section titles, plain and live.
         */
        fun withHeaders(localization: Localization): Builder = apply {
            // Both title delegates share the same Localization instance.
            this.delegates.add(TitleDelegate(localization))
            this.delegates.add(LiveTitleDelegate(localization))
        }

        fun withDelegate(delegate: RecyclerViewAdapterDelegate<*, *>): Builder = apply {
            // This is the route for any delegate the named methods don't cover. It goes into the
            // same set and is registered like the rest.
            this.delegates.add(delegate)
        }

        fun withStoryTeller(
            onMoreClipsClicked: (ContentId) -> Unit,
            fragment: Fragment
        ) = apply {
            // Both StoryTeller delegates receive the same host Fragment, but only the clips
            // delegate gets onMoreClipsClicked. No return type is declared, yet apply still
            // returns this Builder, so chaining works.
            this.delegates.add(StoryTellerStoryDelegate(fragment))
            this.delegates.add(StoryTellerClipsDelegate(onMoreClipsClicked, fragment))
        }

        fun setInitialLoadingIndicationEnabled(isInitialLoadingIndicationEnabled: Boolean): Builder = apply {
            // Only build reads this value, so it can be called at any point before build.
            this.isInitialLoadingIndicationEnabled = isInitialLoadingIndicationEnabled
        }

        /**
         * Passes the live set itself. The new adapter registers its contents at once, so later
         * with-calls don't reach it, while a second build yields another adapter sharing the same
         * delegate instances.
         */
        fun build(): CardsAdapter = CardsAdapter(
            delegates = this.delegates,
            isInitialLoadingIndicationEnabled = this.isInitialLoadingIndicationEnabled
        )

    }

    companion object {
        fun builder(manager: FragmentManager) = Builder(manager)

        @JvmStatic
        fun builder() = Builder()
    }
}
