package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {
    @UiThemeDsl
    @Serializable
    class TilesBuilder {
        @UiThemeDsl
        @Serializable
        class CircularTileBuilder {
            /**
             * Starts as an empty builder, never null, so nested fields can be set without a null
             * check.
             */
            var title: TitleBuilder = TitleBuilder()

            /**
             * Colours are held as Int but written as strings through IntAsColorStringSerializer,
             * so any new colour field needs the same annotation or it will serialize as a plain
             * number.
             */
            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadIndicatorColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var readIndicatorColor: Int? = null

            /**
             * Widths have no serializer and stay plain numbers; null leaves them unset.
             */
            var unreadBorderWidth: Int? = null

            var readBorderWidth: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadIndicatorBorderColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var readIndicatorBorderColor: Int? = null

            var liveChip: LiveChipBuilder = LiveChipBuilder()

            var unreadIndicatorGradient: UiTheme.Theme.Gradient? = null

            @UiThemeDsl
            @Serializable
            class TitleBuilder {
                // Title text colour of tiles not yet viewed
                @Serializable(with = IntAsColorStringSerializer::class)
                var unreadTextColor: Int? = null

                // Title text colour of tiles already viewed
                @Serializable(with = IntAsColorStringSerializer::class)
                var readTextColor: Int? = null
            }
        }
    }
}
