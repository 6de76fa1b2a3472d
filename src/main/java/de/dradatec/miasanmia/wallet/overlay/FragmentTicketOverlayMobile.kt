/*
 * Shows one wallet mobile ticket as a detail overlay. It draws the cached ticket's header, QR code
 * and seat, price and sponsor details, and when possible fetches live ticket data that drives the
 * action buttons, state tags, receivers, match list and status banners. initOverlay rebuilds the
 * screen from the cached ticketItem, and it runs again on resume, on login changes, after
 * second-market results and whenever a share or reject dialog closes. Share, reject and
 * second-market requests go through WalletTicketShareViewModel, and their results come back to
 * LiveData observers wired in onViewCreated and initSharing. Handicap tickets also get a
 * mobile-ordering bottom sheet. Fields such as SECURITYDOWNLOAD, the current share IDs,
 * invitationLink and mutState carry state between these callbacks.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.asLiveData
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.github.sumimakito.awesomeqr.AwesomeQRCode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.BottomSheetMobileorderingBinding
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMobileBinding
import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.extensions.copyToClipboard
import de.dradatec.miasanmia.extensions.isEmailValid
import de.dradatec.miasanmia.extensions.underline
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaWebActivity
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.convertDpToPixel
import de.dradatec.miasanmia.tools.getCalendarNow
import de.dradatec.miasanmia.tools.hideKeyboard
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import de.dradatec.miasanmia.type.MobileOrderPCCharacteristic
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.TicketMobileHelper
import de.dradatec.miasanmia.wallet.TicketShareHelper
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.adapter.MatchTicketAdapter
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFields
import de.dradatec.miasanmia.wallet.matchDate
import de.dradatec.miasanmia.wallet.manageSeatDisplay
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.getTimeIntervalDateString2
import de.dradatec.miasanmia.wallet.getTimeIntervalDateStringSeason
import de.dradatec.miasanmia.wallet.model.SecondMarket
import de.dradatec.miasanmia.wallet.model.Ticket
import de.dradatec.miasanmia.wallet.model.TicketRejectInfo
import de.dradatec.miasanmia.wallet.model.TicketShareInfo
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletResponseData
import de.dradatec.miasanmia.wallet.shareLink
import de.dradatec.miasanmia.wallet.updateSerialNoInWallet
import de.dradatec.miasanmia.wallet.updateTicketStateInWallet
import de.dradatec.miasanmia.wallet.viewmodel.WalletRestViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletTicketShareViewModel

import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt entry point whose layout is passed to the base constructor. The binding delegate is only
 * usable while the fragment's view exists, so every binding access here happens from view
 * callbacks or later.
 */
@AndroidEntryPoint
@OptionalInject
class FragmentTicketOverlayMobile : Hilt_FragmentTicketOverlayMobile(R.layout.fragment_ticket_overlay_mobile) {

    /**
     * Selects which status block manageInfoBlock shows. HISTORIC and UNKNOWN fall into its empty
     * else branch and change no views, and UNKNOWN is the starting value before any response.
     */
    enum class INFOBLOCKSTATE {
        OK,
        NOTLOGGEDIN,
        OTHERUSER,
        OFFLINE,
        HISTORIC,
        UNKNOWN
    }


    /**
     * Set from the live actions list in manageActions whenever SECURITY_PROMPT_4_DOWNLOAD is
     * present. When true, both download buttons ask for confirmation first. It starts false, so a
     * download tapped before the live response arrives starts without a prompt.
     */
    private var SECURITYDOWNLOAD = false
    /**
     * Created only for season tickets. For any other type it stays null, so the recycler gets no
     * adapter and the notify call in manageMatches does nothing.
     */
    private var adapterMatches: MatchTicketAdapter? = null
    /**
     * Bound in onViewCreated from the included bottom-sheet layout. setupBottomSheet and
     * applyAccessibility rely on it, so neither may run before onViewCreated.
     */
    private lateinit var sheetBinding: BottomSheetMobileorderingBinding
    private lateinit var bottomSheet: LinearLayout
    private lateinit var sheetBehavior: BottomSheetBehavior<*>

    /**
     * Reads views from the layout given to the constructor and is valid only between onViewCreated
     * and the destruction of the view.
     */
    private val binding by viewBinding(FragmentTicketOverlayMobileBinding::bind)

    /**
     * Assigned directly by newInstance rather than through the arguments bundle, so it belongs to
     * this instance only. All reads use ?. and skip the ticket-specific setup when it is null.
     */
    var ticketItem: WalletCardMobileTicket? = null
    private lateinit var walletRestViewModel: WalletRestViewModel
    /**
     * Comes from the "history" argument. When true, initOverlay skips the live data request and
     * the action listeners, and setupStaticData skips the ordering sheet.
     */
    private var isHistoric: Boolean = false
    /**
     * Read in onResume before it is refreshed from the "maxbrightness" argument. The first resume
     * therefore never raises brightness, and later resumes do so only if the argument was true.
     */
    private var maxBrightnessRequested = false
    /**
     * Holds the URL of the last successful share-by-link and is what the copy button puts on the
     * clipboard. It stays empty until such a share succeeds.
     */
    private var invitationLink: String = ""
    /**
     * Stays -1 until a share or reject dialog opens. The forward and reject buttons then read it,
     * so the dialog opener must set it before the dialog becomes visible.
     */
    private var currentShareTicketID: Long = -1
    /**
     * Only startShareDialog sets this. A reject dialog leaves it at the last share's value, which
     * is harmless because the reject request sends only the ticket ID.
     */
    private var currentShareSourceID: Int = -1

    /**
     * The last state applied by manageInfoBlock, which forces OFFLINE inside the offline activity.
     * setupBottomSheet reads it so the ordering sheet does not pop up offline.
     */
    private var mutState = INFOBLOCKSTATE.UNKNOWN

    /**
     * Lateinit and created in initSharing. Both initSharing and the second-market observers in
     * onViewCreated need it, so initSharing must run first.
     */
    private lateinit var walletTicketShareViewModel: WalletTicketShareViewModel
    /**
     * The same list instance is handed to the season adapter. manageMatches refills it in place so
     * the adapter sees the new content without being replaced.
     */
    private val matchData: ArrayList<Ticket> = arrayListOf()

    /**
     * True only for season tickets. A null ticket compares as not SEASON and gives false.
     */
    val menuActive: Boolean
        get() = (ticketItem?.mtType == MobileTicketType.SEASON)


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt yields 0 for a missing key, so "pos" defaults to 0. The catch only covers
        // a fragment that has no arguments, where requireArguments throws.
        var pos = 0
        try {
            pos = requireArguments().getInt("pos")
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        // A missing "history" flag reads as false, which means a current ticket whose live data is
        // requested.
        isHistoric = requireArguments().getBoolean("history")
        if (isHistoric) {
            binding.tvTicketHistoric.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_ticket_text)
            ViewVisibilityExtensions.visibleOrGone(binding.tvTicketHistoric, true, true)
        }

        // An embedded overlay hides its own navigation bar. With no arguments at all this block is
        // skipped and the bar keeps its layout visibility.
        arguments?.let {
            val embeddedFragment: Boolean = it.getBoolean("embedded_fragment")
            ViewVisibilityExtensions.visibleOrGone(binding.layoutNavigation, !embeddedFragment, false)
        }


        // After the close action, the brightness that onResume or clickOnMenuCloseMore may have
        // raised is reset.
        binding.tvClose.setOnClickListener {
            closeDetailView(pos)
            BrightnessHelper.resetBrightness(requireActivity())
        }

        binding.ivMore.setOnClickListener {
            clickOnMenu()
        }

        binding.tvMore.setOnClickListener {
            clickOnMenu()
        }

        binding.ivCloseMore.setOnClickListener {
            clickOnMenuCloseMore()
        }


