/*
 * Holds a single composable lambda that previews the welcome page. It passes dummy welcome state,
 * the default jersey, an empty shop configuration and empty actions, and draws them on the app
 * background colour.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Wiederverwendete Composable-Lambdas der Willkommensseite.
 */
internal object WelcomeComposables {

	// Vorschau der Willkommensseite mit Beispieldaten
	internal val previewContent: @Composable () -> Unit = {
		Box(modifier = Modifier.background(AppColor.appBackground)) {
			// Only horizontal padding is applied, taken from the theme's side spacing.
			Welcome(
				WelcomeState.dummy,
				JerseyConfiguration.default,
				ShopConfiguration.empty,
				PaddingValues(horizontal = AppTheme.spacing.side),
				WelcomeActions.empty,
				Modifier
			)
		}
	}
}
