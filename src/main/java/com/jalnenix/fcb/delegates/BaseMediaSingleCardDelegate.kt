/*
 * Binds article and video cards into one shared single-card layout for a RecyclerView adapter.
 * onCreateViewHolder inflates that layout and hands the view to the subclass's createViewHolder,
 * so every subclass holder wraps the same views that ViewHolder looks up. onBindViewHolder then
 * sets the image, subtitle, title, team emblem block and color block, and ends by hiding the play
 * icon. Subclasses must call the super bind first and may then call setupInlinePlayer. suitFor
 * accepts only ArticleCard items whose view type is ARTICLE_SINGLE.
 */
package com.jalnenix.fcb.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.common.adapters.OnItemLongClickListener
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.DelegateViewType
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.cards.ArticleCard
import com.jalnenix.fcb.model.cards.MediaContentCard
import com.jalnenix.fcb.ui.CardRecyclerViewAdapterDelegate
import com.jalnenix.fcb.ui.colorBackground
import com.jalnenix.fcb.ui.toTeaserBackground
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.views.FcbImageView

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization

import java.util.Locale

/**
 * Common implementations for articles and video cards
 */
abstract class BaseMediaSingleCardDelegate<T : MediaContentCard, VH : BaseMediaSingleCardDelegate.ViewHolder>(
    onItemClickListener: OnItemClickListener<T>?,
    onItemLongClickListener: OnItemLongClickListener<T>?,
    private val localization: Localization?
): CardRecyclerViewAdapterDelegate<T, VH>(onItemClickListener, onItemLongClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_article_and_video_single, parent, false)
        return createViewHolder(view)
    }

    /**
     * Subclasses return their own ViewHolder subtype built on the layout inflated above.
     */
    protected abstract fun createViewHolder(view: View): VH

    @CallSuper
    override fun onBindViewHolder(holder: VH, data: T) {
        super.onBindViewHolder(holder, data)
        // && binds tighter than ||, so a card counts as video if it is an ArticleCard flagged as a
        // video article, or if any card has a non-empty videoId.
        val isVideoCard = data is ArticleCard && data.isVideoArticle || !data.videoId.isNullOrEmpty()
        val hasEmblems = !data.teamEmblems.isNullOrEmpty()
        // Only a video card that also has emblems switches to 4:3, for example a match video with
        // two team emblems; every other card uses 16:9.
        val makeFourToThreeRatio = isVideoCard && hasEmblems
        val imgUrl = if (makeFourToThreeRatio) data.presetsImage?.tileImg4x3 else data.presetsImage?.tileImg16x9
        val providedRatio = if (makeFourToThreeRatio) TransformationPreset.Ratio_4x3 else TransformationPreset.Ratio_16x9
        // With no URL for the chosen ratio, no image load is started and the view keeps whatever
        // it showed before.
        imgUrl?.let {
            holder.mainImageView.loadOptimizedDelayed(
                it,
                providedRatio,
                loadWithGlide(builder = { it.centerCrop() })
            )
        }


        // Priority is the localized ad marker name in upper case, then a non-empty subtitle, then
        // the content type label. For example, with no ad marker and subtitle "", the content type
        // label is used.
        val subTitle = when {
            data.adMarker != null -> FcbLocalization.localized(data.adMarker?.name).uppercase(Locale.ROOT)
            else -> null
        }
            ?: data.subtitle?.takeIf { it.isNotEmpty() }
            ?: data.getContentTypeLabel(data)

        with(holder.subjectView) {
            // An empty or null subtitle hides the subject line instead of leaving a blank gap.
            visibility = if (!subTitle.isNullOrEmpty()) View.VISIBLE else View.GONE
            text = subTitle
        }

        holder.titleView.text = data.title
        // Only the first two emblems are used, as home and away; any further entries are ignored.
        if (data.teamEmblems.orEmpty().size > 1) {
            data.teamEmblems?.let { emblems ->
                val firstTeamEmblem = emblems[0]
                val lastTeamEmblem = emblems[1]
                holder.cardHomeTeam.colorBackground(firstTeamEmblem.team.toTeaserBackground())
                holder.cardAwayTeam.colorBackground(lastTeamEmblem.team.toTeaserBackground())
                holder.emblemHomeTeamImageView.loadOptimizedDelayed(firstTeamEmblem.emblem.image, TransformationPreset.Original)
                holder.emblemAwayTeamImageView.loadOptimizedDelayed(lastTeamEmblem.emblem.image, TransformationPreset.Original)
            }
        }
        // With fewer than two emblems the emblem views above are not rebound, so hiding the block
        // here keeps a recycled holder's old emblems from showing.
        holder.emblemBlockHolder.visibility = if (data.teamEmblems.orEmpty().size > 1) View.VISIBLE else View.GONE
        // The color block appears only together with the 4:3 image.
        holder.colorBlock.visibility = if (makeFourToThreeRatio) View.VISIBLE else View.GONE
        // Reset on every bind so a recycled holder does not keep the icon visible; a subclass that
        // wants it shown must do so after calling super.
        holder.playIconView.visibility = View.GONE
    }

    /**
     * Setup inline player using [VideoHelper.setupInlinePlayer] method with holder's parent views
     */
    protected fun setupInlinePlayer(
        holder: VH,
        data: T,
        bootstrap: Bootstrap?,
        inlineClickedAction: ClickListenerPlus<VideoMetadata>? = null,
        fragmentManager: FragmentManager? = null
    ) {
        // Passes the holder's play icon, video container and root view, so the inline player is
        // placed inside this card.
        VideoHelper.setupInlinePlayer(
            holder.playIconView,
            holder.videoFragmentContainer,
            holder.itemView,
            data,
            bootstrap,
            inlineClickedAction,
            fragmentManager
        )
    }

    override fun suitFor(position: Int, data: Any): Boolean {
        val isParent = data as? ArticleCard
        // Any data that is not an ArticleCard yields null here, so the comparison is false and the
        // delegate declines it.
        return isParent?.delegateViewType === DelegateViewType.ARTICLE_SINGLE
    }

    /**
     * Looks up every view once at construction, so binding does not repeat findViewById calls.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mainImageView: FcbImageView = itemView.findViewById(R.id.card_article_and_video_single_image)
        val colorBlock = itemView.findViewById<View>(R.id.colorBlock)
        val emblemBlockHolder = itemView.findViewById<View>(R.id.emblemHolder)
        val titleView: TextView = itemView.findViewById(R.id.card_article_and_video_single_title)
        val subjectView: TextView = itemView.findViewById(R.id.card_article_and_video_single_subtitle)
        val emblemAwayTeamImageView = itemView.findViewById<FcbImageView>(R.id.emblemAwayTeam)
        val emblemHomeTeamImageView = itemView.findViewById<FcbImageView>(R.id.emblemHomeTeam)
        /**
         * The cast throws if the layout's view with this id is not a MaterialCardView.
         */
        val cardAwayTeam = itemView.findViewById<View>(R.id.logoCardAway) as MaterialCardView
        val cardHomeTeam = itemView.findViewById<View>(R.id.logoCardHome) as MaterialCardView
        val plusTVIconView: View = itemView.findViewById(R.id.card_article_and_video_single_tv_plus_icon)
        val liveTVIconView: View = itemView.findViewById(R.id.card_article_and_video_single_tv_live_icon)
        val playIconView: ImageView = itemView.findViewById(R.id.card_article_and_video_single_play_icon)
        val videoFragmentContainer = itemView.findViewById(R.id.videoFragmentContainer) as ViewGroup
    }

    /**
     * Must differ from the view type of every other delegate registered with the same adapter.
     */
    override fun getViewType(): Int = R.id.view_type_article_single
}
