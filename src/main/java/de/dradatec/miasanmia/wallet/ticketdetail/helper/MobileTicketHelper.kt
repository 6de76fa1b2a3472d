/*
 * Fills a mobile-ticket detail overlay from a WalletCardMobileTicket: the header, seat, price and
 * accreditation fields, sponsor banner, accessibility descriptions, analytics event, 3D seat-view
 * button and ticket downloads. The class holds no state; each method gets the fragment's view
 * bindings and the ticket as arguments. setupStaticData opens the mobile-ordering bottom sheet
 * path only for HANDICAP, non-historic tickets. That path wires the order button and may expand
 * the sheet through showBottomSheet, which can then scroll the QR code into view.
 * applyAccessibility copies the current text of tvBlockCategory and tvVipInfo, so it picks up the
 * values only if setupStaticData has already filled them.
 */
package de.dradatec.miasanmia.wallet.ticketdetail.helper

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.BottomSheetMobileorderingBinding
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMobileBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaWebActivity
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.calendarNow
import de.dradatec.miasanmia.tools.convertDpToPixel
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.type.MobileOrderPCCharacteristic
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.TicketMobileHelper
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFields
import de.dradatec.miasanmia.wallet.getTimeIntervalDateString2
import de.dradatec.miasanmia.wallet.getTimeIntervalDateStringSeason
import de.dradatec.miasanmia.wallet.matchDate
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.ticketdetail.FragmentTicketOverlayMobile
import de.dradatec.miasanmia.wallet.ticketdetail.INFOBLOCKSTATE

import java.io.File
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Has no fields, so one instance can serve any number of overlays.
 */
