package de.dradatec.miasanmia.payment.cardscanner

import java.io.Serializable

/**
 * What the card scan read off the card; a part not found stays null.
 */
data class CardScanData(
    var name: String? = null,
    var cardno: String? = null,
    var date: String? = null,
) : Serializable
