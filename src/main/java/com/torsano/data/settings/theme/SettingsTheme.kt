/*
 * Holds theme and behaviour settings decoded with kotlinx.serialization as a tree of immutable
 * nested data classes. Nearly every field is nullable and defaults to null, so absent keys still
 * decode. The top-level class adds derived properties that walk behavior, then player, and replace
 * any missing link with a fixed default. Light and Dark have the same shape but separate nested
 * types, while Tiles is reused by both Behavior and Appearance.
 */
package com.torsano.data.settings.theme

import com.torsano.remote.dtos.ActionDto
import com.torsano.remote.dtos.ActionThemeDto
import kotlinx.serialization.Serializable

@Serializable
data class SettingsTheme(
    val behavior: Behavior? = null,
    val light: Light? = null,
    val dark: Dark? = null,
    val appearance: Appearance? = null,
) {
    // Unknown or missing values fall back to the default mute state.
    val defaultMuteState: MuteState
        get() {
            // The clip mode string comes from behavior.player.defaultMuteState.clips; a null at
            // any step leaves mode null.
            val mode = behavior?.player?.let { player ->
                player.defaultMuteState?.clips
            }

            // Picks the first MuteState whose value equals the string; for example, text matching
            // no constant falls through to SOUND_ON.
            return MuteState.values().firstOrNull { mode == it.value } ?: MuteState.SOUND_ON
        }

    /**
     * Uses the same lookup as defaultMuteState, but reads the stories string and has a different
     * fallback.
     */
    val silentToggleMuteState: MuteState
        get() {
            val mode = behavior?.player?.let { player ->
                player.defaultMuteState?.stories
            }

            // The fallback here is RESPECT_DEVICE_SILENT_TOGGLE rather than SOUND_ON, so the two
            // properties can differ even when both strings are missing.
            return MuteState.values().firstOrNull { mode == it.value }
                ?: MuteState.RESPECT_DEVICE_SILENT_TOGGLE
        }

    /**
     * This and the next two flags are false unless behavior, player and the field are all present
     * and the field is true.
     */
    val isEyebrowShown: Boolean
        get() = behavior?.player?.showEyebrow ?: false

    val isMuteStatePersisted: Boolean
        get() = behavior?.player?.persistMuteState ?: false

    val isMuteToggleShown: Boolean
        get() = behavior?.player?.showMuteToggle ?: false

    @Serializable
    data class Behavior(
        val following: Following? = null,
        val reloading: Reloading? = null,
        val player: Player? = null,
        val tiles: Tiles? = null,
    ) {
        @Serializable
        data class Following(
            val emptyState: EmptyState? = null,
            val feedTitles: FeedTitles? = null,
            val followableCategoryLimits: Map<String, FollowableCategoryLimit>? = null,
            val categoryLimits: Map<String, FollowableCategoryLimit>? = null,
        ) {
            @Serializable
            data class EmptyState(
                val title: String? = null,
                val subTitle: String? = null,
                val action: EmptyAction? = null,
            ) {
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

            @Serializable
            data class FeedTitles(
                val forYou: String? = null,
                val following: String? = null,
            )
        }

        @Serializable
        data class FollowableCategoryLimit(
            val showFollowButton: Boolean? = null,
            val dialogCopy: String? = null,
            val dialogAction: ActionDto? = null,
        )

        @Serializable
        public data class Reloading internal constructor(
            val reloadOnExit: Boolean? = null,
            val reloadOnForeground: Boolean? = null,
        )


        /**
         * Feeds every derived property of SettingsTheme, so renaming or retyping fields here
         * changes those results.
         */
        @Serializable
        data class Player(
            val followableCategoryIcons: FollowableCategoryIcons? = null,
            val showEyebrow: Boolean? = null,
            val showMuteToggle: Boolean? = null,
            val defaultMuteState: DefaultMuteState? = null,
            val persistMuteState: Boolean? = null,
            val clipsActionButtonCompactSize: Boolean = false,
            val storiesActionButtonCompactSize: Boolean = false,
            val clips: Clips? = null,
        ) {
            @Serializable
            data class Clips(
                val showLikeCount: Boolean? = null,
                val showShareCount: Boolean? = null,
            )

            /**
             * Holds raw strings that are matched against MuteState values; they are not decoded
             * into the enum directly.
             */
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

    @Serializable
    data class Appearance(
        val tiles: Tiles? = null
    )

    @Serializable
    data class Light(
        val following: Behavior.Following? = null,
        val categoryScreen: StorytellerCategoryScreen? = null,
    ) {

        @Serializable
        data class StorytellerCategoryScreen internal constructor(
            val followIcons: FollowIcons? = null,
        ) {
            @Serializable
            data class FollowIcons internal constructor(
                val unfollowed: String? = null,
                val followed: String? = null,
            )
        }
    }

    /**
     * Mirrors Light field for field but declares its own nested types, so Light and Dark icon
     * objects are different classes.
     */
    @Serializable
    public data class Dark internal constructor(
        val following: Behavior.Following? = null,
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

    @Serializable
    data class Tiles(
        val title: Title? = null,
        val rectangularTile: RectangularTile? = null,
    ) {
        @Serializable
        data class Title(
            val show: Boolean? = true,
        )

        @Serializable
        data class RectangularTile(
            val eyebrow: Eyebrow? = null,
        ) {
            /**
             * Text size, line height and colour are kept as raw values, and none of them is
             * range-checked or parsed here.
             */
            @Serializable
            data class Eyebrow(
                val show: Boolean? = null,
                val textSize: Int? = null,
                val lineHeight: Int? = null,
                val textColor: String? = null,
            )
        }
    }
}
