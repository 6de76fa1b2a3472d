/*
 * Shows one wallet member card as a detail overlay: a title with the season name, a QR code, the
 * holder's name, position, member number, entry date and a member-center link. newInstance sets
 * the card directly and puts the pager position and an embedding flag into the arguments.
 * onViewCreated recovers the card from the shared view model if needed, then fills the views
 * through layoutMemberCard, which calls displayCode for the QR image unless the card is historic.
 * Each label is taken from MiasanmiaPaymentSingleton's localized strings and falls back to an app
 * resource when that string is empty.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMembercardBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ImageExtensions.loadGif
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.qrcode.QrCodeUtils
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.viewmodel.SharedWalletViewModel
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
@OptionalInject
class FragmentTicketOverlayMemberCard: FragmentTicketOverlayMembercardBase(R.layout.fragment_ticket_overlay_membercard) {

    /**
     * Read from the "history" argument in onViewCreated; when true the expired banner is shown and
     * no QR code is rendered.
     */
    private var isHistoric: Boolean = false
    /**
     * Assigned by newInstance rather than stored in the arguments Bundle; a fragment the system
     * recreates takes it from the wallet's card list in onViewCreated. Every read below tolerates
     * null.
     */
    var ticketItem: WalletCardMember? = null

    private val binding by viewBinding(FragmentTicketOverlayMembercardBinding::bind)
    /**
     * activityViewModels returns the instance scoped to the host activity, so its card list is the
     * one other wallet screens of that activity see.
     */
    private val sharedViewModel: SharedWalletViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(ticket: WalletCardMember, count: Int, embedded: Boolean): FragmentTicketOverlayMemberCard {
            val fragment = FragmentTicketOverlayMemberCard()
            fragment.ticketItem = ticket
            val args = Bundle()
            args.putInt("count", count)
            args.putBoolean("embedded_fragment", embedded)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Switched off again once layoutMemberCard has finished, since all the view filling below
        // runs synchronously.
        startLoadingAnimation(true)
        // Recreated without newInstance (e.g. on rotation): the card is the one the pager holds at "count".
        ticketItem = ticketItem
            ?: sharedViewModel.sharedWalletCardList.value?.getOrNull(arguments?.getInt("count") ?: -1) as? WalletCardMember

        // "count" holds the pager position. The cast throws only if arguments is null.
        binding.tvClose.setOnClickListener { closeDetailView(arguments?.getInt("count") as Int) }

        // getBoolean returns false for an absent key, so arguments built only by newInstance leave
        // isHistoric false.
        isHistoric = arguments?.getBoolean("history") as Boolean
        if (isHistoric) {
            binding.tvTicketHistoric.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_ticket_text)
            binding.tvTicketHistoric.visibleOrGone(true, true)
        }

        // An embedded overlay sits inside another screen and shows no navigation row of its own.
        arguments?.let { args ->
            binding.layoutNavigation.visibleOrGone(!args.getBoolean("embedded_fragment"), false)
        }

        layoutMemberCard()

        binding.layoutCardBack.visibleOrGone(true, true)

        startLoadingAnimation(false)
        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnMemberCenter))

        // Posting defers the focus request until the view has been laid out.
        view.post {
            focusHeadElement()
        }
    }

    /**
     * Focus is requested again on every resume, so on first display focusHeadElement runs twice.
     */
    override fun onResume() {
        super.onResume()
        focusHeadElement()
    }
    /**
     * The 300 ms delay runs in the view's lifecycle scope, so it is cancelled if the view is
     * destroyed before it elapses.
     */
    private fun focusHeadElement() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            AccessibilityHelper.setAccessibilityFocus(requireContext(), binding.tvTitle)
        }
    }

    private fun layoutMemberCard() {
        // The offline wallet activity hides the member-center button.
        if (requireActivity() is WalletOfflineActivity) {
            binding.btnMemberCenter.visibleOrGone(false, false)
        }
        // Every label below follows this pattern: localized string first, bundled resource if it
        // comes back empty.
        var membercardTitle = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_title)
        if (membercardTitle.isEmpty()) {
            membercardTitle = resources.getString(R.string.membercard)
        }
        val title = "$membercardTitle ${ticketItem?.season?.seasonName}"
        binding.tvTitle.text = title

        if (!isHistoric) {
            displayCode(ticketItem?.qrCode, false)
        }

        var dataName = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_name)
        if (dataName.isEmpty()) {
            dataName = resources.getString(R.string.offline_key_membercard_name)
        }
        // With academicTitle "Dr.", firstName "A" and lastName "B" this becomes "Dr. A B"; an
        // empty title adds nothing.
        var dataNameContent = "${ticketItem?.firstName} ${ticketItem?.lastName}"
        ticketItem?.academicTitle?.let {
            if (it.isNotEmpty()) {
                dataNameContent = "${ticketItem?.academicTitle} ${dataNameContent}"
            }
        }
        val dataPos = resources.getString(R.string.position)
        val dataPosContent = ticketItem?.position
        var dataNumber = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_member_number)
        if (dataNumber.isEmpty()) {
            dataNumber = resources.getString(R.string.offline_key_membercard_number)
        }
        val dataNumberContent = ticketItem?.memberNumber
        var dataDate = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_entry_date)
        if (dataDate.isEmpty()) {
            dataDate = resources.getString(R.string.offline_key_membercard_entrydate)
        }

        // The entry date is parsed from the GraphQL time and reformatted with the display pattern;
        // any exception is logged and the date row shows an empty string.
        val dataDateContent = try {
            val calendar = getCalendarFromGraphQLTime(requireActivity(), ticketItem?.entryDate)
            val sdf = SimpleDateFormat(requireActivity().resources.getString(R.string.timeformat_display1))
            sdf.format(calendar.time)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
            ""
        }

        binding.tvNameTitle.text = dataName
        binding.tvNameContent.text = dataNameContent
        binding.tvPosTitle.text = dataPos
        binding.tvPosContent.text = dataPosContent

        // The position row is hidden when the value is null, empty or the literal text "null".
        binding.layoutPos.visibleOrGone(!dataPosContent.isNullOrEmpty() && dataPosContent != "null", false)
        binding.tvNumberTitle.text = dataNumber
        binding.tvNumberContent.text = dataNumberContent
        binding.tvDateTitle.text = dataDate
        binding.tvDateContent.text = dataDateContent

        binding.btnMemberCenter.setOnClickListener {
            // The link is looked up at click time, not when the button is set up.
            val link = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_button_link)
            linkOut(requireActivity(), link)
        }

        // Only the fan app replaces the button label; otherwise it keeps the text from the layout.
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            val buttonName = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_button_name)
            binding.btnMemberCenter.text = buttonName
        }

        // The support note is rendered as Markdown, with its links opened through linkOut; the
        // view is hidden when the note is empty.
        val note = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_link)
        val markdown = buildMarkwon(requireActivity()) {
            linkOut(requireActivity(), it)
        }
        markdown.setMarkdown(binding.tvMemberCenterSupport, note)
        binding.tvMemberCenterSupport.visibleOrGone(note.isNotEmpty(), false)
    }

    // Renders the QR code off the main thread and shows it once ready
    private fun displayCode(code: String?, blurry: Boolean = false) {
        // Image and text views are shown only for a non-empty code; callers here always pass
        // blurry as false.
        binding.ivQRCode.visibleOrGone(!code.isNullOrEmpty(), true)

        if (blurry) {
            binding.tvCode.visibleOrGone(false, true)
        } else {
            binding.tvCode.visibleOrGone(!code.isNullOrEmpty(), true)
        }
        code?.let { tmpQRCode ->
            if (code.isNotEmpty()) {
                binding.ivImAlive.loadGif(R.raw.ticket_animation) { }
                // The QR bitmap is built on Dispatchers.Default and handed to the views on Main.
                // The launch is tied to the fragment view's lifecycle scope.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    // The bitmap is generated at size 800; a null result leaves the image view
                    // without a bitmap.
                    val qrCode = QrCodeUtils.createQRCode3("$tmpQRCode", 800, 2)
                    withContext(Dispatchers.Main) {
                        qrCode?.let {
                            binding.ivQRCode.load(qrCode, false) {
                                // The bitmap is recycled in the load callback, after the view has
                                // received it.
                                qrCode.recycle()
                            }
                        }
                    }
                }
                // The text code is set right away, before the bitmap arrives from the background
                // coroutine.
                binding.tvCode.text = code.uppercase()
                binding.ivQRCode.contentDescription = resources.getString(R.string.accessibility_qrcode)
            }
        }
    }

    /**
     * Returns without tracking when no card is set; otherwise reports the season name, the path
     * list and the screen name to the tracking interface, if one is registered.
     */
    fun trackScreen() {
        (ticketItem?: return).let {
            val ticket = listOf("details", "membercard")
            val title = it.season.seasonName

            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(title, ticket, "wallet-details-membercard")
        }
    }

}
