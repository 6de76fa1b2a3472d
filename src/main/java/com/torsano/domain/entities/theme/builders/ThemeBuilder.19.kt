package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
internal class ThemeBuilder {

    @Serializable
    @UiThemeDsl
    class TilesBuilder {
        /**
         * Nested builders are vals, so callers configure them in place rather than replacing them.
         */
        val chip: ChipBuilder = ChipBuilder()
        val liveChip: LiveChipBuilder = LiveChipBuilder()
        val title: TitleBuilder = TitleBuilder()

        @Serializable
        @UiThemeDsl
        class LiveChipBuilder {
            var unreadImage: StorytellerResource.StorytellerDrawable? = null
            var unreadBackgroundGradient: UiTheme.Theme.Gradient? = null

            // Colors are held as Int but encoded as color strings; null means not set.
            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadBackgroundColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadTextColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var readBackgroundColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var readTextColor: Int? = null

            var readImage: StorytellerResource.StorytellerDrawable? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadBorderColor: Int? = null
                // Private setter keeps this out of the DSL; nothing in the class assigns it, so
                // only decoding moves it off null.
                private set

            @Serializable(with = IntAsColorStringSerializer::class)
            var readBorderColor: Int? = null
                private set
        }

        @Serializable
        @UiThemeDsl
        class RectangularTileBuilder {
            val title = TitleBuilder()
            val chip = ChipBuilder()
            val unreadIndicator = UnreadIndicatorBuilder()

            var padding: Int? = null
                /**
                 * Like the border colors, not assignable from the DSL.
                 */
                private set

            val liveChip = LiveChipBuilder()
        }
    }
}
