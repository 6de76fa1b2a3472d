/*
 * Turns navigation arguments into a landing type plus an optional item id, then uses that landing
 * type to pick a localized error message and to start a wallet load. fetchArguments comes first,
 * and its LANDINGTYPE result is the input to getErrorString, triggerWalletFetch and
 * triggerWalletFetchLegacy. The fetch methods never load anything directly: they launch a
 * coroutine in the owner's lifecycleScope, so a load is cancelled with that owner. WalletLanding
 * is a separate set of Parcelable landing targets that carry typed ids.
 */
package de.dradatec.miasanmia.wallet.itemadding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.getQueryKeyValueMap
import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.wallet.getAppWalletTicketTypeListFromAppConfig
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModelLegacy
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
object AddWalletItemHelper {
    /**
     * The URI comes from the navigation deep-link intent when present, otherwise from the
     * "intentUri" string. Substring checks run in a fixed order and the first match wins. For
     * example, a URI containing both "membercard" and "mobileorder-receipt" yields LT_MEMBERCARD.
     * Null arguments give LT_UNKNOWN with an empty id.
     */
    fun fetchArguments(arguments: Bundle?): Pair<LANDINGTYPE, String> {
        if (arguments != null) {
            // get intent data uri
            val data: Uri = if (arguments.containsKey("android-support-nav:controller:deepLinkIntent")) {
                // Throws if the stored value is not an Intent or if that intent carries no data
                // URI.
                arguments.get("android-support-nav:controller:deepLinkIntent")?.let { i -> (i as Intent).data }!!
            } else {
                // With no "intentUri" the result is Uri.EMPTY, which matches none of the
                // substrings below, so control reaches the boolean flags.
                arguments.getString("intentUri")?.let { u ->
                    Uri.parse(u) ?: Uri.EMPTY
                } ?: Uri.EMPTY
            }

            if (data.toString().contains("membercard")) {
                return Pair(LANDINGTYPE.LT_MEMBERCARD, "")
            } else if (data.toString().contains("employeecard")) {
                return Pair(LANDINGTYPE.LT_EMPLOYEECARD, "")
            } else if (data.toString().contains("mobileorder-receipt")) {
                // Only the "id" query parameter is read, so a receipt URI without it returns an
                // empty id.
                val urlParamMap = getQueryKeyValueMap(data)
                return Pair(LANDINGTYPE.LT_MOBILEORDER, urlParamMap["id"] ?: "")
            } else if (data.toString().contains(LANDINGTYPE.LT_MOBILE_TICKET_INVITATION.screenIdTracking)) {
                val urlParamMap = getQueryKeyValueMap(data)
                return Pair(LANDINGTYPE.LT_MOBILE_TICKET_INVITATION, urlParamMap["id1"] ?: "")
            } else if (data.toString().contains(LANDINGTYPE.LT_MOBILE_ORDER_INVITATION.screenIdTracking)) {
                val urlParamMap = getQueryKeyValueMap(data)
                return Pair(LANDINGTYPE.LT_MOBILE_ORDER_INVITATION, urlParamMap["id0"] ?: "")
            } else {
                // The flags are consulted only when the URI matched nothing. A missing key reads
                // as false.
                if (arguments.getBoolean("wallet-membercard")) {
                    return Pair(LANDINGTYPE.LT_MEMBERCARD, "")
                } else if (arguments.getBoolean("wallet-employeecard")) {
                    return Pair(LANDINGTYPE.LT_EMPLOYEECARD, "")
                }
                val urlParamMap = getQueryKeyValueMap(data)
                val queryId = arguments.getString("ticketid")
                // The URI's "id" takes precedence over the "ticketid" argument. For example,
                // "?id=42" together with ticketid "7" gives "42". When both are absent the result
                // is still LT_TICKET, with an empty id.
                val compareId = urlParamMap["id"] ?: (queryId ?: "")

                return Pair(LANDINGTYPE.LT_TICKET, compareId)
            }
        }
        return Pair(LANDINGTYPE.LT_UNKNOWN, "")
    }

