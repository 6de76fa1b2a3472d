/*
 * Holds a teaser collection's title color; copy keeps the current title whenever the given color
 * is Color.Unspecified.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
class TeaserCollectionColors(
    val title: Color,
) {
    fun copy(title: Color = Color.Unspecified) =
        TeaserCollectionColors(
            title = title.takeOrElse { this.title },
        )
}
