/*
 * Holds optional left and right ornament strings; empty sets both to null.
 */
package com.jalnenix.compose.myfcbayern

data class SideOrnament(
    val left: String?,
    val right: String?
) {
    companion object Companion {

        val empty = SideOrnament(
            left = null,
            right = null
        )
    }
}
