// Stands in for Composables Core (com.composables:core), which the registry serves only as metadata
// without classes: unstyled bottom sheets with detents. The sheet sits at the bottom of its container
// at the height of its current detent; a detent change animates the height, and a drag moves the
// sheet to the nearest detent.
package com.composables.core

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * A resting height of a sheet, computed from the container height and the sheet's own height.
 */
@Stable
class SheetDetent(
    val identifier: String,
    val calculateDetentHeight: (containerHeight: Dp, sheetHeight: Dp) -> Dp,
) {
    override fun equals(other: Any?): Boolean = other is SheetDetent && other.identifier == identifier
    override fun hashCode(): Int = identifier.hashCode()
    override fun toString(): String = "SheetDetent($identifier)"

    companion object {
        val FullyExpanded: SheetDetent = SheetDetent("fully-expanded") { _, sheetHeight -> sheetHeight }
        val Hidden: SheetDetent = SheetDetent("hidden") { _, _ -> 0.dp }
    }
}

/**
 * The detent a sheet rests at and the one it moves to.
 */
@Stable
open class BottomSheetState internal constructor(
    initialDetent: SheetDetent,
    val detents: List<SheetDetent>,
) {
    private var current by mutableStateOf(initialDetent)
    private var target by mutableStateOf(initialDetent)
    internal var containerHeight by mutableStateOf(0.dp)
    internal var sheetHeight by mutableStateOf(0.dp)
    internal var height by mutableFloatStateOf(0f)
    private var animating by mutableStateOf(false)

    var currentDetent: SheetDetent
        get() = current
        set(value) {
            current = value
            target = value
        }

    var targetDetent: SheetDetent
        get() = target
        set(value) {
            target = value
        }

    val isIdle: Boolean get() = current == target && !animating

    /**
     * How far the sheet is between the two detents: 0 at [from], 1 at [to].
     */
    fun progress(from: SheetDetent, to: SheetDetent): Float {
        val a = heightOf(from).value
        val b = heightOf(to).value
        if (b == a) return if (current == to) 1f else 0f
        return ((height - a) / (b - a)).coerceIn(0f, 1f)
    }

    val progress: Float
        get() = if (sheetHeight.value == 0f) 0f else (height / sheetHeight.value).coerceIn(0f, 1f)

    internal fun heightOf(detent: SheetDetent): Dp =
        detent.calculateDetentHeight(containerHeight, sheetHeight).coerceIn(0.dp, maxOf(containerHeight, sheetHeight))

    suspend fun animateTo(detent: SheetDetent) {
        target = detent
        animating = true
        try {
            animate(height, heightOf(detent).value, animationSpec = tween(250)) { value, _ -> height = value }
        } finally {
            animating = false
        }
        current = detent
    }

    suspend fun jumpTo(detent: SheetDetent) {
        target = detent
        height = heightOf(detent).value
        current = detent
    }

    internal fun nearestDetent(): SheetDetent =
        detents.minByOrNull { kotlin.math.abs(heightOf(it).value - height) } ?: current
}

@Stable
class ModalBottomSheetState internal constructor(
    initialDetent: SheetDetent,
    detents: List<SheetDetent>,
) : BottomSheetState(initialDetent, detents) {
    /**
     * True while the sheet is shown or on its way in or out.
     */
    val isActive: Boolean
        get() = currentDetent != SheetDetent.Hidden || targetDetent != SheetDetent.Hidden
}

@Composable
fun rememberBottomSheetState(
    initialDetent: SheetDetent,
    detents: List<SheetDetent> = listOf(SheetDetent.Hidden, SheetDetent.FullyExpanded),
): BottomSheetState = remember { BottomSheetState(initialDetent, detents) }

