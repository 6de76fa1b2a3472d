/*
 * Sets the MotionLayout transition progress to the scroll fraction given to onPageScrolled, so the
 * motion scene follows a swipe between pages. The page index and the pixel offset are ignored.
 */
package com.jalnenix.fcb.ui

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.motion.widget.MotionLayout

class PlayerSwiper @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : MotionLayout(context, attrs, defStyleAttr) {

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        progress = positionOffset
    }

}
