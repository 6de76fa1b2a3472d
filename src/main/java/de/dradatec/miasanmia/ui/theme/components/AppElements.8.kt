package de.dradatec.miasanmia.ui.theme.components

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.parking.views.ProcessProgressHeaderView
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

/**
 * A null onCheckedChange makes the checkbox display-only. Checked state uses the app brand color,
 * unchecked the login UI color.
 */
@Composable
fun AppCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = Checkbox(
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = modifier,
    enabled = enabled,
    colors = CheckboxDefaults.colors(
        checkedColor = AppTheme.app.brandColor,
        uncheckedColor = colorResource(id = R.color.login_ui),
        checkmarkColor = Color.White
    ),
    interactionSource = interactionSource
)

/**
 * Selected and unselected default to the same red, so selection shows only by the inner dot, and
 * both disabled states turn gray. A null onClick leaves the button without click handling.
 */
@Composable
fun AppRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = colorResource(id = R.color.primary_red),
        unselectedColor = colorResource(id = R.color.primary_red),
        disabledSelectedColor = Color.Gray,
        disabledUnselectedColor = Color.Gray,
    ),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = Modifier.then(modifier),
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource
    )
}


@Composable
fun LoadingScreen() {
    val app = AppTheme.app
    // The fan app gets the plain spinner screen and the arena app its own progression screen.
    when (app) {
        App.FAN_APP -> {
            CircularProgressScreen()
        }

        App.ARENA_APP -> {
            ArenaProgressionScreen()
        }
    }
}

@Composable
fun CircularProgressScreen() {
    val colorTheme = AppTheme.colorTheme
    val backgroundColor = when (colorTheme) {
        ColorTheme.DarkMode -> {
            Color.Transparent
        }

        // Light and custom themes dim the content behind the spinner with a 50% black overlay,
        // while dark mode leaves it unobscured.
        ColorTheme.LightMode, ColorTheme.CustomTransparent -> {
            Color.Black.copy(alpha = 0.5f)
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = backgroundColor
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

@Composable
@Preview
fun CircularProgressScreen2Preview() {
    AppTheme {
        CircularProgressScreen2()
    }
}

@Composable
fun CircularProgressScreen2() {
    val colorTheme = AppTheme.colorTheme

    // Every theme maps to transparent, so unlike CircularProgressScreen this never dims what lies
    // behind the spinner.
    val backgroundColor = when (colorTheme) {
        ColorTheme.DarkMode -> {
            Color.Transparent
        }

        ColorTheme.LightMode -> {
            Color.Transparent
        }

        ColorTheme.CustomTransparent -> {
            Color.Transparent
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = backgroundColor
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun ErrorIcon(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.appColors.appBackgroundInverted
) {
    Icon(
        Icons.Default.ErrorOutline,
        contentDescription = null, // decorative
        modifier = modifier,
        tint = color
    )
}

@Composable
fun FlowProgressView(current: Int, total: Int, modifier: Modifier = Modifier) {
    // The Context is cast to Activity, so this must be composed where the Compose context is an
    // Activity; any other context makes the cast throw ClassCastException.
    val factory = remember(current, total) {
        { ctx: Context ->
            ProcessProgressHeaderView(
                ctx as Activity
            ).apply {
                // The step values are passed to the view here, inside the factory, when the view
                // is created.
                setData(current, total)
            }
        }
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
    )
}
