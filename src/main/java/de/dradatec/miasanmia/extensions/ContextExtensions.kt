/*
 * Reads display metrics and the screen-reader state from a Context; the JvmName overload gives
 * Java a static call.
 */
package de.dradatec.miasanmia.extensions

import android.content.Context
import android.util.DisplayMetrics
import android.view.accessibility.AccessibilityManager

fun Context.getDisplayMetrics(): DisplayMetrics = resources.displayMetrics

@JvmName("getDisplayMetricsOf")
fun getDisplayMetrics(context: Context): DisplayMetrics = context.getDisplayMetrics()

/**
 * True while a touch-exploring screen reader is on.
 */
fun isScreenReaderOn(context: Context): Boolean {
    // A missing service, or one of another type, counts as no screen reader instead of throwing.
    val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
    return manager.isEnabled && manager.isTouchExplorationEnabled
}
