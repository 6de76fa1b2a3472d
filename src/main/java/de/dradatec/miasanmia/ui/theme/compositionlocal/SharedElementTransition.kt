/*
 * Makes Compose's shared-transition and animated-visibility scopes available through composition
 * locals, so nested composables can animate shared elements without passing scopes as parameters.
 * The provider functions install one or both scopes around content. The modifier extensions read
 * both locals during composition and remember a shared content state per key. Both locals must be
 * provided above any use of these modifiers, because their default factories throw.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Reading this with no provider above it throws instead of giving a default scope.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
internal val LocalSharedTransitionScope = compositionLocalOf<SharedTransitionScope> {
    throw IllegalStateException("failed to initialize")
}
internal val LocalAnimatedVisibilityScope = compositionLocalOf<AnimatedVisibilityScope> {
    throw IllegalStateException("failed to initialize")
}

/**
 * Installs only the transition scope; the visibility scope must still come from another provider,
 * such as LocalAnimatedVisibility.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun LocalSharedTransition(sharedTransitionScope: SharedTransitionScope, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalSharedTransitionScope provides sharedTransitionScope, content = content)
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun LocalSharedTransition(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalSharedTransitionScope provides sharedTransitionScope,
        LocalAnimatedVisibilityScope provides animatedVisibilityScope,
        content = content
    )
}

@Composable
internal fun LocalAnimatedVisibility(animatedVisibilityScope: AnimatedVisibilityScope, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAnimatedVisibilityScope provides animatedVisibilityScope, content = content)
}

/**
 * Uses composed because reading composition locals and remembering state need a composition; two
 * composables that use the same key are animated as one shared bound.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
fun Modifier.sharedBounds(
    key: Any,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    renderInOverlayDuringTransition: Boolean = true,
    zIndexInOverlay: Float = 0f
): Modifier = composed {
    with(LocalSharedTransitionScope.current) {
        // this@composed is the modifier being extended, because inside with the receiver is the
        // transition scope.
        this@composed.sharedBounds(
            rememberSharedContentState(key),
            LocalAnimatedVisibilityScope.current,
            enter = enter,
            exit = exit,
            renderInOverlayDuringTransition = renderInOverlayDuringTransition,
            zIndexInOverlay = zIndexInOverlay
        )
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
fun Modifier.sharedElements(
    key: Any,
    zIndexInOverlay: Float = 0f
): Modifier = composed {
    with(LocalSharedTransitionScope.current) {
        this@composed.sharedElement(
            rememberSharedContentState(key),
            LocalAnimatedVisibilityScope.current,
            zIndexInOverlay = zIndexInOverlay
        )
    }
}
