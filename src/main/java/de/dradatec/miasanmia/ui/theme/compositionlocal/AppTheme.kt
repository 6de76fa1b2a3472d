package de.dradatec.miasanmia.ui.theme.compositionlocal

import android.app.Activity
import android.content.Context
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.fragment.app.FragmentActivity
import de.dradatec.miasanmia.localization.FcbLocalization

/**
 * A generic theme with all colors and customizations
 */
public object AppTheme {
	/**
	 * Gets the current context
	 */
	public val context: Context
		/**
		 * ReadOnlyComposable: these getters only read composition locals and emit nothing. Each
		 * returns the value of the nearest provider above the caller.
		 */
		@Composable
		@ReadOnlyComposable
		get() = LocalContext.current

	/**
	 * Gets the current activity
	 */
	public val activity: Activity?
		@Composable
		@ReadOnlyComposable
		get() = context.activity

	/**
	 * Gets the current app
	 */
	public val app: App
		@Composable
		@ReadOnlyComposable
		get() = LocalApp.current

	/**
	 * Gets the current color theme
	 */
	public val colorTheme: ColorTheme
		/**
		 * Falls back to LightMode when no LocalColorTheme is provided.
		 */
		@Composable
		@ReadOnlyComposable
		get() = LocalColorTheme.current

	/**
	 * Gets the current device category
	 */
	public val deviceCategory: DeviceCategory
		/**
		 * Falls back to Phone without a provider; rememberDeviceCategory can compute a value to
		 * provide.
		 */
		@Composable
		@ReadOnlyComposable
		get() = LocalDeviceCategory.current

	/**
	 * Gets the current infinite transition (or `null` if none is provided)
	 */
	public val infiniteTransition: InfiniteTransition?
		@Composable
		@ReadOnlyComposable
		get() = LocalInfiniteTransition.current

	/**
	 * Gets the current localization
	 */
	public val localization: FcbLocalization
		/**
		 * Without a provider, this is the FcbLocalization object itself.
		 */
		@Composable
		@ReadOnlyComposable
		get() = LocalLocalization.current

	/**
	 * Gets the current spacing
	 */
	public val spacing: Spacing
		@Composable
		@ReadOnlyComposable
		get() = LocalSpacing.current

	/**
	 * Gets the current typography
	 */
	public val typography: AppTypography
		@Composable
		@ReadOnlyComposable
		get() = LocalTypography.current

	/**
	 * Returns `true` if the app is running in preview mode
	 */
	public val isPreview: Boolean
		/**
		 * True when rendered by tooling such as the IDE preview rather than on a device.
		 */
		@Composable
		@ReadOnlyComposable
		get() = LocalInspectionMode.current

	/**
	 * Returns `true` if a screen reader is active
	 */
	public val isScreenReaderActive: Boolean
		/**
		 * False unless a provider supplies the screen-reader state.
		 */
		@Composable
		@ReadOnlyComposable
		get() = LocalScreenReader.current

	/**
	 * Gets a [FragmentActivity] or `null`, if the current [Context] cannot be converted to a [FragmentActivity]
	 */
	public val fragmentActivity: FragmentActivity?
		@Composable
		@ReadOnlyComposable
		get() = context.fragmentActivity

	/**
	 * Gets the colors for the current color scheme
	 */
	public val appColors: AppColors
		/**
		 * Derived from colorTheme, so providing LocalColorTheme alone switches the whole palette.
		 */
		@Composable
		@ReadOnlyComposable
		get() = colorTheme.appColors
}
