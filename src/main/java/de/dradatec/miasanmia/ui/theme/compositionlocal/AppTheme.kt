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
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.ContextWrapper
import android.view.accessibility.AccessibilityManager
import androidx.annotation.ColorRes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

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
	 * The colours of the controls, derived from the palette and the app's brand colour.
	 */
	public val theme: ThemeTokens
		@Composable
		@ReadOnlyComposable
		get() = ThemeTokens(
			background = ThemeTokens.Background(primary = appColors.appBackground),
			border = ThemeTokens.Border(primary = appColors.appBackgroundInverted),
			clickable = ThemeTokens.Clickable(
				active = ThemeTokens.ActiveState(enabled = app.brandColor, disabled = AppColor.deactivated),
			),
		)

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

/**
 * Tracks whether a screen reader is active, refreshing on every resume and
 * following accessibility state changes while in composition.
 */
@Composable
private fun rememberScreenReaderState(): State<Boolean> {
    val context = LocalContext.current
    // Read once up front so the first composition already has the real value rather than waiting
    // for an effect.
    val isScreenReaderActive = remember { mutableStateOf(context.isScreenReaderActive) }
    // The state-change listener fires only when accessibility as a whole turns on or off, so
    // swapping or enabling services while it stays on goes unseen; re-reading on every resume
    // picks that up.
    LifecycleResumeEffect(Unit) {
        isScreenReaderActive.value = context.isScreenReaderActive
        onPauseOrDispose { }
    }
    LaunchedEffect(Unit) {
        context.observeAccessibilityState().collect { isScreenReaderActive.value = it }
    }
    return isScreenReaderActive
}

/**
 * Unwraps ContextWrapper layers until an Activity is found; gives null for a context that is
 * neither, such as an Application.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

private tailrec fun Context.findFragmentActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.findFragmentActivity()
    else -> null
}

val Context.activity: Activity?
    get() = findActivity()

val Context.fragmentActivity: FragmentActivity?
    get() = findFragmentActivity()

// The same lookups under the names of their JVM getters, as callers write them.
@JvmName("activityOf")
fun Context.getActivity(): Activity? = activity

@JvmName("fragmentActivityOf")
fun Context.getFragmentActivity(): FragmentActivity? = fragmentActivity

/**
 * Unlike the composable overload, this always looks up the key, even inside previews.
 */
fun localize(key: String): String = FcbLocalization.localized(key)

/** Returns [preview] inside previews, the localized text for [key] otherwise. */
@Composable
fun localize(key: String, preview: String): String =
    if (AppTheme.isPreview) preview else FcbLocalization.localized(key)

/** The key's text, as [localize] with the key as receiver. */
@JvmName("localizeKey")
fun String.localize(): String = FcbLocalization.localized(this)

/** The key's text, or [preview] inside previews, as [localize] with the key as receiver. */
@Composable
@JvmName("localizeKeyOrPreview")
fun String.localize(preview: String): String =
    if (AppTheme.isPreview) preview else FcbLocalization.localized(this)

@Composable
@ReadOnlyComposable
fun colorResource(@ColorRes id: Int): Color {
    val context = AppTheme.context
    val theme = context.resources.newTheme()
    theme.applyStyle(android.R.style.Theme_DeviceDefault_DayNight, true)
    context.theme.resources
    return Color(context.resources.getColor(id, context.theme))
}

val Context.isScreenReaderActive: Boolean
    get() = accessibilityManager?.isScreenReaderActive ?: false

private val Context.accessibilityManager: AccessibilityManager?
    get() = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

// Any enabled service giving spoken feedback counts as a screen reader.
private val AccessibilityManager.isScreenReaderActive: Boolean
    get() = getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()

fun Context.observeAccessibilityState(): Flow<Boolean> = callbackFlow {
    val manager = accessibilityManager
    val listener = AccessibilityManager.AccessibilityStateChangeListener {
        // The listener's own flag says only that accessibility is enabled, not that a screen
        // reader runs, so spoken-feedback services are queried again here.
        trySendBlocking(isScreenReaderActive)
    }
    // With no manager the flow never emits and just suspends until collection is cancelled.
    manager?.addAccessibilityStateChangeListener(listener)
    awaitClose { manager?.removeAccessibilityStateChangeListener(listener) }
}

@Composable
fun AppTheme(
    app: App = AppTheme.context.getApp(),
    colorTheme: ColorTheme? = null,
    deviceCategory: DeviceCategory? = null,
    localization: FcbLocalization = AppTheme.localization,
    typography: AppTypography = fcbSansTypography,
    spacing: Spacing = AppTheme.spacing,
    fallbackColorTheme: ColorTheme? = null,
    content: @Composable () -> Unit,
) {
    // Precedence is explicit theme, then fallback, then the system dark-mode setting.
    val theme = colorTheme ?: fallbackColorTheme ?: if (isSystemInDarkTheme()) ColorTheme.DarkMode else ColorTheme.LightMode
    // Measured only when no category is passed in.
    val deviceCategory = deviceCategory ?: rememberDeviceCategory()
    val infiniteTransition = rememberInfiniteTransition(label = "clock")
    val isScreenReaderActive by rememberScreenReaderState()

    val m3ColorScheme = when (theme) {
        ColorTheme.LightMode -> lightColorScheme()
        ColorTheme.DarkMode -> darkColorScheme()
        // CustomTransparent shares the dark Material scheme.
        ColorTheme.CustomTransparent -> darkColorScheme()
    }

    MaterialTheme(
        colorScheme = m3ColorScheme,
    ) {
        CompositionLocalProvider(
            LocalApp provides app,
            LocalLocalization provides localization,
            LocalSpacing provides spacing,
            LocalTypography provides typography,
            LocalTextStyle provides typography.default,
            LocalColorTheme provides theme,
            LocalDeviceCategory provides deviceCategory,
            LocalInfiniteTransition provides infiniteTransition,
            LocalScreenReader provides isScreenReaderActive,
            content = content,
        )
    }
}
