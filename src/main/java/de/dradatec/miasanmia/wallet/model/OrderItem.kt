/*
 * Serializable order line holding its price as text, a quantity, a currency and a list of
 * sub-items.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

@NoArgs
data class OrderItem (
    var item: String = "",
    var price: String = "",
    var quantity : Int = 0,
    var currency : String = "",
    var subItems : List<OrderSubItem>
):Serializable
