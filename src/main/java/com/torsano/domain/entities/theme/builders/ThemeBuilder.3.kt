package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder internal constructor() {
    @Serializable
    @UiThemeDsl
    class ColorsBuilder internal constructor() {
        /**
         * Colors are held as Int but serialized through IntAsColorStringSerializer; null leaves
         * the color unset.
         */
        @Serializable(with = IntAsColorStringSerializer::class)
        var primary: Int? = null

        @Serializable(with = IntAsColorStringSerializer::class)
        var success: Int? = null

        @Serializable(with = IntAsColorStringSerializer::class)
        var alert: Int? = null

        /**
         * Fixed instances, so DSL blocks edit these text colors in place rather than replacing
         * them; white and black each hold their own builder.
         */
        val white: TextColorsBuilder = TextColorsBuilder()
        val black: TextColorsBuilder = TextColorsBuilder()

        @Serializable
        @UiThemeDsl
        class TextColorsBuilder internal constructor() {
            @Serializable(with = IntAsColorStringSerializer::class)
            var primary: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var secondary: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var tertiary: Int? = null
        }
    }
}
