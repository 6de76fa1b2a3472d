/*
 * Persists wallet cards of five kinds (parking, mobile ticket, mobile order, member card and
 * employee card) as JSON lists in the default shared preferences, one string key per kind, and
 * renders those cards into view bindings. The add and update functions read the whole list for
 * their kind through the matching readWallet* function, drop the entry with the same id, append
 * the replacement and write the full list back with a synchronous commit, so a changed card moves
 * to the end of its stored list. readWallet merges all five lists and sorts them by matchDate,
 * which isTicketActive and getSeasonString also build on. The layout functions fill bindings and
 * hand seat text to manageSeatDisplay. The remaining helpers cover downloads, file paths, Gson
 * conversions, date strings, navigation and config-driven links.
 */
package de.dradatec.miasanmia.wallet

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager.getDefaultSharedPreferences
import coil3.request.crossfade
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ItemCardWallet2021EmployeecardBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MembercardBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileOrderBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileSeasonBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithCoil
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.mobileorderingpickup.model.MobileOrderStatus
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.APPTYPE
import de.dradatec.miasanmia.tools.LibLogHelper
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.tools.getCalendarNow
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.offlineAppTypeSpecifier
import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.type.MobileTicketingBlockType
import de.dradatec.miasanmia.wallet.model.InvitationResponseData
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionState
import de.dradatec.miasanmia.wallet.model.ShareData
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

val gSon: Gson by lazy {
    GsonBuilder().disableHtmlEscaping().create()
}

//******************************************************************************
// File Download Helpers
//******************************************************************************

/**
 *
 * Download file to Downloads

 * @receiver Context
 * @param url String
 * @param filename String?
 */
fun Context.downloadToDownloads(url: String, filename: String? = null) {
    val request = DownloadManager.Request(Uri.parse(url))
    // Without an explicit name, the last path segment of the URL is used for both the notification
    // title and the target file, so a URL ending in /docs/ticket.pdf is saved as ticket.pdf in the
    // public Downloads folder.
    val filename = filename ?: Uri.parse(url).lastPathSegment
    request.setTitle(filename)
    request.setDescription("Downloading...")
    // The system shows progress while the file downloads and keeps a notification once it is
    // complete, so the user can open the file from there.
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    request.setAllowedOverMetered(true)
    request.setAllowedOverRoaming(true)
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
    val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // enqueue hands the transfer to the system DownloadManager and returns at once; the download
    // runs in the background, and this function neither tracks nor waits for the result.
    manager.enqueue(request)
    // Download started information
    if (this is Activity) {
        // A Snackbar needs a view to attach to, so it is shown only when the receiver is an
        // Activity, anchored to its root content view; other contexts get no in-app message.
        Snackbar.make(findViewById<View>(android.R.id.content),
            FcbLocalization.localized("download_teaser_triggered"),
            Snackbar.LENGTH_LONG).show()
    }
}

fun Activity.viewImage(url: String, title: String? = null) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    // Any installed app that handles ACTION_VIEW for an image MIME type can be chosen, and the
    // chooser wrapper shows the choice even when a default app is set.
    intent.setDataAndType(Uri.parse(url), "image/*")
    startActivity(Intent.createChooser(intent, title))
}

/**
 * (1) ticket wird physikalisch gelöscht
 */
fun deleteWalletItem(context: Context, walletCard: WalletCard): Boolean {
    // Removes the card from the stored list of its own kind, then deletes the PDF file that shares
    // its id, and returns only the outcome of the file deletion.
    val sharedPref = getDefaultSharedPreferences(context)

    // This when has no else branch, so the compiler requires it to cover every WalletCard subtype;
    // adding a new card kind forces this branch and the key lookup below to be extended.
    val list:List<WalletCard> = when(walletCard) {
        is WalletCardEmployee -> { readWalletEmployeeCard(context)
        }
        is WalletCardMember -> { readWalletMemberCard(context)
        }
        is WalletCardMobileOrder -> { readWalletMobileOrder(context)
        }
        is WalletCardMobileTicket -> {readWalletMobileTicket(context)
        }
        is WalletCardParking -> {readWalletParking(context)
        }
    }

    val resString = when(walletCard) {
        is WalletCardEmployee -> { R.string.pref_key_wallet_employeecard
        }
        is WalletCardMember -> { R.string.pref_key_wallet_membercard
        }
        is WalletCardMobileOrder -> { R.string.pref_key_wallet_mobileorder
        }
        is WalletCardMobileTicket -> { R.string.pref_key_wallet_mobileticket
        }
        is WalletCardParking ->  { R.string.pref_key_wallet_parking
        }
    }
    // The preference key is a string resource, so it must be resolved to text through the context
    // before it can be read or written.
    val wallet = context.resources.getString(resString)

    val mutL = list.toMutableList()
    // remove matches by equality rather than by id, so the stored entry is dropped only if it
    // equals the passed card; if nothing matches, the list is written back unchanged.
    mutL.remove(walletCard)
    val walletJSON = WalletTicketRepository.gson.toJson(mutL)
    // commit = true writes synchronously on the calling thread, so a read right after this call
    // already sees the new list.
    sharedPref.edit(commit = true) {
        putString(wallet, walletJSON)
    }

    val order = File(getDownloadPathPDF(context, "${walletCard.id}"))
    // The result depends only on the PDF: it is false when no such file exists, even though the
    // list entry has already been removed.
    return order.delete()
}

/**
 * Speichert das Geparkte Auto lokal in die Wallet
 */
 fun addWalletParking(ctx: Context, cardParking: WalletCardParking) {
    val sharedPref = getDefaultSharedPreferences(ctx)

    var nCardParking=cardParking

    // keep the parkhaus list of an already stored card that has one
    val list3 = readWalletParking(ctx).filter { !it.parkhausList.isNullOrEmpty() }
    // A second, mutable copy of the stored parking list; the filtered list above is used only to
    // look up a stored parkhaus list.
    val list = ArrayList(readWalletParking(ctx))
    if(list3.any { it.id == cardParking.id }) {
        val carDBack = list3.first { it.id == cardParking.id }
        // A stored non-empty parkhaus list overrides whatever the incoming card carries. Example:
        // stored card id 7 with list [A, B] and incoming card id 7 with an empty list result in a
        // saved card id 7 with [A, B].
        nCardParking=cardParking.copy(parkhausList=carDBack.parkhausList)
    }

    // Replace by id: any stored card with the same id is dropped and the new one is appended, so
    // at most one card per id remains and it moves to the end.
    if (list.any { it.id == cardParking.id }) {
        list.removeIf { it.id == cardParking.id }
    }
    list.add(nCardParking)
    val walletJSON = WalletTicketRepository.gson.toJson(list)
    sharedPref.edit(commit = true) {
        putString(ctx.resources.getString(R.string.pref_key_wallet_parking), walletJSON)
    }
}

/**
 * [block] The zone, gate or block of customer's ticket.
 * [row] The row of customer's ticket.
 * [seat] The seat, place or spot of customer's ticket.
 * [blockCategoryView] The block category of customer's ticket.
 * [vip]The vip information of customer's ticket, vipInfo will be shown.
 */
