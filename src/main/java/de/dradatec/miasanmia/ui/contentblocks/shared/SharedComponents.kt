/*
 * Shared Compose helpers for content blocks: reading the window size, scrolling a lazy list so an
 * item sits centred, routing raw pointer events to callbacks, collecting a Flow only while the
 * screen is started, hosting a Fragment inside composition, building optimized image URLs, and
 * remembering list and toolbar state holders. Most helpers wrap their result in remember or
 * rememberSaveable, so the value is built once and reused across recompositions until its keys
 * change.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import android.os.Build
import android.view.View
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.dradatec.miasanmia.extensions.getDisplayMetrics
import de.dradatec.miasanmia.image.ImageDimension
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.cloudinaryOptimize
import de.dradatec.miasanmia.image.logHippo
import de.dradatec.miasanmia.image.px
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Returns null when AppTheme.activity is null; otherwise the size is read once and not re-read
 * while this call stays in composition.
 */
@Composable
fun rememberWindowBounds(): IntSize? =
    AppTheme.activity?.run {
        remember {
            // From API 30 the size comes from the current window metrics; older versions fall back
            // to the display metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.bounds.run { IntSize(width(), height()) }
            } else {
                getDisplayMetrics(this).run { IntSize(widthPixels, heightPixels) }
            }
        }
    }

/**
 * If the item is already visible, one animated scroll centres it. If not, there is no layout to
 * measure yet, so it first jumps to the index and then measures again; if the item is still not
 * visible after the jump, the list stays at the jumped position.
 */
suspend fun LazyListState.animateScrollToItemCenter(index: Int) {
    resolveItemOffsetToCenter(layoutInfo, index)?.let {
        animateScrollToItem(index, scrollOffset = it)
    } ?: run {
        scrollToItem(index)
        resolveItemOffsetToCenter(layoutInfo, index)?.let {
            animateScrollToItem(index, scrollOffset = it)
        }
    }
}

// Scroll offset that places the visible item with the given index in the middle of the viewport.
private fun resolveItemOffsetToCenter(layoutInfo: LazyListLayoutInfo, index: Int): Int? {
    return layoutInfo.visibleItemsInfo
        .find { it.index == index }
        ?.run {
            // Uses viewport width, so centring assumes a horizontal list. Example: viewport 1080,
            // no padding, item 400 gives (1080 - 400) / 2 = 340, returned as -340, which puts the
            // item's start 340 px into the viewport. An item wider than the space gives a positive
            // offset.
            val paddingSpace = layoutInfo.beforeContentPadding + layoutInfo.afterContentPadding
            val availableWidth = layoutInfo.viewportSize.width - paddingSpace
            val leftoverSpaceHalf = (availableWidth - size) / 2
            -leftoverSpaceHalf
        }
}

/**
 * Runs one inner loop per gesture; awaitEachGesture starts a new loop for the next gesture once
 * this one ends.
 */
suspend fun PointerInputScope.routePointerChangesTo(
    consume: Boolean,
    onDown: (PointerInputChange) -> Unit = {},
    onMove: (PointerInputChange) -> Unit = {},
    onUp: (PointerInputChange) -> Unit = {},
) {
    return awaitEachGesture {
        while (true) {
            val pointerEvent = awaitPointerEvent()
            pointerEvent.changes.forEach {
                // Other event types, such as Enter or Exit, reach no callback but are still
                // consumed when consume is true.
                when (pointerEvent.type) {
                    PointerEventType.Press -> onDown(it)
                    PointerEventType.Move -> onMove(it)
                    PointerEventType.Release -> onUp(it)
                }
                // Consuming after the callback lets each callback see the change before it is
                // marked consumed.
                if (consume) {
                    it.consume()
                }
            }

            // With several fingers down, the gesture continues until every pointer is lifted.
            if (pointerEvent.changes.none { it.pressed }) {
                break
            }
        }
    }
}

@Composable
fun <A> EventObserver(events: Flow<A>, key: Any?, onEvent: CoroutineScope.(A) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collection restarts when key, events or the lifecycle change. repeatOnLifecycle cancels
    // collection below STARTED and restarts it on return; whether emissions in between are lost
    // depends on the flow.
    LaunchedEffect(key, events, lifecycleOwner.lifecycle) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            events.collect { onEvent(it) }
        }
    }
}

