/*
 * Shows the wallet login form, hides it when already authenticated, and opens registration and
 * password links from the app config. setupLogin gets the shared LoginViewModel and asks
 * LoginManager for stored credentials; when they come back they are typed into the fields and the
 * login button is clicked. Each press re-registers an observer on tokenModel and calls
 * LoginManager.login. A token result passes through the biometry check and then pops back to
 * walletDetailMobileticket.
 */
package de.dradatec.miasanmia.wallet.wallet_depr

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentWalletLoginBinding
import de.dradatec.miasanmia.databinding.LayoutLoginMiasanmiaBinding
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.linkOutReg
import de.dradatec.miasanmia.tools.showDefaultSnackBar
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp

class FragmentWalletLogin  :  BaseFragmentMiasanmia(R.layout.fragment_wallet_login) {

    /**
     * Set in setupLogin from the activity held by MiasanmiaPaymentSingleton, so its tokenModel
     * outlives this fragment's view.
     */
    private lateinit var loginViewModel : LoginViewModel
    private val binding : FragmentWalletLoginBinding by viewBinding(FragmentWalletLoginBinding::bind)
    private lateinit var bindingLogin: LayoutLoginMiasanmiaBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViewById gives null when the logo is not in this layout, and the safe call then
        // skips it.
        binding.root.findViewById<ImageView>(R.id.ivLogoSponsor)?.visibility = View.GONE

        bindingLogin = binding.layoutWalletLogin
        binding.btnRegister.setOnClickListener {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.accountRegistrationUrl?.let {
                // Unlike tvRegister below, this uses linkOutReg and ignores its result.
                linkOutReg(requireActivity(),it) { result -> }
            }
        }

        setupLogin()
        // setupLogin runs first, so the listeners are wired even when the form is then hidden.
        if(LoginManager.isAuthenticatedDirect()){
            bindingLogin.root.visibility = View.GONE
            binding.btnRegister.visibility = View.GONE
        }
        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnRegister,bindingLogin.btnLogin))
    }

    private fun setupLogin() {
        loginViewModel = ViewModelProvider(MiasanmiaPaymentSingleton.viewModelContextActivity)[LoginViewModel::class.java]

        if (!LoginManager.isAuthenticatedDirect()) {
            // A successful callback with login data fills the form and submits it through the
            // login button.
            LoginManager.IMPLautLoginAuth(requireActivity()) { success, loginData ->
                if (success) {
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLoginSuccess()

                    bindingLogin.apply {
                        if (loginData != null) {
                            tiUser.setText(loginData.username)
                            tiPassword.setText(loginData.password)
                            btnLogin.performClick()
                        }
                    }
                }
            }
        }

        bindingLogin.tlUser.hint =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_email_hint)
        bindingLogin.tlPassword.hint =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_password_hint)

        bindingLogin.tvRegister.setOnClickListener {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.accountRegistrationUrl?.let {
                linkOut(requireActivity(),it)
            }
        }

        bindingLogin.tvForgotPw.setOnClickListener {
            MiasanmiaPaymentSingleton.appConfigArenaApp?.passwordForgetUrl?.let{
                linkOut(requireActivity(),it)
            }
        }

        bindingLogin.btnLogin.setOnClickListener {
            startLoadingAnimation(true)

            // Drops the observer from an earlier press, so a result is not handled once per past
            // tap.
            loginViewModel.tokenModel.removeObservers(viewLifecycleOwner)
            var attached = false
            // attached is still false while observe runs, so a value delivered during
            // registration, such as the previous login's result, is skipped.
            loginViewModel.tokenModel.observe(viewLifecycleOwner) { result ->
                if (!attached) return@observe
                // Only the fan app stores the token, and it does so before the null check below.
                if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
                    LoginManager.saveToken(result.token)
                }

                // The spinner stops on every handled result, with a token or without.
                startLoadingAnimation(false)

                if (result.token != null) {
                    LoginManager.checkBiometry(
                        requireActivity(),
                        bindingLogin.tiUser.text.toString(),
                        bindingLogin.tiPassword.text.toString()
                    ) {
                        // Pops back to walletDetailMobileticket and keeps that destination on the
                        // stack.
                        findNavController().popBackStack(R.id.walletDetailMobileticket, false)
                    }
                } else {
                    // A result without a token and with status LOGOUT is not reported as a failed
                    // login.
                    if (result.status != LOGINSTATUS.LOGOUT) {
                        showDefaultSnackBar(requireActivity(), FragmentWalletLogin::class.java.simpleName, MiasanmiaPaymentSingleton.getLocalizedString(
                            R.string.key_login_fail))
                    }
                }
            }
            // Set before login starts, so the result of this login is handled.
            attached = true

            LoginManager.login(
                bindingLogin.tiUser.text.toString(),
                bindingLogin.tiPassword.text.toString())
        }
    }
}
