package de.dradatec.miasanmia.authentication

import de.dradatec.miasanmia.tools.ActivationState

/**
 * What the logout screen shows: the account's email and, on devices ready for it, the biometric
 * login setting (null hides nothing but disables the switch).
 */
data class LogoutScreenState(
    val email: String,
    val biometrySetting: ActivationState? = null,
)
