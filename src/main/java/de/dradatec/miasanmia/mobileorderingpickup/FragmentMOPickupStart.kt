/*
 * Shows the start screen for ordering from a seat in one of two lanes, mobile order or pick-up,
 * and launches the web order flow for the chosen lane. onCreateView stores the lane in the
 * activity-scoped SharedPaymentViewModel, and every later step reads it there. On each resume
 * catchFlow observes and requests the backend's permission answer and replays a pending anonymous
 * start, while processStart fills the screen from the app config after a delay. The start button
 * marks the order as started and goes through processLaunchOrder and launchMO, which open the web
 * activity only once the permission answer allows it. Web results come back through
 * resultLauncher, and processOrderID then navigates to the payment fragment.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentMobileorderingStartBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.mobileorderingpickup.model.MOSeat
import de.dradatec.miasanmia.payment.MOPickupLane
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.getLocalizedString
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.getQueryKeyValueMap
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.showDefaultSnackBar
import de.dradatec.miasanmia.tools.showProfileNotCompleteDialog
import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState
import de.dradatec.miasanmia.wallet.model.AnonymousSession
import de.dradatec.miasanmia.wallet.viewmodel.WalletPickUpViewModel
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import kotlinx.coroutines.launch
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import timber.log.Timber
import java.util.Locale
import de.dradatec.miasanmia.tools.showAppCustomDialogWithTwoLineButtons

/**
 * Holds per-view UI state in fields and shared order state in the activity view model, so another
 * fragment can change the lane or the flags between resumes. The binding is only valid between
 * onCreateView and onDestroyView, and the delayed work in processStart checks this before touching
 * it.
 */
@AndroidEntryPoint
class FragmentMOPickupStart : Hilt_FragmentMOPickupStart(R.layout.fragment_mobileordering_start) {
    companion object {
        /**
         * The value under this key is matched with contains, not equality, so any intent path that
         * includes one of the lane values below selects that lane.
         */
        const val KEYPARAMLANE = "intentPath"
        const val KEYPARAMDIRECT = "direct"
        const val PARAMLANEMO = "mobileordering"
        const val PARAMLANEPICKUP = "pick-up"
        const val KEYPARAMLOGINSUCCESS = "mologinsuccess"
    }

    private var _binding: FragmentMobileorderingStartBinding? = null
    /**
     * Throws if read while _binding is null, i.e. before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Parsed once in onViewCreated. makeLink fills the URL placeholders from it, and when it is
     * null those placeholders are removed instead.
     */
    private var seatData: MOSeat? = null
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()
    /**
     * Scoped to this fragment rather than to the activity, and created in onCreateView, so it
     * exists before onResume reaches catchFlow.
     */
    private lateinit var walletPickUpViewModel: WalletPickUpViewModel
    /**
     * Custom result code expected from the web activity for a normal order. Both codes are plain
     * vars, so PICKUPANONRESULT is fixed at construction (1344 + 1 = 1345) and does not follow a
     * later change to MORESULT.
     */
    var MORESULT = 1344

    var PICKUPANONRESULT = MORESULT + 1
    /**
     * Overwritten in onCreateView from the arguments. It controls the close icon, the pick-up
     * deeplink tracking and the delay in processStart (0 ms when true, 1500 ms when false).
     */
    private var directStartFromApp = true
    /**
     * first is whether the backend allowed the user, second is its message. The initial (false,
     * null) means no answer has arrived yet, and launchMO does nothing in that state.
     */
    private var currentMOUserAllowedState: Pair<Boolean, String?> = Pair(false, null)
    /**
     * Keeps the LiveData observed by the previous catchFlow call so its observers can be removed.
     * Without this, every resume would add one more observer and the response handler would run
     * once per earlier resume.
     */
    private var moUserAllowedLiveData: LiveData<*>? = null

