/*
 * Drives the home feed screen: a RecyclerView of card modules assembled through CardsAdapter's
 * builder, a hero pager placed into a container the presenter supplies, an optional Compose
 * swipe-up bottom sheet, and a Compose confetti layer. The presenter pushes data in through
 * setDataProvider and setHeroModuleDataProvider, and every card click travels back to it through
 * the lambdas wired in VH.init and setHeroModuleDataProvider. Screen reader state is merged into
 * one shared flow inside init(), and VH.init hands that flow to several modules, so init() must
 * assign it before calling VH.init. onResume and onPause replay window attach and detach on the
 * visible card holders and the hero holder. onDestroyView tears down the tracker and clears
 * videos. handlePresenterEvents turns swipe-up screen events into presenter or context actions.
 */
package com.jalnenix.fcb.screens.latest

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.composables.core.SheetDetent
import com.composables.core.rememberBottomSheetState
import com.google.android.material.button.MaterialButton
import com.jalnenix.common.provider.PagedProviderScrollListener
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.compose.Confetti
import com.jalnenix.compose.matchdetail.webradio.UpscoreTrackerProvider
import com.jalnenix.compose.rememberConfettiState
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.adapters.delegate.OnWindowAttachListener
import com.jalnenix.fcb.delegates.AppRateDelegate
import com.jalnenix.fcb.delegates.ads.AdHomeDelegate
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders.HeroCardsDataProvider
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.DelegateViewType
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.bootstrap.videoPlayerConfig
import com.jalnenix.fcb.model.modules.HeroModule
import com.jalnenix.fcb.modules.HeroModuleDelegate
import com.jalnenix.fcb.repositories.swipeUpRepository
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.screens.common.CardsAdapter
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import com.jalnenix.fcb.screens.matchcentre.compose.rememberWindowBounds
import com.jalnenix.fcb.screens.sheet.SwipeUpScreen
import com.jalnenix.fcb.screens.sheet.SwipeUpViewModel
import com.jalnenix.fcb.screens.sheet.SwipeUpDefaultContainerColor
import com.jalnenix.fcb.screens.sheet.SwipeUpDefaultTextColor
import com.jalnenix.fcb.ui.AdapterStateRecyclerView
import com.jalnenix.fcb.utils.helper.VideoClearer
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.TrackingKt
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import com.jalnenix.fcb.views.SpaceDividerRecyclerView
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.overhaul.loginStateRepository
import de.dradatec.miasanmia.sso.overhaul.paywallPermissionsRepository
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.lerp
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.shared.AppBottomSheet
import de.dradatec.miasanmia.ui.contentblocks.shared.BottomSheetDefaults
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.isScreenReaderActive
import de.dradatec.miasanmia.ui.theme.compositionlocal.observeAccessibilityState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import timber.log.Timber
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import android.content.Context
import com.jalnenix.compose.myfcbayern.execute2
import com.jalnenix.compose.showCellularAlert
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.wallet.downloadToDownloads

/**
 * Generic over its inner VH, so every viewHolder access below reaches VH members such as
 * cardsAdapter, recyclerView and heroModuleViewHolder.
 */
