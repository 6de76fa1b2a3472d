/*
 * Identifies which of two app variants is running and derives that variant's brand color. getApp
 * passes the application class name from ApplicationInfo through the fromName parser. It falls
 * back to FAN_APP when there is no name or no match, which is also the default of LocalApp.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import de.dradatec.miasanmia.tools.contains
import de.dradatec.miasanmia.tools.or
import de.dradatec.miasanmia.tools.then
import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import de.dradatec.miasanmia.tools.flatMap
import de.dradatec.miasanmia.tools.parseWith
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.tools.unwrapOr

@Immutable
enum class App {
    ARENA_APP, FAN_APP;

    /**
     * The color is the same in every theme: ARENA_APP gives newArenaRed and FAN_APP gives
     * globalRed. A when over Pair values is not checked for exhaustiveness, so the else branch is
     * required even though the six cases cover every combination.
     */
    val brandColor: Color
        @Composable
        @ReadOnlyComposable
        @JvmName("getBrandColor")
        get() = when (this to AppTheme.colorTheme) {
            ARENA_APP to ColorTheme.LightMode -> AppColor.newArenaRed
            ARENA_APP to ColorTheme.DarkMode -> AppColor.newArenaRed
            ARENA_APP to ColorTheme.CustomTransparent -> AppColor.newArenaRed
            FAN_APP to ColorTheme.LightMode -> AppColor.globalRed
            FAN_APP to ColorTheme.DarkMode -> AppColor.globalRed
            FAN_APP to ColorTheme.CustomTransparent -> AppColor.globalRed
            else -> throw Error("compiler cannot infer this impossible case")
        }

    companion object {
        private const val arenaAppName = "de.dradatec.arenaapp.android"
        private const val fanAppName = "de.dradatec.android"
        /**
         * The arena package name is tested before the fan package name, and each match yields its
         * own variant.
         */
        val fromName
            get() = String.contains(arenaAppName).then(ARENA_APP) or
                String.contains(fanAppName).then(FAN_APP)
    }
}

/**
 * Configures the local app. By default it is the regular [App.FAN_APP].
 */
public val LocalApp: ProvidableCompositionLocal<App> = compositionLocalOf {
	// Composables with no provider above them read FAN_APP.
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
