package com.torsano.ui.common

import android.widget.TextView
import com.torsano.domain.entities.theme.builders.TextCaseTheme
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont

/** The view keeps its own typeface when the theme has no font. */
fun TextView.applyFont(font: StorytellerFont?) = TextCaseConverter.applyFont(this, font)

fun TextView.applyTextCase(textCase: TextCaseTheme) = TextCaseConverter.applyTextCase(this, textCase)
