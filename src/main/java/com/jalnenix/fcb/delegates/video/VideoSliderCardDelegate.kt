/*
 * Open adapter delegate for VideoCard items marked VIDEO_SLIDER, with both a click listener and a
 * long-click listener passed to BaseMediaSliderDelegate. Each bind runs the base slider bind and
 * shows the play icon. It then launches a coroutine that sets the icon's accessibility importance
 * from every screenReaderState emission. Next it sets the plus-TV and live badges from the card's
 * isTVPlus and isLivestream flags, and it ends by handing inline playback setup to
 * setupInlinePlayer.
 */
package com.jalnenix.fcb.delegates.video

import android.view.View
import androidx.fragment.app.FragmentManager
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.common.adapters.OnItemLongClickListener
import com.jalnenix.fcb.R
import com.jalnenix.fcb.delegates.BaseMediaSliderDelegate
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
 * The class is open, so subclasses can reuse this binding.
 */
open class VideoSliderCardDelegate(
    cardOnItemClickListener: OnItemClickListener<VideoCard>?,
    cardOnItemLongClickListener: OnItemLongClickListener<VideoCard>?,
    private val screenReaderState: Flow<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val inlineClick: ClickListenerPlus<VideoMetadata>?,
    private val bootstrap: Bootstrap?,
    private val manager: FragmentManager? = null,
    localization: Localization?
) : BaseMediaSliderDelegate<VideoCard, VideoSliderCardDelegate.ViewHolder>(
    cardOnItemClickListener,
    cardOnItemLongClickListener,
    localization
) {

    /**
     * This returns the inner holder, which carries the screen-reader job between binds.
     */
    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, sliderCardData: VideoCard) {
        // The base slider bind runs first, and the play icon, badges and inline player are
        // configured after it.
        super.onBindViewHolder(holder, sliderCardData)

        holder.playIconView.apply {
            visibility = View.VISIBLE
            // Each bind cancels this holder's previous collector and starts a new one in
            // coroutineScope, so only the current bind updates this icon view.
            holder.screenReaderJob?.cancel()
            holder.screenReaderJob = coroutineScope.launch {
                // Hide the play icon from accessibility services while a screen reader is active
                screenReaderState.collect {
                    // For example, if a screen reader turns on, true is emitted and the icon is
                    // marked IMPORTANT_FOR_ACCESSIBILITY_NO; if it turns off, false restores YES.
                    val accessibilityValue = if (it) {
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    } else {
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                    // importantForAccessibility here is set on playIconView, the apply receiver.
                    // Because this runs inside coroutineScope, that scope must dispatch on the
                    // main thread for the view change to be valid.
                    importantForAccessibility = accessibilityValue
                }
            }
        }

        // A TV-plus card shows the badge; any other card hides it with GONE.
        holder.plusTVIconView.visibility = if (sliderCardData.isTVPlus) View.VISIBLE else View.GONE
        // Unlike the single-card delegate, the live badge follows isLivestream, so a livestream
        // card shows it and every other card hides it.
        holder.liveTVIconView.visibility = if (sliderCardData.isLivestream) View.VISIBLE else View.GONE

        // bootstrap, inlineClick and manager may all be null; setupInlinePlayer receives them as
        // they are.
        setupInlinePlayer(holder, sliderCardData, bootstrap, inlineClick, manager)
    }

    /**
     * This returns true only for a VideoCard whose delegateViewType is VIDEO_SLIDER; position
     * plays no part.
     */
    override fun suitFor(position: Int, data: Any): Boolean = data is VideoCard && data.delegateViewType == DelegateViewType.VIDEO_SLIDER

    override fun getViewType(): Int = R.id.view_type_video_slider

    inner class ViewHolder(itemView: View) : BaseMediaSliderDelegate.ViewHolder(itemView) {
        /**
         * This holds the collector from the most recent bind; it is null before the first bind.
         */
        var screenReaderJob: Job? = null
    }
}
