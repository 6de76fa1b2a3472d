/*
 * Shows a login form and reports a successful login to the previous navigation destination.
 * onViewCreated sets up the bindings, reads the back target and gets the activity-scoped
 * LoginViewModel, then setupLogin attaches the click handlers and observes the token LiveData. A
 * login tap sets loginPending and calls LoginManager.login. The observer then clears the flag,
 * stops the loading animation and passes the entered credentials to checkBiometry; its callback
 * stores a success flag and pops back only when a token exists. A LOGINFAIL status shows a
 * snackbar.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentGeneralLoginMiasanmiaBinding
import de.dradatec.miasanmia.databinding.LayoutLoginMiasanmiaBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.model.SSOToken
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.linkOutReg
import de.dradatec.miasanmia.tools.showDefaultSnackBar

class FragmentGeneralLoginMiasanmia :
    BaseFragmentMiasanmia(R.layout.fragment_general_login_miasanmia) {

    private val binding: FragmentGeneralLoginMiasanmiaBinding by viewBinding(
        FragmentGeneralLoginMiasanmiaBinding::bind
    )

    /**
     * Assigned in onViewCreated before setupLogin runs, because setupLogin reads it right away.
     */
    private lateinit var bindingLogin: LayoutLoginMiasanmiaBinding

    /**
     * Obtained from requireActivity(), so the token LiveData is shared with any other fragment of
     * the same activity.
     */
    private lateinit var loginViewModel: LoginViewModel

    /**
     * Stays -1 only when arguments is null; a bundle without the key gives 0 from getInt, and
     * goBack treats both values as having no target.
     */
    private var backTarget: Int = -1

    /**
     * True from a login tap until the observer reacts, which lets the observer handle an event it
     * did not consume itself.
     */
    private var loginPending = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call lets a layout without the sponsor logo pass without error.
        binding.root.findViewById<ImageView>(R.id.ivLogoSponsor)?.visibility = View.GONE

        bindingLogin = binding.layoutGeneralLogin

        backTarget = arguments?.getInt("backTarget") ?: -1

        loginViewModel =
            ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)

        // The toolbar is hidden only when the parent app type is FANAPP.
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            with(ViewVisibilityExtensions) {
                view.findViewById<View>(R.id.toolbar).visibleOrGone(false, false)
            }
        }

        binding.btnRegister.setOnClickListener {
            // Does nothing if the app config or its registration URL is null.
            MiasanmiaPaymentSingleton.appConfigArenaApp?.accountRegistrationUrl?.let { url ->
                linkOutReg(requireActivity(), url) {}
            }
        }

        setupLogin()

        // A user who is already authenticated sees no form or register button, although setupLogin
        // has still attached its listeners and observer.
        if (LoginManager.isAuthenticatedDirect()) {
            bindingLogin.root.visibility = View.GONE
            binding.btnRegister.visibility = View.GONE
        }
    }

    private fun setupLogin() {

        if (!LoginManager.isAuthenticatedDirect()) {
            // Attempted only when not yet authenticated; on success it fills both fields with the
            // returned credentials and simulates a tap on btnLogin instead of calling login
            // directly.
            LoginManager.IMPLautLoginAuth(requireActivity()) { isAuthenticated, credits ->
                if (isAuthenticated) {
                    credits?.let {
                        bindingLogin.tiUser.setText(it.username)
                        bindingLogin.tiPassword.setText(it.password)
                        bindingLogin.btnLogin.performClick()
                    }
                }
            }
        }

        // The hints come from localized strings rather than from the layout.
        bindingLogin.tlUser.hint = MiasanmiaPaymentSingleton.getLocalizedString(
            R.string.key_login_email_hint
        )
        bindingLogin.tlPassword.hint = MiasanmiaPaymentSingleton.getLocalizedString(
            R.string.key_login_password_hint
        )

        bindingLogin.tvRegister.setOnClickListener {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.accountRegistrationUrl?.let { url ->
                linkOut(requireActivity(), url)
            }
        }

        bindingLogin.tvForgotPw.setOnClickListener {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.passwordForgetUrl?.let { url ->
                linkOut(requireActivity(), url)
            }
        }

        bindingLogin.btnLogin.setOnClickListener {
            // The flag is set before calling login, so a result that arrives already handled is
            // still picked up by the second observer block.
            loginPending = true
            startLoadingAnimation(true)
            LoginManager.login(
                bindingLogin.tiUser.text.toString(),
                bindingLogin.tiPassword.text.toString()
            )
        }
        binding.btnBack.setOnClickListener {
            goBack()
        }

        // contentIfNotHandled returns the result once; the second block reads events already
        // marked handled elsewhere, while a login started here is pending, through peekContent
        // without consuming them.
        loginViewModel.token.observe(viewLifecycleOwner, {
            val result = it.contentIfNotHandled

            if (result != null) {
                loginPending = false
                startLoadingAnimation(false)
                val token = result.first.token

                // This receives the text currently in the fields, not the values that were sent to
                // login.
                LoginManager.checkBiometry(
                    requireActivity(),
                    bindingLogin.tiUser.text.toString(),
                    bindingLogin.tiPassword.text.toString(),
                    {
                        if (token != null) {
                            finishAfterLogin()
                        }
                    }
                )

                // The failure check runs after checkBiometry, independently of its callback.
                if (result.first.status == LOGINSTATUS.LOGINFAIL) {
                    showLoginFail()
                }
            }

            // The first block clears loginPending, so an event it has just consumed does not run
            // this block a second time.
            if (it.hasBeenHandled && loginPending) {
                loginPending = false
                startLoadingAnimation(false)
                val token: SSOToken? = it.peekContent()?.first?.token

                LoginManager.checkBiometry(
                    requireActivity(),
                    bindingLogin.tiUser.text.toString(),
                    bindingLogin.tiPassword.text.toString(),
                    {
                        if (token != null) {
                            finishAfterLogin()
                        }
                    }
                )
                if (it.peekContent().first.status == LOGINSTATUS.LOGINFAIL) {
                    showLoginFail()
                }
            }
        })

    }


    private fun showLoginFail() {
        // The fragment's simple class name is passed to the snackbar helper as its tag.
        showDefaultSnackBar(
            requireActivity(),
            FragmentGeneralLoginMiasanmia::class.java.simpleName,
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_fail)
        )
    }

    private fun finishAfterLogin() {
        // Sets the flag on the previous entry before popping so that destination can read
        // "mologinsuccess"; with no previous entry the flag is skipped but the pop still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "mologinsuccess",
            true
        )

        findNavController().popBackStack()
    }


    fun goBack() {
        // For example, backTarget 0 or -1 pops the back stack, while a positive destination id
        // navigates there directly.
        if (backTarget > 0) {
            findNavController().navigate(backTarget)
        } else {
            findNavController().popBackStack()
        }
    }
}
