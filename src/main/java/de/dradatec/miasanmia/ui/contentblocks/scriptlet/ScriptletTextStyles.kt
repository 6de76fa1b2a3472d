/*
 * Wraps the title text style; copy merges the given style over the current one instead of
 * replacing it.
 */
package de.dradatec.miasanmia.ui.contentblocks.scriptlet

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class ScriptletTextStyles(
    val title: TextStyle,
) {
    fun copy(title: TextStyle = this.title) = ScriptletTextStyles(
        title = this.title.merge(title),
    )
}
