/*
 * Binds media cards into an article and video slider card, choosing a 4:3 or 16:9 main image, a
 * subject label and optional home and away emblem panels. Subclasses supply the concrete holder
 * through createViewHolder. They must call super from onBindViewHolder, because it sets the base
 * visibilities and always hides the play icon. setupInlinePlayer then hands that holder's play
 * icon, video container and root view to VideoHelper.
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
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization

abstract class BaseMediaSliderDelegate<T : MediaContentCard, VH : BaseMediaSliderDelegate.ViewHolder>(
        clickListener: OnItemClickListener<T>?,
        longClickListener: OnItemLongClickListener<T>?,
        private val localization: Localization?
) : CardRecyclerViewAdapterDelegate<T, VH>(clickListener, longClickListener) {

    /**
     * Every subclass reports this same view type id, so they all share one layout and recycle
     * pool.
     */
    override fun getViewType(): Int = R.id.view_type_article_slider

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return createViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_article_and_video_slider, parent, false))
    }

    override fun suitFor(position: Int, data: Any): Boolean {
        // Only ArticleCard instances marked ARTICLE_SLIDER match, even though T admits any
        // MediaContentCard.
        return data is ArticleCard && data.delegateViewType == DelegateViewType.ARTICLE_SLIDER
    }

    @CallSuper
    override fun onBindViewHolder(holder: VH, sliderCardData: T) {
        super.onBindViewHolder(holder, sliderCardData)
        // A card counts as video if it is an ArticleCard flagged as a video article or if it has a
        // non-empty video id. Cards that are not ArticleCard depend only on the video id.
        val hasVideo = (sliderCardData as? ArticleCard)?.isVideoArticle == true
                || !sliderCardData.getVideoId().isNullOrEmpty()
        val hasTeamEmblems = !sliderCardData.getTeamEmblems().isNullOrEmpty()
        // The 4:3 image is used only for video cards with emblems. For example, a match video with
        // two emblems gets tileImg4x3 with Ratio_4x3 and the colour block shown, while any other
        // combination uses 16:9 and hides the block.
        val mainImageRatio4x3 = hasVideo && hasTeamEmblems

        // With no preset images no load is started, and the recycled image view is left as it was.
        sliderCardData.getPresetsImage()?.let { presetsImage ->
            holder.mainImageView.apply {
                loadOptimizedDelayed(
                        if (mainImageRatio4x3) presetsImage.tileImg4x3 else presetsImage.tileImg16x9,
                        if (mainImageRatio4x3) TransformationPreset.Ratio_4x3 else TransformationPreset.Ratio_16x9,
                        loadWithGlide(builder = { it.transition(DrawableTransitionOptions.withCrossFade()) })
                )
            }
        }

        holder.subjectView.apply {
            // Label priority is the localized, uppercased ad marker name, then a non-empty
            // subtitle, then the content type label. An empty subtitle falls through to the type
            // label.
            val label = (sliderCardData.getAdMarker()?.name?.let(FcbLocalization::localized)?.uppercase()
                    ?: sliderCardData.getSubtitle()?.takeIf { it.isNotEmpty() }
                    ?: sliderCardData.getContentTypeLabel(sliderCardData))

            // GONE rather than INVISIBLE, so an empty label takes no space.
            visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = label
        }

        holder.titleView.text = sliderCardData.getTitle()

        // Emblems are bound only when at least two exist. The first two are read as home and away,
        // and any further entries are ignored.
        val teamEmblems = sliderCardData.getTeamEmblems()?.takeIf { it.size > 1 }
        if (teamEmblems != null) {
            val (homeTeamEmblem, awayTeamEmblem) = teamEmblems
            holder.cardHomeTeam.colorBackground(homeTeamEmblem.team.toTeaserBackground())
            holder.cardAwayTeam.colorBackground(awayTeamEmblem.team.toTeaserBackground())

            holder.emblemHomeTeamImageView.loadOptimizedDelayed(homeTeamEmblem.emblem.image, TransformationPreset.Original)
            holder.emblemAwayTeamImageView.loadOptimizedDelayed(awayTeamEmblem.emblem.image, TransformationPreset.Original)
        }
        // This uses hasTeamEmblems, which is true for a single emblem, so the block can be shown
        // without new images bound into it.
        holder.emblemBlockHolder.visibility = if (hasTeamEmblems) View.VISIBLE else View.GONE
        holder.colorBlock.visibility = if (mainImageRatio4x3) View.VISIBLE else View.GONE
        // Subclasses that bind after super can make the icon visible again.
        holder.playIconView.visibility = View.GONE
    }

    /**
     * Receives the inflated card_article_and_video_slider view from onCreateViewHolder.
     */
    protected abstract fun createViewHolder(view: View): VH

    /**
     * inlineClick and manager default to null and are passed through to VideoHelper unchanged.
     */
    protected fun setupInlinePlayer(holder: VH, data: T, bootstrap: Bootstrap?,
                                    inlineClick: ClickListenerPlus<VideoMetadata>? = null, manager: FragmentManager? = null) {
        VideoHelper.setupInlinePlayer(holder.playIconView, holder.videoFragmentContainer,
                holder.itemView, data, bootstrap, inlineClick, manager)
    }

    /**
     * Every view is looked up once per holder into non-null types, so any layout used here must
     * contain all these ids.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mainImageView: FcbImageView = itemView.findViewById(R.id.card_article_and_video_slider_image)
        val colorBlock: View = itemView.findViewById(R.id.colorBlock)
        val emblemBlockHolder: View = itemView.findViewById(R.id.emblemHolder)
        val titleView: TextView = itemView.findViewById(R.id.card_article_and_video_slider_title)
        val subjectView: TextView = itemView.findViewById(R.id.card_article_and_video_slider_subtitle)
        val emblemAwayTeamImageView: FcbImageView = itemView.findViewById(R.id.emblemAwayTeam)
        val emblemHomeTeamImageView: FcbImageView = itemView.findViewById(R.id.emblemHomeTeam)
        val cardAwayTeam: MaterialCardView = itemView.findViewById(R.id.logoCardAway)
        val cardHomeTeam: MaterialCardView = itemView.findViewById(R.id.logoCardHome)
        val plusTVIconView: View = itemView.findViewById(R.id.card_article_and_video_slider_tv_plus_icon)
        val liveTVIconView: View = itemView.findViewById(R.id.card_article_and_video_slider_tv_live_icon)
        val playIconView: ImageView = itemView.findViewById(R.id.card_article_and_video_slider_play_icon)
        val videoFragmentContainer: ViewGroup = itemView.findViewById(R.id.videoFragmentContainer)
    }
}
