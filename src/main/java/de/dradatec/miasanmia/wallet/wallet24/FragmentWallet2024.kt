/*
 * Shows the wallet overview as Compose content inside a fragment, placed behind an app version
 * check. In onViewCreated the fragment starts an auth token refresh, reads its navigation
 * arguments and any restore position from the back stack, sets up the toolbar and the offline
 * close button, and then sets Compose content. That content wraps Wallet2024 in VersionBarrier.
 * VersionBarrier uses the private compare extension to rank the current version against a minimum
 * and a recommended value, and crossfades between a blocking dialog, a skippable dialog and the
 * wallet itself. Callbacks from Wallet2024 lead to the sync or login screens, the history screen,
 * ticket detail and the activity-scoped SharedWalletViewModel.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.coroutines.launch
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.FragmentWallet2024Binding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.overhaul.getTokenRefreshUseCase
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.getActivity
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.hasVisibleQRCode
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.openTicketDetailView
import de.dradatec.miasanmia.wallet.viewmodel.SharedWalletViewModel
import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.preference.PreferenceManager
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import de.dradatec.miasanmia.tools.pointerInput
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

@AndroidEntryPoint
@OptionalInject
class FragmentWallet2024 : Hilt_FragmentWallet2024(R.layout.fragment_wallet2024){

    /**
     * Binds to the inflated fragment_wallet2024 layout; only valid while the fragment's view
     * exists.
     */
    private val binding by viewBinding(FragmentWallet2024Binding::bind)
    /**
     * Scoped to the activity, so the card list posted here is shared with other wallet fragments
     * of the same activity.
     */
    private val sharedViewModel: SharedWalletViewModel by activityViewModels()

    /**
     * Set together with walletRestorePosition when the back-stack entry's saved state delivers a
     * position of zero or more.
     */
    private var gotWalletRestoreRequest = false



    private lateinit var mToolbar : androidx.appcompat.widget.Toolbar


    /**
     * Id of a ticket whose detail should open once the ticket list arrives; it is cleared to null
     * after the first attempt so that it runs only once.
     */
    internal var openTicketDetail: Long? = null
        private set
    /**
     * Defaults to true and is forwarded to the history screen as "showtoolbar".
     */
    private var toolbarActive = true




    /**
     * -1 and walletRestorePosition's -1 both mean no request.
     */
    private var jump2SpecWalletID = -1L
    private var walletRestorePosition = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        //refresh the auth token upon first entry
        lifecycleScope.launch{
            // Runs in lifecycleScope, so the refresh is cancelled if the fragment is destroyed,
            // and it runs each time the view is created.
            getTokenRefreshUseCase(ApiService ).refresh()
        }


        // Observed with viewLifecycleOwner, so a value that another destination writes under
        // "popbackstackarg" reaches this fragment when it becomes visible again; null and negative
        // values are ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("popbackstackarg")?.observe(viewLifecycleOwner){
            if(it != null && it > -1){
                gotWalletRestoreRequest = true
                walletRestorePosition = it
            }
        }
        arguments?.let {
            // Bundle.getLong and getBoolean return 0 and false for missing keys, so when any
            // arguments bundle exists openTicketDetail becomes 0 rather than null; it stays null
            // only when arguments is null.
            jump2SpecWalletID = it.getLong("jump2card")
            toolbarActive = it.getBoolean("showtoolbar")
            openTicketDetail = it.getLong(OPEN_TICKET_DETAIL)

        }

        // The toolbar is looked up by id in the root view rather than through the binding.
        mToolbar = binding.root.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)

        ViewVisibilityExtensions.visibleOrGone(mToolbar, false, false)

        LayoutHelper.applyBootstrapHeaderBackground(mToolbar)

        // The close button is shown and wired only when the host is WalletOfflineActivity; in any
        // other host it keeps its layout default.
        if( requireActivity() is WalletOfflineActivity){ // adjust some values here
            binding.ivClose.visibility = View.VISIBLE
            binding.ivClose.setOnClickListener {
                (requireActivity() as WalletOfflineActivity).endOfflineActivity(  )
            }
        }

        binding.composeWalletView.apply {
            // Ties the composition to the view lifecycle, so it is disposed together with the
            // fragment's view and not kept alive by the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    val app = AppTheme.app
                    // The same HazeState is the source in dialogContent and the effect in
                    // BlurredBackground, so the dialog's backdrop blurs what dialogContent draws.
                    val hazeState = rememberHazeState()
                    val applicationVersion = MiasanmiaPaymentSingleton.appVersion
                    val minimumSupportedVersion = MiasanmiaPaymentSingleton.minimumSupportedVersion
                    val recommendedVersion = MiasanmiaPaymentSingleton.recommendedVersion
                    // The trailing lambda, which holds the wallet, is composed only when
                    // VersionBarrier's result is null or the user has skipped a recommended
                    // update.
                    VersionBarrier(
                        current = applicationVersion,
                        minimumSupported = minimumSupportedVersion,
                        recommended = recommendedVersion,
                        state = hazeState,
                        onConfirm = {
                            getActivity()?.let { activity ->
                                MiasanmiaPaymentSingleton.storeUrl?.raw?.let { url ->
                                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackUrl(url, "wallet_version_barrier")
                                    // Tracking and opening the store link happen only when both an
                                    // activity and a storeUrl raw value exist; otherwise the
                                    // confirm button does nothing.
                                    linkOut(activity, url)
                                }
                            }
                        },
                        onDismiss = {
                            when (app) {
                                // Arena navigates up through the compose view's NavController, Fan
                                // triggers the activity's back dispatcher, and any other App value
                                // leaves the dialog in place.
                                App.ARENA_APP -> {
                                    this@apply.findNavController().navigateUp()
                                }
                                App.FAN_APP -> {
                                    (context.getActivity() as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed()
                                }
                            }
                        },
                        dialogContent = {
                            Box(modifier = Modifier
                                .background(AppTheme.appColors.appBackground)
                                .fillMaxSize()
                                .hazeSource(state = hazeState)
                            )
                        }
                    ) {

                        // Each change of the shared list's value gives a new key to the
                        // LaunchedEffect below and restarts it.
                        val tickets = sharedViewModel.sharedWalletCardList.observeAsState()
                        // openTicketDetail is a plain field, not Compose state, so it is wrapped
                        // here so that the running effect reads its latest value after it has been
                        // set to null.
                        val toJumpToTicket = rememberUpdatedState(openTicketDetail)
                        // open the ticket passed via arguments once the tickets are loaded
                        LaunchedEffect(tickets.value){
                            tickets.value?.let { ticketList ->
                                toJumpToTicket.value?.let { toJump ->
                                    openTicketDetail = null
                                    // Removing the key means that when the view is created again,
                                    // onViewCreated no longer reads the old id back into
                                    // openTicketDetail.
                                    arguments?.remove(OPEN_TICKET_DETAIL)
                                    // For example, with ticket ids [5, 9, 12] and toJump 9 the
                                    // position is 1; an id not in the list gives -1, nothing opens
                                    // and, since the field is already null, it is not retried.
                                    val position = ticketList.indexOfFirst {
                                        it.id == toJump
                                    }
                                    if (position != -1) {
                                        val ticket = ticketList[position]
                                        openTicketDetailView(
                                            requireParentFragment(),
                                            TicketType.MOBILE,
                                            position,
                                            hasVisibleQRCode(ticket)
                                        )
                                    }
                                }
                            }
                        }
                        // The offline host's check is passed to Wallet2024 as isEnglish.
                        val isOfflineMode = requireActivity() is WalletOfflineActivity

                        // firstSync is always false here; the sync callback records the first-sync
                        // preference before it navigates.
                        Wallet2024(
                            firstSync = false,
                            isEnglish = isOfflineMode,
                            showSyncView = {
                                setWalletFirstSyncHappened(requireContext())
                                openSyncView()
                            },
                            showDetailView = {
                                startLoadingAnimation(true)
                                val sharedWalletCardList = sharedViewModel.sharedWalletCardList.value
                                val position = sharedWalletCardList?.indexOf(it) ?: -1
                                openTicketDetailView(
                                    requireParentFragment(),
                                    it.type,
                                    position,
                                    hasVisibleQRCode(it)
                                )
                            },
                            showHistoricView = { showHistoricView() },
                            updateSharedViewModel = { sharedViewModel.sharedWalletCardList.postValue(it) },
                            enableWaitScreen = { startLoadingAnimation(it)}
                        )
                    }
                }
            }
        }

        // Sent on every view creation, including returns from the back stack.
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet("overview", emptyList(), "wallet-overview")

    }

    /**
     * An authenticated user goes straight to the fullscreen tutorial step; everyone else goes to
     * unified login in WALLETSYNC mode. The tracking call below runs in both cases.
     */
    private fun openSyncView() {
        if (LoginManager.isAuthenticated2()) {
            findNavController().navigate(R.id.walletTutorialFragment03, bundleOf().apply { putBoolean("fullscreen", true) })
        } else {
            val hintText =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_hint_wallet)
            // The Arena variant also shows a back button, a toolbar and a localized hint, and
            // returns to this fragment; the other variant returns to the tutorial step.
            if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin, bundleOf(
                        "BACKBUTTON_ACTIVE" to true,
                        "HIDE_TOPSPACE" to false,
                        "HIDE_LOGO" to false,
                        "SYNC_VIEW_PROGRESS" to false,
                        "SHOW_SKIP_BUTTON" to false,
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETSYNC.typeId,
                        "SHOW_TOOLBAR" to true,
                        "BACK_TARGET" to R.id.walletFragment24,
                        "HINT_TEXT" to hintText
                    )
                )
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

    private fun showHistoricView() {
        try {
            // Navigation throws IllegalArgumentException when this action is not valid from the
            // current destination; the exception is caught, so the tap has no effect.
            findNavController().navigate(R.id.action_walletFragment24_to_walletHistoryFragment24, bundleOf("showtoolbar" to toolbarActive))
        } catch (e: IllegalArgumentException) {
            // ignored when the action can't be resolved from the current destination
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the activity's brightness
        // is reset whenever the wallet overview comes back into view.
        BrightnessHelper.resetBrightness(requireActivity())
    }

    companion object {

        /**
         * Argument key for the ticket id, read in onViewCreated and removed from the arguments
         * after use.
         */
        const val OPEN_TICKET_DETAIL = "openticketdetail"

        /**
         * Creates the fragment without arguments, so openTicketDetail stays null and toolbarActive
         * keeps its default of true.
         */
        fun newInstance() = FragmentWallet2024()
    }
}

