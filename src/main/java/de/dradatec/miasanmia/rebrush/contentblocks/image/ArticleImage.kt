package de.dradatec.miasanmia.rebrush.contentblocks.image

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

/**
 * An article image for the respective platform.
 * @param state The current [ImageState] providing the image.
 * @param index The index of the image, passed on to the [ArticleImageScope].
 * @param sidePadding The horizontal padding of the image meta data ([ImageState.image]).
 * @param modifier A [Modifier] for this composable.
 * @param styles The [ImageTextStyles] used for the image metadata.
 * @param actions The [ImageActions] with callbacks for image events.
 * @param image A [ArticleImageScope]-[Composable] that renders the image for the respective platform.
 */
@Composable
fun ArticleImage(
    state: ImageState,
    index: Int?,
    sidePadding: PaddingValues,
    actions: ImageActions,
    modifier: Modifier = Modifier,
    styles: ImageTextStyles = ImageDefaults.imageTextStyles(),
    image: @Composable ArticleImageScope.() -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The image is drawn first. The scope gives it the state, index, styles and actions.
        ArticleImageScope(state, index, styles, actions).image()
        // When getMetadata returns null, neither the spacer nor the text is emitted, so no 12dp
        // gap is left below the image.
        getMetadata(state.image)?.let {
            Spacer(modifier = Modifier.height(12.dp))
            // clearAndSetSemantics with an empty block removes this text from accessibility
            // services. sidePadding applies only to the metadata, not to the image above it.
            Text(
                text = it,
                modifier = Modifier.padding(sidePadding).clearAndSetSemantics {},
                style = styles.metadata
            )
        }
    }
}
