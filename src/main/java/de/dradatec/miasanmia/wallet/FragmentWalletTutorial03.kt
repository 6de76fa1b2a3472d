/*
 * Shows the user's wallet cards in a two-column grid so they can choose which ones to add to their
 * wallet, with mobile-order sync wording when a filter list is passed in. onViewCreated reads the
 * arguments, sets up the header, toolbar, texts and buttons, and creates the adapter over the
 * shared cardParkingList before any data is requested. Cards load through the flow-based
 * WalletViewModel, or through the LiveData-based legacy view model when the parent app is the fan
 * app. Both paths end in refreshTickets, which replaces the shared list in place. The loading
 * animation starts before the load and stops on success, on error or when no token is present.
 */
package de.dradatec.miasanmia.wallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentWalletTutorial03Binding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.mobileorderingpickup.model.WalletCardMobileOrder
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.LanguageHelper.currentChannelID
import de.dradatec.miasanmia.wallet.adapter.WalletGridAdapter
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModelLegacy
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class FragmentWalletTutorial03 : Hilt_FragmentWalletTutorial03(R.layout.fragment_wallet_tutorial_03) {

  private val binding by viewBinding { FragmentWalletTutorial03Binding.bind(it) }

  private val viewModelWallet: WalletViewModel by viewModels()
  private lateinit var viewModelWalletLegacy: WalletViewModelLegacy

  private lateinit var adapter: WalletGridAdapter
  private val cardParkingList = ArrayList<WalletCard>()
  private var toolbarActive = true
  private var skipAndBlobsNotVisible = false
  private var filterArray = listOf<String>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Missing keys read as false, and a missing filter array becomes an empty list.
    arguments?.let {
      toolbarActive = it.getBoolean("showtoolbar")
      skipAndBlobsNotVisible = it.getBoolean("fullscreen")
      toolbarActive = it.getBoolean("showtoolbar")
      skipAndBlobsNotVisible = it.getBoolean("fullscreen")
      filterArray = it.getStringArray("filterview")?.toList() ?: emptyList()
    }

    // Runs only when arguments exist: fullscreen hides the progress header and the skip text and
    // shows the close icon instead, and the reverse when it is false.
    arguments?.getBoolean("fullscreen")?.let {
      binding.progressHeaderViewContainer.visibleOrGone(!it, false)
      binding.tvSkip.visibleOrGone(!it, false)
      binding.ivClose.visibleOrGone(it, false)
    }

    // The safe call hides the sponsor logo only if the layout contains that view.
    binding.root.findViewById<ImageView>(R.id.ivLogoSponsor)?.visibility = View.GONE

    LayoutHelper.addBlobHeaderToLayout(
      requireActivity(),
      binding.progressHeaderViewContainer,
      3,
      3,
      null,
      R.string.key_wallet_onboarding_title
    )

    val toolbar: Toolbar = binding.root.findViewById(R.id.toolbar)
    toolbar.visibleOrGone(toolbarActive, false)
    toolbar.background = LayoutHelper.getBootstrapHeaderDrawable()

    // A non-empty filter replaces the title, description, empty-list text and button label with
    // the mobile-order sync strings.
    if(filterArray.isNotEmpty()) {
      binding.tvTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_sync_mobile_order_title)
      binding.tvDesc.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_sync_mobile_order_text)
      binding.tvNoTickets.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_sync_mobile_order_emtpy)
      binding.btnSave.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_sync_mobile_order_button)
    }

    // set click listener
    binding.tvSkip.setOnClickListener {
      setOnboardingWalletShown(requireContext())
      findNavController().navigate(R.id.walletFragment)
    }

    // set click listener
    binding.ivClose.setOnClickListener {
      // Passing false keeps walletFragment on the back stack and pops everything above it.
      findNavController().popBackStack(R.id.walletFragment, false)
    }

    // add open wallet
    binding.btnSave.setOnClickListener {
      // display wallet flag for onboarding
      setOnboardingWalletShown(requireContext())

      // Navigation happens right after the add calls are issued, without waiting for them to
      // finish.
      startLoadingAnimation(true)

      // add all selected cards
      for (card in adapter.getSelectedTickets()) {
        // Each selected card is routed by its subtype, and a card matching none of these five
        // types is skipped.
        when (card) {
          is WalletCardParking -> addWalletParking(requireContext(), card)
          is WalletCardMobileTicket -> addWalletMobileTicket(requireContext(), card)
          is WalletCardMobileOrder -> addWalletMobileOrder(requireContext(), card)
          is WalletCardMember -> addWalletMemberCard(requireContext(), card)
          is WalletCardEmployee -> addWalletEmployeeCard(requireContext(), card)
        }
      }

      findNavController().navigate(R.id.walletFragment)

      // The tracking event is sent only when a tracking interface is set.
      MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWalletAction("wallet-transfer-tickets")
    }

    startLoadingAnimation(true)

    // The adapter holds cardParkingList itself, so refreshTickets updates the grid by changing
    // that list rather than replacing the adapter.
    adapter = WalletGridAdapter(requireActivity(), cardParkingList)
    binding.recViewSelect.layoutManager = GridLayoutManager(requireContext(), 2)
    binding.recViewSelect.adapter = adapter

    // for fanapp set button color
    checkButtonColorForFanApp(requireActivity(), listOf(binding.btnSave))

    // differentiate between oldway and newway for wallet
    if (!(MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP)) {

      // this is the new way, just load wallet and observe!
      viewLifecycleOwner.lifecycleScope.launch {
        // Results are collected only while the view is at least STARTED, and distinctUntilChanged
        // drops a result equal to the previous one so the same result does not rebuild the list
        // twice.
        viewModelWallet.walletSpecModel23.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).distinctUntilChanged()
          .collect { result ->
            when (result.status) {
              ApolloStatus.LOADING -> {
                Timber.i("-- wallet -- : Loading wallet ongoing")
              }
              ApolloStatus.ERROR -> {
                Timber.i("-- wallet -- : Loading wallet error")
                // On error the grid keeps whatever cards are already held; if the first load fails
                // with an empty list, only the no-tickets text is shown.
                binding.recViewSelect.visibleOrGone(cardParkingList.isNotEmpty(), false)
                binding.tvNoTickets.visibleOrGone(cardParkingList.isEmpty(), false)
                startLoadingAnimation(false)
              }
              ApolloStatus.SUCCESS -> {
                Timber.i("-- wallet -- : Loading wallet success")
                refreshTickets(
                  TicketManager.assembleTicketList(result.data)
                )
                startLoadingAnimation(false)
              }
            }
          }
      }

      // The collector is launched before the load is requested, so the results of this load reach
      // the collector.
      fetchWallet()

    } else {
      legacyFanAppWay()
    }
  }

  private fun fetchWallet() {
    // Without a token no request is made, so the list stays empty and only the animation is
    // stopped.
    if (LoginManager.readToken2() != null) {
      viewLifecycleOwner.lifecycleScope.launch {
        viewModelWallet.loadWallet(
          channelId = currentChannelID,
          types = getAppWalletTicketTypeListFromAppConfig(additionalViewFilter = filterArray),
        )
      }
    } else {
      // no token, stop loading animation
      startLoadingAnimation(false)
    }
  }

  /**
   * Toggles the grid and empty text from the new list, then swaps the list contents and preselects
   * before notifying, so the single redraw shows both the new cards and their selection.
   */
  fun refreshTickets(walletCardList: List<WalletCard>) {
    binding.recViewSelect.visibleOrGone(walletCardList.isNotEmpty(), false)
    binding.tvNoTickets.visibleOrGone(walletCardList.isEmpty(), false)

    cardParkingList.clear()
    cardParkingList.addAll(walletCardList)
    adapter.preselectLocalTickets()
    adapter.notifyDataSetChanged()
  }

  /**
   * Allows exactly one extra fetch when the first legacy result carries no wallet entries.
   */
  private var workAroundRetryCount = 0
  @Deprecated("Old way for FanApp")
  private fun legacyFanAppWay() {
    // Created only on the fan-app path, so viewModelWalletLegacy is initialised only there and
    // legacyFetchWallet must not run before this line.
    viewModelWalletLegacy = ViewModelProvider(this)[WalletViewModelLegacy::class.java]
    val walletModelObservable = viewModelWalletLegacy.walletSpecModel23
    // Example: first emission empty with count 0 means the count becomes 1 and the wallet is
    // fetched again; a second empty emission reaches the else branch, shows the no-tickets text
    // and stops the animation.
    walletModelObservable.observe(viewLifecycleOwner) { pair ->
      if (pair?.first?.wallet.isNullOrEmpty() && workAroundRetryCount == 0) {
        // workaround - no ticket -> try it again
        workAroundRetryCount++
        legacyFetchWallet()
      } else {
        refreshTickets(
          TicketManager.assembleTicketList(pair?.first)
        )
        startLoadingAnimation(false)
      }
    }

    legacyFetchWallet()
  }

  private fun legacyFetchWallet() {
    if (LoginManager.readToken2() != null) {
      // Unlike fetchWallet, this call runs directly, without launching a coroutine.
      viewModelWalletLegacy.loadWallet(
        channelId = currentChannelID,
        types = getAppWalletTicketTypeListFromAppConfig(additionalViewFilter = filterArray)
      )
    } else {
      // no token, stop loading animation
      startLoadingAnimation(false)
    }
  }
}
