/*
 * Sub-entry of an order line whose price and quantity are Doubles, unlike the parent's text price.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

data class OrderSubItem(
    var description : String,
    var price : Double,
    var quantity : Double
): Serializable
