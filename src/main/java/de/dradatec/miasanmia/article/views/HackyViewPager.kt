/*
 * A ViewPager that does not crash during touch interception: if the base class throws
 * IllegalArgumentException while deciding whether to intercept, the pager reports no interception
 * instead.
 */
package de.dradatec.miasanmia.article.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {
    /**
     * Swallows the IllegalArgumentException that ViewPager may throw while intercepting touch events.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Returning false leaves the event to the child views, as if the pager had not claimed
            // it.
            false
        }
    }
}
