/*
 * Builds, orders and acts on the cards of a local wallet: parking tickets, mobile tickets, mobile
 * food orders, member cards and employee cards. Server responses (a GraphQL wallet query, REST
 * invitation and pickup payloads, anonymous order responses) are mapped into WalletCard subclasses
 * by the assemble and map functions. Stored cards are read back through readTicketsFromDevice,
 * which first migrates legacy parking tickets and then regroups the list with sortWalletList.
 * Dates travel as strings on each card and are turned into Date values by getDateFromTicketDate,
 * which every ordering and position search here depends on. The remaining functions confirm and
 * delete cards through a dialog, run download jobs through WorkManager and report their output
 * path, and open the downloaded files in other apps.
 */
package de.dradatec.miasanmia.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.afollestad.materialdialogs.MaterialDialog
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.extensions.toStringOrEmpty
import de.dradatec.miasanmia.mobileorderingpickup.model.AnonymousOrderResponse
import de.dradatec.miasanmia.mobileorderingpickup.model.MobileOrderStatus
import de.dradatec.miasanmia.payment.MOPickupLane
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.WebUtils
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.tools.getCalendarNow
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.type.MobileOrderPCCharacteristic
import de.dradatec.miasanmia.type.MobileTicketAction
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketCompetition
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.type.MobileTicketingBlockType
import de.dradatec.miasanmia.wallet.download.DownloadMobileOrderAnonymousPDFWorker
import de.dradatec.miasanmia.wallet.download.DownloadMobileOrderPDFWorker
import de.dradatec.miasanmia.wallet.download.DownloadTicketPDFWorker
import de.dradatec.miasanmia.wallet.download.DownloadTicketWorker
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFields
import de.dradatec.miasanmia.wallet.fragment.MobileTicketTeam
import de.dradatec.miasanmia.wallet.model.AnonymousSession
import de.dradatec.miasanmia.wallet.model.Decrypted
import de.dradatec.miasanmia.wallet.model.Encrypted
import de.dradatec.miasanmia.wallet.model.InvitationResponseData
import de.dradatec.miasanmia.wallet.model.MemberCardSeason
import de.dradatec.miasanmia.wallet.model.Nonce
import de.dradatec.miasanmia.wallet.model.OrderItem
import de.dradatec.miasanmia.wallet.model.OrderSubItem
import de.dradatec.miasanmia.wallet.model.QrCodeEncryptionState
import de.dradatec.miasanmia.wallet.model.ShareData
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.model.WalletPickUpReceive
import de.dradatec.miasanmia.wallet.model.storeImage
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Holds no fields of its own; every call reads storage or the app context afresh, so call order
 * only matters where one function writes storage that another reads back.
 */
object TicketManager {

    /**
     * Reads the wallet data from the local storage on the device
     *
     * @param sortByDate if true data will get sorted by date
     */
    fun readTicketsFromDevice(
        ctx: Context,
        sortByDate: Boolean = false
    ): MutableList<WalletCard> {
        // Sorting here is ascending by parsed ticket date, and unparseable dates become Date(0),
        // which moves those cards to the front. When sortByDate is false the stored order is kept.
        var basicBillingsList: List<WalletCard> =
            if (sortByDate) {
                readWallet(ctx).sortedBy { getDateFromTicketDate(it.date) }
            } else {
                readWallet(ctx)
            }

        // legacy parking tickets trigger the migration
        for (walletCard in basicBillingsList) {
            // One legacy parking card, meaning one with a positive legacyReceiptNo, is enough to
            // migrate the whole wallet. migration1 rewrites every stored card, so the loop stops
            // at the first hit.
            if (walletCard is WalletCardParking && walletCard.legacyReceiptNo > 0) {
                // migrate
                migration1(ctx)
                // The list is read again because the cards held in memory predate the rewrite.
                // This re-read is always date sorted, even when sortByDate was false.
                basicBillingsList = readWallet(ctx).sortedBy { getDateFromTicketDate(it.date) }
                break
            }
        }

        // Whichever path was taken, the result passes through sortWalletList, so callers never get
        // the plain stored or date-sorted order.
        return sortWalletList(basicBillingsList)
    }


    /**
     * Sorts the wallet cards:
     *
     * - Open mobile orders first
     * - Season tickets inserted by their start date
     * - Forwarded single tickets and completed orders at the end
     */
    @Suppress("ComplexMethod")
    private fun sortWalletList(list: List<WalletCard>): MutableList<WalletCard> {
        // Works on a copy, so the input list is left untouched. Cards are pulled into four groups,
        // removed from the copy and put back at fixed places. Every other card keeps its relative
        // order.
        val sortedList: MutableList<WalletCard> = ArrayList(list)

        val sortingListPast = ArrayList<WalletCard>()
        val sortingListMTSeason = ArrayList<WalletCard>()
        val sortingListMOOrderToAccept = ArrayList<WalletCard>()
        val sortingListMOOrderPast = ArrayList<WalletCard>()

        // separate different tickets
        sortedList.forEach { walletCard ->
            when {
                // Single mobile tickets that are neither FORWARDED nor RESERVED_TRANSFER are not
                // grouped and keep their date position, as do parking, member and employee cards.
                // A null mtStates counts as neither state.
                walletCard is WalletCardMobileTicket &&
                    walletCard.mtType == MobileTicketType.SINGLE -> {
                    if (walletCard.mtStates?.contains(MobileTicketState.FORWARDED) == true ||
                        walletCard.mtStates?.contains(MobileTicketState.RESERVED_TRANSFER) == true
                    ) {
                        // order forwarded ticket to top of history
                        sortingListPast.add(walletCard)
                    }
                }
                walletCard is WalletCardMobileTicket && walletCard.mtType == MobileTicketType.SEASON -> {
                    sortingListMTSeason.add(walletCard)
                }
                // A mobile order whose deliverStatus access throws is treated as still open, so it
                // is shown at the top rather than among completed orders.
                walletCard is WalletCardMobileOrder -> {
                    try {
                        when (walletCard.deliverStatus.completed) {
                            true -> {
                                // pickup done
                                sortingListMOOrderPast.add(walletCard)
                            }
                            false -> {
                                // order to accept, order ready for pickup
                                sortingListMOOrderToAccept.add(walletCard)
                            }
                        }
                    } catch (exception: Exception) {
                        // legacy mobile order
                        sortingListMOOrderToAccept.add(walletCard)
                        Timber.e("Mobile Order: ${walletCard.id} has no deliverStatus")
                    }
                }
            }
        }

        // remove grouped elements
        sortingListMOOrderPast.forEach { walletCard ->
            sortedList.remove(walletCard)
        }
        // All groups are taken out before anything is inserted. The season position search below
        // therefore sees only the ungrouped cards plus the open orders already placed at the head.
        sortingListMOOrderToAccept.forEach { walletCard ->
            sortedList.remove(walletCard)
        }
        sortingListPast.forEach { walletCard ->
            sortedList.remove(walletCard)
        }
        // Open orders are then inserted one by one at index 0, which reverses their group order:
        // orders [A, B] end up as [B, A] at the head of the list.
        sortingListMTSeason.forEach { walletCard ->
            sortedList.remove(walletCard)
        }

        // now reorganize the list
        sortingListMOOrderToAccept.forEach { walletCard ->
            sortedList.add(0, walletCard)
        }

        // Each season ticket is placed by its start. When its tickets list is non-empty that is
        // the match timeFrom of the first entry, otherwise the season's timeFrom. A missing value
        // turns into the string "null", which no format parses, so getDateFromTicketDate returns
        // Date(0) for it.
        sortingListMTSeason.forEach { walletCard ->
            val mt = walletCard as? WalletCardMobileTicket
            val tickets = mt?.tickets

            val validFrom = if (mt != null && tickets != null) {
                if (tickets.isNotEmpty()) {
                    tickets.getOrNull(0)?.match?.timeFrom.toString()
                } else {
                    mt.mtSeason?.timeFrom.toString()
                }
            } else {
                mt?.mtSeason?.timeFrom.toString()
            }

            // The position is searched in the list as it stands, including season tickets already
            // inserted by this loop and the open orders at the head. getPositionInListForDate
            // never returns null, so the let block always inserts.
            getPositionInListForDate(
                getDateFromTicketDate(validFrom),
                sortedList
            )?.let { postOne ->
                sortedList.add(postOne, walletCard)
            }
        }

        // Forwarded or transfer-reserved single tickets are appended after all other cards,
        // followed by completed orders, each group in the order it had in the input.
        sortedList.addAll(sortingListPast)
        sortedList.addAll(sortingListMOOrderPast)

        return sortedList
    }

