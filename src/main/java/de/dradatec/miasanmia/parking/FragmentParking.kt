/*
 * Entry screen of the parking flow, built once per view creation. It first sends the user on to
 * the stored step of a payment already under way, then sets up login, logout and anonymous
 * buttons. The login state comes from the stored token and decides which buttons are enabled and
 * whether the user name or the login hint is shown. Before it navigates to the ticket screen, it
 * records the anonymous-or-not choice in the activity-scoped SharedPaymentViewModel. It also
 * switches between the active and inactive parking layouts, renders a markdown hint and reports
 * tracking events.
 */
package de.dradatec.miasanmia.parking

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.BaseFragmentBackToHome
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import de.dradatec.miasanmia.tools.getUsernameFromAccessToken
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.linkOutInApp

class FragmentParking : BaseFragmentBackToHome(R.layout.fragment_parking) {
    companion object {
        const val PARKING_REGISTRATION_PROFILE_UPDATE_REDIRECT = "arenaapp://redirect"
    }

    private val binding by viewBinding(FragmentParkingBinding::bind)
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the shared view model holds a progress other than GREETING, jump straight to that
        // step's fragment; a null progress or a null fragmentId leaves this screen in place.
        sharedViewModel.paymentProgress.value?.let { paymentProgress ->
            if (paymentProgress != PAYMENTPROGRESS.GREETING) {
                paymentProgress.fragmentId?.let { findNavController().navigate(it) }
            }
        }


        // The anonymous flag is cleared before branching. An authenticated user goes straight to
        // the ticket screen; anyone else gets the unified login with a back button, the parking
        // login type and the parking hint text.
        binding.btnLogin.setOnClickListener {
            sharedViewModel.paymentAnonymous.postValue(false)
            if (LoginManager.isAuthenticatedDirect()) {
                findNavController().navigate(R.id.fragmentParkingTicket)
            } else {
                val loginParams = bundleOf(
                    Pair(
                        "BACKBUTTON_ACTIVE",
                        true
                    ),
                    Pair(
                        "LOGIN_TYPE",
                        FragmentUnifiedLogin.LoginType.PARKING.typeId
                    ),
                    Pair(
                        "HINT_TEXT",
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_login_hint_parken)
                    )

                )

                findNavController().navigate(
                    R.id.fragmentUnifiedLogin,
                    loginParams
                )
            }
        }

        // The views are set up only once in onViewCreated, so logout has to restore the logged-out
        // texts, enablement and visibilities here by hand; the anonymous button is re-checked
        // against the login state after logging out.
        binding.btnLogout.setOnClickListener {
            LoginManager.logout2()
            binding.btnLogin.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_login)
            binding.tvLoginHint.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_login_label)
            binding.btnLogout.isEnabled = false
            binding.tvLoginNameHead.visibleOrGone(false,false)
            binding.tvLoginName.visibleOrGone(false,false)
            binding.tvLoginHint.visibleOrGone(true,false)
            binding.btnAnon.isEnabled = !LoginManager.isAuthenticatedDirect()
        }

        // Going anonymous needs confirmation in the dialog: OK sets the flag and opens the ticket
        // screen, while cancel does nothing.
        binding.btnAnon.setOnClickListener {
            showAppDefaultDialog(activity = requireActivity(),
                text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_anon_popup),
                ok = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_anon_button_ok),
                cancel = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_anon_button_abort),
                dismissOk = {
                    sharedViewModel.paymentAnonymous.postValue(true)
                    findNavController().navigate(R.id.fragmentParkingTicket)
                },
                dismissCancel = {})
        }

        // Counts as logged in whenever any token is stored, even one from which no user name can
        // be read.
        var loggedIn = false
        LoginManager.readToken2()
            ?.also {
                loggedIn = true

            }

        LoginManager.readToken2()?.access?.raw

        if (loggedIn) {
            binding.btnLogin.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_common_next)
            binding.tvLoginHint.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_login_label)
        }
        binding.btnLogout.isEnabled = loggedIn
        binding.btnAnon.isEnabled = !loggedIn
        binding.tvLoginNameHead.visibleOrGone(loggedIn,false)
        binding.tvLoginName.visibleOrGone(loggedIn,false)


        // Runs after the loggedIn block, so its visibilities win. With a token but no readable
        // name, the hint is shown and the name rows are hidden even though logout stays enabled.
        getUsernameFromAccessToken(LoginManager.readToken2()?.access?.raw)?.also {
            binding.tvLoginName.text = it
            binding.tvLoginHint.visibleOrGone(false,false)
            binding.tvLoginName.visibleOrGone(true,true)
            binding.tvLoginNameHead.visibleOrGone(true,true)
        } ?: run {
            binding.tvLoginHint.visibleOrGone(true,false)
            binding.tvLoginName.visibleOrGone(false,true)
            binding.tvLoginNameHead.visibleOrGone(false,true)
        }


        // Elvis binds tighter than ||, so this reads (active ?: false) || isDebugBuild. A missing
        // config counts as inactive, but a debug build always shows the active layout.
        val parkingEnabled =
            MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.arenaParken?.active ?: false || MiasanmiaPaymentSingleton.isDebugBuild

        binding.layoutParkingActive.visibleOrGone(parkingEnabled, false)
        binding.layoutParkingInActive.visibleOrGone(!parkingEnabled, false)

        setupHint()

        binding.ivHeroImage.contentDescription = "Allianz Arena"
        binding.toolbarLayout.contentDescription = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_hero).lowercase()

        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPaymentLaunch()
    }

    /**
     * The localized hint is rendered as markdown, and tapped links open in the app; an empty hint
     * hides the whole hint layout.
     */
    private fun setupHint() {
        val hintText = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_intro_hint)
        buildMarkwon(requireActivity()) { url ->
            linkOutInApp(requireActivity(), url) {
            }
        }.setMarkdown(binding.tvParkIntroHint, hintText)

        binding.layoutHint.visibleOrGone(hintText.isNotEmpty(), false)
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, for example when returning from login, while the launch event
        // fires only once per view creation.
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment("STARTPAGE")
    }
}
