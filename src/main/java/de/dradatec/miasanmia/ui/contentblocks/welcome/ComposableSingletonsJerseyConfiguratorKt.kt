/*
 * Keeps the jersey configurator's composable lambdas as fields of one object, so each lambda is
 * built once and can be handed to any slot that expects composable content. The preview creates a
 * bottom sheet state that starts fully expanded and a remembered configuration that begins at the
 * default. The sheet's change callback writes back into that configuration, so edits made in the
 * sheet recompose the preview. The open button sets the detent back to FullyExpanded. The two
 * final callbacks set it to Hidden.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.composables.core.SheetDetent
import com.composables.core.rememberModalBottomSheetState
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

/**
 * Wiederverwendete Composable-Lambdas des Trikot-Konfigurators.
 */
internal object JerseyConfiguratorComposables {

	/**
	 * The RowScope receiver matches Button's content parameter, so the preview passes this lambda
	 * directly as a button's content.
	 */
	internal val openSheetButtonLabel: @Composable RowScope.() -> Unit = {
		Text("\u00d6ffne Bottom Sheet")
	}

	// Vorschau: Button öffnet das Sheet, Speichern und Schließen blenden es wieder aus
	internal val previewContent: @Composable () -> Unit = {
		val sheetState = rememberModalBottomSheetState(SheetDetent.FullyExpanded)
		var configuration by remember { mutableStateOf(JerseyConfiguration.default) }
		AppSurface(Color.White) {
			Column {
				Button(
					onClick = { sheetState.currentDetent = SheetDetent.FullyExpanded },
					content = openSheetButtonLabel
				)
				// The arguments are positional: the live configuration and the default are passed
				// separately, and assigning the lambda parameter to the remembered state
				// recomposes the sheet with the new value.
				JerseyConfiguratorSheet(
					ShopConfiguration.dummy,
					configuration,
					JerseyConfiguration.default,
					null,
					null,
					{ configuration = it },
					sheetState,
					{ sheetState.currentDetent = SheetDetent.Hidden },
					{ sheetState.currentDetent = SheetDetent.Hidden }
				)
			}
		}
	}

	internal val submitButtonLabel: @Composable RowScope.() -> Unit = {
		Text(localize("myfcbayern_bottomsheet_submit", "Einstellungen speichern"))
	}

	/**
	 * The content description is localized with a German fallback, and the tint is white.
	 */
	internal val editIcon: @Composable () -> Unit = {
		Icon(
			painter = painterResource(R.drawable.ic_myfcbayern_edit),
			contentDescription = localize("accessibility_jersey_edit", "Trikot anpassen"),
			tint = Color.White
		)
	}
}
