package com.torsano.remote.dtos

import com.torsano.domain.entities.Action
import com.torsano.domain.settings.entities.ActionStyle
import kotlinx.serialization.Serializable

/**
 * An action as the server sends it; style is the camel-case name of an ActionStyle.
 */
@Serializable
data class ActionDto(
    val type: String? = null,
    val url: String? = null,
    val text: String? = null,
    val style: String? = null,
    val deepLink: String? = null,
    val bottomSheet: BottomSheetDto? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
) {
    /**
     * A style this version does not know opens as a web page for a primary action; a secondary
     * action with such a style is dropped (null).
     */
    fun toAction(isPrimary: Boolean): Action? {
        val actionStyle = ActionStyle.fromCamelCase(style) ?: if (isPrimary) ActionStyle.WEB else return null
        return Action(
            type = type,
            url = url,
            text = text,
            style = actionStyle,
            deepLink = deepLink,
            bottomSheetItem = bottomSheet?.toItem(),
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            backgroundColor = backgroundColor,
            textColor = textColor,
        )
    }
}