@Composable
fun <A : Fragment> FragmentContainer(
    modifier: Modifier = Modifier,
    release: (A) -> Unit,
    addFragment: FragmentTransaction.(Int, Fragment) -> FragmentTransaction = FragmentTransaction::add,
    create: () -> A,
) {
    val hostView = LocalView.current
    // findFragment throws IllegalStateException when the host view is not inside a fragment; the
    // activity's manager is then used instead.
    val fragment = remember(hostView) {
        try {
            hostView.findFragment<Fragment>()
        } catch (_: IllegalStateException) {
            null
        }
    }
    // Saveable, so the container keeps the same view id after saved-state restoration.
    val id = rememberSaveable { mutableStateOf(View.generateViewId()) }

    val containerView = remember { mutableStateOf<FragmentContainerView?>(null) }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            FragmentContainerView(context).apply {
                this.id = id.value

                // The parent fragment's child manager is preferred; with neither a fragment nor a
                // FragmentActivity, nothing is added.
                val fragmentManager = fragment?.childFragmentManager ?: (context as? FragmentActivity)?.supportFragmentManager
                if (fragmentManager != null) {
                    fragmentManager.beginTransaction().run {
                        // addFragment defaults to add and can be swapped for another transaction
                        // method such as replace. commit runs asynchronously.
                        addFragment(this@apply.id, create())
                        commit()
                    }
                }

                // Kept so disposal can look up whatever fragment currently occupies this container
                // id.
                containerView.value = this
            }
        },
        update = {},
    )
    val context = LocalContext.current

    DisposableEffect(hostView, context, containerView) {
        onDispose {
            val fragmentManager = fragment?.childFragmentManager ?: (context as? FragmentActivity)?.supportFragmentManager
            if (fragmentManager != null) {
                val fragment = fragmentManager.findFragmentById(containerView.value?.id ?: 0) as? A
                // Skipped once state is saved, because committing a transaction after that throws
                // IllegalStateException. release runs before removal.
                if (fragment != null && !fragmentManager.isStateSaved) {
                    fragmentManager.beginTransaction().apply {
                        release(fragment)
                        remove(fragment)
                        commit()
                    }
                }
            }
        }
    }
}

/**
 * The JvmName annotations keep these extension overloads from clashing on the JVM with the
 * top-level overloads, which compile to the same parameter lists.
 */
@Composable
@JvmName("rememberOptimizedUrlOfWidth")
fun ImageSource.rememberOptimizedUrl(
    transformationPreset: TransformationPreset,
    width: Int?,
): String = rememberOptimizedUrl(this, transformationPreset, width)

@Composable
@JvmName("rememberOptimizedUrlOfDimension")
fun ImageSource.rememberOptimizedUrl(
    transformationPreset: TransformationPreset,
    dimension: ImageDimension?,
): String = rememberOptimizedUrl(this, transformationPreset, dimension)

/**
 * A null width yields a null dimension; otherwise it is wrapped as a Width through px.
 */
@Composable
fun rememberOptimizedUrl(
    imageSource: ImageSource,
    transformationPreset: TransformationPreset,
    widthPx: Int?,
): String = rememberOptimizedUrl(imageSource, transformationPreset, widthPx?.let { ImageDimension.Width(it.px) })

@Composable
fun rememberOptimizedUrl(
    imageSource: ImageSource,
    transformationPreset: TransformationPreset,
    dimension: ImageDimension?,
): String = remember(imageSource, transformationPreset.ordinal, dimension) {
    val origUrl = imageSource.get(transformationPreset)
    logHippo("╭HippoImage: compose")
    val parsedUrl = origUrl
        .cloudinaryOptimize(
            transformationPreset = transformationPreset,
            dimension = dimension,
        )
    // If optimization yields no URL, the original URL is used unchanged.
    val usedUrl = parsedUrl.unwrapOr(origUrl)
    logHippo("├HippoImage: original url: $origUrl")
    logHippo("├HippoImage: parsed url: $parsedUrl")
    logHippo("╰HippoImage: used url: $usedUrl")
    return@remember usedUrl
}

@Composable
fun rememberDirectionalLazyListState(lazyListState: LazyListState): DirectionalLazyListState {
    // Unkeyed, so the wrapper stays bound to the first LazyListState passed in.
    return remember {
        DirectionalLazyListState(lazyListState)
    }
}

@Composable
fun rememberToolbarState(toolbarHeightRange: IntRange): ToolbarState {
    // The saver restores state after recreation; toolbarHeightRange only matters when no saved
    // state exists.
    return rememberSaveable(saver = ExitUntilCollapsedState.Saver) {
        ExitUntilCollapsedState(toolbarHeightRange)
    }
}

@Composable
fun rememberLazyToolbarState(toolbarHeightRange: IntRange): LazyToolbarState {
    return rememberSaveable(saver = EnterAlwaysState.Saver) {
        EnterAlwaysState(toolbarHeightRange)
    }
}

@Composable
fun rememberLazyToolbarState(vararg inputs: Any?, toolbarHeightRange: IntRange): LazyToolbarState {
    // A change in any input discards the saved state and builds a fresh EnterAlwaysState from the
    // current range.
    return rememberSaveable(*inputs, saver = EnterAlwaysState.Saver) {
        EnterAlwaysState(toolbarHeightRange)
    }
}
