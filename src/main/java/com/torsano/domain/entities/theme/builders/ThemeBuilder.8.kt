package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * The internal constructor limits creating builders to this module.
 */
@UiThemeDsl
@Serializable
class ThemeBuilder internal constructor() {

    private var font: StorytellerResource.StorytellerFont? = null

    @UiThemeDsl
    @Serializable
    class InstructionsBuilder internal constructor() {

        /**
         * Colors are held as Int but serialized as color strings; null means no color was set.
         */
        @Serializable(with = IntAsColorStringSerializer::class)
        var backgroundColor: Int? = null

        @UiThemeDsl
        @Serializable
        class ButtonBuilder internal constructor() {

            @Serializable(with = IntAsColorStringSerializer::class)
            var backgroundColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var textColor: Int? = null

        }
    }
}
