/*
 * Bundles three text styles for the theme; each defaults to TextStyle.Default, so AppTypography()
 * adds no styling.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle

@Stable
public data class AppTypography(
	val default: TextStyle = TextStyle.Default,
	val condensed: TextStyle = TextStyle.Default,
	val textHighContrast: TextStyle = TextStyle.Default
)
