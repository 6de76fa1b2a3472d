/*
 * Theme-driven helpers for the search UI. Two `String` extensions recase text from a
 * `TextCaseTheme` setting, and three `UiTheme.Theme` extensions choose colors by the theme's
 * `isDark` flag. None of them keeps state.
 */
package com.torsano.ui.compose.search

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.torsano.R
import com.torsano.cliprefactoring.presentation.clip.followablecategory.DarkThemeColorResolver
import com.torsano.cliprefactoring.presentation.clip.followablecategory.LightThemeColorResolver
import com.torsano.domain.entities.theme.builders.TextCaseTheme
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * Reads the case from the search heading theme. For example, with UPPER, "Search" becomes
 * "SEARCH", and any other value returns the string unchanged. Kotlin's `uppercase`/`lowercase`
 * ignore the device locale.
 */
fun String.applyTitleCaseFromTheme(theme: UiTheme.Theme): String =
    when (theme.search.heading.textCase) {
        TextCaseTheme.UPPER -> this.uppercase()
        TextCaseTheme.LOWER -> this.lowercase()
        else -> this
    }

/**
 * A null button theme gives a null `textCase`, which falls to `else` and leaves the text
 * unchanged.
 */
fun String.applyButtonCaseFromTheme(buttonTheme: UiTheme.Theme.ButtonsTheme?): String =
    when (buttonTheme?.textCase) {
        TextCaseTheme.UPPER -> this.uppercase()
        TextCaseTheme.LOWER -> this.lowercase()
        else -> this
    }

fun UiTheme.Theme.getBackgroundColor(): Int {
    return if (isDark) {
        LightThemeColorResolver.resolve(this)
    } else {
        DarkThemeColorResolver.resolve(this)
    }
}


/**
 * Passing null as the theme to `ResourcesCompat.getColor` resolves the color without theme
 * attributes. `getSearchIconColor` picks from these same two resources by the same rule.
 */
fun UiTheme.Theme.getBackIconTint(context: Context): Int {
    return ResourcesCompat.getColor(
        context.resources,
        if (isDark) {
            R.color.storyteller_search_icon_dark
        } else {
            R.color.storyteller_search_icon_light
        },
        null
    )
}

fun UiTheme.Theme.getSearchIconColor(context: Context): Int {
    return ResourcesCompat.getColor(
        context.resources,
        if (isDark) {
            R.color.storyteller_search_icon_dark
        } else {
            R.color.storyteller_search_icon_light
        },
        null
    )
}
