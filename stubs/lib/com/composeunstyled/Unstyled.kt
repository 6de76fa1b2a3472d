/*
 * Stand-in for Compose Unstyled (com.composables:composeunstyled, not served): the text style
 * local and a checkbox drawn from the given colours.
 */
package com.composeunstyled

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val LocalTextStyle = compositionLocalOf { TextStyle.Default }

/**
 * A box that toggles on tap; the check mark content shows only while checked.
 */
@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.Unspecified,
    borderColor: Color = Color.Unspecified,
    borderWidth: Dp = 1.dp,
    enabled: Boolean = true,
    checkIcon: @Composable () -> Unit = {},
) {
    val toggle = onCheckedChange?.let {
        Modifier.toggleable(value = checked, enabled = enabled, role = Role.Checkbox, onValueChange = it)
    } ?: Modifier
    Box(
        modifier
            .clip(shape)
            .then(if (backgroundColor != Color.Unspecified) Modifier.background(backgroundColor, shape) else Modifier)
            .then(if (borderColor != Color.Unspecified) Modifier.border(BorderStroke(borderWidth, borderColor), shape) else Modifier)
            .then(toggle),
        contentAlignment = Alignment.Center,
    ) {
        if (checked) checkIcon()
    }
}
