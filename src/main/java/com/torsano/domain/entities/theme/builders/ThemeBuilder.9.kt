package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@Serializable
@UiThemeDsl
class ThemeBuilder {
    @Serializable
    @UiThemeDsl
    class InstructionsBuilder {
    
        @Serializable
        @UiThemeDsl
        class IconsBuilder {
            var forward: StorytellerResource.StorytellerDrawable? = null
            var pause: StorytellerResource.StorytellerDrawable? = null
            var back: StorytellerResource.StorytellerDrawable? = null
            var move: StorytellerResource.StorytellerDrawable? = null
        }
    
    }
    
    @Serializable
    @UiThemeDsl
    class ListsBuilder {
        /**
         * These builders are vals created eagerly, so the grid and row blocks always have an
         * instance to configure.
         */
        val grid: GridBuilder = GridBuilder()
        val row: RowBuilder = RowBuilder()
        val title: TitleTextBuilder = TitleTextBuilder()

        // Serialized as a color string rather than a raw integer
        @Serializable(with = IntAsColorStringSerializer::class)
        var backgroundColor: Int? = null
        var animateTilesOnReorder: Boolean? = null
        var enablePlayerOpen: Boolean? = null

        /**
         * Configures the existing grid builder in place, so repeated calls add to the same
         * instance instead of replacing it.
         */
        inline fun grid(block: GridBuilder.() -> Unit) {
            grid.block()
        }
    
        inline fun row(block: RowBuilder.() -> Unit) {
            row.block()
        }
    }
}
