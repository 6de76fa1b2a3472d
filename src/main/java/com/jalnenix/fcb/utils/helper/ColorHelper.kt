/*
 * Builds the header background from the bootstrap colour codes, picking the dark or light colour
 * set by the current mode. Two usable colours give a gradient and one gives a flat gradient. When
 * neither is usable, the global red resource colour is used.
 */
package com.jalnenix.fcb.utils.helper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.BootstrapHeaderColorCodes
import com.jalnenix.fcb.model.bootstrap.BootstrapHeaderColorSet
import com.jalnenix.fcb.utils.Tools
import de.dradatec.miasanmia.article.helper.isDarkModeActive
import kotlin.jvm.JvmStatic
import timber.log.Timber

object ColorHelper {
    @JvmStatic
    fun getHeaderColorSet(headerColorSet: BootstrapHeaderColorCodes?): BootstrapHeaderColorSet? {
        // The dark colours are used when either dark-mode check reports true; a null input gives
        // null.
        return if (isDarkModeActive() || Tools.darkModeActive()) headerColorSet?.darkModeHeaderColors else headerColorSet?.lightModeHeaderColors
    }
    @JvmStatic
    fun createHeaderDrawable(headerColorSet: BootstrapHeaderColorCodes?): Drawable {
        val colors = getHeaderColorSet(headerColorSet)
        Timber.d("======= createHeaderDrawable =======")
        // Empty strings count as missing, and Color.parseColor throws IllegalArgumentException for
        // a non-empty value it cannot parse.
        if (colors?.color1 != null && colors.color1!!.isNotEmpty() && colors.color2 != null && colors.color2!!.isNotEmpty()) {
            Timber.d("color1 && color2 -> create Gradient")
            val color1Value = Color.parseColor(colors.color1)
            val color2Value = Color.parseColor(colors.color2)
            Timber.d("color1:${colors.color1}")
            Timber.d("color2:${colors.color2}")
            return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(color1Value, color2Value))
        } else {
            // Both gradient stops get color1, so color1 "#112233" with an empty color2 paints one
            // even colour; a color2 without color1 falls through to the fallback.
            if (colors?.color1 != null && colors.color1!!.isNotEmpty()) {
                Timber.d("only color1 -> create Solid")
                val color1Value = Color.parseColor(colors.color1)
                Timber.d("color1:${colors.color1}")
                return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(color1Value, color1Value))
            }
            Timber.d("no header colors -> create Fallback with globalRed")
            return ColorDrawable(ContextCompat.getColor(FcbApplication.getInstance().applicationContext, R.color.global_red))
        }
    }
}
