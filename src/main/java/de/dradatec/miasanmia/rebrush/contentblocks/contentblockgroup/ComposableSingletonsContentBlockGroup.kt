package de.dradatec.miasanmia.rebrush.contentblocks.contentblockgroup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

// Shows the given label in upper case, at most two lines
internal val uppercaseLabelText: @Composable RowScope.(String) -> Unit = {
    Text(text = it.uppercase(), overflow = TextOverflow.Ellipsis, maxLines = 2)
}