    /**
     * Finds the insert position for the given date in a list of
     * wallet cards, sorted by date
     */
    private fun getPositionInListForDate(
        date: Date,
        list: MutableList<WalletCard>
    ): Int? {
        // the position is the first entry whose date is later
        // than one day before the given date, else the end of the list
        val diffTime = 86400000
        // diffTime is one day in milliseconds (86400000), so dateOne is the given date minus one
        // day. A card counts as later once its date is strictly after that moment.
        val dateOne: Long = date.time - diffTime
        list.forEachIndexed { index, walletCard ->
            val dateTwoParsed = getDateFromTicketDate(walletCard.date)
            // Example: a date of 10 Aug 00:00 gives a threshold of 9 Aug 00:00. In a list dated [1
            // Aug, 9 Aug 12:00, 20 Aug] the first positive difference is at index 1, so the new
            // card goes before the 9 Aug entry. The scan assumes date order and stops at the first
            // match.
            val dateTwo: Long = dateTwoParsed.time - dateOne

            if (0 < dateTwo) {
                return index
            }
        }
        // When no card is later than the threshold, including when the list is empty, the new card
        // goes at the end.
        return list.size
    }

    /**
     * Migrates legacy parking tickets
     * into the current data model
     */
    @Suppress("MagicNumber")
    private fun migration1(ctx: Context) {
        // All cards are read into memory and sorted by date before clearWallet empties the store.
        // They are then written back one by one in that date order.
        val mutableList = readWallet(ctx).sortedBy { getDateFromTicketDate(it.date) }.toMutableList()
        // delete old tickets
        clearWallet(ctx)
        // now fill store again with mutated tickets

        mutableList.forEach { card ->
            // clearWallet also emptied the other card types, so they are written back unchanged.
            when (card) {
                is WalletCardMobileTicket -> addWalletMobileTicket(ctx, card)
                is WalletCardMobileOrder -> addWalletMobileOrder(ctx, card)
                is WalletCardMember -> addWalletMemberCard(ctx, card)
                is WalletCardEmployee -> addWalletEmployeeCard(ctx, card)
                // in new model parking tickets with acquired anonymous receipt has to get new variables set
                is WalletCardParking -> if (card.legacyReceiptNo > 0) {
                    // The legacy values move into the current fields and the legacy fields are
                    // reset to 0, 0.0 and "". legacyReceiptNo is then no longer positive, so
                    // readTicketsFromDevice does not start the migration again for this card. The
                    // old receipt number becomes the card id.
                    card.amount = card.legacyPrice
                    card.legacyPrice = 0.0
                    card.id = card.legacyReceiptNo
                    card.legacyReceiptNo = 0
                    card.fullName = card.legacyGame
                    card.legacyGame = ""
                    card.type = TicketType.PARKING
                    card.anonymousAcquired = true
                    addWalletParking(ctx, card)
                } else {
                    // Parking cards without a legacy receipt number are written back unchanged.
                    addWalletParking(ctx, card)
                }
            }
        }
    }

    /**
     * In filterTickets, each value except ALL keeps the cards whose type equals the TicketType of
     * the same name.
     */
    enum class FILTERTYPE {
        ALL, PARKING, MOBILE, MOBILEORDER, MEMBERCARD, EMPLOYEECARD
    }

    /**
     * Filter tickets from wallet (eg. for Mobileticket (all data types))
     * @param act: The Activity
     * @param filter: The filter keyword (e.g. Mobileticket)
     * @return Filtered tickets
     */
    fun filterTickets(act: Activity, filter: FILTERTYPE): MutableList<WalletCard> {
        // Every branch reads storage again with date sorting and the full regrouping of
        // readTicketsFromDevice, then keeps the matching cards in that order. Any filter call can
        // therefore trigger the legacy migration.
        when (filter) {
            FILTERTYPE.ALL -> {
                return readTicketsFromDevice(act, true)
            }
            FILTERTYPE.MOBILE -> {
                return readTicketsFromDevice(act, true).filter {
                    it.type == TicketType.MOBILE
                }.toMutableList()
            }
            FILTERTYPE.PARKING -> {
                return readTicketsFromDevice(act, true).filter {
                    it.type == TicketType.PARKING
                }.toMutableList()
            }
            FILTERTYPE.MOBILEORDER -> {
                return readTicketsFromDevice(act, true).filter {
                    it.type == TicketType.MOBILEORDER
                }.toMutableList()
            }
            FILTERTYPE.MEMBERCARD -> {
                return readTicketsFromDevice(act, true).filter {
                    it.type == TicketType.MEMBERCARD
                }.toMutableList()
            }
            FILTERTYPE.EMPLOYEECARD -> {
                return readTicketsFromDevice(act, true).filter {
                    it.type == TicketType.EMPLOYEECARD
                }.toMutableList()
            }
        }
    }

