package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {
    // Global settings
    var font: StorytellerResource.StorytellerFont? = null

    // Lists
    @UiThemeDsl
    @Serializable
    class ListsBuilder {
        @UiThemeDsl
        @Serializable
        class TitleTextBuilder {
            var font: StorytellerResource.StorytellerFont? = null
            var textSize: Int? = null
            var lineHeight: Int? = null
            var textCase: TextCaseTheme? = null

            // Read-only here; only set when deserialized
            @Serializable(with = IntAsColorStringSerializer::class)
            val textColor: Int? = null
        }
    }

    // Player UI
    @UiThemeDsl
    @Serializable
    class PlayerBuilder {
        /**
         * Nullable so unset (null) stays distinct from an explicit false.
         */
        var showStoryIcon: Boolean? = null
        var showTimestamp: Boolean? = null
        var showShareButton: Boolean? = null
        var showLikeButton: Boolean? = null
        var showMoreButton: Boolean? = null
        /**
         * A val holding a fresh instance: nested settings always exist and are edited in place,
         * never replaced.
         */
        val icons: IconsBuilder = IconsBuilder()
        val liveChip: LiveChipBuilder = LiveChipBuilder()
    }
}
