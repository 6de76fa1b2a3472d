package com.torsano.data.settings.theme

import kotlinx.serialization.Serializable

/**
 * Decoding requires behavior and light; a missing dark key leaves dark null.
 */
@Serializable
public data class SettingsTheme(
    val behavior: Behavior,
    val light: Light,
    val dark: Dark? = null,
) {

    /**
     * The internal constructor stops code outside this module from building these types; the
     * generated serializer can still create them.
     */
    @Serializable
    public data class Behavior internal constructor(
        val reloading: Reloading? = null,
    ) {

        /**
         * Absent keys decode as null instead of failing.
         */
        @Serializable
        public data class Reloading internal constructor(
            val reloadOnExit: Boolean? = null,
            val reloadOnForeground: Boolean? = null,
        )
    }

    @Serializable
    public data class Dark internal constructor(
        val following: Following? = null,
        val categoryScreen: StorytellerCategoryScreen? = null,
    ) {

        @Serializable
        public data class StorytellerCategoryScreen internal constructor(
            val followIcons: FollowIcons? = null,
        ) {

            @Serializable
            public data class FollowIcons internal constructor(
                val unfollowed: String? = null,
                val followed: String? = null,
            )
        }
    }
}