    /**
     * Only the ticket, member card, employee card and mobile order types have messages.
     * Invitations and LT_UNKNOWN get an empty string.
     */
    fun getErrorString(
        lType: LANDINGTYPE,
    ): String {
        return when (lType) {
            LANDINGTYPE.LT_TICKET -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_ticket_error)
            LANDINGTYPE.LT_MEMBERCARD -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_member_card_error)
            LANDINGTYPE.LT_EMPLOYEECARD -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_employee_card_error)
            LANDINGTYPE.LT_MOBILEORDER -> MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pre_wallet_mobile_order_error)
            else -> ""
        }
    }

    /**
     * Each handled type launches one coroutine, reads the current channel id and calls loadWallet.
     * Tickets use the type list from app config, while the two cards restrict the load to their
     * single type. Any other type launches nothing.
     */
    fun triggerWalletFetch(
        lType: LANDINGTYPE,
        vm: WalletViewModel,
        lifecycle: LifecycleOwner,
    ) {
        when(lType){
            LANDINGTYPE.LT_TICKET -> {
                lifecycle.lifecycleScope.launch {
                    val languageCode =  LanguageHelper.currentChannelID
                    val queryFilter = getAppWalletTicketTypeListFromAppConfig(true)
                    vm.loadWallet(
                        channelId = languageCode,
                        types =  queryFilter,
                    )
                }
            }
            LANDINGTYPE.LT_MEMBERCARD -> {
                lifecycle.lifecycleScope.launch {
                    val languageCode =  LanguageHelper.currentChannelID
                    val queryFilter = listOf(AppWalletTicketTyp.MEMBER_CARD)
                    vm.loadWallet(
                        channelId = languageCode,
                        types =  queryFilter,
                    )
                }
            }
            LANDINGTYPE.LT_EMPLOYEECARD -> {
                lifecycle.lifecycleScope.launch {
                    val languageCode =  LanguageHelper.currentChannelID
                    val queryFilter = listOf(AppWalletTicketTyp.EMPLOYEE_CARD)
                    vm.loadWallet(
                        channelId = languageCode,
                        types =  queryFilter,
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Mirrors the card branches of triggerWalletFetch for the legacy view model. LT_TICKET is not
     * handled here and does nothing.
     */
    fun triggerWalletFetchLegacy(
        lType: LANDINGTYPE,
        vm: WalletViewModelLegacy,
        lifecycle: LifecycleOwner,
    ) {
        when(lType){
            LANDINGTYPE.LT_MEMBERCARD -> {
                lifecycle.lifecycleScope.launch {
                    val languageCode =  LanguageHelper.currentChannelID
                    val queryFilter = listOf(AppWalletTicketTyp.MEMBER_CARD)
                    vm.loadWallet(
                        channelId = languageCode,
                        types =  queryFilter,
                    )
                }
            }
            LANDINGTYPE.LT_EMPLOYEECARD -> {
                lifecycle.lifecycleScope.launch {
                    val languageCode =  LanguageHelper.currentChannelID
                    val queryFilter = listOf(AppWalletTicketTyp.EMPLOYEE_CARD)
                    vm.loadWallet(
                        channelId = languageCode,
                        types =  queryFilter,
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Each entry carries a tracking screen id. Only the two invitation ids are also used by
     * fetchArguments as URI match strings.
     */
    enum class LANDINGTYPE (val screenIdTracking: String) {
        LT_TICKET("ticket2wallet"),
        LT_MEMBERCARD("membercard"),
        LT_MOBILEORDER("mobileorder"),
        LT_EMPLOYEECARD("employeecard"),
        LT_MOBILE_TICKET_INVITATION("ticketinvitation"),
        LT_MOBILE_ORDER_INVITATION("orderinvitation"),
        LT_UNKNOWN("unknown")
    }

    /**
     * Parcelable, so an instance can be put into a Bundle or navigation arguments. Each subtype
     * carries only what that landing needs.
     */
    @Parcelize
    sealed class WalletLanding : Parcelable {

        @Parcelize
        data object MemberCard : WalletLanding()

        @Parcelize
        data object EmployeeCard : WalletLanding()

        @Parcelize
        data class Ticket(val id: ContentId) : WalletLanding()

        /**
         * Holds two ids, unlike the single-id ticket and receipt landings.
         */
        @Parcelize
        data class TicketInvitation(val id0: ContentId, val id1: ContentId) : WalletLanding()

        @Parcelize
        data class MobileOrderReceipt(val id: ContentId) : WalletLanding()

        /**
         * Identified by seat, block and row numbers rather than a content id.
         */
        @Parcelize
        data class MobileOrder(
            val seat: Int,
            val block: Int,
            val row: Int,
        ) : WalletLanding()
    }
}
