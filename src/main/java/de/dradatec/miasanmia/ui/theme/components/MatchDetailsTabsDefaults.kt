/*
 * Supplies the sizes, shape and colors that match-details tabs use by default. The colors come
 * from AppTheme.colorTheme's appColors: widget background for the selected container, the
 * highlighted widget background for the unselected one, and default text for the content. The
 * parameterized overload starts from these theme colors and overrides only the arguments that are
 * not Color.Unspecified.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors

object MatchDetailsTabsDefaults {
    val height: Dp = 48.dp
    val padding: Dp = 4.dp
    /**
     * The corner radius reuses padding, so both are 4.dp.
     */
    val shape = RoundedCornerShape(padding)

    @Composable
    fun matchDetailsTabsColors() = getDefaultMatchDetailsTabsColors(AppTheme.colorTheme)

    /**
     * For example, passing only content = Color.Red keeps both theme container colors and sets the
     * content color to red.
     */
    @Composable
    fun matchDetailsTabsColors(
        selectedContainer: Color = Color.Unspecified,
        unselectedContainer: Color = Color.Unspecified,
        content: Color = Color.Unspecified,
    ) = matchDetailsTabsColors().copy(selectedContainer, unselectedContainer, content)

    private fun getDefaultMatchDetailsTabsColors(colorTheme: ColorTheme) = MatchDetailsTabsColors(
        selectedContainer = colorTheme.appColors.widgetBackground,
        unselectedContainer = colorTheme.appColors.widgetBackgroundHighlight,
        content = colorTheme.appColors.defaultText,
    )
}