class LatestScreenFragment :
    BaseMainFragment<LatestScreenFragment.VH, LatestScreenContract.View, LatestScreenContract.Presenter>(),
    LatestScreenContract.View,
    UpscoreTrackerProvider {
    companion object {
        /**
         * Process-wide flag, exposed as a static field. loadParticles reads it, and while it is
         * true no confetti drawables load, so no confetti is drawn.
         */
        @JvmField
        var hasTriggeredEffects = false

        fun newInstance(): LatestScreenFragment = LatestScreenFragment()
    }

    /**
     * Setter-injected during inject(). Later passed to VH.init for the matches slider module.
     */
    @set:Inject
    lateinit var competitions: BootstrapCompetitionsIds

    /**
     * Setter-injected during inject(). It supplies the locale for the slider modules and gates and
     * configures the home ad request in the adapter observer.
     */
    @set:Inject
    lateinit var currentLocale: Locale

    /**
     * Created at most once per fragment by setHeroModuleDataProvider. onConfigurationChanged and
     * that method reach the hero pager's holder through it.
     */
    private var heroModuleDelegate: HeroModuleDelegate? = null

    override fun getMenuItemId() = R.id.home_menu_item

    /**
     * Does nothing when the view holder or its adapter is missing. The adapter exists only after
     * VH.init has run.
     */
    override fun setDataProvider(mainDataProvider: RequestingDataProvider<DelegateTypedItem>) {
        viewHolder?.cardsAdapter?.setDataProvider(mainDataProvider)
    }

    /**
     * Assigned in init(). Reading it earlier throws UninitializedPropertyAccessException, and
     * VH.init reads it for several card modules.
     */
    private lateinit var screenReaderState: SharedFlow<Boolean>

    /**
     * Initialized at construction, before the fragment is attached, when context is null, so it
     * normally starts as false. onResume and onPause push the current value. As a StateFlow, it
     * drops an emission equal to the value it already holds.
     */
    private val isScreenReaderActiveLifecycle = MutableStateFlow(context?.isScreenReaderActive ?: false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The base class inflates the layout. The observer below is tied to viewLifecycleOwner, so
        // it is removed when this view is destroyed and registered again on the next onCreateView.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Gives the payment singleton the application instance each time the view is created.
        MiasanmiaPaymentSingleton.application = FcbApplication.getInstance()
        mainViewModel?.matchDayFeedOverlayId?.observe(
            viewLifecycleOwner,
            Observer {
                // Acts only while neither the home nor the match-centre flag is set. Setting
                // matchModeShownHome below makes this a one-time jump per view model. Example: the
                // home tab is selected and an overlay arrives with match id M: the app switches to
                // the match-centre tab, opens M focused and sets the flag, and later emissions are
                // ignored.
                if (mainViewModel?.matchModeShownHome == false) {
                    if (mainViewModel?.matchModeShownMatchcenter == false) {
                        // A null data payload skips the jump and leaves the flags untouched, so a
                        // later non-null id can still trigger it.
                        it.data?.let { matchId ->
                            when (viewHolder?.bottomNavigationView?.selectedItemId) {
                                R.id.match_center_menu_item,
                                R.id.home_menu_item -> {
                                    // Maps the match-centre menu id through bottomIdMap to the
                                    // target the presenter navigates to, and only then opens the
                                    // match details.
                                    presenter.navigateToMenuItem(bottomIdMap[R.id.match_center_menu_item])
                                    presenter.openMatchDetailsFocused(matchId)
                                    mainViewModel?.matchModeShownHome = true
                                }
                                else -> {}
                            }
                        }
                    }
                }
            },
        )
        return view
    }
    /**
     * Readable through UpscoreTrackerProvider but only set here. It is created in onViewCreated
     * and dropped in onDestroyView.
     */
    override var upscoreTracker: UpscoreTracker? = null
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When removing is true, this skips the base onViewCreated as well, so neither the base
        // setup nor the tracker runs for this view.
        if (!removing) {
            super.onViewCreated(view, savedInstanceState)
            // Without an activity no tracker is created, and upscoreTracker stays null.
            activity?.let { fragmentActivity ->
                upscoreTracker = UpscoreTracker(fragmentActivity,
                    ApiService.loginStateRepository,
                    ApiService.paywallPermissionsRepository,
                    ApiService.apolloTokenDataSource)
                // Registered on the fragment lifecycle, not the view lifecycle. It outlives the
                // view unless onDestroyView removes it.
                lifecycle.addObserver(upscoreTracker!!)
            }
        }
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): VH {
        // Gives the Allianz holder a localized "presented by" label and reports it as a Button
        // class to accessibility services. findAndHandleAllianzCard applies the same label later
        // with an empty class name.
        setMenuAccessibility(view.findViewById<ConstraintLayout>(R.id.allianzHolder),
            "${FcbLocalization.localized("presented_by")} Allianz",
            "",
            Button::class.java.name,
            false)
        return VH(view)
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the screen reader flag, because the value read at construction was taken
        // without a context.
        this@LatestScreenFragment.isScreenReaderActiveLifecycle.tryEmit(context?.isScreenReaderActive ?: false)

        viewHolder?.run {
            // Covers only the children the layout manager currently holds, so holders that are
            // cached or recycled get no call. onPause sends the matching detach to the same kind
            // of holders.
            for (i in 0 until layoutManager.childCount) {
                layoutManager.getChildAt(i)?.let { view ->
                    (recyclerView.getChildViewHolder(view) as? OnWindowAttachListener)
                        ?.onAttachedToWindow()
                }
            }
            // The hero holder lives in its own container outside the RecyclerView, so it needs the
            // attach call separately.
            heroModuleViewHolder?.onAttachedToWindow()
        }

        // Empties AdHomeDelegate's shared trackedCards collection on every resume, so its tracking
        // state starts fresh for each visit.
        AdHomeDelegate.trackedCards.clear()
    }

    override fun onPause() {
        super.onPause()
        // Emits the current screen reader state again. The shared screenReaderState flow picks
        // this up alongside the accessibility observer.
        this@LatestScreenFragment.isScreenReaderActiveLifecycle.tryEmit(context?.isScreenReaderActive ?: false)
        viewHolder?.run {
            for (i in 0 until layoutManager.childCount) {
                layoutManager.getChildAt(i)?.let { view ->
                    (recyclerView.getChildViewHolder(view) as? OnWindowAttachListener)
                        ?.onDetachedFromWindow()
                }
            }
            // The hero holder is outside the RecyclerView, so it is detached by hand, matching
            // onResume.
            heroModuleViewHolder?.onDetachedFromWindow()
        }
    }

    override fun onDestroyView() {
        // Removes the observer before stopping the tracker, so the lifecycle does not call into a
        // stopped tracker. Nulling it afterwards keeps the getter from returning it after the view
        // is gone.
        upscoreTracker?.let { lifecycle.removeObserver(it) }
        upscoreTracker?.stopTracking()
        upscoreTracker = null
        super.onDestroyView()
        // Runs after the base teardown and uses childFragmentManager, the same manager the
        // VideoClearer on the RecyclerView uses.
        VideoHelper.clearActiveVideos(childFragmentManager)
    }

    override fun inject() {
        // Fills the @set:Inject fields, competitions and currentLocale. Both must be set before
        // init() and VH construction read them.
        fcbActivity.activityComponent.inject(this)
    }

    override fun getContentViewRes() = R.layout.fragment_latest_cards

    override fun getFragmentStatusBarRelation() = IGNORE_STATUS_BAR_SETS

    override fun getToolbarType() = STATIC_TOOLBAR_SHEET

    override fun getViewForPresenter() = this

    /**
     * Runs after the base init. It sets the toolbar, builds the screen reader flow, then
     * initializes the view holder in that order.
     */
    override fun init() {
        super.init()
        // Each of these is false when mainViewModel is null, so with no view model only an empty
        // header config shows the centred logo.
        val headerCol1 = (mainViewModel != null && mainViewModel?.headerCol1Available == true)
        val headerCol2 = (mainViewModel != null && mainViewModel?.headerCol2Available == true)
        val uiThemeVisible = mainViewModel?.uiThemeVisible

        // Because && binds tighter than ||, this reads "header empty, or (theme visible and both
        // header columns available)". Example: a non-empty header with the theme visible, column 1
        // available and column 2 not gives no centred logo.
        if (bootstrap.uiThemeConfig?.header.orEmpty()
                .isEmpty() || uiThemeVisible == true && headerCol1 && headerCol2) {
            showCenterToolbarLogo()
        }
        showToolbarSearchIcon()
        // Merges the lifecycle-driven flag with the live accessibility observer. Lazily starts
        // sharing on the first collector and keeps going until lifecycleScope ends. replay = 1
        // hands late collectors the latest value. Without a context it falls back to a constant
        // false flow.
        screenReaderState = context?.let {
            merge<Boolean>(
                (isScreenReaderActiveLifecycle),
                it.observeAccessibilityState()
            ).shareIn(
                lifecycleScope,
                started = SharingStarted.Lazily,
                replay = 1
            )
        } ?: MutableStateFlow(false)

        // Must come after screenReaderState is assigned, because VH.init passes that flow into the
        // feed modules.
        if (viewHolder != null) {
            viewHolder?.init(presenter, competitions)
        } else {
            Timber.w("Unable to init LatestScreenView - viewholder or presenter null.")
        }

        // Reselecting any bottom navigation item scrolls the feed smoothly back to the top.
        // Setting this listener replaces any earlier reselect listener.
        viewHolder?.bottomNavigationView?.setOnItemReselectedListener {
            viewHolder?.run {
                recyclerView?.smoothScrollToPosition(0)
            }
        }
    }

    override fun updateSponsorInfo(toolbarSponsor: BootstrapSponsorItem?) {
        // Only makes the presented-by image visible. The toolbarSponsor argument is not read here.
        viewHolder?.run {
            toolbarPresentedImage?.visibility = View.VISIBLE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Calls fakeDrag(true) on the hero pager holder after a configuration change.
        // setHeroModuleDataProvider makes the same call with false. Nothing happens if the hero
        // module was never created.
        heroModuleDelegate?.vh?.fakeDrag(true)
    }

    override fun setHeroModuleDataProvider(@HeroCardsDataProvider heroModuleDataProvider: RequestingDataProvider<DelegateTypedItem>,
                                           initialPos: Int?,
                                           heroContainer: FrameLayout?) {
        viewHolder?.run {
            val module = HeroModule(heroModuleDataProvider)
            // Builds the delegate and holder only when a container is supplied and either one is
            // still missing. On later calls, once both exist, the module built above is not bound,
            // and only the fakeDrag(false) call below runs.
            if (heroContainer != null && (heroModuleDelegate == null || this.heroModuleViewHolder == null)) {
                heroContainer.visibility = View.VISIBLE
                // Each lambda forwards one hero item type to the presenter. A long press on an
                // article shows a preview whose action opens the article. A null initialPos starts
                // the pager at page 0. Page changes reach the presenter as an Int.
                heroModuleDelegate = HeroModuleDelegate({ item, _ ->
                    presenter.onArticleClicked(item,
                        null)
                },
                    { item, _ ->
                        showArticlePreview(item,
                            { presenter.onArticleClicked(item, null) },
                            true)
                    },
                    { item, _ -> presenter.onVideoClicked(item, null, null) },
                    { item, _ -> presenter.onGalleryClicked(item, null) },
                    { item, _ -> presenter.onTeaserClicked(item) },
                    { item, _ -> presenter.onMatchCardClicked(item) },
                    { item, _ -> presenter.onAdvertisementItemClicked(item) },
                    { _ -> },
                    localization,
                    initialPos ?: 0,
                    { presenter.onHeroPageChanged(it.toInt()) },
                    { item, _ ->
                        (presenter as ContentFeedScreenContract.Presenter<*>)
                            .onVideoDirectClicked(item, bootstrap.kaltura, requireContext())
                    }
                ).also {
                    // Creates the holder against the container, binds the module, then forces full
                    // width and wrapped height so the pager does not keep size settings from
                    // creation.
                    val vh = it.onCreateViewHolder(heroContainer)
                    it.onBindViewHolder(vh, module)
                    vh.itemView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Stored on the VH, so onResume and onPause can send attach and detach calls
                    // to it.
                    heroModuleViewHolder = vh
                    // Clears the container first, so it holds exactly one hero view even if it
                    // already had children.
                    heroContainer.removeAllViews()
                    heroContainer.addView(vh.itemView)
                }
            }

            heroModuleDelegate?.vh?.fakeDrag(false)
        }
    }

    /**
     * Looks up the screen's views and, at construction, wires the RecyclerView, dividers, the
     * optional swipe-up sheet and the tickets button. The adapter and confetti layer are set up
     * later in init().
     */
    inner class VH(view: View) : ViewHolder(view) {
        /**
         * Set to true by findAndHandleAllianzCard once the Allianz holder is found in the
         * fragment's view. Never reset in this class.
         */
        var allianzHolderFound = false

        /**
         * Compose host for the confetti overlay, filled in init().
         */
        val effectLayer: ComposeView = view.findViewById(R.id.latest_effect_layer)

        var cardsAdapter: CardsAdapter? = null

        /**
         * Filled by setHeroModuleDataProvider. Null until the presenter supplies a hero container.
         */
        var heroModuleViewHolder: HeroModuleDelegate.HeroModuleViewHolder? = null

        val recyclerView: AdapterStateRecyclerView = view.findViewById(R.id.latest_recycler_view)

        /**
         * Created with the activity as context when the VH is constructed, and attached to the
         * RecyclerView in the init block below.
         */
        val layoutManager = LinearLayoutManager(activity)

        private val scrollListener = PagedProviderScrollListener(layoutManager)
        /**
         * Evaluated once at construction, before the layout manager is attached or has laid out
         * any child, so findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1).
         */
        val x = layoutManager.findFirstVisibleItemPosition()

        /**
         * A var holding a Compose state. The swipe-up sheet writes its progress into it,
         * ProgressScrollListener adds scroll deltas to it, and the adapter observer replaces it
         * with a fresh zero state. Readers must go through the VH each time to see the current
         * object.
         */
        var verticalScrollPosition = mutableStateOf(0f)

        private val progressListener = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        }

        /**
         * Compose host for the swipe-up sheet. It gets content only when initSwipeUp runs.
         */
        private val swipeUp: ComposeView = view.findViewById(R.id.latest_swipe_up)

        /**
         * Overlay whose alpha updateSwipeUpDim sets from sheet progress.
         */
        val dim: View = view.findViewById(R.id.dim)

        init {
            // Init recyclerView:
            recyclerView.layoutManager = layoutManager
            recyclerView.addOnScrollListener(scrollListener)
            recyclerView.addOnScrollListener(progressListener)

            // RecyclerView invokes this listener as each holder is recycled, so video state held
            // through childFragmentManager can be cleared per card.
            recyclerView.addRecyclerListener(VideoClearer(childFragmentManager))

            // Add dividers:
            val dividerWidth = resources.getDimensionPixelSize(R.dimen.card_divider)
            recyclerView.addItemDecoration(SpaceDividerRecyclerView(dividerWidth).apply {
                addTopDividerLessId(DelegateViewType.HERO_CONTAINER_CARD.id)
                addBottomDividerLessId(DelegateViewType.HERO_CONTAINER_CARD.id)
                addTopDividerLessId(DelegateViewType.ALLIANZ_CARD.id)
                addBottomDividerLessId(DelegateViewType.ALLIANZ_CARD.id)
            })

            // A missing specialEvent or swipeUp value counts as false, and then the swipe-up view
            // stays empty.
            if (bootstrap.specialEvent?.swipeUp == true) {
                initSwipeUp()
            }

            // Tickets button, shown only when a tickets overview exists for the current language.
            bootstrap.feeds.ticketsOverview?.let { ticketsOverview ->
                ticketsOverview.get(FcbLocalization.language)?.let { ticketsId ->
                    ticketButton?.let { button ->
                        button.visibility = View.VISIBLE
                        // If the activity is not a FlavorMainActivity, or its presenter or router
                        // is null, navigation is skipped but the tracking event below still fires.
                        button.setOnClickListener {
                            (activity as? FlavorMainActivity)?.mainPresenter?.router?.showOverviewParentFragment(
                                null,
                                getFcbChannelId(FcbLocalization.language),
                                ContentId(ticketsId)
                            )
                            TrackingKt.trackEvent("item-click", mapOf("itemName" to "screen_tickets_menu"))
                        }
                        // Only a MaterialButton gets the localized label. Other button types keep
                        // their layout text.
                        if (button is MaterialButton) {
                            button.text = FcbLocalization.localized("screen_tickets_menu")
                        }
                    }
                }
            }
        }

        /**
         * Searches the fragment's whole view, not just this holder's. It does nothing and leaves
         * allianzHolderFound unchanged when the Allianz card is not in the view yet.
         */
        fun findAndHandleAllianzCard() {
            this@LatestScreenFragment.view?.findViewById<ConstraintLayout>(R.id.allianzHolder)?.let { layout ->
                setMenuAccessibility(layout,
                    "${FcbLocalization.localized("presented_by")} Allianz",
                    "",
                    "",
                    false)
                allianzHolderFound = true
            }
        }

        private fun initSwipeUp() {
            // The sheet content is built in Compose. Sheet drag progress flows from sheetState
            // through sheetProgress into verticalScrollPosition and into the close button and
            // spacer, while the data and permissions come from SwipeUpViewModel as lifecycle-aware
            // state.
            swipeUp.setContent {
                AppTheme {
                    // viewModel keeps one instance per ViewModelStoreOwner found in the
                    // composition, so recompositions reuse it and do not call the factory lambda
                    // again.
                    val vm: SwipeUpViewModel = viewModel {
                        SwipeUpViewModel(ApiService.swipeUpRepository, ApiService.paywallPermissionsRepository)
                    }
                    val swipeUpData by vm.uiState.collectAsStateWithLifecycle()
                    val perms by vm.permissions.collectAsStateWithLifecycle()

                    // The peek detent is a fixed 64dp whatever the container size. The extended
                    // detent resolves to its first lambda argument minus 4dp.
                    val peeked = SheetDetent(identifier = "peeking") { _, _ ->
                        64.dp
                    }
                    val extended = SheetDetent(identifier = "extended") { a, b ->
                        a - 4.dp
                    }
                    val detents = arrayOf(peeked, extended)
                    // Always the extended detent, so sheet progress is measured from peeking (0)
                    // towards extended (1).
                    val extendedDetent = detents[1]
                    val sheetState = rememberBottomSheetState(
                        initialDetent = peeked,
                        detents = detents.toList()
                    )

                    // derivedStateOf makes readers recompose only when the computed progress
                    // changes, not on every change to the sheet state. Example: a sheet dragged
                    // halfway between the detents gives 0.5.
                    val sheetProgress = remember {
                        derivedStateOf {
                            sheetState.progress(peeked, extendedDetent)
                        }
                    }
                    // Keyed on the progress value, so it restarts on each change and copies the
                    // value into whichever verticalScrollPosition state the VH holds at that
                    // moment.
                    LaunchedEffect(sheetProgress.value) {
                        verticalScrollPosition.value = sheetProgress.value
                    }

                    // Landscape tablets limit the sheet to half the width. Phones and portrait
                    // tablets use the full width.
                    val maxWidthFraction = when (AppTheme.deviceCategory) {
                        DeviceCategory.Phone, DeviceCategory.TabletPortrait -> 1f
                        DeviceCategory.TabletLandscape -> 0.5f
                    }
                    // Dismissing only moves the sheet back to the peek detent. With just these two
                    // detents the sheet stays visible.
                    val closeSheet: () -> Unit = { sheetState.targetDetent = peeked }
                    AppBottomSheet(
                        state = sheetState,
                        onDismiss = closeSheet,
                        modifier = Modifier
                            .fillMaxWidth(maxWidthFraction)
                            .fillMaxHeight(),
                        settings = BottomSheetDefaults.bottomSheetSettings(
                            closeButtonState = VisibilityState.Hidden
                        ),
                        colors = BottomSheetDefaults.bottomSheetColors(
                            container = swipeUpData.swipeUp.unwrapOr(null)?.backgroundColor
                                ?: SwipeUpDefaultContainerColor,
                            title = swipeUpData.swipeUp.unwrapOr(null)?.textColor
                                ?: SwipeUpDefaultTextColor,
                            dragIndicator = Color.White
                        ),
                        headerContent = {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize(),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // The close button's opacity comes from sheetProgress through lerp
                                // with the 0.8 and 0.95 bounds. The spacer below likewise derives
                                // its height from sheetProgress, so both change while the sheet is
                                // dragged.
                                CloseButton(
                                    modifier = Modifier
                                        .alpha(lerp(0f, 1f, 0.8f, 0.95f, sheetProgress.value))
                                        .zIndex(1f)
                                        .align(Alignment.TopEnd)
                                        .padding(
                                            top = AppTheme.spacing.small,
                                            end = AppTheme.spacing.small,
                                        ),
                                )
                            }
                        },
                    ) {
                        // Loading draws nothing inside the sheet and Failure draws the shared
                        // error screen. Only Success renders content, using the same response
                        // object whose colours style the sheet above.
                        when (val swipeUpResponse = swipeUpData.swipeUp) {
                            Response.Loading -> {}
                            is Response.Failure -> LoadingErrorScreen()
                            is Response.Success -> {
                                val context = LocalContext.current
                                Spacer(
                                    Modifier.height(
                                        lerp(0.dp, AppTheme.spacing.medium, 0f, 0.8f, sheetProgress.value)
                                    )
                                )
                                // Falls back to a width of 1000 when window bounds are
                                // unavailable. UI events go to the view model through
                                // swipeUpTrigger. Presenter events go to handlePresenterEvents
                                // with the composition's context.
                                SwipeUpScreen(
                                    swipeUpResponse.value,
                                    swipeUpData.activeVideo,
                                    bootstrap.kaltura.videoPlayerConfig,
                                    perms,
                                    rememberWindowBounds()?.width ?: 1000,
                                    swipeUpTrigger(vm),
                                    {
                                        handlePresenterEvents(context,
                                            this@LatestScreenFragment.presenter,
                                            bootstrap,
                                            it)
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Builds the card adapter and the confetti layer. It reads screenReaderState,
         * lifecycleScope, bootstrap and currentLocale, so inject() and the flow assignment in the
         * fragment's init() must already have happened. All clicks go to the fragment's presenter.
         * Three feed modules each receive their own InlineClickListener instance.
         */
        fun init(presenter: LatestScreenContract.Presenter,
                 bootstrapCompetitionsIds: BootstrapCompetitionsIds) {

            // Init adapter:
            cardsAdapter = CardsAdapter.builder(childFragmentManager)
                .withHeroModule(onArticleClickListener = { item, _ ->
                    this@LatestScreenFragment.presenter.onArticleClicked(item,
                        null)
                },
                    onArticleLongClickListener = { item, _ ->
                        showArticlePreview(item,
                            { this@LatestScreenFragment.presenter.onArticleClicked(item, null)
                            },
                            true)
                    },
                    onVideoClickListener = { item, _ -> this@LatestScreenFragment.presenter.onVideoClicked(item, null, null) },
                    galleryCardOnItemClickListener = { item, _ -> this@LatestScreenFragment.presenter.onGalleryClicked(item, null) },
                    onTeaserClickListener = { item, _ -> this@LatestScreenFragment.presenter.onTeaserClicked(item) },
                    matchCardOnItemClickListener = { item, _ -> this@LatestScreenFragment.presenter.onMatchCardClicked(item) },
                    advertisementItemOnItemClickListener = { item, _ ->
                        this@LatestScreenFragment.presenter.onAdvertisementItemClicked(item)
                    },
                    localization = localization,
                    context = requireContext(),
                    onVideoDirectClickListener = { item, _ ->
                        (this@LatestScreenFragment.presenter as ContentFeedScreenContract.Presenter<*>).onVideoDirectClicked(item,
                            bootstrap.kaltura,
                            requireContext())
                    })
                .withMatchesSliderModule(onItemClickListener = { item, _ ->
                    this@LatestScreenFragment.presenter.onMatchCardClicked(item)
                },
                    onItemLongClickListener = { _, _ -> },
                    localization,
                    onLivescorePinClicked = { _, _ ->
                        this@LatestScreenFragment.presenter.onLivescorePinClicked()
                    },
                    currentLocale, competitionsIds = bootstrapCompetitionsIds)
                .withFeaturedContentSliderModule(
                    onArticleClickListener = { item, _ -> this@LatestScreenFragment.presenter.onArticleClicked(item, null) },
                    onArticleLongClickListener = { item, _ ->
                        showArticlePreview(item,
                            { this@LatestScreenFragment.presenter.onArticleClicked(item, null)
                            },
                            true)
                    },
                    onVideoClickListener = { item, _ ->
                        this@LatestScreenFragment.presenter.onVideoClicked(item, null, null)
                    },
                    advertisementItemOnItemClickListener = { item, _ ->
                        this@LatestScreenFragment.presenter.onAdvertisementItemClicked(item)
                    },
                    galleryCardOnItemClickListener = { item, _ -> this@LatestScreenFragment.presenter.onGalleryClicked(item, null) },
                    onTeaserClickListener = { item, _ -> this@LatestScreenFragment.presenter.onTeaserClicked(item) },
                    matchCardOnItemClickListener = { item, _ -> this@LatestScreenFragment.presenter.onMatchCardClicked(item) },
                    onContentOverviewClicked = { item, _ ->
                        this@LatestScreenFragment.presenter.onContentOverviewClicked(item)
                    },
                    onLivescoreClickListener = { _, _ ->
                        this@LatestScreenFragment.presenter.onLivescorePinClicked()
                    },
                    onInlineClicked = InlineClickListener(this@LatestScreenFragment),
                    screenReaderState = screenReaderState,
                    coroutineScope = lifecycleScope,
                    localization = localization,
                    locale = currentLocale,
                    bootstrap = bootstrap)
                .withPureGalleryModule(galleryCardOnItemClickListener = { item, _ ->
                    this@LatestScreenFragment.presenter.onGalleryClicked(item, null)
                },
                    onContentOverviewClicked = { item, _ ->
                        this@LatestScreenFragment.presenter.onContentOverviewClicked(item)
                    },
                    screenReaderState = screenReaderState,
                    coroutineScope = lifecycleScope,
                    localization = localization)
                .withArticleCards(onArticleClickListener = { item, _ ->
                    this@LatestScreenFragment.presenter.onArticleClicked(item,
                        null)
                },
                    onArticleLongClickListener = { item, _ ->
                        showArticlePreview(item,
                            { this@LatestScreenFragment.presenter.onArticleClicked(item, null)
                            },
                            true)
                    },
                    onInlineClicked = InlineClickListener(this@LatestScreenFragment),
                    screenReaderState = screenReaderState,
                    coroutineScope = lifecycleScope,
                    localization = localization,
                    bootstrap = bootstrap)
                .withVideoCards(onVideoClickListener = { item, _ -> this@LatestScreenFragment.presenter.onVideoClicked(item, null, null) },
                    onInlineClicked = InlineClickListener(this@LatestScreenFragment),
                    screenReaderState = screenReaderState,
                    coroutineScope = lifecycleScope,
                    localization = localization,
                    bootstrap = bootstrap)
                .withGalleryCards(galleryCardOnItemClickListener = { item, _ ->
                    this@LatestScreenFragment.presenter.onGalleryClicked(item, null)
                }, localization = localization)
                .withAdvertisementItem { item, _ ->
                    this@LatestScreenFragment.presenter.onAdvertisementItemClicked(item)
                }
                .withAdCard { item, _ ->
                    this@LatestScreenFragment.presenter.onAdCardClicked(item)
                }
                .withAllianzCard()
                .withStoryTeller({ this@LatestScreenFragment.presenter.onMoreClipsClicked(it) }, this@LatestScreenFragment)
                .withHeroContainerCard(onBindHeroContainerListener = { initialization, view ->
                    this@LatestScreenFragment.presenter.onBindHeroContainer(initialization, view)
                })
                .withTeaserCard(onTeaserClickListener = { item, _ -> this@LatestScreenFragment.presenter.onTeaserClicked(item) },
                    onMatchTeaserClickListener = { matchId, _ -> this@LatestScreenFragment.presenter.openMatchDayModal(matchId) },
                    localization = localization)
                .withDelegate(AppRateDelegate { this@LatestScreenFragment.presenter.onRateCardClicked() })
                .setInitialLoadingIndicationEnabled(false)
                .build()
                .also {
                    // The adapter is attached before the observer is registered, so only data
                    // changes after this point reach onChanged.
                    recyclerView.adapter = it
                    it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                        // Only full-data notifications such as notifyDataSetChanged reach this
                        // callback. Range inserts and removals use AdapterDataObserver methods not
                        // overridden here.
                        override fun onChanged() {
                            // True only when the adapter holds exactly one item. Examples:
                            // itemCount 1 gives 0, which is empty; itemCount 0 gives -1, which is
                            // not; a null adapter compares null with 0 and is not.
                            val isEmpty = cardsAdapter?.itemCount?.minus(1) == 0
                            // Shows the bottom loader while the presenter wants more feed or only
                            // one item is present. The volley-wall variant uses its own layout and
                            // also tells the presenter it is loading. Otherwise the loader is
                            // hidden.
                            if (this@LatestScreenFragment.presenter.shouldLoadFeed() || isEmpty) {
                                if (this@LatestScreenFragment.presenter.shouldLoadVolleyWall()) {
                                    recyclerView.showBottomLoading(R.layout.item_volleywall_loading)
                                    this@LatestScreenFragment.presenter.onVolleywallLoading()
                                } else {
                                    recyclerView.showBottomLoading()
                                }
                            } else {
                                recyclerView.hideBottomLoading()
                            }
                            // Requests the home ad on every full data change, but only when the
                            // locale has a magaziniumId.
                            currentLocale.magaziniumId?.let {
                                this@LatestScreenFragment.presenter.onShowAd(currentLocale.adMapping.home,
                                    currentLocale.adSizeMapping?.home)
                            }
                            // Replaces the scroll state object instead of setting its value to
                            // zero. Holders of the previous object keep the old value.
                            verticalScrollPosition = mutableStateOf(0f)
                        }
                    })
                }

            effectLayer.setContent {
                AppTheme {
                    val context = LocalContext.current
                    val confettiState = rememberConfettiState()
                    val coroutineScope = rememberCoroutineScope()
                    // The result of hasTriggeredEffectsOnce is not read here. The effect runs once
                    // per composition of this layer.
                    LaunchedEffect(Unit) {
                        hasTriggeredEffectsOnce()
                    }
                    // Particle drawables for the confetti effect, loaded once.
                    val particles by produceState<NonEmpty<Drawable>?>(null) {
                        loadParticles(this@LatestScreenFragment, context)
                    }
                    // Lets the collector launched below, which runs only once, read the latest
                    // particles, not the null value present when it started.
                    val d = rememberUpdatedState(particles)
                    LaunchedEffect(Unit) {
                        coroutineScope.collectParticleEffects(this@VH, d, confettiState)
                    }
                    // Nothing is drawn until particles have loaded. When loading yields null the
                    // confetti layer stays empty.
                    particles?.let {
                        Confetti(
                            it,
                            state = confettiState,
                            modifier = Modifier.fillMaxSize(),
                            200,
                            emitDuration = 1200.milliseconds
                        )
                    }
                }
            }
        }

        override fun showLoading(show: Boolean) {
            super.showLoading(show)
            // Hiding the loader forces a full rebind, which also runs the adapter observer above
            // to re-evaluate the bottom loader and ad request.
            if (!show) {
                cardsAdapter?.notifyDataSetChanged()
            }
        }

        override fun isSwipeRefreshEnabled() = true
    }
}


/**
 * Maps each swipe-up event to one action. Most go to a presenter method, an image download goes
 * through the context, and link-outs execute against presenter and bootstrap. Permission checks
 * wrap the success callback so a cellular alert can come first.
 */
fun handlePresenterEvents(
    context: Context,
    presenter: LatestScreenContract.Presenter,
    bootstrap: Bootstrap,
    event: LatestScreenPresenterEvent
) {
    when (event) {
        is LatestScreenPresenterEvent.CheckPermissions -> {
            val onFailure = event.onFailure
            // Chooses the checkSub overload by whether the event carries an onFailure callback. In
            // both branches a passing check runs onSuccess, either directly or from the cellular
            // alert when showCellularAlert is set.
            if (onFailure == null) {
                presenter.checkSub(event.metadata, context) {
                    if (event.showCellularAlert) {
                        context.showCellularAlert(event.onSuccess)
                    } else {
                        event.onSuccess()
                    }
                }
            } else {
                presenter.checkSub(event.metadata, context, {
                    if (event.showCellularAlert) {
                        context.showCellularAlert(event.onSuccess)
                    } else {
                        event.onSuccess()
                    }
                }
                ) { onFailure() }
            }
        }
        is LatestScreenPresenterEvent.NavigateToVideoDetailScreen -> presenter.onNavigateToTvVideoDetailScreen(event.teaser)
        is LatestScreenPresenterEvent.OpenFullscreenVideo -> presenter.onOpenFullScreenVideo(event.metadata, bootstrap.kaltura)
        is LatestScreenPresenterEvent.ShowGallery -> presenter.showImageDetail(ImageDetailArgs.Gallery.of(event.galleryId))
        is LatestScreenPresenterEvent.DownloadImage -> context.downloadToDownloads(event.url.raw)
        is LatestScreenPresenterEvent.LinkOut -> event.links.execute2(presenter, bootstrap)
        is LatestScreenPresenterEvent.StringLink -> presenter.onStringLinkClicked(event.link)
    }
}
