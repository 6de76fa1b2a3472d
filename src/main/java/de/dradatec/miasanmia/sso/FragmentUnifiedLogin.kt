/*
 * Shows a login or logout screen in Compose, based on whether a token refresh succeeds, and then
 * navigates according to the kind of flow that opened it. onCreateView copies the navigation
 * arguments into private fields before it sets the content, because renderLogin and goBack read
 * only those fields. renderLogin shows a spinner while the refresh is loading. On success it shows
 * the logout screen. On failure it shows the web login, or an error or host progress indicator
 * when there is no redirect URL. The login and logout callbacks feed into goBack, which picks the
 * pop, pop-to or tutorial navigation for each login type.
 */
package de.dradatec.miasanmia.sso

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import de.dradatec.miasanmia.authentication.LoginScreenWithViewModel
import de.dradatec.miasanmia.authentication.rememberImeInsets
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.components.FlowProgressView
import de.dradatec.miasanmia.ui.theme.components.FlowSkipButton
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.sso.overhaul.SsoConfig
import de.dradatec.miasanmia.sso.overhaul.requestRefreshedToken
import de.dradatec.miasanmia.sso.overhaul.ui.login.WebLoginScreenWithViewModel
import de.dradatec.miasanmia.sso.overhaul.ui.logout.LogoutScreenWithViewModel2
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.linkOutAccountDeletion
import de.dradatec.miasanmia.ui.theme.components.ArenaFakeToolbar
import de.dradatec.miasanmia.ui.theme.components.CircularProgressScreen
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

/**
 * Preview of the older login screen: every callback does nothing, the content starts hidden, and
 * the top slot holds a skip button and a progress view.
 */
@Preview
@Composable
fun LoginScreenPreview() {
  AppSurface(color = AppColor.arenaBackground) {
    LoginScreenWithViewModel(
      onLoggingIn = {},
      onResponse = {},
      onSignUpClick = {},
      onAssistForgottenPassword = {},
      state = VisibilityState.Hidden,
      topContent = {
        FlowSkipButton(localize("wallet_sync_skip", "Überspringen"), {})
        FlowProgressView(2, 3)
      },
      bottomContent = {
        // Keeps the content above the on-screen keyboard
        val imeInsets by rememberImeInsets()
        Spacer(Modifier.windowInsetsPadding(imeInsets))
      },
    )
  }
}

/**
 * Without arguments every field keeps its default, so mLoginType is DEFAULT and goBack simply pops
 * one back-stack entry.
 */
class FragmentUnifiedLogin : Fragment() {

    private var mLoginHintText: String? = null
    private var mLoginHintTextColorWhite: Boolean = false
    /**
     * Drives the surface colour, the theme, the after-login and after-logout callbacks and every
     * branch of goBack.
     */
    private var mLoginType: LoginType = LoginType.DEFAULT
    private var mSyncViewVisible: Boolean = false
    private var mBackButtonActive: Boolean = false
    /**
     * Destination id used by goBack's fallback branch; 0, which is also what a missing key yields,
     * means a plain single pop.
     */
    private var mBackTarget: Int = 0
    /**
     * Only compared against 0: for MOBILEORDER after login, any positive value opens tutorial
     * screen 3 instead of returning to the ordering start.
     */
    private var mForwardTarget: Int = 0
    private var mHideTopSpace: Boolean = false
    private var mHideLogo: Boolean = false
    private var mToolbarActive: Boolean = false
    private var mShowSkipButton: Boolean = false
    private var mOnboardingFinished: String? = null
    /**
     * When set, it is passed to tutorial screen 3 as a one-element "filterview" array, and it
     * forces fullscreen there.
     */
    private var mSyncFilter: String? = null
    /**
     * Height of the box that holds the fake Arena toolbar in the logout screen's top slot.
     */
    private var  TOOLBARHEIGHT = 56.dp
    private var mAnonPickUpActive: Boolean = false
    private var mAnonMobileOrderActive: Boolean = false
    /**
     * Scoped to the activity, so the values goBack posts here reach other fragments of the same
     * activity.
     */
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()
    /**
     * Read from the literal key "showtoolbar" and forwarded unchanged to tutorial screen 3 under
     * the same key.
     */
    private var mShowToolbarLegacy: Boolean = false
    private var skipAndBlobsNotVisible: Boolean = false

