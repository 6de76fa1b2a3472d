/*
 * Two helpers read a UI theme: one applies the theme's search-heading text case to a string, and
 * the other turns a theme font into a Compose FontFamily.
 */
package com.torsano.ui.compose.categories.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.TextCaseConverter
import com.torsano.ui.compose.getFont

internal fun String.applyTitleCaseFromTheme(
    theme: UiTheme.Theme
): String {
    return TextCaseConverter.convert(
        textCase = theme.search.heading.textCase,
        value = this
    )
}

@Composable
internal fun getComposeFontFamily(
    font: ThemeBuilder.StorytellerResource.StorytellerFont?,
    context: Context,
    weight: ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight = ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR
): FontFamily? {
    val font = font.getFont(
        context,
        weight
    )

    // A null result from getFont gives a null family, so callers must supply their own default.
    return if (font != null) FontFamily(font) else null
}
