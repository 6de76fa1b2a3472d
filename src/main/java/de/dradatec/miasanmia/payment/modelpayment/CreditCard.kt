package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

/**
 * Class to define a credit card for the payment.
 *
 * @property cardNumber card number
 * @property cardOwnerName name of the card owner
 * @property cvc card verification code
 * @property ppToken payment token
 * @property validityMonth expiry month
 * @property validityYear expiry year
 * @property browserInfo optional [BrowserInfo]
 */
data class CreditCard(
    val cardNumber: String,
    val cardOwnerName: String,
    val cardType: String,
    var cvc: String,
    var ppToken: String,
    val validityMonth: String,
    val validityYear: String,
    var browserInfo: BrowserInfo?
) : Serializable
