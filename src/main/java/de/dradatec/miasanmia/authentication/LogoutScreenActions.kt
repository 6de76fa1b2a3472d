package de.dradatec.miasanmia.authentication

import de.dradatec.miasanmia.tools.ActivationState

/**
 * The event handlers of the logout screen.
 *
 * @property onEmailChange Handler for the shown email changing
 * @property onLogOutClick Handler for logout button clicks
 * @property onNotificationsChange Handler for the biometric login switch
 */
data class LogoutScreenActions(
    val onEmailChange: (String) -> Unit,
    val onLogOutClick: () -> Unit,
    val onNotificationsChange: (ActivationState) -> Unit,
) {
    companion object {
        /**
         * A LogoutScreenActions instance with no-op implementations.
         */
        val empty: LogoutScreenActions = LogoutScreenActions(
            onEmailChange = {},
            onLogOutClick = {},
            onNotificationsChange = {},
        )
    }
}
