/*
 * Sorts the device into phone or tablet, and tablets by orientation, from display pixels, the
 * configuration and the activity's window size class. rememberDeviceCategory remembers nothing and
 * recomputes on each call; AppTheme calls it when no category is passed, and LocalDeviceCategory
 * defaults to Phone.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

enum class DeviceCategory {
	Phone,
	TabletPortrait,
	TabletLandscape;

	val isTablet: Boolean
		get() = this == TabletPortrait || this == TabletLandscape

	val isPortrait: Boolean
		get() = when (this) {
			Phone, TabletPortrait -> true
			TabletLandscape       -> false
		}
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun rememberDeviceCategory(): DeviceCategory {
	val context: Context = LocalContext.current
	val metrics: DisplayMetrics = context.resources.displayMetrics
	val width: Int = metrics.widthPixels
	val height: Int = metrics.heightPixels
	// aspect ratio of the display: width >= height
	val isLandscape: Boolean = width.toFloat() * 1F / height * 1F >= 1F
	// Display width in dp: 1080 px at density 2.625 gives about 411.
	val smallestWidthDp: Float = width.toFloat() / metrics.density
	// true unless the configuration reports landscape orientation
	val orientation: Boolean = LocalConfiguration.current.orientation != Configuration.ORIENTATION_LANDSCAPE
	val activity: Activity? = context.activity
	val windowSizeClass: WindowSizeClass? =
		if (activity == null) {
			null
		} else {
			calculateWindowSizeClass(activity)
		}
	val widthSizeClass: WindowWidthSizeClass? = windowSizeClass?.widthSizeClass
	val isCompactWidth: Boolean =
		widthSizeClass.let(WindowWidthSizeClass.Compact::equals)

	val candidate: DeviceCategory =
		when {
			windowSizeClass == null &&
					!isLandscape &&
					smallestWidthDp < 500f -> DeviceCategory.Phone

			// Needs all three signals: a display at least as wide as tall, a non-compact width
			// class and a landscape configuration.
			isLandscape &&
					!isCompactWidth &&
					!orientation          -> DeviceCategory.TabletLandscape

			!isCompactWidth &&
					orientation    &&
					!isLandscape          -> DeviceCategory.TabletPortrait

			// Compares raw pixels, not dp; this branch and else both give Phone.
			!isLandscape    &&
					width <= 600          -> DeviceCategory.Phone

			else                          -> DeviceCategory.Phone
		}

	return candidate
}

val LocalDeviceCategory: ProvidableCompositionLocal<DeviceCategory> =
	compositionLocalOf { DeviceCategory.Phone }
