/*
 * Shows a single sign-on login form and switches between a login layout and a logged-in layout
 * that shows the user's email. In onViewCreated the fragment observes the token results of an
 * activity-scoped LoginViewModel. Each result refreshes the layouts. On success the access token
 * is decoded once for tracking and for the shown email, and the screen can be closed. After the
 * view is laid out, stored credentials are tried for auto login when no session exists: they fill
 * the fields and click the login button. The ViewHolder wires the buttons to LoginManager calls
 * and presenter link-outs, and it derives layout visibility from LoginManager.isAuthenticated2().
 */
package com.jalnenix.fcb.screens.authsso

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.auth0.android.jwt.JWT
import com.google.android.material.textfield.TextInputLayout
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.helper.BackButtonFinder
import com.jalnenix.fcb.utils.Tools
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplMiasanmia
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import androidx.lifecycle.ViewModelProvider
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.model.LoginResult
import de.dradatec.miasanmia.tools.ContentId
import timber.log.Timber
import javax.inject.Inject

class AuthSSOFragment : BaseMainFragment<AuthSSOFragment.ViewHolder, AuthSSOContract.View, AuthSSOContract.Presenter>(), AuthSSOContract.View {

    companion object {
        /**
         * Stores the dismiss flag in the arguments. onViewCreated reads it back, defaulting to
         * false, to decide whether a successful login closes the screen.
         */
        fun newInstance(dismiss:Boolean): AuthSSOFragment {
            return AuthSSOFragment().apply {
                arguments = bundleOf(
                    ARG_DISMISS to dismiss
                )
            }
        }
        const val ARG_DISMISS = "arg_dismiss"
    }

