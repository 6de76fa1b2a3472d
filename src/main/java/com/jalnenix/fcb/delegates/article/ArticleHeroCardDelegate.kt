/*
 * Claims only ArticleCards marked as ARTICLE_HERO and leaves inflating, binding and click handling
 * to BaseMediaHeroCardDelegate. The item, long-click and direct-video listeners, together with
 * localization, are passed to the base unchanged. The nested ViewHolder adds no members, so the
 * base holder decides which views are available.
 */
package com.jalnenix.fcb.delegates.article

import android.view.View
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.common.adapters.OnItemLongClickListener
import com.jalnenix.fcb.delegates.BaseMediaHeroCardDelegate
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.DelegateViewType
import com.jalnenix.fcb.model.cards.ArticleCard
import de.dradatec.miasanmia.kaltura.model.VideoMetadata

class ArticleHeroCardDelegate(
    onItemClickListener: OnItemClickListener<ArticleCard>?,
    onItemLongClickListener: OnItemLongClickListener<ArticleCard>?,
    onVideoDirectClickListener: OnItemClickListener<VideoMetadata>?,
    localization: Localization
) :
    BaseMediaHeroCardDelegate<ArticleCard, ArticleHeroCardDelegate.ViewHolder>(
        onItemClickListener,
        onItemLongClickListener,
        onVideoDirectClickListener,
        localization
    ) {

    /**
     * The base delegate calls this to wrap the view it has inflated.
     */
    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    /**
     * This only forwards to the base binding and adds no article-specific steps.
     */
    override fun onBindViewHolder(holder: ViewHolder, data: ArticleCard) {
        super.onBindViewHolder(holder, data)
    }

    override fun suitFor(position: Int, data: Any): Boolean {
        // An ArticleCard with any other view type is not claimed and is left to other delegates.
        return data is ArticleCard && data.delegateViewType == DelegateViewType.ARTICLE_HERO
    }

    inner class ViewHolder(itemView: View) : BaseMediaHeroCardDelegate.ViewHolder(itemView)
}
