/*
 * A two-state control with an id that reports changes to one listener, which can be replaced or
 * cleared.
 */
package com.usercentrics.sdk.ui.binders

internal interface UCBindableToggle {

    var state: Boolean
    val id: String

    fun setStateListener(listener: ((Boolean) -> Unit)?)
}
