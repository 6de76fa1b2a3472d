/*
 * Holds one scriptlet block's id, its optional title and its raw HTML fragment; a null title hides
 * the title row.
 */
package de.dradatec.miasanmia.ui.contentblocks.scriptlet

import androidx.compose.runtime.Immutable
import java.util.UUID

@Immutable
data class ScriptletState(
    val id: UUID,
    val title: String?,
    val content: String,
) {
    companion object {
        val dummy = ScriptletState(
            id = UUID.randomUUID(),
            title = "Title",
            content = "",
        )
    }
}
