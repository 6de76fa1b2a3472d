/*
 * Runs the login step of the parking payment flow, marking payment progress as LOGIN when shown.
 * It offers register and forgot-password links, a back button and anonymous checkout. A login tap
 * attaches an observer to the token LiveData of a LoginViewModel, then starts LoginManager.login;
 * a token leads to a biometry check and then to the ticket screen, while a missing token stops the
 * loading animation and may show a warning. Credentials passed to the
 * LoginManager.IMPLautLoginAuth callback are filled in and go through the same button path.
 */
package de.dradatec.miasanmia.parking

import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingLoginBinding
import de.dradatec.miasanmia.databinding.LayoutLoginMiasanmiaBinding
import de.dradatec.miasanmia.payment.BaseFragmentBackStack
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.linkOutReg
import de.dradatec.miasanmia.tools.showWarningSnackBar

@Deprecated("This class is deprecated", ReplaceWith(""))
@RequiresApi
class FragmentParkingLogin : BaseFragmentBackStack(R.layout.fragment_parking_login) {

    private val binding by viewBinding(FragmentParkingLoginBinding::bind)
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()

    private lateinit var bindingLogin: LayoutLoginMiasanmiaBinding
    /**
     * Counts warnings shown since the last successful token, so a run of failures warns only once.
     */
    private var failLoginCount = 0
    private lateinit var loginViewModel: LoginViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the activity held by MiasanmiaPaymentSingleton, not to this
        // fragment, so its token can hold a value from an earlier login.
        loginViewModel = ViewModelProvider(MiasanmiaPaymentSingleton.viewModelContextActivity).get(
            LoginViewModel::class.java)
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.LOGIN)
        bindingLogin = binding.layoutLoginInclude

        bindingLogin.tlUser.hint = MiasanmiaPaymentSingleton.getLocalizedString(
            R.string.key_login_email_hint)
        bindingLogin.tlPassword.hint = MiasanmiaPaymentSingleton.getLocalizedString(
            R.string.key_login_password_hint)


        bindingLogin.tvRegister.setOnClickListener {
            registerAction()
        }

        binding.btnRegister.setOnClickListener{
            registerAction()
        }


        bindingLogin.tvForgotPw.setOnClickListener {
            //Navigate to Website
            MiasanmiaPaymentSingleton.appConfigArenaApp?.passwordForgetUrl?.let { url ->
                linkOut(requireActivity(), url)
            }
        }
        binding.btnBack.setOnClickListener {
            goBack()
            }

        // When the callback reports true with credentials, the fields are filled and performClick
        // sends them through the same observer and login call as a manual tap.
        LoginManager.IMPLautLoginAuth(requireActivity()) { state, credentials ->
            if (state) {
                startLoadingAnimation(true)
                credentials?.let {
                    bindingLogin.tiUser.setText(it.username)
                    bindingLogin.tiPassword.setText(it.password)
                    bindingLogin.btnLogin.performClick()
                }
            }

        }

        bindingLogin.btnLogin.setOnClickListener {
            startLoadingAnimation(true)
            // Clearing earlier observers keeps repeated taps from stacking handlers that would
            // each react to one result.
            loginViewModel.tokenModel.removeObservers(viewLifecycleOwner)
            // LiveData hands its current value to a new observer at once; if a token from an
            // earlier attempt exists, that first delivery is dropped so only this attempt's result
            // is handled.
            var skipStaleValue = loginViewModel.tokenModel.value != null
            loginViewModel.tokenModel.observe(viewLifecycleOwner) { token ->
                if (skipStaleValue) {
                    skipStaleValue = false
                    return@observe
                }
                if (token.token != null) {
                    failLoginCount = 0
                    // The callback navigates to the ticket screen whatever value success has.
                    LoginManager.checkBiometry(requireActivity(), bindingLogin.tiUser.text.toString(), bindingLogin.tiPassword.text.toString()){ success ->
                        startLoadingAnimation(false)
                        findNavController().navigate(R.id.fragmentParkingTicket)
                    }
                }
                else {
                    // A failure warns only when the status is not LOGOUT and no warning has been
                    // shown yet; a second failure in a row stays silent until a token resets the
                    // count.
                    if (token.status != LOGINSTATUS.LOGOUT && failLoginCount == 0) {
                        showWarningSnackBar(
                            requireActivity(),
                            FragmentParkingLogin::class.java.simpleName,
                            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_fail)
                        )
                        failLoginCount++
                    }
                    startLoadingAnimation(false)
                }
            }
            // Login starts only after the observer is attached, so the result it posts is caught.
            LoginManager.login(bindingLogin.tiUser.text.toString(), bindingLogin.tiPassword.text.toString())
        }

        binding.btnAnon.setOnClickListener {
            // Sets the anonymous flag before navigating, and skips login entirely.
            sharedViewModel.paymentAnonymous.postValue(true)
            findNavController().navigate(R.id.fragmentParkingTicket)
        }
    }

    private fun registerAction() {
        // If the app config or its registration URL is null, the tap does nothing.
        MiasanmiaPaymentSingleton.appConfigArenaApp?.accountRegistrationUrl?.let {
            linkOutReg(requireActivity(), it) { }
        }
    }

    override fun goBack() {
        // Leaving resets shared progress to GREETING before returning to the parking screen.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
        findNavController().navigate(R.id.parkingFragment)
    }
}
