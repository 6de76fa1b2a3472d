/*
 * Mutable holder whose fields default to false, false and empty, so it can be filled in later.
 */
package de.dradatec.miasanmia.wallet.model

data class ShareData(
    var forwarded: Boolean = false,
    var received: Boolean = false,
    var orderAcceptID: String = ""
)
