/*
 * Serializable order line holding the price as text, an integer quantity, the currency and a
 * required sub-item list.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

import java.io.Serializable

public data class OrderItem(
  public var item: String = "",
  public var price: String = "",
  public var quantity: Int = 0,
  public var currency: String = "",
  public var subItems: List<OrderSubItem>,
) : Serializable
