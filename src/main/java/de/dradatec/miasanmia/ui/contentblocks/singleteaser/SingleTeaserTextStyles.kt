package de.dradatec.miasanmia.ui.contentblocks.singleteaser

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
public class SingleTeaserTextStyles(
    public val title: TextStyle,
) {
    /**
     * Per TextStyle.merge, fields set in the passed style take precedence over this.title.
     */
    public fun copy(
        title: TextStyle = this.title,
    ): SingleTeaserTextStyles = SingleTeaserTextStyles(
        title = this.title.merge(title),
    )
}
