// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.components.core

import com.adyen.checkout.core.PermissionHandlerCallback

/** Callback of a payment component (card). */
interface ComponentCallback<T : PaymentComponentState<*>> {
    fun onSubmit(state: T)
    fun onAdditionalDetails(actionComponentData: ActionComponentData)
    fun onError(componentError: ComponentError)
    fun onStateChanged(state: T) {}
    fun onPermissionRequest(requiredPermission: String, permissionCallback: PermissionHandlerCallback) {
        permissionCallback.onPermissionDenied(requiredPermission)
    }
}

/** Callback of an action component (3DS2, redirect). */
interface ActionComponentCallback {
    fun onAdditionalDetails(actionComponentData: ActionComponentData)
    fun onError(componentError: ComponentError)
    fun onPermissionRequest(permission: String, permissionCallback: PermissionHandlerCallback) {
        permissionCallback.onPermissionDenied(permission)
    }
}
