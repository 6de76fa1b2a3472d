/*
 * Shows the wallet screen as a swipeable stack of active ticket cards, with a filter bottom sheet,
 * a sync button, an expired-tickets button and jumps into ticket detail. onViewCreated sets up the
 * views, adjusts them when the host is WalletOfflineActivity, and observes network state and a
 * back-stack result. It then either opens onboarding or calls setupTickets, which builds the
 * adapter and layout manager and then calls refreshTickets. refreshTickets and applyWalletFilter
 * both clear and refill the one cardList that is handed to WalletAdapter and posted to the shared
 * view model. The adapter is lateinit, so anything that refreshes or filters must run after
 * setupTickets.
 */
package de.dradatec.miasanmia.wallet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.littlemango.stacklayoutmanager.StackLayoutManager
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.BottomSheetTicketfilterBinding
import de.dradatec.miasanmia.databinding.FragmentWallet2021Binding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState
import de.dradatec.miasanmia.wallet.adapter.WalletAdapter
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.viewmodel.SharedWalletViewModel
import java.util.Locale
import timber.log.Timber

class FragmentWallet2021 : BaseFragmentMiasanmia(R.layout.fragment_wallet2021), View.OnClickListener {

    /**
     * View binding for the fragment layout, resolved from the fragment's view, so it is only read
     * from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentWallet2021Binding::bind)
    private lateinit var walletUIHelper: WalletUIHelper
    /**
     * Activity-scoped, so the ticket detail screen sees the same card list that refreshTickets
     * posts here.
     */
    private val sharedViewModel: SharedWalletViewModel by activityViewModels()

    /**
     * Card ID from the "jump2card" argument. Only values above 0 trigger a jump, and after one
     * jump it is reset to -1 so later refreshes target the current ticket instead.
     */
    private var jump2SpecWalletID = -1L

    private lateinit var mToolbar: Toolbar
    /**
     * Read from the "showtoolbar" argument and forwarded to the onboarding and history screens.
     */
    private var toolbarActive = true

    private lateinit var bindingFilterSheet: BottomSheetTicketfilterBinding

    /**
     * Set by the back-stack observer. While true, refreshTickets restores walletRestorePosition
     * instead of jumping to a special or current card.
     */
    private var gotWalletRestoreRequest = false
    private var walletRestorePosition = -1

    private lateinit var adapter: WalletAdapter
    /**
     * Cleared and refilled in place, never reassigned. It is the instance passed to WalletAdapter
     * and posted to the view model, so both work from the same entries.
     */
    private var cardList = arrayListOf<WalletCard>()
    private lateinit var manager: StackLayoutManager

