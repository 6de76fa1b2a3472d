/*
 * Renders one entry of a lazy jersey list. It builds a sized image URL for the entry's shop type,
 * shows the jersey with its label and checked state, and reports the option's type string through
 * onTypeSelected when tapped. The invoke operator is called with the list's item scope and an
 * index into items.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import kotlin.math.roundToInt

internal class JerseyItemContent(
    private val items: List<Map.Entry<JerseyOption, ShopConfiguration.Type>>,
    private val width: Float?,
    private val selectedType: String,
    private val onTypeSelected: (type: String) -> Unit,
    private val itemFraction: Float,
    private val showLabel: Boolean,
    private val sidePaddingPx: Float,
) {
    /**
     * The requested pixel width is (width − sidePaddingPx) × itemFraction, rounded. For example,
     * (1080 − 64) × 0.4 = 406.4 gives 406. A null width passes null on.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Splits the entry into its option key and its shop type value; index must lie within
        // items.
        val (variant, type) = items[index]
        // Uses the default image and falls back to the personalized one.
        val optimizedUrl = rememberOptimizedUrl(
            imageSource = ImageSource.of("https://img.shop.example/image/upload" + (type.default?.cloudinaryPath ?: type.personalized?.cloudinaryPath)),
            transformationPreset = TransformationPreset.Original,
            widthPx = width?.let { ((it - sidePaddingPx) * itemFraction).roundToInt() },
        )
        // Remembering the action keyed on the callback and variant keeps the same instance for
        // clickable across recompositions until either of them changes.
        val onClick = remember(onTypeSelected, variant) { SelectTypeAction(onTypeSelected, variant) }
        // The item is checked when the option's type string equals selectedType.
        Jersey(
            text = type.label,
            url = optimizedUrl,
            checked = variant.type == selectedType,
            modifier = with(scope) {
                // fillParentMaxWidth needs the LazyItemScope receiver, so the modifier is built
                // inside with(scope). Each item takes itemFraction of the parent's width.
                Modifier.clickable(onClick = onClick).fillParentMaxWidth(fraction = itemFraction)
            },
            showText = showLabel,
        )
    }
}
