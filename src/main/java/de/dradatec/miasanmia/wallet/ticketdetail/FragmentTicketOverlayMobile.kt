/*
 * Shows one mobile ticket of the wallet: its QR code (locked while encrypted, drawn once
 * decrypted), seat and header data, action buttons driven by the server, and the match list of
 * season tickets. onViewCreated wires everything in a fixed order. It resolves the ticket, sets up
 * the bottom sheet and the matches adapter, starts collecting decrypted and dynamic ticket data
 * from WalletRestViewModel, creates the share view model in initSharing, and only then observes
 * its second-market results. initOverlay draws the locally stored data, while requestDynamicData
 * asks the server and manageInfoBlock shows the offline, not-logged-in or wrong-user info. The
 * share, reject and second-market flows store the chosen ticket ids in fields, send requests
 * through WalletTicketShareViewModel and rebuild the overlay through initOverlay when results
 * arrive.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.BottomSheetMobileorderingBinding
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMobileBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ImageExtensions.loadGif
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.extensions.copyToClipboard
import de.dradatec.miasanmia.extensions.isEmailValid
import de.dradatec.miasanmia.extensions.underline
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.getLocalizedString
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.overhaul.isValid
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.hideKeyboard
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import de.dradatec.miasanmia.tools.qrcode.QrCodeUtils
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.TicketMobileHelper
import de.dradatec.miasanmia.wallet.TicketShareHelper.TICKETSHARETYPE
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.adapter.MatchTicketAdapter
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.manageSeatDisplay
import de.dradatec.miasanmia.wallet.matchDate
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionState
import de.dradatec.miasanmia.wallet.model.SecondMarket
import de.dradatec.miasanmia.wallet.model.Ticket
import de.dradatec.miasanmia.wallet.model.TicketRejectInfo
import de.dradatec.miasanmia.wallet.model.TicketShareInfo
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletResponseData
import de.dradatec.miasanmia.wallet.shareLink
import de.dradatec.miasanmia.wallet.ticketdetail.helper.MobileTicketHelper
import de.dradatec.miasanmia.wallet.ticketdetail.viewmodel.MobileTicketViewModel
import de.dradatec.miasanmia.wallet.viewmodel.PrivateKeyTrigger
import de.dradatec.miasanmia.wallet.viewmodel.SharedWalletViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletRestViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletTicketShareViewModel
import de.dradatec.miasanmia.wallet.wallet24.walletLocalization1
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Date
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber
import de.dradatec.miasanmia.wallet.model.Decrypted

/**
 * Hilt entry point for the ticket detail. newInstance hands the ticket over as the ticketItem
 * property, not through the arguments Bundle, so after the fragment is recreated the ticket is
 * looked up again from the shared wallet list.
 */
@AndroidEntryPoint
@OptionalInject
class FragmentTicketOverlayMobile : Hilt_FragmentTicketOverlayMobile(R.layout.fragment_ticket_overlay_mobile) {

    //region helper flags
    private var maxBrightnessRequested: Boolean = false
    /**
     * Read from the "history" argument. When true, the overlay shows the expired-ticket label and
     * initOverlay skips dynamic data and action setup.
     */
    private var isHistoric: Boolean = false
    /**
     * Last state applied by manageInfoBlock. initOverlay passes it to setupStaticData, so a
     * rebuild keeps the login or offline info.
     */
    private var mutState: INFOBLOCKSTATE = INFOBLOCKSTATE.UNKNOWN
    //endregion

    //region Views
    val binding by viewBinding(FragmentTicketOverlayMobileBinding::bind)
    /**
     * These bottom sheet fields are lateinit and are assigned in onViewCreated before anything
     * reads them, including onResume and initOverlay.
     */
    private lateinit var bottomSheet: LinearLayout
    private lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var sheetBinding: BottomSheetMobileorderingBinding
    /**
     * Created only for season tickets. For other types it stays null and the recycler view gets no
     * adapter.
     */
    private var adapterMatches: MatchTicketAdapter? = null
    //endregion

    var ticketItem: WalletCardMobileTicket? = null
    /**
     * Activity-scoped, so it holds the same wallet card list as the other fragments of the
     * activity. onViewCreated indexes it by the "count" argument.
     */
    private val sharedViewModel: SharedWalletViewModel by activityViewModels()

    /**
     * True only for season tickets. A null ticketItem gives false, because null never equals
     * SEASON.
     */
    val menuActive: Boolean
        get() = (ticketItem?.mtType == MobileTicketType.SEASON)

    //region viewModels
    private lateinit var walletTicketShareViewModel: WalletTicketShareViewModel
    private lateinit var mobileticketViewModel: MobileTicketViewModel
    /**
     * Fragment-scoped. It must be assigned before updateQrData or setupDynamicData run, which
     * onViewCreated ensures by creating it first.
     */
    lateinit var walletRestViewModel: WalletRestViewModel
    //endregion

    private var securityDownload = false
    /**
     * Last invitation URL from a successful link share. The copy button reads it at click time.
     */
    private var invitationLink: String = ""
    /**
     * Set by startShareDialog and startRejectDialog before their dialogs appear, then read by the
     * forward and reject buttons. The value is -1 until a dialog has been opened.
     */
    private var currentShareTicketID: Long = -1L
    private var currentShareSourceID: Int = -1
    /**
     * One list instance for the fragment's lifetime: it is passed to the matches adapter, and
     * manageMatches refills it in place.
     */
    private var matchData: ArrayList<Ticket> = ArrayList()