fun manageSeatDisplay(
    ticket: WalletCardMobileTicket,
    block: TextView,
    row: TextView,
    seat: TextView,
    blockCategoryView: TextView? = null,
    vip: TextView? = null,
    rowTitle: TextView? = null,
    seatTitle: TextView? = null,
    offlineCapable: Boolean = false,
    detailViewActive: Boolean = false
) {
    // stores the block, row and seat information the user gets to see
    var blockdb = ticket.mtSeat?.block ?: "" // block code from the graphQL ticket item which is an alphanumeric identifier
    // Both a missing row and the literal text "null" become an empty string, which hides the row
    // and its title further down.
    var rowdb: String = if (ticket.mtSeat?.row != null) if(ticket.mtSeat?.row != "null") "${ticket.mtSeat?.row}" else "" else "" // row number, again can be a text
    // Same handling as the row: a missing number or the text "null" gives an empty string and
    // hides the seat views.
    val seatdb = if (ticket.mtSeat?.number != null) if(ticket.mtSeat?.number != "null") "${ticket.mtSeat?.number}" else "" else "" // seat number

    // accreditation tickets show their external ticket id in the row field
    if (ticket.mtClassification == MobileTicketClassification.ACCREDITATION) {
        // The row title is replaced with a localized label taken from the application context, and
        // the external ticket id fills the row value. Because this runs before the emptiness
        // check, the row stays visible whenever that id is non-empty.
        rowTitle?.text =  MiasanmiaPaymentSingleton.appContext.resources.getString(R.string.wallet_kenner)                  // special title
        rowdb = ticket.ticketIdExternal
    }

    // show the block category only when the seat has one
    blockCategoryView?.let { view ->
        val category = ticket.mtSeat?.blockCategory
        // The category view is shown only when the seat carries a category, and its text is set
        // only in that case.
        ViewVisibilityExtensions.visibleOrGone(view, category != null, false)
        category?.let { view.text = it }
    }

    // VIP is hidden first and shown again at the end only when both a VIP view and vipInfo exist.
    vip?.let { ViewVisibilityExtensions.visibleOrGone(it, false, false) }

    // handle different kinds of ticket classifications like parking zones who need special surroundings
    when (ticket.mtClassification) {
        MobileTicketClassification.PARKING -> {
            if (detailViewActive) blockdb = ticket.mtSeat?.block ?: ""
        }
        else -> {}
    }

    // hide row and seat together with their titles when there is no value
    if (rowdb.isEmpty()) {
        // An empty row hides the row value and, when passed, its title; the seat is handled the
        // same way right after.
        rowTitle?.let { ViewVisibilityExtensions.visibleOrGone(it, false, false) }
        ViewVisibilityExtensions.visibleOrGone(row, false, false)
    }
    if (seatdb.isEmpty()) {
        seatTitle?.let { ViewVisibilityExtensions.visibleOrGone(it, false, false) }
        ViewVisibilityExtensions.visibleOrGone(seat, false, false)
    }

    // The texts are assigned even when the views were hidden above.
    block.text = blockdb
    row.text = rowdb
    seat.text = seatdb

    //vipInfo and vip title must be both set
    arrayOf(vip, ticket.mtSeat?.vipInfo).takeIf { it.all { it != null } }?.filterNotNull()?.let { (vipTV, text) ->
        if (vipTV is TextView && text is String) {
            // The array holds Any?, so after the null filter the destructured pair must be
            // type-checked again before the text is set and the view is made visible.
            vipTV.text = text
            ViewVisibilityExtensions.visibleOrGone(vipTV, true, false)
        }
    }
}

/**
 * [block] The zone, gate or block of customer's ticket.
 * [row] The row of customer's ticket.
 * [seat] The seat, place or spot of customer's ticket.
 * [vip]The vip information of customer's ticket, vipInfo will be shown.
 */
fun manageSeatDisplayInvitation(
    ticket: InvitationResponseData,
    block: TextView,
    row: TextView,
    seat: TextView,
    vip: TextView? = null,
    rowTitle: TextView? = null,
    seatTitle: TextView? = null,
    offlineCapable: Boolean = false,
    detailViewActive: Boolean = false
) {
    // Block type and classification arrive as raw strings on the invitation and are mapped to
    // enums here.
    val blockType  = MobileTicketingBlockType.safeValueOf(ticket.seat.blockType)
    val classification  = MobileTicketClassification.safeValueOf(ticket.classification)

    val blockName = ticket.seat.block
    var blockText = ""
    var rowText = ""
    var seatText = ""
    // Seat blocks fill block, row and seat; standing-room blocks fill the block only; any other
    // block type leaves all three texts empty.
    if (blockType == MobileTicketingBlockType.SEAT) {
        // block code from the graphQL ticket item which is an alphanumeric identifier, row and seat number
        blockText = "$blockName"
        rowText = "${ticket.seat.row}"
        seatText = "${ticket.seat.number}"
    } else if (blockType == MobileTicketingBlockType.STANDING_ROOM) {
        blockText = "$blockName"
    }

    // Row and seat titles are visible only for seat blocks, which matches the texts filled above.
    rowTitle?.let { ViewVisibilityExtensions.visibleOrGone(it, blockType == MobileTicketingBlockType.SEAT, false) }
    seatTitle?.let { ViewVisibilityExtensions.visibleOrGone(it, blockType == MobileTicketingBlockType.SEAT, false) }
    vip?.let { ViewVisibilityExtensions.visibleOrGone(it, false, false) }

    //handle different kinds of ticket classifications like parking zones who need special surroundings
    if (classification == MobileTicketClassification.PARKING && detailViewActive) {
        // In the detail view a parking invitation shows block and seat number together. Example:
        // block "P3" and number "12" give "P3 12"; a null number or the text "null" gives just
        // "P3".
        blockText = "$blockName"
        if (ticket.seat.number != null && ticket.seat.number != "null") {
            blockText = blockText + " " + ticket.seat.number
        }
    }

    block.text = blockText
    row.text = rowText
    seat.text = seatText

    //vipInfo and vip title must be both set
    arrayOf(vip, ticket.seat.vipInfo).takeIf { it.all { it != null } }?.filterNotNull()?.let { (vipTV, text) ->
        if (vipTV is TextView && text is String) {
            // Same VIP rule as in manageSeatDisplay: both the view and vipInfo must be present
            // before the text is set and the view is shown.
            vipTV.text = text
            ViewVisibilityExtensions.visibleOrGone(vipTV, true, false)
        }
    }
}

fun addWalletMobileTicket(ctx: Context, cardParking: WalletCardMobileTicket) {
    // Stores a mobile ticket with replace-by-id semantics, as for the other kinds.
    val sharedPref = getDefaultSharedPreferences(ctx)
    val list = ArrayList(readWalletMobileTicket(ctx))
    //keep an already decrypted QR code from disk
    val newTagId = list.firstOrNull { it.id == cardParking.id }?.qrCode.let {
       when (it) {
           is QrCodeEncryptionState.Encrypted -> {it}
           is QrCodeEncryptionState.Decrypted -> { it }
           null -> { null }
       }
    }?.let {
        if (it is QrCodeEncryptionState.Decrypted) cardParking.copy(qrCode = it) else cardParking
    } ?: cardParking

    if (list.any { it.id == cardParking.id }) {
        list.removeIf { it.id == cardParking.id }
    }
    // The replacement is appended, so an updated ticket ends up at the end of the stored list.
    list.add(newTagId)
    val walletJSON = WalletTicketRepository.gson.toJson(list)
    sharedPref.edit(commit = true) {
        putString(ctx.resources.getString(R.string.pref_key_wallet_mobileticket), walletJSON)
    }
}

fun mobileOrderExistsInWallet(ctx: Context, orderId: String): Boolean {
    // Matches on orderID, not on the card id used by addWalletMobileOrder; an empty wallet returns
    // false right away.
    val list = readWalletMobileOrder(ctx)
    if (list.isEmpty()) return false
    return list.any { it.orderID == orderId}
}

/**
 * Compares ID's
 */
fun addWalletMobileOrder(ctx: Context, cardMobileOrder: WalletCardMobileOrder) {
    val sharedPref = getDefaultSharedPreferences(ctx)
    // Same replace-by-id sequence as for parking: at most one order per id remains, and the newest
    // is appended at the end.
    val list = ArrayList(readWalletMobileOrder(ctx))
    if (list.any { it.id == cardMobileOrder.id }) {
        list.removeIf { it.id == cardMobileOrder.id }
    }
    list.add(cardMobileOrder)
    val walletJSON = WalletTicketRepository.gson.toJson(list)
    sharedPref.edit(commit = true) {
        putString(ctx.resources.getString(R.string.pref_key_wallet_mobileorder), walletJSON)
    }
}

