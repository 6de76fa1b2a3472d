package de.dradatec.miasanmia.ui.theme.components

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.viewinterop.AndroidView
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.miasanmia.widgets.ui.WidgetView

/**
 * Hosts a WidgetView in Compose and passes data, which may be null, together with extra to
 * setData.
 */
@Composable
fun <S, A> WidgetViewAdapter(
    data: S?,
    extra: A,
    modifier: Modifier = Modifier,
    factory: (Context) -> WidgetView<S, A>
) {
    val context = AppTheme.context

    // The widget view is created lazily, once per context
    val view = remember(context) { lazy { factory(context) } }

    // Keyed on data, so a new value starts a fresh state; update reads that state, so AndroidView
    // calls setData again after the change.
    var state by remember(data) { mutableStateOf(data) }

    // Factory and update share the same lazy, so setData always reaches the view whose root is
    // shown.
    AndroidView(
        factory = { view.value.root },
        modifier = modifier,
        update = { view.value.setData(state, extra) }
    )
}

private val widgetBackground: Color
    @Composable
    @ReadOnlyComposable
    get() = when (AppTheme.colorTheme) {
        // Both dark variants use the same background.
        ColorTheme.LightMode -> Color.White
        ColorTheme.DarkMode -> Color(0xFF242425)
        ColorTheme.CustomTransparent -> Color(0xFF242425)
    }

@Composable
fun MatchdayBottomButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    league: League?,
    enabled: Boolean = true,
    shape: Shape = ShapeDefaults.Small,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    stroke: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    CompositionLocalProvider(
        LocalTextStyle provides (AppTheme.typography.default.copy(Color.Unspecified)),
    ) {
        // Falls back to the Bundesliga style when no league style is available
        var style = if (league != null) createLeagueStyle(league) else null
        if (style == null) style = bundesligaButtonStyle

        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = style,
            elevation = elevation,
            border = stroke,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content
        )
    }
}

private val bundesligaButtonStyle: ButtonColors
    @Composable
    get() = when (AppTheme.colorTheme) {
        ColorTheme.LightMode -> ButtonDefaults.buttonColors(
            containerColor = AppColor.globalRed,
            contentColor = Color.White,
            disabledContainerColor = AppColor.getDeactivated(),
            disabledContentColor = Color.White
        )
        // In the dark variants a disabled button turns white with black content instead of using
        // the deactivated color from light mode.
        ColorTheme.DarkMode, ColorTheme.CustomTransparent -> ButtonDefaults.buttonColors(
            containerColor = AppColor.globalRed,
            contentColor = Color.White,
            disabledContainerColor = Color.White,
            disabledContentColor = Color.Black
        )
    }
