/*
 * Shows the closing screen of a mobile order or pickup payment. It loads the paid order, fills a
 * receipt layout, stores the order as a wallet ticket and reports success or failure to the
 * tracking interface. The lane, the order id and any anonymous session come from the
 * activity-scoped SharedPaymentViewModel. Orders are loaded through the fragment-scoped
 * WalletPickUpViewModel, whose observers are registered right before each request. An anonymous
 * session leads to a cookie-based fetch; otherwise a logged-in user's token is refreshed and the
 * order is polled over REST with delayed retries.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentMobileorderingFinishBinding
import de.dradatec.miasanmia.databinding.LayoutVoucherMobileorderBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.mobileorderingpickup.model.AnonymousOrderResponse
import de.dradatec.miasanmia.payment.MOPickupLane
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.overhaul.getTokenRefreshUseCase
import de.dradatec.miasanmia.tools.showDefaultSnackBar
import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.TicketMobileHelper
import de.dradatec.miasanmia.wallet.addWalletMobileOrder
import de.dradatec.miasanmia.wallet.model.AnonymousSession
import de.dradatec.miasanmia.wallet.model.WalletPickUpReceive
import de.dradatec.miasanmia.wallet.viewmodel.WalletPickUpViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class FragmentMOPickupFinish : Hilt_FragmentMOPickupFinish(R.layout.fragment_mobileordering_finish) {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and assigned first in onViewCreated,
     * before any fetch or observer uses it.
     */
    lateinit var walletPickUpViewModel: WalletPickUpViewModel
    /**
     * Set from the paidButNoTicket argument; when true, a logged-in user goes straight to the fail
     * dialog and nothing is fetched.
     */
    private var paidButNoTicket = false
    private val binding by viewBinding(FragmentMobileorderingFinishBinding::bind)
    /**
     * Points at the receipt included in the main layout. It is assigned in onViewCreated before
     * setupBottomLinks or any fetch touches it.
     */
    private lateinit var bindingTicket: LayoutVoucherMobileorderBinding
    /**
     * Shared with the other payment screens of the activity; it carries the lane, the mobile order
     * id, the anonymous sessions and the payment progress.
     */
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()

    /**
     * Counts REST retries after empty responses and is never reset, so the retry budget covers the
     * whole fragment instance.
     */
    private var dataFetchRetryCounter = 0

    /**
     * Waited before every REST fetch and again before each retry, so a retry request leaves about
     * 6000 ms after an empty response.
     */
    private val DATAFETCHRETRYDELAY = 3000L // msecs
    /**
     * Retries allowed after the first empty REST response. With 3, up to four fetches run before
     * the fail state.
     */
    private val DATAFETCHRETRYCOUNT = 3

    /**
     * Id of the wallet ticket written for this order. It stays 0 until a wallet write succeeds,
     * and the bottom links read it only at click time.
     */
    private var createdWalletId = 0L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        walletPickUpViewModel = ViewModelProvider(this).get(WalletPickUpViewModel::class.java)

        // Only the loading animation shows; the receipt and buttons stay hidden until an order has
        // been processed.
        startLoadingAnimation(true)
        bindingTicket = binding.layoutReceipt
        bindingTicket.root.visibleOrGone(false, false)
        binding.layoutButton.visibleOrGone(false, false)

        // A missing argument bundle or key counts as false.
        paidButNoTicket = this.arguments?.getBoolean("paidButNoTicket") ?: false

        // Title, text and wallet button label depend on the lane; a null or other lane keeps the
        // layout's own texts.
        when (sharedViewModel.mMOPickupLane.value) {
            MOPickupLane.MOBILEORDER -> {
                binding.tvMoTitle.text =
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_finish_title)
                binding.tvMoFinish.text =
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_finish_text)
                binding.btnWallet.text =
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_finish_wallet)
            }
            MOPickupLane.PICKUP -> {
                binding.tvMoTitle.text =
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_finish_title)
                binding.tvMoFinish.text =
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_finish_text)
                binding.btnWallet.text =
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_finish_wallet)

            }
            else -> {
            }
        }

        // postValue hands the GREETING step to the shared progress observers asynchronously on the
        // main thread.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
        // Collected only while the view lifecycle is active; each emitted state goes to
        // renderNetworkState.
        networkStatusViewModel.networkState.asLiveData().observe(viewLifecycleOwner) {
            renderNetworkState(it)
        }
        // Must run after bindingTicket is assigned, because it sets a click listener on the
        // receipt root.
        setupBottomLinks()


        // The pickup session is checked before the mobile order session, so it wins when both are
        // set. Either session skips the login checks below.
        if (sharedViewModel.pickupServiceAnonymousSession.value != null) {
            fetchData(sharedViewModel.pickupServiceAnonymousSession.value)
            return
        }
        if (sharedViewModel.mobileOrderAnonymousSession.value != null) {
            fetchData(sharedViewModel.mobileOrderAnonymousSession.value)
            return
        }

        // Without an anonymous session a login is needed; an unauthenticated user is sent to the
        // login screen and nothing is fetched.
        if (!LoginManager.isAuthenticated2()) {
            startLoadingAnimation(false)
            findNavController().navigate(R.id.fragmentUnifiedLogin)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                val tokenReader = getTokenRefreshUseCase(ApiService)
                tokenReader.refresh()
                requireActivity().runOnUiThread {
                    if (paidButNoTicket) {
                        setFailState()
                    }
                    else {
                        fetchData()
                    }
                }
            }
        }
    }

    /**
     * Loads a logged-in user's order. It re-checks authentication, takes the order id from the
     * shared model and hands it to fetchMODetails. A null id becomes the empty string, which is
     * logged and shown in a snackbar. The loading animation then stops, without the fail dialog.
     */
    private fun fetchData() {
        viewLifecycleOwner.lifecycleScope.launch {

        }
        if (!LoginManager.isAuthenticated2()) {
            startLoadingAnimation(false)
            findNavController().navigate(R.id.fragmentUnifiedLogin)
            return
        }

        val moId = sharedViewModel.mobileOrderId.value?.toString() ?: ""
        if (moId == "") {
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics(
                "empty mobile order id in finish fragment"
            )
            showDefaultSnackBar(
                requireActivity(), "", "error getting mobile order id"
            )
            startLoadingAnimation(false)
            return
        }

        fetchMODetails(moId)
    }

    private fun fetchData(authToken: AnonymousSession?) {
        // A null session sends an empty cookie string.
        val auth = authToken?.cookieString()?: ""
        var moId = sharedViewModel.mobileOrderId.value.toString()


        // Registered before the request so that the response reaches this observer; only a
        // non-null contentIfNotHandled is passed on.
        walletPickUpViewModel.pickupAnonymous.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { order ->
                processAnonymousOrder(order.first, authToken)
            }
        }

        walletPickUpViewModel.fetchAnonymousOrder(
            auth,
            moId
        )
    }

    /**
     * Fills the receipt from an anonymous order, writes it to the wallet and tracks success by
     * lane. tracked stays null when the order is null. On a MOBILEORDER or PICKUP lane it also
     * stays null when no tracking interface is set. Any other lane yields Unit from the empty else
     * branch, so it counts as tracked.
     */
    private fun processAnonymousOrder(moA: AnonymousOrderResponse?, authToken: AnonymousSession?) {
        startLoadingAnimation(false)
        var tracked: Unit? = null
        if (moA != null) {
            bindingTicket.tvOrderDetail.text =
                TicketMobileHelper.createMobileOrderDate(requireActivity(), moA.orderDate)
            val event = moA.event.name
            bindingTicket.tvOrderEvent.visibleOrGone(event.isNotEmpty(), false)
            bindingTicket.tvOrderEvent.text = event

            // Only the pickup lane shows a location: the localized label followed by the first
            // pickup location's name. Other lanes clear the field.
            var receiptPickup = ""
            if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                receiptPickup =
                    resources.getString(R.string.ticket_pickup_location) + ": " + moA.pickupLocations.getOrNull(
                        0
                    )?.name
            }
            bindingTicket.tvOrderLocation.text = receiptPickup

            // Runs before the views appear, so once the write succeeds, a tap on the receipt or
            // the wallet button uses the new ticket id.
            writeAnonymousOrderToWallet(moA, authToken)


            bindingTicket.root.visibleOrGone(true, false)
            binding.layoutButton.visibleOrGone(true, false)
            binding.tvMoFinish.visibleOrGone(true, false)
            binding.tvMoTitle.visibleOrGone(true, false)

            tracked = when (sharedViewModel.mMOPickupLane.value) {
                MOPickupLane.MOBILEORDER -> MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOMobileOrderPaymentSuccess()
                MOPickupLane.PICKUP -> MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOPickUpPaymentSuccess()
                else -> {}
            }
        }
        // no order, or no tracking interface for a known lane, ends in the fail state
        if (tracked == null) {
            setFailState()
            when (sharedViewModel.mMOPickupLane.value) {
                MOPickupLane.MOBILEORDER -> MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOMobileOrderPaymentFailure()
                MOPickupLane.PICKUP -> MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOPickUpPaymentFailure()
                else -> {}
            }
        }
    }

    /**
     * Hides the success texts and the event and clears the location, then shows a modal error
     * dialog. The receipt root and buttons keep their current visibility. The message depends on
     * the lane, and any other lane gets an empty message. Pressing OK navigates to the ordering
     * start screen.
     */
    private fun setFailState() {
        binding.tvMoFinish.visibleOrGone(false, false)
        binding.tvMoTitle.visibleOrGone(false, false)
        bindingTicket.tvOrderEvent.visibleOrGone(false, false)

        val errorMessage = when (sharedViewModel.mMOPickupLane.value) {
            MOPickupLane.MOBILEORDER -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_payment_finish_error)
            MOPickupLane.PICKUP -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pick_up_payment_finish_error)
            else -> ""
        }
        bindingTicket.tvOrderLocation.text = ""

        val dialog = MaterialDialog(requireActivity()).title(R.string.app_name).icon(R.mipmap.ic_launcher)
        dialog.message(text = errorMessage)
        dialog.positiveButton(android.R.string.ok) {
            findNavController().navigate(R.id.fragmentMobileOrderingStart)
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Registers the REST result observer, then starts the first fetch. A null order is also passed
     * to processMobileOrderRestData, which chooses between retry and fail.
     */
    private fun fetchMODetails(orderID: String) {
        walletPickUpViewModel.mobileOrderResponse.observe(this.viewLifecycleOwner) {
            it.contentIfNotHandled?.let { order ->
                if (order.first != null) {
                    this.processMobileOrderRestData(order.first)
                } else {
                    Timber.e("No mobile order data found")
                    this.processMobileOrderRestData(null)
                }
            } ?: run {
                Timber.e("Error fetching mobile order data")
            }
        }

        fetch(orderID)
    }

    /**
     * Waits DATAFETCHRETRYDELAY, then requests the order with the current access token. The result
     * reaches the observer set in fetchMODetails, and the callback stops the loading animation.
     * With no stored token, nothing is requested and no result arrives.
     */
    private fun fetch(orderID: String) {

        viewLifecycleOwner.lifecycleScope.launch {
            delay(DATAFETCHRETRYDELAY)
            LoginManager.readToken2()?.let { authToken ->
                walletPickUpViewModel.fetchMobileOrders(
                    authToken.access.raw,
                    orderID,
                ) {
                    startLoadingAnimation(false)
                }
            }
        }
    }

    /**
     * Retries on a null order while dataFetchRetryCounter is below DATAFETCHRETRYCOUNT. Example
     * with 3: empty responses raise the counter from 0 to 1, 2 and 3, each followed by a delayed
     * refetch, and the fourth empty response reaches the fail branch.
     */
    private fun processMobileOrderRestData(moData: WalletPickUpReceive?) {
        if (moData == null && this.dataFetchRetryCounter < this.DATAFETCHRETRYCOUNT) {
            this.dataFetchRetryCounter++
            viewLifecycleOwner.lifecycleScope.launch {
                delay(DATAFETCHRETRYDELAY)
                // Refetches by the id now in the shared model, and fetch adds its own delay on top
                // of this one.
                fetch(sharedViewModel.mobileOrderId.value.toString())
            }
        } else if (moData == null) {
            startLoadingAnimation(false)
            setFailState()
        } else {
            startLoadingAnimation(false)

            // moData is non-null in this branch, so the !! below cannot throw.
            bindingTicket.tvOrderDetail.text = TicketMobileHelper.createMobileOrderDate(
                requireActivity(),
                moData!!.orderDate.toString()
            )
            val event = moData.event.name
            bindingTicket.tvOrderEvent.visibleOrGone(event.isNotEmpty(), false)
            bindingTicket.tvOrderEvent.text = event

            var receiptPickup = ""
            if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                receiptPickup =
                    resources.getString(R.string.ticket_pickup_location) + ": " + moData.pickupLocations?.getOrNull(
                        0
                    )?.name
            }
            bindingTicket.tvOrderLocation.text = receiptPickup

            // Sets createdWalletId before the receipt and buttons become visible.
            writeOrderToWalletRest(moData)
            bindingTicket.root.visibleOrGone(true, false)
            binding.layoutButton.visibleOrGone(true, false)
            binding.tvMoFinish.visibleOrGone(true, false)
            binding.tvMoTitle.visibleOrGone(true, false)


            val tracked = when (sharedViewModel.mMOPickupLane.value) {
                MOPickupLane.MOBILEORDER -> MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOMobileOrderPaymentSuccess()
                MOPickupLane.PICKUP -> MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOPickUpPaymentSuccess()
                else -> {}
            }
            // no tracking interface for a known lane ends in the fail state
            if (tracked == null) {
                setFailState()
                when (sharedViewModel.mMOPickupLane.value) {
                    MOPickupLane.MOBILEORDER -> MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOMobileOrderPaymentFailure()
                    MOPickupLane.PICKUP -> MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOPickUpPaymentFailure()
                    else -> {}
                }
            }

        }


    }

    /**
     * Builds a wallet ticket from the REST response with the lane, or UNKNOWN when the lane is
     * null, and stores it. An exception from building or storing is logged and passed to
     * handleError. createdWalletId then keeps its earlier value, and the caller still shows the
     * success views.
     */
    private fun writeOrderToWalletRest(order: WalletPickUpReceive) {
        try {
            val ticket = TicketManager.assembleMWithRestResponse(order, sharedViewModel.mMOPickupLane.value ?: MOPickupLane.UNKNOWN)
            createdWalletId = ticket.id
            addWalletMobileOrder(requireActivity(), ticket)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics("!:test mo logging")
        } catch (e: Exception) {
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics("!:test mo logging exception: " + e.message)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError(e)
        }


    }


    /**
     * Works like writeOrderToWalletRest, but builds the ticket with assembleMO from the anonymous
     * response and its session.
     */
    private fun writeAnonymousOrderToWallet(order: AnonymousOrderResponse, authToken: AnonymousSession?) {
        try {
            val ticket = TicketManager.assembleMO(order,authToken, sharedViewModel.mMOPickupLane.value ?: MOPickupLane.UNKNOWN)
            createdWalletId = ticket.id
            addWalletMobileOrder(requireActivity(), ticket)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics("!:test mo logging")
        } catch (e: Exception) {
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics("!:test mo logging exception: " + e.message)
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError(e)
        }
    }


    private fun renderNetworkState(it: NetworkStatusState) {
        when (it) {
            NetworkStatusState.NetworkStatusConnected -> {
            }
            NetworkStatusState.NetworkStatusDisconnected -> {
            }
        }
    }

    /**
     * Click handlers are set only in the arena app; in any other app the receipt and wallet button
     * get no listener here.
     */
    private fun setupBottomLinks() {
        if (MiasanmiaPaymentSingleton.parentApp != MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
            return
        }
        // The receipt opens the wallet on the ticket's detail view with the toolbar hidden.
        bindingTicket.root.setOnClickListener {
            bundleOf().apply {
                putBoolean("showtoolbar", false)
                putLong("openticketdetail", createdWalletId)
                findNavController().navigate(R.id.walletFragment24, this)
            }
        }
        // The button only passes jump2card with the same ticket id.
        binding.btnWallet.setOnClickListener {
            bundleOf().apply {
                putLong("jump2card", createdWalletId)
                findNavController().navigate(R.id.walletFragment24, this)
            }
        }
    }





}
