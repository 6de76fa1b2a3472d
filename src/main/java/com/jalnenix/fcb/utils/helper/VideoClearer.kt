/*
 * When a recycled row holds a view with the videoFragmentId id, this listener calls
 * VideoHelper.clearActiveVideos with the FragmentManager it was given, which may be null.
 */
package com.jalnenix.fcb.utils.helper

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.R

class VideoClearer(private val fm: FragmentManager?) : RecyclerView.RecyclerListener {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        if (holder.itemView.findViewById<View?>(R.id.videoFragmentId) != null) {
            VideoHelper.clearActiveVideos(fm)
        }
    }
}
