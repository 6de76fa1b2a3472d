/*
 * Shows the first wallet onboarding screen and, when the next button is tapped, opens the unified
 * login screen with wallet-tutorial arguments. onViewCreated reads the optional toolbar flag from
 * the arguments, hides the sponsor logo, adds the progress header and sets up the toolbar before
 * wiring the button. The flag has to be read first because the toolbar step depends on it.
 */
package de.dradatec.miasanmia.wallet.wallet_depr

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentWalletTutorial01Binding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.BaseFragmentBackToHome
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp

class FragmentWalletTutorial01: BaseFragmentBackToHome(R.layout.fragment_wallet_tutorial_01) {

    /**
     * The delegate binds to the fragment's view, so it is used only in onViewCreated and in the
     * click listener, which can fire only while that view exists.
     */
    private val binding by viewBinding(FragmentWalletTutorial01Binding::bind)

    /**
     * Defaults to true, so the toolbar flag stays on when the fragment gets no arguments at all.
     */
    private var toolbarActive: Boolean = true

    companion object {
        const val PARAM_TUT_FILTERVIEW = "filterview"
        const val PARAM_TUT_FULLSCREEN = "fullscreen"
        /**
         * Of these keys, only the toolbar key is read in this class.
         */
        const val PARAM_TUT_SHOWTOOLBAR = "showtoolbar"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getBoolean returns false for a missing key, so a bundle without PARAM_TUT_SHOWTOOLBAR
        // turns the flag off, while a null bundle keeps the true default.
        arguments?.let { bundle ->
            toolbarActive = bundle.getBoolean(PARAM_TUT_SHOWTOOLBAR)
        }

        // findViewById returns null if the layout has no such view, and the ?. then skips the
        // visibility change.
        binding.root.findViewById<ImageView>(R.id.ivLogoSponsor)?.visibility = View.GONE

        LayoutHelper.addBlobHeaderToLayout(requireActivity(), binding.progressHeaderViewContainer,
            1, 3, null, R.string.key_wallet_onboarding_title)

        // The !! throws if the layout has no toolbar view with this id.
        binding.root.findViewById<Toolbar>(R.id.toolbar)!!.apply {
            with(ViewVisibilityExtensions) { this@apply.visibleOrGone(toolbarActive, false) }
            this.background = LayoutHelper.getBootstrapHeaderDrawable()
        }

        binding.btnNext.setOnClickListener {

            // Looked up on each click rather than once when the view is created.
            val hintString = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_hint_wallet)

            //Check ArenaApp
            if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {

                // Arena app: the same login arguments as the other branch, plus SHOW_TOOLBAR set
                // to true.
                findNavController().navigate(R.id.fragmentUnifiedLogin, bundleOf(
                    "SYNC_VIEW_PROGRESS" to true,
                    "HIDE_LOGO" to true,
                    "SHOW_SKIP_BUTTON" to true,
                    "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETTUTORIAL.typeId,
                    "SHOW_TOOLBAR" to true,
                    "HINT_TEXT" to hintString
                ))

            } else {

                // Other parent apps leave out SHOW_TOOLBAR, so the login screen falls back to its
                // own handling of that key.
                findNavController().navigate(R.id.fragmentUnifiedLogin, bundleOf(
                    "SYNC_VIEW_PROGRESS" to true,
                    "HIDE_LOGO" to true,
                    "SHOW_SKIP_BUTTON" to true,
                    "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETTUTORIAL.typeId,
                    "HINT_TEXT" to hintString
                ))

            }
        }

        // Runs after the listener is set and is given only the next button.
        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnNext))
    }
}
