/*
 * addOverlayView gives a view WRAP_CONTENT overlay layout params at the top-left, 100 pixels down,
 * and a touch listener that tells taps, long presses and drags apart. Each added view is tracked
 * in a map together with its remove listener. Removal takes the view out of the window and the
 * map, then notifies the listener once. isRemovedByUser is false for the public removeOverlayView
 * and true for a drop at the bottom.
 */
package com.jalnenix.fcb.services

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import kotlin.math.abs

/**
 * Places views in a system overlay window above all apps. An overlay view can be dragged; a tap
 * calls its click listener, a long press its long-click listener, and dropping it on the bottom
 * edge of the screen removes it (removed by the user).
 */
class GlobalOverlay(private val context: Context) {

    fun interface OnRemoveOverlayListener {
        fun onRemoveOverlay(v: View?, isRemovedByUser: Boolean)
    }

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Also records which views this instance added. Removing a view without a key here does
     * nothing, so a listener fires at most once per add.
     */
    private val listeners = mutableMapOf<View, OnRemoveOverlayListener?>()

    @SuppressLint("ClickableViewAccessibility")
    fun addOverlayView(
        view: View?,
        onClickListener: View.OnClickListener?,
        onLongClickListener: View.OnLongClickListener?,
        onRemoveOverlayListener: OnRemoveOverlayListener?,
    ) {
        if (view == null) return
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            x = 0
            y = 100
        }
        // Moves within this distance in both directions still count as a tap, not a drag.
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        view.setOnTouchListener(object : View.OnTouchListener {
            private var startX = 0
            private var startY = 0
            private var downRawX = 0f
            private var downRawY = 0f
            private var dragging = false
            private var longPressed = false
            private val longPress = Runnable {
                // Runs after the long-press timeout unless a drag has started. longPressed records
                // whether the listener consumed the press, and a consumed press suppresses the
                // click on release.
                if (!dragging) longPressed = onLongClickListener?.onLongClick(view) == true
            }

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The window position and raw touch point are saved so each move is
                        // applied as an offset from the press.
                        startX = params.x
                        startY = params.y
                        downRawX = event.rawX
                        downRawY = event.rawY
                        dragging = false
                        longPressed = false
                        v.postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - downRawX
                        val dy = event.rawY - downRawY
                        // Once dragging has started it continues even if the finger comes back
                        // inside the slop. Example: with a slop of 8, a 5 px move does nothing,
                        // while a 10 px move starts the drag and shifts the window by 10 px.
                        if (dragging || abs(dx) > touchSlop || abs(dy) > touchSlop) {
                            dragging = true
                            v.removeCallbacks(longPress)
                            params.x = startX + dx.toInt()
                            params.y = startY + dy.toInt()
                            if (v.isAttachedToWindow) windowManager.updateViewLayout(v, params)
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        v.removeCallbacks(longPress)
                        if (!dragging) {
                            if (!longPressed) onClickListener?.onClick(v)
                        } else if (event.rawY >= context.resources.displayMetrics.heightPixels - v.height) {
                            removeOverlayView(v, true)
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> v.removeCallbacks(longPress)
                }
                // Every event is consumed, so the view's own click handling never runs; clicks
                // come only from onClickListener.
                return true
            }
        })
        // Stored before addView. A view with a null listener still counts as added.
        listeners[view] = onRemoveOverlayListener
        windowManager.addView(view, params)
    }

    fun removeOverlayView(view: View?) = removeOverlayView(view, false)

    private fun removeOverlayView(view: View?, isRemovedByUser: Boolean) {
        if (view == null || !listeners.containsKey(view)) return
        val listener = listeners.remove(view)
        // Only a view that is still attached is detached, but the map entry is removed and the
        // listener is called either way.
        if (view.isAttachedToWindow) windowManager.removeView(view)
        listener?.onRemoveOverlay(view, isRemovedByUser)
    }
}