    /**
     * Parse date from ticket item
     *
     * @param dateTicket: The date of the ticket
     */

    fun getDateFromTicketDate(dateTicket: String): Date {
        // Three formatters are tried in order: the graphql4 resource pattern, then the graphql3
        // pattern, then dd.MM.yyyy. New SimpleDateFormat instances are created on each call and
        // use the default locale and time zone.
        val oldFormat = SimpleDateFormat("dd.MM.yyyy")
        // The two resource patterns are read through the app context held by
        // MiasanmiaPaymentSingleton, which is why the function takes no context argument.
        val context = MiasanmiaPaymentSingleton.appContext
        @SuppressLint("SimpleDateFormat")
        val formatter: DateFormat =
            SimpleDateFormat(context.resources.getString(R.string.timeformat_graphql4)) // Calendar Format
        @SuppressLint("SimpleDateFormat")
        val altFormatter: DateFormat =
            SimpleDateFormat(context.resources.getString(R.string.timeformat_graphql3)) // Calendar Format

        var relevantTimeStr = dateTicket

        // A date range containing ".-" is cut to the part after it, so only the end date is
        // parsed. For example, "12.08.-14.08.2023" becomes "14.08.2023", which the dd.MM.yyyy
        // fallback accepts. A ".-" at index 0 is not cut because the test is > 0.
        var startAdd = dateTicket.indexOf(".-", 0, false)

        if (startAdd > 0) {
            startAdd += 2
            relevantTimeStr = dateTicket.substring(startAdd, dateTicket.length)
        }

        // A null parser result is replaced by the current time. Text that no formatter accepts
        // ends as Date(0), which sorts before every real date.
        return try {
            formatter.parse(relevantTimeStr) ?: Date()
        } catch (e: Exception) {
            try {
                altFormatter.parse(relevantTimeStr) ?: Date()
            } catch (e: Exception) {
                try {
                    oldFormat.parse(relevantTimeStr) ?: Date()
                } catch (e: Exception) {
                    Date(0) // very old...
                }
            }
        }
    }

    /**
     * True when the match start falls on today's day of year in the same year. A missing match
     * passes the text "null" to getCalendarFromGraphQLTime.
     */
    fun weAreOnMatchDay(ctx: Context, ticket: WalletCardMobileTicket): Boolean {
        val parsedDate = getCalendarNow()
        parsedDate.time = getDayFromDate(ctx, ticket.mtMatch?.timeFrom.toString())
        return getCalendarNow().get(Calendar.DAY_OF_YEAR) == parsedDate.get(Calendar.DAY_OF_YEAR) &&
            getCalendarNow().get(Calendar.YEAR) == parsedDate.get(Calendar.YEAR)
    }

