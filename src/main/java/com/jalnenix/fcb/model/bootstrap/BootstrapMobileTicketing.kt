/*
 * Holds mobile-ticketing bootstrap settings decoded by kotlinx.serialization, mapping hyphenated
 * JSON keys to properties; the five string fields are required, while the last two may be null.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must appear in the input,
 * even for the nullable ones.
 */
@Serializable
data class BootstrapMobileTicketing(
    @SerialName("base-url")
    val baseurl: String,
    @SerialName("market-add")
    val urlMarketAdd: String,
    @SerialName("market-remove")
    val urlMarketRemove: String,
    @SerialName("webshop")
    val urlWebshop: String,
    @SerialName("image-version-parameter")
    val imageversionparameter: String,

    @SerialName("sync-logging-active")
    val syncLoggingActive: Boolean?,
    @SerialName("ticketing-private-key")
    val ticketingPrivateKey: String?,
)