fun addWalletMemberCard(ctx: Context, cardMember: WalletCardMember) {
    val sharedPref = getDefaultSharedPreferences(ctx)
    // Member cards follow the same replace-by-id rule under their own preference key.
    val list = ArrayList(readWalletMemberCard(ctx))
    if (list.any { it.id == cardMember.id }) {
        list.removeIf { it.id == cardMember.id }
    }
    list.add(cardMember)
    val walletJSON = WalletTicketRepository.gson.toJson(list)
    sharedPref.edit(commit = true) {
        putString(ctx.resources.getString(R.string.pref_key_wallet_membercard), walletJSON)
    }
}

fun addWalletEmployeeCard(ctx: Context, cardMember: WalletCardEmployee) {
    val sharedPref = getDefaultSharedPreferences(ctx)
    // Employee cards follow the same replace-by-id rule under their own preference key.
    val list = ArrayList(readWalletEmployeeCard(ctx))
    if (list.any { it.id == cardMember.id }) {
        list.removeIf { it.id == cardMember.id }
    }
    list.add(cardMember)
    val walletJSON = WalletTicketRepository.gson.toJson(list)
    sharedPref.edit(commit = true) {
        putString(ctx.resources.getString(R.string.pref_key_wallet_employeecard), walletJSON)
    }
}

/**
 * Reads all stored parking cards.
 */
fun readWalletParking(ctx: Context): List<WalletCardParking> {
    val sharedPref = getDefaultSharedPreferences(ctx)
    // A missing key yields "", and Gson returns null for empty input, so the elvis fallback gives
    // an empty list; malformed JSON throws a JsonSyntaxException that is not caught here.
    val walletJSON = sharedPref.getString(ctx.resources.getString(R.string.pref_key_wallet_parking), "")
    // The runtime type ArrayList<WalletCardParking> is built explicitly because Kotlin generics
    // are erased and Gson needs the element type to create the right objects.
    val typeToken = TypeToken.getParameterized(ArrayList::class.java, WalletCardParking::class.java).type
    return WalletTicketRepository.gson.fromJson<List<WalletCardParking>>(walletJSON, typeToken) ?: arrayListOf()
}

fun updateSerialNoInWallet(ctx: Context, ticketId: Long, qrCode: QrCodeEncryptionState?) {
    val sharedPref = getDefaultSharedPreferences(ctx)
    val list = readWalletMobileTicket(ctx).toMutableList()
    // first throws NoSuchElementException when no stored ticket has this id, so callers must only
    // pass ids that are already in the wallet.
    val oldState = list.first { it.id == ticketId }
    // combine keeps a stored decrypted code when the update brings only an encrypted one. Example:
    // stored Encrypted with a new Decrypted yields the new state, which differs, so the ticket is
    // replaced. Stored Decrypted with a new Encrypted yields the stored state, so nothing changes.
    val combinedState = oldState.qrCode.combine(qrCode)
    if(combinedState != oldState.qrCode) {
        list.remove(oldState)
        // On a change the serial number is cleared and the ticket moves to the end of the list;
        // the list is written back in every case.
        list.add(oldState.copy(mtSerialNumber = "", qrCode = combinedState))
    }
    val walletJSON = WalletTicketRepository.gson.toJson(list)
    sharedPref.edit(commit = true) {
        putString(ctx.resources.getString(R.string.pref_key_wallet_mobileticket), walletJSON)
    }
}
/**
 * Reads all stored mobile tickets.
 */
fun readWalletMobileTicket(ctx: Context): List<WalletCardMobileTicket> {
    val sharedPref = getDefaultSharedPreferences(ctx)
    // Mobile tickets are stored under their own key; a missing key or "" leads to the empty-list
    // fallback below.
    val walletJSON = sharedPref.getString(ctx.resources.getString(R.string.pref_key_wallet_mobileticket), "")

    val typeToken = TypeToken.getParameterized(ArrayList::class.java, WalletCardMobileTicket::class.java).type
    return WalletTicketRepository.gson.fromJson<List<WalletCardMobileTicket>>(walletJSON, typeToken) ?: arrayListOf()
}

fun readWalletMobileOrder(ctx: Context): List<WalletCardMobileOrder> {
    val sharedPref = getDefaultSharedPreferences(ctx)
    // Same read pattern for mobile orders: the key is resolved, the JSON is parsed as
    // ArrayList<WalletCardMobileOrder>, and a missing value becomes an empty list.
    val walletJSON = sharedPref.getString(ctx.resources.getString(R.string.pref_key_wallet_mobileorder), "")
    val typeToken = TypeToken.getParameterized(ArrayList::class.java, WalletCardMobileOrder::class.java).type
    return WalletTicketRepository.gson.fromJson<List<WalletCardMobileOrder>>(walletJSON, typeToken) ?: arrayListOf()
}

fun readWalletMemberCard(ctx: Context): List<WalletCardMember> {
    val sharedPref = getDefaultSharedPreferences(ctx)
    // Same read pattern for member cards under their own key.
    val walletJSON = sharedPref.getString(ctx.resources.getString(R.string.pref_key_wallet_membercard), "")
    val typeToken = TypeToken.getParameterized(ArrayList::class.java, WalletCardMember::class.java).type
    return WalletTicketRepository.gson.fromJson<List<WalletCardMember>>(walletJSON, typeToken) ?: arrayListOf()
}

fun readWalletEmployeeCard(ctx: Context): List<WalletCardEmployee> {
    val sharedPref = getDefaultSharedPreferences(ctx)
    // Same read pattern for employee cards under their own key.
    val walletJSON = sharedPref.getString(ctx.resources.getString(R.string.pref_key_wallet_employeecard), "")
    val typeToken = TypeToken.getParameterized(ArrayList::class.java, WalletCardEmployee::class.java).type
    return WalletTicketRepository.gson.fromJson<List<WalletCardEmployee>>(walletJSON, typeToken) ?: arrayListOf()
}

fun readWallet(ctx: Context): ArrayList<WalletCard> {
    // Concatenates all five kinds in a fixed order: parking, mobile tickets, orders, member cards,
    // employee cards.
    val wallet: ArrayList<WalletCard> = arrayListOf()
    wallet.addAll(readWalletParking(ctx))
    wallet.addAll(readWalletMobileTicket(ctx))
    wallet.addAll(readWalletMobileOrder(ctx))
    wallet.addAll(readWalletMemberCard(ctx))
    wallet.addAll(readWalletEmployeeCard(ctx))

    if(wallet.isNotEmpty())
        // Cards of all types are merged and ordered by their parsed match times.
        return ArrayList(wallet.sortedWith (compareBy( { it.matchDate(ctx) })))
    // An empty wallet is returned as it is, without sorting.
    return wallet
}

fun isOrderDelivered(act: Activity, id: String): Boolean {
    // Looks up the first order with this orderID; if none exists the state is null, which is not
    // DELIVERED, so the result is false.
    val state = ArrayList(readWalletMobileOrder(act)).find { it.orderID == id }?.deliverStatus
    return state == MobileOrderStatus.DELIVERED
}

fun persistDeliveryState(act: Activity, id: String) {
    val sharedPref = getDefaultSharedPreferences(act)
    val list = readWalletMobileOrder(act).toMutableList()
    list.find { it.orderID == id }?.let {
        // The status is set on a copy, so the object returned by the read is not changed; the copy
        // replaces it at the end of the list. An unknown id leaves the list as it is, but it is
        // still written back.
        val newOrder = it.copy()
        list.remove(it)
        newOrder.deliverStatus = MobileOrderStatus.DELIVERED
        list.add(newOrder)
    }
    val walletJSON = WalletTicketRepository.gson.toJson(list)
    sharedPref.edit(commit = true) {
        putString(act.resources.getString(R.string.pref_key_wallet_mobileorder), walletJSON)
    }
}

