package de.dradatec.miasanmia.sso.overhaul

/**
 * The client's id and secret, sent to the SSO server with each token request.
 */
data class BasicAuth(
    val clientId: String,
    val clientSecret: String,
)
