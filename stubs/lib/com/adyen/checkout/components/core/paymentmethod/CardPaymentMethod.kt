// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.components.core.paymentmethod

abstract class PaymentMethodDetails {
    abstract var type: String?
}

data class CardPaymentMethod(
    override var type: String? = null,
    var encryptedCardNumber: String? = null,
    var encryptedExpiryMonth: String? = null,
    var encryptedExpiryYear: String? = null,
    var encryptedSecurityCode: String? = null,
    var holderName: String? = null,
    var storedPaymentMethodId: String? = null,
    var threeDS2SdkVersion: String? = null,
) : PaymentMethodDetails()
