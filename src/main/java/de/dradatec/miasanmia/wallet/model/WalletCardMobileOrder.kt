/*
 * Holds one mobile order as a wallet card: its order and recipe IDs, pickup code, kiosk, row and
 * seat, item list, total, event, pickup lane and delivery state, alongside the WalletCard id,
 * type, date and anonymous-acquisition fields. Every property except type has a default, so a card
 * can be built from type alone. All properties but orderEndDate are var and can be changed after
 * construction.
 */
package de.dradatec.miasanmia.wallet.model

import de.dradatec.miasanmia.mobileorderingpickup.model.MobileOrderStatus
import de.dradatec.miasanmia.payment.MOPickupLane

data class WalletCardMobileOrder(

    override var id : Long = 0,
    override var type: TicketType,
    override var anonymousAcquired: Boolean = false,

    override var date: String = "",
    var recipeID: String = "",
    var orderID: String = "",
    var pickupCode: String = "",
    var kiosk: String = "",
    var row: Int = 0,
    var seat: Int = 0,
    var itemList: List<OrderItem> = ArrayList<OrderItem>(),
    var pickupLocation: String = "",
    var pickupLocationType: String = "",

    var totalAmount: Double = 0.0,

    var event: String = "",
    var shareData: ShareData? = null,

    var delivered: Boolean = false,
    var deliverStatus: MobileOrderStatus = MobileOrderStatus.UNKOWN,
    val orderEndDate : String? = "",

    /**
     * Session of the anonymous login, if the ticket was acquired with one
     */
    var anonymousSession: AnonymousSession? = null,

    /**
     * The Pickup-Lane, from which the order can be picked up
     */
    var lane: MOPickupLane = MOPickupLane.UNKNOWN

) : WalletCard() {
    companion object {
        /**
         * Returns a card filled with fixed sample values rather than blank ones: type PARKING,
         * pickup code "9876", Kiosk 13 row 12 seat 34, total 12.34, status DELIVERED and an empty
         * item list. Properties not passed here keep their constructor defaults, so lane stays
         * UNKNOWN and anonymousSession stays null.
         */
        fun empty(): WalletCardMobileOrder = WalletCardMobileOrder(
            type = TicketType.PARKING,
            id = 0,
            recipeID = "1",
            orderID = "1",
            pickupCode = "9876",
            date = "21.07.-22.07.2024",
            kiosk = "Kiosk 13",
            row = 12,
            seat = 34,
            itemList = ArrayList<OrderItem>(),
            pickupLocation = "Kiosk 900",
            totalAmount = 12.34,
            event = "Team A - Team B",
            deliverStatus = MobileOrderStatus.DELIVERED
        )
    }
}
