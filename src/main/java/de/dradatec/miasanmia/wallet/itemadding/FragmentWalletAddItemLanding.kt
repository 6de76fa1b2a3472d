/*
 * Shows a landing screen that lets the user put a mobile ticket, member card, employee card,
 * mobile order, shared ticket invitation or forwarded pick-up into the wallet. onViewCreated
 * obtains the view models and has initFlow subscribe to their results. onResume then runs
 * processView, which after a delay sets the texts for the landing type and either sends the user
 * to login, starts a wallet fetch or requests the invitation. The results come back through the
 * flow and LiveData events and are drawn by refreshCards or refreshInvitationMobileTickets, which
 * also fill the shared selectedWalletCards. The wallet button reads that list and
 * mWalletItemAdderState, adds the cards through the wallet helpers and navigates to the wallet
 * screen.
 */
package de.dradatec.miasanmia.wallet.itemadding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentWalletAddItemBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileSeasonBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.addWalletEmployeeCard
import de.dradatec.miasanmia.wallet.addWalletMemberCard
import de.dradatec.miasanmia.wallet.addWalletMobileOrder
import de.dradatec.miasanmia.wallet.addWalletMobileTicket
import de.dradatec.miasanmia.wallet.itemadding.AddWalletItemHelper.LANDINGTYPE
import de.dradatec.miasanmia.wallet.layoutMemberCard
import de.dradatec.miasanmia.wallet.layoutMobileOrderCard
import de.dradatec.miasanmia.wallet.layoutMobileTicketCard
import de.dradatec.miasanmia.wallet.layoutMobileTicketSeasonCard
import de.dradatec.miasanmia.wallet.mobileOrderExistsInWallet
import de.dradatec.miasanmia.wallet.model.InvitationResponseData
import de.dradatec.miasanmia.wallet.model.PickUpInvitationInfo
import de.dradatec.miasanmia.wallet.model.TicketInvitationInfo
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.viewmodel.WalletPickUpViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletTicketShareViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
@OptionalInject
class FragmentWalletAddItemLanding :
  Hilt_FragmentWalletAddItemLanding(R.layout.fragment_wallet_add_item) {

  /**
   * Backing field for binding. It is set in onCreateView and cleared in onDestroyView, so binding
   * is only valid between those two calls; reading it outside that window throws a
   * NullPointerException from the !! operator.
   */
  private var _binding: FragmentWalletAddItemBinding? = null
  val binding get() = _binding!!

  /**
   * Scoped to this fragment; its walletSpecModel23 flow feeds WalletAddItemStatusHandler in
   * initFlow.
   */
  private val walletViewModel: WalletViewModel by viewModels()
  /**
   * Assigned in onViewCreated before initFlow observes it; touching it earlier throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var walletTicketShareViewModel: WalletTicketShareViewModel
  /**
   * Like the share view model, it is fetched with ViewModelProvider(this), so it shares this
   * fragment's scope; it carries the pick-up request, its result and the card built from it.
   */
  private lateinit var walletPickUpViewModel: WalletPickUpViewModel
  internal var wronguserDialog: AlertDialog? = null

  /**
   * The cards last drawn by refreshCards or taken over by addToWallet; stays null until one of
   * them runs, and navigateToWalletAndOpenTicketDetail adds and opens from it.
   */
  private var selectedWalletCards: List<WalletCard>? = null
  /**
   * Set only by processView for the two invitation types; for all other types it stays null, so
   * the wallet button takes its default branch.
   */
  internal var mWalletItemAdderState: LANDINGTYPE? = null
  /**
   * Main-looper handler that runs the delayed setup of processView; onPause clears it.
   */
  private val delayHandler = android.os.Handler(android.os.Looper.getMainLooper())

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager attaches the returned root itself.
    _binding = FragmentWalletAddItemBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both view models must exist before initFlow, because initFlow registers observers on them
    // straight away.
    walletTicketShareViewModel = ViewModelProvider(this).get(WalletTicketShareViewModel::class.java)
    walletPickUpViewModel = ViewModelProvider(this).get(WalletPickUpViewModel::class.java)
    // fetchArguments yields the landing type and an optional id string; the same pair is read
    // again in processView.
    initFlow(AddWalletItemHelper.fetchArguments(arguments))

    arguments?.let {
      // A missing "showtoolbar" key reads as false and hides the toolbar; with no arguments at all
      // the inflated visibility is kept.
      binding.toolbarLayout.root.isVisible = it.getBoolean("showtoolbar")
    }
    // Tapping any of the three single-card layouts adds the selected cards and opens the first
    // one's detail in the wallet.
    binding.layoutTicketMobile.root.setOnClickListener {
      navigateToWalletAndOpenTicketDetail(true)
    }
    binding.layoutTicketMobileSeason.root.setOnClickListener {
      navigateToWalletAndOpenTicketDetail(true)
    }
    binding.layoutMobileOrder.root.setOnClickListener {
      navigateToWalletAndOpenTicketDetail(true)
    }
    binding.ivClose.setOnClickListener {
      // The host app decides how to leave: the arena app navigates up inside its graph, the fan
      // app finishes the whole activity, and any other value does nothing.
      when (MiasanmiaPaymentSingleton.parentApp) {
        MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> {
          findNavController().navigateUp()
        }
        MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> {
          activity?.finish()
        }
        else -> {}
      }
    }
    binding.btnWallet.setOnClickListener {
      if (mWalletItemAdderState == LANDINGTYPE.LT_MOBILE_TICKET_INVITATION) {
        // An invitation is only accepted when the user is signed in and the invitation data has
        // been posted; if currentInvitationData is still null, the click does nothing.
        if (LoginManager.isAuthenticatedDirect()) {
          (walletTicketShareViewModel.currentInvitationData.value)?.let {
            enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)
            // The body is the TicketInvitationInfo with the ticket ids filled in by
            // refreshInvitationMobileTickets; the answer arrives through the
            // ticketInvitationAccept observer.
            walletTicketShareViewModel.acceptTicketInvitation(LoginManager.accessToken, body = it)
          }
        } else {
          // The loading state is cleared before leaving, because the login screen returns here and
          // onResume then starts the setup again.
          enableModuleProgressbar(false, binding.vLottieWaitWalletAdd)
          // not logged in: run the login first
          findNavController().navigate(
            R.id.fragmentUnifiedLogin, bundleOf(
              "HIDE_TOPSPACE" to false,
              "HIDE_LOGO" to false,
              "SYNC_VIEW_PROGRESS" to false,
              "SHOW_SKIP_BUTTON" to false,
              "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.DEFAULT.typeId,
              "BACK_TARGET" to R.id.fragmentWalletAddItemLanding
            )
          )
        }
      } else if (mWalletItemAdderState == LANDINGTYPE.LT_MOBILE_ORDER_INVITATION) {
        enableModuleProgressbar(false, binding.vLottieWaitWalletAdd)
        // Uses the pick-up card that the pickupAccept observer stored in walletPickUpViewModel.
        addInvitationOrder2Wallet()
      } else {
        // Ticket, member card and mobile order landings add the drawn cards and open the wallet
        // list without a detail.
        navigateToWalletAndOpenTicketDetail(false)
      }
    }
  }

  /**
   * The type of the first card picks the branch. Tickets and orders add every card of that type in
   * the list, while member and employee cards add only the first. For example, [ticket A, ticket
   * B] adds both, but [member, ticket] adds just the member card. A null list adds nothing and
   * still navigates. Callers that have already added the cards pass addToWallet false.
   */
  private fun navigateToWalletAndOpenTicketDetail(openDetail: Boolean = false, addToWallet: Boolean = true) {
    enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)
    selectedWalletCards?.let { selectedWalletCards ->
      when (selectedWalletCards.firstOrNull()) {
        is WalletCardMobileTicket -> {
          if (addToWallet) {
            selectedWalletCards.forEach {
              if (it is WalletCardMobileTicket) {
                addWalletMobileTicket(requireActivity(), it)
              }
            }
          }
        }
        is WalletCardMember -> {
          if (addToWallet) {
            // The safe cast repeats the when check, so the let block runs whenever this branch is
            // reached.
            val walletMemberCard = selectedWalletCards.first() as? WalletCardMember
            walletMemberCard?.let {
              addWalletMemberCard(requireActivity(), it)
            }
          }
        }
        is WalletCardEmployee -> {
          if (addToWallet) {
            val walletEmployeeCard = selectedWalletCards.first() as? WalletCardEmployee
            walletEmployeeCard?.let {
              addWalletEmployeeCard(requireActivity(), it)
            }
          }
        }
        is WalletCardMobileOrder -> {
          if (addToWallet) {
            selectedWalletCards.forEach {
              if (it is WalletCardMobileOrder) {
                addWalletMobileOrder(requireActivity(), it)
              }
            }
          }
        }
        else -> {

        }
      }
    }

    val bundle = bundleOf()
    bundle.putBoolean("showtoolbar", false)
    if (openDetail) {
      // The detail id is the first selected card's id, or 0 when selectedWalletCards is null; the
      // list must not be empty here, because first() throws on an empty list.
      bundle.putLong(
        "openticketdetail",
        selectedWalletCards?.let { it.first().id }
          ?: 0
      )
    }

    // The bundle always hides the wallet screen's toolbar.
    findNavController().navigate(R.id.walletFragment24, bundle)
  }

  /**
   * Runs once per view from onViewCreated. The event wrappers below make sure one result is
   * still handled only once.
   */
  private fun initFlow(viewModeResult: Pair<LANDINGTYPE, String>) {
    // Runs in the view's lifecycle scope, so the collection is cancelled in onDestroyView and
    // starts again with the next view.
    viewLifecycleOwner.lifecycleScope.launch {
      // Bails out if the view has already gone by the time the coroutine starts.
      val lifecycleOwner = viewLifecycleOwnerLiveData.value
      if (lifecycleOwner == null || view == null) {
        return@launch
      }

      // flowWithLifecycle collects only while the view is at least STARTED and restarts on each
      // start. distinctUntilChanged drops equal values that come again, and collectLatest cancels
      // a running handler when a newer value arrives. Each value gets a fresh
      // WalletAddItemStatusHandler for the landing pair.
      walletViewModel.walletSpecModel23
        .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .distinctUntilChanged()
        .collectLatest { WalletAddItemStatusHandler(this@FragmentWalletAddItemLanding, viewModeResult)(it) }
    }
    // Delivers the answer to getTicketInvitation from processView. LiveData replays the last event
    // to a new observer; in that case the content is already handled and only the loading state is
    // cleared.
    walletTicketShareViewModel.ticketInvitations.observe(viewLifecycleOwner) { event ->
      // Only proceed if the event has never been handled
      event.getContentIfNotHandled()?.let {
        enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)
        refreshInvitationMobileTickets(it)
      } ?: run {
        stopLoadingAnimation()
      }
    }
    // The loading state is cleared for every delivery, handled or not. The collector runs in the
    // fragment's lifecycleScope, not the view's, so it is not cancelled with the view.
    walletTicketShareViewModel.ticketInvitationAccept.observe(viewLifecycleOwner) { event ->
      stopLoadingAnimation()

      // Only proceed if the event has never been handled
      event.getContentIfNotHandled()?.let {
        lifecycleScope.launch {
          InvitationShareCollector(it, this@FragmentWalletAddItemLanding)()
        }
      }
    }

    // The pair holds the pick-up data in first, or null on failure, and a status code in second.
    walletPickUpViewModel.pickupAccept.observe(viewLifecycleOwner) { event ->

      // Only proceed if the event has never been handled
      event.getContentIfNotHandled()?.let {
        if (it.first != null) {
          val currentInvitationPickupData = walletPickUpViewModel.currentInvitationPickupData.value
          // Builds the wallet card under the stored invitation id, or under an empty id if none
          // was posted.
          val walletCardPickUpByInvitation = TicketManager.mapRestPickUpToWalletCard(
            it.first,
            currentInvitationPickupData?.invitationId ?: "",
            true
          )
          // The card is kept in the view model so that addInvitationOrder2Wallet can read it when
          // the button is pressed.
          walletPickUpViewModel.walletCardPickUpByInvitation.postValue(walletCardPickUpByInvitation)

          // refreshCards also makes this card the selected one, which later supplies the id for
          // openticketdetail.
          refreshCards(listOf(walletCardPickUpByInvitation))
        } else {
          stopLoadingAnimation()
          val failedMessage = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forwarded_failed)
          // 410: the forwarded pick-up has expired
          val message = if (it.second?.toInt() == 410) {
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forwarded_expired)
          } else {
            failedMessage
          }
          // OK disables the button, unchecks the terms box and leaves the screen; cancel only
          // closes the dialog.
          showAppDefaultDialog(requireActivity(),
            message,
            cancelable = true,
            dismissOk = {
              binding.btnWallet.isEnabled = false
              binding.checkboxAGBInvitation.isChecked = false
              closeScreen()
            },
            dismissCancel = {}
          )
        }
      }
    }
  }

  /**
   * Adds the given tickets directly, then takes the invitation's mapped cards as the selection so
   * that the first id can be opened. It navigates with addToWallet false, so the same tickets are
   * not added a second time; a null mapped list opens the detail with id 0.
   */
  internal fun addToWallet(it: List<WalletCardMobileTicket>) {
    enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)

    selectedWalletCards =
      walletTicketShareViewModel.walletCardMobileByInvitation.value

    it.forEach {
      addWalletMobileTicket(requireActivity(), it)
    }
    navigateToWalletAndOpenTicketDetail(true, false)
  }
  /**
   * Adds the forwarded pick-up only if an order with the same orderID is not already in the
   * wallet, so accepting twice gives no duplicate. A missing card adds nothing, but the method
   * still navigates.
   */
  private fun addInvitationOrder2Wallet() {
    enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)

    val walletCardPickUpByInvitation = walletPickUpViewModel.walletCardPickUpByInvitation.value
    walletCardPickUpByInvitation?.let {
      if (!mobileOrderExistsInWallet(requireActivity(), orderId = walletCardPickUpByInvitation.orderID)) {
        addWalletMobileOrder(requireActivity(), it)
      }
    }
    navigateToWalletAndOpenTicketDetail(true, false)
  }

  override fun onResume() {
    super.onResume()
    // Re-runs the landing setup on each resume, including the return from the login screen, whose
    // BACK_TARGET points here.
    processView()
  }

  override fun onPause() {
    // A null token removes every pending callback, so the delayed setup never runs while paused;
    // the next resume posts it again with a fresh delay.
    delayHandler.removeCallbacksAndMessages(null)
    super.onPause()
  }
  /**
   * Order of steps: tracking, then the loading state, then the delayed setup, which sets texts and
   * state and finally starts login, a fetch or an invitation request.
   */
  private fun processView() {
    val viewParameters = AddWalletItemHelper.fetchArguments(arguments)

    // Tracking is skipped when no tracking interface is set.
    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(viewParameters.first.screenIdTracking, listOf("wallet", "additem"), "wallet-additem")

    enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)

    // Runs on the main looper after 3000 ms and is cancelled when the fragment pauses.
    delayHandler.postDelayed(Runnable
    {
      // Each branch sets the title, the description and the button label for its landing type.
      when (viewParameters.first) {
        LANDINGTYPE.LT_TICKET -> {
          with(ViewVisibilityExtensions) {
            binding.addTicketTitle.visibleOrGone(true, true)
            binding.tvAddTicketDescription.visibleOrGone(true, true)
          }
          binding.addTicketTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_ticket_title)
          binding.tvAddTicketDescription.text =  MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_ticket_text)
          binding.btnWallet.text =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_ticket_button)
        }
        LANDINGTYPE.LT_MEMBERCARD -> {
          binding.addTicketTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_member_card_title)
          binding.tvAddTicketDescription.text =  MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_member_card_text)
          with(ViewVisibilityExtensions) {
            binding.addTicketTitle.visibleOrGone(true, true)
            binding.tvAddTicketDescription.visibleOrGone(true, true)
          }
          binding.btnWallet.text =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_member_card_button)
        }
        LANDINGTYPE.LT_MOBILEORDER -> {
          binding.addTicketTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_order_title)
          binding.tvAddTicketDescription.text =  MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_order_text)
          with(ViewVisibilityExtensions) {
            binding.addTicketTitle.visibleOrGone(true, true)
            binding.tvAddTicketDescription.visibleOrGone(true, true)
          }
          binding.btnWallet.text =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_order_button)
        }
        LANDINGTYPE.LT_MOBILE_TICKET_INVITATION -> {
          binding.addTicketTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_invitation_title)
          binding.tvAddTicketDescription.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_invitation_text)
          with(ViewVisibilityExtensions) {
            binding.addTicketTitle.visibleOrGone(true, true)
            binding.tvAddTicketDescription.visibleOrGone(true, true)
          }
          // The terms text is rendered as Markdown into tvInvitationAGB, and links in it are
          // opened through linkOut while the activity exists.
          val ticketAGB = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_invitation_accept)
          activity?.let {
            buildMarkwon(it) { url ->
              activity?.let { activity ->
                linkOut(activity, url)
              }
            }.setMarkdown(binding.tvInvitationAGB, ticketAGB)
          }

          binding.btnWallet.text =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_invitation_button)

          // The button starts out matching the checkbox, so a box that is still checked after a
          // resume keeps it enabled; the listener keeps the two in step afterwards.
          binding.btnWallet.isEnabled = binding.checkboxAGBInvitation.isChecked
          with(ViewVisibilityExtensions) {
            binding.btnWallet.visibleOrGone(true, true)
          }

          binding.checkboxAGBInvitation.setOnCheckedChangeListener { _, isChecked ->
            binding.btnWallet.isEnabled = isChecked
          }
          // Tells the wallet button to accept the invitation instead of adding cards.
          mWalletItemAdderState = LANDINGTYPE.LT_MOBILE_TICKET_INVITATION
          // The info is posted with an empty ticket list first; refreshInvitationMobileTickets
          // fills in the ids once getTicketInvitation has answered.
          viewParameters.second?.let {
            val ticketInvitationInfo = TicketInvitationInfo(it, emptyList())
            walletTicketShareViewModel.currentInvitationData.postValue(ticketInvitationInfo)
            walletTicketShareViewModel.getTicketInvitation(it)
          }
        }
        LANDINGTYPE.LT_MOBILE_ORDER_INVITATION -> {
          binding.addTicketTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forwarded_invitation_title)
          binding.tvAddTicketDescription.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forwarded_invitation_text)
          with(ViewVisibilityExtensions) {
            binding.addTicketTitle.visibleOrGone(true, true)
            binding.tvAddTicketDescription.visibleOrGone(true, true)
          }

          binding.btnWallet.text =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_forwarded_invitation_button)

          binding.btnWallet.isEnabled = binding.checkboxAGBInvitation.isChecked
          with(ViewVisibilityExtensions) {
            binding.btnWallet.visibleOrGone(true, true)
          }
          binding.checkboxAGBInvitation.setOnCheckedChangeListener { _, isChecked ->
            binding.btnWallet.isEnabled = isChecked
          }

          // Tells the wallet button to add the forwarded pick-up.
          mWalletItemAdderState = LANDINGTYPE.LT_MOBILE_ORDER_INVITATION

          viewParameters.second?.let {
            val invitationInfo = PickUpInvitationInfo(it, emptyList())
            walletPickUpViewModel.currentInvitationPickupData.postValue(invitationInfo)
            // The result arrives through the pickupAccept observer in initFlow.
            walletPickUpViewModel.receiveOrder(it)
          }
        }
        // No texts are set for employee cards; the block below still does the login check and the
        // fetch for them.
        LANDINGTYPE.LT_EMPLOYEECARD -> {

        }
          else -> {}
      }

      // Only these four types need a signed-in user and card data from the wallet; both invitation
      // types fetch their own data above.
      if (viewParameters.first == LANDINGTYPE.LT_TICKET ||
        viewParameters.first == LANDINGTYPE.LT_MEMBERCARD ||
        viewParameters.first == LANDINGTYPE.LT_EMPLOYEECARD ||
        viewParameters.first == LANDINGTYPE.LT_MOBILEORDER)
      {
         // Not signed in: clear the loading state and open login, which returns here through
         // BACK_TARGET.
         if (!LoginManager.isAuthenticated2() ) {
           stopLoadingAnimation()
           findNavController().navigate(
             R.id.fragmentUnifiedLogin, bundleOf(
               "HIDE_TOPSPACE" to false,
               "HIDE_LOGO" to false,
               "SYNC_VIEW_PROGRESS" to false,
               "SHOW_SKIP_BUTTON" to false,
               "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.DEFAULT.typeId,
               "BACK_TARGET" to R.id.fragmentWalletAddItemLanding
             )
           )
          } else if (viewParameters.first == LANDINGTYPE.LT_MOBILEORDER) {
           // A mobile order starts no fetch here; it only passes true to enableModuleProgressbar.
           view?.apply {
             enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)
           }
         } else if (view != null) {
            enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)
            // The fetched data comes back through walletSpecModel23, which initFlow collects.
            AddWalletItemHelper.triggerWalletFetch(viewParameters.first, walletViewModel, viewLifecycleOwner)
         }
       }
       // For every type except the order invitation, the loading state is cleared at the end of
       // the setup, even right after a fetch was started. The order invitation keeps it until
       // pickupAccept ends it through refreshCards or the failure path.
       if (viewParameters.first != LANDINGTYPE.LT_MOBILE_ORDER_INVITATION) {
         stopLoadingAnimation()
       }
    }, 3000)
  }

  /**
   * The non-null cards become the selection, and the size check uses the list as given, nulls
   * included. Exactly one entry goes to refreshCard, so [null] draws nothing. Otherwise each
   * mobile ticket is inflated into layoutMultiTicket, and other card types are skipped; for
   * example, [season, single] adds two views. An empty list draws nothing but still clears the
   * loading state.
   */
  internal fun refreshCards(cards: List<WalletCard?>) {
    selectedWalletCards = cards.toList().filterNotNull()
    // Clearing first keeps rows from an earlier result from piling up when the cards are drawn
    // again.
    binding.layoutMultiTicket.removeAllViews()
    if (cards.size == 1) {
      refreshCard(cards.firstOrNull())
    } else {
      cards.forEach {
        when (it) {
          is WalletCardMobileTicket -> {
            if (it.mtType == MobileTicketType.SEASON) {
              // The season layout serves only as the parent for layout params; with attach false
              // the view is added to layoutMultiTicket instead.
              val itemCardMobile =
                ItemCardWallet2021MobileSeasonBinding.inflate(
                  LayoutInflater.from(requireContext()),
                  binding.layoutTicketMobileSeason.root,
                  false
                )
              layoutMobileTicketSeasonCard(
                requireActivity(),
                it,
                itemCardMobile
              )
              binding.layoutMultiTicket.addView(itemCardMobile.root)
            } else {
              val itemCardMobile =
                ItemCardWallet2021MobileBinding.inflate(
                  LayoutInflater.from(
                    requireContext()
                  ), binding.layoutTicketMobileSeason.root, false
                )
              layoutMobileTicketCard(
                requireActivity(),
                it,
                itemCardMobile
              )
              binding.layoutMultiTicket.addView(itemCardMobile.root)
            }

            // The multi-ticket container becomes visible once at least one ticket row is added.
            binding.layoutMultiTicket.isVisible = true
          }
          else -> {}
        }
      }
    }
    stopLoadingAnimation()
  }
  /**
   * Shows the one template that matches the card and fills it; employee, parking and null cards
   * change nothing.
   */
  private fun refreshCard(it: WalletCard?) {
    when (it) {
      is WalletCardMobileTicket -> {
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking("qr-code-mobile-ticket", "", MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK)
        if (it.mtType == MobileTicketType.SEASON) {
          with(ViewVisibilityExtensions) {
            // Inside this branch the condition is always true, so the season layout is shown.
            binding.layoutTicketMobileSeason.root.visibleOrGone(it.mtType == MobileTicketType.SEASON, false)
          }
          layoutMobileTicketSeasonCard(
            requireActivity(),
            it,
            binding.layoutTicketMobileSeason
          )
        } else {
          with(ViewVisibilityExtensions) {
            // Shown only for SINGLE tickets; any other non-season type leaves the visibility as it
            // was but still fills the layout.
            binding.layoutTicketMobile.root.visibleOrGone(it.mtType == MobileTicketType.SINGLE, false)
          }
          layoutMobileTicketCard(
            requireActivity(),
            it,
            binding.layoutTicketMobile
          )
        }
      }
      is WalletCardMember -> {
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking("qr-code-membercard", "", MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK)
        with(ViewVisibilityExtensions) {
          binding.layoutMembercard.root.visibleOrGone(true, false)
        }
        enableModuleProgressbar(true, binding.vLottieWaitWalletAdd)
        // The trailing lambda handed to layoutMemberCard calls stopLoadingAnimation.
        layoutMemberCard(
          requireActivity(),
          it,
          binding.layoutMembercard
        ) {
          stopLoadingAnimation()
        }
      }
      is WalletCardEmployee -> {

      }
      is WalletCardMobileOrder -> {
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking("qr-code-mobileorder-receipt", "", MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK)
        with(ViewVisibilityExtensions) {
          binding.layoutMobileOrder.root.visibleOrGone(true, false)
        }
        layoutMobileOrderCard(
          requireActivity(),
          it,
          binding.layoutMobileOrder
        )

        stopLoadingAnimation()
      }
      is WalletCardParking -> {

      }
      null -> {

      }
    }
  }

  /**
   * For a non-empty answer, the stored invitation keeps its id but takes the returned ticket ids
   * as the accept body; for example, [t1, t2] gives TicketInvitationInfo(id, [t1, t2]). The
   * tickets are mapped to wallet cards for addToWallet and listed as MobileTicketView rows. An
   * empty answer shows the wrong-link dialog.
   */
  private fun refreshInvitationMobileTickets(data: List<InvitationResponseData>) {
    if (data.isNotEmpty()) {
      val ticketIds = data.map { it.ticketId }
      val currentInvitationData = walletTicketShareViewModel.currentInvitationData.value

      walletTicketShareViewModel.currentInvitationData.postValue(
        TicketInvitationInfo(currentInvitationData?.invitationId ?: "", ticketIds)
      )


      val toWalletCards = TicketManager.mapRestTicketToWalletCard(data)

      walletTicketShareViewModel.walletCardMobileByInvitation.postValue(toWalletCards)

      with(ViewVisibilityExtensions) {
        binding.layoutInvitation.visibleOrGone(true, false)
      }
      // Removes earlier rows so that a repeated event does not list the tickets twice.
      binding.layoutInvitationTicketList.removeAllViews()
      data.forEach {
        // The host activity has to be an AppCompatActivity, or the cast throws ClassCastException.
        val mobileTicketView = MobileTicketView(requireActivity() as AppCompatActivity)
        mobileTicketView.setData(it) { invitationName ->
          Timber.d("Invitation ticket clicked" + invitationName)
        }
        binding.layoutInvitationTicketList.addView(mobileTicketView)
      }
      stopLoadingAnimation()
    } else {
      showAppDefaultDialog(requireActivity(),
        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_invitation_error_wronglink),
        cancelable = true,
        dismissOk = {
          binding.btnWallet.isEnabled = false
          binding.checkboxAGBInvitation.isChecked = false
          closeScreen()
        },
        dismissCancel = {})
    }
  }

  /**
   * Ends both loading indicators; it needs binding, so it may only be called while the view
   * exists.
   */
  internal fun stopLoadingAnimation() {
    startLoadingAnimation(false)
    enableModuleProgressbar(false, binding.vLottieWaitWalletAdd)
  }

  /**
   * Like the close icon, but the arena app pops the back stack instead of navigating up; the fan
   * app finishes the activity.
   */
  internal fun closeScreen() =
    when (MiasanmiaPaymentSingleton.parentApp) {
      MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> {
        findNavController().popBackStack()
      }
      MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> {
        activity?.finish()
      }
      else -> {}
    }


}
