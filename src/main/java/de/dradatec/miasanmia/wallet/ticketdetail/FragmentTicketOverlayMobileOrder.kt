/*
 * Shows one mobile order as a wallet detail overlay and keeps its login-dependent buttons in step
 * with the login state. newInstance hands the order over in a field and puts its position and the
 * embedded flag in the arguments. When that field is empty, onViewCreated looks the order up in
 * the activity-scoped shared card list at that position. setupData fills the views once. A
 * coroutine tied to the view lifecycle then passes each login state to initOverlay while the view
 * is resumed. The public offline, online and tracking methods touch the binding or the order, so
 * they need the view or the order to be present.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMobileorderBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.sso.overhaul.loginStateRepository
import de.dradatec.miasanmia.tools.qrcode.QrCodeUtils
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.viewmodel.SharedWalletViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Detail of a food and drink order: the pickup code as QR code and text, where and when to pick it
 * up, and the receipt. The receipt download needs a login.
 */
@AndroidEntryPoint
@OptionalInject
class FragmentTicketOverlayMobileOrder : Hilt_FragmentTicketOverlayMobileOrder(R.layout.fragment_ticket_overlay_mobileorder) {

    /**
     * Bound from the fragment's view, so any member that reads binding needs the view to exist.
     */
    val binding by viewBinding(FragmentTicketOverlayMobileorderBinding::bind)

    var ticketItem: WalletCardMobileOrder? = null
    /**
     * Scoped to the activity, so the card list is the one that activity's screens share.
     */
    private val sharedViewModel: SharedWalletViewModel by activityViewModels()

    var isHistoric = false

