/*
 * Serializable sub-item whose price and quantity are both held as doubles.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

import java.io.Serializable

public data class OrderSubItem(
  public var description: String,
  public var price: Double,
  public var quantity: Double,
) : Serializable
