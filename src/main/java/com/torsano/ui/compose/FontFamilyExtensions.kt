package com.torsano.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight

/** The themed font at the given weight as a font family; null when the theme sets no font. */
@Composable
internal fun StorytellerFont?.getFontFamily(weight: StorytellerFontWeight): FontFamily? = getFontFamily(this, weight)