    @set:Inject
    lateinit var fcbTracking : FcbTracking

    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    /**
     * Lives on the fragment rather than the view, so success tracking happens once per fragment
     * instance even if several success results arrive.
     */
    private var tracked = false

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
        // The listener removes itself on its first call, so the back button is focused only once,
        // after the first layout pass.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                BackButtonFinder().autoFocusBackButton(activity?.window?.decorView, 0)
            }
        })
        return ViewHolder(view)
    }

    override fun getTitle(): String? {
        return localization.getValue(R.string.login_label_key)
    }

    override fun init() {
        super.init()
    }

    /**
     * Scoped to the activity, so the login results are shared with other fragments of that
     * activity and survive this fragment's view.
     */
    private val loginViewModel: LoginViewModel by lazy { ViewModelProvider(requireActivity())[LoginViewModel::class.java] }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Argumente nutzen: bei Erfolg den Screen schließen lassen
        val dismiss = arguments?.getBoolean(ARG_DISMISS) ?: false

        MiasanmiaPaymentSingleton.application = requireActivity().application
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface = TrackingInterfaceImplMiasanmia()

        // Uses the view lifecycle owner, so results stop arriving once the view is destroyed and
        // the viewHolder calls below target the current view.
        loginViewModel.tokenModel.observe(this.viewLifecycleOwner) { token: LoginResult? ->

            if(token?.token != null) {

                viewHolder?.checkBiometry()
            }
            // Layout visibility is recomputed from LoginManager's state for every result, whatever
            // the result's status is.
            viewHolder?.refreshDisplayStatus(false)

            if(token?.status == LOGINSTATUS.LOGINSUCCESS) {
                viewHolder?.tvError?.visibility = View.GONE

                // If the token cannot be parsed, JWT throws and the error is logged, tracked stays
                // false, and a later success result tries again.
                if(!tracked) {
                    token?.token?.access_token?.let {
                        try {
                            val jwt = JWT(it)
                            val loginEmail = jwt.claims["email"]?.asString()
                            val loginPiaIdClaim = jwt.claims["id"]?.asString()

                            fcbTracking.trackUserLoginSuccess(loginPiaIdClaim, loginEmail)

                            tracked = true
                            // Without an email claim the layouts stay as refreshDisplayStatus set
                            // them just above.
                            if(loginEmail != null) {
                                viewHolder?.switchToLogout(loginEmail)
                            }
                        } catch(e: Exception) {
                            Timber.e(e.localizedMessage)
                        }
                    }
                }

                if(dismiss) {
                    // Posted so the back navigation runs after this observer callback has
                    // returned, not during it.
                    view.post {
                        activity?.onBackPressed()
                    }
                }
            } else if(token?.status == LOGINSTATUS.LOGINFAIL) {
                viewHolder?.tvError?.visibility = View.VISIBLE
            }
        }

        // Runs after the view is attached. When stored credentials come back, the click on
        // btnLogin sends them through the same listener as a manual login, and the outcome arrives
        // through tokenModel.
        view.post {
            //AutoLogin eventuell starten. Nur starten, wenn nichts angemeldet.
            if (!LoginManager.isAuthenticated2()) {
                LoginManager.IMPLautLoginAuth(requireActivity()) { result, cred ->
                    if (result && cred != null) {
                        viewHolder?.etUser?.setText(cred.username)
                        viewHolder?.etPassword?.setText(cred.password)
                        viewHolder?.btnLogin?.performClick()
                    }
                }
            } else {
                viewHolder?.refreshDisplayStatus(false)
            }
        }

        track(TrackingEvent.PageView(TrackingEnvironment(
            context = FcbApplication.getInstance().applicationContext,
            pageName = Tracking.PageName.Account,
            sitemapName = Tracking.SitemapName.Account,
            contentId = ContentId.empty,
            pageType = Tracking.PageType.Account,
            channel = Tracking.Channel.DradaTec
        )))
    }

    override fun getContentViewRes() = R.layout.fragment_authsso
    override fun getViewForPresenter(): AuthSSOContract.View {
        return this
    }

    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, AuthSSOContract.View, AuthSSOContract.Presenter>.ViewHolder(view) {

        private val tlUser: TextInputLayout = view.findViewById(R.id.tlUser)
        val etUser: EditText = view.findViewById(R.id.etLoginUsername)
        private val tlPassword: TextInputLayout = view.findViewById(R.id.tlPassword)
        val etPassword: EditText = view.findViewById(R.id.etLoginPassword)
        private val tvForgotPw: TextView = view.findViewById(R.id.tvForgotPWD)
        private val tvForgotEmail: TextView = view.findViewById(R.id.tvForgotEmail)
        val tvError: TextView = view.findViewById(R.id.loginError)
        val btnLogin: TextView = view.findViewById(R.id.tvSSOLogin)
        private val btnDelete: TextView = view.findViewById(R.id.tvSSODelete)
        private val btnRegister: TextView = view.findViewById(R.id.tvSSORegister)
        private val btnLogout: TextView = view.findViewById(R.id.tvSSOLogout)

        private val layoutLogin: ViewGroup = view.findViewById(R.id.layoutLogin)
        private val layoutLoggedIn: ViewGroup = view.findViewById(R.id.layoutLoggedIn)
        private val tvUserName: TextView = view.findViewById(R.id.tvUserName)

        init {
            tlUser.hint = localization.getValue(R.string.key_login_email_hint)
            tlPassword.hint = localization.getValue(R.string.key_login_password_hint)

            // May be null. In that case every link-out below passes null to presenter.linkOut.
            val ssoUrls = bootstrap.ssoUrls

            tvForgotPw.setOnClickListener {
                presenter.linkOut(ssoUrls?.passwordForgot)
            }

            tvForgotEmail.setOnClickListener {
                presenter.linkOut(ssoUrls?.emailForgot)
            }

            // Hides the keyboard first. The login outcome is not handled here but in the
            // tokenModel observer.
            btnLogin.setOnClickListener {
                Tools.hideKeyboard(requireActivity())
                LoginManager.login(etUser.text.toString(), etPassword.text.toString())
            }

            btnRegister.setOnClickListener {
                fcbTracking.trackUserRegisterStart()
                presenter.linkOut(ssoUrls?.registerUrl)
            }

            btnLogout.setOnClickListener {
                LoginManager.logout2()
            }

            btnDelete.setOnClickListener {
                presenter.linkOut(ssoUrls?.accountDelete)
            }


            refreshDisplayStatus(false)
        }

        fun checkBiometry() {
            // The callback reaches the view through viewHolder, so it has no effect if the view
            // was destroyed in the meantime.
            LoginManager.checkBiometry(requireActivity(), etUser.text.toString(), etPassword.text.toString()) { success ->
                viewHolder?.refreshDisplayStatus(success)
            }
        }

        /**
         * Exactly one of the two layouts is visible, chosen only by isAuthenticated2(). The shown
         * name comes from the current access token's email claim.
         */
        fun refreshDisplayStatus(biometricSuccess: Boolean) {
            val isAuth = LoginManager.isAuthenticated2()
            if (isAuth) {
                tvUserName.setText(getUsernameFromAccessToken(LoginManager.accessToken))
            }
            layoutLogin.visibility = if (!isAuth) View.VISIBLE else View.GONE
            layoutLoggedIn.visibility = if (isAuth) View.VISIBLE else View.GONE
        }

        /**
         * Forces the logged-in layout without asking LoginManager. It is only called with the
         * email taken from a successfully decoded token.
         */
        fun switchToLogout(email:String) {
            tvUserName.setText(email)
            layoutLogin.visibility = View.GONE
            layoutLoggedIn.visibility = View.VISIBLE
        }

        /**
         * Returns the token's email claim, or null when the token is null, has no email claim, or
         * fails to parse, because the exception is swallowed and the method falls through to null.
         */
        fun getUsernameFromAccessToken(token:String?): String? {
            try {
                token?.let {
                    val jwt = JWT(it)
                    return jwt.claims["email"]?.asString()
                }
            } catch(e:Exception) {
            }
            return null
        }

    }
}
