/*
 * Immutable id and HTML string for one text block; the sample's random id is drawn once per
 * process.
 */
package de.dradatec.miasanmia.ui.contentblocks.markdowntext

import androidx.compose.runtime.Immutable
import java.util.UUID

@Immutable
data class MarkdownTextState(
    val id: UUID,
    val html: String,
) {
    companion object {
        val dummy = MarkdownTextState(
            id = UUID.randomUUID(),
            html = articleTest
        )
    }
}