    /**
     * Missing boolean keys read as false and missing int keys read as 0, so an absent argument
     * behaves like "off" or "no target".
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            @Suppress("DEPRECATION")
            mBackButtonActive = it.getBoolean(PARAM_BACKBUTTON_ACTIVE)
        }
        arguments?.let {
            @Suppress("DEPRECATION")
            mSyncViewVisible = it.getBoolean(PARAM_SYNC_VIEW_PROGRESS)
        }
        arguments?.let {
            @Suppress("DEPRECATION")
            mHideTopSpace = it.getBoolean(PARAM_HIDE_TOPSPACE)
        }
        arguments?.let {
            @Suppress("DEPRECATION")
            mHideLogo = it.getBoolean(PARAM_HIDE_LOGO)
        }
        arguments?.let {
            @Suppress("DEPRECATION")
            mBackTarget = it.getInt(PARAM_BACK_TARGET)
        }
        arguments?.let {
            @Suppress("DEPRECATION")
            mForwardTarget = it.getInt(PARAM_FORWARD_TARGET)
        }
        arguments?.let {
            @Suppress("DEPRECATION")
            mToolbarActive = it.getBoolean(PARAM_SHOW_TOOLBAR)
        }
        arguments?.let {
            @Suppress("DEPRECATION")
            mShowSkipButton = it.getBoolean(PARAM_SHOW_SKIP_BUTTON)
        }
        arguments?.let {
            // Unknown ids fall back to DEFAULT. For example, 7 gives MOBILEORDER, while 42 or an
            // absent key (0) gives DEFAULT.
            @Suppress("DEPRECATION")
            mLoginType = LoginType.safeValueOf(it.getInt(PARAM_LOGIN_TYPE))
        }
        arguments?.getString(PARAM_SYNC_FILTER)?.let {
            mSyncFilter = it
        }
        // An empty hint is ignored, so mLoginHintText stays null rather than holding "".
        arguments?.getString(PARAM_HINT_TEXT)?.let {
            if (it.isNotEmpty()) {
                mLoginHintText = it
            }
        }
        arguments?.let {
            @Suppress("DEPRECATION")
            mAnonPickUpActive = it.getBoolean(PARAM_ANON_PICKUP_ACTIVE)
        }

        arguments?.let {
            @Suppress("DEPRECATION")
            mAnonMobileOrderActive = it.getBoolean(PARAM_ANON_MOBILEORDER_ACTIVE)
        }

        // These literal keys match the ones jumpToTutorialScreen3 writes into its own bundle.
        arguments?.let {
            @Suppress("DEPRECATION")
            mShowToolbarLegacy = it.getBoolean("showtoolbar")
        }
        arguments?.let {
            @Suppress("DEPRECATION")
            skipAndBlobsNotVisible = it.getBoolean("fullscreen")
        }


        arguments?.getString(PARAM_ONBOARDING_FINISHED)?.let{
            mOnboardingFinished = it
        }

        // renderLogin runs inside this view's composition and reads the fields set above.
        return ComposeView(requireContext()).apply {
            setContent {
                renderLogin()
            }
        }
    }

    /**
     * Each composition reads the current value of requestRefreshedToken(). A successful refresh
     * means a session exists and the logout screen is shown; a failure means the user must log in.
     */
    @Composable
    fun renderLogin() {
        // Onboarding uses a transparent surface and the CustomTransparent theme. Every other type
        // uses the arena background and passes null, leaving the default colour theme.
        val surfaceColor = when (mLoginType) {
            LoginType.ONBOARDING -> { Color.Transparent }
            else -> AppColor.arenaBackground
        }
        AppTheme(
            colorTheme = if (mLoginType == LoginType.ONBOARDING) ColorTheme.CustomTransparent else null
        ) {

            AppSurface(surfaceColor) {
                // Read before the branch so the failure case can decide between web login and an
                // error state.
                val redirectUrl = SsoConfig.redirectUrl
                when (val token = requestRefreshedToken().value) {
                    Response.Loading -> {
                        CircularProgressScreen()
                    }

                    is Response.Success -> {
                        LogoutScreenWithViewModel2(
                            ssoToken = token.value,
                            onLoggedOut = {
                                if (mLoginType != LoginType.SETTINGS && mLoginType != LoginType.ONBOARDING) {
                                    // Together with the SETTINGS branch below, every type except
                                    // ONBOARDING calls goBack(false) exactly once after logout.
                                    // ONBOARDING triggers no navigation.
                                    goBack(loggedin = false)
                                }
                                when (mLoginType) {
                                    LoginType.SETTINGS -> {
                                        goBack(loggedin = false)
                                    }
                                    else -> {
                                        // nothing to do
                                    }
                                }
                            }, onDeleteAccountClick = {
                                activity?.let {
                                    // Runs only while attached to an activity, and the completion
                                    // result is ignored.
                                    linkOutAccountDeletion(it, completion = { _ ->
                                    })
                                }
                            },
                            topSpace = if (mHideTopSpace) VisibilityState.Hidden else VisibilityState.Shown,
                            logo = if (mHideLogo) VisibilityState.Hidden else VisibilityState.Shown,
                            topContent = {
                                if (AppTheme.app == App.ARENA_APP && mToolbarActive ) {
                                    // Shown only in the Arena app when the toolbar argument is
                                    // set. Its back action pops directly, so goBack's PARKING
                                    // reset and progress hiding do not run on that path.
                                    Box(modifier = Modifier.height(TOOLBARHEIGHT).fillMaxWidth()) {
                                        ArenaFakeToolbar {
                                            findNavController().popBackStack()
                                        }
                                    }
                                }
                            }
                        )
                    }
                    is Response.Failure -> {
                        // A failed refresh plus no configured redirect URL leaves no way to start
                        // the web login.
                        val redirectUri = redirectUrl?.let { Uri.parse(it) }
                        if (redirectUri == null) {
                            when(AppTheme.app)  {
                                App.FAN_APP -> {
                                    // The fan app shows an error screen.
                                    LoadingErrorScreen()
                                }
                                App.ARENA_APP -> {
                                    // The Arena app draws nothing itself. It shows the host's
                                    // progress indicator while this branch is composed and hides
                                    // it in onDispose when the branch leaves composition, for
                                    // example when the token state changes.
                                    DisposableEffect(Unit) {
                                        showArenaLoadingScreen(true)
                                        onDispose {
                                            showArenaLoadingScreen(false)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Login success is tracked only when the parent app is the Arena app,
                            // and then navigation is chosen by login type.
                            WebLoginScreenWithViewModel(redirectUri, onLoggedIn = {
                                if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
                                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLoginSuccess()
                                }
                                when (mLoginType) {
                                    // Onboarding performs no navigation after login.
                                    LoginType.ONBOARDING -> {

                                    }

                                    // Settings navigates back only inside the Arena parent app;
                                    // elsewhere the screen stays.
                                    LoginType.SETTINGS -> {
                                        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP
                                        ) {
                                            goBack(loggedin = true)
                                        }
                                    }
                                    else -> {
                                        goBack(loggedin = true)
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: SETTINGS or WALLETSYNC gives fullscreen true, and WALLETTUTORIAL gives false. With
     * a sync filter "x", any type ends with fullscreen true and filterview ["x"].
     */
    private fun jumpToTutorialScreen3() {
        val singleSelectionNoOverlay = when (mLoginType) {
            LoginType.SETTINGS -> {
                true
            }
            LoginType.WALLETSYNC -> {
                true
            }
            LoginType.WALLETTUTORIAL -> {
                false
            }
            else -> { false}
        }
        val bundle  = bundleOf()
        bundle.putBoolean("fullscreen", singleSelectionNoOverlay)
        bundle.putBoolean("showtoolbar", mShowToolbarLegacy)
        mSyncFilter?.let {
            bundle.putStringArray("filterview", arrayOf(it))
        }
        // A filter forces fullscreen whatever the login type chose above.
        if (mSyncFilter != null) {
            bundle.putBoolean("fullscreen", true)
        }
        findNavController().navigate(R.id.walletTutorialFragment03, bundle)
    }

    /**
     * None of the calls in this class pass anonymousMO, so it is false there and the MOBILEORDER
     * logout path posts null.
     */
    private fun goBack(loggedin: Boolean, anonymousMO: Boolean = false) {
        if (mLoginType == LoginType.PARKING) {
            // postValue delivers the reset on the main thread later, so observers may see it after
            // navigation has started.
            sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
        }
        // Hidden on every path, which balances the show from the Arena failure branch.
        showArenaLoadingScreen(false)
        when (mLoginType) {
            LoginType.ONBOARDING -> {}
            LoginType.WALLETDETAIL -> findNavController().popBackStack()
            LoginType.WALLETTUTORIAL -> jumpToTutorialScreen3()
            LoginType.MOBILEORDER -> {
                if (loggedin) {
                    // With a positive forward target, the tutorial screen opens. Otherwise the
                    // stack pops back to the mobile-ordering start, keeping that destination.
                    if (mForwardTarget > 0) {
                        jumpToTutorialScreen3()
                    } else {
                        findNavController().popBackStack(R.id.fragmentMobileOrderingStart, false)
                    }
                } else {
                    // Posts true only for anonymous ordering; otherwise null clears both flags
                    // rather than setting false.
                    sharedViewModel.pickupAnonymousActivated.postValue(if (anonymousMO) true else null)
                    sharedViewModel.mobileOrderAnonymousActivated.postValue(if (anonymousMO) true else null)
                    findNavController().popBackStack()
                }
            }

            LoginType.WALLETSYNC -> {
                if (loggedin) {
                    jumpToTutorialScreen3()
                } else {
                    findNavController().popBackStack()
                }
            }

            LoginType.MYFCB -> {
                findNavController().popBackStack()
            }

            else -> {
                // Reached by DEFAULT, PARKING, SETTINGS and WALLETOVERLAY. A positive back target
                // pops to that destination and keeps it.
                if (mBackTarget > 0) {
                    findNavController().popBackStack(mBackTarget, false)
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Does nothing when the host has not registered a generic app interface.
     */
    fun showArenaLoadingScreen(show: Boolean) {
        MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.showprogress(show)
    }

    /**
     * typeId is the integer callers put under PARAM_LOGIN_TYPE.
     */
    enum class LoginType(val typeId: Int) {
        DEFAULT(0),
        PARKING(1),
        WALLETTUTORIAL(2),
        WALLETSYNC(3),
        WALLETDETAIL(4),
        SETTINGS(5),
        ONBOARDING(6),
        MOBILEORDER(7),
        WALLETOVERLAY(8),
        MYFCB(9);


        companion object {
            /**
             * Linear search over the entries; any id without a match maps to DEFAULT.
             */
            fun safeValueOf(typeId: Int) = entries.firstOrNull { it.typeId == typeId } ?: DEFAULT
        }
    }

    /**
     * Argument keys for this fragment. The anonymous mobile-order key's string differs from its
     * constant name, so senders must use the constant.
     */
    companion object {
        const val PARAM_LOGIN_TYPE = "LOGIN_TYPE"
        const val PARAM_BACKBUTTON_ACTIVE = "BACKBUTTON_ACTIVE"
        const val PARAM_SYNC_VIEW_PROGRESS = "SYNC_VIEW_PROGRESS"
        const val PARAM_BACK_TARGET = "BACK_TARGET"
        const val PARAM_FORWARD_TARGET = "FORWARD_TARGET"
        const val PARAM_HIDE_TOPSPACE = "HIDE_TOPSPACE"
        const val PARAM_HIDE_LOGO = "HIDE_LOGO"
        const val PARAM_SHOW_TOOLBAR = "SHOW_TOOLBAR"
        const val PARAM_SHOW_SKIP_BUTTON = "SHOW_SKIP_BUTTON"
        const val PARAM_ONBOARDING_FINISHED = "ONBOARDING_FINISHED"
        const val PARAM_SYNC_FILTER = "SYNC_FILTER"
        const val PARAM_HINT_TEXT = "HINT_TEXT"
        const val PARAM_ANON_PICKUP_ACTIVE = "ANON_PICKUP_ACTIVE"
        const val PARAM_ANON_MOBILEORDER_ACTIVE = "ANON_MOBILE_ORDER"
    }
}