    //region lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays 0, the first card, if reading "count" fails. For example, with null arguments the
        // cast of null to Int throws and is caught below.
        var count = 0
        try {
            count = arguments?.getInt("count") as Int
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
        // Recreated without newInstance (e.g. on rotation): the ticket is the one the pager holds at "count".
        ticketItem = ticketItem ?: sharedViewModel.sharedWalletCardList.value?.getOrNull(count) as? WalletCardMobileTicket

        // A missing "history" key reads as false, which is the case for bundles built by
        // newInstance.
        isHistoric = arguments?.getBoolean("history") as Boolean
        if (isHistoric) {
            binding.tvTicketHistoric.text =
                getLocalizedString(R.string.key_wallet_expired_ticket_ticket_text)
            visibleOrGone(binding.tvTicketHistoric, true, true)
        }

        arguments?.let {
            // Embedded fragments hide their own navigation bar.
            val isEmbedded = it.getBoolean("embedded_fragment")
            visibleOrGone(binding.layoutNavigation, !isEmbedded, false)
        }

        // Close hands the pager position to closeDetailView and then undoes any brightness boost
        // made for the QR code.
        binding.tvClose.setOnClickListener {
            closeDetailView(count)

            BrightnessHelper.resetBrightness(requireActivity())
        }
        binding.ivMore.setOnClickListener { clickOnMenu() }
        binding.tvMore.setOnClickListener { clickOnMenu() }
        binding.ivCloseMore.setOnClickListener { clickOnMenuCloseMore() }

        sheetBinding = binding.layoutSheetMobileordering
        bottomSheet = sheetBinding.bottomSheetMobileordering
        sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // The ordering sheet starts hidden. Its behavior is passed on later through
        // setupStaticData.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        val contentDescription =
            getLocalizedAccessibilityBundleString(R.string.key_vo_mobileticketmatches)

        binding.tvMore.contentDescription = contentDescription
        binding.ivMore.contentDescription = contentDescription
        binding.ivQRCode.contentDescription = "QR Code ${ticketItem?.mtMatch?.event}"

        ticketItem?.let {
            if (it.mtType == MobileTicketType.SEASON) {
                // The season adapter gets callbacks that route each listed match into the same
                // share, reject and second-market flows the single-ticket buttons use, keyed by
                // that match's own ids.
                adapterMatches = MatchTicketAdapter(
                    requireActivity(), matchData, it.mtSourceId, it.id,
                    object : MatchTicketAdapter.TicketShareInterface {
                        override fun shareTicket(id: Long, sourceId: Int) {
                            trackAction("wallet-redirect")
                            // Note the swapped order: the callback delivers id first, while
                            // startShareDialog takes the source id first.
                            startShareDialog(sourceId, id)
                        }

                        override fun rejectTicket(id: Long) {
                            startRejectDialog(id)
                        }

                        override fun trackSecondMarketAdd() {
                            trackAction("wallet-secondmarket")
                        }

                        override fun add2SecondMarket(id: Long) {
                            addToSecondMarket(id)
                        }

                        override fun removeFromSecondMarket(id: Long) {
                            this@FragmentTicketOverlayMobile.removeFromSecondMarket(id)
                        }

                    })
            }

            binding.recViewMatches.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.recViewMatches.adapter = adapterMatches
        }

        // Draws the stored code immediately, before any decryption result arrives.
        ticketItem?.let {
            it.qrCodeOrSerialNumber?.let { state ->
                displayCode(state)
            }
        }

        // region new stuff login
        walletRestViewModel = ViewModelProvider(this).get(WalletRestViewModel::class.java)

        // Ticket-Data and Ticket-Infos are updated in DynamicTicketData and Ticket Object
        viewLifecycleOwner.lifecycleScope.launch {
            // combine waits until both flows have emitted once, then emits a new pair whenever
            // either changes, so the collector always sees the latest dynamic data together with
            // the latest ticket. The coroutine ends with the view lifecycle.
            walletRestViewModel.dynamicTicketData.combine(walletRestViewModel.ticket) { response, ticket ->
                Pair(response, ticket)
            }.collect(TicketResponseCollector(this, this@FragmentTicketOverlayMobile))
        }

        // Requests decryption for this ticket as the view appears, using the OnAppear trigger. The
        // result reaches the UI through the collector launched above.
        updateQrData(PrivateKeyTrigger.OnAppear)
        // Start loading dynamic data
        ticketItem?.let {
            // Binds the login button and help text and starts the server request. That request may
            // set the info block to offline or not logged in straight away.
            setupDynamicData(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Decryption errors are collected separately and handed to DecryptionAlertCollector
            // together with the root view.
            walletRestViewModel.decryptionError.collect(DecryptionAlertCollector(view, this@FragmentTicketOverlayMobile))
        }

        // initialize share-elements-handling
        initSharing()
        // endregion

        checkButtonColorForFanApp(requireActivity(),
            listOf(
                binding.btnDownloadMobile,
                binding.btnDownloadPDF,
                binding.btn3DArena,
                binding.btnForwardSingle,
                binding.btnRejectInvitation,
                binding.btnTicketMarketAdd,
                binding.btnTicketMarketRemove,
                binding.btnTicketWebShop,
                binding.btnLicensePlateRegistration,
                binding.btnTicketLogin
            )
        )

        // reload the overlay after a second market change
        walletTicketShareViewModel.ticketSecondMarketAdd.observe(viewLifecycleOwner) {
            // Rebuilds from local data after a second-market change and stops the spinner started
            // in sendSecondMarketRequestWithFeedback. The observe calls here work only because
            // initSharing has already assigned walletTicketShareViewModel; moving them above that
            // call would throw an uninitialized lateinit exception.
            initOverlay()
            startLoadingAnimation(false)
        }
        walletTicketShareViewModel.ticketSecondMarketRemove.observe(viewLifecycleOwner) {
            initOverlay()
            startLoadingAnimation(false)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // observeLoginState starts each time the view reaches STARTED and is cancelled when
            // the view drops below it, so login changes are handled only while the view is
            // visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeLoginState(view, this@FragmentTicketOverlayMobile) }
        }

        // Arena3d-Handling ------------------------- handling 3d-Arena-Buttons

        ticketItem?.mtClassification?.let { classification ->
            var arenaBase: String? = null
            // Chooses the 3D arena base URL for the host app. It stays null for other app types,
            // for parking tickets in the arena app, or when the service is inactive, and
            // manage3dArenaButton then receives null.
            when (MiasanmiaPaymentSingleton.parentApp) {
                //handles presence of 3dArena service
                MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> {
                    // no 3D arena for parking tickets
                    val service = MiasanmiaPaymentSingleton.appConfigArenaApp
                        ?.takeIf {
                            classification != MobileTicketClassification.PARKING
                        }
                        ?.services
                        ?.arena3d
                        ?.takeIf {
                            it.isActive
                        }

                    arenaBase = service?.baseUrl
                }
                MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> {
                    // The fan app uses the global URL only when arena3dActive is exactly true; a
                    // null flag counts as inactive.
                    arenaBase = MiasanmiaPaymentSingleton.arena3dUrl
                        ?.takeIf {
                            MiasanmiaPaymentSingleton.arena3dActive == true
                        }
                }
                else -> {}
            }

            MobileTicketHelper().manage3dArenaButton(arenaBase, requireActivity(), binding, ticketItem)
        }
        // end region

        // focus on the header element
        view.post {
            // Posted so that the header is focused after the first layout pass.
            MobileTicketHelper().focusHeadeElement(requireActivity(), binding)
        }
    }

    /**
     * Redraws the overlay from the locally stored ticket and, for current tickets, requests server
     * data again and rebinds the action buttons. It runs again after every share, reject, cancel
     * or second-market result, so each step here must be safe to repeat.
     */
    fun initOverlay() {
        // The local copy shadows the property, so the rest of the method works on a non-null
        // ticket captured at entry.
        val ticketItem = ticketItem ?: return

        // static data from the local wallet, dynamic data is requested from the server
        MobileTicketHelper().setupHeader(requireActivity(), binding, ticketItem)

        ticketItem?.qrCodeOrSerialNumber?.let {
            displayCode(it)
        }

        // Parking tickets relabel the block field as the parking slot and widen its value view.
        if (ticketItem.mtClassification == MobileTicketClassification.PARKING) {
            binding.tvSeatBlock.text = getLocalizedString(R.string.key_mobile_ticket_parking_slot)
            binding.tvSeatBlockVal.maxWidth = 640
        }

        manageSeatDisplay(
            ticket = ticketItem,
            block = binding.tvSeatBlockVal,
            row = binding.tvSeatRowVal,
            seat = binding.tvSeatSeatVal,
            blockCategoryView = binding.tvBlockCategory,
            vip = null,
            rowTitle = binding.tvSeatRow,
            seatTitle = binding.tvSeatSeat,
            offlineCapable = true
        )

        // mutState is passed on so that the static data reflects the last info-block state set by
        // manageInfoBlock.
        MobileTicketHelper().setupStaticData(
            requireActivity(),
            this,
            binding,
            ticketItem,
            isHistoric,
            sheetBinding,
            sheetBehavior,
            mutState
        )

        // Expired tickets get no server request and no action button handlers.
        if (!isHistoric) {
            setupDynamicData(ticketItem)
            setupActions(ticketItem)
        }

        // Menu button for season tickets
        val isSeason = ticketItem.mtType == MobileTicketType.SEASON
        // ivMore is visible only for non-season tickets; there it stays disabled and drawn at
        // alpha 0.2.
        visibleOrGone(binding.ivMore, !isSeason, false)
        visibleOrGone(binding.tvMore, isSeason, false)
        binding.ivMore.isEnabled = ticketItem.mtType == MobileTicketType.SEASON
        binding.ivMore.alpha = if (ticketItem.mtType == MobileTicketType.SEASON) 0.0f else 0.2f
        binding.tvMore.isEnabled = ticketItem.mtType == MobileTicketType.SEASON
        // This second decision for tvMore wins over the one above: tvMore is visible only for
        // season tickets whose detail scroll view is not currently visible.
        visibleOrGone(
            binding.tvMore,
            isSeason && binding.scrollviewDetail.visibility != View.VISIBLE,
            true
        )
    }

    /**
     * Creates the share view model and binds the whole forward, link-share and reject UI.
     * onViewCreated must call it before observing second-market results, because
     * walletTicketShareViewModel is assigned here.
     */
    private fun initSharing() {

        walletTicketShareViewModel = ViewModelProvider(this).get(WalletTicketShareViewModel::class.java)
        walletTicketShareViewModel.ticketReject.observe(viewLifecycleOwner) { today ->
            today.contentIfNotHandled?.let {
                visibleOrGone(binding.tvReject, true, true)
                visibleOrGone(binding.tvError, false, true)
                // A result list whose first entry has state SUCCESS closes the reject dialog and
                // rebuilds the overlay. An empty list or any other state swaps the prompt text for
                // the error text and keeps the dialog open.
                if (it.isNotEmpty() && it[0].state == "SUCCESS") {
                    // Statistics
                    shareReady(TICKETSHARETYPE.REJECT)

                    visibleOrGone(binding.layoutDialogReject, false, true)
                } else {
                    visibleOrGone(binding.tvReject, false, true)
                    visibleOrGone(binding.tvError, true, true)
                }
                // The spinner started by btnReject stops in both outcomes.
                startLoadingAnimation(false)
            }
        }
        // Rejects the ticket id saved by startRejectDialog. Without a stored access token, no
        // request is sent.
        binding.btnReject.setOnClickListener {
            startLoadingAnimation(true)
            // Statistics
            trackAction("wallet-withdraw")
            LoginManager.readToken2()?.access?.raw?.let {
                val listRejectInfo = listOf(TicketRejectInfo(currentShareTicketID))
                walletTicketShareViewModel.rejectMobileTicket(it, listRejectInfo)
            }
        }
        // Resets the dialog to its prompt state so the next opening starts clean, rebuilds the
        // overlay and hides the dialog.
        binding.btnCancel.setOnClickListener {
            initOverlay()
            visibleOrGone(binding.tvReject, true, true)
            visibleOrGone(binding.tvError, false, true)

            shareReady(TICKETSHARETYPE.CANCEL)

            visibleOrGone(binding.layoutDialogReject, false, true)
        }
        // Same reset as btnCancel, for the close icon.
        binding.ivDialogRejectClose.setOnClickListener {
            initOverlay()
            visibleOrGone(binding.tvReject, true, true)
            visibleOrGone(binding.tvError, false, true)

            shareReady(TICKETSHARETYPE.CANCEL)

            visibleOrGone(binding.layoutDialogReject, false, true)
        }

        // The early return skips results already consumed. For a fresh result, the branch follows
        // the radio option still selected in the dialog.
        walletTicketShareViewModel.ticketShare.observe(viewLifecycleOwner) { today ->
            if (today.hasBeenHandled) return@observe
            today.contentIfNotHandled?.let {
                when (binding.groupOptions.checkedRadioButtonId) {
                    R.id.radio_mail -> {
                        // A mail success swaps the form for the mail success panel; a failure
                        // shows tvFwdError. Either way the address field is cleared and the
                        // keyboard hidden.
                        if (it.isNotEmpty() && it[0].state == "SUCCESS") {
                            visibleOrGone(binding.layoutShare, false, true)
                            visibleOrGone(binding.layoutSuccess, true, true)
                            visibleOrGone(binding.layoutSuccessLink, false, true)
                            shareReady(TICKETSHARETYPE.EMAIL)
                        } else {
                            visibleOrGone(binding.tvFwdError, true, true)
                        }
                        binding.tiEmailAddress.setText("")
                        hideKeyboard(requireView())
                    }
                    R.id.radio_link -> {
                        // A link success stores the invitation URL, passes it to shareLink and
                        // shows it next to a copy button.
                        if (it.isNotEmpty() && it[0].state == "SUCCESS") {
                            visibleOrGone(binding.layoutShare, false, true)
                            visibleOrGone(binding.layoutSuccess, false, true)
                            visibleOrGone(binding.layoutSuccessLink, true, true)
                            invitationLink = it[0].invitationUrl
                            shareLink(requireActivity(), invitationLink)
                            binding.tvCopyClipboard.text = invitationLink
                            shareReady(TICKETSHARETYPE.LINK)
                        } else {
                            visibleOrGone(binding.tvFwdLinkError, true, true)
                        }
                    }
                }
                startLoadingAnimation(false)
            } ?: run {
                val message = getLocalizedString(R.string.key_mobile_ticket_forward_link_error)
                showAppDefaultDialog(
                    requireActivity(),
                    message,
                    justConfirm = true,
                    dismissOk = {
                        startLoadingAnimation(false)
                    },
                    dismissCancel = { })
            }
        }

        // Switching to link disables and dims the email field and always enables forwarding.
        // Switching to mail checks the typed address again, so the button state matches it.
        binding.groupOptions.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {
                R.id.radio_mail -> {
                    visibleOrGone(binding.tlEmailAddress, true, true)
                    visibleOrGone(binding.tvFwdError, false, true)
                    visibleOrGone(binding.tvFwdLinkError, false, true)

                    binding.tlEmailAddress.isEnabled = true
                    binding.tlEmailAddress.alpha = 1.0f

                    binding.btnFwd.isEnabled = isEmailValid(binding.tiEmailAddress.text.toString())
                }

                R.id.radio_link -> {
                    visibleOrGone(binding.tlEmailAddress, false, true)
                    visibleOrGone(binding.tvFwdError, false, true)
                    visibleOrGone(binding.tvFwdLinkError, false, true)

                    binding.tlEmailAddress.isEnabled = false
                    binding.tlEmailAddress.alpha = 0.5f

                    binding.btnFwd.isEnabled = true
                }
            }
        }
        // Sends a forward request for the ticket saved by startShareDialog. Both modes build the
        // same TicketShareInfo list carrying whatever address is typed, and in link mode the
        // request goes out whatever that address is.
        binding.btnFwd.setOnClickListener {
            startLoadingAnimation(true)

            LoginManager.readToken2()?.access?.raw?.let {
                val emailAddress = binding.tiEmailAddress.text.toString()
                val listTicketInfo = listOf(
                    TicketShareInfo(emailAddress, currentShareTicketID)
                )
                // The source id is sent as a string; for example, source id 7 becomes "7".
                val responseTicketID = "${currentShareSourceID}"

                when (binding.groupOptions.checkedRadioButtonId) {
                    R.id.radio_link -> {
                        trackAction("wallet-redirected-via-link")
                    }
                    R.id.radio_mail -> {
                        trackAction("wallet-redirected-via-email")
                    }
                }

                // Tracking happens before this check, so an invalid address in mail mode is still
                // counted but sends nothing.
                if (isEmailValid(emailAddress) || binding.groupOptions.checkedRadioButtonId == R.id.radio_link) {
                    walletTicketShareViewModel.shareMobileTicket(it, responseTicketID, listTicketInfo)
                }
            }
        }
        // Closing the share dialog restores the form panel and hides the success and error views
        // for the next opening.
        binding.ivClose.setOnClickListener {
            initOverlay()
            visibleOrGone(binding.layoutShare, true, true)
            visibleOrGone(binding.layoutSuccess, false, true)
            visibleOrGone(binding.layoutSuccessLink, false, true)
            visibleOrGone(binding.tvFwdLinkError, false, true)
            shareReady(TICKETSHARETYPE.CANCEL)
            visibleOrGone(binding.layoutDialogShare, false, true)
        }

        (binding.groupOptions.getChildAt(0) as MaterialRadioButton).text =
            getLocalizedString(R.string.key_mobile_ticket_forward_select_email)
        (binding.groupOptions.getChildAt(1) as MaterialRadioButton).text =
            getLocalizedString(R.string.key_mobile_ticket_forward_select_link)
        // The labels above rely on the first two children of groupOptions being
        // MaterialRadioButtons; any other child type at those positions makes the casts throw
        // ClassCastException.
        binding.tlEmailAddress.hint = getLocalizedString(R.string.key_mobile_ticket_forward_email)

        // Re-evaluates the forward button on every change of the address text.
        binding.tiEmailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnFwd.isEnabled = isEmailValid(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Copies the last stored invitation link.
        binding.btnCopyClipboard.setOnClickListener {
            copyToClipboard(requireActivity(), invitationLink)
        }
    }

    /**
     * Final step of every share, reject and cancel path: it rebuilds the overlay through
     * initOverlay.
     */
    private fun shareReady(type: TICKETSHARETYPE? = null) {
        initOverlay()
    }

    /**
     * Asks WalletRestViewModel to decrypt this ticket's QR code; nothing happens without a ticket
     * or an event id. The trigger passes along whether the request comes from the view appearing
     * or from the manual button.
     */
    private fun updateQrData(privateKeyTrigger: PrivateKeyTrigger) {
        ticketItem?.let {
            it.eventId?.let { eventId ->
                walletRestViewModel.tryDecrypt(eventId, it.id, privateKeyTrigger)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Clears any spinner left running when the fragment was paused.
        startLoadingAnimation(false)

        // The brightness boost is applied only when the arguments ask for it; a missing key or
        // null arguments give false.
        maxBrightnessRequested = arguments?.getBoolean("maxbrightness") == true
        // maximum brightness for the QR code if it was requested
        if (maxBrightnessRequested) {
            BrightnessHelper.adjustBrightness(requireActivity())
        }

        // Accessibility and header focus are applied again on each resume.
        MobileTicketHelper().applyAccessibility(requireActivity(), binding, sheetBinding, ticketItem)
        MobileTicketHelper().focusHeadeElement(requireActivity(), binding)

    }

    /**
     * Renders either the locked or the decrypted code. The locked branch also binds the manual
     * key-request button. The decrypted branch hides all lock UI, including a progress bar that
     * may still be animating from a manual request.
     */
    fun displayCode(qrCode: QrCodeEncryptionState) {
        when (qrCode) {
            is QrCodeEncryptionState.Encrypted -> {
                // The offline-activity flag is passed into walletLocalization1, along with inline
                // German and English texts, for both labels below.
                val isOffline = requireActivity() is WalletOfflineActivity

                visibleOrGone(binding.ivQRLock, true, true)
                visibleOrGone(binding.ivQRCode, true, false)
                visibleOrGone(binding.tvCode, true, false)
                visibleOrGone(binding.ivImAlive, true, false)
                visibleOrGone(binding.tvEncryptedCodeAdvice, true, true)
                binding.tvEncryptedCodeAdvice.text =
                    resources.getString(R.string.key_wallet_qr_encrypted_text).walletLocalization1(
                        isOffline,
                        "Der QR-Code wird einige Stunden vor Spielbeginn entschl\u00fcsselt",
                        "The QR-Code will be decrypted several hours prior to the match kickoff"
                    )
                visibleOrGone(binding.ivLock, true, true)
                visibleOrGone(binding.btnFetchKeyManually, true, true)

                binding.btnFetchKeyManually.text =
                    resources.getString(R.string.key_wallet_qr_encrypted_button).walletLocalization1(
                        isOffline,
                        "Schl\u00fcssel anfordern",
                        "Request key"
                    )
                // A manual request hides the button and shows a determinate progress bar in its
                // place. The bar gets the button's height, read after layout through post, and
                // animates while the key is fetched.
                binding.btnFetchKeyManually.setOnClickListener {
                    updateQrData(PrivateKeyTrigger.Manual)
                    binding.btnFetchKeyManually.visibility = View.GONE
                    binding.progressFetchKey.visibility = View.VISIBLE
                    binding.progressFetchKey.progress = 0
                    binding.progressFetchKey.max = 100
                    binding.btnFetchKeyManually.post {
                        binding.progressFetchKey.layoutParams = binding.progressFetchKey.layoutParams.apply {
                            height = binding.btnFetchKeyManually.height
                        }
                    }

                    // progress bar runs while the key is requested
                    var elapsedTime = 0L
                    // Ticks every 100 ms for 10 s, with progress = elapsed * 100 / 10000, so at
                    // 2500 ms it shows 25. The tick at 10000 ms shows 100 and posts no further
                    // tick, 101 ticks in total.
                    val timeIntervall = 100L
                    val countTime = 10000L

                    val mainHandler = Handler(Looper.getMainLooper())
                    val runnable = object : Runnable {
                        override fun run() {
                            // Stops ticking once the fragment's view is gone, since binding can't
                            // be used then.
                            if (view == null) return
                            binding.progressFetchKey.progress = (elapsedTime * 100 / countTime).toInt()
                            if (elapsedTime < countTime) {
                                elapsedTime += timeIntervall
                                mainHandler.postDelayed(this, timeIntervall)
                            }
                        }
                    }
                    mainHandler.post(runnable)
                }

                binding.ivImAlive.loadGif(R.raw.ticket_animation) { }
                // The lock overlay sits on a QR image built from a constant string, so none of the
                // ticket's data is drawn while the code is encrypted.
                val bitmapLock: Bitmap? = QrCodeUtils.createQRCode3("THATSNOTASERIALNUMBER", 800, 2)
                bitmapLock?.let { bitmap ->
                    binding.ivQRCode.load(bitmap, false) {
                        bitmap.recycle()
                    }
                }
            }
            is QrCodeEncryptionState.Decrypted -> {
                val qrCodeText = qrCode.data.raw
                // An empty decrypted text hides the code image, its text and the animation, and
                // skips the rendering below.
                visibleOrGone(binding.ivQRCode, qrCodeText.isNotEmpty(), true)
                visibleOrGone(binding.tvCode, qrCodeText.isNotEmpty(), true)
                visibleOrGone(binding.ivImAlive, qrCodeText.isNotEmpty(), true)
                visibleOrGone(binding.tvEncryptedCodeAdvice, false, true)
                visibleOrGone(binding.btnFetchKeyManually, false, true)
                visibleOrGone(binding.ivLock, false, true)
                visibleOrGone(binding.ivQRLock, false, true)
                visibleOrGone(binding.progressFetchKey, false, true)

                if (qrCodeText.isNotEmpty()) {
                    binding.ivImAlive.loadGif(R.raw.ticket_animation) { }

                    val bitmap: Bitmap? = QrCodeUtils.createQRCode3(qrCodeText, 800, 2)
                    bitmap?.let { qrBitmap ->
                        binding.ivQRCode.load(qrBitmap, false) {
                            qrBitmap.recycle()
                        }
                    }

                    binding.tvCode.text = qrCodeText
                }
            }
        }
    }

    /**
     * Binds the login button, sets the help-link text and then asks the server for dynamic data.
     * Called from onViewCreated and from every non-historic initOverlay.
     */
    private fun setupDynamicData(ticket: WalletCardMobileTicket) {
        binding.btnTicketLogin.setOnClickListener {
            BrightnessHelper.resetBrightness(requireActivity())

            // The arena app also asks for the toolbar and back button; both variants pass
            // walletDetailPager as BACK_TARGET.
            if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin,
                    bundleOf(
                        "BACKBUTTON_ACTIVE" to true,
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETDETAIL.typeId,
                        "SHOW_TOOLBAR" to true,
                        "BACK_TARGET" to R.id.walletDetailPager
                    )
                )
            } else {
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin,
                    bundleOf(
                        "BACK_TARGET" to R.id.walletDetailPager,
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETDETAIL.typeId
                    )
                )
            }
        }

        binding.tvTicketHelp.text =
            getLocalizedString(resources.getString(R.string.key_mobile_ticket_help))
        binding.tvTicketHelp.underline()
        requestDynamicData(ticket.mtSourceId, ticket.id)
    }

