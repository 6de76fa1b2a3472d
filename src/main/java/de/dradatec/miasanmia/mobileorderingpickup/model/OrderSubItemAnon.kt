/*
 * Serializable line item with a description and a price and quantity, both kept as Double.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

import java.io.Serializable

data class OrderSubItemAnon(
    var description: String,
    var price: Double,
    var quantity: Double
) : Serializable
