/*
 * Serializable response whose consents list is read from the saveConsents key.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class SaveConsentsResponse(val saveConsents: ConsentsList)