    /**
     * Decides between fetching and showing an info block. The offline activity always gets
     * OFFLINE. Otherwise, a device without network, a missing or empty access token, or a token
     * not valid at the current time gives NOTLOGGEDIN; only when all checks pass does the fetch
     * start.
     */
    private fun requestDynamicData(sourceId: Int, ticketId: Long) {

        if (requireActivity() !is WalletOfflineActivity) {
            val token = LoginManager.readToken2()
            val accessToken = token?.access?.raw
            // A null token or a null access part counts as invalid.
            val tokenValid = token?.access?.isValid(OffsetDateTime.now()) ?: false

            if (!networkStatusViewModel.isDeviceOnline() || accessToken.isNullOrEmpty() || !tokenValid) {
                manageInfoBlock(INFOBLOCKSTATE.NOTLOGGEDIN)
            } else {
                // Both ids are sent as strings. The response arrives through the dynamicTicketData
                // flow collected in onViewCreated.
                walletRestViewModel.fetchDynamicTicketData(accessToken, "$sourceId", "$ticketId")
            }
        } else {
            manageInfoBlock(INFOBLOCKSTATE.OFFLINE)
        }
    }

    /**
     * Shows exactly the buttons whose action codes the server listed. For example, actions
     * [DOWNLOAD_PDF, WEBSHOP] show the actions layout with only those two buttons, and an empty
     * list hides the whole layout.
     */
    fun manageActions(liveDataTicket: WalletResponseData) {
        visibleOrGone(binding.layoutActions, liveDataTicket.actions.isNotEmpty(), true)
        visibleOrGone(
            binding.btnDownloadMobile,
            liveDataTicket.actions.contains("DOWNLOAD_MOBILE"),
            true
        )
        visibleOrGone(
            binding.btnDownloadPDF,
            liveDataTicket.actions.contains("DOWNLOAD_PDF"),
            true
        )
        visibleOrGone(
            binding.btnForwardSingle,
            liveDataTicket.actions.contains("FORWARD_SINGLE"),
            true
        )
        visibleOrGone(
            binding.btnRejectInvitation,
            liveDataTicket.actions.contains("REJECT_INVITATION"),
            true
        )
        visibleOrGone(
            binding.btnTicketMarketAdd,
            liveDataTicket.actions.contains("TICKET_MARKET_ADD"),
            true
        )
        visibleOrGone(
            binding.btnTicketMarketRemove,
            liveDataTicket.actions.contains("TICKET_MARKET_REMOVE"),
            true
        )
        visibleOrGone(binding.btnTicketWebShop, liveDataTicket.actions.contains("WEBSHOP"), true)

        // The license plate button appears only when parkingUrl is non-empty; its click opens that
        // URL.
        if (!liveDataTicket.parkingUrl.isNullOrEmpty()) {
            visibleOrGone(binding.btnLicensePlateRegistration, true, true)
            binding.btnLicensePlateRegistration.setOnClickListener {
                trackAction("wallet-kennzeichenerkennung")
                linkOut(requireActivity(), liveDataTicket.parkingUrl)
            }
        }
        // Stored rather than applied: the download click handlers read it at click time, so they
        // follow the latest response without being rebound.
        securityDownload =
            liveDataTicket.actions.contains("SECURITY_PROMPT_4_DOWNLOAD")
    }

