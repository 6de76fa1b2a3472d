package com.usercentrics.sdk.services.settings.tcf

import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.models.settings.UCDisclosuresObjectResponse
import com.usercentrics.sdk.utils.convertCookieMaxAge

/**
 * One entry per disclosure, titled by its name (or its identifier when it has none), holding its
 * duration, its type and, when known, its domain, in that order.
 */
internal class DeviceStorageMapper(
    private val response: UCDisclosuresObjectResponse,
    private val labels: UCCookieInformationLabels,
) {
    fun map(): List<UCDeviceStorageContent> {
        return response.disclosures.map { disclosure ->
            val content = mutableListOf(
                convertCookieMaxAge(disclosure.maxAgeSeconds ?: 0.0, labels),
                disclosure.type.text,
            )
            disclosure.domain?.takeIf { it.isNotBlank() }?.let { content.add(it) }
            UCDeviceStorageContent(
                title = disclosure.name?.takeIf { it.isNotBlank() } ?: disclosure.identifier,
                content = content,
            )
        }
    }
}
