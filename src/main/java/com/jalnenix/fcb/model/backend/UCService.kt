/*
 * Serializable entry for one service: an optional fallback name and id, plus an optional app
 * service whose decoding goes through UCAppServiceSafeSerializer.
 */
package com.jalnenix.fcb.model.backend

import de.dradatec.miasanmia.model.UCAppService
import de.dradatec.miasanmia.model.UCAppServiceSafeSerializer
import kotlinx.serialization.Serializable

@Serializable
data class UCService(
    val fallbackName: String?,
    val serviceId: String?,
    @Serializable(with = UCAppServiceSafeSerializer::class)
    val appService: UCAppService?
)
