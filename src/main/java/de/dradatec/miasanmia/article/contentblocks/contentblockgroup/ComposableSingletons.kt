/*
 * Renders a string in upper case as single Text composable content, cut off with an ellipsis after
 * two lines.
 */
package de.dradatec.miasanmia.article.contentblocks.contentblockgroup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * The RowScope receiver means this can only be passed where row-scoped content is expected;
 * uppercase() converts without the device locale.
 */
val upperCaseTextLambda: @Composable RowScope.(String) -> Unit = { Text(text = it.uppercase(), overflow = TextOverflow.Ellipsis, maxLines = 2) }
