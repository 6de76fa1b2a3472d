/*
 * Runs the first wallet onboarding screen. It hides the sponsor logo, adds a progress header,
 * shows or hides the toolbar from a fragment argument, and on Next chooses between the unified
 * login and the second tutorial screen. The toolbar flag read here is passed on to the second
 * screen so both screens make the same toolbar choice.
 */
package de.dradatec.miasanmia.wallet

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

class FragmentWalletTutorial01 : BaseFragmentBackToHome(R.layout.fragment_wallet_tutorial_01) {

    private val binding by viewBinding(FragmentWalletTutorial01Binding::bind)

    /**
     * Stays true only when the fragment has no arguments bundle at all.
     */
    private var toolbarActive = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Bundle.getBoolean returns false when the key is absent, so a bundle without this key
            // hides the toolbar.
            toolbarActive = it.getBoolean(PARAM_TUT_SHOWTOOLBAR)
        }

        val ivBoarding = binding.root.findViewById<ImageView>(R.id.ivLogoSponsor)
        // The logo view may not exist in this layout, so findViewById can return null and the null
        // check skips it.
        if (ivBoarding != null) ivBoarding.visibility = View.GONE

        LayoutHelper.addBlobHeaderToLayout(
            requireActivity(), binding.progressHeaderViewContainer,
            1, 3, null, R.string.key_wallet_onboarding_title
        )

        // Used without a null check, so the layout must contain R.id.toolbar or the next lines
        // throw.
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        with(ViewVisibilityExtensions) {
            toolbar.visibleOrGone(toolbarActive, false)
        }
        toolbar.background = LayoutHelper.getBootstrapHeaderDrawable()

        binding.btnNext.setOnClickListener {
            // Arguments for the unified login screen, marking the login as coming from this wallet
            // tutorial.
            val params = bundleOf(
                "SYNC_VIEW_PROGRESS" to true,
                "HIDE_LOGO" to true,
                "SHOW_SKIP_BUTTON" to true,
                "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETTUTORIAL.typeId
            )

            // There are three routes. An arena app with unified login active opens the login and
            // adds SHOW_TOOLBAR. An arena app without it opens tutorial 02 with this screen's
            // toolbar flag. Any other parent app opens the login without SHOW_TOOLBAR.
            if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
                if (MiasanmiaPaymentSingleton.unifiedLoginArenaAppActive){
                    params.putBoolean("SHOW_TOOLBAR", true)
                    findNavController().navigate(R.id.fragmentUnifiedLogin, params)
                }else{
                    findNavController().navigate(R.id.walletTutorialFragment02, bundleOf(PARAM_TUT_SHOWTOOLBAR to toolbarActive))
                }
            }else{
                findNavController().navigate(R.id.fragmentUnifiedLogin, params)
            }
        }

        checkButtonColorForFanApp(requireActivity(), listOf( binding.btnNext))
    }

    companion object {
        const val PARAM_TUT_FULLSCREEN = "fullscreen"
        const val PARAM_TUT_FILTERVIEW = "filterview"
        /**
         * Read in onViewCreated and forwarded under the same key to tutorial screen 02.
         */
        const val PARAM_TUT_SHOWTOOLBAR = "showtoolbar"
    }
}
