/*
 * A web view that lets its ancestors take a horizontal drag only once the drag spans at least 40
 * percent of the view's width, by toggling requestDisallowInterceptTouchEvent on the view four
 * parents up.
 */
package com.jalnenix.fcb.screens.web

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.jalnenix.fcb.web.LollipopFixWebView

/**
 * Horizontal scroll inside [WebView] (by default - vertical scroll captures gestures while scrolling horizontally)
 */
class HorizontalScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LollipopFixWebView(context, attrs, defStyleAttr) {

    private var x1 = 0f
    private var x2 = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> x1 = event.rawX
            MotionEvent.ACTION_MOVE -> {
                x2 = event.rawX
                val diff = Math.abs(x2 - x1)
                // Example: with width 1000, a 300 px drag gives true, so ancestors may not
                // intercept; from 400 px on they may.
                val scrollable = diff < width * 0.4
                parent?.parent?.parent?.parent?.requestDisallowInterceptTouchEvent(scrollable)
            }
        }

        return super.onTouchEvent(event)
    }
}
