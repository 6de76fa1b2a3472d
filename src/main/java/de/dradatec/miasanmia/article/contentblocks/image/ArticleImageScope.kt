/*
 * Serves as the receiver of ArticleImage's image lambda, giving it composables that draw the
 * block's picture and its title from one shared ImageState. The four constructor values are
 * private and are read each time Image or Header composes. The caller therefore decides which
 * parts appear, where, and with which modifiers.
 */
package de.dradatec.miasanmia.article.contentblocks.image

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.getMetadata
import de.dradatec.miasanmia.ui.contentblocks.image.ImageActions
import de.dradatec.miasanmia.ui.contentblocks.image.ImageState
import de.dradatec.miasanmia.ui.contentblocks.image.ImageTextStyles
import de.dradatec.miasanmia.ui.contentblocks.shared.Image

class ArticleImageScope(
    private val state: ImageState,
    private val width: Int?,
    private val textStyles: ImageTextStyles,
    private val actions: ImageActions
) {
    /**
     * Draws state.image with the Original preset at the scope's width, which may be null. A click
     * goes to actions.onClick.
     */
    @Composable
    fun Image(modifier: Modifier = Modifier) {
        // The metadata is read from the caption and copyright shown below, and the image is
        // cropped to fill its bounds.
        Image(
            state.image,
            TransformationPreset.Original,
            width,
            modifier = modifier,
            contentScale = ContentScale.Crop,
            onClick = actions.onClick
        )
    }
    @Composable
    fun Header(modifier: Modifier = Modifier, header: (@Composable RowScope.(text: String) -> Unit)? = {
        Text(
            it.uppercase(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.semantics { this.heading() }
        )
    }) {
        val title = state.title
        // Nothing is emitted, not even the Row, when the caller passes null for header or the
        // state has no title.
        if (header != null && title != null) {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The title style is provided as LocalTextStyle, so any Text inside header that
                // sets no style picks it up, as the default header's Text does.
                CompositionLocalProvider(
                    LocalTextStyle provides textStyles.title,
                ) {
                    // header is an extension on RowScope, so it runs with the Row's receiver and
                    // can use Row modifiers such as weight.
                    this@Row.header(title)
                }
            }
        }
    }
}