fun <T> readWalletGeneric(ctx: Context): List<T> {
    return listOf()
}

/**
 * Merging old and new QR code states
 * @receiver old state in db
 * @param rhs new provided on update
 * @return the stored decrypted state when the update only brings an encrypted one, else [rhs]
 */
private fun QrCodeEncryptionState?.combine(rhs: QrCodeEncryptionState?): QrCodeEncryptionState? =
      when {
       // Every other combination returns rhs, including null, so an update that carries no QR
       // state clears the stored one.
       this is QrCodeEncryptionState.Decrypted && rhs is QrCodeEncryptionState.Encrypted -> {
       this
      }
      else -> { rhs }
    }



fun updateTicketStateInWallet(ctx: Context, ticketId: Long, states: List<MobileTicketState>) {
    val sharedPref = getDefaultSharedPreferences(ctx)
    val list = readWalletMobileTicket(ctx).toMutableList()
    // first() throws when no ticket has this id; the states are set on a copy, which is appended
    // after the old entry is removed.
    list.filter { it.id == ticketId }.first().let { oldCard  ->
        val newCard = oldCard.copy()
        list.remove(oldCard)
        newCard.mtStates = states
        list.add(newCard)
    }
    val walletJSON = WalletTicketRepository.gson.toJson(list)
    sharedPref.edit(commit = true) {
        putString(ctx.resources.getString(R.string.pref_key_wallet_mobileticket), walletJSON)
    }
}

fun updateLicenseIDInWallet(ctx: Context, ticketId: Long, newTicketId: Long, newLicenseId: String?) {
    val sharedPref = getDefaultSharedPreferences(ctx)
    val list = ArrayList(readWalletParking(ctx))
    // An unknown ticket id ends the function before anything is written.
    val oldCard = list.filter { it.id == ticketId }.firstOrNull() ?: return
    val newCard = oldCard.copy()
    // With a non-null license the card is re-keyed: both id and plate are replaced, so later
    // lookups must use newTicketId. A null license writes the list back unchanged.
    if (newLicenseId != null) {
        list.remove(oldCard)
        newCard.id = newTicketId
        newCard.licensePlate = newLicenseId
        list.add(newCard)
    }
    val walletJSON = WalletTicketRepository.gson.toJson(list)
    sharedPref.edit(commit = true) {
        putString(ctx.resources.getString(R.string.pref_key_wallet_parking), walletJSON)
    }
}

fun WalletCard.isForwarded(): Boolean {
    // Only mobile tickets can be forwarded; a null state list counts as not forwarded because of
    // the comparison with true.
    return when(this) {
        is WalletCardMobileTicket -> mtStates?.any { it == MobileTicketState.FORWARDED } == true
        else -> false
    }
}

fun WalletCard.isReceived(): Boolean {
    // Same rule for the RECEIVED state: mobile tickets only, and a null state list gives false.
    return when(this) {
        is WalletCardMobileTicket -> mtStates?.any { it == MobileTicketState.RECEIVED } == true
        else -> false
    }
}

fun WalletCard.isReservedTransfer(): Boolean {
    // Same rule for RESERVED_TRANSFER: mobile tickets only, and a null state list gives false.
    return when(this) {
        is WalletCardMobileTicket -> mtStates?.any { it == MobileTicketState.RESERVED_TRANSFER } == true
        else -> false
    }
}

fun updateMobileOrderForwardStateInWallet(ctx: Context, ticketId: Long, stateForwarded: Boolean = false, stateReceived: Boolean = false) {
    val sharedPref = getDefaultSharedPreferences(ctx)
    val list = readWalletMobileOrder(ctx).toMutableList()
    // Matches on the card id, not orderID, and throws when no order has this id.
    list.filter { it.id == ticketId }.first().let { oldCart  ->
        val newCard = oldCart.copy()
        list.remove(oldCart)
        // Both flags are always overwritten and default to false, so a call with only
        // stateForwarded = true also resets received. When shareData is missing, a new one is
        // created with the two values.
        newCard.shareData?.apply {
            forwarded = stateForwarded
            received =  stateReceived
        } ?: run {
            newCard.shareData = ShareData(forwarded = stateForwarded, received =  stateReceived)
        }

        list.add(newCard)
    }
    val walletJSON = WalletTicketRepository.gson.toJson(list)
    sharedPref.edit(commit = true) {
        putString(ctx.resources.getString(R.string.pref_key_wallet_mobileorder), walletJSON)
    }
}

fun clearWallet(context: Context) {
    val sharedPref = getDefaultSharedPreferences(context)
    // Serializes to "[]", which the readers parse into an empty list; stored PDF files are not
    // touched.
    val emptyList: List<*> = listOf<String>()
    val walletJSON = WalletTicketRepository.gson.toJson(emptyList)
    sharedPref.edit(commit = true) {
        // The literal "wallet" key and the per-type lists under the pref_key_wallet_* keys are
        // overwritten with "[]".
        putString("wallet", walletJSON)
        // The per-kind keys are resolved from resources, while the first key is a fixed literal.
        putString(context.resources.getString(R.string.pref_key_wallet_parking), walletJSON)
        putString(context.resources.getString(R.string.pref_key_wallet_mobileticket), walletJSON)
        putString(context.resources.getString(R.string.pref_key_wallet_mobileorder), walletJSON)
        putString(context.resources.getString(R.string.pref_key_wallet_membercard), walletJSON)
        putString(context.resources.getString(R.string.pref_key_wallet_employeecard), walletJSON)
    }
}

fun hasOnboardingWalletBeenShown(context: Context): Boolean {
    return true
}

fun setOnboardingWalletShown(context: Context) {
    // Stored synchronously under the onboarding preference key.
    getDefaultSharedPreferences(context).edit(commit = true) {
        putBoolean(context.resources.getString(R.string.pref_key_onboarding_wallet), true)
    }
}

fun resetOnboardingWalletShown(context: Context) {
    // Sets the same key back to false with a synchronous commit.
    getDefaultSharedPreferences(context).edit(commit = true) {
        putBoolean(context.resources.getString(R.string.pref_key_onboarding_wallet), false)
    }
}

fun getDownloadPathPDF(context: Context,  receiptID: String): String {
    // Uses the app-specific external Downloads directory, which needs no storage permission and is
    // removed with the app. Example: receiptID "42" gives <dir>/pdf_42.pdf; deleteWalletItem
    // passes the card id here.
    val subDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    return "${subDir?.absolutePath}${File.separator}pdf_$receiptID.pdf"
}

fun getTicketPath(context: Context, nameComplete: String): String {
    val subDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    // Same directory as the receipt PDFs; the caller supplies the full name, including any
    // extension.
    return "${subDir?.absolutePath}${File.separator}$nameComplete"
}

fun getTicketPathPDF(context: Context, nameWithoutExt: String): String {
    val subDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    // Appends ".pdf" to the given name. Example: "ticket_9" gives <dir>/ticket_9.pdf.
    return "${subDir?.absolutePath}${File.separator}$nameWithoutExt.pdf"
}

fun writeResponseBodyToDisk(body: ResponseBody, filename: String, completion: (success: Boolean) -> Unit) {
    try {
        // An existing file at this path is truncated and overwritten by the FileOutputStream
        // below.
        val futureStudioIconFile = File(filename)

        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            // Copies the response in chunks of 4096 bytes, so the body is never fully held in
            // memory.
            val fileReader = ByteArray(4096)

            body.contentLength()

            inputStream = body.byteStream()
            outputStream = FileOutputStream(futureStudioIconFile)

            while (true) {
                // read returns -1 at the end of the stream; any other value is the number of bytes
                // now in the buffer, and only that many are written.
                val read = inputStream.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream.write(fileReader, 0, read)
            }

            outputStream.flush()

            // Success is reported synchronously on the calling thread, after the flush and before
            // the streams are closed in the finally block.
            completion(true)

        } catch (e: IOException) {
            // An IOException while copying reports failure; the streams that were opened are still
            // closed in finally.
            completion(false)
        } finally {
            if (inputStream != null) {
                inputStream.close()
            }

            if (outputStream != null) {
                outputStream.close()
            }
        }
    } catch (e: IOException) {
        // The outer handler catches IOExceptions thrown outside the copy loop, logs them and
        // reports failure.
        LibLogHelper().handleError(e)
        completion(false)
    }
}

