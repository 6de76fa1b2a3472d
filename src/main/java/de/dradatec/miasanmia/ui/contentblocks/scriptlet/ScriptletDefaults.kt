package de.dradatec.miasanmia.ui.contentblocks.scriptlet

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.getAppColors

/**
 * Contains the default values used by [Scriptlet]
 */
public object ScriptletDefaults {

    /**
     * Creates the [ScriptletTextStyles] used by the [Scriptlet] composable.
     *
     * @param style The base [TextStyle] used for all text styles. Use this parameter
     * to change the fontFamily used in all text for instance.
     */
    @Composable
    public fun scriptletTextStyles(
        theme: ColorTheme = AppTheme.colorTheme,
        category: DeviceCategory = AppTheme.deviceCategory,
        style: TextStyle = TextStyle.Default,
    ): ScriptletTextStyles {
        // The theme- and category-specific defaults are built first. The given style is then
        // applied on top through copy, so a caller can change shared attributes such as the font
        // family.
        return defaultScriptletTextStyles(theme, category)
            .copy(
                title = style,
            )
    }

    /**
     * Creates the [ScriptletTextStyles] used by the [Scriptlet] composable
     * for the given [colorTheme] and [deviceCategory]
     */
    private fun defaultScriptletTextStyles(colorTheme: ColorTheme, deviceCategory: DeviceCategory): ScriptletTextStyles {
        // The title's line height is derived from this size: 24sp * 1.2 = 28.8sp.
        val fontSize = 24.sp
        // The title colour is looked up from the app colours of the given colour theme.
        return ScriptletTextStyles(
            title = TextStyle(
                color = getAppColors(colorTheme).appBackgroundInverted,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                lineHeight = fontSize * 1.2F,
            ),
        )
    }
}
