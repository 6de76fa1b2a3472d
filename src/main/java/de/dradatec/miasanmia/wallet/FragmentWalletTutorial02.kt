/*
 * Shows the second wallet onboarding step, where the user logs in or registers before going on to
 * step three. Arguments from the previous step decide whether the toolbar, skip link and progress
 * header are shown, and carry a filter array forward. When the view is created, the login form is
 * wired up, and stored credentials can be filled in and submitted automatically. The login button
 * picks a LiveData observer or a flow collector based on the parent app type, then calls
 * LoginManager.login. Any token that comes back leads to step three.
 */
package de.dradatec.miasanmia.wallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentWalletTutorial02Binding
import de.dradatec.miasanmia.databinding.LayoutLoginMiasanmiaBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.parking.FragmentParkingLogin
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.linkOutReg
import de.dradatec.miasanmia.tools.showWarningSnackBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentWalletTutorial02 : BaseFragmentMiasanmia(R.layout.fragment_wallet_tutorial_02) {

    private val binding by viewBinding(FragmentWalletTutorial02Binding::bind)
    /**
     * Assigned in onViewCreated before setupLogin runs, because every login listener reads its
     * fields.
     */
    private lateinit var bindingLogin: LayoutLoginMiasanmiaBinding
    /**
     * Set only inside setupLogin's initialised branch. Both observers that read it start from the
     * login button, which is wired in that same branch.
     */
    lateinit var loginViewModel: LoginViewModel

    /**
     * Comes from the "fullscreen" argument. When true, the progress header and skip link are
     * hidden. After a successful login it is forwarded to step three, while the next button always
     * sends false.
     */
    var skipAndBlobsNotVisible = false
    private var toolbarActive = true
    /**
     * Stays empty when no "filterview" array was passed.
     */
    private var filterArray = arrayOf<String>()
    /**
     * Kept so that a repeated login press cancels the previous collector instead of adding a
     * second one.
     */
    private var flowObserverJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBoolean returns false for a missing key. Without any arguments the defaults stay in
        // place: toolbar shown and skip link visible.
        arguments?.let {
            toolbarActive = it.getBoolean("showtoolbar")
            skipAndBlobsNotVisible = it.getBoolean("fullscreen")
            filterArray =
                it.getStringArray("filterview") ?: arrayOf()
        }
        binding.progressHeaderViewContainer.visibleOrGone(!skipAndBlobsNotVisible, false)
        binding.tvSkip.visibleOrGone(!skipAndBlobsNotVisible, false)
        // findViewById can return null here, hence the safe call before hiding it.
        val ivLogoSponsor = binding.root.findViewById<ImageView>(R.id.ivLogoSponsor)
        ivLogoSponsor?.visibility = View.GONE
        bindingLogin = binding.layoutWalletLogin

        LayoutHelper.addBlobHeaderToLayout(
            requireActivity(),
            binding.progressHeaderViewContainer,
            2,
            3,
            null,
            R.string.key_wallet_onboarding_title
        )

        binding.root.findViewById<Toolbar>(R.id.toolbar).let {
            it.visibleOrGone(toolbarActive, false)
            it.background = LayoutHelper.getBootstrapHeaderDrawable()
        }

        // Marks onboarding as shown before leaving, then jumps straight to the wallet.
        binding.tvSkip.setOnClickListener {
            setOnboardingWalletShown(requireContext())
            findNavController().navigate(R.id.walletFragment)
        }
        binding.btnNext.setOnClickListener {
            val bundle = bundleOf()
            bundle.putBoolean("fullscreen", false)
            bundle.putBoolean("showtoolbar", toolbarActive)
            // An empty array is not put in the bundle, so step three sees no "filterview" key at
            // all.
            if(filterArray.isNotEmpty())bundle.putStringArray("filterview", filterArray)
            findNavController().navigate(R.id.walletTutorialFragment03, bundle)
        }

        binding.btnRegister.setOnClickListener {
            MiasanmiaPaymentSingleton.appConfig?.registrationUrl?.let { url ->
                linkOutReg(requireActivity(), url){}
            }
        }

        // Runs before the authentication check. When the user is already logged in, the form and
        // register button are hidden and the next button and logged-in label appear.
        setupLogin()
        if(LoginManager.isAuthenticatedDirect()){
            binding.btnNext.visibility = View.VISIBLE
            binding.tvLoggedIn.visibility = View.VISIBLE
            bindingLogin.root.visibility = View.GONE
            binding.btnRegister.visibility = View.GONE
        }
        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnNext, binding.btnRegister))
    }

    /**
     * Does nothing when the view model context is not initialised, which leaves the login form
     * without listeners.
     */
    private fun setupLogin() {
        if (MiasanmiaPaymentSingleton.viewModelContextIsInitialised()) {
            loginViewModel =
                ViewModelProvider(MiasanmiaPaymentSingleton.viewModelContextActivity)[LoginViewModel::class.java]
            // Auto-login is tried only for a logged-out user. performClick sends the stored
            // credentials through the same login button listener as a manual press.
            if (!LoginManager.isAuthenticatedDirect()) {
                // Fill in stored credentials and log in automatically
                LoginManager.IMPLautLoginAuth(requireActivity()) { isAuthenticated, userCredentials ->
                    if (isAuthenticated && userCredentials != null) {
                        bindingLogin.tiUser.setText(userCredentials.username)
                        bindingLogin.tiPassword.setText(userCredentials.password)
                        bindingLogin.btnLogin.performClick()
                    }
                }
            }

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

            // The observer is started before LoginManager.login so the result is not missed. For
            // any app type other than ARENAAPP or FANAPP, no observer is started.
            bindingLogin.btnLogin.setOnClickListener {
                startLoadingAnimation(true)
                if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
                    startLoginObserver()
                } else if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
                    startFlowObserver()
                }
                LoginManager.login(
                    bindingLogin.tiUser.text.toString(),
                    bindingLogin.tiPassword.text.toString()
                )
            }
        }
    }

    private fun startFlowObserver() {
        // Cancelling first ensures only one collector reacts to each login.
        flowObserverJob?.cancel()
        flowObserverJob = lifecycleScope.launch {
            // Collection pauses while the fragment is below STARTED and starts again,
            // resubscribing to tokenFlow, when it returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.tokenFlow.collect { tokenModel ->
                    val token = tokenModel.first.token
                    if (token != null) {
                        LoginManager.saveToken(token)
                        val bundle = bundleOf()
                        // Only the fullscreen flag is forwarded here; the toolbar and filter
                        // values are not passed on.
                        bundle.putBoolean("fullscreen", skipAndBlobsNotVisible)
                        findNavController().navigate(
                            R.id.walletTutorialFragment03, bundle
                        )
                    } else {
                        startLoadingAnimation(false)
                        // A LOGOUT status stops the spinner without showing the failure snackbar.
                        if (tokenModel.first.status != LOGINSTATUS.LOGOUT)
                            showWarningSnackBar(
                                requireActivity(),
                                FragmentParkingLogin::class.java.simpleName,
                                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_fail)
                            )
                    }
                }
            }
        }
    }

    private fun startLoginObserver() {
        // Removing earlier observers keeps repeated presses from registering duplicate callbacks
        // on the same LiveData.
        loginViewModel.tokenModel.removeObservers(viewLifecycleOwner)
        loginViewModel.tokenModel.observe(viewLifecycleOwner) { tokenModel ->
            startLoadingAnimation(false)
            if (tokenModel.token != null) {
                // The typed credentials are passed to checkBiometry, and navigation to step three
                // happens only in its completion callback.
                LoginManager.checkBiometry(
                    requireActivity(),
                    bindingLogin.tiUser.text.toString(),
                    bindingLogin.tiPassword.text.toString()
                ) {
                    val bundle = bundleOf()
                    bundle.putBoolean("fullscreen", skipAndBlobsNotVisible)
                    findNavController().navigate(
                        R.id.walletTutorialFragment03, bundle
                    )
                }
            } else {
                // As in the flow path, a LOGOUT status suppresses the failure warning.
                if (tokenModel.status != LOGINSTATUS.LOGOUT)
                    showWarningSnackBar(
                        requireActivity(),
                        FragmentParkingLogin::class.java.simpleName,
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_fail)
                    )
            }
        }
    }
}
