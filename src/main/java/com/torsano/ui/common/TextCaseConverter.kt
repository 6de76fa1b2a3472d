package com.torsano.ui.common

import android.widget.TextView
import com.torsano.domain.entities.theme.builders.TextCaseTheme
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight
import com.torsano.ui.compose.getFont

/**
 * Applies the theme's text case and font to texts and text views.
 */
internal object TextCaseConverter {

    fun convert(textCase: TextCaseTheme, value: String): String = when (textCase) {
        TextCaseTheme.DEFAULT -> value
        TextCaseTheme.UPPER -> value.uppercase()
        TextCaseTheme.LOWER -> value.lowercase()
    }

    /** The view keeps its own typeface when the theme has no font. */
    fun applyFont(textView: TextView, font: StorytellerFont?) {
        font.getFont(textView.context, StorytellerFontWeight.REGULAR)?.let { textView.typeface = it }
    }

    fun applyTextCase(textView: TextView, textCase: TextCaseTheme) {
        textView.isAllCaps = false
        textView.text = convert(textCase, textView.text.toString())
    }
}
