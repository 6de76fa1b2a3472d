package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {
    var font: StorytellerResource.StorytellerFont? = null

    @UiThemeDsl
    @Serializable
    class HomeBuilder {
        /**
         * Without IntAsColorStringSerializer, this and backgroundColor serialize as plain
         * integers, unlike the InstructionsBuilder colors.
         */
        var headingColor: Int? = null
        var headingTextCase: TextCaseTheme? = null
        var headingFont: StorytellerResource.StorytellerFont? = null
        var backgroundColor: Int? = null

        val titleText = TitleTextBuilder()

        fun titleText(block: TitleTextBuilder.() -> Unit) = titleText.block()

        @UiThemeDsl
        @Serializable
        class TitleTextBuilder {
            // Setters are private, so a titleText { } block can read these but not assign them;
            // values arrive only through deserialization.
            var font: StorytellerResource.StorytellerFont? = null
                private set

            var textSize: Int? = null
                private set
            var lineHeight: Int? = null
                private set
            var textCase: TextCaseTheme? = null
                private set
            @Serializable(with = IntAsColorStringSerializer::class)
            var textColor: Int? = null
                private set
        }
    }

    @UiThemeDsl
    @Serializable
    class InstructionsBuilder {
        var show: Boolean? = null
        @Serializable(with = IntAsColorStringSerializer::class)
        var headingColor: Int? = null
        var headingTextCase: TextCaseTheme? = null
        var headingFont: StorytellerResource.StorytellerFont? = null
        @Serializable(with = IntAsColorStringSerializer::class)
        var subheadingColor: Int? = null
        @Serializable(with = IntAsColorStringSerializer::class)
        var backgroundColor: Int? = null

        val icons = IconsBuilder()

        val button = ButtonBuilder()
        /**
         * Each call runs the block on the same ButtonBuilder instance, so repeated calls
         * accumulate rather than replace earlier settings.
         */
        fun button(block: ButtonBuilder.() -> Unit) {
            button.apply { block(button) }
        }

        fun icons(block: IconsBuilder.() -> Unit) {
            icons.apply { block(icons) }
        }
    }

}
