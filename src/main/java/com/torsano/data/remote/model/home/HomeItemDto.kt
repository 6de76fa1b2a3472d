/*
 * Holds one home entry as decoded from JSON, with its type parsed by a custom serializer.
 */
package com.torsano.data.remote.model.home

import kotlinx.serialization.Serializable

@Serializable
internal data class HomeItemDto(
    val sortOrder: Int,
    @Serializable(HomeItemTypeSerializer::class)
    val type: HomeItemType,
    val data: HomeItemDtoData
)
