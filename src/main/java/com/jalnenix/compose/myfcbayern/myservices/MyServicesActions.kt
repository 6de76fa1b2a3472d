/*
 * Bundles the card-click callback, which receives a String; empty ignores every click.
 */
package com.jalnenix.compose.myfcbayern.myservices

data class MyServicesActions(
    val onCardClick: (String) -> Unit,
) {
    companion object {
        val empty = MyServicesActions(
            onCardClick = {}
        )
    }
}
