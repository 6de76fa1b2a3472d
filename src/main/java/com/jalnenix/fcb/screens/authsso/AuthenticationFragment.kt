/*
 * Shows the sign-in flow as Compose content inside a fragment layout. It first requests a
 * refreshed token and shows a progress screen while that loads, a web login when the refresh
 * fails, and the logout screen when it succeeds. The caller can pass an optional callback to
 * newInstance, which runs after a web login completes, just after the fragment triggers a back
 * press. Injection casts the host activity to FcbActivity, so any other host fails at that cast.
 * Account deletion is handed to the presenter's linkOut with the delete URL from bootstrap.
 */
package com.jalnenix.fcb.screens.authsso

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.helper.BackButtonFinder
import com.jalnenix.fcb.utils.tracking.FcbTracking
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.sso.overhaul.requestRefreshedToken
import de.dradatec.miasanmia.sso.overhaul.ui.login.WebLoginScreenWithViewModel
import de.dradatec.miasanmia.sso.overhaul.ui.logout.LogoutScreenWithViewModel2
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.components.CircularProgressScreen
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import javax.inject.Inject

/**
 * [Fragment] with visual representation of [AuthContract.View]
 */
class AuthenticationFragment :
    BaseMainFragment<AuthenticationFragment.ViewHolder, AuthContract.View, AuthContract.Presenter>(),
    AuthContract.View {

    @set:Inject
    lateinit var fcbTracking: FcbTracking

    /**
     * Null when the fragment was created without a callback, in which case a successful login only
     * closes the screen.
     */
    private var onSuccess: (() -> Unit)? = null

    companion object {
        /**
         * The callback is set on the new instance's field and not put into fragment arguments, so
         * this object is the only one that holds it.
         */
        fun newInstance(onSuccess: (() -> Unit)?): AuthenticationFragment =
            AuthenticationFragment().apply {
                this.onSuccess = onSuccess
            }
    }

    /**
     * The fragment itself is the view the presenter talks to.
     */
    override fun getViewForPresenter(): AuthContract.View = this

    override fun getTitle(): String = localization.getValue(R.string.login_label_key)

    override fun getContentViewRes(): Int = R.layout.fragment_compose_default

    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
        return ViewHolder(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus is moved only after the base class has finished its own view setup.
        BackButtonFinder().autoFocusBackButton(activity?.window?.decorView, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The callback is kept while the fragment lives, so a later login success still calls
        // back into the caller.
        super.onSaveInstanceState(outState)
    }

    inner class ViewHolder internal constructor(view: View) : BaseMainFragment<ViewHolder, AuthContract.View, AuthContract.Presenter>.ViewHolder(view) {

        init {
            // Read once when the holder is built, so the Compose lambdas below all use this value;
            // it may be null, which leads to the error screen on refresh failure and a null delete
            // URL.
            val ssoUrls = bootstrap.ssoUrls
            view.findViewById<ComposeView>(R.id.cv_root).setContent {
                AppTheme {
                    // Read on each recomposition, so the when below switches screens as the value
                    // moves between Loading, Failure and Success.
                    val tokenRefreshState = requestRefreshedToken()
                    AppSurface(color = AppColor.authenticationBackground) {
                        when (val state = tokenRefreshState.value) {
                            Response.Loading -> {
                                CircularProgressScreen()
                            }
                            is Response.Failure -> {
                                // Without a parsable redirect URL the web login has nowhere to
                                // return to, so the error screen is shown instead.
                                val redirectUri = ssoUrls?.redirectUrl?.let { Uri.parse(it) }
                                if (redirectUri == null) {
                                    LoadingErrorScreen()
                                } else {
                                    // remember keyed on the fragment keeps the same lambda across
                                    // recompositions, so the login screen is not handed a new
                                    // callback each time.
                                    val onSsoLoginSuccess: (SsoToken2) -> Unit =
                                        remember(this@AuthenticationFragment) {
                                            {
                                                // The back press closes this screen first, and only
                                                // then does the caller's callback run; the token
                                                // passed in is not used here.
                                                activity?.onBackPressedDispatcher?.onBackPressed()
                                                onSuccess?.invoke()
                                            }
                                        }
                                    WebLoginScreenWithViewModel(redirectUri, onSsoLoginSuccess)
                                }
                            }
                            is Response.Success -> {
                                // Keyed on the fragment like the login callback, so the lambda
                                // stays the same across recompositions.
                                val onBack: () -> Unit = remember(this@AuthenticationFragment) {
                                    { activity?.onBackPressedDispatcher?.onBackPressed() }
                                }
                                // When bootstrap has no SSO URLs, null is passed on to linkOut.
                                val onAccountDelete: () -> Unit =
                                    remember(this@AuthenticationFragment) {
                                        { presenter.linkOut(ssoUrls?.accountDelete) }
                                    }
                                // state.value is the success payload of the token refresh, handed
                                // to the logout screen with both callbacks.
                                LogoutScreenWithViewModel2(state.value, onBack, onAccountDelete)
                            }
                        }
                    }
                }
            }
        }
    }
}
