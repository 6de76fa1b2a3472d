/*
 * Stand-in for Composables Core's bottom sheets (com.composables:core; the registry serves only its
 * metadata jar). The sheet moves between its detents when the state is set; it has no drag gesture
 * and no animation.
 */
package com.composables.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A resting height of a sheet, worked out from the container's and the sheet's own height.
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
        val Hidden: SheetDetent = SheetDetent("hidden") { _, _ -> 0.dp }
        val FullyExpanded: SheetDetent = SheetDetent("fully-expanded") { _, sheetHeight -> sheetHeight }
    }
}

@Stable
open class BottomSheetState internal constructor(
    initialDetent: SheetDetent,
    val detents: List<SheetDetent>,
) {
    private var current by mutableStateOf(initialDetent)

    /**
     * Setting it moves the sheet at once.
     */
    var currentDetent: SheetDetent
        get() = current
        set(value) {
            current = value
        }

    /**
     * The detent the sheet goes to; with no animation it is reached at once.
     */
    var targetDetent: SheetDetent
        get() = current
        set(value) {
            current = value
        }

    val isIdle: Boolean get() = true

    /**
     * Where the sheet stands between two detents, from 0 (at from) to 1 (at to).
     */
    fun progress(from: SheetDetent, to: SheetDetent): Float = when (current) {
        to -> 1f
        from -> 0f
        else -> if (detents.indexOf(current) > detents.indexOf(to)) 1f else 0f
    }
}

@Stable
class ModalBottomSheetState internal constructor(
    initialDetent: SheetDetent,
    detents: List<SheetDetent>,
) : BottomSheetState(initialDetent, detents) {
    /**
     * True while the sheet is shown.
     */
    val isActive: Boolean get() = currentDetent != SheetDetent.Hidden
}

@Composable
fun rememberBottomSheetState(
    initialDetent: SheetDetent,
    detents: List<SheetDetent> = listOf(SheetDetent.FullyExpanded),
): BottomSheetState = remember { BottomSheetState(initialDetent, detents) }

@Composable
fun rememberModalBottomSheetState(
    initialDetent: SheetDetent,
    detents: List<SheetDetent> = listOf(SheetDetent.Hidden, SheetDetent.FullyExpanded),
    positionalThreshold: (() -> Dp)? = null,
): ModalBottomSheetState = remember { ModalBottomSheetState(initialDetent, detents) }

class ModalSheetProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
)

class BottomSheetScope internal constructor(val state: BottomSheetState)

class ModalBottomSheetScope internal constructor(
    val state: ModalBottomSheetState,
    internal val properties: ModalSheetProperties,
    internal val onDismiss: () -> Unit,
)

/**
 * Shows its content over the screen while the state is not hidden.
 */
@Composable
fun ModalBottomSheet(
    state: ModalBottomSheetState,
    properties: ModalSheetProperties = ModalSheetProperties(),
    onDismiss: () -> Unit = {},
    content: @Composable ModalBottomSheetScope.() -> Unit,
) {
    if (!state.isActive) return
    val dismiss = {
        state.currentDetent = SheetDetent.Hidden
        onDismiss()
    }
    BackHandler(enabled = properties.dismissOnBackPress) { dismiss() }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        ModalBottomSheetScope(state, properties, dismiss).content()
    }
}

@Composable
fun ModalBottomSheetScope.Scrim(
    modifier: Modifier = Modifier,
    scrimColor: Color = Color.Black.copy(alpha = 0.6f),
) {
    Box(
        modifier
            .fillMaxSize()
            .background(scrimColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = properties.dismissOnClickOutside,
            ) { onDismiss() }
    )
}

@Composable
fun ModalBottomSheetScope.Sheet(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.Unspecified,
    content: @Composable BottomSheetScope.() -> Unit,
) {
    SheetBox(state, modifier, shape, backgroundColor, content)
}

/**
 * A sheet at the bottom of its container, as high as its current detent.
 */
@Composable
fun BottomSheet(
    state: BottomSheetState,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.Unspecified,
    content: @Composable BottomSheetScope.() -> Unit,
) {
    if (state.currentDetent == SheetDetent.Hidden) return
    SheetBox(state, modifier, shape, backgroundColor, content)
}

@Composable
private fun SheetBox(
    state: BottomSheetState,
    modifier: Modifier,
    shape: Shape,
    backgroundColor: Color,
    content: @Composable BottomSheetScope.() -> Unit,
) {
    BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        val height = state.currentDetent.calculateDetentHeight(maxHeight, maxHeight)
        val sized = if (state.currentDetent == SheetDetent.FullyExpanded) {
            Modifier.wrapContentHeight()
        } else {
            Modifier.heightIn(max = height)
        }
        Box(
            sized
                .then(modifier)
                .then(if (backgroundColor != Color.Unspecified) Modifier.background(backgroundColor, shape) else Modifier)
                // Taps on the sheet stay on the sheet.
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
        ) {
            BottomSheetScope(state).content()
        }
    }
}

/**
 * The handle at the top of a sheet.
 */
@Composable
fun BottomSheetScope.DragIndication(modifier: Modifier = Modifier) {
    Box(modifier)
}
