// Stands in for Compose Unstyled (com.composables:composeunstyled), which no registry serves: the
// text style that its text components read.
package com.composeunstyled

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle

val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextStyle.Default }