    companion object {
        @JvmStatic
        fun newInstance(
            ticket: WalletCardMobileOrder,
            count: Int,
            embedded: Boolean,
        ): FragmentTicketOverlayMobileOrder {
            // The order lives only in this field and not in the arguments. After recreation only
            // the count survives, and the order must be looked up again.
            return FragmentTicketOverlayMobileOrder().apply {
                this.ticketItem = ticket
                arguments = Bundle().apply {
                    putInt(ARG_COUNT, count)
                    putBoolean(ARG_EMBEDDED, embedded)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recreated without newInstance (e.g. on rotation): the order is the one the pager holds at its count.
        ticketItem = ticketItem
            ?: sharedViewModel.sharedWalletCardList.value?.getOrNull(arguments?.getInt(ARG_COUNT) ?: -1) as? WalletCardMobileOrder
        // Without an order the rest of setup is skipped, so no text, listeners or login
        // observation are set up.
        val order = ticketItem ?: return
        isHistoric = arguments?.getBoolean(ARG_HISTORIC) ?: false

        binding.layoutNavigation.visibleOrGone(!paramEmbedded, false)
        if (isHistoric) {
            binding.tvTicketHistoric.text =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_ticket_text)
            binding.tvTicketHistoric.visibleOrGone(true, true)
        }

        setupData(order)

        binding.tvClose.setOnClickListener { closeDetailView(arguments?.getInt(ARG_COUNT)) }
        binding.ivClose.setOnClickListener { closeDetailView(arguments?.getInt(ARG_COUNT)) }
        binding.btnTicketLogin.setOnClickListener {
            findNavController().navigate(
                FragmentTicketOverlayMobileOrderDirections.actionWalletDetailMobileOrderToFragmentWalletLogin()
            )
        }
        binding.btnDownloadReceipe.setOnClickListener {
            trackAction("receipt")
            // Toggles: a receipt that is shown gets hidden, and a hidden one gets shown. isShown
            // is also false while any parent is hidden, so the receipt then counts as hidden.
            binding.layoutReceipt.visibleOrGone(!binding.layoutReceipt.isShown, true)
        }

        // Collection starts each time the view reaches RESUMED and is cancelled when it leaves
        // that state, so every resume applies the current login state again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                ApiService.loginStateRepository.observe().collect { state ->
                    initOverlay(state)
                    if (isHistoric && state is LoginState.LoggedOut) {
                        binding.btnDownloadReceipe.visibleOrGone(false, false)
                    }
                    startLoadingAnimation(false)
                }
            }
        }
    }

    private fun setupData(order: WalletCardMobileOrder) {
        binding.tvTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_title)
        binding.tvEvent.text = order.event
        binding.tvDate.text = order.date
        binding.tvCode.text = order.pickupCode

        // The kiosk wins and the pickup location is the fallback: an empty kiosk with location
        // "Gate 3" shows "Gate 3". The whole kiosk row is hidden only when both are empty.
        binding.tvKioskDesc.text = order.kiosk.ifEmpty { order.pickupLocation }
        binding.layoutKiosk.visibleOrGone(order.kiosk.isNotEmpty() || order.pickupLocation.isNotEmpty(), false)
        binding.tvRowDesc.text = order.row.toString()
        // A row or seat of 0 or less counts as not given and hides its line.
        binding.layoutRow.visibleOrGone(order.row > 0, false)
        binding.tvSeatDesc.text = order.seat.toString()
        binding.layoutSeat.visibleOrGone(order.seat > 0, false)

        binding.tvTagDelivered.visibleOrGone(order.delivered, false)
        binding.layoutTagForwarded.visibleOrGone(order.shareData != null, false)

        // one line an item: "2 x Pretzel 3.50 EUR"
        binding.receipeItems.removeAllViews()
        order.itemList.forEach { item ->
            binding.receipeItems.addView(TextView(requireContext()).apply {
                text = "${item.quantity} x ${item.item} ${item.price} ${item.currency}"
            })
        }
        binding.receipeItems.addView(TextView(requireContext()).apply {
            // Locale.ROOT keeps a dot as the decimal separator in every device language, so 3.5
            // becomes "3.50". The total line carries no currency.
            text = String.format(Locale.ROOT, "%.2f", order.totalAmount)
        })

        if (order.pickupCode.isNotEmpty()) {
            // The QR bitmap is built on the Default dispatcher and only set on the view back on
            // Main. When the pickup code is empty or creation returns null, the image view is left
            // unchanged.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                val qrCode = QrCodeUtils.createQRCode3(order.pickupCode, 800, 2)
                withContext(Dispatchers.Main) {
                    qrCode?.let { bitmap ->
                        binding.ivQRCode.load(bitmap, cache = false, onError = { bitmap.recycle() })
                    }
                }
            }
        }
    }

    /**
     * Logged in, the receipt can be downloaded; logged out, the login hint shows instead (not for
     * orders made without an account).
     */
    fun initOverlay(state: LoginState<SsoToken2>) {
        val loggedIn = state is LoginState.LoggedIn
        // A missing order counts as not anonymous, so a logged-out user then sees the login hint.
        val anonymous = ticketItem?.anonymousAcquired ?: false
        binding.btnDownloadReceipe.visibleOrGone(loggedIn, false)
        binding.layoutLoginInfo.visibleOrGone(!loggedIn && !anonymous, false)
        binding.btnTicketLogin.visibleOrGone(!loggedIn && !anonymous, false)
    }

    /**
     * Offline, neither the login nor the receipt download can reach the server.
     */
    fun devicesGoesOffline() {
        // Dims and disables both buttons, but leaves their visibility as initOverlay set it.
        listOf(binding.btnTicketLogin, binding.btnDownloadReceipe).forEach {
            it.isEnabled = false
            it.alpha = 0.3f
        }
    }

    fun devicesGoesOnline() {
        // Restores what devicesGoesOffline changed, without checking the login state.
        listOf(binding.btnTicketLogin, binding.btnDownloadReceipe).forEach {
            it.isEnabled = true
            it.alpha = 1.0f
        }
    }

    fun trackScreen() {
        // With no order nothing is tracked. The screen name joins event and kiosk: "Match" and
        // "K1" give "Match - K1", and an empty kiosk leaves "Match - ".
        val order = ticketItem ?: return
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(
            screenName = "${order.event} - ${order.kiosk}",
            screenHierarchy = listOf("details", "mobileorder"),
            screenId = "wallet-details-mobileorder"
        )
    }
}