@Composable
fun rememberModalBottomSheetState(
    initialDetent: SheetDetent,
    detents: List<SheetDetent> = listOf(SheetDetent.Hidden, SheetDetent.FullyExpanded),
    // Taken for the callers' sake; this stand-in settles on the nearest detent.
    positionalThreshold: (() -> Dp)? = null,
): ModalBottomSheetState = remember { ModalBottomSheetState(initialDetent, detents) }

class ModalSheetProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
)

class BottomSheetScope internal constructor(internal val state: BottomSheetState)

class ModalBottomSheetScope internal constructor(
    internal val state: ModalBottomSheetState,
    internal val properties: ModalSheetProperties,
    internal val onDismiss: () -> Unit,
)

/**
 * Follows the state's target detent and lets a vertical drag move the sheet between detents.
 */
@Composable
private fun SheetContainer(
    state: BottomSheetState,
    modifier: Modifier,
    content: @Composable BottomSheetScope.() -> Unit,
) {
    val density = LocalDensity.current
    BoxWithConstraints(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        state.containerHeight = maxHeight
        LaunchedEffect(state.targetDetent, state.sheetHeight, state.containerHeight) {
            state.animateTo(state.targetDetent)
        }
        val dragState = rememberDraggableState { delta ->
            val dp = with(density) { delta.toDp() }.value
            state.height = (state.height - dp).coerceIn(0f, state.sheetHeight.value)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = state.height.dp)
                .clip(RectangleShape)
                .draggable(
                    state = dragState,
                    orientation = Orientation.Vertical,
                    onDragStopped = { state.animateTo(state.nearestDetent()) },
                ),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The sheet keeps its own height while the box above clips it, but within the container's height, so
            // that scrolling content is measured with a bounded height and the caller's modifier sizes against it.
            Box(
                modifier = Modifier
                    .wrapContentHeight(align = Alignment.Top, unbounded = true)
                    .heightIn(max = state.containerHeight)
                    .then(modifier)
                    .onSizeChanged { state.sheetHeight = with(density) { it.height.toDp() } },
            ) {
                BottomSheetScope(state).content()
            }
        }
    }
}

@Composable
fun BottomSheet(
    state: BottomSheetState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.Unspecified,
    content: @Composable BottomSheetScope.() -> Unit,
) {
    SheetContainer(
        state = state,
        modifier = modifier
            .clip(shape)
            .then(if (backgroundColor != Color.Unspecified) Modifier.background(backgroundColor) else Modifier),
        content = content,
    )
}

/**
 * Shows its content over the screen while the sheet is not hidden.
 */
@Composable
fun ModalBottomSheet(
    state: ModalBottomSheetState,
    properties: ModalSheetProperties = ModalSheetProperties(),
    onDismiss: () -> Unit = {},
    content: @Composable ModalBottomSheetScope.() -> Unit,
) {
    val visible = state.currentDetent != SheetDetent.Hidden || state.targetDetent != SheetDetent.Hidden
    if (!visible) return
    val dismiss = {
        state.targetDetent = SheetDetent.Hidden
        onDismiss()
    }
    BackHandler(enabled = properties.dismissOnBackPress) { dismiss() }
    Box(modifier = Modifier.fillMaxSize().zIndex(Float.MAX_VALUE)) {
        ModalBottomSheetScope(state, properties, dismiss).content()
    }
}

@Composable
fun ModalBottomSheetScope.Scrim(
    modifier: Modifier = Modifier,
    scrimColor: Color = Color.Black.copy(alpha = 0.6f),
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(scrimColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = properties.dismissOnClickOutside,
                onClick = onDismiss,
            ),
    )
}

@Composable
fun ModalBottomSheetScope.Sheet(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable BottomSheetScope.() -> Unit,
) {
    SheetContainer(state = state, modifier = modifier, content = content)
}

/**
 * The handle at the top of a sheet, drawn by the modifier it is given.
 */
@Composable
fun BottomSheetScope.DragIndication(modifier: Modifier = Modifier) {
    Box(modifier = modifier)
}
