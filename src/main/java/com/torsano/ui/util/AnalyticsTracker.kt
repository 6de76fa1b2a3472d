package com.torsano.ui.util

/** Keeps the views a page registers while they can be clicked, in the order they were registered. */
class AnalyticsTracker {

    private val items = mutableListOf<ViewImpression>()

    fun registerImpression(impression: ViewImpression) = track(impression)

    fun unregisterImpression(impression: ViewImpression) = untrack(impression)

    fun track(impression: ViewImpression) {
        if (impression !in items) items.add(impression)
    }

    fun untrack(impression: ViewImpression) {
        items.remove(impression)
    }
}
