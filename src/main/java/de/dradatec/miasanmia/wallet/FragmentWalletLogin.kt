/*
 * Shows the wallet's login form and wires the registration, forgotten-password and login actions,
 * taking their URLs from the shared app config. If the user is not yet authenticated, a silent
 * login fills the form with stored credentials and clicks the login button. The login button
 * observes the token LiveData of an activity-scoped LoginViewModel before calling
 * LoginManager.login. The observer then either checks biometry and pops back to the mobile ticket
 * screen, or shows a failure snackbar.
 */
package de.dradatec.miasanmia.wallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentWalletLoginBinding
import de.dradatec.miasanmia.databinding.LayoutLoginMiasanmiaBinding
import de.dradatec.miasanmia.parking.FragmentParkingLogin
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.linkOutReg
import de.dradatec.miasanmia.tools.showWarningSnackBar

/**
 * Login screen shown in the wallet.
 */
class FragmentWalletLogin : BaseFragmentMiasanmia(R.layout.fragment_wallet_login) {
    private val binding by viewBinding(FragmentWalletLoginBinding::bind)
    /**
     * Assigned in onViewCreated before setupLogin runs; setupLogin and the click handlers rely on
     * it, so reading it earlier throws.
     */
    lateinit var bindingLogin: LayoutLoginMiasanmiaBinding
    private lateinit var loginViewModel: LoginViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.findViewById<ImageView?>(R.id.ivLogoSponsor)?.visibility = View.GONE
        // Must stay ahead of setupLogin, which reads bindingLogin.
        bindingLogin = binding.layoutWalletLogin

        // register/login listeners
        binding.btnRegister.setOnClickListener {
            MiasanmiaPaymentSingleton.appConfig?.registrationUrl?.let {
                linkOutReg(requireActivity(), it) {}
            }
        }
        setupLogin()
        // The form and register button are hidden when already authenticated, but setupLogin has
        // already attached its listeners.
        if(LoginManager.isAuthenticatedDirect())
        {
            bindingLogin.root.visibility = View.GONE
            binding.btnRegister.visibility = View.GONE
        }

        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnRegister,bindingLogin.btnLogin))
    }

    /**
     * Setup login layout + listeners.
     */
    private fun setupLogin() {
        // try to get loginViewModel from cache
        loginViewModel =
            ViewModelProvider(MiasanmiaPaymentSingleton.viewModelContextActivity).get(LoginViewModel::class.java)

        if (!LoginManager.isAuthenticatedDirect())
            // On success, credentials are typed into the fields and performClick runs the same
            // path as a manual login; null credentials only record the tracking event.
            LoginManager.IMPLautLoginAuth(requireActivity()) { success, credentials ->
                if (success) {
                    // track successful silent login
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLoginSuccess()

                    // logindaten in edittext setzen und button klicken
                    bindingLogin.run {
                        credentials?.let {
                            tiUser.setText(it.username)
                            tiPassword.setText(it.password)
                            btnLogin.performClick()
                        }
                    }
                }
            }

        // set hints with localized strings
        bindingLogin.tlUser.hint =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_email_hint)
        bindingLogin.tlPassword.hint =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_password_hint)

        bindingLogin.tvRegister.setOnClickListener {
            MiasanmiaPaymentSingleton.appConfig?.registrationUrl?.let {
                linkOut(requireActivity(), it)
            }
        }
        bindingLogin.tvForgotPw.setOnClickListener {
            MiasanmiaPaymentSingleton.appConfig?.passwordForgetUrl?.let {
                linkOut(requireActivity(), it)
            }

        }
        bindingLogin.btnLogin.setOnClickListener {
            startLoadingAnimation(true)
            // Clearing earlier observers keeps repeated clicks from stacking observers that would
            // each handle the same result.
            loginViewModel.tokenModel.removeObservers(viewLifecycleOwner)
            // LiveData hands its current value to a new observer at once. Because the view model
            // outlives this fragment, that value may come from an earlier attempt. For example, a
            // stale failed result would otherwise show the error snackbar before the new login
            // answers.
            var skipStaleValue = loginViewModel.tokenModel.value != null
            loginViewModel.tokenModel.observe(viewLifecycleOwner) {
                if (skipStaleValue) {
                    skipStaleValue = false
                    return@observe
                }
                if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
                    LoginManager.saveToken(it.token)
                }
                startLoadingAnimation(false)
                // A null token with status LOGOUT only stops the animation, while any other
                // null-token status counts as a failed login.
                if (it.token != null) {
                     LoginManager.checkBiometry(requireActivity(), bindingLogin.tiUser.text.toString(),
                        bindingLogin.tiPassword.text.toString(),) {
                        // after login, navigate back to mobileticket
                        findNavController().popBackStack(
                            R.id.walletDetailMobileticket,
                            false
                        )
                    }

                } else if (it.status != LOGINSTATUS.LOGOUT) showWarningSnackBar(
                    requireActivity(),
                    FragmentParkingLogin::class.java.simpleName,
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_fail)
                )
            }
            // The login is started only after the observer is registered, so the result that
            // follows is seen by the new observer.
            LoginManager.login(bindingLogin.tiUser.text.toString(), bindingLogin.tiPassword.text.toString())
        }
    }
}
