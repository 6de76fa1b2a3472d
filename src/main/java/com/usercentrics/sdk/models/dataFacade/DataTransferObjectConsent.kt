/*
 * Holds one consent action paired with its consent type, serializable through
 * kotlinx.serialization.
 */
package com.usercentrics.sdk.models.dataFacade

import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import kotlinx.serialization.Serializable

/**
 * Both constructor properties must have serializers, or this annotation fails to compile.
 */
@Serializable
class DataTransferObjectConsent(
    val action: UCConsentAction,
    val type: UCConsentType
)
