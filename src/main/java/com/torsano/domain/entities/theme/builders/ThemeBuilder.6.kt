package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@Serializable
@UiThemeDsl
class ThemeBuilder {

    companion object

    @Serializable
    @UiThemeDsl
    class HomeBuilder {

        companion object

        @Serializable
        @UiThemeDsl
        class RectangularTitleBuilder {

            companion object

            /**
             * Private setters keep each title builder fixed once created; callers change its
             * contents, not the reference.
             */
            var smallTitle = ListsBuilder.TitleTextBuilder()
                private set

            var mediumTitle = ListsBuilder.TitleTextBuilder()
                private set

            var largeTitle = ListsBuilder.TitleTextBuilder()
                private set

        }

        @Serializable
        @UiThemeDsl
        class SingletonTitleBuilder {

            companion object

            private var font: StorytellerResource.StorytellerFont? = null

            /**
             * Null leaves the size unset; only this class or the serializer can assign it.
             */
            var textSize = null as Int?
                private set

            var lineHeight = null as Int?
                private set

            private var textCase = null as TextCaseTheme?

            // Written and read as a colour string rather than a plain number.
            @Serializable(IntAsColorStringSerializer::class)
            private var textColor = null as Int?

        }

    }

}
