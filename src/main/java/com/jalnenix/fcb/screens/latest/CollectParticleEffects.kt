/*
 * Triggers confetti as the first visible list item changes: the first two distinct positions are
 * skipped, nothing fires until particles have loaded, and at most three bursts run at least four
 * seconds apart.
 */
package com.jalnenix.fcb.screens.latest

import android.graphics.drawable.Drawable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.jalnenix.compose.ConfettiState
import de.dradatec.miasanmia.tools.NonEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import timber.log.Timber

internal suspend fun CoroutineScope.collectParticleEffects(
	vh: LatestScreenFragment.VH,
	rememberedParticles: State<NonEmpty<Drawable>?>,
	state: ConfettiState
) {
	snapshotFlow {
		// The scroll offset only signals a change; the item index is what gets compared.
		vh.verticalScrollPosition.value.toFloat()
	}.map { _ ->
		vh.layoutManager.findFirstVisibleItemPosition()
	}.conflate()
		.distinctUntilChanged()
		.drop(2)
		.dropWhile {
			rememberedParticles.value == null
		}
		.take(3)
		.onCompletion {
			// This also runs on cancellation, so the flag may be set after fewer than three
			// bursts.
			LatestScreenFragment.hasTriggeredEffects = true
		}
		.collect { _ ->
			launch {
				state.trigger()
				Timber.d("Launched Confetti")
			}
			// During this pause, conflate upstream keeps only the newest position.
			delay(4.toDuration(DurationUnit.SECONDS))
		}
}
