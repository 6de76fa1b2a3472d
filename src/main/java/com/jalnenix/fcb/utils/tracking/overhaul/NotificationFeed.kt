/*
 * Shows a vertical feed of notifications that grow in when pushed, shrink out when they leave the
 * state's list, and can be swiped away. NotificationFeed keeps its own rendered list and a map of
 * per-key height animations. On every change an effect diffs the state's list against the rendered
 * one, and the height modifier scales each row by its animation value. A swiped row is handed back
 * through state.consume, and rememberNotificationState builds the state and pushes any initial
 * items.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxDefaults
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Composable
fun <A> NotificationFeed(
    state: NotificationState<A>,
    key: (A) -> Any,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    content: @Composable (A) -> Unit,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        val notifications = state.notifications
        // Seeded from the state only on first composition; after that only the effect below adds
        // or removes entries, so a row stays here until its shrink ends.
        val items = remember { notifications.toMutableStateList() }

        // Holds a height factor from 0 to 1 for each key that is growing or shrinking; a key with
        // no entry is drawn at full height.
        val removingItems: SnapshotStateMap<Any, Animatable<Float, AnimationVector1D>> = remember { mutableStateMapOf() }
        // Animations run in this composition scope, not the effect's, so they keep going when the
        // effect restarts.
        val scope = rememberCoroutineScope()
        // Keyed on a copy of the list, so the effect restarts whenever the contents change,
        // cancelling any diff still in progress.
        LaunchedEffect(notifications.toList()) {
            val notificationsByKey = notifications.associateBy(key)
            val itemsByKey = items.associateBy(key)

            // On a duplicate key the rendered item wins, so removal later finds the exact instance
            // held in items.
            val map = notificationsByKey + itemsByKey

            val existingKeys = items.map(key).toSet()

            val notificationsKeys = notifications.map(key).toSet()

            // Keys still animating are re-added so they can be shown again
            val toAdd = notificationsKeys + removingItems.keys - existingKeys
            // Example: rendered keys {a, b}, state keys {b, c}, nothing animating gives toAdd {c}
            // and toRemove {a}.
            val toRemove = existingKeys - notificationsKeys

            toAdd.forEach {
                val new = map[it]
                // A key that is only in removingItems and in neither list adds nothing, but it
                // still gets a new grow animation.
                if (new != null) {
                    items.add(new)
                }

                // Replaces any animation already stored for this key.
                val animatable = Animatable(0f)
                scope.launch {
                    animatable.animateTo(1f, animationSpec = tween(400)) {
                        // The block runs on every frame, but the value equals the target only on
                        // the last one.
                        if (value == targetValue) {
                            removingItems.remove(it)
                        }
                    }
                }
                removingItems[it] = animatable
            }

            // A key pushed again while it collapses grows back to full height and stays.
            (notificationsKeys intersect existingKeys).forEach {
                val running = removingItems[it]
                if (running != null && running.targetValue == 0f) {
                    scope.launch {
                        // Starting a new animateTo on the same Animatable cancels the running
                        // collapse, so its removal block never runs.
                        running.animateTo(1f, animationSpec = tween(400)) {
                            if (value == targetValue) {
                                removingItems.remove(it)
                            }
                        }
                    }
                }
            }

            toRemove.forEach {
                val animatable = Animatable(1f)
                scope.launch {
                    animatable.animateTo(0f, animationSpec = tween(400)) {
                        if (value == targetValue) {
                            removingItems.remove(it)
                            // After the collapse reaches 0 the row is dropped from the rendered
                            // list.
                            map[it]?.let {
                                items.remove(it)
                            }
                        }
                    }
                }
                removingItems[it] = animatable
            }
        }

        // Keying each row keeps its movable content and swipe state with the same notification
        // when rows are reordered or removed.
        items.forEach { item ->
            androidx.compose.runtime.key(key(item)) {
            remember { movableContentOf<A> { notification ->
                val confirm = remember(state, notification) {
                    { dismiss: SwipeToDismissBoxValue ->
                        when (dismiss) {
                            SwipeToDismissBoxValue.StartToEnd,
                            SwipeToDismissBoxValue.EndToStart,
                            -> {
                                // A swipe in either direction hands the notification back to the
                                // state.
                                state.consume(notification)
                            }
                            SwipeToDismissBoxValue.Settled -> {
                            }
                        }

                        // Returning true accepts every value change, including Settled.
                        true
                    }
                }

                val swipeState = rememberSwipeToDismissBoxState(
                    confirmValueChange = confirm,
                )

                // Reading the Animatable's value here recomposes the row on each animation frame.
                val factor = removingItems[key(notification)]?.value

                SwipeToDismissBox(
                    state = swipeState,
                    backgroundContent = { },
                    modifier = Modifier.height(factor ?: 1f)
                ) {
                    content(notification)
                }
            } }(item)
            }
        }
    }
}

@Composable
fun rememberSwipeToDismissBoxState(
    vararg inputs: Any?,
    initialValue: SwipeToDismissBoxValue = SwipeToDismissBoxValue.Settled,
    confirmValueChange: (SwipeToDismissBoxValue) -> Boolean = { true },
    positionalThreshold: (totalDistance: Float) -> Float = SwipeToDismissBoxDefaults.positionalThreshold,
): SwipeToDismissBoxState {
    val density = LocalDensity.current
    // The Saver rebuilds the state with the current callbacks and density after a restore, and the
    // state is recreated whenever any of inputs changes.
    return rememberSaveable(
        *inputs,
        saver = SwipeToDismissBoxState.Saver(
            confirmValueChange = confirmValueChange,
            positionalThreshold = positionalThreshold,
            density = density,
        )
    ) {
        SwipeToDismissBoxState(
            initialValue = initialValue,
            density = density,
            confirmValueChange = confirmValueChange,
            positionalThreshold = positionalThreshold,
        )
    }
}

// Scales the measured height by the given factor
private fun Modifier.height(factor: Float) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // Example: a row measured at 80 px with factor 0.5 reports 40 px; factor 0 collapses it to 0.
    val height = (placeable.height * factor).roundToInt()
    layout(placeable.width, height) {
        // Content is placed at the top at full size, so the rows below move up as the reported
        // height shrinks.
        placeable.placeRelative(
            x = 0,
            y = 0,
        )
    }
}

@Composable
fun <A> rememberNotificationState(
    duration: Duration = 4.seconds,
    list: ImmutableList<A> = persistentListOf()
): NotificationState<A> {
    val scope = rememberCoroutineScope()
    // Not keyed, so duration and list are read only on first composition.
    return remember {
        NotificationState<A>(duration).apply {
            // Each initial item is pushed in its own coroutine, launched in list order.
            list.forEach { item ->
                scope.launch {
                    push(item)
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    AppTheme {
        TestView()
    }
}
