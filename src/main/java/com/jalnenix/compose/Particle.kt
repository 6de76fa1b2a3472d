/*
 * Shows confetti bursts made of caller-supplied drawables, and decodes SVG strings into drawables
 * suspendingly through Coil. Confetti builds its list of Party configurations once, then draws one
 * KonfettiView per id in the state's active collection. Each view replays the same parties.
 * toDrawable turns a Coil target callback into a resumed coroutine, passing the no-op cancellation
 * handlers from the sibling objects.
 */
package com.jalnenix.compose

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.Image
import coil3.ImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.target.Target
import de.dradatec.miasanmia.image.fromSvg
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Size
import nl.dionsegijn.konfetti.xml.image.ImageUtil
import timber.log.Timber

/**
 * Also the particle lifetime, so each particle lives this long after emission.
 */
internal val displayDuration = 8.seconds

@Composable
public fun Confetti(
    particles: NonEmpty<Drawable>,
    state: ConfettiState,
    modifier: Modifier = Modifier,
    emitRate: Int = 200,
    baseSize: Dp = 10.dp,
    emitDuration: Duration = 100.milliseconds,
) {
    val deviceCategory = AppTheme.deviceCategory
    // remember has no keys, so later changes to particles, sizes, rates or the device category are
    // ignored after the first composition.
    val parties = remember {
        // Three sizes around the base, e.g. 10.dp gives 8, 10 and 12; the dp value is rounded, not
        // converted to pixels.
        val sizes = listOf(baseSize * 0.8f, baseSize, baseSize * 1.2f).map { size ->
            Size(size.value.roundToInt())
        }
        val shapes = NonEmpty(
            head = ImageUtil.loadDrawable(particles.head, false),
            tail = particles.tail.map { ImageUtil.loadDrawable(it, false) },
        )
        // Landscape tablets get two emitters, everything else a single centered one
        val horizontalPositions = when (deviceCategory) {
            DeviceCategory.TabletLandscape -> listOf(0.25, 0.75)
            else -> listOf(0.5)
        }
        horizontalPositions.map { x ->
            val emittingConfig = Emitter(emitDuration.inWholeMilliseconds)
                .perSecond(((1.seconds / emitDuration) * emitRate).roundToInt())
            // Position is relative to the view, so emission starts at 30% of its height.
            Party(
                speed = 3f,
                maxSpeed = 30f,
                size = sizes,
                colors = listOf(0),
                shapes = shapes,
                timeToLive = displayDuration.inWholeMilliseconds,
                position = Position.Relative(x, 0.3),
                emitter = emittingConfig,
            )
        }
    }
    // key(id) gives each active id its own KonfettiView, so a newly added id starts a fresh burst
    // rather than reusing an existing one.
    state.active.forEach { id ->
        key(id) {
            KonfettiView(
                modifier = modifier,
                parties = parties
            )
        }
    }
}

/**
 * Suspends until Coil calls the target. It resumes with the decoded drawable, or on failure with
 * the error image as a drawable, or null if there is none.
 */
public suspend fun String.toDrawable(context: Context): Drawable? = suspendCancellableCoroutine { cont ->
    val request = ImageRequest.Builder(context).fromSvg(this)
        .target(object : Target {
            override fun onSuccess(result: Image) {
                cont.resume(result.asDrawable(context.resources), DecodeSuccessCancellation)
            }

            override fun onError(error: Image?) {
                Timber.e("Failed to decode SVG")
                cont.resume(error?.asDrawable(context.resources), DecodeErrorCancellation)
            }
        })
        .build()

    // A new loader is created on every call.
    val imageLoader = ImageLoader(context)
    imageLoader.enqueue(request)
}

/**
 * Keeps the same ConfettiState across recompositions.
 */
@Composable
public fun rememberConfettiState(): ConfettiState = remember { ConfettiState() }
