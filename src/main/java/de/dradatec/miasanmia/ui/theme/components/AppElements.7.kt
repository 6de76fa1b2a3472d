package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.widgets.data.League

/**
 * This picks button colors per league and current color theme. Leagues without their own branch
 * fall back to the Bundesliga style.
 */
@Composable
private fun createLeagueStyle(league: League) = when (league) {
    League.BUNDESLIGA -> getBundesligaButtonStyle()
    // CustomTransparent shares the dark palette. In dark mode a disabled button inverts to a white
    // container with black content.
    League.DFB_POKAL -> when (AppTheme.colorTheme) {
        ColorTheme.LightMode -> ButtonDefaults.buttonColors(
            containerColor = Color(0xFFC0DAC4),
            contentColor = AppColor.newArenaRed,
            disabledContainerColor = AppColor.deactivated,
            disabledContentColor = Color.White,
        )
        ColorTheme.DarkMode, ColorTheme.CustomTransparent -> ButtonDefaults.buttonColors(
            containerColor = Color(0xFF155941),
            contentColor = Color.White,
            disabledContainerColor = Color.White,
            disabledContentColor = Color.Black,
        )
    }
    // This follows the same theme split as DFB_POKAL, but dark mode uses newArenaRed as the
    // container color.
    League.CHAMPIONS_LEAGUE -> when (AppTheme.colorTheme) {
        ColorTheme.LightMode -> ButtonDefaults.buttonColors(
            containerColor = Color(0xFFEEF3F9),
            contentColor = AppColor.newArenaRed,
            disabledContainerColor = AppColor.deactivated,
            disabledContentColor = Color.White,
        )
        ColorTheme.DarkMode, ColorTheme.CustomTransparent -> ButtonDefaults.buttonColors(
            containerColor = AppColor.newArenaRed,
            contentColor = Color.White,
            disabledContainerColor = Color.White,
            disabledContentColor = Color.Black,
        )
    }
    // Any other league uses the Bundesliga style
    else -> getBundesligaButtonStyle()
}

/**
 * selected and contentColor only affect colors, through AppButtonDefaults. Click handling is
 * passed straight to OutlinedButton.
 */
@Composable
fun AppOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    shape: Shape = ShapeDefaults.Small,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentColor: Color = Color.Unspecified,
    content: @Composable RowScope.() -> Unit
) {
    // The text color is cleared to Unspecified so button labels take the button's content color
    // instead of a fixed typography color.
    CompositionLocalProvider(
        LocalTextStyle provides AppTheme.typography.default.copy(color = Color.Unspecified),
    ){
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = AppButtonDefaults.outlinedButtonColors(selected = selected, contentColor = contentColor),
            elevation = elevation,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content
        )
    }
}

/**
 * Only ActivationState.Activated shows as on. Every other state shows as off.
 */
@Composable
fun AppSwitch(
    state: ActivationState,
    onChange: ((ActivationState) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    Switch(
        checked = state == ActivationState.Activated,
        onCheckedChange = onChange?.let { onChange -> remember(onChange) {
            { boolean ->
                onChange(if (boolean) ActivationState.Activated else ActivationState.Deactivated)
            }
        } },
        modifier = modifier,
        thumbContent = thumbContent,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = when (AppTheme.app) {
                App.ARENA -> colorResource(id = R.color.switch_thumb_checked_arena_app)
                App.FAN -> colorResource(id = R.color.switch_thumb_checked_fan_app)
            },
            checkedIconColor = Color.Transparent,
            checkedTrackColor = when (AppTheme.app) {
                App.ARENA -> colorResource(id = R.color.switch_track_checked_arena_app)
                App.FAN -> colorResource(id = R.color.switch_track_checked_fan_app)
            },
            checkedBorderColor = Color.Transparent,
            uncheckedThumbColor = when (AppTheme.app) {
                App.ARENA -> colorResource(id = R.color.switch_thumb_unchecked_arena_app)
                App.FAN -> colorResource(id = R.color.switch_thumb_unchecked_fan_app)
            },
            uncheckedTrackColor = when (AppTheme.app) {
                // Both apps resolve to the same unchecked track resource.
                App.ARENA -> colorResource(id = R.color.switch_track_unchecked)
                App.FAN -> colorResource(id = R.color.switch_track_unchecked)
            },
            uncheckedBorderColor = Color.Transparent,
            uncheckedIconColor = Color.Transparent,
        ),
        interactionSource = interactionSource,
    )
}

/**
 * modifier has no default here, unlike the other controls, so callers must always pass one.
 */
@Composable
fun AppCheckbox(
    state: ActivationState,
    onClick: ((ActivationState) -> Unit)? = null,
    modifier: Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only Activated counts as checked. The indeterminate colors are set to complete
    // CheckboxColors, but a Boolean-driven Checkbox never draws that state.
    Checkbox(
        checked = state == ActivationState.Activated,
        onCheckedChange = onClick?.let { onClick -> remember(onClick) {{ boolean ->
            onClick(if (boolean) ActivationState.Activated else ActivationState.Deactivated)
        } }},
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = CheckboxColors(
            checkedCheckmarkColor = AppTheme.theme.background.primary,
            checkedBoxColor = AppTheme.theme.clickable.active.enabled,
            checkedBorderColor = Color.Transparent,
            uncheckedCheckmarkColor = Color.Transparent,
            uncheckedBoxColor = Color.Transparent,
            uncheckedBorderColor = AppTheme.theme.border.primary,
            disabledCheckedBoxColor = AppTheme.theme.clickable.active.disabled,
            disabledBorderColor = AppTheme.theme.border.primary,
            disabledUncheckedBoxColor = AppTheme.theme.clickable.active.disabled,
            disabledUncheckedBorderColor = AppTheme.theme.border.primary,
            disabledIndeterminateBoxColor = AppTheme.theme.clickable.active.disabled,
            disabledIndeterminateBorderColor = AppTheme.theme.border.primary
        )
    )
}

@Composable
fun AppRadioButton(
    state: ActivationState,
    onClick: ((ActivationState) -> Unit)? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    RadioButton(
        selected = state == ActivationState.Activated,
        onClick = onClick?.let { onClick -> { onClick(ActivationState.Activated) } },
        modifier = modifier,
        enabled = enabled,
        colors = AppRadioButtonDefaults.colors(),
        interactionSource = interactionSource
    )
}
