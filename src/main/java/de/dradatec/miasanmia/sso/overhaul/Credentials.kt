package de.dradatec.miasanmia.sso.overhaul

/**
 * What the user types to log in.
 */
data class Credentials(
    val email: String,
    val password: String,
)
