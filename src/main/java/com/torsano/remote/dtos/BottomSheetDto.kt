/*
 * A bottom sheet as the server references it, mapped to the domain's BottomSheetItem by its id and
 * title.
 */
package com.torsano.remote.dtos

import com.torsano.domain.entities.BottomSheetItem
import kotlinx.serialization.Serializable

@Serializable
data class BottomSheetDto(
    val id: String,
    val title: String? = null,
) {
    fun toItem(): BottomSheetItem = BottomSheetItem(id, title)
}
