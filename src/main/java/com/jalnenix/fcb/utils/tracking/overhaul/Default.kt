/*
 * Builds the default tracking dimensions for events, as two lists. One comes from a
 * TrackingEnvironment's page data and its optional Context. The other comes from process-wide
 * state such as login, OS level and language. Private Context helpers classify viewport width,
 * theme and orientation. Each Context-based value falls back to a fixed default when the
 * environment has no Context.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

import android.content.Context
import android.content.res.Configuration
import android.os.Build

import com.jalnenix.fcb.screens.theme.Theme

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.LoginManager

import java.util.Locale

/**
 * With a null context, dark mode reports false, theme settings LightMode, viewport L and
 * orientation Portrait; sitemapName fills both PageSitemap and PageSitemapName.
 */
fun TrackingEnvironment.environmentDimensions(): List<TrackingDimension.Default> {
    return listOf(
        TrackingDimension.DarkModeStatus(context?.isDarkModeActive() ?: false),

        TrackingDimension.DarkModeSettings(context?.getColorThemeSettings() ?: Tracking.ColorThemeSettings.LightMode),

        TrackingDimension.PageId(contentId),

        TrackingDimension.PageName(pageName.name),

        TrackingDimension.PageSitemap(sitemapName),

        TrackingDimension.PageSitemapName(sitemapName),

        TrackingDimension.PageType(pageType),

        TrackingDimension.PageViewport(context?.getViewportSize() ?: Tracking.ViewportSize.L),

        TrackingDimension.PlatformChannel(channel),

        TrackingDimension.ScreenOrientation(context?.getOrientation() ?: Tracking.ScreenOrientation.Portrait)
    )
}

/**
 * Login state and language are read on every call, so the list reflects them only as of that
 * moment; login counts as true whenever readToken2 returns non-null.
 */
fun defaultDimensions(): List<TrackingDimension.Default> {
    return listOf(
        TrackingDimension.AppStore("HUAWEIAPPGALLERY".lowercase(Locale.ROOT)),

        TrackingDimension.LoginStatus(LoginManager.readToken2() != null),

        TrackingDimension.OsVersion(Build.VERSION.SDK_INT),

        TrackingDimension.PageLanguage(FcbLocalization.language),

        TrackingDimension.PlatformEnvironment(getPlatformEnvironment()),

        TrackingDimension.PlatformMedium,

        TrackingDimension.PlatformName,

        TrackingDimension.PlatformVersion("5.5.0")
    )
}

private fun Context.getViewportSize(): Tracking.ViewportSize {
    val displayMetrics = resources.displayMetrics
    // Pixels are converted to dp by dividing by density; e.g. 1080 px at density 3.0 gives 360 dp,
    // which is not below 360 and so falls into M.
    val width = displayMetrics.widthPixels / displayMetrics.density
    return when {
        width < 360f -> Tracking.ViewportSize.S
        width < 600f -> Tracking.ViewportSize.M
        width < 840f -> Tracking.ViewportSize.L
        width < 1280f -> Tracking.ViewportSize.XL
        else -> Tracking.ViewportSize.XXL
    }
}

private fun Context.isDarkModeActive(): Boolean {
    // The saved theme is read through a delegated property from shared preferences on each call;
    // FOLLOW_SYSTEM defers to the night bit of the current UI mode.
    val savedTheme by Theme.fromSharedPreferencesStorage(applicationContext)
    return when (savedTheme) {
        Theme.DARK_MODE -> true
        Theme.LIGHT_MODE -> false
        Theme.FOLLOW_SYSTEM ->
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}

private fun Context.getColorThemeSettings(): Tracking.ColorThemeSettings {
    val savedTheme by Theme.fromSharedPreferencesStorage(applicationContext)
    return when (savedTheme) {
        Theme.DARK_MODE -> Tracking.ColorThemeSettings.DarkMode
        Theme.LIGHT_MODE -> Tracking.ColorThemeSettings.LightMode
        Theme.FOLLOW_SYSTEM -> Tracking.ColorThemeSettings.DeviceSettings
    }
}

/**
 * A null resources or configuration yields Portrait, while any orientation other than portrait,
 * including undefined, yields Landscape.
 */
private fun Context.getOrientation(): Tracking.ScreenOrientation = resources?.configuration?.let { configuration ->
    when (configuration.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> Tracking.ScreenOrientation.Portrait
        else -> Tracking.ScreenOrientation.Landscape
    }
} ?: Tracking.ScreenOrientation.Portrait

/**
 * Always returns Production.
 */
private fun getPlatformEnvironment(): Tracking.PlatformEnvironment = Tracking.PlatformEnvironment.Production

private fun getAppVersion(): String = "5.5.0 v23295"