class MobileTicketHelper
{
    // SINGLE tickets get the ticket name and match time window plus team logos, and the league
    // line is shown. SEASON tickets get a season header and title built from the season time
    // window, and the league line is hidden. Any other type leaves the header views as the layout
    // has them.
    fun setupHeader(context : Activity, binding: FragmentTicketOverlayMobileBinding, ticket : WalletCardMobileTicket)
    {
        when(ticket.mtType) {
            MobileTicketType.SINGLE -> {
                val timeText = getTimeIntervalDateString2(ticket.mtMatch?.timeFrom.toString(), ticket.mtMatch?.timeTo.toString(), true)
                val haederVisual = ticket.mtName + "\n" + timeText
                val contentDescription = ticket.mtName + "\n" + timeText
                binding.tvHead.text = haederVisual
                binding.tvHead.contentDescription = contentDescription

                binding.tvTitle.text = ticket.mtMatch?.event
                binding.tvLeague.text = ticket.mtSeason?.name
                ViewVisibilityExtensions.visibleOrGone(binding.tvLeague,true,false)

                val urlHome = ticket.mtMatch?.homeTeam?.mobileTicketTeam?.logoUrl
                val urlAway = ticket.mtMatch?.awayTeam?.mobileTicketTeam?.logoUrl

                // Each logo loads only when its URL is non-null; otherwise the image view keeps
                // its previous or default content.
                if (urlHome != null) {
                    binding.ivTeamHome.loadOptimizedDelayed(urlHome, TransformationPreset.Original)
                }
                if (urlAway != null) {
                    binding.ivTeamAway.loadOptimizedDelayed(urlAway, TransformationPreset.Original)
                }
            }
            MobileTicketType.SEASON -> {
                // Uses the localized season-ticket string first and falls back to the bundled
                // resource string when it comes back empty.
                var fallbackGerman = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_season_ticket)
                if (fallbackGerman.isEmpty()) {
                    fallbackGerman = context.resources.getString(R.string.ticket_seasonticket)
                }
                val timeText = getTimeIntervalDateStringSeason(context, ticket.mtSeason?.timeFrom.toString(), ticket.mtSeason?.timeTo.toString())
                val header = context.resources.getString(R.string.ticket_season) + " " + timeText
                val title = fallbackGerman + " " + timeText
                binding.tvHead.text = header
                binding.tvTitle.text = title
                binding.tvLeague.text = ticket.mtSeason?.name
                ViewVisibilityExtensions.visibleOrGone(binding.tvLeague,false,false)
            }
            else -> {}
        }

    }

    // Posts to the main looper with a 300 ms delay, so this returns at once and accessibility
    // focus moves to tvTitle later.
    fun focusHeadeElement(context : Activity, binding: FragmentTicketOverlayMobileBinding)
    {
        Handler(Looper.getMainLooper()).postDelayed({
            AccessibilityHelper.setAccessibilityFocus(context, binding.tvTitle)
        }, 300)
    }

    // Toggles between the summary scroll view and the detail scroll view, and swaps the "more"
    // controls for the close control. ivMore is only changed for non-null, non-SEASON tickets, so
    // for season tickets it keeps whatever visibility it had.
    fun switchDetail(binding: FragmentTicketOverlayMobileBinding, showDetail : Boolean, ticket : WalletCardMobileTicket?)
    {
        ViewVisibilityExtensions.visibleOrGone(binding.scrollview,!showDetail,true)
        ViewVisibilityExtensions.visibleOrGone(binding.scrollviewDetail,showDetail,true)
        if(ticket != null && ticket.mtType != MobileTicketType.SEASON) {
            ViewVisibilityExtensions.visibleOrGone(binding.ivMore,!showDetail,true)
        }
        ViewVisibilityExtensions.visibleOrGone(binding.tvMore,!showDetail,true)
        ViewVisibilityExtensions.visibleOrGone(binding.ivCloseMore,showDetail,true)
    }

    fun applyAccessibility(context: Activity, binding: FragmentTicketOverlayMobileBinding, sheetBinding: BottomSheetMobileorderingBinding, ticketItem: WalletCardMobileTicket?)
    {
        // The same localized string labels both the text and the icon of the "more" control.
        val localizedText =  MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_mobileticketmatches)

        binding.tvMore.contentDescription= localizedText
        binding.ivMore.contentDescription= localizedText

        binding.layoutTicketCode.contentDescription = "QR Code ${ticketItem?.mtMatch?.event}"
        // Reads the text that tvBlockCategory and tvVipInfo hold at call time.
        binding.layoutSeatInfo.contentDescription  = "Block ${ticketItem?.mtSeat?.block}, Reihe ${ticketItem?.mtSeat?.row}, Platz ${ticketItem?.mtSeat?.number}, ${binding.tvBlockCategory.text}, ${binding.tvVipInfo.text}"

        // The same two sheet descriptions are set again in setupBottomSheet.
        sheetBinding.ivSheetLogo.contentDescription = sheetBinding.tvMOTitle.text
        sheetBinding.root.contentDescription = "Overlay " + sheetBinding.btnPlaceOrder.text

        binding.ivSponsor.contentDescription = "Sponsor Banner"

        binding.tvTicketHelp.contentDescription= context.resources.getString(R.string.content_description_tickethelp)
        binding.btnDownloadMobile.contentDescription= "Download Mobile Ticket"
    }

    // Sends one wallet-details tracking event; a null ticket sends nothing. SINGLE tickets are
    // named by event plus formatted match date. Every other type uses mtName. PARKING picks the
    // parking category. For example, a SINGLE PARKING ticket gives category "tagesparkplatz" and
    // path "wallet-details-tagesparkplatz".
    fun trackScreen(context : Activity, ticketItem: WalletCardMobileTicket?)
    {

        ticketItem?.let {
            // The date pattern comes from a string resource.
            val dateFormat: DateFormat = SimpleDateFormat(context.resources.getString(R.string.timeformat_wallet_tracking))

            val name : String
            val category : String
            val path : String
            if(ticketItem.mtType == MobileTicketType.SINGLE) {
                if(ticketItem.mtClassification == MobileTicketClassification.PARKING) {
                    name = ticketItem.mtMatch?.event  + " - " + dateFormat.format(Date(ticketItem.matchDate(context)))
                    category = "tagesparkplatz"
                    path = "wallet-details-tagesparkplatz"
                }
                else {
                    name = ticketItem.mtMatch?.event  + " - " + dateFormat.format(Date(ticketItem.matchDate(context)))
                    category = "tageskarte"
                    path = "wallet-details-tageskarte"
                }
            }
            else {
                if(ticketItem.mtClassification == MobileTicketClassification.PARKING) {
                    name = ticketItem.mtName
                    category = "jahresparkausweis"
                    path = "wallet-details-jahresparkausweis"
                }
                else {
                    name = ticketItem.mtName
                    category = "jahreskarte"
                    path = "wallet-details-jahreskarte"
                }
            }

            // When the tracking interface is null, the safe call skips the event.
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(name, listOf("wallet","details", category), path)

        }

    }



    // Each optional field is shown only when its value is non-empty. When a value is absent, its
    // views are not touched, so they keep their layout default. The price category is suppressed
    // for ACCREDITATION tickets, and the subscription list appears only for SEASON tickets with
    // competitions.
    fun setupStaticData(context : Activity, fragment: FragmentTicketOverlayMobile, binding: FragmentTicketOverlayMobileBinding, ticket : WalletCardMobileTicket, isHistoric : Boolean, sheetBinding: BottomSheetMobileorderingBinding, sheetBehavior: BottomSheetBehavior<*>,mutState: INFOBLOCKSTATE)
    {
        ticket.mtSeat?.let {
            // VIP info needs both a seat and a non-empty vipInfo string.
            if((ticket.mtSeat?.vipInfo ?: "").isNotEmpty()) {
                binding.tvVipInfo.text = ticket.mtSeat?.vipInfo
                ViewVisibilityExtensions.visibleOrGone(binding.tvVipInfo,true,true)
            }
        }

        if((ticket.mtSeat?.sector ?: "").isNotEmpty()) {
            binding.tvContentSektor.text = ticket.mtSeat?.sector
            ViewVisibilityExtensions.visibleOrGone(binding.tvContentSektor,true,true)
            ViewVisibilityExtensions.visibleOrGone(binding.tvTitleSektor,true,true)
        }

        if((ticket.mtSeat?.core ?: "").isNotEmpty()) {
            binding.tvContentKern.text = ticket.mtSeat?.core
            ViewVisibilityExtensions.visibleOrGone(binding.tvContentKern,true,true)
            ViewVisibilityExtensions.visibleOrGone(binding.tvTitleKern,true,true)
        }

        // Accreditation tickets never show a price category, even when one is set.
        if((ticket.mtPrice?.category ?: "").isNotEmpty() && ticket.mtClassification != MobileTicketClassification.ACCREDITATION) {
            binding.tvContentPreisKat.text = ticket.mtPrice?.category
            ViewVisibilityExtensions.visibleOrGone(binding.tvContentPreisKat,true,true)
            ViewVisibilityExtensions.visibleOrGone(binding.tvTitlePreisKat,true,true)
        }

        // Both conditions are needed: a non-empty competitions list and the SEASON type.
        if(ticket.mtCompetitions?.isNotEmpty() == true && ticket.mtType == MobileTicketType.SEASON) {
            binding.tvContentAbos.text = TicketMobileHelper.getAboListContent(context, ticket)
            ViewVisibilityExtensions.visibleOrGone(binding.tvContentAbos,true,true)
            ViewVisibilityExtensions.visibleOrGone(binding.tvTitleAbos,true,true)
        }

        // For accreditation tickets, the names of the security options are rendered as tags under
        // a localized title.
        if (ticket.mtClassification == MobileTicketClassification.ACCREDITATION) {

            val accData = ticket.accreditationData
                accData?.securityOptions?.let { options ->
                    if (options.isNotEmpty()) {
                        // Null entries and entries with a null name are skipped.
                        val sList = java.util.ArrayList<String>()
                        options.forEach {
                            it?.name?.let {
                                sList.add(it)
                            }
                        }
                        val title = context.resources.getString(R.string.ticket_acc_option_title)
                        binding.tvTitleOptions.text = title
                        ViewVisibilityExtensions.visibleOrGone(binding.tvTitleOptions, true, false)
                        ViewVisibilityExtensions.visibleOrGone(
                            binding.layoutAccreditationOptions,
                            true,
                            false
                        )
                        // Clears tags from an earlier call, so calling setupStaticData again does
                        // not duplicate them.
                        binding.layoutAccreditationOptions.removeAllViews()
                        TicketMobileHelper.displayAccreditationOptionTag(
                            context,
                            sList,
                            binding.layoutAccreditationOptions
                        )
                    }
                }
            ?: run {
                // Runs only when accreditationData or its securityOptions is null; an empty list
                // leaves both views unchanged, because the let returns Unit.
                ViewVisibilityExtensions.visibleOrGone(binding.tvTitleOptions,false,true)
                ViewVisibilityExtensions.visibleOrGone(binding.layoutAccreditationOptions,false,true)
            }

        }

        if(ticket.sponsorLogoUrl.isNotEmpty()) {
            var sponsorName = ticket.sponsorLogoUrl
            val weekOfYear = calendarNow[Calendar.WEEK_OF_YEAR]
            var version = when(MiasanmiaPaymentSingleton.parentApp) {
                MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> MiasanmiaPaymentSingleton.fanAppWalletConfig?.mobileTicketing?.imageVersionParameter ?: ""
                MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileTicketing?.imageVersionParameter ?: ""
                null, MiasanmiaPaymentSingleton.APPTYPE.UNKNOWN -> ""
            }

            // week of year and image version are appended as query to the banner url
            sponsorName = sponsorName + "?" + weekOfYear.toString() + version

            // Load errors go to Timber.e instead of being dropped.
            binding.ivSponsor.loadOptimizedDelayed(sponsorName, TransformationPreset.Original, loadWithGlide(Timber::e))
            binding.ivSponsor.contentDescription = "Sponsor Banner"
        }

        // The mobile-ordering sheet is set up only for the HANDICAP characteristic and only for
        // tickets that are not historic.
        ticket.ticketCategoryCharacteristic?.let {
            when(MobileOrderPCCharacteristic.safeValueOf(it)) {
                MobileOrderPCCharacteristic.HANDICAP -> {
                    if (!isHistoric) {
                        setupBottomSheet(context, fragment, binding,ticket, sheetBinding, sheetBehavior, mutState)
                    }
                }
                else -> {}
            }
        }
    }

    // The sheet logo follows the dark-mode setting. The order button is disabled and dimmed to 40%
    // when weAreOnMatchDay reports false. The sheet opens only for non-offline state, the ARENAAPP
    // host and home tickets.
    private fun setupBottomSheet(context : Activity, fragment : FragmentTicketOverlayMobile, binding: FragmentTicketOverlayMobileBinding, ticket : WalletCardMobileTicket, sheetBinding: BottomSheetMobileorderingBinding, sheetBehavior: BottomSheetBehavior<*>, mutState: INFOBLOCKSTATE) {

        val iconLogo: String?
        if (isDarkModeActive()) {
            iconLogo = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.darkMode?.mobileOrderLogo
        } else {
            iconLogo = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.liteMode?.mobileOrderLogo
        }

        iconLogo?.let {
            sheetBinding.ivSheetLogo.loadOptimizedDelayed(it, TransformationPreset.Original)
        }

        if (TicketManager.weAreOnMatchDay(context, ticket) == false) {
            sheetBinding.btnPlaceOrder.isEnabled = false
            sheetBinding.btnPlaceOrder.alpha = 0.4f
        } else {
            sheetBinding.btnPlaceOrder.isEnabled = true
            sheetBinding.btnPlaceOrder.alpha = 1f
        }

        // A tap collapses the sheet, then navigates to mobile ordering with the seat number, block
        // and row plus a fixed intentPath in the bundle.
        sheetBinding.btnPlaceOrder.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            val bundle = bundleOf().apply {
                putString("seat",ticket.mtSeat?.number)
                putString("block",ticket.mtSeat?.block)
                putString("row",ticket.mtSeat?.row)
                putString("intentPath", "/mobileordering")
            }

            fragment.findNavController().navigate(R.id.fragmentMobileOrderingStart,bundle)
        }

        // Pushes the sheet back to expanded whenever it becomes hidden, so it cannot be swiped
        // away, though it can still collapse. Each call registers one more callback on the
        // behavior.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> sheetBehavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        sheetBinding.ivSheetLogo.contentDescription = sheetBinding.tvMOTitle.text
        sheetBinding.root.contentDescription = "Overlay " + sheetBinding.btnPlaceOrder.text

        // Uses identity comparison, which for enum constants works the same as equality.
        if (mutState !== INFOBLOCKSTATE.OFFLINE && MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP && ticket.homeTicket) {
            showBottomSheet(context, binding, sheetBinding, sheetBehavior)
        }
    }

    // Branding is shown only when the arena config enables it; otherwise it is hidden. The nested
    // posts wait for the sheet view's message queue, then 800 ms more. The sheet then gets a 64 dp
    // peek height and expands. After a further 50 ms, the code checks whether tvCode is covered by
    // another view.
    private fun showBottomSheet(context : Activity, binding: FragmentTicketOverlayMobileBinding, sheetBinding: BottomSheetMobileorderingBinding, sheetBehavior: BottomSheetBehavior<*>) {
        ViewVisibilityExtensions.visibleOrGone(sheetBinding.layoutBranding,
            MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.mobileOrder?.showBranding ?: false, false)

        sheetBinding.bottomSheetMobileordering.post(Runnable {
            context.runOnUiThread({
                Handler(Looper.getMainLooper()).postDelayed({
                    sheetBehavior.setPeekHeight(convertDpToPixel(64F, context).roundToInt(), true)
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    Handler(Looper.getMainLooper()).postDelayed({
                        if(ViewVisibilityExtensions.isOverlappedByOtherView(binding.tvCode)) {
                            // Scrolls only when another view, such as the expanded sheet, now
                            // overlaps the code text.
                            scrollAndMakeQRCodeVisible(binding)
                        }
                    }, 50L)
                }, 800L)
            })
        })
    }

    // A zero delay still queues the scroll behind pending main-thread work. It then scrolls the
    // summary so the top of tvLeague sits at the top of the viewport.
    private fun scrollAndMakeQRCodeVisible(binding: FragmentTicketOverlayMobileBinding) {
        binding.scrollview.postDelayed({
            binding.scrollview.smoothScrollTo(0, binding.tvLeague.top)
        }, 0L)
    }

    // The button label and its description come from the same localized key. The button is set up
    // only when both baseUrl and the ticket seat are non-null; init3DAR runs and the early return
    // skips the hide. In every other case, including a null ticket, the run block hides the
    // button.
    fun manage3dArenaButton(baseUrl: String?, context : Activity, binding: FragmentTicketOverlayMobileBinding, ticketItem: WalletCardMobileTicket?)
    {
        val buttonText = FcbLocalization.localized("seat_3d")
        binding.btn3DArena.text = buttonText
        binding.btn3DArena.contentDescription = buttonText

        val seat = ticketItem?.mtSeat
        val isHome = ticketItem?.homeTicket ?: false

        baseUrl?.let { url ->
            seat?.let {
                init3DAR(context, binding, url, it, isHome)
                return
            }
        }.run {
            ViewVisibilityExtensions.visibleOrGone(binding.btn3DArena,false,false)
        }
    }

    // Visibility needs a home ticket and a seat that passes arena3DButtonVisible. The block is
    // URL-encoded as UTF-8, so "Block 112" becomes "Block+112", while row and number are inserted
    // as they are. The click opens MiasanmiaWebActivity with the base URL plus this query.
    private fun init3DAR(context : Activity, binding: FragmentTicketOverlayMobileBinding, baseUrl : String, seat: MobileTicketFields.Seat, isHomeTicket : Boolean)
    {
        ViewVisibilityExtensions.visibleOrGone(binding.btn3DArena,arena3DButtonVisible(seat) && isHomeTicket,false)
        val encodedBlock = URLEncoder.encode(seat.block ?: "","utf-8")
        val build = "?block=$encodedBlock&row=${seat.row}&seat=${seat.number}&source=arenaappandroid"
        binding.btn3DArena.setOnClickListener {
            context?.let { context ->
                val intent = Intent(context, MiasanmiaWebActivity::class.java)
                intent.putExtra("url", baseUrl + build)
                // A negative request code means the started activity returns no result to this
                // one.
                context.startActivityForResult(intent, -1, null)
            }
        }
    }

    // A block whose lowercase name contains "stehplatz" always qualifies, even without row or
    // number. Any other block needs both row and number. For example, block "Stehplatz Süd" with a
    // null row is visible, and block "112" with a null number is hidden.
    private fun arena3DButtonVisible(seat: MobileTicketFields.Seat) : Boolean
    {
        if (seat.block?.lowercase()?.contains("stehplatz") == true) {
            return true
        } else {
            return isStandingRoom(seat).not()
        }
    }

    private fun isStandingRoom(seat: MobileTicketFields.Seat) : Boolean
    {
        // A missing row or seat number alone counts as standing room.
        return seat.row == null || seat.number == null
    }

    // Turns the loading indicator on, then off again when the download callback fires. On failure
    // it shows a non-cancelable dialog with the localized mobile-ticket error, which only the OK
    // button closes. On success it opens the downloaded file with showMobileTicket.
    fun startDownloadMobile(activity: Activity, ticket : WalletCardMobileTicket, loadingAnimation:(Boolean) -> Unit)
    {
        loadingAnimation(true)

        // The activity must be an AppCompatActivity; any other Activity makes this cast throw.
        TicketManager.downloadMobileTicket(activity as AppCompatActivity, ticket.mtSourceId,ticket.id) { s, filepath->
            loadingAnimation(false)
            if(!s) {
                val alertDialog: MaterialDialog? = activity
                    .let { it1 -> MaterialDialog(it1) }
                alertDialog?.show {
                    title(R.string.app_name)
                    icon(R.mipmap.ic_launcher)
                    message(text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_download_mobile_error))
                    positiveButton(text = activity.getString(android.R.string.ok)) { dialogInterface ->
                        dialogInterface.dismiss()
                    }
                    cancelable(false)
                }
            }
            else
            {
                TicketManager.showMobileTicket(activity,File(filepath))
            }
        }
    }

    // Follows the same flow as startDownloadMobile but downloads the PDF, uses the PDF-specific
    // error text and hands a successful file to startPDFIntent.
    fun startDownloadPDF(activity: Activity, ticket : WalletCardMobileTicket, loadingAnimation:(Boolean) -> Unit)
    {
        loadingAnimation(true)

        // This cast has the same AppCompatActivity requirement as the mobile download.
        TicketManager.downloadMobileTicketPDF(activity as AppCompatActivity, ticket.mtSourceId,ticket.id) {s, filepath ->
            loadingAnimation(false)
            if(!s)
            {
                val alertDialog: MaterialDialog? = activity
                    .let { it1 -> MaterialDialog(it1) }
                alertDialog?.show {
                    title(R.string.app_name)
                    icon(R.mipmap.ic_launcher)
                    message(text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_download_pdf_error))
                    positiveButton(text = activity.getString(android.R.string.ok)) { dialogInterface ->
                        dialogInterface.dismiss()
                    }
                    cancelable(false)
                }
            }
            else
            {
                // The callback's filepath is used only on success and wrapped in a File for the
                // PDF viewer intent.
                TicketManager.startPDFIntent(activity,File(filepath))
            }
        }
    }

}
