package com.torsano.domain.entities

import com.torsano.domain.settings.entities.ActionStyle
import com.torsano.remote.dtos.BottomSheetDto
import kotlinx.serialization.Serializable

/**
 * What a card, a category or a clip's button opens.
 */
@Serializable
data class Action(
    val type: String? = null,
    val url: String? = null,
    val text: String? = null,
    val style: ActionStyle,
    val deepLink: String? = null,
    val bottomSheetItem: BottomSheetItem? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
)

/** The bottom sheet an action opens, fetched by its id. */
@Serializable
data class BottomSheetItem(
    val id: String,
    val title: String? = null,
) {
    fun toDto(): BottomSheetDto = BottomSheetDto(id, title)
}
