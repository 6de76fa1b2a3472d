/*
 * Defines a composed modifier that reports an inspector name but adds no layout or drawing.
 */
package com.jalnenix.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo

private val recomposeModifier = Modifier.composed(
    inspectorInfo = debugInspectorInfo { name = "recomposeHighlighter" }
) { Modifier }
