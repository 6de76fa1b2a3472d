/*
 * Adapter delegate for VideoCard items marked VIDEO_SINGLE. Each bind runs the base single-card
 * bind and shows the play icon. It then starts a coroutine that keeps the icon's accessibility
 * importance in step with the screenReaderState flow. Finally it sets the plus-TV badge from
 * isTVPlus, always hides the live badge, and passes the holder, card, bootstrap, inline click
 * listener and optional FragmentManager to setupInlinePlayer.
 */
package com.jalnenix.fcb.delegates.video

import android.view.View
import androidx.fragment.app.FragmentManager
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.fcb.R
import com.jalnenix.fcb.delegates.BaseMediaSingleCardDelegate
import com.jalnenix.fcb.delegates.ClickListenerPlus
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.DelegateViewType
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.cards.VideoCard
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * coroutineScope owns the screen-reader collectors started in onBindViewHolder, so any collector
 * still running ends when this scope is cancelled.
 */
class VideoSingleCardDelegate(
    onVideoClickListener: OnItemClickListener<VideoCard>?,
    private val screenReaderState: Flow<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val inlineClick: ClickListenerPlus<VideoMetadata>?,
    private val bootstrap: Bootstrap?,
    private val manager: FragmentManager? = null,
    localization: Localization?
) : BaseMediaSingleCardDelegate<VideoCard, VideoSingleCardDelegate.ViewHolder>(
    onVideoClickListener,
    null,
    localization
) {

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, data: VideoCard) {
        super.onBindViewHolder(holder, data)

        holder.playIconView.apply {
            visibility = View.VISIBLE
            // Each bind starts a new collector in coroutineScope and cancels the one from the
            // previous bind of this holder.
            holder.screenReaderJob?.cancel()
            // The job is stored on the holder so that the next bind can cancel it; collect
            // suspends for as long as the flow keeps emitting.
            holder.screenReaderJob = coroutineScope.launch {
                // Hide the play icon from accessibility services while a screen reader is active
                screenReaderState.collect {
                    // When the flow emits true, the icon becomes IMPORTANT_FOR_ACCESSIBILITY_NO;
                    // when it emits false, the icon becomes IMPORTANT_FOR_ACCESSIBILITY_YES.
                    val accessibilityValue = if (it) {
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    } else {
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                    // This is set on playIconView through the apply receiver, from inside the
                    // coroutine, so coroutineScope has to dispatch on the main thread for this
                    // view change to be valid.
                    importantForAccessibility = accessibilityValue
                }
            }
        }

        // isTVPlus true shows the badge (VISIBLE); false removes it from layout (GONE) rather than
        // leaving an empty gap.
        holder.plusTVIconView.visibility = if (data.isTVPlus.not()) View.GONE else View.VISIBLE
        // Single cards never show the live badge, even when the card is a livestream.
        holder.liveTVIconView.visibility = View.GONE
        setupInlinePlayer(holder, data, bootstrap, inlineClick, manager)
    }

    override fun suitFor(position: Int, data: Any): Boolean = data is VideoCard && data.delegateViewType == DelegateViewType.VIDEO_SINGLE

    override fun getViewType(): Int = R.id.view_type_video_single

    inner class ViewHolder(itemView: View) : BaseMediaSingleCardDelegate.ViewHolder(itemView) {
        /**
         * This stays null until the first bind, so the first cancel call does nothing.
         */
        var screenReaderJob: Job? = null
    }
}