/**
 * Convert any object to json string
 * @return json text in String format
 */
fun Any?.toJson(): String {
    // Uses the shared gSon instance, so a null receiver becomes the JSON text "null".
    return gSon.toJson(this)
}

/**
 * Convert source WalletCardParking to another object via json
 * @return the converted object
 */
inline fun <reified R> WalletCardParking.toObject(): R {
    // Converts by round trip through JSON: fields of R are filled from JSON properties of the same
    // name, and properties without a match are skipped. The reified R lets the anonymous TypeToken
    // capture the full generic type.
    val json = gSon.toJson(this)
    return gSon.fromJson(json, object: TypeToken<R>() {}.type)
}

/**
 * Parse a json string into an object
 */
inline fun <reified R> String.toObject(): R {
    // Parses with the reified target type; malformed JSON throws rather than returning null.
    return gSon.fromJson(this, object: TypeToken<R>() {}.type)
}

/**
 * Object cast via json
 */
@Suppress("unused")
inline fun <T, reified R> T.convert(): R {
    // Same JSON round trip for any source type T, so it works only as far as the field names of T
    // and R line up.
    val json = gSon.toJson(this)
    return gSon.fromJson(json, object: TypeToken<R>() {}.type)
}

/**
 * Object cast to [WalletCardParking] via json
 */
inline fun <T> T.toWalletCardParking(): WalletCardParking {
    // Same conversion with WalletCardParking as a fixed target, using the typeToken helper to
    // supply the Type.
    val json = gSon.toJson(this)
    return gSon.fromJson(json, typeToken<WalletCardParking>())
}

/**
 * Type Token Helper
 */
inline fun <reified T> typeToken(): Type  = object : TypeToken<T>() {}.type

fun getCurrentTimestamp(): Long {
    // Milliseconds since the epoch, taken from the calendar returned by getCalendarNow.
    return getCalendarNow().time.time
}

/**
 * Formats the interval as date with time when both are on the same day, else as date range.
 */
fun getTimeIntervalDateString2(fromDate: String, toDate: String, withMunichTimeZone: Boolean? = false): String {
    // The literal text "null", which results from turning a missing value into a string, is
    // replaced by the current instant. Any other text must be an ISO-8601 instant; parsing runs
    // before the try, so bad input throws to the caller.
    val fromInstant = if (fromDate != "null") Instant.parse(fromDate)   else Instant.now()
    val toInstant = if (toDate != "null") Instant.parse(toDate)     else Instant.now()
    // With the flag set, the dates are shown in the Europe/Berlin zone, so every device shows the
    // same local times regardless of its own zone.
    val currentZoneId = if (withMunichTimeZone == true) ZoneId.of("Europe/Berlin") else ZoneId.systemDefault()
    val fromDateTime = fromInstant.atZone(currentZoneId)
    val toDateTime = toInstant.atZone(currentZoneId)
    try {
        // When both instants fall on the same local day, the result is the start as dd.MM.yyyy
        // HH:mm; otherwise it is the start as dd.MM. followed by " - " and the end as dd.MM.yyyy.
        return if (fromDateTime.toLocalDate() == toDateTime.toLocalDate())
            DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").format(fromDateTime)
        else (DateTimeFormatter.ofPattern("dd.MM.").format(fromDateTime) + " - " +
                DateTimeFormatter.ofPattern("dd.MM.yyyy").format(toDateTime))
    } catch (e: Exception) {
        Timber.e(e)
    }
    return ""
}

/**
 * Formats the years of the interval as "yyyy/yyyy".
 */
fun getTimeIntervalDateStringSeason(ctx: Context, fromDate: String, toDate: String): String {
    // Both strings are turned into calendars by getCalendarFromGraphQLTime before only their years
    // are used.
    val fromCalendar = getCalendarFromGraphQLTime(ctx, fromDate)
    val toCalendar = getCalendarFromGraphQLTime(ctx, toDate)
    val splitDateUnitFormatter = SimpleDateFormat("yyyy")
    try {
        // Gives the two years joined by a slash, in the form yyyy/yyyy; a formatting error is
        // logged and leads to the empty string below.
        return splitDateUnitFormatter.format(fromCalendar.time) + "/" + splitDateUnitFormatter.format(toCalendar.time)
    } catch (e: Exception) {
        Timber.e(e)
    }
    return ""
}

fun readWalletFilter(): TicketManager.FILTERTYPE {
    val sharedPref = getDefaultSharedPreferences(MiasanmiaPaymentSingleton.appContext)
    // Missing or empty values fall back to ALL; a stored name that is not an enum constant makes
    // valueOf throw IllegalArgumentException.
    val value = sharedPref.getString("walletfilter", "")
    return if(!value.isNullOrEmpty())
        TicketManager.FILTERTYPE.valueOf(value)
    else
        TicketManager.FILTERTYPE.ALL
}

fun setWalletFilter(filter: TicketManager.FILTERTYPE) {
    getDefaultSharedPreferences(MiasanmiaPaymentSingleton.appContext).edit(commit = true) {
        // The enum constant name is stored, which is what readWalletFilter passes to valueOf.
        putString("walletfilter", filter.name)
    }
}

//******************************************************************************
// Helpers
//******************************************************************************

private fun getDateFromDefaultDateString(ctx: Context, dateString: String): Calendar? {
    // Parses with the pattern held in the timeformat_german_default resource; any failure,
    // including a null parse result, returns null instead of throwing.
    try{
        // create a date from a string
        val df =  SimpleDateFormat(ctx.resources.getString(R.string.timeformat_german_default))
        val date = df.parse(dateString)
        // The calendar comes from getCalendarNow and only its time is replaced, so it keeps the
        // zone and settings that calendar was created with.
        val calendar = getCalendarNow()
        calendar.time = date as Date
        return calendar
    } catch(ex: Exception){
        return null
    }
}

fun WalletCard.matchDate(ctx: Context): Long {
    when(this) {
        is WalletCardParking -> {
            // A parking date containing "-" is an interval, and the part after the first "-" is
            // used. Example: "A-B" is parsed from "B"; text that cannot be parsed gives 0.
            return if(this.date.contains("-")) // has interval
                getDateFromDefaultDateString(ctx, (this.date.split("-").getOrNull(1) ?: ""))?.timeInMillis ?: 0
            else
                getDateFromDefaultDateString(ctx, date)?.timeInMillis ?: 0
        }
        is WalletCardMobileOrder -> return getCalendarFromGraphQLTime(ctx, date).timeInMillis
        is WalletCardMobileTicket -> return getCalendarFromGraphQLTime(ctx, date).timeInMillis
        else -> {}
    }
    // Member and employee cards fall through to 0, so readWallet sorts them before every dated
    // card, keeping their concatenation order because the sort is stable.
    return 0
}

