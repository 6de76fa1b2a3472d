/*
 * Turns single taps on a RecyclerView into calls of one callback, feeding a GestureDetector from
 * the interception hook so scrolling and child touches stay untouched.
 */
package com.jalnenix.fcb.ui

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class BaseRecyclerViewItemTouchListener(
    val recycleView: RecyclerView,
    private val mClickListener: () -> Unit
) : RecyclerView.OnItemTouchListener {

    /**
     * Created on first touch, using the view's context.
     */
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(recycleView.context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true on tap-up is what makes onTouchEvent report the tap to
            // onInterceptTouchEvent.
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                return true
            }
        })
    }

    // Taps invoke the click listener; events are never intercepted
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(event)) mClickListener.invoke()

        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
