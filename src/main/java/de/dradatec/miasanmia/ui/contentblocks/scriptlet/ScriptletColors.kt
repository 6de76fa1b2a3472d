/*
 * Immutable title color for scriptlet blocks; copy(title = Color.Unspecified) returns a new
 * instance that still holds the current title.
 */
package de.dradatec.miasanmia.ui.contentblocks.scriptlet

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
class ScriptletColors(
    val title: Color
) {
    // Unspecified values keep the current ones
    fun copy(
        title: Color = this.title
    ): ScriptletColors = ScriptletColors(
        title = title.takeOrElse { this.title }
    )
}
