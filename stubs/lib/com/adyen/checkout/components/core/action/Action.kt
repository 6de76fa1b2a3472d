// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.components.core.action

import org.json.JSONObject

/** An action the server asks the app to perform before a payment can be confirmed. */
open class Action(
    var type: String? = null,
    var paymentData: String? = null,
    var paymentMethodType: String? = null,
) {
    override fun toString(): String = "Action(type=$type, paymentMethodType=$paymentMethodType)"

    object SERIALIZER {
        /** Reads the action by its "type"; an unknown type gives a plain Action. */
        fun deserialize(json: JSONObject): Action {
            val type = json.optString("type")
            val paymentData = json.optString("paymentData").takeIf { json.has("paymentData") }
            val paymentMethodType = json.optString("paymentMethodType").takeIf { json.has("paymentMethodType") }
            return when (type) {
                RedirectAction.ACTION_TYPE -> RedirectAction(
                    type, paymentData, paymentMethodType,
                    method = json.optString("method").takeIf { json.has("method") },
                    url = json.optString("url").takeIf { json.has("url") },
                )
                Threeds2Action.ACTION_TYPE -> Threeds2Action(
                    type, paymentData, paymentMethodType,
                    token = json.optString("token").takeIf { json.has("token") },
                    subtype = json.optString("subtype").takeIf { json.has("subtype") },
                    authorisationToken = json.optString("authorisationToken").takeIf { json.has("authorisationToken") },
                )
                else -> Action(type, paymentData, paymentMethodType)
            }
        }
    }
}

class RedirectAction(
    type: String? = ACTION_TYPE,
    paymentData: String? = null,
    paymentMethodType: String? = null,
    var method: String? = null,
    var url: String? = null,
) : Action(type, paymentData, paymentMethodType) {
    companion object {
        const val ACTION_TYPE = "redirect"
    }
}

class Threeds2Action(
    type: String? = ACTION_TYPE,
    paymentData: String? = null,
    paymentMethodType: String? = null,
    var token: String? = null,
    var subtype: String? = null,
    var authorisationToken: String? = null,
) : Action(type, paymentData, paymentMethodType) {
    companion object {
        const val ACTION_TYPE = "threeDS2"
    }
}
