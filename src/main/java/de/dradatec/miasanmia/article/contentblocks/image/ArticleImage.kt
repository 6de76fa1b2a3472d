/*
 * Lays out an article image block as a column aligned to the top and start. The caller's image
 * lambda composes first, inside an ArticleImageScope built from the same state, width, styles and
 * actions. A metadata text line follows only when getMetadata returns a non-null value for
 * state.image. The scope is rebuilt each time the column composes.
 */
package de.dradatec.miasanmia.article.contentblocks.image

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.tools.getMetadata
import de.dradatec.miasanmia.ui.contentblocks.image.ImageActions
import de.dradatec.miasanmia.ui.contentblocks.image.ImageDefaults
import de.dradatec.miasanmia.ui.contentblocks.image.ImageState
import de.dradatec.miasanmia.ui.contentblocks.image.ImageTextStyles

@Composable
fun ArticleImage(
    state: ImageState,
    width: Int?,
    sidePadding: PaddingValues,
    actions: ImageActions,
    modifier: Modifier = Modifier,
    styles: ImageTextStyles = ImageDefaults.imageTextStyles(),
    image: @Composable ArticleImageScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The scope holds only the values passed in, so the image lambda can place its Image and
        // Header members in any order it chooses.
        val scope = ArticleImageScope(state, width, styles, actions)
        image(scope)

        val meta = getMetadata(state.image)
        if (meta != null) {
            // The 12 dp gap appears only with the metadata, so an image without metadata ends
            // right after the lambda's content.
            Spacer(Modifier.height(12.dp))
            // An empty clearAndSetSemantics block hides this text from accessibility services.
            // sidePadding applies only here and not to the lambda's content.
            Text(
                meta,
                modifier = Modifier.padding(sidePadding).clearAndSetSemantics {},
                style = styles.metadata
            )
        }
    }
}