    /**
     * The receiver title and content are shown together, and only when the helper returns
     * non-empty text.
     */
    fun manageReceivers(liveDataTicket: WalletResponseData) {
        val receiverInfo = TicketMobileHelper.getReceiverListContent(liveDataTicket.receivr)
        val showReceivers = !receiverInfo.isNullOrEmpty()
        visibleOrGone(binding.tvContentReceiver, showReceivers, true)
        visibleOrGone(binding.tvTitleReceiver, showReceivers, true)

        if (!receiverInfo.isNullOrEmpty()) {
            binding.tvContentReceiver.text = receiverInfo
        }
    }

    /**
     * Binds the handlers of every action button. Visibility is handled separately by
     * manageActions, so handlers exist even for hidden buttons.
     */
    private fun setupActions(ticket: WalletCardMobileTicket) {
        binding.btnDownloadMobile.setOnClickListener {
            // With the security flag set, the download starts only after the user confirms. The
            // tracking call at the end of the handler runs on every click, whatever the dialog's
            // outcome.
            if (securityDownload) {
                MaterialDialog(requireContext()).show {
                    title(text = getLocalizedString(R.string.key_mobile_ticket_security_prompt_title))
                    message(text = getLocalizedString(R.string.key_mobile_ticket_security_prompt_text))
                    positiveButton(
                        text = getLocalizedString(R.string.key_mobile_ticket_security_prompt_ok),
                        click = {
                            MobileTicketHelper().startDownloadMobile(requireActivity(), ticket) {
                                startLoadingAnimation(
                                    it
                                )
                            }
                            this.dismiss()
                        })
                    negativeButton(
                        text = getLocalizedString(R.string.key_mobile_ticket_security_prompt_abort)
                    ) {
                        this.dismiss()
                    }
                }
            } else {
                // The helper reports its busy state through this callback, which drives the
                // loading animation.
                MobileTicketHelper().startDownloadMobile(requireActivity(), ticket) {
                    startLoadingAnimation(
                        it
                    )
                }
            }
            trackAction("wallet-add-wallet")
        }
        // Same confirmation pattern for the PDF download.
        binding.btnDownloadPDF.setOnClickListener {
            if (securityDownload) {
                MaterialDialog(requireContext()).show {
                    title(text = getLocalizedString(R.string.key_mobile_ticket_security_prompt_title))
                    message(text = getLocalizedString(R.string.key_mobile_ticket_security_prompt_text))
                    positiveButton(
                        text = getLocalizedString(R.string.key_mobile_ticket_security_prompt_ok),
                        click = {
                            MobileTicketHelper().startDownloadPDF(requireActivity(), ticket) {
                                startLoadingAnimation(
                                    it
                                )
                            }
                            this.dismiss()
                        })
                    negativeButton(
                        text = getLocalizedString(R.string.key_mobile_ticket_security_prompt_abort)
                    ) {
                        this.dismiss()
                    }
                }
            } else {
                MobileTicketHelper().startDownloadPDF(requireActivity(), ticket) {
                    startLoadingAnimation(
                        it
                    )
                }
            }
            trackAction("wallet-print-at-home")
        }

        binding.btnForwardSingle.setOnClickListener {
            // Statistics
            trackAction("wallet-redirect")

            startShareDialog(ticket.mtSourceId, ticket.id)
        }
        binding.btnRejectInvitation.setOnClickListener {
            startRejectDialog(ticket.id)
        }

        binding.btnTicketMarketAdd.setOnClickListener {
            trackAction("wallet-secondmarket")
            addToSecondMarket(ticket.id)
        }

        binding.btnTicketMarketRemove.setOnClickListener { removeFromSecondMarket(ticket.id) }

        binding.btnTicketWebShop.setOnClickListener {
            // The shop URL comes from the host app's config, with {ticketId} replaced
            // case-insensitively. For example, a template ending in /shop/{ticketId} and ticket id
            // 42 give /shop/42. A missing config or an unknown app type yields null, and the click
            // does nothing.
            val url: String? = when (MiasanmiaPaymentSingleton.parentApp) {
                MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> {
                    MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileTicketing?.webshop?.replace(
                        "{ticketId}",
                        "${ticket.id}",
                        true
                    )
                }
                MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> {
                    MiasanmiaPaymentSingleton.fanAppWalletConfig?.mobileTicketing?.urlShop?.replace(
                        "{ticketId}",
                        "${ticket.id}",
                        true
                    )
                }
                else -> null
            }

            url?.let {
                linkOut(requireActivity(), url)
            }
        }

        // The help link and its description come from app resources, not from localization
        // strings.
        binding.tvTicketHelp.setOnClickListener {
            val ticketHelpLink = resources.getString(R.string.url_ticket_help)
            linkOut(requireActivity(), ticketHelpLink)
        }
        binding.tvTicketHelp.contentDescription = resources.getString(R.string.content_description_tickethelp)
    }

