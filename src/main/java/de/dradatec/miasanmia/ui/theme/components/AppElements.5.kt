package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

@Composable
private fun AppOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ShapeDefaults.Small,
    // hasDefaultContentColor picks the app's default colors instead of the color theme's
    hasDefaultContentColor: Boolean = true,
    elevation: ButtonElevation? = null,
    borderColor: Color = Color.Transparent,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    // With the default content color, the button is filled with the app's color and has white
    // text. Otherwise the fill is transparent and only the text color follows the color theme.
    val colorsButton = if (hasDefaultContentColor) {
        // Every app other than FAN_APP gets the miasanmia_default_text fill.
        when (AppTheme.app) {
            App.FAN_APP -> ButtonDefaults.outlinedButtonColors(
                containerColor = colorResource(id = R.color.primary_red),
                contentColor = Color.White
            )

            else -> ButtonDefaults.outlinedButtonColors(
                containerColor = colorResource(id = R.color.miasanmia_default_text),
                contentColor = Color.White
            )

        }
    } else {
        // These `when` expressions must cover every ColorTheme, so adding a theme needs a branch
        // here, in the border choice and in AppButton.
        when (AppTheme.colorTheme) {
            ColorTheme.LightMode -> ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent, contentColor = colorResource(
                    id = R.color.miasanmia_default_text
                )
            )

            ColorTheme.DarkMode -> ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent, contentColor = colorResource(
                    id = R.color.darkmode_text_highlight
                )
            )

            ColorTheme.CustomTransparent -> ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent, contentColor = Color.White
            )
        }
    }

    var borderColorSelf = borderColor
    // The default border is Transparent, so the theme-based border color is used only when a
    // caller passes Color.Unspecified explicitly. Any other color, including Transparent, is drawn
    // as given.
    if (borderColor.isUnspecified) {
        borderColorSelf = when (AppTheme.colorTheme) {
            ColorTheme.LightMode -> {
                colorResource(id = R.color.miasanmia_default_text)
            }

            ColorTheme.DarkMode -> {
                colorResource(id = R.color.darkmode_text_highlight)
            }

            ColorTheme.CustomTransparent -> {
                Color.White
            }
        }
    }

    // The border is always 1dp wide, even when its color is transparent.
    val outlinedButtonBorder = BorderStroke(
        width = 1.dp,
        color = borderColorSelf
    )
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colorsButton,
        elevation = elevation,
        border = outlinedButtonBorder,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        content = content
    )
}

@Composable
fun AppSurface(color: Color, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // fillMaxSize is added after the caller's modifier, so this surface always requests the full
    // available space. It is flat, with no shape, elevation or border.
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RectangleShape,
        color = color,
        contentColor = Color.Unspecified,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null,
        content = content
    )
}

@Composable
fun IndeterminateCircularIndicator(modifier: Modifier = Modifier) {
    // The transparent track leaves only the red arc visible, and the 40dp size is added after the
    // caller's modifier.
    CircularProgressIndicator(
        modifier = modifier.size(40.dp),
        color = colorResource(id = R.color.primary_red),
        trackColor = Color.Transparent
    )
}

@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ShapeDefaults.Small,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    // The typography color is cleared to Unspecified so that the button's contentColor, not the
    // text style, sets the label color.
    CompositionLocalProvider(
        LocalTextStyle provides AppTheme.typography.default.copy(color = Color.Unspecified)
    ) {
        val colorsButton = when (AppTheme.colorTheme) {
            ColorTheme.LightMode -> ButtonDefaults.buttonColors(
                containerColor = AppTheme.app.brandColor,
                contentColor = Color.White,
                disabledContainerColor = AppColor.deactivated,
                disabledContentColor = Color.White
            )

            // The dark and custom-transparent themes share colors. A disabled button there turns
            // white with black text instead of using AppColor.deactivated.
            ColorTheme.DarkMode, ColorTheme.CustomTransparent -> ButtonDefaults.buttonColors(
                containerColor = AppTheme.app.brandColor,
                contentColor = Color.White,
                disabledContainerColor = Color.White,
                disabledContentColor = Color.Black
            )
        }

        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = colorsButton,
            elevation = elevation,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content
        )
    }
}
