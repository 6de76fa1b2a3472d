package de.dradatec.miasanmia.ui.theme.compositionlocal

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import de.dradatec.miasanmia.tools.flatMap
import de.dradatec.miasanmia.tools.parseWith
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.tools.unwrapOr

/**
 * Configures the local app. By default it is the regular [App.FAN_APP].
 */
public val LocalApp: ProvidableCompositionLocal<App> = compositionLocalOf {
	// Composables outside any provider read FAN_APP, and Context.getApp() falls back to the same
	// value, so an unprovided tree and a failed parse agree.
	App.FAN_APP
}

/**
 * Get the package's [App] from the class name in the `ApplicationInfo`
 * @return App, which is found in the `ApplicationInfo` or [App.FAN_APP], if parsing fails
 */
public fun Context.getApp(): App =
	applicationInfo
		?.className
		.resultOr(Unit)
		.flatMap { it.parseWith(App.fromName) }
		.unwrapOr(App.FAN_APP)
