package de.dradatec.miasanmia.tools

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlin.math.roundToInt

/**
 * Offsets this layout in relation to its parent.
 *
 * @param widthFraction Fraction in the horizontal direction relative to the parent max width to apply to the offset.
 * @param heightFraction Fraction in the vertical direction relative to the parent max height to apply to the offset.
 */
fun Modifier.offsetInParent(widthFraction: Float = 0f, heightFraction: Float = 0f): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        layout(placeable.width, placeable.height) {
            // Fractions apply to the incoming max constraints, not to this layout's size: maxWidth
            // 400 with 0.25 shifts by 100px. The reported size is unchanged, so siblings are not
            // moved.
            val xFraction = (constraints.maxWidth * widthFraction).roundToInt()
            val yFraction = (constraints.maxHeight * heightFraction).roundToInt()
            placeable.placeRelative(xFraction, yFraction)
        }
    }

/**
 * Shifts by multiples of the measured size itself: a 120px-wide child with -0.5 moves 60px left.
 */
fun Modifier.offset(widthMultiple: Float = 0f, heightMultiple: Float = 0f): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height) {
        placeable.placeRelative(
            (placeable.width * widthMultiple).roundToInt(),
            (placeable.height * heightMultiple).roundToInt()
        )
    }
}

/**
 * The pass is the restart key, so changing it restarts gesture detection.
 */
fun Modifier.pointerInput(
    pass: PointerEventPass,
    onDown: () -> Unit = {},
    onUp: () -> Unit = {}
) = pointerInput(pass) {
    awaitEachGesture {
        // Consuming the down lets handlers in later passes see it as handled.
        awaitFirstDown(pass = pass).apply { consume() }
        onDown()
        // A cancelled gesture returns null, so onUp runs only on a real release.
        waitForUpOrCancellation(pass)?.let { onUp() }
    }
}

/**
 * Annotate the composable as a row that can be navigated.
 *
 * @param size The amount of items in the row.
 */
fun Modifier.rowSemantics(size: Int) = semantics(false) {
    collectionInfo = CollectionInfo(size, 1)
}

/**
 * Annotate the composable as a column that can be navigated.
 *
 * @param size The amount of items in the column.
 */
fun Modifier.columnSemantics(size: Int) = semantics(false) {
    collectionInfo = CollectionInfo(1, size)
}

/**
 * Annotate the composable as an item of a row that can be navigated.
 *
 * @param index Index of this item in the collection.
 */
fun Modifier.rowItemSemantics(index: Int) = semantics(false) {
    collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
}

/**
 * Annotate the composable as an item of a column that can be navigated.
 *
 * @param index Index of this item in the collection.
 */
fun Modifier.columnItemSemantics(index: Int) = semantics(false) {
    collectionItemInfo = CollectionItemInfo(0, 1, index, 1)
}

fun Modifier.rotateLayout(rotation: RotationDirection) = this.then(
    HorizontalLayoutModifier
).rotate(
    when (rotation) {
        // rotate affects drawing only; it does not change the bounds this layout reports.
        RotationDirection.Clockwise -> 90f
        RotationDirection.CounterClockwise -> -90f
    }
)

// Measures the content with swapped bounds and reports them swapped back, so a content rotated by
// 90 degrees takes the space it shows in.
private object HorizontalLayoutModifier : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints.transpose())
        return layout(placeable.height, placeable.width) {
            placeable.place(
                x = -(placeable.width / 2 - placeable.height / 2),
                y = -(placeable.height / 2 - placeable.width / 2),
            )
        }
    }
}

// Swaps the width and height bounds.
private fun Constraints.transpose() = copy(
    minWidth = minHeight,
    maxWidth = maxHeight,
    minHeight = minWidth,
    maxHeight = maxWidth
)

@Preview
@Composable
private fun FadingEdgePreview() {
    AppTheme {
    }
}

/**
 * Paints a gradient of color over the content near one edge, so the content seems to fade into
 * that color.
 */
fun Modifier.fadingEdge(
    color: Color,
    edge: FadingEdge = FadingEdge.Top,
    height: (Dp) -> Dp = { it },
) = graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithContent {
    drawContent()
    // The lambda receives the full height in Dp and by default returns it, so the whole height
    // fades; the result is clamped to the bounds. Example: 300px tall at density 2 with { 40.dp }
    // gives an 80px gradient.
    val gradientHeight = height(size.height.toDp()).toPx().coerceIn(0f, size.height)
    when (edge) {
        FadingEdge.Top -> {
            val brush = Brush.verticalGradient(
                colors = listOf(color, Color.Transparent),
                startY = 0f,
                endY = gradientHeight
            )
            drawRect(
                brush = brush,
                topLeft = Offset(0f, 0f),
                size = Size(size.width, gradientHeight)
            )
        }
        FadingEdge.Bottom -> {
            val brush = Brush.verticalGradient(
                colors = listOf(Color.Transparent, color),
                startY = size.height - gradientHeight,
                endY = size.height
            )
            drawRect(
                brush = brush,
                topLeft = Offset(0f, size.height - gradientHeight),
                size = Size(size.width, size.height)
            )
        }
    }
}

/**
 * Masks the content rather than painting over it: with DstIn, opaque black keeps the content and
 * transparent removes it, so the edge fades to whatever lies behind. The offscreen layer confines
 * the blend to this composable; without it the mask would also erase pixels already drawn beneath
 * it.
 */
fun Modifier.fadingEdge(
    edge: FadingEdge = FadingEdge.Top,
    blendMode: BlendMode = BlendMode.DstIn,
    height: (Dp) -> Dp = { it },
) = graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithContent {
    // The content must be drawn before the mask rect, or DstIn would have nothing to keep.
    drawContent()
    val gradientHeight = height(size.height.toDp()).toPx().coerceIn(0f, size.height)
    when (edge) {
        FadingEdge.Top -> {
            val brush = Brush.verticalGradient(
                colors = listOf(Color.Black, Color.Transparent),
                startY = 0f,
                endY = gradientHeight
            )
            drawRect(
                brush = brush,
                topLeft = Offset(0f, 0f),
                size = Size(size.width, gradientHeight),
                blendMode = blendMode
            )
        }
        FadingEdge.Bottom -> {
            val brush = Brush.verticalGradient(
                colors = listOf(Color.Transparent, Color.Black),
                startY = size.height - gradientHeight,
                endY = size.height
            )
            drawRect(
                brush = brush,
                topLeft = Offset(0f, size.height - gradientHeight),
                size = Size(size.width, size.height),
                blendMode = blendMode
            )
        }
    }
}

@Preview
@Composable
private fun ColorTest() {
    AppTheme {

    }
}
