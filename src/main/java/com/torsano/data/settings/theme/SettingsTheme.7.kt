package com.torsano.data.settings.theme

import kotlinx.serialization.Serializable

/**
 * behavior and light have no defaults, so decoding fails when either key is missing.
 */
@Serializable
internal data class SettingsTheme(
    val behavior: Behavior,

    val light: Light,
) {

    /**
     * Every field defaults to null, so missing keys decode as null.
     */
    @Serializable
    internal data class Light(
        val following: Following? = null,
        val categoryScreen: StorytellerCategoryScreen? = null,
    ) {

        @Serializable
        internal data class StorytellerCategoryScreen internal constructor(
            val followIcons: FollowIcons? = null,
        ) {
            @Serializable
            internal data class FollowIcons internal constructor(
                val unfollowed: String? = null,
                val followed: String? = null,
            )
        }
    }
}