/**
 * Draws its content over a 30 dp Haze blur of the shared state's source, with no regular tint and
 * a 20 percent black fallback tint for when blur is unavailable.
 */
@Composable
private fun BlurredBackground(
    state: HazeState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The project's pointerInput extension is applied at the Initial pass before the blur, over
    // the full size of the area.
    Box(
        modifier = modifier
            .pointerInput(PointerEventPass.Initial)
            .hazeEffect(
                state = state, style = HazeStyle(
                    blurRadius = 30.dp,
                    tint = null,
                    fallbackTint = HazeTint(color = Color.Black.copy(alpha = .2f))
                )
            )
            .fillMaxSize(),
        content = { content() },
        contentAlignment = Alignment.TopStart
    )
}

/**
 * Works for any Comparable version type. A null current version skips the check and shows content;
 * a version below minimumSupported shows a dialog with no dismiss button, and one below only
 * recommended shows a dialog that can be skipped.
 */
@Composable
fun <A : Comparable<A>> VersionBarrier(
    current: A?,
    minimumSupported: A?,
    recommended: A?,
    state: HazeState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    dialogContent: (@Composable () -> Unit)? = null,
    content: @Composable ()->Unit
) {
    
    // Becomes true when the user picks the forward button on the recommended dialog; it then
    // forces the crossfade target to null, and because it is saveable the skip survives
    // configuration changes.
    var showDialog by rememberSaveable { mutableStateOf(false) }

    // Example with integers: current 5, minimum 6 gives Required; current 5, minimum 4,
    // recommended 7 gives Recommended; current 8 with the same bounds gives null.
    val result = if (current != null) current.compare(minimumSupported, recommended) else null

    // The prompt text is shared by both dialogs, and the same update label is used on each confirm
    // button.
    val confirmText = localize("wallet_minimum_supported_title")
    val updateText = localize("wallet_minimum_supported_update")
    val cancelText = localize("wallet_minimum_supported_forward")
    val background = AppColor.authenticationBackground
    val onBackground = AppColor.defaultFontColor
    
    // The target is null once the dialog has been skipped, so an animated switch to content
    // follows without changing result.
    Crossfade(
        targetState = result.takeIf { !showDialog },
        label = "version barrier crossfade",
        content = {
            when (it) {
                // Reached when no update is due, when the current version is unknown or after a
                // skip.
                null -> content()
                UpdateResult.Required -> {
                    // dialogContent is drawn first as the haze source, and the blurred layer with
                    // the dialog is drawn over it.
                    Box(modifier = modifier) {
                        dialogContent?.invoke()
                        BlurredBackground(state) {
                            // Has only a confirm button; tapping outside or pressing back calls
                            // onDismiss, whose effect depends on the app type.
                            AlertDialog(
                                onDismissRequest = onDismiss,
                                confirmButton = {
                                    TextButton(onClick = onConfirm) {
                                        Text(
                                            text = updateText,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fcSansFamily
                                        )
                                    }
                                },
                                text = {
                                    Text(
                                        text = confirmText,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = fcSansFamily,
                                        lineHeight = 20.sp
                                    )
                                },
                                containerColor = background,
                                textContentColor = onBackground
                            )
                        }
                    }
                }
                UpdateResult.Recommended -> {
                    Box(modifier = modifier) {
                        dialogContent?.invoke()
                        // Unlike the Required branch, the caller's modifier is applied here to
                        // both the Box and BlurredBackground.
                        BlurredBackground(state, modifier = modifier) {
                            AlertDialog(
                                onDismissRequest = onDismiss,
                                confirmButton = {
                                    TextButton(onClick = onConfirm) {
                                        // The update button is red only in the recommended dialog.
                                        Text(
                                            text = updateText,
                                            color = AppColor.globalRed,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fcSansFamily
                                        )
                                    }
                                },
                                dismissButton = {
                                    TextButton(onClick = { showDialog = true }) {
                                        // The forward button only sets showDialog and calls
                                        // neither onConfirm nor onDismiss.
                                        Text(
                                            text = cancelText,
                                            color = onBackground,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fcSansFamily
                                        )
                                    }
                                },
                                text = {
                                    Text(
                                        text = confirmText,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = fcSansFamily,
                                        lineHeight = 20.sp
                                    )
                                },
                                containerColor = background,
                                textContentColor = onBackground
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * commit writes the flag to the default SharedPreferences synchronously, so it is stored before
 * openSyncView navigates; the boolean that commit returns is ignored.
 */
fun setWalletFirstSyncHappened(context: Context) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().apply {
        putBoolean(context.resources.getString(R.string.pref_key_wallet_firstsync), true)
        commit()
    }
}

// Required when below the minimum supported value, Recommended when below the recommended one
private fun <A : Comparable<A>> A.compare(
    minimumSupported: A?,
    recommended: A?
) = when {
    // Required is checked first, so a version below both bounds, such as 3 with minimum 4 and
    // recommended 5, gives Required. A null bound skips its check, and a version equal to a bound
    // is not treated as below it.
    minimumSupported != null && minimumSupported > this -> UpdateResult.Required
    recommended != null && recommended > this -> UpdateResult.Recommended
    else -> null
}
