package de.dradatec.miasanmia.wallet.ticketdetail

import android.os.Handler
import android.view.View
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import kotlin.jvm.internal.Ref

/**
 * Periodic progress update used by displayCode: re-posts itself via the
 * Handler until the duration has elapsed, then hides the progress bar and
 * enables the "fetch key manually" button.
 */
internal class DisplayCodeRunnable(
    private val elapsed: Ref.LongRef,
    private val interval: Long,
    private val duration: Long,
    private val mobile: FragmentTicketOverlayMobile,
    private val handler: Handler,
) : Runnable {
    override fun run() {
        elapsed.element += interval
        // Percent of duration elapsed, capped at 100; e.g. interval 100 and duration 3000 give 50
        // after 15 ticks (elapsed 1500). A zero duration would divide by zero here.
        val curProgress = (elapsed.element * 100 / duration).toInt().coerceAtMost(100)
        // The fragment view may be gone when a delayed post fires, so the binding is touched only
        // while the view exists.
        if (mobile.view != null) mobile.binding.progressFetchKey.progress = curProgress
        if (elapsed.element >= duration) {
            if (mobile.view != null) {
                mobile.binding.progressFetchKey.visibility = View.GONE
                mobile.binding.btnFetchKeyManually.visibility = View.VISIBLE
                mobile.binding.btnFetchKeyManually.isEnabled = true
            }
        } else {
            // Re-posting does not depend on the view, so ticks continue after it is destroyed
            // until elapsed reaches duration.
            handler.postDelayed(this, interval)
            if (mobile.view != null) {
                with(ViewVisibilityExtensions) {
                    mobile.binding.btnFetchKeyManually.visibleOrGone(false, false)
                }
            }
        }
    }
}
