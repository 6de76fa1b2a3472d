package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

/**
 * What an action opens. The server names a style in camel case ("clipCollection").
 */
@Serializable
enum class ActionStyle {
    WEB,
    STORY,
    STORY_CATEGORY,
    CLIP,
    CLIP_COLLECTION,
    BOTTOM_SHEET;

    companion object {
        fun ActionStyle.toCamelCase(): String =
            name.lowercase().split('_').mapIndexed { i, part ->
                if (i == 0) part else part.replaceFirstChar { it.uppercase() }
            }.joinToString("")

        /** Null for a style this version does not know. */
        fun fromCamelCase(value: String?): ActionStyle? =
            entries.firstOrNull { it.toCamelCase().equals(value, ignoreCase = true) }
    }
}