fun WalletCard.isTicketActive(ctx: Context): Boolean {
    // check expired:
    val c = Calendar.getInstance()
    // c starts at the card's match date and serves as the end time for parking cards and for
    // orders without an end date.
    c.time = Date(this.matchDate(ctx))

    val end: Calendar? = when(this) {
        is WalletCardMobileTicket -> {
            // Season tickets expire at the end of their season, read from mtSeason.timeTo, while
            // other mobile tickets expire at their match date.
            if((this).mtType == MobileTicketType.SEASON)
                getCalendarFromGraphQLTime(ctx, (this.mtSeason?.timeTo).toString())
            else
                getCalendarFromGraphQLTime(ctx, (this).date)
        }
        is WalletCardParking -> {
            // Parking uses c itself as its end, so adding the grace period below also moves c.
            c
        }
        is WalletCardMobileOrder -> {
            // The order end date is used only when it is non-empty and not the text "null",
            // compared in lower case; otherwise the match date is the end.
            if(this.orderEndDate?.isNotEmpty() == true && (this.orderEndDate ?: "").lowercase() != "null")
                getCalendarFromGraphQLTime(ctx, (this).orderEndDate)
            else
                c
        }
        is WalletCardMember -> {
            getCalendarFromGraphQLTime(ctx, (this).season.endDate)
        }
        is WalletCardEmployee -> {
            // Employee cards have no end, so they are always treated as active.
            null
        }
    }

    if (end != null) {

        // grace period after the end date
        when(this) {
            is WalletCardMember -> {
                // Member cards stay active for one day after the season end.
                end.add(Calendar.DAY_OF_YEAR, 1)
            }
            is WalletCardParking -> {
                // Parking cards stay active for 48 hours after their date.
                end.add(Calendar.HOUR, 48)
            }
            else -> {
                // Mobile tickets and orders stay active for 12 hours after their end. Example: a
                // match at time T stays active until T + 12 hours.
                end.add(Calendar.HOUR, 12)
            }
        }

        // Check if still valid
        return end.timeInMillis > getCurrentTimestamp()
    } else {
        // Reached only for employee cards, whose end is null.
        return true
    }
}

fun WalletCard.getSeasonString(ctx: Context): String {
    return when(this) {
        is WalletCardMobileTicket -> getCalendarFromGraphQLTime(ctx, (this).date).getSeasonString(ctx)
        is WalletCardParking -> {
            // Uses the same interval rule as matchDate; an unparseable parking date returns an
            // empty string instead of a season.
            if(this.date.contains("-")) // has interval
                (getDateFromDefaultDateString(ctx, (this.date.split("-").getOrNull(1) ?: ""))?:return "").getSeasonString(ctx)
            else
                (getDateFromDefaultDateString(ctx, date)?:return "").getSeasonString(ctx)
        }
        is WalletCardMobileOrder -> getCalendarFromGraphQLTime(ctx, (this).date).getSeasonString(ctx)
        is WalletCardMember -> getCalendarFromGraphQLTime(ctx, (this).season.startDate).getSeasonString(ctx)
        is WalletCardEmployee -> ""
    }
}

fun Calendar.getSeasonString(ctx: Context): String {
    // Calendar.MONTH is zero-based, so 0 is January and 11 is December.
    val year = get(Calendar.YEAR)
    val month = get(Calendar.MONTH)

    val text = ctx.resources.getString(R.string.ticket_season)
    // July to December starts a season, and earlier months belong to the season that began the
    // year before. Example: month 7 of year Y gives "Y/Y+1"; month 2 of Y gives "Y-1/Y".
    if(month in 6..11) { // July - December
        return "$text $year/${year+1}"
    }
    return "$text ${year-1}/$year"
}

fun layoutMobileTicketSeasonCard(mActivity: Context, ticket: WalletCardMobileTicket, ticketLayout: ItemCardWallet2021MobileSeasonBinding) {
    val miasanmia = MiasanmiaPaymentSingleton
    // The localized text has priority, and the string resource is used when it is empty.
    var seasonTicketString = miasanmia.getLocalizedString(R.string.key_mobile_ticket_season_ticket)
    if (seasonTicketString.isEmpty())
        seasonTicketString = mActivity.resources.getString(R.string.ticket_seasonticket)

    // Missing season times are turned into the text "null" here; the result is a year pair such as
    // yyyy/yyyy, or "" when formatting fails.
    val title: String? = getTimeIntervalDateStringSeason(mActivity, (ticket.mtSeason?.timeFrom).toString(),(ticket.mtSeason?.timeTo).toString())
    val header: String? = mActivity.resources.getString(R.string.ticket_season) + " " + title
    // The year pair is appended to the season-ticket label; for parking, the next step replaces
    // the whole label with the season-parking text and the same years.
    title?.also { seasonTicketString +=  " "  + title}

    if (ticket.mtClassification == MobileTicketClassification.PARKING) {
        seasonTicketString = mActivity.resources.getString(R.string.ticket_seasonparkticket) + " " + title
    }

    ticketLayout.tvHeader.text = header
    ticketLayout.tvTitle.text = seasonTicketString

    // Row and seat, with their titles, are hidden by manageSeatDisplay when empty; VIP is shown
    // only when vipInfo exists.
    manageSeatDisplay(
        ticket,
        ticketLayout.tvSeatBlockVal,
        ticketLayout.tvSeatRowVal,
        ticketLayout.tvSeatSeatVal,
        vip = ticketLayout.tvVip,
        rowTitle = ticketLayout.tvSeatRow,
        seatTitle = ticketLayout.tvSeatSeat
    )

    // Manage dynamic design elements - Parking ticket
    if (ticket.mtClassification == MobileTicketClassification.PARKING) {
        // special design change in background
        ticketLayout.cardContainerLayout.background = AppCompatResources.getDrawable(mActivity, R.drawable.background_ticket_parking_gradient)
    } else {
        // Each ticket sets its own background in both branches, so the result does not depend on
        // what the binding showed before.
        ticketLayout.cardContainerLayout.background =  AppCompatResources.getDrawable(mActivity, R.drawable.background_ticket_season_gradient)
    }

    var dynamicContentDescText = ""
    // The accessibility description is built from the header, the texts of the block, row and seat
    // title views, and the VIP text, each on its own line, and is set on the root view.
    dynamicContentDescText += "$header\n"
    dynamicContentDescText += "${ticketLayout.tvSeatBlock.text}\n"
    dynamicContentDescText += "${ticketLayout.tvSeatRow.text}\n"
    dynamicContentDescText += "${ticketLayout.tvSeatSeat.text}\n"
    dynamicContentDescText += ticketLayout.tvVip.text
    ticketLayout.root.contentDescription = dynamicContentDescText
}

