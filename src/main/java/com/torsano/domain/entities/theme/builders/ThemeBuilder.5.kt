package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {

    private var font: StorytellerResource.StorytellerFont? = null

    @UiThemeDsl
    @Serializable
    class HomeBuilder {
        val headerTitle = TitleTextBuilder()
        val circularTitle = TitleTextBuilder()
        val rectangularTitle = RectangularTitleBuilder()
        val singletonTitle = SingletonTitleBuilder()
        val gridTitle = GridTitleBuilder()

        @UiThemeDsl
        @Serializable
        class GridTitleBuilder {
            private var font: StorytellerResource.StorytellerFont? = null
            // Readable from outside but settable only within this builder; null until set.
            var textSize: Int? = null
                private set
            var lineHeight: Int? = null
                private set
            private var textCase: TextCaseTheme? = null
            // textColor is held as an Int but serialized through IntAsColorStringSerializer, so
            // stored data carries a colour string rather than a number.
            @Serializable(with = IntAsColorStringSerializer::class)
            private var textColor: Int? = null
        }
    }
}
