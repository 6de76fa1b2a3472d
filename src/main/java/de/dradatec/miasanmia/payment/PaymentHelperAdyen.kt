/*
 * Runs Adyen checkout actions for a payment and maps their results into confirm payloads.
 * startActionResolverAdyen parses a server action as a redirect or 3DS2 action and hands it to a
 * GenericActionComponent. The component reports 3DS details through its callback, which become a
 * PaymentAdyenConfirmResult. For PayPal, processAdyenRedirectAction reads the redirect result from
 * the returning Intent later. It pairs that result with currentPPToken, so
 * startActionResolverAdyen must have stored the right token first.
 */
package de.dradatec.miasanmia.payment

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.adyen.checkout.action.core.GenericActionComponent
import com.adyen.checkout.adyen3ds2.adyen3DS2
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.action.RedirectAction
import com.adyen.checkout.components.core.action.Threeds2Action
import com.adyen.checkout.core.Environment
import com.adyen.checkout.core.PermissionHandlerCallback
import com.adyen.checkout.redirect.redirect

import de.dradatec.miasanmia.payment.modeladyen.ConfirmResultPayloadDetails
import de.dradatec.miasanmia.payment.modeladyen.ConfirmResultPaypalPayloadDetails
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenConfirmResult
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenPaypalConfirmResult
import de.dradatec.miasanmia.payment.modeladyen.PaypalResult
import de.dradatec.miasanmia.payment.modeladyen.ThreeDSResult
import de.dradatec.miasanmia.wallet.toJson

import org.json.JSONObject

import timber.log.Timber

object PaymentHelperAdyen {
    /**
     * Written by startActionResolverAdyen and read when the PayPal redirect returns. It is shared
     * object state, so starting another payment in between replaces the token the redirect will
     * use.
     */
    var currentPPToken: String = ""
    /**
     * Held on the object so the component outlives the call that created it. Each start replaces
     * it.
     */
    var currentActionComponent: GenericActionComponent? = null

    //processing redirect result (paypal)
    fun processAdyenRedirectAction(
        intent: Intent,
        redirectCompletion: (PaymentAdyenPaypalConfirmResult?) -> Unit,
    ) {
        val data: Uri? = intent.data
        // If data or path is null, the safe call yields null and `== true` is false, so this goes
        // to the else branch.
        if (data?.path?.contains(FragmentPay.ADYENREDIRECTPATH) == true) {
            // A missing or empty redirectResult skips the return and falls through to the error
            // log below.
            data.getQueryParameter("redirectResult")?.let { redirectResult ->
                if (redirectResult.isNotEmpty()) {
                    redirectCompletion(
                        actionComponentPaypalToConfirmResult(
                            currentPPToken, redirectResult
                        )
                    )
                    // Returning here skips the null completion at the end. Every other path
                    // reaches that line, so redirectCompletion runs exactly once per call.
                    return
                }

            }
            Timber.e("processAdyenRedirectAction: redirectResult is empty")
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics("processAdyenRedirectAction: redirectResult is empty")
        } else {
            Timber.e("processAdyenRedirectAction: invalid data or path. data=$data")
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics(
                "processAdyenRedirectAction: invalid data or path. data=$data"
            )
        }
        redirectCompletion(null)
    }

    // Adyen 3dsecure or redirect action resolver
    fun startActionResolverAdyen(
        actionJson: Any,
        activity: FragmentActivity,
        fragment: Fragment,
        ppToken: String,
        adyenKey: String,
        confirmResult: (PaymentAdyenConfirmResult) -> Unit,
        errorResult: (String) -> Unit,
    ) {
        currentPPToken = ppToken
        // The action is turned into a string and parsed again so its "type" can be read. getString
        // throws JSONException if "type" is absent.
        val actionString = actionJson.toJson()
        val actionJsonObject = JSONObject(actionString)

        // Only "redirect" and "threeDS2" produce an action. Any other type leaves null, which is
        // reported as "Action is null" further down.
        val action: Action? = when {
            actionJsonObject.getString("type") == "redirect" -> Action.SERIALIZER.deserialize(
                actionJsonObject
            ) as RedirectAction

            actionJsonObject.getString("type") == "threeDS2" -> Action.SERIALIZER.deserialize(
                actionJsonObject
            ) as Threeds2Action

            else -> null
        }

        // The staging flavor uses the Adyen test environment; every other flavor uses the live
        // Europe environment.
        val configuration = CheckoutConfiguration(
            environment = if (MiasanmiaPaymentSingleton.isStagingFlavor) Environment.TEST else Environment.EUROPE,
            clientKey = adyenKey
        ) {
            // Both handlers are registered so one generic component can run either kind of action.
            adyen3DS2 { }
            redirect { }
        }

        // The provider ties the component to the fragment. Results come back asynchronously
        // through this callback, not as a return value.
        currentActionComponent =
            GenericActionComponent.PROVIDER.get(fragment, configuration, callback = object : ActionComponentCallback {

                override fun onPermissionRequest(permission: String, permissionCallback: PermissionHandlerCallback) {
                    super.onPermissionRequest(permission, permissionCallback)
                }

                override fun onError(componentError: ComponentError) {
                    Timber.e("GenericActionComponent error: ${componentError.errorMessage}")
                    // Errors go straight to errorResult, and confirmResult is not called.
                    errorResult(componentError.errorMessage)
                }

                override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                    Timber.i("GenericActionComponent additional details: $actionComponentData")
                    ActionComponentData.SERIALIZER.serialize(actionComponentData)
                    // If details is null or has no "threeDSResult" key, toString() gives the text
                    // "null", and that text is passed on as the token.
                    val threeDSResult = actionComponentData.details?.get("threeDSResult").toString()
                    // Uses the ppToken captured from this call rather than the shared
                    // currentPPToken.
                    confirmResult(actionComponentToConfirmResult(ppToken, threeDSResult))

                }
            })
        action?.let { ac ->
            Timber.d("Handling action: type=${ac.type}, action=$ac")
            // handleAction starts the redirect or 3DS2 challenge. Its outcome arrives later
            // through onAdditionalDetails or onError.
            currentActionComponent?.let { acc -> acc.handleAction(action, activity) }
        } ?: run {
            Timber.e("Action is null, cannot handle redirect")
            errorResult("Action is null")
        }
    }

    //mappen für PP
    private fun actionComponentPaypalToConfirmResult(
        ppToken: String,
        redirectResult: String,
    ): PaymentAdyenPaypalConfirmResult {
        // The PayPal redirectResult is nested as PaypalResult inside the payments-details request
        // that goes with the token.
        return PaymentAdyenPaypalConfirmResult(
            ppToken, paymentsDetailsRequest = ConfirmResultPaypalPayloadDetails(
                PaypalResult(redirectResult)
            )
        )
    }

    /**
     * Public so other callers can build the 3DS confirm payload. It nests the token as
     * ThreeDSResult in the same request shape.
     */
    fun actionComponentToConfirmResult(
        ppToken: String,
        threeDStoken: String,
    ): PaymentAdyenConfirmResult = PaymentAdyenConfirmResult(
        ppToken, paymentsDetailsRequest = ConfirmResultPayloadDetails(
            ThreeDSResult(threeDStoken)
        )
    )
}
