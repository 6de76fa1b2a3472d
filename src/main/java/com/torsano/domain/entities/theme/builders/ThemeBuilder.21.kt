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
        class RectangularTileBuilder {
            /**
             * All fields default to null, so anything not set stays unspecified; colors are Int in
             * memory but encoded as color strings.
             */
            @UiThemeDsl
            @Serializable
            class UnreadIndicatorBuilder {

                /** Background color of the unread indicator. */
                @Serializable(with = IntAsColorStringSerializer::class)
                var backgroundColor: Int? = null

                /** Text color of the unread indicator. */
                @Serializable(with = IntAsColorStringSerializer::class)
                var textColor: Int? = null

                /** Text size of the unread indicator. */
                var textSize: Int? = null

                /** Image of the unread indicator. */
                var image: StorytellerResource.StorytellerDrawable? = null

                /** Border color of the unread indicator. */
                @Serializable(with = IntAsColorStringSerializer::class)
                var borderColor: Int? = null
                    /**
                     * Builder callers cannot assign this; it is filled only by decoding or by code
                     * inside this class.
                     */
                    private set
            }
        }

        /**
         * Alignment is an Int in memory but encoded as a string by AlignmentAsStringSerializer.
         */
        @UiThemeDsl
        @Serializable
        class TitleBuilder {
            /** Text size of the tile title. */
            var textSize: Int? = null

            /** Line height of the tile title. */
            var lineHeight: Int? = null

            /** Alignment of the tile title. */
            @Serializable(with = AlignmentAsStringSerializer::class)
            var alignment: Int? = null
        }
    }
}
