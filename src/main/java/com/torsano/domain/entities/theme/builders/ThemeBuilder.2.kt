package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so serialized input may omit any of them.
 */
@Serializable
@UiThemeDsl
class ThemeBuilder {

    @Serializable
    @UiThemeDsl
    class ButtonsBuilder {
        @Serializable(IntAsColorStringSerializer::class)
        var backgroundColor: Int? = null

        @Serializable(IntAsColorStringSerializer::class)
        var textColor: Int? = null

        var textCase: TextCaseTheme? = null

        var cornerRadius: Int? = null
    }

}
