/*
 * Supplies the white onboarding text styles. Each one is a composable getter that checks the
 * theme's device category on every read and returns a copy of the theme's default typography, with
 * the shared font family and a tablet or phone size pair. Because the getters are @Composable,
 * they can only be read during composition. Sizes shrink step by step from title down to tiny.
 */
package com.jalnenix.fcb.screens.onboarding.compose.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

object OnboardingTextStyles {
	/**
	 * Only title and subTitle set a font weight; default, small and tiny keep whatever weight the
	 * theme's default style has.
	 */
	val title: TextStyle @Composable get() = when {
		AppTheme.deviceCategory.isTablet -> AppTheme.typography.default.copy(
			color = Color.White,
			fontFamily = fcSansFamily,
			fontWeight = FontWeight.Bold,
			fontSize = 42.sp,
			lineHeight = 46.sp
		)
		else -> AppTheme.typography.default.copy(
			color = Color.White,
			fontFamily = fcSansFamily,
			fontWeight = FontWeight.Bold,
			fontSize = 28.sp,
			lineHeight = 32.sp
		)
	}
	val subTitle: TextStyle @Composable get() = when {
		AppTheme.deviceCategory.isTablet -> AppTheme.typography.default.copy(
			color = Color.White,
			fontFamily = fcSansFamily,
			fontWeight = FontWeight.Normal,
			fontSize = 24.sp,
			lineHeight = 28.sp
		)
		else -> AppTheme.typography.default.copy(
			color = Color.White,
			fontFamily = fcSansFamily,
			fontWeight = FontWeight.Normal,
			fontSize = 16.sp,
			lineHeight = 19.sp
		)
	}
	val default: TextStyle @Composable get() = when {
		AppTheme.deviceCategory.isTablet -> AppTheme.typography.default.copy(
			color = Color.White,
			fontFamily = fcSansFamily,
			fontSize = 20.sp,
			lineHeight = 24.sp
		)
		else -> AppTheme.typography.default.copy(
			color = Color.White,
			fontFamily = fcSansFamily,
			fontSize = 16.sp,
			lineHeight = 20.sp
		)
	}
	/**
	 * Small on tablet (16/20 sp) matches default on phone, and tiny on tablet (14/16 sp) matches
	 * small on phone, so each tablet style equals the next larger phone style.
	 */
	val small: TextStyle @Composable get() = when {
		AppTheme.deviceCategory.isTablet -> AppTheme.typography.default.copy(
			color = Color.White,
			fontFamily = fcSansFamily,
			fontSize = 16.sp,
			lineHeight = 20.sp
		)
		else -> AppTheme.typography.default.copy(
			color = Color.White,
			fontFamily = fcSansFamily,
			fontSize = 14.sp,
			lineHeight = 16.sp
		)
	}
	val tiny: TextStyle @Composable get() = when {
		AppTheme.deviceCategory.isTablet -> AppTheme.typography.default.copy(
			color = Color.White,
			fontFamily = fcSansFamily,
			fontSize = 14.sp,
			lineHeight = 16.sp
		)
		else -> AppTheme.typography.default.copy(
			color = Color.White,
			fontFamily = fcSansFamily,
			fontSize = 12.sp,
			lineHeight = 14.sp
		)
	}
}
