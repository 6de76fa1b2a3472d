/*
 * Shows a selection screen where the user picks wallet cards to transfer into the wallet, then
 * returns to the wallet destination. Arguments decide the toolbar, the fullscreen layout and an
 * optional filter that narrows the loaded ticket types and switches the texts to mobile-order
 * wording. The FANAPP parent app loads cards through a LiveData view model with one retry on an
 * empty result, while other apps collect a lifecycle-bound flow. Each path ends in refreshTickets,
 * which fills the list given to the grid adapter. Saving logs newly chosen mobile tickets when
 * sync logging is enabled, hands each selected card to its add function, and navigates back.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentWalletSyncBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.addWalletEmployeeCard
import de.dradatec.miasanmia.wallet.addWalletMemberCard
import de.dradatec.miasanmia.wallet.addWalletMobileOrder
import de.dradatec.miasanmia.wallet.addWalletMobileTicket
import de.dradatec.miasanmia.wallet.addWalletParking
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.getAppWalletTicketTypeListFromAppConfig
import de.dradatec.miasanmia.wallet.model.TicketLog
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.adapter.WalletGridAdapter
import de.dradatec.miasanmia.wallet.setOnboardingWalletShown
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModelLegacy
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
@OptionalInject
class FragmentWalletSync: Hilt_FragmentWalletSync(R.layout.fragment_wallet_sync) {

    /**
     * Resolved from the fragment's view, so it is only usable while that view exists.
     */
    private val binding by viewBinding(FragmentWalletSyncBinding::bind)

    /**
     * Receives every card refreshTickets is given, of any WalletCard subtype, and is the list
     * passed to the adapter at construction.
     */
    private var cardParkingList: ArrayList<WalletCard> = arrayListOf()
    /**
     * Set in onViewCreated before any load starts, because refreshTickets and the save handler
     * both use it.
     */
    private lateinit var adapter: WalletGridAdapter

    private val viewModelWallet: WalletViewModel by viewModels()
    /**
     * Only initialised in legacyFanAppWay, so it must not be touched on the non-FANAPP path.
     */
    private lateinit var viewModelWalletLegacy: WalletViewModelLegacy

    private var toolbarActive = true
    private var skipAndBlobsNotVisible = false
    /**
     * Lets the legacy observer retry at most once: only the first empty result triggers a reload.
     */
    private var workAroundRetryCount = 0

    /**
     * Empty means no filter; it is passed to the ticket-type lookup for both load paths and also
     * selects the mobile-order texts.
     */
    private var filterArray: List<String> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // OPTIONAL: get toolbar active and optional values
        arguments?.let {
            toolbarActive = it.getBoolean("showtoolbar")
            skipAndBlobsNotVisible = it.getBoolean("fullscreen")
            toolbarActive = it.getBoolean("showtoolbar")
            skipAndBlobsNotVisible = it.getBoolean("fullscreen")
            val filterKeyArray: Array<String>? = it.getStringArray("filterview")
            filterArray = filterKeyArray?.toList() ?: emptyList()
        }
        // With arguments present, a missing key reads as false, so the header and skip button show
        // and the close icon hides; without arguments the layout defaults stay.
        arguments?.getBoolean("fullscreen")?.let {
            with(ViewVisibilityExtensions) {
                binding.progressHeaderViewContainer.visibleOrGone(!it, false)
                binding.tvSkip.visibleOrGone(!it, false)
                binding.ivClose.visibleOrGone(it, false)
            }
        }


        // Hide arena logo sponsor
        binding.root.findViewById<ImageView>(de.dradatec.miasanmia.R.id.ivLogoSponsor)?.visibility = View.GONE


        //listener and header background layout
        LayoutHelper.addBlobHeaderToLayout(
            requireActivity(),
            binding.progressHeaderViewContainer,
            3,
            3,
            null,
            R.string.key_wallet_onboarding_title
        )
        // The toolbar is looked up by id from the root and expected to exist here, unlike the
        // optional sponsor logo above.
        binding.root.findViewById<Toolbar>(de.dradatec.miasanmia.R.id.toolbar).apply {
            with(ViewVisibilityExtensions) {
                this@apply.visibleOrGone(toolbarActive, false)
            }
            background = LayoutHelper.getBootstrapHeaderDrawable()
        }

        // A non-empty filter replaces the title, description, empty-list and button texts with the
        // mobile-order strings.
        if (filterArray.isNotEmpty()) {
            binding.tvTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_sync_mobile_order_title)
            binding.tvDesc.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_sync_mobile_order_text)
            binding.tvNoTickets.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_sync_mobile_order_emtpy)
            binding.btnSave.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_sync_mobile_order_button)
        }

        //click listener
        binding.tvSkip.setOnClickListener {
            // Marks the onboarding as shown before leaving, so skipping counts the same as saving.
            setOnboardingWalletShown(requireContext())
            returnToWallet()
        }
        // Both branches pop back to walletFragment24 without removing it, since the default
        // argument is false.
        binding.ivClose.setOnClickListener {
            if (filterArray.isNotEmpty()) {
                returnToWallet()
            } else {
                returnToWallet(false)

            }
        }

        // trackMobileTicketUsage runs before the selected cards are passed to the add functions,
        // so its comparison uses the tickets saved on the device before this save.
        binding.btnSave.setOnClickListener {
            setOnboardingWalletShown(requireContext())
            startLoadingAnimation(true)
            trackMobileTicketUsage()
            for (data in adapter.getSelectedTickets())
                // The when is a statement without else, so a card of any other subtype is skipped.
                when (data) {
                    is WalletCardParking -> addWalletParking(requireContext(), data)
                    is WalletCardMobileTicket -> addWalletMobileTicket(requireContext(), data)
                    is WalletCardMobileOrder -> addWalletMobileOrder(requireContext(), data)
                    is WalletCardMember -> addWalletMemberCard(requireContext(), data)
                    is WalletCardEmployee -> addWalletEmployeeCard(requireContext(), data)
                }
            returnToWallet()
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWalletAction("wallet-transfer-tickets")
        }


        // start rec view UI
        startLoadingAnimation(true)

        //create adapter
        adapter = WalletGridAdapter(requireActivity(), cardParkingList)

        // Two-column grid.
        binding.recViewSelect.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recViewSelect.adapter = adapter

        //update button color
        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnSave))
        // set up ui for app
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            // FANAPP uses the LiveData-based loader; every other parent app uses the flow below.
            legacyFanAppWay()
        } else {

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and restarts when it
                // returns, and distinctUntilChanged drops a result equal to the previous one.
                viewModelWallet.walletSpecModel23.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).distinctUntilChanged().collect { walletResultFlow ->
                    when (walletResultFlow.status) {
                        ApolloStatus.LOADING -> {
                            Timber.i("-- wallet -- : Loading wallet ongoing")
                        }

                        // Only logged; the loading animation stays on and the list is left
                        // unchanged.
                        ApolloStatus.ERROR -> {
                            Timber.i("-- wallet -- : Loading wallet error")
                        }

                        ApolloStatus.SUCCESS -> {
                            Timber.i("-- wallet -- : Loading wallet success")
                            // The raw wallet data is converted into WalletCard entries before
                            // being shown.
                            refreshTickets(TicketManager.assembleTicketList(walletResultFlow.data))
                            startLoadingAnimation(false)
                        }
                    }
                }

            }

            // load wallet data
            fetchWallet()
        }
    }

    private fun fetchWallet() {
        // Without a token no load is started, so the loading animation is stopped here and the
        // list stays as it was.
        if (LoginManager.readToken2() != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModelWallet.loadWallet(LanguageHelper.currentChannelID,
                    getAppWalletTicketTypeListFromAppConfig(false, filterArray)
                )
            }
        } else {
            startLoadingAnimation(false)
        }
    }

    /**
     * Toggles the grid and the empty text, replaces the list contents, then preselects entries and
     * notifies the adapter, in that order, so preselection sees the new cards.
     */
    fun refreshTickets(refreshedData: List<WalletCard>) {
        with(ViewVisibilityExtensions) {
            binding.recViewSelect.visibleOrGone(refreshedData.isNotEmpty(), false)
            binding.tvNoTickets.visibleOrGone(refreshedData.isEmpty(), false)
        }

        // replace adapter data
        cardParkingList.clear()
        cardParkingList.addAll(refreshedData)

        // set preselected entries
        adapter.preselectLocalTickets()


        //send ok to adapter
        adapter.notifyDataSetChanged()
    }


    @Deprecated("Old way for FanApp")
    private fun legacyFanAppWay() {
        // set up view model
        viewModelWalletLegacy = ViewModelProvider(this@FragmentWalletSync)[WalletViewModelLegacy::class.java]

        // set liveData observable
        viewModelWalletLegacy.walletSpecModel23.observe(viewLifecycleOwner) {
            // Example: first result has a null or empty wallet, so the count goes 0 to 1 and
            // legacyFetchWallet runs again; if the second result is empty too, it falls through
            // and the empty list is shown.
            if (it?.first?.wallet.isNullOrEmpty() && workAroundRetryCount == 0) {
                // retry loading once when the wallet came back empty
                workAroundRetryCount++
                legacyFetchWallet()
                return@observe
            }
            // load list to ui
            refreshTickets(TicketManager.assembleTicketList(it?.first))
            // cancel loading icon
            startLoadingAnimation(false)
        }
        // load wallet data
        legacyFetchWallet()
    }

    /**
     * Mirrors fetchWallet for the legacy view model, calling loadWallet directly instead of in a
     * coroutine.
     */
    private fun legacyFetchWallet() {
        if (LoginManager.readToken2() != null) {
            viewModelWalletLegacy.loadWallet(LanguageHelper.currentChannelID,
                getAppWalletTicketTypeListFromAppConfig(
                    false,
                    filterArray
                )
            )
        } else {
            startLoadingAnimation(false)
        }

    }

    /**
     * A non-null value pops back to walletFragment24, keeping it when false and removing it when
     * true; null instead navigates to a new walletFragment24.
     */
    private fun returnToWallet(inclusive: Boolean? = false) {
        if (inclusive != null) {
            findNavController().popBackStack(R.id.walletFragment24, inclusive)
        } else {
            // navigate to wallet
            findNavController().navigate(R.id.walletFragment24)
        }
    }

    private fun trackMobileTicketUsage() {
        // The config is chosen by parent app; a missing config or flag yields null, which the
        // check below treats as inactive.
        val isLoggingActive = if(MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileTicketing?.syncLoggingActive
        } else {
            MiasanmiaPaymentSingleton.fanAppWalletConfig?.mobileTicketing?.syncLoggingActive
        }
        if (isLoggingActive != true) return // Only run if logging is active

        // The token and the device snapshot are read synchronously, before the coroutine starts.
        val authToken = LoginManager.accessToken
        val savedTickets = TicketManager.readTicketsFromDevice(requireActivity(), true).extractMobileTicketIds()
        val selectedTickets = adapter.getSelectedTickets()
            .filter { it.type == TicketType.MOBILE }
        // Cards that are not WalletCardMobileTicket fall into a null key group.
        val groupedBySourceId = selectedTickets.groupBy { (it as? WalletCardMobileTicket)?.mtSourceId }
        viewLifecycleOwner.lifecycleScope.launch {
            groupedBySourceId.forEach { (mtSourceId, tickets) ->
                val newIds = tickets.extractMobileTicketIds().filter { it !in savedTickets }
                if (newIds.isEmpty()) return@forEach
                val ticketLog = TicketLog(ticketIdList = newIds)
                viewModelWallet.trackMobileTicketUsage(
                    token = authToken,
                    sourceId = mtSourceId.toString(),
                    body = ticketLog,
                )
            }
        }
    }

    /**
     * Keeps only MOBILE cards and returns their ids in list order; duplicates are not removed.
     */
    fun List<WalletCard>.extractMobileTicketIds() = this
        .filter { it.type == TicketType.MOBILE }
        .map { it.id }
}
