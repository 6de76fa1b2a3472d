/*
 * Binds a hero card for an article or video to one shared layout; subclasses supply the concrete
 * holder through createViewHolder. onBindViewHolder fills the subtitle, title, team emblems and
 * main image, and sets which icons are visible. When the card is treated as a video, tapping play
 * checks whether cellular data may be used before it forwards the card's video metadata to the
 * direct-click listener. The holder limits the title's line count once, after its first layout
 * pass.
 */
package com.jalnenix.fcb.delegates

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.common.adapters.OnItemLongClickListener
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.DelegateViewType
import com.jalnenix.fcb.model.cards.ArticleCard
import com.jalnenix.fcb.model.cards.MediaContentCard
import com.jalnenix.fcb.ui.CardRecyclerViewAdapterDelegate
import com.jalnenix.fcb.ui.colorBackground
import com.jalnenix.fcb.ui.toTeaserBackground
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.views.FcbImageView
import com.jalnenix.reuse.utils.NetworkUtils

import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.image.ImageDimension
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.image.px
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization

public abstract class BaseMediaHeroCardDelegate<T : MediaContentCard, VH : BaseMediaHeroCardDelegate.ViewHolder>(
    onItemClickListener: OnItemClickListener<T>?,
    onItemLongClickListener: OnItemLongClickListener<T>?,
    private val onVideoDirectClickListener: OnItemClickListener<VideoMetadata>?,
    private val localization: Localization
) : CardRecyclerViewAdapterDelegate<T, VH>(
    onItemClickListener,
    onItemLongClickListener
) {
    /**
     * Subclasses may override this because it is open; the base type is the article hero id.
     */
    public override fun getViewType(): Int = R.id.view_type_article_hero

    /**
     * attachToRoot is false because RecyclerView attaches the view itself; parent is still passed
     * so the layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.card_article_and_video_hero, parent, false)
            .let(::createViewHolder)
    }

    /**
     * Overrides must call this so the shared binding, and the item click handling in the base
     * adapter delegate, still run.
     */
    @CallSuper
    public override fun onBindViewHolder(holder: VH, data: T) {
        super.onBindViewHolder(holder, data)

        // Fallback order is the localized ad marker name in uppercase, then a non-empty subtitle,
        // then the content type label; for example, with no marker and subtitle "", the label is
        // used.
        val adMarker =
            data.adMarker?.let { FcbLocalization.localized(it.name).uppercase() }
                ?: data.subtitle?.takeIf { it.isNotEmpty() }
                ?: data.getContentTypeLabel(data)

        // An empty or missing label hides the subject view instead of leaving a blank gap.
        holder.subjectView.run {
            isVisible = !adMarker.isNullOrEmpty()
            text = adMarker
        }

        holder.titleView.text = data.title

        // Needs at least two emblems; index 0 is treated as the home team and index 1 as the away
        // team, and any further entries are ignored.
        data.teamEmblems?.takeIf { it.size > 1 }?.let { emblems ->
            val homeTeamLogo = emblems[0]
            val awayTeamLogo = emblems[1]

            holder.cardHomeTeam.colorBackground(homeTeamLogo.team.toTeaserBackground())
            holder.cardAwayTeam.colorBackground(awayTeamLogo.team.toTeaserBackground())

            holder.emblemHomeTeam.loadOptimizedDelayed(homeTeamLogo.emblem.image, TransformationPreset.Original)
            holder.emblemAwayTeam.loadOptimizedDelayed(awayTeamLogo.emblem.image, TransformationPreset.Original)
        }

        val metrics = DisplayMetrics()

        // Only an Activity context gives a display; with any other context the metrics keep their
        // initial values.
        val display = (holder.itemView.context as? Activity)?.windowManager?.defaultDisplay
        display?.getMetrics(metrics)
        val maxImageWidth = metrics.widthPixels
        // The tablet flag picks the 16:9 image and preset; on other devices the 9:12 tile is used.
        val isLandscape = holder.mainImageView.resources.getBoolean(R.bool.isTablet)

        // With no preset images, the main image is not loaded.
        data.presetsImage?.run {
            holder.mainImageView.loadOptimizedDelayed(
                url = if (isLandscape) tileImg16x9 else tileImg9x12,
                transformationPreset = if (isLandscape) TransformationPreset.Ratio_16x9 else TransformationPreset.Ratio_9x12,
                load = loadWithGlide(builder = { it.centerCrop() }),
                dimension = { ImageDimension.Width(maxImageWidth.px) }
            )
        }

        // A null list falls back to true through the elvis operator, so the block is shown only
        // for a non-null, non-empty emblem list.
        holder.emblemBlockHolder.isVisible = !(data.teamEmblems?.isNullOrEmpty() ?: true)

        // Both a video id and emblems are required for the color block.
        holder.colorBlock.isVisible =
            !data.videoId.isNullOrEmpty() && !(data.teamEmblems?.isNullOrEmpty() ?: true)

        val isVideoArticle = (data as? ArticleCard)?.isVideoArticle == true

        // The play icon and its click handler use the same condition, so the icon is clickable
        // only when it is visible.
        holder.playIcon.isVisible = isVideoArticle || viewType == R.id.view_type_video_hero
        holder.liveIcon.isVisible = false
        holder.plusIcon.isVisible = data.isTVPlus

        if (isVideoArticle || viewType == R.id.view_type_video_hero) {
            holder.playIcon.setOnClickListener {
                val connectivityManager: ConnectivityManager =
                    holder.itemView.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Playback starts directly when cellular use is enabled or the connection is
                // Wi-Fi; otherwise a dialog asks first, and only yes forwards the same metadata.
                if (ArticleModuleConfig.isUseCellularData || NetworkUtils.isWiFiConnection(connectivityManager)) {
                    onVideoDirectClickListener?.onItemClick(VideoHelper.metaFrom(data), it)
                } else {
                    AlertDialog.Builder(holder.itemView.context)
                        .setMessage(localization.getValue(R.string.video_cellular_alert_message_key))
                        .setPositiveButton(localization.getValue(R.string.yes_key)) { _, _ ->
                            onVideoDirectClickListener?.onItemClick(VideoHelper.metaFrom(data), it)
                        }
                        .setNegativeButton(localization.getValue(R.string.no_key)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create().show()
                }
            }
        }
    }

    /**
     * Only an ArticleCard marked ARTICLE_HERO matches; any other object yields null, which
     * compares false.
     */
    public override fun suitFor(position: Int, data: Any): Boolean {
        return (data as? ArticleCard)?.delegateViewType == DelegateViewType.ARTICLE_HERO
    }

    /**
     * Called once per inflated view; the returned holder must expose every view that the base
     * ViewHolder looks up.
     */
    protected abstract fun createViewHolder(view: View): VH

    /**
     * All lookups run in the constructor, so the layout must contain every id listed here.
     */
    public open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mainImageView: FcbImageView = itemView.findViewById(R.id.card_article_and_video_hero_image)
        val colorBlock: View = itemView.findViewById(R.id.colorBlock)
        val emblemBlockHolder: View = itemView.findViewById(R.id.emblemHolder)
        val titleView: TextView = itemView.findViewById(R.id.card_article_and_video_hero_title)
        val subjectView: TextView = itemView.findViewById(R.id.card_article_and_video_hero_subtitle)
        val emblemHomeTeam: FcbImageView = itemView.findViewById(R.id.emblemHomeTeam)
        val emblemAwayTeam: FcbImageView = itemView.findViewById(R.id.emblemAwayTeam)
        val cardAwayTeam: MaterialCardView = itemView.findViewById(R.id.logoCardAway)
        val cardHomeTeam: MaterialCardView = itemView.findViewById(R.id.logoCardHome)

        val playIcon: ImageView = itemView.findViewById(R.id.card_article_video_hero_play_icon)
        val liveIcon: ImageView = itemView.findViewById(R.id.card_article_and_video_hero_tv_live_icon)
        val plusIcon: View = itemView.findViewById(R.id.card_article_and_video_hero_tv_plus_icon)

        init {
            titleView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Integer division fits whole lines into the laid-out height; for example, 130
                    // px tall with 40 px lines gives 3 lines.
                    titleView.maxLines = titleView.height / titleView.lineHeight

                    // Removing the listener limits this calculation to the first layout, so later
                    // binds keep that maxLines value.
                    titleView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }
}
