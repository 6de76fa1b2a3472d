package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {

    @UiThemeDsl
    @Serializable
    class TilesBuilder {
        /**
         * Nested builders are vals made per instance, so they are never null and are configured in
         * place.
         */
        val chip = ChipBuilder()
        val liveChip = LiveChipBuilder()
        val title = TitleBuilder()
        val circularTile = CircularTileBuilder()
        val rectangularTile = RectangularTileBuilder()

        @UiThemeDsl
        @Serializable
        class ChipBuilder {
            var textSize: Int? = null
            var show: Boolean? = null
            // Encoded with IntAsColorStringSerializer rather than as a plain number.
            @Serializable(with = IntAsColorStringSerializer::class)
            var borderColor: Int? = null
                // Private setter: DSL code outside this class cannot assign it, so a value arrives
                // only through deserialization.
                private set
        }

        @UiThemeDsl
        @Serializable
        class CircularTileBuilder {
            val title: TitleBuilder = TitleBuilder()
            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadIndicatorColor: Int? = null
            @Serializable(with = IntAsColorStringSerializer::class)
            var readIndicatorColor: Int? = null
            var unreadBorderWidth: Int? = null
            var readBorderWidth: Int? = null
            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadIndicatorBorderColor: Int? = null
                /**
                 * Read-only to DSL callers, like borderColor.
                 */
                private set
            @Serializable(with = IntAsColorStringSerializer::class)
            var readIndicatorBorderColor: Int? = null
                private set
            val liveChip: LiveChipBuilder = LiveChipBuilder()

            var unreadIndicatorGradient: UiTheme.Theme.Gradient? = null
        }
    }
}
