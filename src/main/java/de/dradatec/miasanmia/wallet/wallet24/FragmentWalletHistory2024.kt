/*
 * Shows the wallet's expired tickets. On view creation it filters all tickets down to inactive
 * ones and orders them by season, then publishes that list to the activity-scoped
 * SharedWalletViewModel and hosts the WalletHistory composable. Tapping a card looks that card up
 * in the shared list and opens the detail view with its index, so the list must be posted before a
 * detail view is opened. The back button returns to the wallet screen, and each resume resets
 * screen brightness.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.FragmentWalletHistory24Binding
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.getSeasonString
import de.dradatec.miasanmia.wallet.hasVisibleQRCode
import de.dradatec.miasanmia.wallet.isTicketActive
import de.dradatec.miasanmia.wallet.openTicketDetailView
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.viewmodel.SharedWalletViewModel

class FragmentWalletHistory2024 : BaseFragmentMiasanmia(R.layout.fragment_wallet_history24) {

    /**
     * Flat sequence of season header strings and WalletCard items, rebuilt by prepareData; for
     * example, cards in seasons B, A, B give [B, card, card, A, card].
     */
    private var cList: ArrayList<Any> = ArrayList()

    private val binding: FragmentWalletHistory24Binding by viewBinding(FragmentWalletHistory24Binding::bind)
    private val sharedViewModel: SharedWalletViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startLoadingAnimation(true)

        binding.tvNoCards.text =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_tickets_no_tickets)

        prepareData()

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack(R.id.walletFragment24, false)
        }

        startLoadingAnimation(false)
    }

    private fun showComposeView() {

        binding.composeWalletHistoricView.apply {
            // Ties the composition to the view lifecycle rather than the fragment's, so it is
            // disposed when the view is destroyed even while the fragment lives on in the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WalletHistory(
                    showLanguageEnglish = requireActivity() is WalletOfflineActivity,
                    showDetailView = { card ->
                        startLoadingAnimation(true)
                        val index =
                            sharedViewModel.sharedWalletCardList.value?.indexOf(card) ?: -1
                        openTicketDetailView(
                            requireParentFragment(),
                            card.type,
                            index,
                            hasVisibleQRCode(card)
                        )
                    }
                )
            }
        }
    }

    private fun prepareData() {
        cList.clear()
        val wallTickets = ArrayList<WalletCard>()
        var season = ""

        // Inactive tickets grouped by season, newest season first, each group preceded by its season header
        val filterdList = TicketManager.filterTickets(requireActivity(), TicketManager.FILTERTYPE.ALL)
            .filter { !it.isTicketActive(requireActivity()) }
            .sortedBy { it.getSeasonString(requireActivity()) }.reversed()

        // The sort puts equal seasons next to each other, so a header is added only when the
        // season changes, which gives exactly one header per season.
        for (e in filterdList) {
            val seasonString = e.getSeasonString(requireActivity())
            if (seasonString != season) {
                season = seasonString
                cList.add(season)
            }
            wallTickets.add(e)
            cList.add(e)
        }
        (sharedViewModel.sharedWalletCardList as MutableLiveData).postValue(wallTickets)

        showComposeView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from the detail view.
        BrightnessHelper.resetBrightness(requireActivity())
    }
}
