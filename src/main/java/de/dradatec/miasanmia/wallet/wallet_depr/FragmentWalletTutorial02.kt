/*
 * Runs the second wallet onboarding step. It reads arguments that control the toolbar, the
 * progress header, the skip link and a filter list. It then shows either a login form or, when the
 * user is already authenticated, the next button. The login button first starts one result
 * observer, chosen by the parent app type, and only then calls LoginManager.login. Arena apps
 * observe tokenModel and pass through a biometry check. Fan apps collect tokenFlow and save the
 * token themselves. Both paths move on to step 03 on success and show a snackbar on failure unless
 * the status is LOGOUT.
 */
package de.dradatec.miasanmia.wallet.wallet_depr

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentWalletTutorial02Binding
import de.dradatec.miasanmia.databinding.LayoutLoginMiasanmiaBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.linkOutReg
import de.dradatec.miasanmia.tools.showDefaultSnackBar
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.setOnboardingWalletShown
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentWalletTutorial02 : BaseFragmentMiasanmia(R.layout.fragment_wallet_tutorial_02) {

    private val binding by viewBinding(FragmentWalletTutorial02Binding::bind)
    private lateinit var bindingLogin: LayoutLoginMiasanmiaBinding
    lateinit var loginViewModel: LoginViewModel
    /**
     * Set from the "fullscreen" argument; hides the progress header and the skip link, and is
     * passed on as "fullscreen" when a login succeeds.
     */
    var skipAndBlobsNotVisible = false
    private var toolbarActive = true
    /**
     * Forwarded to step 03 by the next button, but only when it is non-empty.
     */
    private var filterArray: Array<String> = emptyArray()
    /**
     * Kept so that repeated login taps do not start a second collector while one is still running.
     */
    private var flowObserverJob: Job? = null
    /**
     * Remembers which view lifecycle already has the tokenModel observer; a recreated view gets a
     * new owner and so observes again.
     */
    private var loginObserverOwner: LifecycleOwner? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getBoolean returns false for an absent key, so any arguments bundle without
        // "showtoolbar" hides the toolbar. With no bundle at all, toolbarActive keeps its default
        // of true.
        this.arguments?.let {
            toolbarActive = it.getBoolean("showtoolbar")
            skipAndBlobsNotVisible = it.getBoolean("fullscreen")
            filterArray = it.getStringArray("filterview") ?: emptyArray()
        }

        with(ViewVisibilityExtensions) {
            binding.progressHeaderViewContainer.visibleOrGone(!skipAndBlobsNotVisible, false)
            binding.tvSkip.visibleOrGone(!skipAndBlobsNotVisible, false)
        }
        // The ?. makes this a no-op when the layout has no sponsor logo view.
        binding.root.findViewById<ImageView>(R.id.ivLogoSponsor)?.visibility = View.GONE

        bindingLogin = binding.layoutWalletLogin

        LayoutHelper.addBlobHeaderToLayout(requireActivity(),binding.progressHeaderViewContainer,2,3,null,R.string.key_wallet_onboarding_title)
        // The !! throws if the inflated layout has no toolbar view.
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)!!
        with(ViewVisibilityExtensions) {
            toolbar.visibleOrGone(toolbarActive, false)
        }
        toolbar.background =  LayoutHelper.getBootstrapHeaderDrawable()

        // Marks the onboarding as shown before jumping to the wallet, so the step is recorded even
        // when it is skipped.
        binding.tvSkip.setOnClickListener {
            setOnboardingWalletShown(requireContext())
            findNavController().navigate(R.id.walletFragment24)
        }

        binding.btnNext.setOnClickListener {
            // Always sends "fullscreen" false here, whereas the login observers forward
            // skipAndBlobsNotVisible.
            findNavController().navigate(R.id.walletTutorialFragment03,bundleOf().apply {
                putBoolean("fullscreen",false)
                putBoolean("showtoolbar",toolbarActive)
                if(filterArray.isNotEmpty()) putStringArray("filterview",filterArray)
            })
        }

        binding.btnRegister.setOnClickListener {
            // Does nothing when the app config or its registration URL is null.
            MiasanmiaPaymentSingleton.appConfigArenaApp?.accountRegistrationUrl?.let {
                linkOutReg(requireActivity(), it) { }
            }
        }

        // Runs before the authentication check, so the login form is wired even when the block
        // below then hides it.
        setupLogin()

        with(LoginManager) {
            // Only the authenticated case changes visibilities; otherwise they stay as the layout
            // defines them.
            if (isAuthenticatedDirect()) {
                binding.btnNext.visibility = View.VISIBLE
                binding.tvLoggedIn.visibility = View.VISIBLE
                bindingLogin.root.visibility = View.GONE
                binding.btnRegister.visibility = View.GONE
            }
        }

        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnNext, binding.btnRegister))
    }

    /**
     * All wiring depends on viewModelContextIsInitialised(), including the login button's click
     * listener. When it is false, loginViewModel stays uninitialised and the button has no
     * listener.
     */
    private fun setupLogin() = with(MiasanmiaPaymentSingleton) {
        if (viewModelContextIsInitialised()) {
            loginViewModel = ViewModelProvider(viewModelContextActivity).get(LoginViewModel::class.java)

            if (!LoginManager.isAuthenticatedDirect()){
                // Stored credentials are typed into the fields and submitted by clicking, so they
                // take the same path as a manual login.
                LoginManager.IMPLautLoginAuth(requireActivity()) { success, credentials ->
                    if (success){
                            credentials?.let {
                                bindingLogin.tiUser.setText(it.username)
                                bindingLogin.tiPassword.setText(it.password)
                                bindingLogin.btnLogin.performClick()
                            }
                    }
                }
            }

            bindingLogin.tlUser.hint = getLocalizedString(R.string.key_login_email_hint)
            bindingLogin.tlPassword.hint = getLocalizedString(R.string.key_login_password_hint)

            bindingLogin.tvRegister.setOnClickListener {
                appConfigArenaApp?.accountRegistrationUrl?.let { register ->
                    linkOut(requireActivity(), register)
                }
            }

            bindingLogin.tvForgotPw.setOnClickListener {
                appConfigArenaApp?.passwordForgetUrl?.let { forgotUrl ->
                    linkOut(requireActivity(), forgotUrl)
                }
            }

            bindingLogin.btnLogin.setOnClickListener {
                // The observer is started before login() so that the result it emits is caught.
                startLoadingAnimation(true)
                if (parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP){
                    startLoginObserver()
                } else if (parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP){
                    startFlowObserver()
                }
                LoginManager.login(bindingLogin.tiUser.text.toString(), bindingLogin.tiPassword.text.toString())
            }
        }
    }

    private fun startFlowObserver() {
        if (flowObserverJob?.isActive == true) return
        flowObserverJob = lifecycleScope.launch {
            // Collection stops whenever the fragment drops below STARTED and restarts when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                loginViewModel.tokenFlow.collect {
                    // Only the pair's first element is read. On a token the spinner is left
                    // running, because the fragment navigates away.
                    if(it.first.token != null) {
                        LoginManager.saveToken(it.first.token!!)
                        findNavController().navigate(R.id.walletTutorialFragment03,bundleOf().apply {
                            putBoolean("fullscreen",skipAndBlobsNotVisible)
                        })
                    } else {
                        startLoadingAnimation(false)
                        // A LOGOUT status counts as no login attempt, so no failure message is
                        // shown.
                        if (it.first.status != LOGINSTATUS.LOGOUT)
                            showDefaultSnackBar(requireActivity(), FragmentWalletTutorial02::class.java.simpleName,
                                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_fail))
                    }
                }
            }
        }
    }

    private fun startLoginObserver() {
        // Uses an identity comparison, so the observer is attached only once per view lifecycle.
        if (loginObserverOwner === viewLifecycleOwner) return
        loginObserverOwner = viewLifecycleOwner
        // A value already held is handed over at once on observe; it is an earlier attempt's.
        var attached = false
        loginViewModel.tokenModel.observe(viewLifecycleOwner) {
            if (!attached) return@observe
            startLoadingAnimation(false)
            if (it.token != null) {
                // Navigation happens only in checkBiometry's callback, which receives the current
                // field text.
                LoginManager.checkBiometry(requireActivity(), bindingLogin.tiUser.text.toString(),bindingLogin.tiPassword.text.toString()){
                    findNavController().navigate(R.id.walletTutorialFragment03, bundleOf().apply {
                        putBoolean("fullscreen", skipAndBlobsNotVisible)
                    })
                }

            } else {
                if (it.status != LOGINSTATUS.LOGOUT)
                    showDefaultSnackBar(requireActivity(), FragmentWalletTutorial02::class.java.simpleName,
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_fail))
            }
        }
        // Set only after observe() returns, so a value delivered during the observe call is
        // ignored and later values are handled.
        attached = true
    }
}