    /**
     * Stores the ids the forward button will use and shows the share dialog. After 300 ms it moves
     * accessibility focus to the dialog title, giving the dialog time to appear.
     */
    private fun startShareDialog(sourceIdShare: Int, ticketIdShare: Long) {
        currentShareTicketID = ticketIdShare
        currentShareSourceID = sourceIdShare
        visibleOrGone(binding.layoutDialogShare, true, true)
        Handler(Looper.getMainLooper()).postDelayed({
            AccessibilityHelper.setAccessibilityFocus(requireContext(), binding.tvDialogShareTitle)
        }, 300)
    }

    /**
     * Only the ticket id is stored; the reject request needs no source id.
     */
    private fun startRejectDialog(ticketIdReject: Long) {
        currentShareTicketID = ticketIdReject
        visibleOrGone(binding.layoutDialogReject, true, true)
    }

    /**
     * Replaces the season match list with the tickets from the server. matchData is refilled in
     * place because that instance was given to the adapter. For non-season tickets there is no
     * adapter, and only the title changes.
     */
    fun manageMatches(ticket: WalletResponseData) {

        binding.tvMatchesTitle.text = getLocalizedString(R.string.key_mobile_ticketing_next_matches)
        matchData.clear()
        matchData.addAll(ticket.tickets)
        adapterMatches?.notifyDataSetChanged()
    }

