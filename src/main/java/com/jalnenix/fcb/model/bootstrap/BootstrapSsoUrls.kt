/*
 * Holds the single sign-on links decoded from a bootstrap JSON payload, with each hyphenated JSON
 * key mapped to a property through kotlinx.serialization.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to the empty-string default instead of failing, while an explicit JSON
 * null becomes null because every property is nullable.
 */
@Serializable
data class BootstrapSsoUrls(
    @SerialName("password-forgot")
    val passwordForgot: String? = "",
    @SerialName("email-forgot")
    val emailForgot: String? = "",
    @SerialName("register-url")
    val registerUrl: String? = "",
    @SerialName("account-delete")
    val accountDelete: String? = "",
    @SerialName("subscription-tv")
    val subscriptionTv: String? = "",
    @SerialName("register-url-magazin")
    val registerUrlMagazine: String? = "",
    @SerialName("register-url-kidsclub")
    val registerUrlKidsClub: String? = "",
    @SerialName("redirect-url")
    val redirectUrl: String? = ""
)