        sheetBinding = binding.layoutSheetMobileordering
        bottomSheet = sheetBinding.bottomSheetMobileordering
        sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // The sheet starts hidden. Its re-expanding callback is added later in setupBottomSheet,
        // so this initial hide is not undone.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN


        val cdMore = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_mobileticketmatches)
        binding.tvMore.contentDescription = cdMore
        binding.ivMore.contentDescription = cdMore
        // Set again in applyAccessibility on every resume, so a value here only matters before the
        // first resume.
        binding.ivQRCode.contentDescription = "QR Code " + ticketItem?.mtMatch?.event

        ticketItem?.let { ticket ->

            if (ticket.mtType == MobileTicketType.SEASON) {
                // The adapter's per-match callbacks go to the same share, reject and second-market
                // functions as the single-ticket buttons, but pass the match row's own ticket and
                // source IDs.
                adapterMatches =
                    MatchTicketAdapter(requireActivity(), matchData, ticket.mtSourceId, ticket.id,
                        object : MatchTicketAdapter.TicketShareInterface {
                            override fun shareTicket(ticketID: Long, sourceID: Int) {
                                trackAction("wallet-redirect")
                                startShareDialog(sourceID, ticketID)
                            }
                            override fun rejectTicket(ticketID: Long) = startRejectDialog(ticketID)
                            override fun trackSecondMarketAdd() {
                                trackAction("wallet-secondmarket")}

                            override fun add2SecondMarket(ticketID: Long) = addToSecondMarket(ticketID)

                            override fun removeFromSecondMarket(ticketID: Long) = this@FragmentTicketOverlayMobile.removeFromSecondMarket(ticketID)

                        })
            }
            // The layout manager is always set, even for non-season tickets where adapterMatches
            // is still null.
            binding.recViewMatches.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.recViewMatches.adapter = adapterMatches
        }


        walletRestViewModel = ViewModelProvider(this).get(WalletRestViewModel::class.java)
        // Each response is classified by HTTP code. 403 shows the other-user banner and 200 shows
        // OK before refreshing from the body. Any other code leaves the banner untouched, and a
        // null response also counts as OTHERUSER.
        walletRestViewModel.dynamicTicketData.asLiveData().observe(viewLifecycleOwner) { response ->

            response?.let {
                if (it.code() == 403) {
                    manageInfoBlock(INFOBLOCKSTATE.OTHERUSER)
                } else if (it.code() == 200) {
                    manageInfoBlock(INFOBLOCKSTATE.OK)

                    try {
                        // The cast throws if the body is null or of another type. The catch below
                        // swallows it, so the banner stays OK while actions, tags and matches keep
                        // their previous state.
                        val ticket = it.body() as WalletResponseData

                        // The steps run in order, so an exception in one, such as in
                        // manageActions, also skips displayTags, matches, receivers and the serial
                        // and state sync after it.
                        manageActions(ticket)
                        TicketMobileHelper.displayTags(requireActivity(), ticket.states, binding.layoutTools)

                        ticketItem?.let { t ->
                            if (t.mtType == MobileTicketType.SEASON)
                                manageMatches(ticket)
                        }

                        manageReceivers(ticket)


                        // For example, cached "A1" and live "A2" redraw the QR with "A2" and write
                        // the new code into the stored wallet. ticketItem itself is not updated
                        // here, so the comparison repeats on every later response.
                        if (ticketItem?.mtSerialNumber != ticket.serialNumber) {
                            displayCode(ticket.serialNumber)
                            updateSerialNoInWallet(requireActivity(), ticket.ticketId, ticket.qrCode)
                        }

                        // The raw state strings are compared with the cached list by equality. On
                        // any difference they are mapped through safeValueOf and persisted for the
                        // ticket.
                        if (ticketItem?.mtStates != ticket.states) {
                            updateTicketStateInWallet(requireActivity(), ticket.ticketId, ticket.states.map { MobileTicketState.safeValueOf(it) })
                        }

                    } catch (e: Exception ) {
                        Timber.e(e)
                    }
                }
            } ?: manageInfoBlock(INFOBLOCKSTATE.OTHERUSER)
        }

        // Must stay before the two observe calls below, because those read
        // walletTicketShareViewModel, which this call initialises.
        initSharing()

        checkButtonColorForFanApp(requireActivity(), listOf(
            binding.btnDownloadMobile, binding.btnDownloadPDF, binding.btn3DArena, binding.btnForwardSingle,
            binding.btnRejectInvitation, binding.btnTicketMarketAdd, binding.btnTicketMarketRemove,
            binding.btnTicketWebShop, binding.btnLicensePlateRegistration, binding.btnTicketLogin))
        // The payload is ignored. Any add or remove result just rebuilds the overlay and stops the
        // spinner that sendSecondMarketRequestWithFeedback started.
        walletTicketShareViewModel.ticketSecondMarketAdd.observe(viewLifecycleOwner) {
            initOverlay()
            startLoadingAnimation(false)
        }

        walletTicketShareViewModel.ticketSecondMarketRemove.observe(viewLifecycleOwner) {
            initOverlay()
            startLoadingAnimation(false)
        }

        // reload the overlay whenever the login state changes
        lifecycleScope.launch {
            // Mapping to a logged-in boolean and dropping repeats means only a switch between
            // logged in and out triggers initOverlay, not every new login-state object.
            getLoginStateRepository(ApiService)
                .observe()
                .map { loginState -> loginState is LoginState.LoggedIn }
                .distinctUntilChanged()
                .collect { initOverlay() }
        }

        val s3dBtnLabel = FcbLocalization.localized("seat_3d")
        Timber.d("arena 3d url  -> appConfigArenaApp?.arena3dUrl:" + MiasanmiaPaymentSingleton.arena3dUrl)
        Timber.d("arena 3d url  -> appConfigArenaApp?.arena3dActive:" + MiasanmiaPaymentSingleton.arena3dActive)
        Timber.d("arena 3d url  -> appConfigArenaApp?.services?.arena3d:" + MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.arena3d)

        binding.btn3DArena.setText(s3dBtnLabel)
        binding.btn3DArena.contentDescription = s3dBtnLabel

        // Decides whether 3D is switched on for the current app type. Any app type other than
        // ARENAAPP or FANAPP turns it off.
        val arena3dActive = when (MiasanmiaPaymentSingleton.parentApp) {
            MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.arena3d?.isActive == true
            MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> MiasanmiaPaymentSingleton.arena3dActive == true
            else -> { false }
        }

        ticketItem?.let {
            if (it.mtClassification != null) {
                // In the arena app a parking ticket forces the URL to null, so parking tickets
                // never get the 3D button. In the fan app the URL counts only while arena3dActive
                // is true.
                val baseUrl = when (MiasanmiaPaymentSingleton.parentApp) {
                    MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> {
                        (if (it.mtClassification == MobileTicketClassification.PARKING) null else MiasanmiaPaymentSingleton.appConfigArenaApp)?.services?.arena3d?.baseUrl
                    }
                    MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> {
                        MiasanmiaPaymentSingleton.arena3dUrl?.takeIf { MiasanmiaPaymentSingleton.arena3dActive == true}
                    }
                    else -> { null }
                }

                Timber.d("final arena3d baseUrl: $baseUrl")
                // Both a base URL and the active flag are needed for the button to show. init3DAR
                // may hide it again when the seat lacks a row or number.
                ViewVisibilityExtensions.visibleOrGone(binding.btn3DArena, baseUrl != null && arena3dActive,false)
                val s = ticketItem?.mtSeat
                if (s != null && baseUrl != null) {
                    init3DAR(baseUrl, s)
                }
            }
        }

        //ANALYTICS
        trackScreen()

        // Posting waits for the first layout pass. focusHeadeElement then adds its own 300 ms
        // delay before moving accessibility focus.
        view.post {
            focusHeadeElement()
        }

    }


    /**
     * Rebuilds the visible ticket from the cached ticketItem and may run many times on one view.
     * setupStaticData only ever shows fields and never hides them. Historic tickets skip the live
     * request and the action listeners, so their buttons keep the layout's defaults.
     */
    fun initOverlay() {

        ticketItem?.let { ticket ->
            setupHeader(ticket)
            displayCode(ticket.mtSerialNumber)
            // Parking tickets relabel the block caption as a parking slot and allow a wider value
            // text of 640 px.
            if (ticket.mtClassification == MobileTicketClassification.PARKING) {
                binding.tvSeatBlock.setText(MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_parking_slot))
                binding.tvSeatBlockVal.setMaxWidth(640)
            }
            manageSeatDisplay(ticket, binding.tvSeatBlockVal, binding.tvSeatRowVal, binding.tvSeatSeatVal, binding.tvBlockCategory, null,
                binding.tvSeatRow, binding.tvSeatSeat, offlineCapable = true)
            setupStaticData(ticket)
            // Also issues the live request, whose response later reaches the dynamicTicketData
            // observer registered in onViewCreated.
            if (!isHistoric)
                setupDynamicData(ticket)
            if (!isHistoric)
                setupActions(ticket)


            // Season tickets show the text "more" link and non-season tickets show the icon, which
            // is disabled and faded to 0.2 alpha.
            val isSeason = ticket.mtType == MobileTicketType.SEASON
            ViewVisibilityExtensions.visibleOrGone(binding.ivMore, !isSeason, false)
            ViewVisibilityExtensions.visibleOrGone(binding.tvMore, isSeason, false)


            binding.ivMore.isEnabled = ticket.mtType == MobileTicketType.SEASON
            binding.ivMore.alpha = if (ticket.mtType == MobileTicketType.SEASON) 0.0f else 0.2f

            binding.tvMore.isEnabled = ticket.mtType == MobileTicketType.SEASON
            // This overrides the earlier tvMore visibility, so the link stays hidden while the
            // detail scroll view is open.
            ViewVisibilityExtensions.visibleOrGone(binding.tvMore, isSeason && binding.scrollviewDetail.isVisible.not(), true)

        }

    }

    /**
     * Every share, reject or cancel outcome ends here, and the overlay is rebuilt so buttons and
     * data reflect the new ticket state.
     */
    private fun shareReady(type: TicketShareHelper.TICKETSHARETYPE? = null) {
        initOverlay()
    }

    /**
     * Rebuilds the overlay, applies brightness from the previous "maxbrightness" read, and then
     * refreshes the accessibility texts. Those texts depend on views that initOverlay has just
     * filled.
     */
    override fun onResume() {
        super.onResume()

        initOverlay()

        startLoadingAnimation(false)

        if (maxBrightnessRequested)
            BrightnessHelper.adjustBrightness(requireActivity())
        maxBrightnessRequested = arguments?.getBoolean("maxbrightness") == true
        applyAccessibility()

        focusHeadeElement()
    }



    private fun focusHeadeElement() {
        // The 300 ms delay lets the screen settle before focus moves to the title.
        Handler(Looper.getMainLooper()).postDelayed({
            AccessibilityHelper.setAccessibilityFocus(requireContext(), binding.tvTitle)
        }, 300)
    }

    /**
     * Switches between the main scroll view and the detail view. Only non-season tickets toggle
     * the icon, because season tickets use the text link instead.
     */
    private fun switchDetail(show: Boolean) {
        ViewVisibilityExtensions.visibleOrGone(binding.scrollview, !show,true)
        ViewVisibilityExtensions.visibleOrGone(binding.scrollviewDetail, show, true)
        ticketItem?.let {
            if (it.mtType != MobileTicketType.SEASON)
                ViewVisibilityExtensions.visibleOrGone(binding.ivMore, !show,true)
        }
        ViewVisibilityExtensions.visibleOrGone(binding.tvMore, !show, true)
        ViewVisibilityExtensions.visibleOrGone(binding.ivCloseMore, show,true)
    }

    /**
     * SINGLE tickets get the name plus a match time interval, team logos and the league line.
     * SEASON tickets get a season title and interval and hide the league line. Any other type
     * leaves the header as the layout has it.
     */
    private fun setupHeader(ticket: WalletCardMobileTicket) {
        var head = ""
        var headbanner = ""
        when(ticket.mtType) {
            MobileTicketType.SINGLE -> {

                // The match times are passed as strings, and the final true is a flag of
                // getTimeIntervalDateString2.
                val timestring = getTimeIntervalDateString2(ticket.mtMatch?.timeFrom.toString(), ticket.mtMatch?.timeTo.toString(), true)

                head = ticket.mtName + "\n" + timestring
                headbanner = ticket.mtName + "\n" + timestring

                binding.tvHead.setText(head)
                binding.tvHead.contentDescription = headbanner
                binding.tvTitle.text  = ticket.mtMatch?.event
                binding.tvLeague.text = ticket.mtSeason?.name
                ViewVisibilityExtensions.visibleOrGone(binding.tvLeague, true, false)


                val urlTeamHome = ticket.mtMatch?.homeTeam?.mobileTicketTeam?.logoUrl
                val urlTeamAway = ticket.mtMatch?.awayTeam?.mobileTicketTeam?.logoUrl

                if (urlTeamHome != null)
                    binding.ivTeamHome.loadOptimizedDelayed(urlTeamHome, TransformationPreset.Original)

                if (urlTeamAway != null)
                    binding.ivTeamAway.loadOptimizedDelayed(urlTeamAway, TransformationPreset.Original)
            }
            MobileTicketType.SEASON -> {
                var title = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_season_ticket)
                // Falls back to the bundled resource string when the localized lookup returns an
                // empty title.
                if (title == "") title = requireActivity().resources.getString(R.string.ticket_seasonticket)
                val timestring = getTimeIntervalDateStringSeason(requireActivity(), ticket.mtSeason?.timeFrom.toString(), ticket.mtSeason?.timeTo.toString())
                head = requireActivity().resources.getString(R.string.ticket_season) + " " + timestring
                headbanner = title + " " + timestring
                binding.tvHead.setText(head)
                binding.tvTitle.setText(headbanner)
                binding.tvLeague.text = ticket.mtSeason?.name
                ViewVisibilityExtensions.visibleOrGone(binding.tvLeague, false, false)

            }
            else -> {}
        }

    }


    /**
     * Shows the QR image, code text and animation only for a non-empty code. A null or empty code
     * hides all three and returns early, before any rendering.
     */
    private fun displayCode(code: String?) {

        ViewVisibilityExtensions.visibleOrGone(binding.ivQRCode, !(code.isNullOrEmpty()), true)
        ViewVisibilityExtensions.visibleOrGone(binding.tvCode, !(code.isNullOrEmpty()), true)
        ViewVisibilityExtensions.visibleOrGone(binding.ivImAlive, !(code.isNullOrEmpty()), true)
        code?.let {
            // This return leaves displayCode itself, not just the let block, so nothing is
            // rendered for an empty code.
            if (it.isEmpty()) return

            ImageExtensions.loadGif(binding.ivImAlive, R.raw.ticket_animation) {  }

            // Renders an 800 px QR with a 16 px margin and no background, using the fixed dark and
            // light colours from resources, asynchronously.
            AwesomeQRCode.Renderer()
                .contents("$it")
                .size(800)
                .margin(16)
                .dotScale(1f)
                .background(null)
                .colorDark(ContextCompat.getColor(requireContext(), R.color.miasanmia_ticket_qrcode_dark))
                .colorLight(ContextCompat.getColor(requireContext(), R.color.miasanmia_ticket_qrcode_lite))
                .autoColor(false)
                .renderAsync(object : AwesomeQRCode.Callback {
                    // The renderer calls back off the UI thread, so the bitmap is handed to the
                    // image view on the UI thread.
                    override fun onRendered(renderer: AwesomeQRCode.Renderer, bitmap: Bitmap) {
                        requireActivity().runOnUiThread() {
                            ImageExtensions.load(binding.ivQRCode, bitmap, false) {
                                // The bitmap is recycled inside the callback given to
                                // ImageExtensions.load, so it must not be reused after that call.
                                bitmap.recycle()
                            }
                        }
                    }

                    override fun onError(renderer: AwesomeQRCode.Renderer, e: Exception) {
                        Timber.e(e)
                    }
                })

            binding.tvCode.text = it
        }

    }


    /**
     * Each optional seat and price field appears only when its value is non-empty. The price
     * category is skipped for accreditation tickets, and the competitions list appears only for
     * season tickets. After that come the accreditation options, the sponsor banner and, for
     * handicap categories, the ordering sheet.
     */
    private fun setupStaticData(ticket: WalletCardMobileTicket) {

        ticket.mtSeat?.let { s ->
            if (s.vipInfo != null && s.vipInfo!!.isNotEmpty()) {

                binding.tvVipInfo.setText(ticket.mtSeat?.vipInfo)
                ViewVisibilityExtensions.visibleOrGone(binding.tvVipInfo, true, true)
            }

        }
        ticket.mtSeat?.let { s ->
            if (s.sector != null && s.sector!!.isNotEmpty()) {

                binding.tvContentSektor.text = ticket.mtSeat?.sector
                ViewVisibilityExtensions.visibleOrGone(binding.tvContentSektor, true, true)
                ViewVisibilityExtensions.visibleOrGone(binding.tvTitleSektor, true, true)
            }

        }
        ticket.mtSeat?.let { s ->
            if (s.core != null && s.core!!.isNotEmpty()) {

                binding.tvContentKern.text = ticket.mtSeat?.core
                ViewVisibilityExtensions.visibleOrGone(binding.tvContentKern, true, true)
                ViewVisibilityExtensions.visibleOrGone(binding.tvTitleKern, true, true)
            }

        }
        ticket.mtPrice?.let { s ->
            if (s.category != null && s.category!!.isNotEmpty() && ticket.mtClassification != MobileTicketClassification.ACCREDITATION) {

                binding.tvContentPreisKat.text = ticket.mtPrice?.category
                ViewVisibilityExtensions.visibleOrGone(binding.tvContentPreisKat, true, true)
                ViewVisibilityExtensions.visibleOrGone(binding.tvTitlePreisKat, true, true)
            }

        }
        ticket.mtCompetitions?.let { c ->
            if (c.isNotEmpty() && ticket.mtType == MobileTicketType.SEASON) {

                binding.tvContentAbos.text = TicketMobileHelper.getAboListContent(requireActivity(), ticket)
                ViewVisibilityExtensions.visibleOrGone(binding.tvContentAbos, true, true)
                ViewVisibilityExtensions.visibleOrGone(binding.tvTitleAbos, true, true)
            }

        }

        //accreditation
        if (ticket.mtClassification == MobileTicketClassification.ACCREDITATION) {

            // Options are shown only when both the accreditation data and a non-empty security
            // option list exist. Null option entries and null names are dropped.
            val accred = ticket.accreditationData
            val securityOptions = accred?.securityOptions
            if (accred != null && securityOptions != null) {
                if (securityOptions.isNotEmpty()) {

                    val optionNames = securityOptions.mapNotNull { it?.name }
                    val title = resources.getString(R.string.ticket_acc_option_title)
                    binding.tvTitleOptions.text = title
                    ViewVisibilityExtensions.visibleOrGone(binding.tvTitleOptions, true, false)
                    ViewVisibilityExtensions.visibleOrGone(binding.layoutAccreditationOptions, true,false)
                    // Old tags are cleared before new ones are added, because initOverlay runs
                    // repeatedly and would otherwise stack duplicate option tags.
                    binding.layoutAccreditationOptions.removeAllViews();
                    TicketMobileHelper.displayAccreditationOptionTag(requireActivity(), optionNames, binding.layoutAccreditationOptions)

                }
            } else {
                val hideOptions = {
                    ViewVisibilityExtensions.visibleOrGone(binding.tvTitleOptions, false, true)
                    ViewVisibilityExtensions.visibleOrGone(binding.layoutAccreditationOptions, false, true)
                }

            }

        }


        //sponsor
        if (ticket.sponsorLogoUrl.isNotEmpty()) {
            val sponsorLogoUrl = ticket.sponsorLogoUrl
            // The week number in the query changes the banner URL once a week. For example, week 7
            // with parameter "v2" gives logo?7v2, and with no parameter it gives logo?7.
            val week = getCalendarNow().get(Calendar.WEEK_OF_YEAR)
            val versionParameter =
                when (MiasanmiaPaymentSingleton.parentApp) {
                    MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileTicketing?.imageVersionParameter
                    MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> MiasanmiaPaymentSingleton.fanAppWalletConfig?.mobileTicketing?.imageVersionParameter
                    else -> null
                } ?: ""
            val fullSponsorLogoUrl = sponsorLogoUrl + "?" + week + versionParameter
            binding.ivSponsor.loadOptimizedDelayed(fullSponsorLogoUrl, TransformationPreset.Original, loadWithGlide(Timber.Forest::e))
            binding.ivSponsor.setContentDescription("Sponsor Banner")

        }

        // The raw characteristic goes through safeValueOf. Only HANDICAP leads to the ordering
        // sheet, and historic tickets never get it.
        ticket.ticketCategoryCharacteristic?.let { pc ->
            val characteristic = MobileOrderPCCharacteristic.safeValueOf(pc)
            characteristic.let {
                when (it) {
                    MobileOrderPCCharacteristic.HANDICAP -> {
                        if (!isHistoric) {
                            setupBottomSheet(ticket)
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    private fun setupDynamicData(ticket : WalletCardMobileTicket) {

        // Both app types open the unified login for a wallet-detail login and return to the wallet
        // pager. The arena app also asks for a back button and a toolbar.
        binding.btnTicketLogin.setOnClickListener {
            BrightnessHelper.resetBrightness(requireActivity())
            if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP)
                findNavController().navigate(R.id.fragmentUnifiedLogin, bundleOf("BACKBUTTON_ACTIVE" to true, "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETDETAIL.typeId, "SHOW_TOOLBAR" to true, "BACK_TARGET" to R.id.walletDetailPager))
            else
                findNavController().navigate(R.id.fragmentUnifiedLogin, bundleOf("BACK_TARGET" to R.id.walletDetailPager, "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETDETAIL.typeId))

        }

        binding.tvTicketHelp.text = MiasanmiaPaymentSingleton.getLocalizedString(resources.getString(R.string.key_mobile_ticket_help))
        binding.tvTicketHelp.underline()

        // Called last, so the login button and help text are ready before any banner from the
        // response appears.
        requestDynamicData(ticket.mtSourceId, ticket.id)
    }



    /**
     * Decides between a banner and a network request. The offline activity shows OFFLINE. A device
     * without a connection or an empty access token shows NOTLOGGEDIN, even when only the network
     * is missing. Otherwise the live data is fetched with the IDs sent as strings.
     */
    private fun requestDynamicData(sourceid: Int, ticketID: Long) {

        val isOffline = requireActivity() is WalletOfflineActivity
        if (isOffline || (!networkStatusViewModel.isDeviceOnline()) || LoginManager.accessToken.isEmpty()) {
            if (isOffline)
                manageInfoBlock(INFOBLOCKSTATE.OFFLINE)
            else {
                manageInfoBlock(INFOBLOCKSTATE.NOTLOGGEDIN)
            }
        } else {
            walletRestViewModel.fetchDynamicTicketData(LoginManager.accessToken, "$sourceid", "$ticketID")
        }

    }


    private fun manageActions(liveDataTicket: WalletResponseData) {
        // The whole actions block is shown only for a non-empty actions list. Each button below is
        // matched to an exact action string, for example "DOWNLOAD_PDF".
        ViewVisibilityExtensions.visibleOrGone(binding.layoutActions, !liveDataTicket.actions.isNullOrEmpty(), true)

        ViewVisibilityExtensions.visibleOrGone(binding.btnDownloadMobile, liveDataTicket.actions.contains("DOWNLOAD_MOBILE"), true)
        ViewVisibilityExtensions.visibleOrGone(binding.btnDownloadPDF, liveDataTicket.actions.contains("DOWNLOAD_PDF"), true)
        ViewVisibilityExtensions.visibleOrGone(binding.btnForwardSingle, liveDataTicket.actions.contains("FORWARD_SINGLE"), true)
        ViewVisibilityExtensions.visibleOrGone(binding.btnRejectInvitation, liveDataTicket.actions.contains("REJECT_INVITATION"), true)
        ViewVisibilityExtensions.visibleOrGone(binding.btnTicketMarketAdd, liveDataTicket.actions.contains("TICKET_MARKET_ADD"), true)
        ViewVisibilityExtensions.visibleOrGone(binding.btnTicketMarketRemove, liveDataTicket.actions.contains("TICKET_MARKET_REMOVE"), true)
        ViewVisibilityExtensions.visibleOrGone(binding.btnTicketWebShop, liveDataTicket.actions.contains("WEBSHOP"), true)

        // The licence-plate button is only ever shown here, never hidden, so a later response
        // without parkingUrl leaves it visible.
        if (!liveDataTicket.parkingUrl.isNullOrEmpty()) {
            ViewVisibilityExtensions.visibleOrGone(binding.btnLicensePlateRegistration, true, true)
            binding.btnLicensePlateRegistration.setOnClickListener {
                trackAction("wallet-kennzeichenerkennung")
                linkOut(requireActivity(), liveDataTicket.parkingUrl)
            }
        }
        // Remembers whether downloads need the confirmation prompt, which the listeners in
        // setupActions read at click time.
        SECURITYDOWNLOAD = liveDataTicket.actions.contains("SECURITY_PROMPT_4_DOWNLOAD")
    }

    private fun manageReceivers(ticket: WalletResponseData) {

        // The receiver text comes from the response's receivr list. Null or empty hides both the
        // title and the value.
        val receivers = TicketMobileHelper.getReceiverListContent(ticket.receivr)

        ViewVisibilityExtensions.visibleOrGone(binding.tvContentReceiver, !receivers.isNullOrEmpty(), true)
        ViewVisibilityExtensions.visibleOrGone(binding.tvTitleReceiver, !receivers.isNullOrEmpty(), true)

        if (!receivers.isNullOrEmpty())
            binding.tvContentReceiver.text = receivers

    }

    /**
     * Registers click handlers that capture this ticket. Each initOverlay replaces them with
     * handlers for the current ticket. None of these buttons is made visible here, because
     * manageActions does that.
     */
    private fun setupActions(ticket: WalletCardMobileTicket) {

        // SECURITYDOWNLOAD is read at click time, so the prompt follows the latest live response.
        binding.btnDownloadMobile.setOnClickListener {
            if (SECURITYDOWNLOAD) {
                MaterialDialog(requireContext()).show {
                    title(text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_title))
                    message(text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_text))
                    positiveButton(text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_ok)) {
                        startDownloadMobile(ticket)
                        dismiss()
                    }
                    negativeButton(text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_abort)) {
                        dismiss()
                    }
                }
            }
            else {
                startDownloadMobile(ticket)
            }
            // Tracking fires on every tap, whether or not the user confirms the prompt.
            trackAction("wallet-add-wallet")
        }

        binding.btnDownloadPDF.setOnClickListener {
            if (SECURITYDOWNLOAD) {
                MaterialDialog(requireContext()).show {
                    title(text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_title))
                    message(text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_text))
                    positiveButton(text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_ok)) {
                        startDownloadPDF(ticket)
                        dismiss()
                    }
                    negativeButton(text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_security_prompt_abort)) {
                        dismiss()
                    }
                }
            }
            else {
                startDownloadPDF(ticket)
            }
            trackAction("wallet-print-at-home")
        }

        // Opens the forward dialog with this ticket's own source and ticket ID, unlike the season
        // adapter rows, which pass their match IDs.
        binding.btnForwardSingle.setOnClickListener {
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

        binding.btnTicketMarketRemove.setOnClickListener {
            removeFromSecondMarket(ticket.id)
        }

        binding.btnTicketWebShop.setOnClickListener {

            // The {ticketId} placeholder is replaced case-insensitively. For example, a template
            // ending in "/{TICKETID}" with ID 42 gives "/42". Without a configured template the
            // tap does nothing.
            val urlWebShop =
            when (MiasanmiaPaymentSingleton.parentApp) {
                MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileTicketing?.webshop?.replace("{ticketId}", "" + ticket.id, ignoreCase = true)
                MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> MiasanmiaPaymentSingleton.fanAppWalletConfig?.mobileTicketing?.urlShop?.replace("{ticketId}", "" + ticket.id, ignoreCase = true)
                else -> null
            }

            urlWebShop?.let {
                linkOut(requireActivity(), urlWebShop)
            }

        }

        binding.tvTicketHelp.setOnClickListener {
            val url = resources.getString(R.string.url_ticket_help)
            linkOut(requireActivity(), url)
        }
        binding.tvTicketHelp.contentDescription = resources.getString(R.string.content_description_tickethelp)

    }

    /**
     * Starts the spinner, downloads the mobile ticket, then stops the spinner. A false result
     * shows a non-cancelable error dialog. On success the returned path is opened as a local file.
     */
    private fun startDownloadMobile(ticket: WalletCardMobileTicket) {
        startLoadingAnimation(true)
        TicketManager.downloadMobileTicket(requireActivity() as AppCompatActivity, ticket.mtSourceId, ticket.id)
        { r, url ->
            startLoadingAnimation(false)
            if (!r) {
                MaterialDialog(requireActivity()).show {
                    title(R.string.app_name)
                    icon(R.mipmap.ic_launcher)
                    message(text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_download_mobile_error))
                    positiveButton(null, this@FragmentTicketOverlayMobile.getString(android.R.string.ok)) {
                        dismiss()
                    }
                    cancelable(false)
                }

            } else {
                TicketManager.showMobileTicket(requireActivity(), File(url))
            }
        }
    }

    /**
     * Same flow as the mobile download, but for the PDF, whose file is handed to an external PDF
     * viewer intent.
     */
    private fun startDownloadPDF(ticket: WalletCardMobileTicket) {
        startLoadingAnimation(true)
        TicketManager.downloadMobileTicketPDF(requireActivity() as AppCompatActivity, ticket.mtSourceId, ticket.id)
        { r, url ->
            startLoadingAnimation(false)
            if (!r) {
                MaterialDialog(requireActivity()).show {
                    title(R.string.app_name)
                    icon(R.mipmap.ic_launcher)
                    message(text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_download_pdf_error))
                    positiveButton(null, this@FragmentTicketOverlayMobile.getString(android.R.string.ok)) {
                        dismiss()
                    }
                    cancelable(false)
                }

            } else {
                TicketManager.startPDFIntent(requireActivity(), File(url))
            }
        }
    }


    /**
     * Stores the IDs that btnFwd reads later, then opens the share overlay. Focus moves to its
     * title after 300 ms so screen readers land inside the dialog.
     */
    private fun startShareDialog(sourceIdShare: Int, ticketIdShare: Long) {

        currentShareTicketID = ticketIdShare
        currentShareSourceID = sourceIdShare

        ViewVisibilityExtensions.visibleOrGone(binding.layoutDialogShare, true,true)

            Handler(Looper.getMainLooper()).postDelayed({
                AccessibilityHelper.setAccessibilityFocus(requireContext(), binding.tvDialogShareTitle)
            }, 300)

    }

    /**
     * Only the ticket ID is needed, because btnReject builds its request from currentShareTicketID
     * alone.
     */
    private fun startRejectDialog(ticketIdReject: Long) {

        currentShareTicketID = ticketIdReject

        ViewVisibilityExtensions.visibleOrGone(binding.layoutDialogReject, true,true)

    }

    private fun manageMatches(ticket : WalletResponseData) {
        binding.tvMatchesTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticketing_next_matches)

        // The shared list is replaced in place with the response's tickets, and the adapter is
        // then told everything changed.
        matchData.clear()
        matchData.addAll(ticket.tickets)

        adapterMatches?.notifyDataSetChanged()

    }


    /**
     * Applies a status banner. Inside the offline activity the given state is ignored and OFFLINE
     * is forced. Every non-OK branch hides the action block. The OK branch leaves it alone,
     * because manageActions controls it.
     */
    private fun manageInfoBlock(state : INFOBLOCKSTATE) {

        mutState = state

        val isOffline = requireActivity() is WalletOfflineActivity
        if (isOffline) mutState = INFOBLOCKSTATE.OFFLINE

        val strWrongUser = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_wrong_user)
        val strLoggedOut = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_not_logged_in)

        when (mutState) {
            INFOBLOCKSTATE.OFFLINE -> {
                ViewVisibilityExtensions.visibleOrGone(binding.layoutLoginInfo, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutLoginInfo2, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.btnTicketLogin, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutOffline, true, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutOffline2, true, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutActions, false, false)
            }
            INFOBLOCKSTATE.OTHERUSER -> {

                ViewVisibilityExtensions.visibleOrGone(binding.layoutLoginInfo, true, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutLoginInfo2, true, true)
                binding.tvInfo.text = strWrongUser
                binding.tvInfo2.text = strWrongUser
                ViewVisibilityExtensions.visibleOrGone(binding.btnTicketLogin, false, true)

                ViewVisibilityExtensions.visibleOrGone(binding.layoutOffline, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutOffline2, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutActions, false,false)

            }
            INFOBLOCKSTATE.NOTLOGGEDIN -> {
                ViewVisibilityExtensions.visibleOrGone(binding.layoutLoginInfo, true, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutLoginInfo2, true, true)

                binding.tvInfo.text = strLoggedOut
                binding.tvInfo2.text = strLoggedOut

                ViewVisibilityExtensions.visibleOrGone(binding.btnTicketLogin, true, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutOffline, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutOffline2, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutActions, false, false)


            }
            // Only hides the info and offline blocks. The visibility of the actions comes from
            // manageActions, which the 200 handler calls right after this.
            INFOBLOCKSTATE.OK-> {
                ViewVisibilityExtensions.visibleOrGone(binding.layoutLoginInfo, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutLoginInfo2, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.btnTicketLogin, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutOffline, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutOffline2, false, true)

            }
            else -> {}
        }

    }


    /**
     * Creates the share view model and registers its reject and share observers, then sets up the
     * dialog controls. Both result streams carry events whose content can be taken only once,
     * which stops a replayed value from re-triggering dialogs.
     */
    private fun initSharing() {
        walletTicketShareViewModel = ViewModelProvider(this).get(WalletTicketShareViewModel::class.java)
        walletTicketShareViewModel.ticketReject.observe(viewLifecycleOwner) { res ->

            val list = res.contentIfNotHandled
            list?.let {

                // The dialog text is reset to its normal form first, so an error from an earlier
                // attempt does not linger after a success.
                ViewVisibilityExtensions.visibleOrGone(binding.tvReject, true, true)
                ViewVisibilityExtensions.visibleOrGone(binding.tvError, false, true)

                // Only the first result entry is checked. An empty list or a first state other
                // than "SUCCESS" shows the error text and keeps the dialog open.
                if (it.isEmpty() || it[0].state != "SUCCESS") {
                    ViewVisibilityExtensions.visibleOrGone(binding.tvReject, false, true)
                    ViewVisibilityExtensions.visibleOrGone(binding.tvError, true, true)
                } else {
                    // A success rebuilds the overlay and closes the reject dialog.
                    shareReady(TicketShareHelper.TICKETSHARETYPE.REJECT)
                    ViewVisibilityExtensions.visibleOrGone(binding.layoutDialogReject, false, true)
                }

                startLoadingAnimation(false)
            }
        }

        binding.btnReject.setOnClickListener {
            startLoadingAnimation(true)
            trackAction("wallet-withdraw")
            // The reject request always carries a single ticket, the one recorded when the dialog
            // opened.
            val rejectInfo = TicketRejectInfo(currentShareTicketID)
            val info = listOf(rejectInfo)
            walletTicketShareViewModel.rejectMobileTicket(LoginManager.accessToken, info)
        }

        // Cancel restores the reject dialog to its initial text, so the next opening does not show
        // an old error.
        binding.btnCancel.setOnClickListener {

            initOverlay()

            ViewVisibilityExtensions.visibleOrGone(binding.tvReject, true, true)
            ViewVisibilityExtensions.visibleOrGone(binding.tvError, false, true)
            shareReady(TicketShareHelper.TICKETSHARETYPE.CANCEL)
            ViewVisibilityExtensions.visibleOrGone(binding.layoutDialogReject, false, true)


        }

        // The close icon behaves exactly like the cancel button.
        binding.ivDialogRejectClose.setOnClickListener {

            initOverlay()

            ViewVisibilityExtensions.visibleOrGone(binding.tvReject, true, true)
            ViewVisibilityExtensions.visibleOrGone(binding.tvError, false, true)
            shareReady(TicketShareHelper.TICKETSHARETYPE.CANCEL)
            ViewVisibilityExtensions.visibleOrGone(binding.layoutDialogReject, false, true)

        }


        // Results are read according to the radio option checked now, not the one checked when the
        // request was sent. An event without content falls through to the generic forward-link
        // error dialog, which stops the spinner when confirmed.
        walletTicketShareViewModel.ticketShare.observe(viewLifecycleOwner) { res ->

            if (res.hasBeenHandled) return@observe
            val list = res.contentIfNotHandled

            list?.let { responses ->

                when (binding.groupOptions.checkedRadioButtonId) {
                    // Mail mode shows an inline error on failure. On success it swaps to the mail
                    // success panel. In both cases the address is cleared and the keyboard is
                    // closed.
                    R.id.radio_mail -> {
                        if (responses.isEmpty() || responses[0].state != "SUCCESS") {
                            ViewVisibilityExtensions.visibleOrGone(binding.tvFwdError, true, true)
                        } else {
                            ViewVisibilityExtensions.visibleOrGone(binding.layoutShare, false, true)
                            ViewVisibilityExtensions.visibleOrGone(binding.layoutSuccess, true, true)
                            ViewVisibilityExtensions.visibleOrGone(binding.layoutSuccessLink, false, true)
                            shareReady(TicketShareHelper.TICKETSHARETYPE.EMAIL)
                        }
                        binding.tiEmailAddress.setText("")
                        hideKeyboard(requireView())
                    }
                    R.id.radio_link -> {
                        if (responses.isEmpty() || responses[0].state != "SUCCESS") {

                            ViewVisibilityExtensions.visibleOrGone(binding.tvFwdLinkError, true, true)
                        } else {
                            ViewVisibilityExtensions.visibleOrGone(binding.layoutShare, false, true)
                            ViewVisibilityExtensions.visibleOrGone(binding.layoutSuccess, false, true)
                            ViewVisibilityExtensions.visibleOrGone(binding.layoutSuccessLink, true, true)
                            // Only the first response's invitation URL is used. It is handed to
                            // the system share flow and shown for copying.
                            invitationLink = responses[0].invitationUrl

                            shareLink(requireActivity(), invitationLink)

                            binding.tvCopyClipboard.text = invitationLink
                            shareReady(TicketShareHelper.TICKETSHARETYPE.LINK)
                        }
                    }
                    else -> {

                    }
                }


            // Stops the spinner that btnFwd started, for both options and for both success and
            // failure.
            startLoadingAnimation(false)
        }
            ?: kotlin.run {
                showAppDefaultDialog(requireActivity(),
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_forward_link_error),
                    "",
                    "",
                    "",
                    true,
                    false,
                    { startLoadingAnimation(false) },
                    {})
            }
        }

        // Mail mode enables the address field and allows sending only for a valid address. Link
        // mode greys the field out and always allows sending. Both modes clear old errors.
        binding.groupOptions.setOnCheckedChangeListener { _, id ->

            if (id == R.id.radio_mail) {
                ViewVisibilityExtensions.visibleOrGone(binding.tlEmailAddress, true, true)
                ViewVisibilityExtensions.visibleOrGone(binding.tvFwdError, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.tvFwdLinkError, false, true)

                binding.tlEmailAddress.isEnabled = true
                binding.tlEmailAddress.alpha = 1.0f
                binding.btnFwd.isEnabled = binding.tiEmailAddress.text.toString().isEmailValid

            } else if (id == R.id.radio_link) {

                ViewVisibilityExtensions.visibleOrGone(binding.tlEmailAddress, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.tvFwdError, false, true)
                ViewVisibilityExtensions.visibleOrGone(binding.tvFwdLinkError, false, true)

                binding.tlEmailAddress.isEnabled = false
                binding.tlEmailAddress.alpha = 0.5f
                binding.btnFwd.isEnabled = true
            }
        }
        // The spinner starts before validation. In mail mode with an invalid address no request is
        // sent. In link mode the mail text is still packed into TicketShareInfo, whatever it
        // contains. The source ID goes as the share ID.
        binding.btnFwd.setOnClickListener {
            startLoadingAnimation(true)
            val mail = binding.tiEmailAddress.text.toString()
            val info = TicketShareInfo(mail, currentShareTicketID)
            val shareId = currentShareSourceID.toString()
            if (binding.groupOptions.checkedRadioButtonId == R.id.radio_link) {
                trackAction("wallet-redirected-via-link")
            } else if (binding.groupOptions.checkedRadioButtonId == R.id.radio_mail) {
                trackAction("wallet-redirected-via-email")
            }
            val info2 = listOf(info)
            if (!mail.isEmailValid && (binding.groupOptions.checkedRadioButtonId != R.id.radio_link)) {

            } else {
                walletTicketShareViewModel.shareMobileTicket(LoginManager.accessToken, shareId, info2)
            }
        }

        // Closing resets the share dialog to its input form with no success panel or error, so it
        // reopens clean.
        binding.ivClose.setOnClickListener {

            initOverlay()

            ViewVisibilityExtensions.visibleOrGone(binding.layoutShare, true, true)
            ViewVisibilityExtensions.visibleOrGone(binding.layoutSuccess, false, true)
            ViewVisibilityExtensions.visibleOrGone(binding.layoutSuccessLink, false, true)
            ViewVisibilityExtensions.visibleOrGone(binding.tvFwdLinkError, false, true)

            shareReady(TicketShareHelper.TICKETSHARETYPE.CANCEL)
            ViewVisibilityExtensions.visibleOrGone(binding.layoutDialogShare, false, true)
        }

        (binding.groupOptions.getChildAt(0) as MaterialRadioButton).text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_forward_select_email)
        (binding.groupOptions.getChildAt(1) as MaterialRadioButton).text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_forward_select_link)


        binding.tlEmailAddress.hint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_forward_email)


        // The send button follows the address validity on each keystroke.
        binding.tiEmailAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnFwd.isEnabled = s.toString().isEmailValid
            }
        })

        // Copies the last link received, which is empty if no link share has succeeded.
        binding.btnCopyClipboard.setOnClickListener {
            copyToClipboard(requireActivity(), invitationLink)
        }


    }



    /**
     * Sets up the ordering sheet. The logo follows dark mode from the arena config, and the order
     * button is enabled only on match day, faded to 0.4 otherwise. A tap collapses the sheet and
     * navigates with the seat data. The sheet pops up only outside the offline state and only in
     * the arena app.
     */
    private fun setupBottomSheet(ticket : WalletCardMobileTicket) {

        val logoOrderUrl = if (isDarkModeActive()) MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.darkMode?.mobileOrderLogo
        else MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.liteMode?.mobileOrderLogo
        if (logoOrderUrl != null) {
            sheetBinding.ivSheetLogo.loadOptimizedDelayed(logoOrderUrl, TransformationPreset.Original)
        }

        if (!TicketManager.weAreOnMatchDay(requireActivity(), ticket)) {
            sheetBinding.btnPlaceOrder.isEnabled = false
            sheetBinding.btnPlaceOrder.alpha = 0.4f
        } else {
            sheetBinding.btnPlaceOrder.isEnabled = true
            sheetBinding.btnPlaceOrder.alpha = 1.0f
        }

        sheetBinding.btnPlaceOrder.setOnClickListener {

            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // Seat number, block and row go through as strings, and null when the ticket has no
            // seat. The intent path selects the ordering start route.
            val args = Bundle().apply {

                //SEAT
                this.putString("seat", ticket.mtSeat?.number)
                this.putString("block", ticket.mtSeat?.block)
                this.putString("row", ticket.mtSeat?.row)

                this.putString("intentPath", "/mobileordering")
            }
            findNavController().navigate(R.id.fragmentMobileOrderingStart, args)

        }


        // Because every attempt to hide the sheet is reversed, the user cannot dismiss it. Only
        // collapsing, as the order button does, moves it out of the way.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // the sheet must not be hidden, so it is expanded again
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    else -> return
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        // Reuses the sheet's title text as the logo description, so screen readers announce the
        // title rather than an image.
        sheetBinding.ivSheetLogo.contentDescription  = sheetBinding.tvMOTitle.text

        sheetBinding.root.contentDescription = "Overlay " + sheetBinding.btnPlaceOrder.text

        // mutState is whatever the last manageInfoBlock set, which on the first initOverlay may
        // still be UNKNOWN and so still lets the sheet show.
        if (mutState != INFOBLOCKSTATE.OFFLINE && MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP)
            showBottomSheet()

    }

    /**
     * Shows the sheet after layout. An 800 ms delay precedes expanding with a 64 dp peek height,
     * and 50 ms later the QR code text is checked. If the sheet covers it, the content scrolls.
     */
    private fun showBottomSheet() {
        ViewVisibilityExtensions.visibleOrGone(sheetBinding.layoutBranding, MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.showBranding == true, false)

        bottomSheet.post {
            requireActivity().runOnUiThread {
                Handler(Looper.getMainLooper()).postDelayed({
                    // 64 dp is converted for the current display, so the peek height keeps the
                    // same physical size on every screen density.
                    val peekHeight = convertDpToPixel(64.0f, requireActivity()).roundToInt()
                    sheetBehavior.setPeekHeight(peekHeight, true)
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                    Handler(Looper.getMainLooper()).postDelayed({

                        if (ViewVisibilityExtensions.isOverlappedByOtherView(binding.tvCode)) {
                            scrollAndMakeQRCodeVisible()
                        }

                    }, 50)


                }, 800)
            }

        }
    }

    /**
     * Scrolls so the league line reaches the top, which moves the code area up and out from under
     * the expanded sheet.
     */
    private fun scrollAndMakeQRCodeVisible() {

        binding.scrollview.postDelayed({
            binding.scrollview.smoothScrollTo(0, binding.tvLeague.top)

        }, 0)

    }

    //analytics - page
    private fun trackScreen() {

        // Sends one wallet tracking call with one of four page names: single ticket or season
        // ticket, each split by parking or not. Single tickets name the screen after the event
        // plus the match date, formatted with the resource pattern. Season tickets use the ticket
        // name.
        ticketItem?.let { ticket ->
            val dataFormat = SimpleDateFormat(resources.getString(R.string.timeformat_wallet_tracking))
            var screenName: String?
            var contentId: String
            var pageName: String

            // Details of MobileTicket (Single or Season)
            if (ticket.mtType ==MobileTicketType.SINGLE) {      // Tageskarten

                // Both single branches format the match date the same way and differ only in the
                // page name and content ID they report.
                if (ticket.mtClassification == MobileTicketClassification.PARKING) {
                    val matchTime = ticket.matchDate(requireActivity())
                    val matchName = dataFormat.format(Date(matchTime))
                    screenName = ticket.mtMatch?.event + " - " + matchName
                    pageName = "tagesparkplatz"
                    contentId = "wallet-details-tagesparkplatz"
                } else {
                    val matchTime = ticket.matchDate(requireActivity())
                    val matchName = dataFormat.format(Date(matchTime))
                    screenName = ticket.mtMatch?.event + " - " + matchName
                    pageName = "tageskarte"
                    contentId = "wallet-details-tageskarte"
                }
            } else {                                            // Jahreskarten
                if (ticket.mtClassification == MobileTicketClassification.PARKING) {
                    screenName = ticket.mtName
                    pageName = "jahresparkausweis"
                    contentId = "wallet-details-jahresparkausweis"
                } else {
                    screenName = ticket.mtName
                    pageName = "jahreskarte"
                    contentId = "wallet-details-jahreskarte"
                }
            }
            // No call is made when no tracking interface is installed or when ticketItem is null.
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(screenName,listOf("wallet", "details", pageName), contentId)
        }
    }

    companion object {
        /**
         * Builds the fragment with its ticket and puts "count" and "embedded_fragment" into the
         * arguments. "pos", "history" and "maxbrightness" are not set here, so they read as 0 or
         * false unless the caller adds them.
         */
        @JvmStatic
        fun newInstance(ticket: WalletCardMobileTicket, count: Int, embedded : Boolean): FragmentTicketOverlayMobile {
            val fragment = FragmentTicketOverlayMobile()
            // The ticket is kept only on this instance, not in the arguments bundle.
            fragment.ticketItem = ticket
            Timber.i("-----get on newInstance: ${fragment.ticketItem?.id}")

            val args = Bundle()
            args.putInt("count", count)
            args.putBoolean("embedded_fragment", embedded)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Opening the detail view drops the screen back to normal brightness. clickOnMenuCloseMore
     * raises it again when the detail view closes.
     */
    fun clickOnMenu() {
        switchDetail(true)
        trackAction("wallet-3dots-menu")

        BrightnessHelper.resetBrightness(requireActivity())
    }

    fun clickOnMenuCloseMore() {
        switchDetail(false)
        BrightnessHelper.adjustBrightness(requireActivity())
    }

    /**
     * A hook for callers to switch to the offline banner without a new request.
     */
    fun devicesGoesOffline() {
        manageInfoBlock(INFOBLOCKSTATE.OFFLINE)
    }

    fun devicesGoesOnline() {}


    /**
     * Refreshes every content description on resume. The seat text reuses the already rendered
     * category and VIP views, so it must run after initOverlay, as onResume does. An example
     * reading is "Block C, Reihe 18, Platz 7, …".
     */
    private fun applyAccessibility() {
        val cdMore = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_mobileticketmatches)
        binding.tvMore.contentDescription = cdMore
        binding.ivMore.contentDescription = cdMore
        binding.layoutTicketCode.contentDescription = "QR Code " + ticketItem?.mtMatch?.event
        binding.layoutSeatInfo.contentDescription = "Block " + ticketItem?.mtSeat?.block + ", " +
                "Reihe " + ticketItem?.mtSeat?.row + ", " +
                "Platz " + ticketItem?.mtSeat?.number + ", " +
                binding.tvBlockCategory.text + ", " +
                binding.tvVipInfo.text

        sheetBinding.ivSheetLogo.contentDescription = sheetBinding.tvMOTitle.text
        sheetBinding.root.contentDescription = "Overlay " + sheetBinding.btnPlaceOrder.text
        binding.ivSponsor.contentDescription = "Sponsor Banner"
        binding.tvTicketHelp.contentDescription = resources.getString(R.string.content_description_tickethelp)

        binding.btnDownloadMobile.contentDescription = "Download Mobile Ticket"

    }


    //**********************************************************
    //********** second market


    private fun addToSecondMarket(ticketId: Long) {
        // Adding and removing share one confirmation flow and differ only in the modify mode sent.
        sendSecondMarketRequestWithFeedback(ticketId, true)
    }

    private fun removeFromSecondMarket(ticketId: Long) {
        sendSecondMarketRequestWithFeedback(ticketId, false)
    }

    /**
     * Asks for confirmation with a localized add or remove message. Only on confirm does it send
     * SET or CLEAR for a one-ticket list and start the spinner. The second-market observers in
     * onViewCreated rebuild the overlay and stop the spinner when the result arrives.
     */
    private fun sendSecondMarketRequestWithFeedback(ticketId: Long, addSecondMarket : Boolean) {

        val messageText = if (addSecondMarket) FcbLocalization.localized("wallet_secondmarket_add") else FcbLocalization.localized("wallet_secondmarket_remove")
        val buttonOk = FcbLocalization.localized("wallet_secondmarket_ok")
        val buttonCancel = resources.getString(android.R.string.cancel)

        showAppDefaultDialog(requireActivity(), messageText, "", buttonOk, buttonCancel, false, false, {

            val secondMarket = SecondMarket(
                modifyMode = if (addSecondMarket) "SET" else "CLEAR",
                ticketIdList = listOf(ticketId)
            )
            // Sent with the current access token. The spinner starts after the request call and is
            // stopped only by the second-market observers.
            walletTicketShareViewModel.secondMarketAction(LoginManager.accessToken, secondMarket)
            startLoadingAnimation(true)

        }, {})


    }

    /**
     * Hides the 3D button when the seat lacks a row or number. The click handler opens the web
     * activity with the base URL plus a query. For example, block "C", row 18 and seat 7 give
     * "?block=C&row=18&seat=7&source=arenaappandroid".
     */
    private fun init3DAR(baseUrl : String, seat : MobileTicketFields.Seat) {
        val missingPosition = ((seat.row == null) || (seat.number == null))
        ViewVisibilityExtensions.visibleOrGone(binding.btn3DArena, !missingPosition,false)

        // Only the block is URL-encoded, with UTF-8. Row and seat are appended as they are.
        val appendix = if (missingPosition) {
            StringBuilder().append("?")
                .append("source=arenaappandroid")
            .toString()
        } else {
            "?block=" +         //Block C / Row 18 / Seat 7
                URLEncoder.encode(seat.block, "utf-8") +
                "&row=" + seat.row +
                "&seat=" + seat.number +
                "&source=arenaappandroid"
        }

        // The URL is fixed when this handler is created, so a later seat change needs another
        // init3DAR call.
        binding.btn3DArena.setOnClickListener {
            activity?.let { ctx ->
                ctx.startActivityForResult(Intent(ctx, MiasanmiaWebActivity::class.java).apply {
                    putExtra("url", baseUrl + appendix)
                }, AppCompatActivity.RESULT_OK)
            }
        }

    }
}
