/*
 * Serializable holder of three UCLink entries; cookiePolicy is private, so not readable outside.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCLinks(
    private val cookiePolicy: UCLink,
    val imprint: UCLink,
    val privacyPolicy: UCLink,
)
