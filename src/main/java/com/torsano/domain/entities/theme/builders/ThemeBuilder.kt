package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {

    /**
     * Sub-builders are created once and never reassigned, so DSL blocks and direct property access
     * configure the same instances.
     */
    val colors = ColorsBuilder()
    var font: StorytellerResource.StorytellerFont? = null
    val search = SearchBuilder()
    val primitives = PrimitivesBuilder()
    val lists = ListsBuilder()
    val tiles = TilesBuilder()
    val player = PlayerBuilder()
    val buttons = ButtonsBuilder()
    val instructions = InstructionsBuilder()
    val engagementUnits = EngagementUnitsBuilder()
    val home = HomeBuilder()

    /**
     * Repeated calls run against the same builder, so earlier settings persist unless overwritten.
     */
    fun buttons(block: ButtonsBuilder.() -> Unit) {
        block(buttons)
    }

    fun colors(block: ColorsBuilder.() -> Unit) {
        block(colors)
    }

    fun instructions(block: InstructionsBuilder.() -> Unit) {
        block(instructions)
    }

    fun lists(block: ListsBuilder.() -> Unit) {
        block(lists)
    }

    fun tiles(block: TilesBuilder.() -> Unit) {
        block(tiles)
    }

}