    /**
     * Applies one of the login or offline info states. The offline activity overrides any
     * requested state with OFFLINE, and the result is kept in mutState for later rebuilds.
     */
    fun manageInfoBlock(state: INFOBLOCKSTATE) {

        mutState = state

        // the offline activity always shows the offline state
        if (requireActivity() is WalletOfflineActivity) {
            mutState = INFOBLOCKSTATE.OFFLINE
        }

        val textWrongUser = getLocalizedString(R.string.key_mobile_ticket_wrong_user)
        val textNotLoggedIn = getLocalizedString(R.string.key_mobile_ticket_not_logged_in)

        // OK leaves layoutActions untouched, so manageActions decides it; every other named state
        // hides it. UNKNOWN, and any value without a branch, changes nothing.
        when (mutState) {
            INFOBLOCKSTATE.OK -> {
                visibleOrGone(binding.layoutLoginInfo, false, true)
                visibleOrGone(binding.layoutLoginInfo2, false, true)
                visibleOrGone(binding.btnTicketLogin, false, true)
                visibleOrGone(binding.layoutOffline, false, true)
                visibleOrGone(binding.layoutOffline2, false, true)
            }
            INFOBLOCKSTATE.NOTLOGGEDIN -> {
                visibleOrGone(binding.layoutLoginInfo, true, true)
                visibleOrGone(binding.layoutLoginInfo2, true, true)
                binding.tvInfo.text = textNotLoggedIn
                binding.tvInfo2.text = textNotLoggedIn
                visibleOrGone(binding.btnTicketLogin, true, true)
                visibleOrGone(binding.layoutOffline, false, true)
                visibleOrGone(binding.layoutOffline2, false, true)
                visibleOrGone(binding.layoutActions, false, false)
            }
            INFOBLOCKSTATE.OTHERUSER -> {
                visibleOrGone(binding.layoutLoginInfo, true, true)
                visibleOrGone(binding.layoutLoginInfo2, true, true)
                binding.tvInfo.text = textWrongUser
                binding.tvInfo2.text = textWrongUser
                visibleOrGone(binding.btnTicketLogin, false, true)
                visibleOrGone(binding.layoutOffline, false, true)
                visibleOrGone(binding.layoutOffline2, false, true)
                visibleOrGone(binding.layoutActions, false, false)
            }
            INFOBLOCKSTATE.OFFLINE ->  {
                visibleOrGone(binding.layoutLoginInfo, false, true)
                visibleOrGone(binding.layoutLoginInfo2, false, true)
                visibleOrGone(binding.btnTicketLogin, false, true)
                visibleOrGone(binding.layoutOffline, true, true)
                visibleOrGone(binding.layoutOffline2, true, true)
                visibleOrGone(binding.layoutActions, false, false)
            }
            else -> {}
        }
    }

