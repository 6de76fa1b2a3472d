/*
 * Binds each Story to an item_story row: three texts, a delayed optimized cover image, and an
 * inline video player attached to the row when a tracking interface is configured. The fragment
 * manager from the activity is passed on to the player setup. The list is fixed when the adapter
 * is built, and the adapter has no method to change it.
 */
package de.dradatec.miasanmia.campus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.miasanmia.CampusConfig
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.kaltura.InlineVideoHelper
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ImageSource

class CampusAdapter(
    private val data: List<Story>,
    private val fm: FragmentManager
) : RecyclerView.Adapter<CampusAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_story, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(data[position])

    override fun getItemCount(): Int = data.size

    inner class VH(private val view: View) : RecyclerView.ViewHolder(view) {
        private val headline: TextView = view.findViewById(R.id.tvHeadline)
        private val videoImage: ImageView = view.findViewById(R.id.videoImage)
        private val title: TextView = view.findViewById(R.id.tvWidgetTitle)
        private val desc: TextView = view.findViewById(R.id.tvWidgetDesc)
        private val container: ViewGroup = view.findViewById(R.id.videoFragmentContainer)

        /**
         * Runs on every bind, including when a recycled holder gets a new position, so the inline
         * player setup is repeated for the Story now shown.
         */
        fun bind(data: Story) {
            headline.text = data.headline
            title.text = data.title
            desc.text = data.text
            videoImage.loadOptimizedDelayed(ImageSource.of(data.image), TransformationPreset.Ratio_9x12)

            // Metadata comes from the Story itself: on-demand delivery, and the Story's kalturaId
            // as the video id.
            val videoMetadata = VideoMetadata(
                title = data.title,
                contentDelivery = ContentDelivery.OnDemand,
                videoId = data.kalturaId
            )

            // With no tracking interface configured, no inline player is set up and the row shows
            // only the image; a null Kaltura domain is passed as an empty string.
            CampusConfig.trackingInterface?.let { tracker ->
                InlineVideoHelper.setupInlinePlayer(
                    trigger = videoImage,
                    container = container,
                    itemView = view,
                    meta = videoMetadata,
                    kalturaDomain = CampusConfig.kalturaDomain.orEmpty(),
                    kalturaId = CampusConfig.kalturaId,
                    portrait = data.portrait,
                    manager = fm,
                    tracking = tracker
                )
            }
        }
    }
}
