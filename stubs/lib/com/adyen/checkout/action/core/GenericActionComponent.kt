// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.action.core

import android.app.Activity
import androidx.fragment.app.Fragment
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.core.exception.CheckoutException

/**
 * Performs a 3DS2 or redirect action. This stand-in performs none: each action ends in onError,
 * so no payment that needs one ever completes.
 */
class GenericActionComponent private constructor(
    val checkoutConfiguration: CheckoutConfiguration,
    private val callback: ActionComponentCallback,
) {
    fun handleAction(action: Action, activity: Activity) {
        callback.onError(ComponentError(CheckoutException("Action \"${action.type}\" is not available in this build")))
    }

    object PROVIDER {
        fun get(
            fragment: Fragment,
            checkoutConfiguration: CheckoutConfiguration,
            callback: ActionComponentCallback,
            key: String? = null,
        ): GenericActionComponent = GenericActionComponent(checkoutConfiguration, callback)
    }
}
