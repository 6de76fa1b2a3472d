/*
 * Collects a name and separate light and dark ThemeBuilder configurations through DSL blocks, then
 * resolves both into a UiTheme whose light and dark slots depend on the requested ThemeType.
 */
package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * A DSL for building a [UiTheme] object.
 */
@UiThemeDsl
@Serializable
class UiThemeBuilder {

    var name: String? = null

    /**
     * The reference cannot be replaced from outside, so configuration mutates this instance in
     * place.
     */
    var light = ThemeBuilder()
        private set
    var dark = ThemeBuilder()
        private set

    fun light(block: ThemeBuilder.() -> Unit) {
        light.block()
    }

    fun dark(block: ThemeBuilder.() -> Unit) {
        dark.block()
    }

    /*
    Function to build the theme
     */
    fun build(
        themeType: ThemeType,
    ): UiTheme {

        val light = light.resolveTheme(
            isDarkTheme = false,
            themeIdentifier = "light"
        )
        val dark = dark.resolveTheme(
            isDarkTheme = true,
            themeIdentifier = "dark"
        )


        // Single-variant types reuse one resolved theme for both slots, e.g. DARK_ONLY puts the
        // dark result in light and dark.
        return when (themeType) {
            ThemeType.LIGHT_ONLY -> UiTheme(
                light = light,
                dark = light,
                name = name
            )

            ThemeType.DARK_ONLY -> UiTheme(
                light = dark,
                dark = dark,
                name = name
            )

            ThemeType.LIGHT_AND_DARK -> UiTheme(
                light = light,
                dark = dark,
                name = name
            )

        }
    }
}
