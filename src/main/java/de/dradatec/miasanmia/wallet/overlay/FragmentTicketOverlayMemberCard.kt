/*
 * Shows one membership card in a wallet overlay. newInstance stores the card object on the
 * fragment and puts the count and embedding flag into the arguments. onViewCreated reads the
 * arguments, fills the labels through layoutMemberCard, starts the QR code rendering on a
 * background callback and sends a tracking event. Labels come from getLocalizedString and fall
 * back to bundled resource strings when that returns empty. A main-looper handler moves
 * accessibility focus to the title 300 ms after each request, and onPause clears its pending
 * callbacks.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat

import com.github.sumimakito.awesomeqr.AwesomeQRCode
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMembercardBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ImageExtensions.loadGif
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.getLocalizedString
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.parentApp
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.model.WalletCardMember

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects

import timber.log.Timber

@AndroidEntryPoint
@OptionalInject
class FragmentTicketOverlayMemberCard : Hilt_FragmentTicketOverlayMemberCard(R.layout.fragment_ticket_overlay_membercard) {

    /**
     * The binding is tied to the view lifecycle, so the delayed and async callbacks below check
     * view before they touch it.
     */
    private val binding by viewBinding(FragmentTicketOverlayMembercardBinding::bind)

    /**
     * The card to display. newInstance sets it directly rather than through the arguments Bundle,
     * and every read below goes through safe calls.
     */
    var ticketItem: WalletCardMember? = null
    /**
     * Taken from the "history" argument. When it is true, the expired label is shown and
     * displayCode is skipped.
     */
    private var isHistoric = false
    /**
     * Shared by focusHeadElement and onPause, so every pending focus request can be cancelled in
     * one call.
     */
    private val focusHandler = Handler(Looper.getMainLooper())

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
        // The loading animation brackets the synchronous layout steps and is switched off again
        // after the card back is shown.
        startLoadingAnimation(true)

        binding.tvClose.setOnClickListener {
            closeDetailView(arguments?.getInt("pos") as Int)
        }

        isHistoric = arguments?.getBoolean("history") as Boolean
        if (isHistoric) {
            binding.tvTicketHistoric.text = getLocalizedString(R.string.key_wallet_expired_ticket_ticket_text)
            visibleOrGone(binding.tvTicketHistoric, true, true)
        }

        // Layout navigation is hidden, if fragment is embedded
        arguments?.getBoolean("embedded_fragment")?.let { embeddedFragment ->
            visibleOrGone(binding.layoutNavigation, !embeddedFragment, false)
        }

        layoutMemberCard()

        visibleOrGone(binding.layoutCardBack, true, true)
        startLoadingAnimation(false)

        // Set FanApp color for button
        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnMemberCenter))

        trackScreen()

        // The first focus request is posted so it runs after layout. onResume queues another one,
        // and both wait the same 300 ms.
        view.post {
            focusHeadElement()
        }
    }

    override fun onResume() {
        super.onResume()

        focusHeadElement()
    }

    override fun onPause() {
        // Clearing callbacks before super.onPause stops a queued focus request from running once
        // the fragment is no longer in the foreground.
        focusHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    private fun focusHeadElement() {
        // Move accessibility focus to the title after a short delay
        focusHandler.postDelayed({
            // The delayed runnable can outlive the view, so it returns instead of reading the
            // binding after the view is gone.
            if (view == null) return@postDelayed
            AccessibilityHelper.setAccessibilityFocus(
                requireContext(),
                binding.tvTitle
            )
        }, 300)
    }

    private fun layoutMemberCard() {
        // Inside the offline wallet activity, the member-center button is hidden.
        if (requireActivity() is WalletOfflineActivity) {
            visibleOrGone(binding.btnMemberCenter, false, false)
        }

        val memberCard = if (Objects.nonNull(ticketItem)) {
            ticketItem
        } else {
            null
        }

        // The title is the label, a space and the season name. For example, "Member card" and "X"
        // give "Member card X".
        var title = getLocalizedString(R.string.key_member_card_title)
            .ifEmpty { resources.getString(R.string.membercard) }
        title += " " + memberCard?.season?.seasonName
        binding.tvTitle.text = title

        // For historic cards the QR image and code text keep their layout defaults, because
        // displayCode is never called.
        if (!isHistoric) {
            displayCode(memberCard?.qrCode, blurryCode = false)
        }

        var name = getLocalizedString(R.string.key_member_card_name).ifEmpty { resources.getString(R.string.offline_key_membercard_name) }
        // First and last name are joined with a space. The academic title is prefixed only when it
        // is non-empty, so "T", "A" and "B" give "T A B".
        var nameStr = memberCard?.firstName + " " + memberCard?.lastName
        memberCard?.academicTitle?.let {
            if (it.isNotEmpty()) {
                nameStr = memberCard.academicTitle + " " + nameStr
            }
        }
        var pos = resources.getString(R.string.position)
        val posStr = memberCard?.position
        var memberNumber = getLocalizedString(R.string.key_member_card_member_number).ifEmpty { resources.getString(R.string.offline_key_membercard_number) }
        val memberNumberStr = memberCard?.memberNumber
        var entryDate = getLocalizedString(R.string.key_member_card_entry_date).ifEmpty { resources.getString(R.string.offline_key_membercard_entrydate) }
        // getCalendarFromGraphQLTime parses the entry date, and the date is then formatted with
        // the timeformat_display1 pattern. Any exception is logged and the field is left as empty
        // text.
        val entryDateStr = try {
            val inS = SimpleDateFormat(requireActivity().resources.getString(R.string.timeformat_display1)).format(getCalendarFromGraphQLTime(requireActivity(), memberCard?.entryDate).time)
            inS
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
            ""
        }

        binding.tvNameTitle.text = name
        binding.tvNameContent.text = nameStr

        binding.tvPosTitle.text = pos
        binding.tvPosContent.text = posStr
        // The position row is shown only when the value is non-null, non-empty and not the literal
        // text "null".
        visibleOrGone(binding.layoutPos, posStr != null && posStr.isNotEmpty() && posStr != "null", false)

        binding.tvNumberTitle.text = memberNumber
        binding.tvNumberContent.text = memberNumberStr

        binding.tvDateTitle.text = entryDate
        binding.tvDateContent.text = entryDateStr

        // The link is looked up when the button is clicked, not when the layout is built.
        binding.btnMemberCenter.setOnClickListener {
            val linkMemberCard = getLocalizedString(R.string.key_member_card_button_link)
            linkOut(requireActivity(), linkMemberCard)
        }
        // Only the fan app replaces the button caption with the localized name.
        if (parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            val buttonTitle = getLocalizedString(R.string.key_member_card_button_name)
            binding.btnMemberCenter.text = buttonTitle
        }

        // Links
        val textMemberCenterSupport = getLocalizedString(R.string.key_member_card_link)
        // The support text is rendered as Markdown, and tapped links open through linkOut. The
        // view is hidden when the text is empty.
        buildMarkwon(requireActivity()) { url ->
            linkOut(requireActivity(), url)
        }.setMarkdown(binding.tvMemberCenterSupport, textMemberCenterSupport)
        visibleOrGone(binding.tvMemberCenterSupport, textMemberCenterSupport.isNotEmpty(), false)
    }

    private fun displayCode(code: String?, blurryCode: Boolean) {
        // The QR image is visible only for a non-empty code. The code text is also hidden whenever
        // blurryCode is true.
        visibleOrGone(binding.ivQRCode, !code.isNullOrEmpty(), true)
        if (blurryCode) {
            visibleOrGone(binding.tvCode, false, true)
        } else {
            visibleOrGone(binding.tvCode, !code.isNullOrEmpty(), true)
        }

        // A null or empty code returns here, before the animation and QR rendering start.
        if (code.isNullOrEmpty()) {
            return
        }

        // Image animation
        binding.ivImAlive.loadGif(R.raw.ticket_animation) { }

        // Renders an 800-pixel code with a 16-pixel margin and a null background. autoColor is off
        // so the two fixed resource colors are used.
        AwesomeQRCode.Renderer()
            .apply {
                contents("" + code)
                size(800)
                margin(16)
                dotScale(1f)
                background(null)
                colorDark(ContextCompat.getColor(requireContext(), R.color.miasanmia_ticket_qrcode_dark))
                colorLight(ContextCompat.getColor(requireContext(), R.color.miasanmia_ticket_qrcode_lite))
                autoColor(false)
            }
            .renderAsync(object : AwesomeQRCode.Callback {
                override fun onRendered(renderer: AwesomeQRCode.Renderer, bitmap: Bitmap) {
                    // onRendered is not assumed to run on the main thread. Posting to the UI
                    // thread and checking view keep the binding access on a live view.
                    activity?.runOnUiThread {
                        if (this@FragmentTicketOverlayMemberCard.view == null) return@runOnUiThread
                        binding.ivQRCode.load(bitmap, false, blurry = blurryCode) {
                            // Free the bitmap if loading fails
                            bitmap.recycle()
                        }
                    }
                }

                override fun onError(renderer: AwesomeQRCode.Renderer, e: Exception) {
                    Timber.e(e)
                }
            })

        // Locale.ROOT keeps the uppercased code independent of the device locale.
        binding.tvCode.text = code.uppercase(Locale.ROOT)
        // Description in accessibility
        binding.ivQRCode.contentDescription = resources.getString(R.string.accessibility_qrcode)
    }

    private fun trackScreen() {
        // Tracking fires only when a card is set. It sends the card's season name with the fixed
        // path list and screen name.
        val memberCard = if (Objects.nonNull(ticketItem)) {
            ticketItem
        } else {
            null
        }
        // Track member card
        memberCard?.let {
            val seasonName = memberCard.season.seasonName
            mMiasanmiaTrackingInterface?.trackWallet(seasonName, listOf("wallet", "details", "membercard"), "wallet-details-membercard")
        }
    }
}
