/*
 * Supplies Material 3 colour sets for buttons and radio buttons, and a text composable in the
 * app's default style, all read from AppTheme and AppColor during composition.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

object AppButtonDefaults {

    /**
     * A selected button is filled with the content colour and shows its label in the background
     * colour; an unselected one is transparent with the label in the content colour.
     */
    @Composable
    fun outlinedButtonColors(selected: Boolean, contentColor: Color): ButtonColors =
        if (selected) {
            // When disabled, a selected button keeps its background-coloured label but its fill
            // turns to the deactivated colour.
            ButtonDefaults.outlinedButtonColors(
                containerColor = contentColor,
                contentColor = AppTheme.appColors.appBackground,
                disabledContainerColor = AppColor.deactivated,
                disabledContentColor = AppTheme.appColors.appBackground,
            )
        } else {
            // When disabled, an unselected button stays transparent and only its label turns to
            // the deactivated colour.
            ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = contentColor,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = AppColor.deactivated,
            )
        }
}

object AppRadioButtonDefaults {

    /**
     * Both disabled states use the one deactivated colour, so a disabled radio button looks the
     * same whether selected or not.
     */
    @Composable
    fun colors(): RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = AppTheme.app.brandColor,
        unselectedColor = AppTheme.appColors.appBackgroundInverted,
        disabledSelectedColor = AppColor.deactivated,
        disabledUnselectedColor = AppColor.deactivated,
    )
}

/**
 * Text in the app's default style.
 */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier) {
    // The default typography is merged over the surrounding LocalTextStyle, so the values it sets
    // win and the unset ones are inherited.
    Text(text = text, modifier = modifier, style = LocalTextStyle.current.merge(AppTheme.typography.default))
}
