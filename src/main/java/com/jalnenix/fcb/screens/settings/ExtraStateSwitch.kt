/*
 * Draws a third state on a switch through its thumb tint. While extraState is true, the thumb uses
 * the theme's normal button colour in every state, so a checked switch does not get the activated
 * colour. When extraState is false, the usual tint returns: the activated colour when checked and
 * enabled, the normal colour otherwise.
 */
package com.jalnenix.fcb.screens.settings

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import com.jalnenix.fcb.R

class ExtraStateSwitch(context: Context, attrs: AttributeSet?) :
    SwitchCompat(context, attrs) {

    /**
     * A state list uses the first row that matches, so a disabled switch gets the normal colour
     * even when checked. Enabled and checked hits the second row.
     */
    private val originalTintList: ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        ),
        intArrayOf(
            colorForAttr(context, R.attr.colorButtonNormal),
            colorForAttr(context, R.attr.colorControlActivated),
            colorForAttr(context, R.attr.colorButtonNormal)
        )
    )

    private val extraTintList: ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        ),
        intArrayOf(
            colorForAttr(context, R.attr.colorButtonNormal),
            colorForAttr(context, R.attr.colorButtonNormal)
        )
    )

    var extraState: Boolean = true
        set(value) {
            field = value
            thumbTintList = if (value) extraTintList else originalTintList
        }

    /**
     * The property initializer only fills the backing field, so the setter is called here to apply
     * the thumb tint at construction.
     */
    init {
        extraState = true
    }

    companion object {
        @ColorInt
        private fun colorForAttr(context: Context, attr: Int): Int {
            val tv = TypedValue()
            // Resolving with reference following makes tv.data hold the colour value itself.
            context.theme.resolveAttribute(attr, tv, true)
            return tv.data
        }
    }
}
