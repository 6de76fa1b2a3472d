package de.dradatec.miasanmia.mobileorderingpickup.model

import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard

/**
 * Only type lacks a default, so every caller must supply it. Equality and hashCode cover all
 * constructor fields, and most of those can change after construction.
 */
data class WalletCardMobileOrder(
  override var id: Long = 0,

  override var type: TicketType,
  override var anonymousAcquired: Boolean = false,
  override var date: String = "",

  var recipeID: String = "",
  var orderID: String = "",
  var pickupCode: String = "",
  var kiosk: String = "",

  var row: Int = 0,
  var seat: Int = 0,

  var itemList: List<OrderItem> = arrayListOf(),

  var pickupLocation: String = "",
  var pickupLocationType: String = "",

  var totalAmount: Double = 0.0,

  var event: String = "",

  var delivered: Boolean = false,

  var deliverStatus: MobileOrderStatus = MobileOrderStatus.UNKOWN,

  val orderEndDate: String = ""

) : WalletCard()
