/*
 * Names three colour themes, provides the current one through a composition local defaulting to
 * LightMode, and maps each theme to its palette.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

public enum class ColorTheme { LightMode, DarkMode, CustomTransparent }

public val LocalColorTheme: ProvidableCompositionLocal<ColorTheme> =
	compositionLocalOf { ColorTheme.LightMode }

public val ColorTheme.appColors: AppColors
	get() =
		when (this) {
			ColorTheme.LightMode      -> lightColors
			ColorTheme.DarkMode       -> darkColors
			ColorTheme.CustomTransparent -> transparentColors
		}

// The palette under the name of its JVM getter, as callers write it.
@JvmName("appColorsOf")
public fun getAppColors(colorTheme: ColorTheme): AppColors = colorTheme.appColors

/**
 * The JVM names keep these two functions and the appColors getter from clashing as static
 * getAppColors(ColorTheme) methods.
 */
@JvmName("appColorsFor")
public fun ColorTheme.getAppColors(): AppColors = appColors