    /**
     * Reports the detail screen to the tracking interface, if one is set. The branches choose
     * variant and screen names by ticket type and parking classification. Single tickets are named
     * by event and formatted match date joined by " - "; every other type, season included, uses
     * mtName.
     */
    fun trackScreen() {
        ticketItem?.let {
            val sdf = SimpleDateFormat(resources.getString(R.string.timeformat_wallet_tracking))
            var ticketVariant: String
            var ticketName: String
            var ticketScreen: String

            when (it.mtType) {
                MobileTicketType.SINGLE -> {
                    if (it.mtClassification == MobileTicketClassification.PARKING) {
                        ticketVariant = "tagesparkplatz"
                        ticketScreen = "wallet-details-tagesparkplatz"
                        val ticketTag = it.matchDate(requireActivity())
                        // Date takes epoch milliseconds from matchDate, and the format pattern
                        // comes from a string resource.
                        val ticketDate = sdf.format(Date(ticketTag))
                        val m = it.mtMatch
                        ticketName = "${m?.event} - $ticketDate"
                    } else {
                        ticketVariant = "tageskarte"
                        ticketScreen = "wallet-details-tageskarte"
                        val ticketTag = it.matchDate(requireActivity())
                        val ticketDate = sdf.format(Date(ticketTag))
                        val m = it.mtMatch
                        ticketName = "${m?.event} - $ticketDate"
                    }
                }
                else -> {
                    if (it.mtClassification == MobileTicketClassification.PARKING) {
                        ticketVariant = "jahresparkausweis"
                        ticketScreen = "wallet-details-jahresparkausweis"
                        ticketName = it.mtName
                    } else {
                        ticketVariant = "jahreskarte"
                        ticketScreen = "wallet-details-jahreskarte"
                        ticketName = it.mtName
                    }
                }
            }
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(
                ticketName,
                listOf("details", ticketVariant),
                ticketScreen)
        }
    }

