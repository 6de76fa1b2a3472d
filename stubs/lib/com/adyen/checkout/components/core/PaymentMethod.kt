// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.components.core

import org.json.JSONArray
import org.json.JSONObject

/** A payment method the server offers ("scheme" for cards, "paypal", ...). */
data class PaymentMethod(
    var type: String? = null,
    var name: String? = null,
    var brands: List<String>? = null,
    var configuration: Configuration? = null,
) {
    data class Configuration(
        var merchantId: String? = null,
        var intent: String? = null,
        var gatewayMerchantId: String? = null,
    )

    object SERIALIZER {
        fun deserialize(json: JSONObject): PaymentMethod = PaymentMethod(
            type = json.optStringOrNull("type"),
            name = json.optStringOrNull("name"),
            brands = json.optJSONArray("brands")?.strings(),
            configuration = json.optJSONObject("configuration")?.let {
                Configuration(
                    merchantId = it.optStringOrNull("merchantId"),
                    intent = it.optStringOrNull("intent"),
                    gatewayMerchantId = it.optStringOrNull("gatewayMerchantId"),
                )
            },
        )
    }
}

/** A payment method the shopper stored before (a card shown by its last four digits). */
data class StoredPaymentMethod(
    var type: String? = null,
    var name: String? = null,
    var id: String? = null,
    var brand: String? = null,
    var lastFour: String? = null,
    var expiryMonth: String? = null,
    var expiryYear: String? = null,
    var holderName: String? = null,
    var shopperEmail: String? = null,
    var supportedShopperInteractions: List<String>? = null,
) {
    object SERIALIZER {
        fun deserialize(json: JSONObject): StoredPaymentMethod = StoredPaymentMethod(
            type = json.optStringOrNull("type"),
            name = json.optStringOrNull("name"),
            id = json.optStringOrNull("id"),
            brand = json.optStringOrNull("brand"),
            lastFour = json.optStringOrNull("lastFour"),
            expiryMonth = json.optStringOrNull("expiryMonth"),
            expiryYear = json.optStringOrNull("expiryYear"),
            holderName = json.optStringOrNull("holderName"),
            shopperEmail = json.optStringOrNull("shopperEmail"),
            supportedShopperInteractions = json.optJSONArray("supportedShopperInteractions")?.strings(),
        )
    }
}

/** The server's answer to paymentMethods: the offered and the stored methods. */
data class PaymentMethodsApiResponse(
    var storedPaymentMethods: List<StoredPaymentMethod>? = null,
    var paymentMethods: List<PaymentMethod>? = null,
) {
    object SERIALIZER {
        fun deserialize(json: JSONObject): PaymentMethodsApiResponse = PaymentMethodsApiResponse(
            storedPaymentMethods = json.optJSONArray("storedPaymentMethods")?.objects()?.map(StoredPaymentMethod.SERIALIZER::deserialize),
            paymentMethods = json.optJSONArray("paymentMethods")?.objects()?.map(PaymentMethod.SERIALIZER::deserialize),
        )
    }
}

internal fun JSONObject.optStringOrNull(key: String): String? =
    if (has(key) && !isNull(key)) optString(key) else null

internal fun JSONArray.strings(): List<String> = (0 until length()).map { optString(it) }

internal fun JSONArray.objects(): List<JSONObject> = (0 until length()).mapNotNull { optJSONObject(it) }