    /**
     * Uses mToolbar, which is assigned near the end of onViewCreated, so this must run after that
     * assignment or the lateinit access throws.
     */
    private fun adaptToParentApp() {
        if(MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            with(ViewVisibilityExtensions) {
                mToolbar.visibleOrGone(false, false)
            }
        }

        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnCardHistory))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingFilterSheet = binding.layoutSheetTicketfilter

        //Navigation callbacks vom Ticket detail view nach wallet
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int?>("popbackstackarg")?.observe(viewLifecycleOwner) {
            // Null and negative values are ignored. A detail screen returning 3 makes the next
            // refreshTickets scroll straight to position 3.
            it?.let {
                if(it > -1) {
                    gotWalletRestoreRequest = true
                    walletRestorePosition = it
                }
            }
        }

        // Turned off again either before navigating to onboarding or at the end of setupTickets.
        startLoadingAnimation(true)

        //Ui Helper
        walletUIHelper = WalletUIHelper(this, binding, object : WalletUIHelper.OnFilterClicked {
            override fun onFilterClicked(view: View) {
                // The tag text, uppercased, must match a FILTERTYPE constant name exactly, or
                // valueOf throws IllegalArgumentException. A tag of "all" becomes ALL. The filter
                // is saved before it is applied.
                val filtertype = view?.tag.toString().uppercase(Locale.ROOT)
                val filter = TicketManager.FILTERTYPE.valueOf(filtertype)
                setWalletFilter(filter)
                applyWalletFilter(filter)
            }
        })

        arguments?.run {
            // Bundle.getLong returns 0 for a missing key, and 0 is not above 0, so no jump
            // happens.
            jump2SpecWalletID = getLong("jump2card")
            toolbarActive = getBoolean("showtoolbar")
        }

        //Attention: Wallet is also launched from a non MiasanMia Context/ProcessContext -> WalletOfflineActivity
        //Handle title and button etc
        //Kind of non pretty way (better Subclassing)
        val startedFromWalletActivity = requireActivity() is WalletOfflineActivity
        // In the offline host the filter and history buttons are dimmed and disabled, and the
        // close button ends the whole activity rather than navigating back.
        if (startedFromWalletActivity) {
            binding.tvWalletTitle.text = "Wallet"
            binding.ivClose.visibility = View.VISIBLE
            binding.ivClose.setOnClickListener {
                //Close the whole activity
                (requireActivity() as WalletOfflineActivity).endOfflineActivity()
            }

            //Alles zu mit eindunkeln
            binding.fabTicketFilter.isEnabled = false
            binding.fabTicketFilter.alpha = 0.4f
            binding.btnCardHistory.isEnabled = false                                                            //Card History Button is disabled
            binding.btnCardHistory.alpha = 0.4f
            binding.btnCardHistory.text = resources.getString(R.string.wallet_offline_historic_tickets)

            walletUIHelper.showNoTicketText(resources.getString(R.string.wallet_offline_notickets))

        } else {
            binding.tvWalletTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_title)
            binding.btnCardHistory.isEnabled = true
            binding.btnCardHistory.alpha = 1.0f
            binding.btnCardHistory.text =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_tickets_button)
            // The empty-state text depends on the saved filter: a non-ALL filter gets the "no
            // tickets for this filter" text.
            if (readWalletFilter() != TicketManager.FILTERTYPE.ALL) {
                walletUIHelper.showNoTicketText(
                    MiasanmiaPaymentSingleton.getLocalizedString(
                        R.string.key_wallet_filter_notickets
                    )
                )
            } else {
                walletUIHelper.showNoTicketText(
                    MiasanmiaPaymentSingleton.getLocalizedString(
                        R.string.key_wallet_notickets
                    )
                )
            }

            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface
                ?.trackWallet("overview", listOf("wallet"), "wallet-overview")
        }
        walletUIHelper.colorizeFilterButtons(readWalletFilter())


        // Assigned here, after the title setup, and adaptToParentApp reads it at the very end.
        mToolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        val drawable = LayoutHelper.getBootstrapHeaderDrawable()
        mToolbar.background = drawable

        // Beobachte die Netzwerk status änderungen und reagiere entsprechend
        networkStatusViewModel.networkState.asLiveData().observe(viewLifecycleOwner) {
            // Enables or dims the sync button whenever connectivity changes while the view exists.
            renderNetworkState(it)
        }

        binding.fabTicketAdd.setOnClickListener {
            // Logged-in users go straight to tutorial 03. Otherwise the arena app picks unified
            // login (logo hidden, toolbar shown) or tutorial 02, depending on a flag, and every
            // other app gets unified login with the logo. Tracking runs after the navigation on
            // every tap.
            if (LoginManager.isAuthenticatedDirect()) {
                findNavController().navigate(
                    R.id.walletTutorialFragment03, bundleOf().apply {
                        putBoolean("fullscreen", true)
                    }
                )
            } else {
                val parentApp = MiasanmiaPaymentSingleton.parentApp
                if(parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
                    if (MiasanmiaPaymentSingleton.unifiedLoginArenaAppActive) {
                        findNavController().navigate(
                            R.id.fragmentUnifiedLogin, bundleOf(
                                "HIDE_TOPSPACE" to false,
                                "HIDE_LOGO" to true,
                                "SYNC_VIEW_PROGRESS" to false,
                                "SHOW_SKIP_BUTTON" to false,
                                "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETSYNC.typeId,
                                "SHOW_TOOLBAR" to true,
                                "BACK_TARGET" to R.id.walletTutorialFragment03
                            )
                        )
                    } else {
                        findNavController().navigate(
                            R.id.walletTutorialFragment02, bundleOf().apply {
                                putBoolean("fullscreen", true)
                            }
                        )
                    }
                } else {
                    findNavController().navigate(
                        R.id.fragmentUnifiedLogin, bundleOf(
                            "HIDE_TOPSPACE" to false,
                            "HIDE_LOGO" to false,
                            "SYNC_VIEW_PROGRESS" to false,
                            "SHOW_SKIP_BUTTON" to false,
                            "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETSYNC.typeId,
                            "BACK_TARGET" to R.id.walletTutorialFragment03
                        )
                    )
                }
            }
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWalletAction("wallet-sync")
        }
        binding.fabTicketAdd.contentDescription = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_walletsync)
        binding.fabTicketFilter.contentDescription = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_walletfilter)
        binding.fabTicketFilter.setOnClickListener {
            (walletUIHelper.expandFilterSheet())
        }

        val context = requireContext()
        // setupTickets runs only on this branch, so the adapter exists only once onboarding has
        // been shown. The first visit shows only tutorial 01.
        if (!hasOnboardingWalletBeenShown(context)) {
            startLoadingAnimation(false)
            findNavController().navigate(
                R.id.walletTutorialFragment01, bundleOf(
                    "showtoolbar" to toolbarActive
                )
            )
        } else {
            walletUIHelper.setupBottomFilterSheet()
            setupTickets()
        }

        binding.btnCardHistory.setOnClickListener {
            findNavController().navigate(
                R.id.action_walletFragment_to_walletHistoryFragment,
                bundleOf("showtoolbar" to toolbarActive)
            )
        }


        //Open specific ticket
        arguments?.run {
            val ticketID = getLong("openticketdetail")
            // Posted with zero delay so it runs after onViewCreated returns and setupTickets has
            // filled cardList. The argument is then removed so a recreated view does not open the
            // detail again.
            if (ticketID > 0) {
                val mainLooper = Looper.getMainLooper()
                val handler = Handler(mainLooper)
                handler.postDelayed({
                    openTicketDetailFromArgs(ticketID)
                    //remove "openticketdetail" from base arguments
                    arguments?.remove("openticketdetail")

                }, 0L)
            }
        }

        adaptToParentApp()
    }

    //===========================================================
    //Ticket Filter
    //===========================================================

    private fun applyWalletFilter(filter: TicketManager.FILTERTYPE) {
        // Keeps only active tickets of the chosen filter and refills cardList in place, so the
        // adapter is refreshed rather than replaced.
        cardList.clear()
        cardList.addAll(TicketManager.filterTickets(requireActivity(), filter).filter { ticket ->
            ticket.isTicketActive(requireActivity())
        })

        // runOnUiThread runs the notification immediately when already on the main thread and
        // posts it otherwise.
        requireActivity().runOnUiThread {
            adapter.notifyDataSetChanged()
        }
        if (cardList.isNotEmpty()) {
            val currentOrNextTicketIndex = TicketManager.findNextOrCurrentTicketIndex(cardList)
            // A negative index means no current or next ticket, so the stack stays where it is.
            if (currentOrNextTicketIndex >= 0) {
                binding.recViewWalletStack.scrollToPosition(currentOrNextTicketIndex)
            }
            walletUIHelper.showNoTicketText(null)
        } else {
            walletUIHelper.showNoTicketText(
                MiasanmiaPaymentSingleton.getLocalizedString(
                    R.string.key_wallet_filter_notickets
                )
            )
        }

        //Sheet einfahren (Hiden)
        BottomSheetBehavior.from(binding.layoutSheetTicketfilter.bottomSheetFilter).state =
            BottomSheetBehavior.STATE_HIDDEN

        // Recolored last, after the sheet is hidden, so the buttons match the filter that was just
        // applied.
        walletUIHelper.colorizeFilterButtons(filter)
    }

    //Handle multiple filter Button click (main screen and bottom sheet)
    override fun onClick(v: View?) {
        // Same path as the filter callback: the tag must name a FILTERTYPE constant, and the
        // filter is saved and then applied.
        val filtertype = v?.tag.toString().uppercase(Locale.ROOT)
        val filter = TicketManager.FILTERTYPE.valueOf(filtertype)
        setWalletFilter(filter)
        applyWalletFilter(filter)
    }


    //===========================================================
    //Ticket Setup
    //===========================================================

    private fun setupTickets() {
        // When the last ticket is deleted, an empty list is passed on. With filter ALL this
        // empties cardList; with any other filter refreshTickets reads the tickets again from
        // TicketManager. A card click starts the loading animation and opens the detail view at
        // that adapter position.
        adapter = WalletAdapter(requireActivity(), cardList, object : WalletAdapter.WalletInterface {
            override fun lastTicketDeleted() {
                refreshTickets(arrayListOf())
            }
        }) { _, _, adapterPosition: Int, ticket: WalletCard ->
            startLoadingAnimation(true)
            openTicketDetailView(this, ticket.type, adapterPosition, hasQRCode = hasVisibleQRCode(ticket))
        }

        // Update the filter button states whenever the data changes
        adapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                walletUIHelper.setFilterButtonStates()
            }
        })
        
        
        // Stacks cards top to bottom in pager mode. Each time the front card changes, the counter
        // is updated with that position and the current list size.
        manager = StackLayoutManager(StackLayoutManager.ScrollOrientation.TOP_TO_BOTTOM, 4).apply {
            setItemOffset(128)
            setPagerMode(true)
            setItemChangedListener(object : StackLayoutManager.ItemChangedListener{
                override fun onItemChanged(position: Int) {
                    walletUIHelper.count(position, cardList.size)
                }
            })
        }

        binding.recViewWalletStack.apply {
            layoutManager = manager
            adapter = this@FragmentWallet2021.adapter
        }

        val swipeHandler = object : SwipeToDeleteCallback(requireContext()) {
            // Deletes the card at its adapter position and then resets the counter with -1 and 0.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val adapter = binding.recViewWalletStack.adapter as WalletAdapter
                adapter.deleteTicket(viewHolder.bindingAdapterPosition)
                walletUIHelper.count(-1, 0)
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.recViewWalletStack)

        // Loads the device tickets (second argument true) into the adapter and ends the loading
        // animation started in onViewCreated.
        refreshTickets(TicketManager.readTicketsFromDevice(requireActivity(), true))

        startLoadingAnimation(false)
    }

    private fun refreshTickets(list: List<WalletCard>) {
        cardList.clear()

        // With a filter other than ALL, the list argument is ignored and tickets are read again
        // per filter. The history button is shown only if that set contains an inactive ticket.
        if (readWalletFilter() != TicketManager.FILTERTYPE.ALL) {
            with(ViewVisibilityExtensions) {
                binding.btnCardHistory.visibleOrGone(
                    TicketManager.filterTickets(
                        requireActivity(),
                        readWalletFilter()
                    ).any { !it.isTicketActive(requireActivity()) },
                    true
                )
            }
            cardList.addAll(TicketManager.filterTickets(requireActivity(), readWalletFilter())
                .filter { t -> t.isTicketActive(requireActivity()) })
            walletUIHelper.colorizeFilterButtons(readWalletFilter())

        } else {
            with(ViewVisibilityExtensions) {
                // Example: a list of 5 tickets with 2 inactive gives a cardList of 3 and a visible
                // history button.
                binding.btnCardHistory.visibleOrGone(list.any { !it.isTicketActive(requireActivity()) }, true)
            }
            cardList.addAll(list.filter { t -> t.isTicketActive(requireActivity()) })
        }

        // Notified before counting and scrolling, so the stack lays out the new entries first.
        adapter.notifyDataSetChanged()

        if (cardList.isNotEmpty()) {
            // The counter starts at the first card, for example 0 of 3.
            walletUIHelper.count(0, cardList.size)
        }

        if (cardList.isNotEmpty()) {
            walletUIHelper.showNoTicketText(null)
        }

        //route the cardList to the detail view for main wallet card view pager
        sharedViewModel.sharedWalletCardList.postValue(cardList)

        //Check if there is a card with entry in the order screen -> if yes jump to the card
        //In the case of a push we want to select this notification card
        if (cardList.isNotEmpty()) {
            // Deferred with post until after the RecyclerView has processed the data change.
            // Nothing is scrolled when cardList is empty.
            binding.recViewWalletStack.post {
                // A pending restore from the detail screen takes priority over both the
                // special-card jump and the current-ticket jump.
                if (!gotWalletRestoreRequest) {
                    val current = TicketManager.findNextOrCurrentTicketIndex(cardList)
                    val firstCardAfterDate = TicketManager.findSpecialIndex(cardList, jump2SpecWalletID)
                    try {
                        // A special card is only jumped to when an ID was passed and its index is
                        // not negative; otherwise the current or next ticket is targeted. The ID is
                        // reset to -1 so later refreshes no longer jump to it.
                        if (jump2SpecWalletID > 0 && firstCardAfterDate >= 0) {
                            binding.recViewWalletStack.smoothScrollToPosition(firstCardAfterDate)      //Warte kurz bis layoutmanager bereit -> erst dann klappt direktes scrollen
                            jump2SpecWalletID = -1
                        } else {
                            //Suche current und scrolle hin sonst bleib auf der ersten Position
                            if (current > -1) {
                                binding.recViewWalletStack.smoothScrollToPosition(current)      //Warte kurz bis layoutmanager bereit -> erst dann klappt direktes scrollen
                            }
                        }
                    }catch (e:Exception) {
                        // Any exception from the index lookup or the scroll is only logged, and
                        // the stack stays at its current position.
                        Timber.e(e)
                    }

                } else {
                    //Restore position after returning from ticket detail or coming displayed by a notification
                    binding.recViewWalletStack.scrollToPosition(walletRestorePosition)
                }
            }
        }
    }

    //===========================================================
    //Network status
    //===========================================================

    // Gen a networkeState and enable or disable the add button to synchronize the wallet
    private fun renderNetworkState(networkstate: NetworkStatusState) {
        // Only the connected and disconnected states change anything. Any other state leaves the
        // button and main menu as they were.
        if (networkstate == NetworkStatusState.NetworkStatusConnected) {
            binding.fabTicketAdd.isEnabled = true
            binding.fabTicketAdd.alpha = 1.0f

            MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.enableMainMenu(true)
        } else if (networkstate == NetworkStatusState.NetworkStatusDisconnected) {
            binding.fabTicketAdd.isEnabled = false
            // The disconnected state dims the sync button to 0.3, lower than the 0.4 used for
            // disabled buttons in the offline host.
            binding.fabTicketAdd.alpha = 0.3f

            MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.enableMainMenu(false)
        }
    }

    private fun openTicketDetailFromArgs(ticketID: Long) {
        // Searches only cardList, so a ticket that is inactive or hidden by the current filter
        // opens nothing. The return leaves the whole function at the first matching ID, and the
        // list index becomes the detail position.
        cardList.forEachIndexed { i, ticket ->
            if (ticket.id == ticketID) {
                startLoadingAnimation(true)
                openTicketDetailView(this, ticket.type, i, hasQRCode = hasVisibleQRCode(ticket))
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets screen brightness through BrightnessHelper every time the fragment resumes,
        // including when returning from other screens.
        BrightnessHelper.resetBrightness(requireActivity())
    }

}
