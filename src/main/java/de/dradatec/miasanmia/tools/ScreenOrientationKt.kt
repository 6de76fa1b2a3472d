@file:JvmName("ScreenOrientationKt")

package de.dradatec.miasanmia.tools

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlin.NoWhenBranchMatchedException
import kotlinx.collections.immutable.ImmutableSet

@Composable
fun rememberCurrentScreenOrientation(): ScreenOrientation? {
	val context = LocalConfiguration.current
	// Any orientation other than portrait or landscape, such as undefined, gives null.
	return when (context.orientation) {
		Configuration.ORIENTATION_PORTRAIT -> ScreenOrientation.Portrait
		Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientation.Landscape
		else -> null
	}
}

/**
 * Configures the activity to prevent Android from automatically changing its orientation based on the
 * device orientation.
 *
 * @param allowed the screen orientation restriction criteria.
 * @param onActivity an action block executed on the activity in [DisposableEffect.onDispose].
 */
@Composable
fun ScreenOrientation(
	allowed: ImmutableSet<ScreenOrientation>,
	onActivity: (Activity) -> Unit = { activity ->
		// Clear the orientation back to the defaults
		activity.requestedOrientation = ScreenOrientation.defaultPermissions.getRequestedOrientation()
	},
) {
	// Keep the activity reference up to date across recompositions
	val activity = AppTheme.activity ?: return
	// onDispose reads the latest activity through this state, not the one captured when the effect
	// started.
	val currentActivity = rememberUpdatedState(activity)

	// When context or allowed changes, the old effect disposes first, so onActivity runs before
	// the new request is applied.
	DisposableEffect(LocalContext.current, allowed) {
		currentActivity.value.requestedOrientation = allowed.getRequestedOrientation()
		onDispose {
			onActivity(currentActivity.value)
		}
	}
}

/**
 * Returns the requested orientation value from the [ActivityInfo].
 */
fun Set<ScreenOrientation>.getRequestedOrientation(): Int {

	val hasPortrait = contains(ScreenOrientation.Portrait)
	val hasLandscape = contains(ScreenOrientation.Landscape)

	// An empty set throws, so pass at least one orientation; {Portrait, Landscape} gives
	// FULL_SENSOR.
	return when {
		hasPortrait && hasLandscape -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
		hasPortrait -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		hasLandscape -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
		else -> throw NoWhenBranchMatchedException("set cannot be empty")
	}
}
