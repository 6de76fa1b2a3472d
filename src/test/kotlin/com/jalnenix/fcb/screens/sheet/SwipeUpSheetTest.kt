package com.jalnenix.fcb.screens.sheet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.StartedApp
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/**
 * The swipe-up sheet of a special event: with the configuration's switch on, the home screen carries the sheet of the
 * server, peeking with its header; swiped up, it opens on its feed. The special-event sheet below the home
 * (`SheetFragment`) shows, collapsed, only its header above the bottom bar, with the labels white on black when the
 * server gives no colours; a tap on the header opens it, with its content on the sheet's colour, and another closes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SwipeUpSheetTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    /** Whether a TextView in [view] showing [text] is on the screen: its top above the window's [bottom] (the peeking sheet's lies below). */
    private fun shown(view: View, text: String, bottom: Int): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is TextView && text in view.text.toString() -> IntArray(2).also { view.getLocationInWindow(it) }[1] < bottom
        view is ViewGroup -> (0 until view.childCount).any { shown(view.getChildAt(it), text, bottom) }
        else -> false
    }

    /** The TextViews in [view] that are shown. */
    private fun texts(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A finger drawn from the sheet's bottom edge up to the upper part of [view]. */
    private fun swipeUp(view: View) {
        val x = view.width / 2f
        val from = view.height - 20 * view.resources.displayMetrics.density
        val to = view.height / 5f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, at: Long) {
            val event = MotionEvent.obtain(start, at, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            StartedApp.idle()
        }
        send(MotionEvent.ACTION_DOWN, from, start)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, start + 16L * i)
        send(MotionEvent.ACTION_UP, to, start + 16L * 11)
    }

    /** A finger's tap at the centre of [view], through the window as a device delivers it. */
    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        StartedApp.idle()
    }

    @Test
    fun `with the special event on the home screen carries the server's swipe-up sheet, which opens on its feed`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.bootstrap { it.put("special-event", JSONObject().put("swipe-up", true)) }
        main.graphql("""{"fanAppSwipeUp":{"title":"Cup final week","textColor":"","backgroundColor":"",
            "labelLeft":"Berlin","labelRight":"Sat 20:00","relatedContentTitle":null,"relatedContent":[],
            "content":{"hero":null,"contentBlocks":[{"__typename":"MarkdownText","id":"m-1","contentHtml":{"html":"<p>All about the final</p>"}}]}}}""")
        main.start()

        val sheet = main.activity.findViewById<View>(R.id.latest_swipe_up)
        main.await { StartedApp.textsOf(sheet).containsAll(listOf("Cup final week", "Berlin", "Sat 20:00")) && StartedApp.textsOf(sheet).any { "All about the final" in it } }
        val bottom = main.activity.window.decorView.height
        main.await { main.draw(); !shown(sheet, "All about the final", bottom) } // peeking: the feed lies below the screen

        swipeUp(sheet)

        main.await { main.draw(); shown(sheet, "All about the final", bottom) }

        val special = main.activity.findViewById<View>(R.id.bottomSheet)
        val header = special.findViewById<View>(R.id.bottomSheetClickable)
        val label = special.findViewById<TextView>(R.id.labelLeft)
        val bar = (special.parent as ViewGroup).children.last { it.id == R.id.bottom_navigation } // the bar the sheet follows
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        // collapsed: the header only (the top of the sheet's surface), above the bar, its labels on it
        val headerHeight = main.activity.resources.getDimensionPixelSize(R.dimen.sheet_header_height)
        main.await { main.draw(); header.height > 0 && top(header) + headerHeight == top(bar) && top(label) == top(header) && label.text.toString() == "Berlin" }
        // the server gave no colours: the label is drawn white on the black header
        val root = main.activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        val drawn = (0 until label.width).flatMap { x -> (0 until label.height).map { y -> shot.getPixel(at[0] + x, at[1] + y) } }
        assertTrue(drawn.any { it == Color.WHITE } && drawn.any { it == Color.BLACK })
        val behavior = BottomSheetBehavior.from(special)
        tap(label) // on the header
        main.await { behavior.state == BottomSheetBehavior.STATE_EXPANDED }
        // open: the sheet draws its content on the sheet's colour (black, as the server gave none), not on nothing
        // (the sheet alone drawn on a clear picture, so that what lies behind it on the home does not count)
        val content = texts(special).first { "All about the final" in it.text.toString() }
        main.await { main.draw(); top(content) < top(bar) }
        val open = Bitmap.createBitmap(special.width, special.height, Bitmap.Config.ARGB_8888).also { special.draw(Canvas(it)) }
        val x0 = IntArray(2).also { content.getLocationInWindow(it) }[0] - IntArray(2).also { special.getLocationInWindow(it) }[0]
        val y0 = top(content) - top(special)
        val behind = (0 until content.width).flatMap { x -> (0 until content.height).map { y -> open.getPixel(x0 + x, y0 + y) } }
            .groupingBy { it }.eachCount().maxBy { it.value }.key
        assertEquals(Color.BLACK, behind)
        tap(label)
        main.await { behavior.state == BottomSheetBehavior.STATE_COLLAPSED }
    }
}
