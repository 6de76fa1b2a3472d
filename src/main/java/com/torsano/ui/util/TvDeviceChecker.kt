package com.torsano.ui.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

/** Tells whether the SDK runs on a TV: the device is in television UI mode or has the leanback feature. */
object TvDeviceChecker {
    fun isTv(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK ==
            Configuration.UI_MODE_TYPE_TELEVISION ||
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
}
