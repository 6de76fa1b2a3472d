// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.components.core

import org.json.JSONObject

/** The details an action hands back for the server's confirm call. */
data class ActionComponentData(
    var paymentData: String? = null,
    var details: JSONObject? = null,
) {
    object SERIALIZER {
        fun serialize(modelObject: ActionComponentData): JSONObject = JSONObject().apply {
            putOpt("paymentData", modelObject.paymentData)
            putOpt("details", modelObject.details)
        }

        fun deserialize(jsonObject: JSONObject): ActionComponentData = ActionComponentData(
            paymentData = jsonObject.optString("paymentData").takeIf { jsonObject.has("paymentData") },
            details = jsonObject.optJSONObject("details"),
        )
    }
}
