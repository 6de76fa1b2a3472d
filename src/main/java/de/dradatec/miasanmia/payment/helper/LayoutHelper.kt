/*
 * Builds the header area of the payment screens: a progress header placed in a supplied container,
 * and a two-color left-to-right gradient for header and status bar backgrounds. The gradient
 * colors come from the app config held by MiasanmiaPaymentSingleton, with the dark or light pair
 * chosen by the current mode. If that config has no header colors, a bundled drawable is used
 * instead. The singleton's application context must be ready before any drawable is built, because
 * the fallback and the default colors are read through it.
 */
package de.dradatec.miasanmia.payment.helper

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView
import de.dradatec.miasanmia.parking.views.ProcessProgressHeaderView
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.tools.setStatusBarGradiant

object LayoutHelper {

    /**
     * Sets the page title and shows a progress header; the header is only added when countIndex is positive.
     */
    fun addBlobHeaderToLayout(
        act: Activity,
        parentView: FrameLayout,
        currentIndex: Int,
        countIndex: Int,
        textView: LocalizedMiasanmiaTextView?,
        pageTitle: Int
    ) {
        // The title is set whether or not the progress header is shown below.
        textView?.setText(pageTitle)
        val view = ProcessProgressHeaderView(act)
        view.setData(currentIndex, countIndex)

        // Clearing first keeps repeated calls from stacking headers; when countIndex is zero or
        // negative the container is left empty.
        parentView.removeAllViews()
        if (countIndex > 0) {
            parentView.addView(view)
        }

    }

    // --------------------------------------------------------------------
    //   HELPER METHODS FOR STYLED BACKGROUND / PRIMARY DOMAIN COLOR STUFF
    // --------------------------------------------------------------------

    /**
     * Loads the color data from the config and creates a drawable from that, including the dark mode check.
     */
    fun getBootstrapHeaderDrawable(): Drawable {
        val instance = MiasanmiaPaymentSingleton
        val appConfig = instance.appConfigArenaApp
        // The let block yields null when the config or its headerColorCodes is missing, which
        // sends control to the fallback below.
        var drawable = appConfig?.headerColorCodes?.let { headerColorCodes ->
            return@let if(isDarkModeActive()) {
                createHeaderDrawable(
                    headerColorCodes.darkMode.color1,
                    headerColorCodes.darkMode.color2
                )
            } else {
                createHeaderDrawable(
                    headerColorCodes.liteMode.color1,
                    headerColorCodes.liteMode.color2
                )
            }
        }
        // Reached only when no config colors exist, not when the config colors are empty strings;
        // those are handled inside createHeaderDrawable.
        if(drawable == null) {
            // Fallback
            drawable = ContextCompat.getDrawable(instance.appContext, R.drawable.bg_head)
        }
        return drawable!!;
    }

    /**
     * Takes a view and sets the background color scheme to ConfigColorCodes.HeaderColorCodes
     */
    fun applyBootstrapHeaderBackground(view: View) {
        view.background = getBootstrapHeaderDrawable()
    }
    /**
     * Takes an activity and sets the status bar background color scheme to ConfigColorCodes.HeaderColorCodes
     */
    fun applyStatusBarBackground(activity: Activity) {
        setStatusBarGradiant(activity, getBootstrapHeaderDrawable())
    }

    /**
     * Creates a gradient drawable background from two colors
     */
    fun createHeaderDrawable(startColorHex: String, endColorHex: String): Drawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        val instance = MiasanmiaPaymentSingleton
        // Both strings empty: the header uses the two color resources, light at the left and dark
        // at the right. Any non-empty string goes to Color.parseColor, which throws
        // IllegalArgumentException if it cannot parse it.
        if(startColorHex.isEmpty() && endColorHex.isEmpty() && instance.appContext.applicationContext != null) {
            gradientDrawable.colors = intArrayOf(
                ContextCompat.getColor(instance.appContext.applicationContext, R.color.miasanmia_colorBackgroundHeaderLight),
                ContextCompat.getColor(instance.appContext.applicationContext, R.color.miasanmia_colorBackgroundHeaderDark)
            )
        } else if(startColorHex.isEmpty() && endColorHex.isNotEmpty()) {
            // With only one color given, that color fills both ends, so the result is a solid
            // fill; for example ("", "#FF0000") gives red at both ends.
            gradientDrawable.colors = intArrayOf(
                Color.parseColor(endColorHex),
                Color.parseColor(endColorHex)
            )
        } else if(startColorHex.isNotEmpty() && endColorHex.isEmpty()) {
            gradientDrawable.colors = intArrayOf(
                Color.parseColor(startColorHex),
                Color.parseColor(startColorHex)
            )
        } else {
            gradientDrawable.colors = intArrayOf(
                Color.parseColor(startColorHex),
                Color.parseColor(endColorHex)
            )
        }
        // Together with LEFT_RIGHT above, the first array entry is drawn at the left edge and the
        // second at the right.
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradientDrawable
    }
}