    /**
     * Passed to the profile-incomplete dialog in catchFlow. Only RESULT_OK counts as success; any
     * other code ends up as a failure with no data.
     */
    private val profileActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    handleWebActivityResult(true, result.data)
                }
                Activity.RESULT_CANCELED -> {
                    handleWebActivityResult(false, result.data)
                }
                else -> {
                    handleWebActivityResult(false, null)
                }
            }
        }

    /**
     * The returned intent is not read. Success redraws the start screen through processStart, and
     * failure shows a generic error snackbar.
     */
    private fun handleWebActivityResult(
        success: Boolean,
        data: Intent?,
    ) {
        if (success) {
            processStart()
        } else {
            showDefaultSnackBar(
                requireActivity(),
                this::class.java.simpleName,
                getLocalizedString(R.string.key_error_not_available),
            )
        }
    }

    /**
     * RESULT_OK is ignored, and RESULT_CANCELED only clears the anonymous flags. Only the two custom codes carry an order. Missing
     * "pptoken"/"orderid" extras become "", and without any extras nothing happens.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data: Intent? = result.data
            val dataExtras = data?.extras
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // DO NOTHING::
                }
                Activity.RESULT_CANCELED -> {
                    // the web flow was left, so the anonymous start is not repeated on resume
                    sharedViewModel.pickupAnonymousActivated.value = null
                    sharedViewModel.mobileOrderAnonymousActivated.value = null
                }
                // A normal order result. processOrderID ignores it when both the token and the
                // order id are empty.
                MORESULT -> {
                    if (dataExtras != null) {
                        val token = dataExtras.getString("pptoken") ?: ""
                        val orderId = dataExtras.getString("orderid") ?: ""
                        processOrderID(token, orderId)
                    }
                }
                // An anonymous order result, which also carries the AnonymousSession that is
                // handed to the payment screen.
                PICKUPANONRESULT -> {
                    if (dataExtras != null) {
                        val token = dataExtras.getString("pptoken") ?: ""
                        val orderId = dataExtras.getString("orderid") ?: ""
                        val session =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                dataExtras.getParcelable(
                                    "session",
                                    AnonymousSession::class.java,
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                dataExtras.getParcelable("session") as AnonymousSession?
                            }
                        processOrderID(token, orderId, session)
                    }
                }
                else -> {}
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMobileorderingStartBinding.inflate(inflater, container, false)
        // The progress animation stays visible until a later call to
        // enableModuleProgressbar(false) hides it, from processStart, launchMO or
        // processLaunchOrder.
        enableModuleProgressbar(true)
        walletPickUpViewModel = ViewModelProvider(this).get(WalletPickUpViewModel::class.java)
        // For example, an intent path containing "pick-up" gives hasPickUp. If the path contains
        // both lane values, the pick-up branch wins because it is checked first. If it contains
        // neither, the lane keeps whatever value the activity-scoped view model already had.
        val hasPickUp = arguments?.getString(KEYPARAMLANE)?.contains(PARAMLANEPICKUP) == true
        val hasMobileOrdering =
            arguments?.getString(KEYPARAMLANE)?.contains(PARAMLANEMO) == true
        // A missing key reads as false from getBoolean, and missing arguments also give false, so
        // only an explicit true counts as a direct start.
        this.directStartFromApp = arguments?.getBoolean(KEYPARAMDIRECT) ?: false
        if (hasPickUp) {
            sharedViewModel.mMOPickupLane.value = MOPickupLane.PICKUP
            // Pick-up is tracked as a deeplink only when not started directly, whereas the
            // mobile-order branch below always tracks.
            if (!directStartFromApp) {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking(
                    "qr-code-pick-up",
                    "",
                    MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK,
                )
            }
        } else if (hasMobileOrdering) {
            sharedViewModel.mMOPickupLane.value = MOPickupLane.MOBILEORDER
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking(
                "qr-code-mobile-order",
                "",
                MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK,
            )
        }
        // an explicit lane argument overrides the lane taken from the intent path
        val hasMOPickupLaneExtra = arguments?.getString("lane")
        hasMOPickupLaneExtra?.let {
            sharedViewModel.mMOPickupLane.value = MOPickupLane.safeValueOf(it)
        }

        // Must run after the lane is resolved, because it picks its privacy texts from the lane.
        setupPrivacyLinks()
        return binding.root
    }

    /**
     * The matching in saveValueFromType uses the constant names, not id.
     */
    enum class SponsorAlignment(var id: String) {
        LEFT("left"), RIGHT("right"), NONE("");

        companion object {
            /**
             * Case-insensitive comparison with the enum names. For example "Right" gives RIGHT,
             * while "", "center" or any other text gives NONE.
             */
            fun saveValueFromType(desc: String): SponsorAlignment {
                return when (desc.lowercase()) {
                    LEFT.toString().lowercase() -> LEFT
                    RIGHT.toString().lowercase() -> RIGHT
                    else -> NONE
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the start button can be pressed, since makeLink reads it when
        // building the order URL.
        seatData = retrieveSeatDataFromArguments()

        binding.btnMOStart.setOnClickListener {
            // The flag is set before processLaunchOrder so that launchMO, or the permission
            // observer in catchFlow if the answer arrives later, starts the web flow once the
            // backend allows it.
            this.setMobileOrderAlreadyStarted(true)
            if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOAction(
                    "mobile_order_start_button",
                )
            } else if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOAction("pick_up_start_button")
            }
            processLaunchOrder()
        }

        // The order overview is filtered to mobile orders in both lanes. A logged-in user goes
        // straight to the wallet screen, otherwise the login screen forwards there after login.
        binding.btnMOMyOrders.setOnClickListener {
            val filterView =
                arrayOf("MOBILE_ORDER")
            if (LoginManager.isAuthenticatedDirect()) {
                findNavController().navigate(
                    R.id.walletTutorialFragment03,
                    bundleOf().apply {
                        this.putBoolean("fullscreen", true)
                        this.putStringArray("filterview", filterView)
                    },
                )
            } else {
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin,
                    bundleOf(
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.MOBILEORDER.typeId,
                        "FORWARD_TARGET" to R.id.walletTutorialFragment03,
                        "BACK_TARGET" to R.id.fragmentMobileOrderingStart,
                        "FORWARD_TARGET" to R.id.walletTutorialFragment03,
                        "BACKBUTTON_ACTIVE" to true,
                        "SYNC_FILTER" to filterView[0],
                    ),
                )
            }
            // Tracked on every tap, whichever branch was taken.
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWalletAction("wallet-sync")
        }
        binding.btnMOAnonymousOrder.setOnClickListener {
            // The posted flags are read and cleared by catchFlow on the next onResume, or cleared
            // when the web flow is cancelled.
            val anonymOrderAction = {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOPickUpAnonymousLaunch()
                (sharedViewModel.pickupAnonymousActivated).postValue(true)
                (sharedViewModel.mobileOrderAnonymousActivated).postValue(true)
                startPickupOrderService(true)
            }

            // The anonymous start runs only when the user confirms the age check; declining does
            // nothing.
            activity?.let {
                it.showAgeCheck(
                    anonymOrderAction,
                    { },
                )
            }
        }

        // The close icon is shown only for starts that did not come directly from the app, and it
        // returns to home.
        binding.ivClose.visibleOrGone(!directStartFromApp, false)
        binding.ivClose.setOnClickListener {
            MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.navigateToHome()
        }

        // Each cancel request from the shared model triggers a payment cancellation for that order
        // id, with a null id sent as an empty string.
        sharedViewModel.shouldCancelMO.observe(viewLifecycleOwner) { orderId ->
            walletPickUpViewModel.mobileOrderCancelResponse.observe(viewLifecycleOwner) {
            }
            walletPickUpViewModel.cancelMobileOrderPayment(orderId ?: "") {
                Timber.d("MO canceled")
            }
        }

        // Launch tracking is skipped while an order start is pending, so coming back to this
        // screen after pressing start is not counted again.
        if (sharedViewModel.mobileOrderPickupUserHasStartedOrder.value != true) {
            if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOLaunch()
            } else if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackPickUpLaunch()
            }
        }

        // move accessibility focus to the header
        @Suppress("DEPRECATION")
        binding.tvMOHeader.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED,
        )
    }

    override fun onResume() {
        super.onResume()
        // catchFlow runs first so the permission observer is attached and any pending anonymous
        // start is handled before processStart schedules the delayed UI fill.
        catchFlow()
        processStart()

        // The permission fetch is repeated here only for an authenticated user, inside the view's
        // lifecycle scope so it is cancelled with the view.
        if (LoginManager.isAuthenticatedDirect()) {
            viewLifecycleOwner.lifecycleScope.launch {
                LoginManager.readToken2()?.let { token ->

                    walletPickUpViewModel.fetchMOUserAllowed(token.access.raw)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Logged-in users drop any anonymous session and continue to the permission-gated launch.
     * Otherwise the login screen is opened with the lane's hint and with flags saying whether
     * anonymous ordering is allowed for the current lane.
     */
    private fun processLaunchOrder() {
        if (LoginManager.isAuthenticatedDirect()) {
            sharedViewModel.pickupServiceAnonymousSession.value = null
            launchMO()
        } else {
            val anonymousPickupActive = (
                sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP &&
                    MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.anonym == true
                )
            val anonymousMobileActive = (
                sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER &&
                    MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.anonym == true
                )

            // The progress animation is hidden even if no navigation follows, which is the case
            // when the unified login flag is off.
            enableModuleProgressbar(false)
            var loginHint: String? = null

            if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                loginHint = getLocalizedString(R.string.key_login_hint_mobile_order)
            } else if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                loginHint = getLocalizedString(R.string.key_login_hint_pickup)
            }
            if (MiasanmiaPaymentSingleton.unifiedLoginArenaAppActive) {
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin,
                    bundleOf(
                        "BACKBUTTON_ACTIVE" to true,
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.MOBILEORDER.typeId,
                        "SHOW_TOOLBAR" to true,
                        "HINT_TEXT" to loginHint,
                        "ANON_PICKUP_ACTIVE" to anonymousPickupActive,
                        "ANON_MOBILE_ORDER" to anonymousMobileActive,
                    ),
                )
            }
        }
    }

    /**
     * Places the branding block and the privacy block at opposite bottom corners. LEFT puts
     * branding at the start and privacy at the end, while RIGHT and NONE both put branding at the
     * end and privacy at the start.
     */
    private fun alignSponsorLayout(alignment: SponsorAlignment) {
        (binding.layoutBranding.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            if (alignment == SponsorAlignment.LEFT) {
                this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                this.endToEnd = ConstraintLayout.LayoutParams.UNSET
            } else if (alignment == SponsorAlignment.RIGHT) {
                this.startToStart = ConstraintLayout.LayoutParams.UNSET
                this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                this.startToStart = ConstraintLayout.LayoutParams.UNSET
                this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }.run {
            binding.layoutBranding.layoutParams = this
        }

        (binding.layoutPrivacy.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            if (alignment == SponsorAlignment.LEFT) {
                this.startToStart = ConstraintLayout.LayoutParams.UNSET
                this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            } else if (alignment == SponsorAlignment.RIGHT) {
                this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                this.endToEnd = ConstraintLayout.LayoutParams.UNSET
            } else {
                this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                this.endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
        }.run {
            binding.layoutPrivacy.layoutParams = this
        }

        // Both params objects are each shared by two views. The image height of 24 dp becomes, for
        // example, 48 px at density 2.0.
        val paramsTextViews = LinearLayout.LayoutParams(
            TableLayout.LayoutParams.WRAP_CONTENT,
            TableLayout.LayoutParams.WRAP_CONTENT,
        )
        val paramsImageViews = LinearLayout.LayoutParams(
            TableLayout.LayoutParams.WRAP_CONTENT,
            24.px,
        )
        paramsTextViews.setMargins(0, 16.px, 0, 0)
        paramsImageViews.setMargins(0, 8.px, 0, 0)

        // The text gravity follows the alignment, but the logos stay at START for all three
        // values.
        when (alignment) {
            SponsorAlignment.LEFT -> {
                paramsTextViews.gravity = Gravity.START
                paramsImageViews.gravity = Gravity.START
            }

            SponsorAlignment.RIGHT -> {
                paramsTextViews.gravity = Gravity.END
                paramsImageViews.gravity = Gravity.START
            }

            SponsorAlignment.NONE -> {
                paramsTextViews.gravity = Gravity.END
                paramsImageViews.gravity = Gravity.START
            }
        }

        binding.tvMOSponsorTitleTop.layoutParams = paramsTextViews
        binding.tvMOSponsorTitleBottom.layoutParams = paramsTextViews
        binding.ivSponsorLogoTop.layoutParams = paramsImageViews
        binding.ivSponsorLogoBottom.layoutParams = paramsImageViews

        val paramsTextViewsPrivacy = LinearLayout.LayoutParams(
            TableLayout.LayoutParams.WRAP_CONTENT,
            TableLayout.LayoutParams.WRAP_CONTENT,
        )

        // Privacy text is aligned away from the branding: END for LEFT, and START for RIGHT and
        // NONE.
        when (alignment) {
            SponsorAlignment.LEFT -> {
                paramsTextViewsPrivacy.gravity = Gravity.END
            }

            SponsorAlignment.RIGHT -> {
                paramsTextViewsPrivacy.gravity = Gravity.START
            }

            SponsorAlignment.NONE -> {
                paramsTextViewsPrivacy.gravity = Gravity.START
            }
        }

        binding.tvMOPrivacy1.layoutParams = paramsTextViewsPrivacy
        binding.tvMOPrivacy2.layoutParams = paramsTextViewsPrivacy
    }

    private fun launchMO() {
        // Nothing happens, not even hiding the progress bar, until the backend has marked the user
        // as allowed or sent a block message. The service starts only if the user already pressed start.
        if (currentMOUserAllowedState.first || currentMOUserAllowedState.second != null) { // backend answered
            // Read before the branch, so a pending start is known when the allowed case is
            // reached.
            val hasStartedOrder = sharedViewModel.mobileOrderPickupUserHasStartedOrder.value == true
            if (!currentMOUserAllowedState.first) {
                // The backend message is used as a localization key, and any {token} in the
                // resulting text is replaced with the current access token.
                val blockDescription = getLocalizedString(currentMOUserAllowedState.second ?: "")
                    .replace("{token}", LoginManager.accessToken)
                val dialog = MaterialDialog(requireActivity())
                    .customView(
                        R.layout.layout_dialog_mobileorder_error,
                        dialogWrapContent = false,
                        scrollable = true,
                        horizontalPadding = false,
                        noVerticalPadding = false,
                    )
                val tvMessage =
                    dialog.getCustomView().findViewById<TextView>(R.id.tvMessage)
                // set blockdescription to markdown
                buildMarkwon(requireActivity()) { link ->
                    linkOut(requireActivity(), link)
                    dialog.dismiss()
                }.setMarkdown(tvMessage, blockDescription)

                dialog.title(R.string.app_name)
                    .icon(R.mipmap.ic_launcher)
                    .positiveButton(android.R.string.ok) { _ -> dialog.dismiss() }
                    .cancelable(false)
                dialog.show()
            } else if (hasStartedOrder) {
                setMobileOrderAlreadyStarted(false)
                startPickupOrderService()
            }
            enableModuleProgressbar(false)
        }
    }

    /**
     * Clears the pending-start flag before launching, whichever caller started it. anon selects
     * the anonymous URL and is also passed to the web activity as an extra.
     */
    private fun startPickupOrderService(anon: Boolean = false) {
        this.setMobileOrderAlreadyStarted(false)
        val url = makeLink(anon)
        val anonymousIntent = Intent(requireContext(), MOPickupWebActivity::class.java)
        anonymousIntent.putExtra("pickup_url", url)
        anonymousIntent.putExtra("pickup_anonymous", anon)
        // The outcome comes back through resultLauncher, not through profileActivityLauncher.
        resultLauncher.launch(anonymousIntent)
    }

    private fun catchFlow() {
        // distinctUntilChanged wraps the response in a new LiveData on every call, which is why
        // the previous wrapper's observers are removed first.
        walletPickUpViewModel.moUserAllowedResponse.distinctUntilChanged()
            .also {
                moUserAllowedLiveData?.removeObservers(viewLifecycleOwner)
                moUserAllowedLiveData = it
            }
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    // The success flag comes from the response, and the message from the response
                    // or else from the pair's second value. For example, a response with success
                    // false and message "x" gives (false, "x"). If both are null the state stays
                    // (false, null), and launchMO keeps waiting.
                    currentMOUserAllowedState = Pair(it.first?.success == true, it.first?.message ?: it.second)
                    val blockedByOldVersion =
                        it.first?.message?.lowercase() == "mobile_order_start_error_consumer"
                    // Re-entry into processLaunchOrder happens only for a logged-in user who
                    // already pressed start, so the launch resumes once the answer arrives.
                    val shouldLaunch =
                        (
                            sharedViewModel.mobileOrderPickupUserHasStartedOrder.value ==
                                true && LoginManager.isAuthenticatedDirect()
                            )
                    if (blockedByOldVersion) {
                        showProfileNotCompleteDialog(
                            requireActivity(),
                            profileActivityLauncher,
                            { startPickupOrderService(true) },
                            { },
                        )
                    } else if (shouldLaunch) {
                        processLaunchOrder()
                    }
                    startLoadingAnimation(false)
                }
            }

        // Requested after the observer is attached, so the answer to this fetch is delivered to
        // it. Nothing is fetched when no token can be read.
        viewLifecycleOwner.lifecycleScope.launch {
            LoginManager.readToken2()?.let { token ->

                walletPickUpViewModel.fetchMOUserAllowed(token.access.raw)
            }
        }

        // A true flag here means the anonymous button posted it and the web flow was not
        // cancelled. Both flags are cleared before relaunching, so the next resume does not
        // relaunch again.
        if ((sharedViewModel.pickupAnonymousActivated.value == true) ||
            (sharedViewModel.mobileOrderAnonymousActivated.value == true)
        ) {
            sharedViewModel.pickupAnonymousActivated.value = null
            sharedViewModel.mobileOrderAnonymousActivated.value = null
            startPickupOrderService(anon = true)
        } else {
            // Without a pending anonymous start, all anonymous flags and both anonymous sessions
            // are reset.
            sharedViewModel.pickupAnonymousActivated.value = null
            sharedViewModel.pickupServiceAnonymousSession.value = null
            sharedViewModel.mobileOrderAnonymousActivated.value = null
            sharedViewModel.mobileOrderAnonymousSession.value = null
        }
    }

    /**
     * Runs after 0 ms for direct starts and after 1500 ms otherwise. The UI work is skipped
     * when the fragment was detached or its view destroyed during the delay.
     */
    private fun processStart() {
        // delayed unless started directly from the app
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // The fragment may have been detached or its view destroyed while the delayed runnable
            // waited.
            if (isAdded && view != null) {
                val configService = MiasanmiaPaymentSingleton.appConfigArenaApp?.services
                // A missing config counts as enabled because the check is != false. For example,
                // with no services config, null != false is true. An unset or unknown lane always
                // counts as inactive.
                val launchServiceActive =
                    when (sharedViewModel.mMOPickupLane.value) {
                        MOPickupLane.MOBILEORDER -> configService?.mobileOrder?.isEnabled != false
                        MOPickupLane.PICKUP -> configService?.pickUp?.isEnabled != false
                        else -> false
                    }

                binding.btnMOAnonymousOrder.text = FcbLocalization.localized("pick_up_button_anonym")
                // Only the mobile-order lane gets its own texts; pick-up and any other lane value
                // use the pick-up texts.
                if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                    binding.tvMOHeader.text =
                        getLocalizedString(R.string.key_mobile_order_start_title)
                    binding.tvMOText1.text = getLocalizedString(
                        if (launchServiceActive) {
                            R.string.key_mobile_order_start_text
                        } else {
                            R.string.key_mobile_order_start_text_inactive
                        },
                    )
                    binding.btnMOStart.text =
                        getLocalizedString(R.string.key_mobile_order_start_button)
                    binding.tvMOSponsorTitleTop.text =
                        getLocalizedString(R.string.key_mobile_order_start_logo_top)
                    binding.tvMOSponsorTitleBottom.text =
                        getLocalizedString(R.string.key_mobile_order_start_logo_down)
                    binding.btnMOMyOrders.text =
                        getLocalizedString(R.string.key_mobile_order_start_order_overview)
                } else {
                    binding.tvMOHeader.text = getLocalizedString(R.string.key_pick_up_start_title)
                    binding.tvMOText1.text = getLocalizedString(
                        if (launchServiceActive) {
                            R.string.key_pick_up_start_text
                        } else {
                            R.string.key_pick_up_start_text_inactive
                        },
                    )
                    binding.btnMOStart.text =
                        getLocalizedString(R.string.key_pick_up_start_button)
                    binding.tvMOSponsorTitleTop.text =
                        getLocalizedString(R.string.key_pick_up_start_logo_top)
                    binding.tvMOSponsorTitleBottom.text =
                        getLocalizedString(R.string.key_pick_up_start_logo_down)

                    binding.btnMOMyOrders.text =
                        getLocalizedString(R.string.key_pick_up_start_order_overview)
                    enableModuleProgressbar(false)
                }
                networkStatusViewModel.networkState
                    .asLiveData().observe(viewLifecycleOwner) {
                        renderNetworkState(it)
                    }

                // A logo is null when its config is missing, and "" for a lane other than the two
                // known ones. Both cases hide the logo and its title below.
                val logoTop =
                    when (sharedViewModel.mMOPickupLane.value) {
                        MOPickupLane.MOBILEORDER ->
                            MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.startLogoTop

                        MOPickupLane.PICKUP -> MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.startLogoTop
                        else -> ""
                    }
                val logoDown =
                    when (sharedViewModel.mMOPickupLane.value) {
                        MOPickupLane.MOBILEORDER -> MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.startLogoDown
                        MOPickupLane.PICKUP -> MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.startLogoDown
                        else -> ""
                    }
                val sponsorAlignment =
                    when (sharedViewModel.mMOPickupLane.value) {
                        MOPickupLane.MOBILEORDER -> MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.sponsorAlignment
                        MOPickupLane.PICKUP -> MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.sponsorAlignment
                        else -> ""
                    }
                // A missing alignment becomes "", which maps to NONE.
                alignSponsorLayout(SponsorAlignment.saveValueFromType(sponsorAlignment ?: ""))

                binding.ivSponsorLogoTop.let {
                    // The content descriptions copy the title texts, so they must be set after
                    // those texts were assigned above.
                    it.contentDescription = binding.tvMOSponsorTitleTop.text.toString()
                    logoTop?.let { logo ->
                        it.loadOptimizedDelayed(logo, TransformationPreset.Original)
                    }
                }
                binding.ivSponsorLogoBottom.let {
                    it.contentDescription = binding.tvMOSponsorTitleBottom.text.toString()
                    logoDown?.let { logo ->
                        it.loadOptimizedDelayed(logo, TransformationPreset.Original)
                    }
                }
                binding.ivSponsorLogoBottom.visibleOrGone(
                    (logoDown != null) && (logoDown.isNotEmpty()),
                    false,
                )
                binding.tvMOSponsorTitleBottom.visibleOrGone(
                    (logoDown != null) && (logoDown.isNotEmpty()),
                    false,
                )
                binding.ivSponsorLogoTop.visibleOrGone((logoTop != null) && (logoTop.isNotEmpty()), false)
                binding.tvMOSponsorTitleTop.visibleOrGone(
                    (logoTop != null) &&
                        (logoTop.isNotEmpty()),
                    false,
                )
                val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
                toolbar.background = LayoutHelper.getBootstrapHeaderDrawable()
                // getBoolean returns false for a missing key, so the toolbar is hidden whenever
                // arguments exist without "showtoolbar" set to true. It stays visible only when
                // there are no arguments or the flag is true.
                if (arguments?.getBoolean("showtoolbar") == false) {
                    toolbar.visibility = View.GONE
                }
                enableModuleProgressbar(false)

                binding.btnMOStart.visibleOrGone(launchServiceActive, true)

                val isAuthenticated = LoginManager.isAuthenticatedDirect()
                // The order overview is offered only when the lane is active and the user is
                // logged in.
                binding.btnMOMyOrders.visibleOrGone(
                    (launchServiceActive && isAuthenticated),
                    false,
                )
                val isAnonymService = when (sharedViewModel.mMOPickupLane.value) {
                    MOPickupLane.MOBILEORDER -> {
                        MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.anonym == true
                    }
                    MOPickupLane.PICKUP -> {
                        MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.anonym == true
                    }
                    else -> false
                }
                // The anonymous button appears only for users who are not logged in and only when
                // the lane's config allows anonymous orders.
                binding.btnMOAnonymousOrder.visibleOrGone((!isAuthenticated && isAnonymService), false)

                controlSponsorLayout()
                showHeaderImage()
            }
        }, if (directStartFromApp) 0L else 1500L)
    }

    /**
     * Builds two URLs for the current lane and returns the anonymous one when anonPickup is true.
     * A language of "de" selects the German base URL; any other language selects the English one.
     */
    private fun makeLink(anonPickup: Boolean = false): String {
        val fullServicePropertyBaseUrl =
            if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                if (LanguageHelper.appLanguage.lowercase(Locale.getDefault()) == "de") {
                    MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.baseUrl ?: ""
                } else {
                    MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.baseUrlEN ?: ""
                }
            } else if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                if (LanguageHelper.appLanguage.lowercase(Locale.getDefault()) == "de") {
                    MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.baseUrl ?: ""
                } else {
                    MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.baseUrlEN ?: ""
                }
            } else {
                ""
            }
        // Only the mobile-order lane uses the mobile-order anonymous URL; pick-up and any other
        // lane use the pick-up one.
        var urlAnonym =
            if (LanguageHelper.appLanguage.lowercase(Locale.getDefault()) == "de") {
                if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                    MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.baseUrlAnonym.toString()
                } else {
                    MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.baseUrlAnonym.toString()
                }
            } else {
                if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                    MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.baseUrlENAnonym.toString()
                } else {
                    MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.baseUrlENAnonym.toString()
                }
            }
        val token = LoginManager.readToken2()?.access?.raw
        // Only the normal URL gets the session token; with no token the suffix is "&session=" with
        // an empty value. The anonymous URL gets no session suffix.
        val postfixLogin = "&session=${token ?: ""}"
        var url = fullServicePropertyBaseUrl + postfixLogin
        seatData?.let {
            // The mapping is always read from the mobile-order config, even in the pick-up lane.
            val orderServiceProperties = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder

            fun replaceUrlPlaceholder(incomeUrl: String): String {
                val replacementUrl = incomeUrl.replace("{seat}", it.seat)
                val mappingBlock =
                    orderServiceProperties?.mapping.toString()

                val mappingRow =
                    orderServiceProperties?.rowMapping.toString()
                // Both the block and the row are mapped only when rowMapping is present, meaning
                // non-empty and not the text "null". For example, rowMapping {1=A, 2=B} turns row
                // "2" into "B", and a row with no entry stays unchanged.
                val placeHolderBlock = if (mappingRow.isNotEmpty() &&
                    mappingRow !="null") lookUpMap(mappingBlock, it.block) else it.block
                val placeHolderRow = if (mappingRow.isNotEmpty() &&
                    mappingRow !="null") lookUpMap(mappingRow, it.row) else it.row

                return replacementUrl.replace("{block}", placeHolderBlock)
                    .replace("{row}", placeHolderRow)
            }
            url = replaceUrlPlaceholder(url)
            urlAnonym = replaceUrlPlaceholder(urlAnonym)
        }
            ?: run {
                url = url.replace("{seat}", "")
                    .replace("{block}", "")
                    .replace("{row}", "")
                urlAnonym = urlAnonym.replace("{seat}", "")
                    .replace("{block}", "")
                    .replace("{row}", "")
            }
        return if (anonPickup) {
            urlAnonym
        } else {
            url
        }
    }

    /**
     * Tries three sources in order, moving to the next only while seat, row and block are all
     * empty: the query of the "intentUri" argument, plain "seat"/"row"/"block" arguments, and
     * finally the navigation deeplink intent.
     */
    private fun retrieveSeatDataFromArguments(): MOSeat? {
        arguments?.let {
            val data: Uri = Uri.parse(it.getString("intentUri") ?: "")
            val queryKeyValueMap = getQueryKeyValueMap(data)
            var seat = queryKeyValueMap["seat"] ?: ""
            var row = queryKeyValueMap["row"] ?: ""
            var block = queryKeyValueMap["block"] ?: ""

            // read it direct
            if (seat.isEmpty() && row.isEmpty() && block.isEmpty()) {
                seat = it.getString("seat") ?: ""
                row = it.getString("row") ?: ""
                block = it.getString("block") ?: ""
            }

            // read it from deeplink
            if (seat.isEmpty() && row.isEmpty() && block.isEmpty()) {
                // A missing deeplink intent, a failed cast or null intent data is caught, and the
                // values stay empty.
                try {
                    val deeplink =
                        it["android-support-nav:controller:deepLinkIntent"] as Intent
                    val queryKeyValueMapDeeplink = getQueryKeyValueMap(deeplink.data!!)
                    seat = queryKeyValueMapDeeplink["seat"]?.toString() ?: ""
                    row = queryKeyValueMapDeeplink["row"]?.toString() ?: ""
                    block = queryKeyValueMapDeeplink["block"]?.toString() ?: ""
                } catch (e: Exception) {
                }
            }

            // A single non-empty value is enough to create a seat. The other values stay empty
            // strings.
            if (seat.isNotEmpty() || row.isNotEmpty() || block.isNotEmpty()) {
                return MOSeat(seat, row, block)
            }
        }
        return null
    }

    private fun showErrorMsg(msg: String?) {
        // A null message hides the error view. An empty message also hides it, but is still passed
        // to the renderer.
        msg?.let {
            binding.tvMOError.visibleOrGone((msg.isNotEmpty()), true)
            setupErrorTextView(msg)
        } ?: run { binding.tvMOError.visibleOrGone(false, true) }
    }

    private fun processOrderID(
        ppToken: String,
        orderId: String,
        session: AnonymousSession? = null,
    ) {
        // Navigation happens only when the token or the order id is non-empty. The lane argument
        // for the payment screen is "mobileorder" in both lanes.
        if (ppToken.isNotEmpty() || orderId.isNotEmpty()) {
            sharedViewModel.mobileOrderId.postValue(orderId)
            sharedViewModel.paymentToken.postValue(ppToken)
            sharedViewModel.pickupServiceAnonymousSession.postValue(session)
            // Set directly so the session is readable at once when the next screen starts. The
            // value posted just above arrives later and is the same.
            sharedViewModel.pickupServiceAnonymousSession.value = session
            var bundle = bundleOf()
            bundle = bundle.apply {
                this.putString("pptoken", ppToken)
                this.putString("orderid", orderId)
                this.putString("lane", "mobileorder")
            }
            findNavController().navigate(R.id.fragmentParkingPay, bundle)
        }
    }

    private fun setupErrorTextView(msg: String) {
        val builder: Markwon.Builder = Markwon.builder(requireActivity())
            .usePlugin(
                object : AbstractMarkwonPlugin() {
                    override fun configureTheme(builder: MarkwonTheme.Builder) {
                        builder
                            .linkColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    de.dradatec.miasanmia.R.color.miasanmia_colorFont1,
                                ),
                            )
                            .headingBreakColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    de.dradatec.miasanmia.R.color.miasanmia_colorArticleBackground,
                                ),
                            )
                    }
                },
            )
            .usePlugin(HtmlPlugin.create())
        // Both listeners return true, which marks every tap and long press on a link as handled by
        // the listener.
        val method = BetterLinkMovementMethod.newInstance().apply {
            setOnLinkClickListener { _, _ -> true }
            setOnLinkLongClickListener { _, _ -> true }
        }
        val markwon = builder
            .usePlugin(MovementMethodPlugin.create(method))
            .build()

        markwon.setMarkdown(binding.tvMOError, msg)
        // Assigned after setMarkdown, so this is the movement method the error view ends up with.
        binding.tvMOError.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun renderNetworkState(value: NetworkStatusState) {
        when (value) {
            NetworkStatusState.NetworkStatusConnected, NetworkStatusState.NetworkStatusDisconnected -> {
            }
        }
    }

    /**
     * Parses text in the form of a Kotlin map's toString, for example "{12=A, 13=B}", and returns
     * the value whose key equals mappedItem, so "13" gives "B". With no match, the input is
     * returned. An entry without "=" throws, which is logged and also returns the input, even if a
     * later entry would have matched.
     */
    private fun lookUpMap(
        mapStr: String,
        mappedItem: String,
    ): String {
        return try {
            val map =
                mapStr.replace("{", "").replace("}", "").split(", ")
            for (x in map) {
                val seatIdKey = x.split("=")[0]
                val seatID = x.split("=")[1]
                if (seatIdKey == mappedItem) {
                    return seatID
                }
            }
            return mappedItem
        } catch (e: Exception) {
            Timber.e(e)
            mappedItem
        }
    }

    /**
     * Runs on the UI thread because some callers may come from other threads. requireActivity
     * throws if the fragment is detached, and the binding is read when the runnable runs.
     */
    private fun enableModuleProgressbar(value: Boolean) {
        requireActivity().runOnUiThread {
            if (value) {
                binding.vLottieWaitMobileOrderStart.playAnimation()
            } else {
                binding.vLottieWaitMobileOrderStart.pauseAnimation()
            }
            binding.vLottieWaitMobileOrderStart.let { waitView ->
                waitView.visibleOrGone(value, false)
            }
        }
        startLoadingAnimation(false)
    }

    private fun showHeaderImage() {
        // Null skips loading. A lane other than the two known ones passes "" to the image loader.
        val urlImage = when (sharedViewModel.mMOPickupLane.value) {
            MOPickupLane.MOBILEORDER -> {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.image
            }
            MOPickupLane.PICKUP -> {
                MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.image
            }
            else -> {
                ""
            }
        }
        urlImage?.let { link ->
            binding.ivHeader.loadOptimizedDelayed(link, TransformationPreset.Original)
        }
    }

    private fun controlSponsorLayout() {
        val mobileOrderSponsorVisible =
            MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.showBranding == true
        val pickUpSponsorVisible =
            MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.pickUp?.showBranding == true
        // For any other lane value the branding visibility is left as it was.
        when {
            sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER -> {
                binding.layoutBranding.visibleOrGone(mobileOrderSponsorVisible, false)
            }
            sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP -> {
                binding.layoutBranding.visibleOrGone(pickUpSponsorVisible, false)
            }
        }
    }

    /**
     * Uses the system display density and truncates. For example, 24 at density 2.625 becomes 63.
     */
    val Int.px: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    private fun setMobileOrderAlreadyStarted(value: Boolean) {
        // Set at once for readers in the same frame, and also posted, so observers get the value
        // from the main thread as well.
        this.sharedViewModel.mobileOrderPickupUserHasStartedOrder.value = value
        this.sharedViewModel.mobileOrderPickupUserHasStartedOrder.postValue(
            value,
        )
    }

    /**
     * Non-mobile-order lanes use the pick-up texts. Both texts are rendered as markdown in white,
     * and their links open outside the app.
     */
    private fun setupPrivacyLinks() {
        binding.layoutPrivacy.visibleOrGone(true, true)
        val strAGB: String = if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
            getLocalizedString(R.string.key_mobile_order_privacy_agb)
        } else {
            getLocalizedString(R.string.key_pick_up_privacy_agb)
        }

        val strLegal: String = if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
            getLocalizedString(R.string.key_mobile_order_privacy_legal)
        } else {
            getLocalizedString(R.string.key_pick_up_privacy_legal)
        }
        buildMarkwon(
            requireActivity(),
            ContextCompat.getColor(requireActivity(), R.color.white),
        ) { link ->
            linkOut(requireActivity(), link)
        }.setMarkdown(binding.tvMOPrivacy1, strAGB)

        buildMarkwon(
            requireActivity(),
            ContextCompat.getColor(requireActivity(), R.color.white),
        ) { link ->
            linkOut(requireActivity(), link)
        }.setMarkdown(binding.tvMOPrivacy2, strLegal)
    }
}

/**
 * Shows a two-button dialog whose title, message and button labels are read by localization key.
 * dismissOk and dismissCancel are passed as the callbacks for the yes and no buttons.
 */
fun Activity.showAgeCheck(dismissOk: () -> Unit, dismissCancel: () -> Unit) {
    val title = MiasanmiaPaymentSingleton.getLocalizedString("pick_up_anonym_age_check_title")
    val message = MiasanmiaPaymentSingleton.getLocalizedString("pick_up_anonym_age_check_message")
    showAppCustomDialogWithTwoLineButtons(this,
        message,
        title,
        MiasanmiaPaymentSingleton.getLocalizedString("pick_up_anonym_age_check_yes"),
        MiasanmiaPaymentSingleton.getLocalizedString("pick_up_anonym_age_check_no"),
        dismissOk,
        dismissCancel)
}
