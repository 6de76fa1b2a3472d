package de.dradatec.miasanmia.kaltura

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.kaltura.model.VideoMetadata

object InlineVideoHelper {

    fun setupInlinePlayer(
        trigger: View,
        container: ViewGroup, itemView: View, meta: VideoMetadata,
        kalturaDomain: String, kalturaId: Int,
        portrait: Boolean,
        manager: FragmentManager? = null,
        tracking: VideoUIHelper.TrackingInterface
    ) {

        // Shared by every click on this trigger; taps within 1500 ms of the last accepted tap are
        // ignored, so a quick double tap does not build two players.
        var lastTimeTapped = -1L
        trigger.setOnClickListener {
            val doubleTapInterval = 1500
            if (lastTimeTapped == -1L || System.currentTimeMillis() - lastTimeTapped >= doubleTapInterval) {

                lastTimeTapped = System.currentTimeMillis()

                val inlineCallback = InlineCallbackImpl(itemView)
                // The item view stays unclickable until the fragment reports completion through
                // onComplete.
                inlineCallback.setClickable(false)

                container.visibility = View.VISIBLE

                val context = container.context

                // Build a "fake" Fragment container which is then used by the video fragment
                val fragmentContainer = FragmentContainerView(context).apply {
                    // Fixed id so that placeVideoFragment's replace lands in this container.
                    id = R.id.videoFragmentId
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }

                // Containers of earlier players share the id; they are removed so that the replace
                // below lands in this one
                var old = container.rootView.findViewById<View>(R.id.videoFragmentId)
                while (old != null) {
                    (old.parent as? ViewGroup)?.removeView(old) ?: break
                    old = container.rootView.findViewById(R.id.videoFragmentId)
                }
                container.addView(fragmentContainer)

                // Now build the actual video fragment which holds the video player
                val videoFragment =
                    VideoPlayerFragment.newInstance(
                        kalturaDomain,
                        kalturaId,
                        meta,
                        tracking
                    )

                // Inject callback helper class which reacts to events from within the video fragment
                videoFragment.mInlineListener = inlineCallback

                // Global flag, overwritten on every accepted tap before the fragment is placed.
                KalturaInitConfig.ui9x16 = portrait

                // Remove video fragments that are still attached
                clearActiveVideos(manager)

                // Some nicer extension function for adding the frame to the container
                videoFragment.placeVideoFragment(manager)
            }
        }
    }

    /**
     * Removes only fragments whose class is exactly VideoPlayerFragment, not subclasses; a null
     * manager does nothing.
     */
    fun clearActiveVideos(manager: FragmentManager?) {
        manager?.also {
            it.fragments.apply {
                it.beginTransaction().let { transaction ->
                    forEach { fragment ->
                        if (fragment::class.java == VideoPlayerFragment::class.java) {
                            transaction.remove(fragment)
                        }
                    }
                    // Synchronous commit, so old players are gone before the new one is placed.
                    transaction.commitNowAllowingStateLoss()
                }
            }
        }
    }

    /**
     * With a null manager nothing is placed and the added container stays empty.
     */
    private fun VideoPlayerFragment.placeVideoFragment(manager: FragmentManager? = null) =
        manager?.beginTransaction()?.replace(R.id.videoFragmentId, this)?.commitNowAllowingStateLoss()

    // Callback handed to the video fragment
    class InlineCallbackImpl(private val itemView: View) : VideoPlayerFragment.InlineCallback {
        override fun onComplete() {
            setClickable(true)
            // Restores clicks and empties the container, ready for the next tap.
            itemView.findViewById<ViewGroup>(R.id.videoFragmentContainer)?.removeAllViews()
        }

        fun setClickable(able: Boolean) {
            itemView.isClickable = able
        }
    }
}
