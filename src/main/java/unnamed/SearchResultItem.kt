/*
 * Renders one search result as a card, with a thumbnail on the left and a title and optional
 * subtitle on the right. The thumbnail's loading state is Compose state written by the image
 * loader's onState callback and read in the same Box to show or hide a spinner. A play icon is
 * layered over the thumbnail only for video tiles.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.search.TileModel
import com.jalnenix.fcb.model.search.TileType
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.compositionlocal.colorResource
import java.util.Locale

@Composable
fun SearchResultItem(modifier: Modifier = Modifier, tile: TileModel) {
    val red = colorResource(R.color.global_red)
    Card(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 100.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.widget_background)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Starts true so the spinner shows at once, before the loader reports its first state.
            var isLoading by remember { mutableStateOf(true) }

            // The fixed 113 dp height is above the card's 100 dp minimum, so the card is at least
            // 113 dp tall. Only the left corners are rounded, to fit the card's left edge.
            Box(
                modifier = Modifier
                    .size(92.dp, 113.dp)
                    .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)),
                contentAlignment = Alignment.Center
            ) {
                // The optimized URL is always built; a bundled drawable takes precedence over it
                val optimizedUrl = rememberOptimizedUrl(
                    ImageSource.of(tile.image.url),
                    TransformationPreset.Ratio_1x1,
                    300
                )

                // A non-null resId wins. For example, a tile with resId null and an image URL
                // loads the optimized URL string instead.
                val model: Any? = tile.image.resId ?: optimizedUrl

                // Crop with matchParentSize fills the whole 92×113 box and trims the overflow.
                // onState sets isLoading to true only for Loading, so Success, Error and Empty all
                // hide the spinner.
                AsyncImage(
                    model = model,
                    contentDescription = tile.title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.matchParentSize(),
                    onState = { isLoading = it is AsyncImagePainter.State.Loading }
                )

                // The Box stacks its children in order, so the spinner is drawn above the image,
                // centred by contentAlignment.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(40.dp),
                        color = red,
                        strokeWidth = 3.dp
                    )
                }

                // Draw overlay icon only if tile type is VIDEO
                if (tile.type == TileType.VIDEO) {
                    // This is declared last, so it sits on top of both the image and any spinner.
                    Image(
                        painter = painterResource(R.drawable.play_button_white),
                        contentDescription = "Video icon",
                        modifier = Modifier.size(48.dp),
                    )
                }
            }

            Spacer(Modifier.width(16.dp))
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.padding(top= 8.dp, end = 16.dp, bottom = 8.dp)
            ) {
                // Locale.ROOT keeps the uppercasing the same on every device locale, avoiding
                // locale-specific rules such as Turkish dotted i.
                Text(
                    text = tile.title.uppercase(Locale.ROOT),
                    color = colorResource(R.color.global_red),
                    fontWeight = FontWeight.SemiBold
                )
                // A null subtitle leaves the title as the column's only child. Longer text is cut
                // off at three lines.
                tile.subtitle?.let {
                    Text(text = it, color = colorResource(R.color.offBlack), maxLines = 3)
                }
            }
        }
    }
}