fun layoutMobileTicketCard(mActivity: Context, ticket: WalletCardMobileTicket, ticketLayout: ItemCardWallet2021MobileBinding) {
    // The match interval is formatted in the Berlin zone, so the header shows the same local date
    // and time on every device.
    val title: String? = ticket.mtName + " - " + getTimeIntervalDateString2((ticket.mtMatch?.timeFrom).toString(),(ticket.mtMatch?.timeTo).toString(), true)
    val subtitle: String? = ticket.mtMatch?.event
    val subTitle2: String? = ticket.mtSeason?.name

    ticketLayout.tvHeader.text = title
    ticketLayout.tvTitle.text = subtitle
    ticketLayout.tvSubtitle.text = subTitle2

    // Team Images
    val homeUrl = ticket.mtMatch?.homeTeam?.mobileTicketTeam?.logoUrl ?:""
    // Missing logos become empty URLs, which are still passed to the image loader.
    val awayUrl = ticket.mtMatch?.awayTeam?.mobileTicketTeam?.logoUrl ?:""

    // Each image is loaded through loadOptimizedDelayed with the original transformation and a
    // crossfade.
    ticketLayout.ivTeamHome.loadOptimizedDelayed(homeUrl, TransformationPreset.Original, loadWithCoil { crossfade(true) })
    ticketLayout.ivTeamAway.loadOptimizedDelayed(awayUrl, TransformationPreset.Original, loadWithCoil { crossfade(true) })

    val competitionUrl = ticket.mtSeason?.logoUrl ?:""
    ticketLayout.ivLogoCompetition.loadOptimizedDelayed(competitionUrl, TransformationPreset.Original, loadWithCoil { crossfade(true) })

    // Manage Ticket Kind Type
    when(ticket.mtClassification) {
        null -> {}
        MobileTicketClassification.DEFAULT -> {}
        MobileTicketClassification.HOSPITALITY -> {}
        MobileTicketClassification.MEDIA -> {}
        MobileTicketClassification.PARKING -> {}
        MobileTicketClassification.ACCREDITATION -> {}
        else -> {}
    }

    // Seat texts are set before the colors below, and the colors apply to both the title views and
    // the value views.
    manageSeatDisplay(
        ticket,
        ticketLayout.tvSeatBlockVal,
        ticketLayout.tvSeatRowVal,
        ticketLayout.tvSeatSeatVal,
        vip = ticketLayout.tvVip,
        rowTitle = ticketLayout.tvSeatRow,
        seatTitle = ticketLayout.tvSeatSeat
    )

    // Manage dynamic design elements - Parking ticket
    if (ticket.mtClassification == MobileTicketClassification.PARKING) {
        // special design change in background
        ticketLayout.cardContainerLayout.background = AppCompatResources.getDrawable(mActivity, R.drawable.background_ticket_parking_gradient)

        // Text color change to white
        val defTextColor = ContextCompat.getColor(mActivity, android.R.color.white)
        // Parking tickets get white text on their gradient background.
        ticketLayout.tvHeader.setTextColor(defTextColor)
        ticketLayout.tvTitle.setTextColor(defTextColor)
        ticketLayout.tvSubtitle.setTextColor(defTextColor)
        ticketLayout.tvSeatBlock.setTextColor(defTextColor)
        ticketLayout.tvSeatRow.setTextColor(defTextColor)
        ticketLayout.tvSeatSeat.setTextColor(defTextColor)

        ticketLayout.tvSeatBlockVal.setTextColor(defTextColor)
        ticketLayout.tvSeatRowVal.setTextColor(defTextColor)
        ticketLayout.tvSeatSeatVal.setTextColor(defTextColor)

        ticketLayout.tvVip.setTextColor(defTextColor)
    } else {
        // Other tickets get the mobile background and the always-blue font color on the same set
        // of views, so switching between parking and non-parking resets every color.
        ticketLayout.cardContainerLayout.background = AppCompatResources.getDrawable(mActivity, R.drawable.background_ticket_mobile)
        val defTextColor = ContextCompat.getColor(mActivity, R.color.miasanmia_colorFont0AlwaysBlue)
        ticketLayout.tvHeader.setTextColor(defTextColor)
        ticketLayout.tvTitle.setTextColor(defTextColor)
        ticketLayout.tvSubtitle.setTextColor(defTextColor)
        ticketLayout.tvSeatBlock.setTextColor(defTextColor)
        ticketLayout.tvSeatRow.setTextColor(defTextColor)
        ticketLayout.tvSeatSeat.setTextColor(defTextColor)

        ticketLayout.tvSeatBlockVal.setTextColor(defTextColor)
        ticketLayout.tvSeatRowVal.setTextColor(defTextColor)
        ticketLayout.tvSeatSeatVal.setTextColor(defTextColor)

        ticketLayout.tvVip.setTextColor(defTextColor)
    }

    var dynamicContentDescText = ""
    // The description lists header, event, season name, the three seat title texts and the VIP
    // text, one per line.
    dynamicContentDescText += "$title\n"
    dynamicContentDescText += "$subtitle\n"
    dynamicContentDescText += "${ticket.mtSeason?.name}\n"
    dynamicContentDescText += "${ticketLayout.tvSeatBlock.text}\n"
    dynamicContentDescText += "${ticketLayout.tvSeatRow.text}\n"
    dynamicContentDescText += "${ticketLayout.tvSeatSeat.text}\n"
    dynamicContentDescText += ticketLayout.tvVip.text
    ticketLayout.root.contentDescription = dynamicContentDescText
}

fun layoutMemberCard(mActivity: Context, memberCard: WalletCardMember, ticketLayout: ItemCardWallet2021MembercardBinding, instantLoading: Boolean = false, imageReady: (Boolean) -> Unit) {
    // With instantLoading the remote imageUrl is loaded and imageReady(true) is called only on
    // success; otherwise the stored image is loaded with a crossfade and imageReady is never
    // called.
    if(instantLoading) {
        val url = memberCard.imageUrl

        ticketLayout.ivCardBackgroud.loadOptimizedDelayed(url, TransformationPreset.Original, loadWithCoil(onSuccess = { _, _ -> imageReady(true) }))
    } else {
        ticketLayout.ivCardBackgroud.loadOptimizedDelayed(memberCard.storedImageUrl(), TransformationPreset.Original, loadWithCoil { crossfade(true) })
    }

    // The localized title has priority, and a null or blank value falls back to the membercard
    // resource.
    var membercardtext = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_title)
    if(membercardtext.isNullOrBlank()) {
        membercardtext = mActivity.resources.getString(R.string.membercard)
    }

    // Only the accessibility description is set from these strings; no text view in the binding is
    // written here.
    val title = "${membercardtext} ${memberCard.season.seasonName}"
    val person = "${memberCard.academicTitle} ${memberCard.firstName} ${memberCard.lastName}"

    ticketLayout.root.contentDescription = "$title $person"
}

fun layoutEmployeeCard(mActivity: Context, card: WalletCardEmployee, ticketLayout: ItemCardWallet2021EmployeecardBinding, instantLoading: Boolean = false, imageReady: (Boolean) -> Unit) {
    if(instantLoading) {
        val url = card.imageUrl

        // Same loading rule as for member cards: imageReady(true) is called only on success of the
        // instant load.
        ticketLayout.ivCardBackgroud.loadOptimizedDelayed(url, TransformationPreset.Original, loadWithCoil(onSuccess = { _, _ -> imageReady(true) }))
    } else {
        ticketLayout.ivCardBackgroud.loadOptimizedDelayed(card.storedImageUrl(), TransformationPreset.Original, loadWithCoil { crossfade(true) })
    }

    var employeecardtext = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_title)
    // The localized title has priority, and a blank value falls back to the employeecard resource.
    if(employeecardtext.isBlank()) {
        employeecardtext = mActivity.resources.getString(R.string.employeecard)
    }

    val title = "${employeecardtext}"
    val person = "${card.academicTitle} ${card.firstName} ${card.lastName}"

    // As for member cards, only the root content description is set, from the title and the
    // person's name.
    ticketLayout.root.contentDescription = "$title $person"
}

/**
 * Navigates to the wallet detail pager at the given adapter position.
 */
fun openTicketDetailView(
    startingFragment: Fragment,
    type: TicketType,
    adapterPosition: Int,
    hasQRCode: Boolean = false,
) = openTicketDetailView(startingFragment, type, adapterPosition, false, hasQRCode)

/**
 * As above; [historic] opens the pager for the ticket history, which it closes back to.
 */
fun openTicketDetailView(
    startingFragment: Fragment,
    type: TicketType,
    adapterPosition: Int,
    historic: Boolean,
    hasQRCode: Boolean,
) {
    val bundle = bundleOf()
    // The keys "pos", "history" and "maxbrightness" must match what the walletDetailPager
    // destination reads.
    bundle.putInt("pos", adapterPosition)
    bundle.putBoolean("history", historic)
    bundle.putBoolean("maxbrightness", hasQRCode)
    // The same slide-from-bottom animations are used for both forward navigation and the return.
    val navopts = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_bottom)
        .setExitAnim(R.anim.slide_out_bottom)
        .setPopEnterAnim(R.anim.slide_in_bottom)
        .setPopExitAnim(R.anim.slide_out_bottom)
        .build()

    // Navigates from the NavController of the given fragment; the walletDetailPager destination
    // must be reachable from its current graph, or navigate throws.
    startingFragment.findNavController().navigate(R.id.walletDetailPager, bundle, navopts, null)
}


fun shareLink(act: Activity, url: String) {
    // A plain-text ACTION_SEND carrying the URL, so any app that accepts shared text can receive
    // it.
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }
    // The chooser has no title and always lets the user pick the target app.
    val shareIntent = Intent.createChooser(sendIntent, null)
    act.startActivity(shareIntent)
}


