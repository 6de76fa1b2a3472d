/*
 * Supplies default colors and text sizes for a countdown display. The colors depend on the current
 * AppTheme color theme, and the parameterized overloads start from the defaults and replace fields
 * through copy.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

public object CountdownDefaults {

	private val defaultCountdownSizes = CountdownSizes(
		time = 22.sp,
		unit = 16.sp
	)

	@Composable
	public fun countdownColors(): CountdownColors =
		getDefaultCountdownColors(theme = AppTheme.colorTheme)

	/**
	 * All three colors are always replaced, so an argument left at Color.Unspecified yields
	 * Unspecified rather than the theme default.
	 */
	@Composable
	public fun countdownColors(
		textColor: Color = Color.Unspecified,
		unitColor: Color = Color.Unspecified,
		backgroundColor: Color = Color.Unspecified,
	): CountdownColors =
		countdownColors()
			.copy(
				time = textColor,
				unit = unitColor,
				circle = backgroundColor
			)

	@Composable
	private fun getDefaultCountdownColors(theme: ColorTheme): CountdownColors =
		CountdownColors(
			time = Color.White,
			unit = Color.White,
			circle = when (theme) {
				ColorTheme.LightMode -> Color(0xFFC2CDDC)
				// DarkMode and CustomTransparent share a semi-transparent white circle, while
				// LightMode gets an opaque one.
				ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0x80FFFFFF)
			}
		)

	@Composable
	public fun countdownSizes(): CountdownSizes =
		defaultCountdownSizes

	/**
	 * Unlike the color overload, omitted sizes keep 22.sp and 16.sp.
	 */
	@Composable
	public fun countdownSizes(
		time: TextUnit = defaultCountdownSizes.time,
		unit: TextUnit = defaultCountdownSizes.unit,
	): CountdownSizes =
		countdownSizes()
			.copy(
				time = time,
				unit = unit
			)
}
