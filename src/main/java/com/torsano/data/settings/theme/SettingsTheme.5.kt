package com.torsano.data.settings.theme

import kotlinx.serialization.Serializable

@Serializable
class SettingsTheme {

    @Serializable
    class Behavior {
        @Serializable
        class Player {
            /**
             * Every field defaults to null, so a payload that omits a key decodes to null rather
             * than false or empty.
             */
            @Serializable
            data class Clips(
                val showLikeCount: Boolean? = null,
                val showShareCount: Boolean? = null,
            )

            @Serializable
            data class DefaultMuteState(
                val clips: String? = null,
                val stories: String? = null,
            )

            @Serializable
            data class FollowableCategoryIcons(
                val unfollowed: String? = null,
                val followed: String? = null,
            )
        }
    }
}