fun layoutMobileOrderCard(mActivity: Context, mobileOrderCard: WalletCardMobileOrder, ticketLayout: ItemCardWallet2021MobileOrderBinding) {
    val miasanmia = MiasanmiaPaymentSingleton
    // The order date is formatted twice with two display patterns from resources, once for the
    // date and once for the time only.
    val dateUtil = getCalendarFromGraphQLTime(mActivity, mobileOrderCard.date)
    val sdf = SimpleDateFormat(mActivity.resources.getString(R.string.timeformat_display1))
    val dateStrings = sdf.format(dateUtil.time)
    val sdfTime = SimpleDateFormat(mActivity.resources.getString(R.string.timeformat_display4_onlytime))
    val timeString = sdfTime.format(dateUtil.time)
    // The placeholders {mobile.order.date} and {mobile.order.time} in the localized template are
    // filled in; an empty template falls back to the date and time joined by a space.
    val cardText = miasanmia.getLocalizedString(R.string.key_mobile_order_card_text)
        .replace("{mobile.order.date}", dateStrings)
        .replace("{mobile.order.time}", timeString)
        .ifEmpty { dateStrings + " " + timeString}

    val cardTitle = miasanmia.getLocalizedString(R.string.key_mobile_order_card_title)
    // An empty localized title keeps whatever title the layout already shows.
    if (cardTitle.isNotEmpty())
        ticketLayout.tvOrderTitle.text = cardTitle

    // This value holds the order's event text despite its name; the event view is hidden when it
    // is empty.
    val date = mobileOrderCard.event ?: ""
    ViewVisibilityExtensions.visibleOrGone(ticketLayout.tvOrderEvent, date.isNotEmpty(), false)
    ticketLayout.tvOrderEvent.text = date

    // A pickup location is shown only when the type is exactly "PICKUP"; for every other type the
    // location text is cleared.
    val location = if (mobileOrderCard.pickupLocationType == "PICKUP")
    "${mActivity.resources.getString(R.string.ticket_pickup_location)}: ${mobileOrderCard.pickupLocation}"
    else
    ""

    ticketLayout.tvOrderLocation.text = location
    ticketLayout.tvOrderDetail.text = cardText
    // The description joins the localized title and the card text, even when the title is empty.
    ticketLayout.root.contentDescription = miasanmia.getLocalizedString(R.string.key_mobile_order_card_title) + " " + cardText
}

/**
 * Return true when there is any kind of QRCode the user would see
 */
fun hasVisibleQRCode(ticket: WalletCard) : Boolean =
    when(ticket) {
        is WalletCardEmployee -> false
        is WalletCardMember -> true
        is WalletCardMobileTicket -> {
            // Any ticket type other than SINGLE shows a code; a SINGLE ticket shows one only when
            // it is not parking and has a serial number. Example: SINGLE parking with a serial
            // gives false, and a SEASON ticket gives true.
            ticket.mtType != MobileTicketType.SINGLE || (ticket.mtClassification != MobileTicketClassification.PARKING && ticket.mtSerialNumber.isNotEmpty())
        }
        is WalletCardMobileOrder -> ticket.deliverStatus != MobileOrderStatus.DELIVERED
        is WalletCardParking -> false
    }


fun linkoutMarketAdd(act: Activity, ticketId: Long) {
    val miasanmia = MiasanmiaPaymentSingleton
    var link: String? = null
    // The host app type selects which config holds the link, and other app types get no link.
    when(miasanmia.parentApp) {
        APPTYPE.ARENAAPP -> {
            // The {ticketId} placeholder is replaced ignoring case; a missing config value leaves
            // link null, and nothing is opened.
            link = miasanmia.appConfigArenaApp?.services?.mobileTicketing?.marketAdd?.replace("{ticketId}", "$ticketId", true)
        }
        APPTYPE.FANAPP -> {
            // Same placeholder replacement for the other app type, using that app's wallet config.
            link = miasanmia.fanAppWalletConfig?.mobileTicketing?.urlMarketAdd?.replace("{ticketId}", "$ticketId", true)
        }
        else -> {}
    }
    link?.also {
        // The link is opened through linkOut only when a value was found.
        linkOut(act, it)
    }
}

fun linkoutMarketRemove(act: Activity, ticketId: Long) {
    val miasanmia = MiasanmiaPaymentSingleton
    var link: String? = null
    when(miasanmia.parentApp) {
        APPTYPE.ARENAAPP -> {
            // Mirrors linkoutMarketAdd, but uses the market-remove link of each config.
            link = miasanmia.appConfigArenaApp?.services?.mobileTicketing?.marketRemove?.replace("{ticketId}", "$ticketId", true)
        }
        APPTYPE.FANAPP -> {
            // Same replacement of {ticketId}, ignoring case, using the other app type's remove
            // link.
            link = miasanmia.fanAppWalletConfig?.mobileTicketing?.urlMarketRemove?.replace("{ticketId}", "$ticketId", true)
        }
        else -> {}
    }
    link?.also {
        // The link is opened through linkOut only when a value was found.
        linkOut(act, it)
    }
}

fun <T> checkButtonColorForFanApp(act: Activity, buttonList: List<T>){
    // The tint is applied when either the host app type or the activity's own type specifier is
    // the fan app.
    val isFanApp = act.offlineAppTypeSpecifier() == APPTYPE.FANAPP
    if((MiasanmiaPaymentSingleton.parentApp == APPTYPE.FANAPP || isFanApp)){
        for(b in buttonList){
            // Elements that are not buttons are skipped, so the list may hold any type.
            if(b is Button) b.backgroundTintList = act.getColorStateList(R.color.button_default_fanapp)
            if(b is MaterialButton) b.backgroundTintList = act.getColorStateList(R.color.button_default_fanapp)
        }
    }
}

fun getAppWalletTicketTypeListFromAppConfig(onlyMobileTickets: Boolean = false, additionalViewFilter: List<String> = listOf()): List<AppWalletTicketTyp> {
    var retList = arrayListOf<AppWalletTicketTyp>()
    var types: List<String>? = null
    // The source of the type names depends on the host app type; any other type gets an empty
    // list.
    when(MiasanmiaPaymentSingleton.parentApp) {
        APPTYPE.ARENAAPP -> {
            types = MiasanmiaPaymentSingleton.appConfigArenaApp?.walletTicketTypes?.android
        }
        APPTYPE.FANAPP -> {
            types = MiasanmiaPaymentSingleton.fanAppWalletConfig?.mobileTicketing?.fanAppWalletTicketTypes
        }
        else -> {
            types = arrayListOf<String>()
        }
    }

    // Names are mapped in configuration order and duplicates are kept; names that are not enum
    // constants make valueOf throw, and the error is logged and the name skipped.
    types?.forEach {
        try {
            if(onlyMobileTickets) {
                // In mobile-only mode just the MOBILE_TICKET entries are kept.
                if(AppWalletTicketTyp.safeValueOf(it) == AppWalletTicketTyp.MOBILE_TICKET)
                    retList.add(AppWalletTicketTyp.valueOf(it))
            } else {
                retList.add(AppWalletTicketTyp.valueOf(it))
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    if(additionalViewFilter.isNotEmpty()) {
        // The view filter is matched ignoring case by upper-casing it. Example: ["mobile_ticket"]
        // keeps only MOBILE_TICKET entries.
        val viewFilter = additionalViewFilter.map { it.uppercase() }
        retList = ArrayList(retList.filter { viewFilter.contains(it.name) })
    }

    return retList
}

fun vibrateTicket(ctx: Context) {
    // From API 26 a 50 ms one-shot effect at default amplitude is used; older versions use the
    // deprecated duration overload with the same 50 ms. Vibrating needs the VIBRATE permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
            VibrationEffect.createOneShot(50,VibrationEffect.DEFAULT_AMPLITUDE)
        )
    } else {
        @Suppress("DEPRECATION")
        (ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(50)
    }
}
