package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

import de.dradatec.miasanmia.tools.contains
import de.dradatec.miasanmia.tools.or
import de.dradatec.miasanmia.tools.then

@Immutable
enum class App {
    ARENA_APP, FAN_APP;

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
        /**
         * Neither name contains the other, so a name containing just one of them matches only that
         * case.
         */
        private const val arenaAppName = "de.dradatec.arenaapp.android"
        private const val fanAppName = "de.dradatec.android"
        val fromName
            get() = or(
                then(String.contains(arenaAppName), ARENA_APP),
                then(String.contains(fanAppName), FAN_APP)
            )
    }
}
