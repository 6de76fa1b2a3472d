package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
public class ThemeBuilder public constructor() {
    public var font: StorytellerResource.StorytellerFont? = null

    @UiThemeDsl
    @Serializable
    public class SearchBuilder {
        public var backIcon: StorytellerResource.StorytellerDrawable? = null

        /**
         * Read-only, so callers configure this nested builder in place rather than replacing it.
         */
        public val heading: SearchTextBuilder = SearchTextBuilder()

        @UiThemeDsl
        @Serializable
        public class SearchTextBuilder {
            // Each field stays null until set, marking it as unset.
            public var font: StorytellerResource.StorytellerFont? = null
            public var textSize: Int? = null
            public var lineHeight: Int? = null
            public var textCase: TextCaseTheme? = null
        }
    }

    @UiThemeDsl
    @Serializable
    public sealed class StorytellerResource
}
