package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@Serializable
@UiThemeDsl
class ThemeBuilder {

    companion object

    @Serializable
    @UiThemeDsl
    class PlayerBuilder {

        companion object

        @Serializable
        @UiThemeDsl
        class IconsBuilder {

            companion object

            @Serializable
            @UiThemeDsl
            class LikeBuilder {

                companion object

                /**
                 * Both states start as null until a drawable is assigned.
                 */
                var initial: StorytellerResource.StorytellerDrawable? = null
                var liked: StorytellerResource.StorytellerDrawable? = null
            }

            //region Properties
            var share: StorytellerResource.StorytellerDrawable? = null
            var refresh: StorytellerResource.StorytellerDrawable? = null
            var close: StorytellerResource.StorytellerDrawable? = null
            /**
             * Read-only and created up front, so it is never null; callers set its fields in place
             * instead of replacing it.
             */
            val like: LikeBuilder = LikeBuilder()
            var more: StorytellerResource.StorytellerDrawable? = null
            //endregion
        }
    }
}
