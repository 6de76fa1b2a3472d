/*
 * Pairs a service name with its nullable consent status for event payloads.
 */
package com.usercentrics.sdk.services.events

data class UCConsentStatusObject(
    val name: String,
    val status: Boolean?
)
