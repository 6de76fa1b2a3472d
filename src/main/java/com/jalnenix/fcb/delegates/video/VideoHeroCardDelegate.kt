/*
 * Adapter delegate that claims VideoCard items whose delegateViewType is VIDEO_HERO and creates
 * plain holders for them. Binding and click handling are left to BaseMediaHeroCardDelegate, which
 * receives the card click listener, the direct video click listener and localization, with null
 * passed in the second slot.
 */
package com.jalnenix.fcb.delegates.video

import android.view.View
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.fcb.R
import com.jalnenix.fcb.delegates.BaseMediaHeroCardDelegate
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.DelegateViewType
import com.jalnenix.fcb.model.cards.VideoCard
import de.dradatec.miasanmia.kaltura.model.VideoMetadata

class VideoHeroCardDelegate(
    onItemClickListener: OnItemClickListener<VideoCard>?,
    onVideoDirectClickListener: OnItemClickListener<VideoMetadata>?,
    localization: Localization
) : BaseMediaHeroCardDelegate<VideoCard, VideoHeroCardDelegate.ViewHolder>(
    onItemClickListener,
    null,
    onVideoDirectClickListener,
    localization
) {
    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, data: VideoCard) {
        super.onBindViewHolder(holder, data)
    }

    /**
     * Both checks must pass, and position is ignored; a VideoCard with any other delegateViewType
     * returns false here.
     */
    override fun suitFor(position: Int, data: Any): Boolean = data is VideoCard && data.delegateViewType == DelegateViewType.VIDEO_HERO

    /**
     * The view type is a resource id, separate from the ids used by the single and slider video
     * delegates.
     */
    override fun getViewType(): Int = R.id.view_type_video_hero

    inner class ViewHolder(itemView: View) : BaseMediaHeroCardDelegate.ViewHolder(itemView)
}
