/*
 * Adds each vertical scroll delta in pixels to the view holder's shared scroll-position state.
 */
package com.jalnenix.fcb.screens.latest

import androidx.recyclerview.widget.RecyclerView

class ProgressScrollListener(private val vh: LatestScreenFragment.VH) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        vh.verticalScrollPosition.value = vh.verticalScrollPosition.value + dy
    }
}
