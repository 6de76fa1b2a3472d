/*
 * Shows an employee card in a wallet overlay by loading the wallet through the legacy wallet view
 * model, filtered to employee cards, and rendering the first assembled ticket's name, number and
 * QR code. A card-state LiveData in EmployeeCardViewModel decides which block is visible. Each
 * fetch starts by posting UNKNOWN so the spinner shows. The combined wallet and login-state flow
 * then posts OK, OFFLINE or NOTLOGGEDIN. An expiry job refetches once the current card's expiresIn
 * has run out, and onResume and refreshNow depend on the lateinit view models that onViewCreated
 * sets first.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayEmployeeBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.qrcode.QrCodeUtils
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.getAppWalletTicketTypeListFromAppConfig
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.ticketdetail.viewmodel.EmployeeCardViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModelLegacy
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Fragment for one employee card; it also acts as an EmployeeCardListener, whose refreshNow reruns
 * the resume path.
 */
@AndroidEntryPoint
@OptionalInject
class FragmentTicketOverlayEmployeeCard : Hilt_FragmentTicketOverlayEmployeeCard(R.layout.fragment_ticket_overlay_employee),
    EmployeeCardListener {
    private val binding: FragmentTicketOverlayEmployeeBinding by viewBinding(FragmentTicketOverlayEmployeeBinding::bind)

    private lateinit var employeeCardViewModel: EmployeeCardViewModel
    private lateinit var viewModelWalletLegacy: WalletViewModelLegacy
    /**
     * Read from the "history" argument; when true the QR code is not drawn and the expired-ticket
     * label is shown instead.
     */
    private var isHistoric = false
    /**
     * Ticket type filter handed to getAppWalletTicketTypeListFromAppConfig on every wallet fetch.
     */
    private val walletFilterArray = listOf("EMPLOYEE_CARD")
    /**
     * Stays 0 until the first emission without wallet entries; once non-zero, every later emission
     * is handled even if empty, so an empty wallet then ends in OFFLINE or NOTLOGGEDIN instead of
     * another refetch.
     */
    private var workAroundRetryCount = 0

    /**
     * Pending refetch timer for the shown card; cancelled and replaced whenever a new ticket list
     * arrives.
     */
    private var expiryJob: Job? = null

    /**
     * Set by newInstance and overwritten by the first ticket of each non-empty wallet emission;
     * layoutEmployeeCard and trackScreen read it.
     */
    var ticketItem: WalletCardEmployee? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startLoadingAnimation(true)

        viewModelWalletLegacy = ViewModelProvider(this)[WalletViewModelLegacy::class.java]
        employeeCardViewModel = ViewModelProvider(this)[EmployeeCardViewModel::class.java]

        // postValue dispatches only the last value posted before the main thread runs, so in an
        // offline activity the OFFLINE posted below replaces this UNKNOWN before any observer sees
        // it.
        employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.UNKNOWN)

        employeeCardViewModel.cardState.observe(viewLifecycleOwner) { info ->
            manageInfoBlock(info!!)
        }

        binding.tvClose.setOnClickListener { closeDetailView(backtoposition = arguments?.getInt("count")!!) }

        if (requireActivity() is WalletOfflineActivity) {
            employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.OFFLINE)
        }

        // Must be read before setupObserver, since layoutEmployeeCard checks it when the first
        // ticket arrives.
        isHistoric = arguments?.getBoolean("history") as Boolean

        if (isHistoric) {
            binding.tvTicketHistoric.text =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_ticket_text)
            binding.tvTicketHistoric.visibleOrGone(true, true)
        }

        arguments?.let {
            val embed = it.getBoolean("embedded_fragment")
            // When the fragment is embedded, the host shows its own navigation, so the close bar
            // is hidden.
            binding.layoutNavigation.visibleOrGone(!embed, false)
        }


        // Falls back to the bundled resource string when the localized value is empty; the name
        // and number labels below use the same pattern.
        binding.tvTitle.text =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_title).ifEmpty {
                binding.tvTitle.resources.getString(R.string.employeecard)
            }

        binding.btnEmployeeCardLogin.setOnClickListener {
            // Brightness is reset before leaving, so the login screen is not shown at the raised
            // level.
            BrightnessHelper.resetBrightness(requireActivity())

            // Arena app navigation also enables the back button and toolbar; both branches return
            // to walletDetailPager.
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
            } else
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin,
                    bundleOf(
                        "BACK_TARGET" to R.id.walletDetailPager,
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETDETAIL.typeId
                    )
                )
        }

        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnEmployeeCardLogin))
        setupObserver()
        // Posting waits until the view is laid out before the delayed focus request is scheduled.
        view.post {
            focusHeadElement()
        }
    }

    private fun focusHeadElement() {
        // Runs 300 ms later on the main looper; by then the fragment may be detached, hence the
        // isAdded and view checks before touching binding.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded || view == null) return@postDelayed
            AccessibilityHelper.setAccessibilityFocus(
                requireContext(),
                binding.tvTitle
            )
        }, 300)
    }

    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Combines the wallet LiveData with a logged-out flag, so a login change reruns the
            // block with the latest wallet value; distinctUntilChanged stops repeated login states
            // from doing so.
            combine(
                viewModelWalletLegacy.walletSpecModel23.asFlow(),
                getLoginStateRepository(ApiService).observe().map { it is LoginState.LoggedOut }.distinctUntilChanged()
            ) { states, logoutState ->
                states to logoutState
            }.collect { (models, logoutState) ->

                if (!models.first?.wallet.isNullOrEmpty() || workAroundRetryCount != 0) {


                    // Only the first assembled ticket is shown, and it is expected to be a
                    // WalletCardEmployee.
                    val tickets = TicketManager.assembleTicketList(models.first)

                    if (tickets.isNotEmpty()) {
                        ticketItem = tickets.first() as WalletCardEmployee
                        if (ticketItem != null) {
                            layoutEmployeeCard()
                            employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.OK)
                        }

                        // Treats expiresIn as seconds and rounds up to whole seconds: 12.3 gives
                        // 13000 ms, and a missing value gives 10000 ms.
                        val delaySeconds = (ceil(ticketItem?.expiresIn ?: 10.0).toLong()) * 1000

                        // When the card expires, the view goes back to the spinner and the wallet
                        // is refetched. Each emission with tickets replaces the previous timer.
                        expiryJob?.cancel()
                        expiryJob = viewLifecycleOwner.lifecycleScope.launch {
                            delay(delaySeconds)
                            employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.UNKNOWN)
                            legacyFetchWallet()
                        }


                    } else if (requireActivity() is WalletOfflineActivity) {
                        employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.OFFLINE)
                    } else {
                        employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.NOTLOGGEDIN)
                    }
                    // Stops the loading animation on every handled emission, whichever state was
                    // chosen.
                    startLoadingAnimation(false)
                } else {
                    // First emission came without wallet entries: fetch once more
                    workAroundRetryCount++
                    legacyFetchWallet()
                    // Shows the spinner until the refetch emits; the non-zero counter makes that
                    // next emission go through the branch above.
                    employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.UNKNOWN)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen shows the spinner and reloads, so the card never stays on a
        // stale QR code after resume.
        employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.UNKNOWN)
        legacyFetchWallet()
        focusHeadElement()
    }

    @Deprecated("Legacy")
    private fun legacyFetchWallet() {
        // Without a stored token no request is made; the login prompt is shown at once and loading
        // stops.
        LoginManager.readToken2()?.let { token ->
            viewModelWalletLegacy.loadWallet(
                LanguageHelper.currentChannelID,
                getAppWalletTicketTypeListFromAppConfig(false, walletFilterArray)
            )
        } ?: run {
            employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.NOTLOGGEDIN)
            startLoadingAnimation(false)
        }
    }


    private fun layoutEmployeeCard() {
        val model = ticketItem

        // Historic cards keep name and number but get no QR code.
        if (!isHistoric) {
            displayCode(model?.qrCode)
        }

        val title =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_name)
                .ifEmpty {
                    resources.getString(R.string.offline_key_membercard_name)
                }

        // With a non-empty academic title "Dr." and names "first" and "last", this becomes "Dr.
        // first last"; an empty title leaves "first last".
        var fullname = "${model?.firstName} ${model?.lastName}"
        model?.academicTitle?.let { academicTitle ->
            if (academicTitle.isNotEmpty()) fullname =
                "${model.academicTitle} $fullname"
        }

        val numberTitle =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_personal_number)
                .ifEmpty {
                    resources.getString(R.string.offline_key_membercard_number)
                }
        // Personal number line is the card id rendered as text.
        val number = "${model?.id}"

        binding.apply {
            tvNameTitle.text = title
            tvNameContent.text = fullname
            tvNumberTitle.text = numberTitle
            tvNumberContent.text = number

            tvLegalContent.text =
                FcbLocalization.localized("employee_card_legal_text")
        }
    }

    /**
     * Does nothing for a null or empty code; the blurry flag is not read.
     */
    private fun displayCode(code: String?, blurry: Boolean = false) {
        if (!code.isNullOrEmpty()) {
            // QR bitmap generation runs on the Default dispatcher and is handed to the view on
            // Main; the coroutine belongs to the view lifecycle, so it ends with the view.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                val bitmap: Bitmap? = QrCodeUtils.createQRCode3("" + code, 800, 2)
                withContext(Dispatchers.Main) {
                    if (bitmap != null) {
                        binding.ivQRCode.load(bitmap, false) {
                            // Bitmap is recycled in the load callback, after the image view has
                            // taken it.
                            bitmap.recycle()
                        }
                    }
                }
            }

            // Text code is set here but stays hidden in the OK state; manageInfoBlock only shows
            // the QR image.
            binding.tvCode.text = code.uppercase()
            binding.ivQRCode.contentDescription =
                resources.getString(R.string.accessibility_qrcode)
        }
    }

    /**
     * Maps each card state to one visible set: OK shows QR, name and number; OFFLINE shows the
     * offline block; OTHERUSER and NOTLOGGEDIN show the info text, and only NOTLOGGEDIN adds the
     * login button; UNKNOWN shows only the spinner.
     */
    private fun manageInfoBlock(state: INFOBLOCKSTATE) {
        val wrongUserLabel = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_wrong_user)
        val notLoggedInLabel = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_not_logged_in)

        when (state) {
            INFOBLOCKSTATE.OK -> {
                binding.layoutLoginInfo.visibleOrGone(false, true)
                binding.btnEmployeeCardLogin.visibleOrGone(false, true)
                binding.layoutOffline.visibleOrGone(false, true)
                binding.cardLoadingProgress.visibleOrGone(false, true)
                binding.ivQRCode.visibleOrGone(true, true)
                binding.tvCode.visibleOrGone(false, true)
                binding.layoutName.visibleOrGone(true, true)
                binding.layoutNumber.visibleOrGone(true, true)
            }
            INFOBLOCKSTATE.OFFLINE -> {
                binding.layoutLoginInfo.visibleOrGone(false, true)
                binding.btnEmployeeCardLogin.visibleOrGone(false, true)
                binding.layoutOffline.visibleOrGone(true, true)
                binding.cardLoadingProgress.visibleOrGone(false, true)
                binding.ivQRCode.visibleOrGone(false, false)
                binding.tvCode.visibleOrGone(false, false)
                binding.layoutName.visibleOrGone(false, false)
                binding.layoutNumber.visibleOrGone(false, false)
            }
            INFOBLOCKSTATE.OTHERUSER -> {
                binding.layoutLoginInfo.visibleOrGone(true, true)
                binding.tvInfo.text = wrongUserLabel
                binding.btnEmployeeCardLogin.visibleOrGone(false, true)
                binding.layoutOffline.visibleOrGone(false, true)
                binding.cardLoadingProgress.visibleOrGone(false, true)
                binding.ivQRCode.visibleOrGone(false, false)
                binding.tvCode.visibleOrGone(false, false)
                binding.layoutName.visibleOrGone(false, false)
                binding.layoutNumber.visibleOrGone(false, false)
            }
            INFOBLOCKSTATE.UNKNOWN -> {
                binding.layoutLoginInfo.visibleOrGone(false, true)
                // Text is set even though the info block stays hidden in UNKNOWN, so it is already
                // in place if NOTLOGGEDIN follows.
                binding.tvInfo.text = notLoggedInLabel
                binding.btnEmployeeCardLogin.visibleOrGone(false, true)
                binding.layoutOffline.visibleOrGone(false, true)
                binding.cardLoadingProgress.visibleOrGone(true, true)
                binding.ivQRCode.visibleOrGone(false, false)
                binding.tvCode.visibleOrGone(false, false)
                binding.layoutName.visibleOrGone(false, false)
                binding.layoutNumber.visibleOrGone(false, false)
            }
            INFOBLOCKSTATE.NOTLOGGEDIN -> {
                binding.layoutLoginInfo.visibleOrGone(true, true)
                binding.tvInfo.text = notLoggedInLabel
                binding.btnEmployeeCardLogin.visibleOrGone(true, true)
                binding.layoutOffline.visibleOrGone(false, true)
                binding.cardLoadingProgress.visibleOrGone(false, true)
                binding.ivQRCode.visibleOrGone(false, false)
                binding.tvCode.visibleOrGone(false, false)
                binding.layoutName.visibleOrGone(false, false)
                binding.layoutNumber.visibleOrGone(false, false)
            }
            else -> {}
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(ticket: WalletCardEmployee, count: Int, embedded: Boolean) =
            FragmentTicketOverlayEmployeeCard().apply {
                ticketItem = ticket
                arguments = Bundle().apply {
                    putInt("count", count)
                    putBoolean("embedded_fragment", embedded)
                }
            }
    }

    override fun refreshNow() {
        // Reuses the resume path: spinner, wallet reload and head focus.
        onResume()
    }

    fun trackScreen() {
        // Sends tracking only when a ticket is set, using its id as the code.
        ticketItem?.let {
            val code: String = ticketItem?.id.toString()
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(
                code,
                listOf("details", "employeecard"),
                "wallet-details-employeecard"
            )
        }
    }
}
