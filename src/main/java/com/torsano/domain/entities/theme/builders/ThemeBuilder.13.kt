package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@Serializable
@UiThemeDsl
class ThemeBuilder {
    @Serializable
    @UiThemeDsl
    class PrimitivesBuilder {
        var cornerRadius: Int? = null
    }

    @Serializable
    @UiThemeDsl
    class PlayerBuilder {
        @Serializable
        @UiThemeDsl
        class LiveChipBuilder {
            var textColor: Int? = null
            var image: StorytellerResource.StorytellerDrawable? = null
            var backgroundGradient: UiTheme.Theme.Gradient? = null
            var backgroundColor: Int? = null

            /**
             * Only borderColor is serialized through IntAsColorStringSerializer; textColor and
             * backgroundColor are written as plain Int values.
             */
            @Serializable(IntAsColorStringSerializer::class)
            var borderColor: Int? = null
        }
    }
}
