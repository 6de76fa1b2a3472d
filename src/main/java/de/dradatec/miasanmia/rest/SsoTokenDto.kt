package de.dradatec.miasanmia.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The token response of the SSO server's token endpoint.
 */
@Serializable
data class SsoTokenDto(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("refresh_token")
    val refreshToken: String,
    val scope: String,
)