    /**
     * The property menuActive already compiles to a JVM getter named getMenuActive, so this
     * function needs another JVM name to avoid a signature clash. Both return the same value.
     */
    @JvmName("menuActiveForSeason")
    fun getMenuActive(): Boolean {
        return ticketItem?.mtType == MobileTicketType.SEASON
    }

    /**
     * Opening the menu switches to the detail view and drops the QR brightness boost;
     * clickOnMenuCloseMore reverses both.
     */
    fun clickOnMenu() {
        MobileTicketHelper().switchDetail(binding, true, ticketItem)
        // Statistics
        trackAction("wallet-3dots-menu")

        BrightnessHelper.resetBrightness(requireActivity())
    }

    fun clickOnMenuCloseMore() {
        MobileTicketHelper().switchDetail(binding, false, ticketItem)

        BrightnessHelper.adjustBrightness(requireActivity())
    }

    /**
     * Forces the offline info block, whatever state was shown before.
     */
    fun devicesGoesOffline() {
        manageInfoBlock(INFOBLOCKSTATE.OFFLINE)
    }

    fun devicesGoesOnline() {
    }

    private fun addToSecondMarket(ticketId: Long) {
        sendSecondMarketRequestWithFeedback(ticketId, true)
    }

    private fun removeFromSecondMarket(ticketId: Long) {
        sendSecondMarketRequestWithFeedback(ticketId, false)
    }

    /**
     * Asks for confirmation first. Only OK sends a SecondMarket request, SET for add and CLEAR for
     * remove, for the single given ticket id. The spinner started here is stopped by the
     * ticketSecondMarketAdd or ticketSecondMarketRemove observer set up in onViewCreated.
     */
    private fun sendSecondMarketRequestWithFeedback(ticketId: Long, addSecondMarket: Boolean) {

        val message = if (addSecondMarket) {
            FcbLocalization.localized("wallet_secondmarket_add")
        } else {
            FcbLocalization.localized("wallet_secondmarket_remove")
        }

        val ok = FcbLocalization.localized("wallet_secondmarket_ok")
        val cancel = resources.getString(android.R.string.cancel)

        showAppDefaultDialog(
            requireActivity(),
            message,
            "",
            ok,
            cancel,
            false,
            false,
            dismissOk = {
                val secondMarket = SecondMarket(
                    modifyMode = if (addSecondMarket) "SET" else "CLEAR",
                    ticketIdList = listOf(ticketId)
                )
                LoginManager.readToken2()?.access?.raw?.let { token ->
                    walletTicketShareViewModel.secondMarketAction(token, secondMarket)
                }
                startLoadingAnimation(true)
            },
            dismissCancel = { })
    }

    companion object {
        /**
         * Sets the ticket directly on the instance and puts only count and the embedded flag into
         * the arguments. count is the pager position, used to find the ticket again after
         * recreation.
         */
        @JvmStatic
        fun newInstance(ticket: WalletCardMobileTicket, count: Int, embedded: Boolean): FragmentTicketOverlayMobile {
            return FragmentTicketOverlayMobile().apply {

                ticketItem = ticket
                Timber.i("-----get on newInstance: ${ticketItem?.id}")

                arguments = Bundle().apply {
                    putInt("count", count)
                    putBoolean("embedded_fragment", embedded)
                }
            }
        }
    }
    //endregion

}

/**
 * Prefers the stored QR state. Without one, a non-empty serial number is wrapped as a Decrypted
 * state, so qrCode null and serial "123" give Decrypted("123"). With neither, the result is null
 * and displayCode is not called.
 */
internal val WalletCardMobileTicket.qrCodeOrSerialNumber: QrCodeEncryptionState?
    get() {
        return qrCode ?: mtSerialNumber.takeIf { it.isNotEmpty() }?.let {
            QrCodeEncryptionState.Decrypted(Decrypted(it))
        }
    }
