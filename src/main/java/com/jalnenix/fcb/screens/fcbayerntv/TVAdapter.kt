/*
 * Shows a list of video cards in a RecyclerView and swaps its contents with a DiffUtil pass.
 * addData compares the current list with the new one, replaces the contents, and then sends the
 * computed changes to the adapter. Each row's VH fills in the image, labels and team emblem logos
 * from its VideoCard. It then hands the play icon, the fragment container and the row to
 * VideoHelper for inline playback, and sends row taps to onClick. onInlineClick, manager and
 * bootstrap are held by the adapter and passed unchanged to every row's inline player setup.
 */
package com.jalnenix.fcb.screens.fcbayerntv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.delegates.ClickListenerPlus
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.cards.VideoCard
import com.jalnenix.fcb.ui.colorBackground
import com.jalnenix.fcb.ui.toTeaserBackground
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.views.FcbImageView
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization

/**
 * The adapter keeps the constructor's mData list and changes it in place on every addData call, so
 * a list the caller passes in is emptied and refilled along with the adapter.
 */
@Suppress("SameParameterValue")
class TVAdapter(
    private val mData: ArrayList<VideoCard> = ArrayList(),
    private val onClick: (VideoCard) -> Unit,
    private val onInlineClick: ClickListenerPlus<VideoMetadata>?,
    private val manager: FragmentManager?,
    private val bootstrap: Bootstrap?
) : RecyclerView.Adapter<TVAdapter.VH>() {

    fun addData(data: List<VideoCard>) {
        // VideosDiff gets mData itself as its old list, so calculateDiff must run before the clear
        // below. If the clear ran first, the old list would already be empty and every new card
        // would come out as an insert.
        val diff = VideosDiff(mData, data)
        val result = DiffUtil.calculateDiff(diff)
        mData.clear()
        mData.addAll(data)
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.card_tv_video, parent, false))

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(mData[position])
    }

    /**
     * Views are looked up once per holder, and the holder is reused for whichever card bind
     * receives.
     */
    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        private val mainImageView: FcbImageView = itemView.findViewById(R.id.card_article_and_video_single_image)
        private val colorBlock: View = itemView.findViewById(R.id.colorBlock)
        private val emblemBlockHolder: View = itemView.findViewById(R.id.emblemHolder)
        private val titleView: TextView = itemView.findViewById(R.id.card_article_and_video_single_title)
        private val subtitleView: TextView = itemView.findViewById(R.id.card_article_and_video_single_subtitle)
        private val adLabel: TextView = itemView.findViewById(R.id.card_article_and_video_single_admarker)
        private val emblemAwayTeamImageView: FcbImageView = itemView.findViewById(R.id.emblemAwayTeam)
        private val emblemHomeTeamImageView: FcbImageView = itemView.findViewById(R.id.emblemHomeTeam)
        private val cardAwayTeam: MaterialCardView = itemView.findViewById(R.id.logoCardAway)
        private val cardHomeTeam: MaterialCardView = itemView.findViewById(R.id.logoCardHome)
        private val plusTVIconView: View = itemView.findViewById(R.id.card_article_and_video_single_tv_plus_icon)
        private val playIconView: ImageView = itemView.findViewById(R.id.card_article_and_video_single_play_icon)
        private val videoFragmentContainer: ViewGroup = itemView.findViewById(R.id.videoFragmentContainer)

        fun bind(data: VideoCard) {
            // The card's emblem list (create() takes it as emblems, the card holds it as
            // teamEmblems) decides the 4:3 tile image and the visible emblem blocks. The logos
            // themselves are set only for a list with at least two entries.
            val hasEmblems = !data.teamEmblems.isNullOrEmpty()

            (if (hasEmblems) data.presetsImage?.tileImg4x3 else data.presetsImage?.tileImg16x9)?.let {
                // A card with one or more emblems uses the 4:3 tile and a card without emblems
                // uses the 16:9 tile. If the chosen preset is null, nothing is loaded.
                mainImageView.loadOptimizedDelayed(it, loadWithGlide(builder = { it.centerCrop() }))
            }
            adLabel.text = FcbLocalization.localized(data.adMarker?.name ?: "")
            titleView.text = data.title

            data.teamEmblems?.takeIf { it.size > 1 }?.let {
                val firstTeam = it[0]
                val secondTeam = it[1]
                cardHomeTeam.colorBackground(firstTeam.team.toTeaserBackground())
                cardAwayTeam.colorBackground(secondTeam.team.toTeaserBackground())
                emblemHomeTeamImageView.loadOptimizedDelayed(firstTeam.emblem.url.orEmpty())
                emblemAwayTeamImageView.loadOptimizedDelayed(secondTeam.emblem.url.orEmpty())
            }

            // This block runs after the first one on the same list and sets the same logos and
            // colors again. Index 0 is home and index 1 is away.
            data.teamEmblems?.takeIf { it.size > 1 }?.let {
                val firstTeam = it[0]
                val secondTeam = it[1]
                cardHomeTeam.colorBackground(firstTeam.team.toTeaserBackground())
                cardAwayTeam.colorBackground(secondTeam.team.toTeaserBackground())
                emblemHomeTeamImageView.loadOptimizedDelayed(firstTeam.emblem.url.orEmpty())
                emblemAwayTeamImageView.loadOptimizedDelayed(secondTeam.emblem.url.orEmpty())
            }

            // Both blocks follow hasEmblems and not the size check. A card with a single emblem
            // therefore shows the blocks while its logos are left unset by this bind.
            emblemBlockHolder.isVisible = hasEmblems
            colorBlock.isVisible = hasEmblems

            // The icon is made visible again on every bind before setupInlinePlayer receives it,
            // so a recycled row does not start with the icon state of an earlier card.
            playIconView.isVisible = true
            // A card flagged as either TV plus or livestream shows this icon.
            plusTVIconView.isVisible = data.isTVPlus || data.isLivestream
            // A null or empty subtitle hides the view. The text is still assigned either way.
            subtitleView.isVisible = !data.subtitle.isNullOrEmpty()
            subtitleView.text = data.subtitle

            setupInlinePlayer(this, data, bootstrap, onInlineClick, manager)

            // The listener is set again on each bind, so the captured card is always the one last
            // bound to this holder.
            itemView.setOnClickListener { onClick(data) }
        }

        /**
         * Every call in this class passes this holder and the adapter's own fields, so the null
         * defaults are never used here.
         */
        private fun setupInlinePlayer(
            holder: VH,
            data: VideoCard,
            bootstrap: Bootstrap?,
            inlineClick: ClickListenerPlus<VideoMetadata>? = null,
            manager: FragmentManager? = null
        ) {
            VideoHelper.setupInlinePlayer(
                holder.playIconView,
                holder.videoFragmentContainer,
                holder.itemView,
                data,
                bootstrap,
                inlineClick,
                manager
            )
        }
    }

    /**
     * DiffUtil calls these four methods while it computes the diff. The positions it passes are
     * always inside the sizes reported here.
     */
    inner class VideosDiff(
        private val oldList: List<VideoCard>,
        private val newList: List<VideoCard>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Cards are matched by id, so a card that keeps its id but moves in the list counts as a
         * move and not as a remove plus an insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        /**
         * Only the date's millisecond value is compared. A matched card whose title or image
         * changed but whose date did not is not rebound, and two null dates count as equal.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].date?.time == newList[newItemPosition].date?.time
    }
}
