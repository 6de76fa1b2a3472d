/*
 * Holds two composable lambdas that are created once and shared: a tinted close icon and a bold
 * red localized label. The label's RowScope receiver lets it be used as content of a row-based
 * slot, such as a button.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.jalnenix.fcb.R

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

internal object ComposableSingletonsOnboardingComposeActivity {
	/**
	 * The tint follows the device category, white on tablets and black otherwise. The drawable is
	 * always drawn at 24dp square, with a localized content description.
	 */
	internal val closeIcon: @Composable (() -> Unit) = {
		Image(
			painter = painterResource(id = R.drawable.close_button_icon),
			contentDescription = FcbLocalization.localized("close"),
			modifier = Modifier.size(24.dp),
			colorFilter = ColorFilter.tint(color = if (AppTheme.deviceCategory.isTablet) Color.White else Color.Black)
		)
	}

	/**
	 * The RowScope receiver means this lambda can only be invoked inside a row scope. Its text is
	 * resolved from the localization key through localize.
	 */
	internal val withoutLoginButtonLabel: @Composable (RowScope.() -> Unit) = {
		Text(
			text = localize("onboarding_store_data_alert_button_without_login"),
			color = AppColor.globalRed,
			fontWeight = FontWeight.Bold,
			fontFamily = fcSansFamily
		)
	}
}
