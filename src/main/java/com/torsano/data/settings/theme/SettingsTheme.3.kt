package com.torsano.data.settings.theme

import com.torsano.remote.dtos.ActionThemeDto
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so both keys must be present to decode.
 */
@Serializable
class SettingsTheme(
    val dark: Dark,
    val appearance: Appearance,
) {

    @Serializable
    class Behavior(
        val player: Player,
        val tiles: Tiles,
    ) {
        /**
         * categoryLimits has no default, so input without it fails decoding, while emptyState may
         * be omitted.
         */
        @Serializable
        class Following(
            val categoryLimits: Map<String, FollowableCategoryLimit>,
            val emptyState: EmptyState? = null,
        ) {
            @Serializable
            data class EmptyState(
                val title: String? = null,
                val subTitle: String? = null,
                val action: EmptyAction? = null,
            ) {
                /**
                 * Every field defaults to null, so an empty JSON object or any subset of keys
                 * decodes without error.
                 */
                @Serializable
                data class EmptyAction(
                    val url: String? = null,
                    val text: String? = null,
                    val playStoreBundleId: String? = null,
                    val type: ActionThemeDto? = null,
                    val sheetId: String? = null,
                    val sheetHeight: Int? = null,
                    val sheetTitle: String? = null,
                )
            }
        }
    }
}
