package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {
    @UiThemeDsl
    @Serializable
    sealed class StorytellerResource {

        @UiThemeDsl
        @Serializable
        sealed class StorytellerDrawable {

            companion object {
                /**
                 * Shorthand for DrawableResource; the Int is stored unchecked.
                 */
                fun drawableRes(drawable: Int) = DrawableResource(drawable)
            }

            @UiThemeDsl
            @Serializable
            data class DrawableResource(val drawable: Int) :
                StorytellerDrawable()

            @UiThemeDsl
            @Serializable
            data class DrawableFile(val url: String?) : StorytellerDrawable()
        }
    }

    @UiThemeDsl
    @Serializable
    data class UIThemeMenu(
        val card: UIThemeMenuCard? = null
    ) {

        @UiThemeDsl
        @Serializable
        data class UIThemeMenuCard(
            val background: UIThemeMenuCardBackground? = null,
            val text: UIThemeMenuCardText? = null,
            val title: UIThemeMenuCardTitle? = null
        ) {

            @UiThemeDsl
            @Serializable
            data class UIThemeMenuCardBackground(
                val color: ColorOrHexString? = null
            )

            @UiThemeDsl
            @Serializable
            data class UIThemeMenuCardText(
                val color: ColorOrHexString? = null,
                val fontFamily: String? = null
            )

            @UiThemeDsl
            @Serializable
            data class UIThemeMenuCardTitle(
                val color: ColorOrHexString? = null,
                val fontFamily: String? = null
            )
        }
    }
}