    /**
     * Clears the time fields before returning the date. weAreOnMatchDay compares only day of year
     * and year.
     */
    private fun getDayFromDate(ctx: Context, date: String): Date {
        val calendar = getCalendarFromGraphQLTime(ctx, date)
        calendar.set(Calendar.HOUR, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * Maps each non-null entry of the GraphQL wallet response to at most one card, chosen by its
     * lowercased __typename. Entries with an unhandled type, a missing type block or the guest of
     * honour classification add nothing, so the result can be shorter than the response.
     */
    @Suppress("LongMethod")
    fun assembleTicketList(data: Wallet2023Query.Data?): MutableList<WalletCard> {
        val result: MutableList<WalletCard> = mutableListOf()
        // The QR priority is fetched once, blocking the calling thread until the suspend call
        // returns. It then applies to every mobile ticket in this response.
        val priority = runBlocking { assembleTicketListPriority() }
        data?.wallet?.let {
            for (wallet in it.filterNotNull()) {
                var ticket: WalletCard? = null
                val type = TicketType.saveValueFromType(wallet.__typename.lowercase(Locale.ROOT))
                when (type) {
                    TicketType.PARKING -> {
                        // The parking currency is always set to "€"; the amount is taken as given.
                        ticket = wallet.onParkingTicket?.let { parkingTicket ->
                            WalletCardParking(
                                id = parkingTicket.id.toLong(),
                                type = TicketType.PARKING,
                                amount = parkingTicket.betrag,
                                fullName = parkingTicket.spieltag.name,
                                date = parkingTicket.spieltag.nameDatum,
                                teams = parkingTicket.spieltag.nameMannschaften,
                                season = parkingTicket.spieltag.nameSaison,
                                matchDay = parkingTicket.spieltag.nameSpieltagNummer,
                                competition = parkingTicket.spieltag.nameWettbewerb,
                                licensePlate = parkingTicket.kfz.kennzeichen,
                                currency = "€"
                            )
                        }
                    }
                    TicketType.MOBILE -> {
                        val mobileTicketFields: MobileTicketFields? = wallet.onMobileTicket?.mobileTicketFields
                        // homeTicket is true only for a home location whose lowercased name is
                        // exactly "allianz arena". A null anywhere along the chain gives false.
                        val isAllianz = (
                            mobileTicketFields?.location?.mobileTicketLocation?.home == true &&
                                mobileTicketFields.location.mobileTicketLocation.name?.lowercase(Locale.ROOT) == "allianz arena"
                            )

                        // An encrypted state needs snCrypt, nonce and a timestamp that
                        // parseAsOffsetDateTime accepts. If any of them is missing the result is
                        // null.
                        fun getEncryptedQrCodeEncryptionState(): QrCodeEncryptionState? {
                            val encryptionData = mobileTicketFields?.encryptionData ?: return null
                            val snCrypt = encryptionData.snCrypt ?: return null
                            val nonce = encryptionData.nonce ?: return null
                            val timestamp = encryptionData.timestamp.toString().parseAsOffsetDateTime() ?: return null

                            return QrCodeEncryptionState.Encrypted(
                                Encrypted(snCrypt),
                                Nonce(nonce),
                                timestamp
                            )
                        }

                        // A decrypted state is built from the plain serial number, and only when
                        // that number is non-empty.
                        fun getDecryptedQrCodeEncryptionState(): QrCodeEncryptionState? {
                            val serialNumber = mobileTicketFields?.serialNumber
                            if (serialNumber?.isNotEmpty() == true)
                                return QrCodeEncryptionState.Decrypted(
                                    Decrypted(serialNumber)
                                )
                            return null
                        }

                        // With Deactivated the encrypted state comes first and the serial number
                        // is the fallback; with Activated the order is reversed. When neither can
                        // be built, qrCode is null.
                        fun getQrCodeEncryptionState(): QrCodeEncryptionState? = when (priority) {
                            ActivationState.Deactivated -> getEncryptedQrCodeEncryptionState() ?: getDecryptedQrCodeEncryptionState()
                            ActivationState.Activated -> getDecryptedQrCodeEncryptionState() ?: getEncryptedQrCodeEncryptionState()
                        }

                        // Single tickets are dated by match start and season tickets by season
                        // end. A null value becomes the string "null", and other types get "".
                        // sortWalletList later moves season tickets to their start date.
                        val date = when (mobileTicketFields?.type) {
                            MobileTicketType.SINGLE -> {
                                mobileTicketFields.match?.timeFrom.toString()
                            }
                            MobileTicketType.SEASON -> {
                                mobileTicketFields.season?.timeTo.toString()
                            }
                            else -> ""
                        }

                        // ticketId is converted with toLong and no fallback, so it has to be
                        // numeric here.
                        ticket = mobileTicketFields?.let {
                            WalletCardMobileTicket(
                                id = it.ticketId.toLong(),
                                type = TicketType.MOBILE,
                                date = date,
                                mtactions = it.actions,
                                mtClassification = it.classification,
                                mtCompetitions = it.competitions,
                                mtMatch = it.match,
                                mtName = it.name ?: "",
                                mtPrice = it.price,
                                mtReceiver = it.receiver,
                                mtSeason = it.season,
                                mtSeat = it.seat,
                                mtSerialNumber = it.serialNumber ?: "",
                                mtSourceId = it.sourceId,
                                mtStates = it.states,
                                mtType = it.type,
                                sponsorLogoUrl = it.sponsorLogoUrl ?: "",
                                ticketCategoryCharacteristic = it.price?.categoryCharacteristic?.name ?: "",
                                tickets = it.tickets,
                                homeTicket = isAllianz,
                                qrCode = getQrCodeEncryptionState(),
                                backgroundLogoUrl = it.backgroundLogoUrl ?: "",
                                ticketIdExternal = it.ticketIdExternal ?: "",
                                owner = it.owner,
                                accreditationData = it.accreditationData
                            )
                        }
                        // tickets of guests of honour are not shown
                        if (mobileTicketFields?.classification == MobileTicketClassification.GUEST_OF_HONOUR) {
                            // The card is built first and then dropped, so guest of honour tickets
                            // never reach the result.
                            ticket = null
                        }
                    }
                    TicketType.MOBILEORDER -> {
                        val field: Wallet2023Query.OnMobileOrder? = wallet.onMobileOrder

                        // The order date in epoch milliseconds becomes the card id. Two orders
                        // placed at the same instant therefore share an id, and findSpecialIndex
                        // returns the first of them.
                        val orderDate =
                            getCalendarFromGraphQLTime(
                                MiasanmiaPaymentSingleton.appContext,
                                field?.orderDate.toString()
                            ).time.time

                        // Null items and sub-items still produce entries: missing text becomes
                        // "null", a missing sub-item price or quantity becomes 0.0, and a missing
                        // item quantity becomes 0. Item quantities are cut to Int by toInt.
                        val orderItems = mutableListOf<OrderItem>()
                        field?.items?.let { items ->
                            for (item in items) {
                                val subItems = mutableListOf<OrderSubItem>()

                                item?.subItems?.let { subItemsParse ->
                                    for (subItem in subItemsParse) {
                                        subItems.add(
                                            OrderSubItem(
                                                (subItem?.description).toString(),
                                                subItem?.price ?: 0.0,
                                                subItem?.quantity ?: 0.0
                                            )
                                        )
                                    }
                                }

                                orderItems.add(
                                    OrderItem(
                                        (item?.description).toString(),
                                        (item?.price).toString(),
                                        item?.quantity?.toInt() ?: 0,
                                        field.currency.toString(),
                                        subItems
                                    )
                                )
                            }
                        }

                        // The first delivery detail value is stored as row and the second as seat.
                        // A missing entry or value gives 0.
                        val deliveryType = field?.deliveryDetails?.getOrNull(0)?.value?.toInt() ?: 0
                        val biddingType = field?.deliveryDetails?.getOrNull(1)?.value?.toInt() ?: 0
                        val deliveryTime = field?.event?.start.toString()
                        val orderDateTime = field?.orderDate.toString()
                        // No order card is created when the onMobileOrder block is absent, so that
                        // entry is skipped.
                        if (field != null) ticket = WalletCardMobileOrder(
                            id = orderDate,
                            type = TicketType.MOBILEORDER,
                            anonymousAcquired = false,
                            row = deliveryType,
                            seat = biddingType,
                            itemList = orderItems,
                            date = orderDateTime,
                            orderID = field.moID.toString(),
                            recipeID = field.uuid,
                            pickupCode = field.pickupId.toString(),
                            kiosk = field.location.toString(),
                            pickupLocation = field.pickupLocations?.getOrNull(0)?.name ?: "",
                            pickupLocationType = field.location?.supportedDeliveryType ?: "",
                            totalAmount = field.totalAmount ?: 0.00,
                            event = field.event?.name.toString(),
                            deliverStatus = MobileOrderStatus.safeValueOf(field.status.toString()),
                            orderEndDate = field.event?.orderEnd?.toStringOrEmpty()
                        )
                    }
                    TicketType.MEMBERCARD -> {
                        val field: Wallet2023Query.OnMemberCard? = wallet.onMemberCard

                        field?.let {
                            // The "Season Unknown" fallback applies only to an empty name. A null
                            // name becomes the text "null" through toString.
                            val season = MemberCardSeason(
                                seasonName = (field.season?.seasonName).toString().ifEmpty { "Season Unknown" },
                                startDate = (field.season?.startDate).toString(),
                                endDate = (field.season?.endDate).toString()
                            )

                            // A member number that toLong rejects gives id 0, so several such
                            // cards can share id 0.
                            val memberNo = try {
                                field.memberNumber.toLong()
                            } catch (error: Exception) {
                                0L
                            }

                            val memberCard = WalletCardMember(
                                id = memberNo,
                                type = TicketType.MEMBERCARD,
                                date = field.entryDate.toString(),
                                academicTitle = field.academicTitle.toString(),
                                memberNumber = field.memberNumber,
                                position = field.position.toString(),
                                firstName = field.firstName.toString(),
                                lastName = field.lastName.toString(),
                                entryDate = field.entryDate.toString(),
                                birthDate = field.birthDate.toString(),
                                qrCode = field.qrCode.toString(),
                                imageUrl = field.imageUrl.toString(),
                                season = season
                            )

                            // storeImage is called on the card each time this response is mapped,
                            // not only when the card is new.
                            ticket = memberCard

                            // load image
                            (ticket as? WalletCardMember)?.storeImage()
                        }
                    }
                    TicketType.EMPLOYEECARD -> {
                        val field: Wallet2023Query.OnEmployeeCard? = wallet.onEmployeeCard

                        field?.let {
                            // The 'Z' in this pattern is literal text. The current time is written
                            // in the device's default time zone followed by Z, and it is the
                            // moment of mapping, not a value from the server.
                            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

                            // As with member cards, a bpid that is not a number gives id 0.
                            val memberNo = try {
                                field.bpid.toLong()
                            } catch (error: Exception) {
                                0L
                            }

                            // A missing expiresIn is stored as -1.00.
                            val employeeCard = WalletCardEmployee(
                                id = memberNo,
                                type = TicketType.EMPLOYEECARD,
                                date = formatter.format(Date()),
                                academicTitle = field.academicTitle.toString(),
                                firstName = field.firstName.toString(),
                                lastName = field.lastName.toString(),
                                qrCode = field.qrCode.toString(),
                                imageUrl = field.imageUrl.toString(),
                                expiresIn = field.expiresIn ?: -1.00
                            )

                            employeeCard.storeImage()
                            ticket = employeeCard
                        }
                    }
                    else -> {
                        // Unhandled types are only logged; ticket stays null and nothing is added.
                        Timber.e("Tickettype: ${wallet.__typename} not handled.")
                    }
                }
                ticket?.let { result.add(it) }
            }
        }

        return result
    }

    /**
     * Linear search by card id. Returns the index of the first match, or -1 when no card has that
     * id.
     */
    fun findSpecialIndex(list: List<WalletCard>, specIdx: Long): Int {
        list.forEachIndexed { idx, ticket ->
            if (ticket.id == specIdx)
                return idx
        }
        return -1
    }

    /**
     * Shows a modal confirmation that back press and outside touches cannot close, so only its two
     * buttons end it. Confirm deletes the card from storage before reporting true; cancel reports
     * false and deletes nothing.
     */
    fun deleteTicket(
        activity: Activity,
        message: String,
        buttonTitle: String,
        ticket: WalletCard,
        completion: (Boolean) -> Unit
    ) {
        val dialog = MaterialDialog(activity)
        dialog.title(
                R.string.app_name
            )
            .icon(
                R.mipmap.ic_launcher
            )
            .message(
                text = message
            )
            .positiveButton(text = buttonTitle) {
                deleteWalletItem(activity, ticket)
                completion(true)
                dialog.dismiss()
            }
            .negativeButton(android.R.string.cancel) {
                completion(false)
                dialog.dismiss()
            }
            .cancelable(false)

        dialog.show()
    }

    /**
     * Same dialog as deleteTicket, but confirm deletes each card in list order and calls
     * completion once, after the last deletion.
     */
    fun deleteTickets(
        activity: Activity,
        message: String,
        buttonTitle: String,
        ticket: List<WalletCard>,
        completion: (Boolean) -> Unit
    ) {
        val dialog = MaterialDialog(activity)
        dialog.title(
                R.string.app_name
            )
            .icon(
                R.mipmap.ic_launcher
            )
            .message(
                text = message
            )
            .positiveButton(text = buttonTitle) {
                ticket.forEach {
                    deleteWalletItem(activity, it)
                }
                completion(true)
                dialog.dismiss()
            }
            .negativeButton(android.R.string.cancel) {
                completion(false)
                dialog.dismiss()
            }
            .cancelable(false)

        dialog.show()
    }

    /**
     * Builds a card for an order placed without login. anonymousAcquired is true, and the
     * anonymous session and pickup lane are stored on it. Both branches fill the same fields. In
     * the null branch every text becomes "null", the item list is empty, row and seat are 0 and
     * the total is 0.00.
     */
    @Suppress("LongMethod")
    fun assembleMO(
        mo: AnonymousOrderResponse?,
        anonymousSession: AnonymousSession?,
        lane: MOPickupLane
    ): WalletCardMobileOrder {
        val orderDate =
            getCalendarFromGraphQLTime(
                MiasanmiaPaymentSingleton.appContext,
                mo?.orderDate.toString()
            ).time.time

        val orderItems = mutableListOf<OrderItem>()
        mo?.items?.let { items ->
            for (item in items) {
                val subItems = mutableListOf<OrderSubItem>()
                // Items and sub-items are copied as given; item quantities are cut to Int.
                item.subItems.let { subItemsParse ->
                    for (subItem in subItemsParse) {
                        subItems.add(
                            OrderSubItem(
                                subItem.description,
                                subItem.price,
                                subItem.quantity
                            )
                        )
                    }
                }
                orderItems.add(
                    OrderItem(
                        item.description,
                        item.price.toString(),
                        item.quantity.toInt(),
                        mo.currency,
                        subItems
                    )
                )
            }
        }

        // Delivery detail values at index 0 and 1 become row and seat, or 0 when missing.
        val deliveryType = mo?.deliveryDetails?.getOrNull(0)?.value?.toInt() ?: 0
        val biddingType = mo?.deliveryDetails?.getOrNull(1)?.value?.toInt() ?: 0
        if (mo != null) {
            // Unlike assembleTicketList, orderEndDate here is built with toString, so a missing
            // end date is stored as "null".
            return WalletCardMobileOrder(
                id = orderDate,
                type = TicketType.MOBILEORDER,
                anonymousAcquired = true,
                row = deliveryType,
                seat = biddingType,
                itemList = orderItems,
                date = mo.orderDate.toString(),
                orderID = mo.id.toString(),
                recipeID = mo.uuid.toString(),
                pickupCode = mo.pickupId.toString(),
                kiosk = mo.location.toString(),
                event = mo.event?.name.toString(),
                pickupLocation = mo.pickupLocations?.getOrNull(0)?.name ?: "",
                pickupLocationType = mo.location?.supportedDeliveryType ?: "",
                totalAmount = mo.totalAmount ?: 0.00,
                deliverStatus = MobileOrderStatus.safeValueOf(mo.status.toString()),
                orderEndDate = mo.event?.orderEnd.toString(),
                anonymousSession = anonymousSession,
                lane = lane
            )
        } else {
            return WalletCardMobileOrder(
                id = orderDate,
                type = TicketType.MOBILEORDER,
                anonymousAcquired = true,
                row = deliveryType,
                seat = biddingType,
                itemList = orderItems,
                date = mo?.orderDate.toString(),
                orderID = mo?.id.toString(),
                recipeID = mo?.uuid.toString(),
                pickupCode = mo?.pickupId.toString(),
                kiosk = mo?.location.toString(),
                event = mo?.event?.name.toString(),
                pickupLocation = mo?.pickupLocations?.getOrNull(0)?.name ?: "",
                pickupLocationType = mo?.location?.supportedDeliveryType ?: "",
                totalAmount = mo?.totalAmount ?: 0.00,
                deliverStatus = MobileOrderStatus.safeValueOf(mo?.status.toString()),
                orderEndDate = mo?.event?.orderEnd.toString(),
                anonymousSession = anonymousSession,
                lane = lane
            )
        }
    }

    /**
     * Maps a REST pickup payload to an order card. Unlike assembleMO, the card is marked as not
     * anonymously acquired and carries only the lane, without an anonymous session. A null payload
     * still yields a card with "null" texts and an empty item list.
     */
    fun assembleMWithRestResponse(
        mo: WalletPickUpReceive?,
        lane: MOPickupLane
    ): WalletCardMobileOrder {
        val orderDate =
            getCalendarFromGraphQLTime(
                MiasanmiaPaymentSingleton.appContext,
                mo?.orderDate.toString()
            ).time.time

        val orderItems = mutableListOf<OrderItem>()
        mo?.items?.let { items ->
            for (item in items) {
                val subItems = mutableListOf<OrderSubItem>()
                item.subItems.let { subItemsParse ->
                    for (subItem in subItemsParse) {
                        // Sub-item quantities are widened to Double to fit OrderSubItem, and
                        // descriptions go through toString, so a missing one becomes "null".
                        subItems.add(
                            OrderSubItem(
                                subItem.description.toString(),
                                subItem.price,
                                subItem.quantity.toDouble()
                            )
                        )
                    }
                }
                orderItems.add(
                    OrderItem(
                        item.description.toString(),
                        item.price.toString(),
                        item.quantity.toInt(),
                        mo.currency.toString(),
                        subItems
                    )
                )
            }
        }

        val deliveryType = mo?.deliveryDetails?.getOrNull(0)?.value?.toInt() ?: 0
        val biddingType = mo?.deliveryDetails?.getOrNull(1)?.value?.toInt() ?: 0
        // The id is again the order time in epoch milliseconds from getCalendarFromGraphQLTime.
        return WalletCardMobileOrder(
            id = orderDate,
            type = TicketType.MOBILEORDER,
            anonymousAcquired = false,
            row = deliveryType,
            seat = biddingType,
            itemList = orderItems,
            date = mo?.orderDate.toString(),
            orderID = mo?.id.toString(),
            recipeID = mo?.uuid.toString(),
            pickupCode = mo?.pickupId.toString(),
            kiosk = mo?.location.toString(),
            event = mo?.event?.name.toString(),
            pickupLocation = mo?.pickupLocations?.getOrNull(0)?.name ?: "",
            pickupLocationType = mo?.location?.supportedDeliveryType ?: "",
            totalAmount = mo?.totalAmount ?: 0.00,
            deliverStatus = MobileOrderStatus.safeValueOf(mo?.status.toString()),
            orderEndDate = mo?.event?.orderEnd.toString(),
            lane = lane
        )
    }

    /**
     * Converts REST invitation tickets into mobile ticket cards with the same fields that
     * assembleTicketList fills. Cards from both sources can therefore be sorted and shown the same
     * way. Guest of honour tickets are left out.
     */
    fun mapRestTicketToWalletCard(data: List<InvitationResponseData>): MutableList<WalletCardMobileTicket> {
        val tickets = mutableListOf<WalletCardMobileTicket>()
        // As in assembleTicketList, the QR priority is fetched once for the whole list by blocking
        // the calling thread.
        val priority = runBlocking { mapRestTicketToWalletCardPriority() }
        data.forEach {
            // String values are turned into enums through safeValueOf. Single tickets are dated by
            // match start and season tickets by season end; other types get "".
            val dateParsed = when (MobileTicketType.safeValueOf(it.type)) {
                MobileTicketType.SINGLE -> {
                    it.match.timeFrom
                }
                MobileTicketType.SEASON -> {
                    it.season.timeTo
                }
                else -> ""
            }

            // These local functions capture the current invitation through the outer it and follow
            // the same rules as their counterparts in assembleTicketList.
            fun getDecryptedQrCodeEncryptionState(): QrCodeEncryptionState? {
                val serialNumber = it.serialNumber
                if (serialNumber?.isNotEmpty() == true)
                    return QrCodeEncryptionState.Decrypted(
                        Decrypted(serialNumber)
                    )
                return null
            }

            fun getEncryptedQrCodeEncryptionState(): QrCodeEncryptionState? {
                val encryptionData = it.encryptionData ?: return null
                val snCrypt = encryptionData.snCrypt ?: return null
                val nonce = encryptionData.nonce ?: return null
                val timestamp = encryptionData.timestamp.toString().parseAsOffsetDateTime() ?: return null

                return QrCodeEncryptionState.Encrypted(
                    data = Encrypted(snCrypt),
                    nonce = Nonce(nonce),
                    timestamp = timestamp
                )
            }

            val ticketWalletCard = WalletCardMobileTicket(
                id = it.ticketId,
                type = TicketType.MOBILE,
                date = dateParsed.toString(),
                mtactions = it.actions.map {
                    MobileTicketAction.safeValueOf(it)
                },
                mtClassification = MobileTicketClassification.safeValueOf(it.classification),
                mtCompetitions = it.competitions.map {
                    MobileTicketCompetition.safeValueOf(it)
                },
                mtMatch = MobileTicketFields.Match(
                    eventId = it.match.eventId,
                    matchId = it.match.matchId,
                    timeFrom = it.match.timeFrom,
                    timeTo = it.match.timeTo,
                    event = it.match.event,
                    homeTeam = MobileTicketFields.HomeTeam(
                        "",
                        MobileTicketTeam(
                            logoUrl = it.match.homeTeam.logoUrl,
                            name = it.match.homeTeam.name
                        )
                    ),
                    awayTeam = MobileTicketFields.AwayTeam(
                        "",
                        MobileTicketTeam(
                            logoUrl = it.match.awayTeam.logoUrl,
                            name = it.match.awayTeam.name
                        )
                    )
                ),
                mtName = it.name,
                mtPrice = MobileTicketFields.Price(
                    category = it.price.category,
                    level = it.price.level,
                    categoryCharacteristic = MobileOrderPCCharacteristic.safeValueOf(it.price.categoryCharacteristic)
                ),
                mtReceiver = MobileTicketFields.Receiver(
                    null,
                    null,
                    null
                ),
                mtSeason = MobileTicketFields.Season(
                    seasonId = it.season.seasonId,
                    logoUrl = it.season.logoUrl,
                    name = it.season.name,
                    timeFrom = it.season.timeFrom,
                    timeTo = it.season.timeTo
                ),
                mtSeat = MobileTicketFields.Seat(
                    block = it.seat.block,
                    row = it.seat.row,
                    number = it.seat.number,
                    vipInfo = it.seat.vipInfo,
                    core = it.seat.core,
                    sector = it.seat.sector,
                    blockCategory = it.seat.blockCategory,
                    blockType = MobileTicketingBlockType.safeValueOf(it.seat.blockType)
                ),
                mtSerialNumber = it.serialNumber ?: "",
                mtSourceId = it.sourceId,
                mtStates = it.states.map {
                    MobileTicketState.safeValueOf(it)
                },
                mtType = MobileTicketType.safeValueOf(it.type),
                sponsorLogoUrl = it.sponsorLogoUrl ?: "",
                ticketCategoryCharacteristic = it.price.categoryCharacteristic,
                tickets = null,
                qrCode = when (priority) {
                    // tickets is null on these cards, so sortWalletList places these season
                    // tickets by the season start. Deactivated prefers the encrypted state;
                    // Activated prefers the plain serial number.
                    ActivationState.Deactivated -> getEncryptedQrCodeEncryptionState() ?: getDecryptedQrCodeEncryptionState()
                    ActivationState.Activated -> getDecryptedQrCodeEncryptionState() ?: getEncryptedQrCodeEncryptionState()
                }
            )
            // A card is built for every invitation and kept only when it is not classified as
            // guest of honour.
            if (ticketWalletCard.mtClassification != MobileTicketClassification.GUEST_OF_HONOUR) {
                tickets.add(ticketWalletCard)
            }
        }

        return tickets
    }

    /**
     * Maps a pickup payload for a received or shared order. acceptOrderID and received go into
     * ShareData together with false as its first value. By default the id is empty and received is
     * false.
     */
    fun mapRestPickUpToWalletCard(
        data: WalletPickUpReceive?,
        acceptOrderID: String = "",
        received: Boolean = false
    ): WalletCardMobileOrder {
        // orderDate is passed without toString, so a null date reaches getCalendarFromGraphQLTime
        // as null rather than as the text "null".
        val orderDate = getCalendarFromGraphQLTime(
            MiasanmiaPaymentSingleton.appContext,
            data?.orderDate
        ).time.time

        val orderItems = mutableListOf<OrderItem>()
        data?.items?.let { items ->
            for (item in items) {
                val subItems = mutableListOf<OrderSubItem>()
                item.subItems.let { subItemsParse ->
                    subItemsParse.forEach {
                        subItems.add(
                            OrderSubItem(
                                description = it.description,
                                price = it.price,
                                quantity = it.quantity.toDouble()
                            )
                        )
                    }
                }
                // Item quantities are cut to Int and sub-item quantities widened to Double.
                orderItems.add(
                    OrderItem(
                        item = item.description,
                        price = item.price.toString(),
                        quantity = item.quantity.toInt(),
                        currency = data.currency,
                        subItems = subItems
                    )
                )
            }
        }

        val deliveryType = data?.deliveryDetails?.getOrNull(0)?.value?.toInt() ?: 0
        val biddingType = data?.deliveryDetails?.getOrNull(1)?.value?.toInt() ?: 0
        val shareData = ShareData(false, received, acceptOrderID)
        return WalletCardMobileOrder(
            id = orderDate,
            type = TicketType.MOBILEORDER,
            anonymousAcquired = false,
            row = deliveryType,
            seat = biddingType,
            itemList = orderItems,
            date = data?.orderDate.toString(),
            orderID = data?.id.toString(),
            recipeID = data?.uuid.toString(),
            pickupCode = data?.pickupId.toString(),
            kiosk = data?.location.toString(),
            event = data?.event?.name.toString(),
            pickupLocation = data?.pickupLocations?.getOrNull(0)?.name ?: "",
            pickupLocationType = data?.location?.supportedDeliveryType ?: "",
            totalAmount = data?.totalAmount ?: 0.00,
            deliverStatus = MobileOrderStatus.safeValueOf(data?.status.toString()),
            orderEndDate = data?.event?.orderEnd.toString(),
            shareData = shareData
        )
    }

    /**
     * Enqueues a one-time DownloadTicketWorker that runs only with a network connection. Its input
     * is the source id, the ticket id and the access token, which is read when the request is
     * built.
     */
    fun downloadMobileTicket(
        activity: AppCompatActivity,
        sourceId: Int,
        ticketId: Long,
        completion: (Boolean, String) -> Unit
    ) {
        val workManager = WorkManager.getInstance(activity)

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequestBuilder<DownloadTicketWorker>()
            .setConstraints(constraints).setInputData(
                Data.Builder()
                    .putInt(DownloadTicketWorker.KEY_TICKETSOURCEID, sourceId)
                    .putLong(DownloadTicketWorker.KEY_TICKETID, ticketId)
                    .putString(DownloadTicketWorker.KEY_TOKEN, LoginManager.accessToken)
                    .build()
            ).build()

        // The observer is registered before enqueue and is bound to the activity lifecycle.
        // Updates arrive only while the activity is active, and they stop when it is destroyed;
        // completion is then never called.
        workManager.getWorkInfoByIdLiveData(workRequest.id).observe(activity) {
            it?.let {
                if (it.state == WorkInfo.State.RUNNING) {
                    Timber.d("-- mobile ticket download running")
                } else if (it.state.isFinished) {
                    val outputPath =
                        it.outputData.getString(DownloadTicketWorker.KEY_OUTPUT_PATH).orEmpty()
                    if (outputPath.isEmpty()) {
                        completion(false, outputPath)
                    } else {
                        completion(true, outputPath)
                    }
                }
            }
        }
        workManager.enqueue(workRequest)
    }

    /**
     * Same flow as downloadMobileTicket, with DownloadTicketPDFWorker and its input keys.
     */
    fun downloadMobileTicketPDF(
        activity: AppCompatActivity,
        sourceId: Int,
        ticketId: Long,
        completion: (Boolean, String) -> Unit
    ) {
        val workManager = WorkManager.getInstance(activity)

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequestBuilder<DownloadTicketPDFWorker>()
            .setConstraints(constraints).setInputData(
                Data.Builder()
                    .putInt(DownloadTicketPDFWorker.KEY_TICKETSOURCEID, sourceId)
                    .putLong(DownloadTicketPDFWorker.KEY_TICKETID, ticketId)
                    .putString(DownloadTicketPDFWorker.KEY_TOKEN, LoginManager.accessToken)
                    .build()
            ).build()

        workManager.getWorkInfoByIdLiveData(workRequest.id).observe(activity) {
            it?.let {
                if (it.state == WorkInfo.State.RUNNING) {
                    Timber.d("-- mobile ticket download running")
                } else if (it.state.isFinished) {
                    val output = it.outputData.getString(DownloadTicketPDFWorker.KEY_OUTPUT_PATH)
                    val outputPath = output ?: ""
                    // A failed or cancelled download has no output path and reports false.
                    completion(outputPath.isNotEmpty(), outputPath)
                }
            }
        }
        workManager.enqueue(workRequest)
    }

    /**
     * Same flow for an order receipt, keyed by order id and sent with the access token.
     */
    fun downloadMobileOrderPDF(
        activity: AppCompatActivity,
        orderId: String,
        completion: (Boolean, String) -> Unit
    ) {
        val workManager = WorkManager.getInstance(activity)

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequestBuilder<DownloadMobileOrderPDFWorker>()
            .setConstraints(constraints).setInputData(
                Data.Builder()
                    .putString(DownloadMobileOrderPDFWorker.KEY_ORDERID, orderId)
                    .putString(DownloadMobileOrderPDFWorker.KEY_TOKEN, LoginManager.accessToken)
                    .build()
            ).build()

        workManager.getWorkInfoByIdLiveData(workRequest.id).observe(activity) {
            it?.let {
                if (it.state == WorkInfo.State.RUNNING) {
                    Timber.d("-- mobile order receipt download running")
                } else if (it.state.isFinished) {
                    val output = it.outputData.getString(DownloadMobileOrderPDFWorker.KEY_OUTPUT_PATH)
                    val outputPath = output ?: ""
                    // completion always gets true once the work finishes. An empty path means the
                    // worker left no output, so callers have to check the path.
                    completion(true, outputPath)
                }
            }
        }
        workManager.enqueue(workRequest)
    }

    /**
     * Variant for anonymous orders: the worker receives the given cookie string instead of the
     * access token.
     */
    fun downloadMobileOrderAnonymousPDF(
        activity: AppCompatActivity,
        orderId: String,
        cookieString: String,
        completion: (Boolean, String) -> Unit
    ) {
        val workManager = WorkManager.getInstance(activity)

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequestBuilder<DownloadMobileOrderAnonymousPDFWorker>()
            .setConstraints(constraints).setInputData(
                Data.Builder()
                    .putString(DownloadMobileOrderAnonymousPDFWorker.KEY_ORDERID, orderId)
                    .putString(DownloadMobileOrderAnonymousPDFWorker.KEY_COOKIESTRING, cookieString)
                    .build()
            ).build()

        workManager.getWorkInfoByIdLiveData(workRequest.id).observe(activity) {
            it?.let {
                if (it.state == WorkInfo.State.RUNNING) {
                    Timber.d("-- mobile order receipt download running")
                } else if (it.state.isFinished) {
                    val output = it.outputData.getString(DownloadMobileOrderPDFWorker.KEY_OUTPUT_PATH)
                    val outputPath = output ?: ""
                    completion(true, outputPath)
                }
            }
        }
        workManager.enqueue(workRequest)
    }

    /**
     * Opens the stored PDF for a booking, using the decimal text of the id as the name passed to
     * getDownloadPathPDF.
     */
    private fun showPDF(act: Activity, bookingID: Long) {
        val targetPdf = getDownloadPathPDF(act, "" + bookingID)
        startPDFIntent(act, File(targetPdf))
    }

    /**
     * Start Intent to open downloaded PDF in external app
     */
    fun startPDFIntent(activity: Activity, file: File) {
        // The authority packageName + ".provider" has to match a FileProvider declared for the
        // app, otherwise getUriForFile throws. The read grant lets the receiving viewer open the
        // content URI.
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = FileProvider.getUriForFile(
            activity,
            activity.applicationContext.packageName + ".provider",
            file
        )
        intent.setDataAndType(uri, "application/pdf")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        val webUtil = WebUtils()
        // The prepared intent is handed to WebUtils together with the URI text.
        webUtil.openURLInExternalApp(uri.toString(), activity, intent)
    }

    /**
     * Offers the pass file through a share chooser, using the same FileProvider authority as
     * startPDFIntent.
     */
    fun showMobileTicket(activity: Activity, pkpassFile: File) {
        val ticketUri = FileProvider.getUriForFile(
            activity,
            activity.applicationContext.packageName + ".provider",
            pkpassFile
        )
        val shareIntent: ShareCompat.IntentBuilder =
            ShareCompat.IntentBuilder.from(activity).setStream(ticketUri)
                .setType("application/vnd-com.apple.pkpass")

        shareIntent.startChooser()
    }

    // get the index of the first ticket whose date is not older than one day,
    // open mobile orders always count as current
    fun findNextOrCurrentTicketIndex(list: List<WalletCard>): Int {
        // 24 * 60 * 60 * 1_000 = 86,400,000 fits in an Int and is widened to Long when subtracted
        // from the timestamp.
        val diffTime = 24 * 60 * 60 * 1_000 // 1 day in milliseconds
        val dateOne: Long = getCurrentTimestamp() - diffTime // now - 1 day

        // Example: now at 10 June 12:00 gives a threshold of 9 June 12:00. A card dated 9 June
        // 18:00 yields a positive difference and its index is returned; one dated 9 June 10:00 is
        // skipped.
        list.forEachIndexed { index, walletCard ->
            val date = walletCard.date
            var dateTwo: Long = TicketManager.getDateFromTicketDate(date).time - dateOne
            // Open mobile orders get dateTwo = 1, so they always match. An order whose
            // deliverStatus access throws counts as open through getOrDefault(true).
            if (walletCard is WalletCardMobileOrder &&
                runCatching { walletCard.deliverStatus.completed.not() }.getOrDefault(true)
            ) {
                dateTwo = 1
            }
            if (dateTwo > 0) {
                return index
            }
        }

        // When no card is current, the result is 0, the first index, not the end of the list. The
        // same value is returned for an empty list.
        return 0
    }
}
