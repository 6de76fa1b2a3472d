/*
 * Binds ArticleCards in the single-card media layout. It runs the base binding first, then shows
 * or hides the play, TV-plus and live-TV icons for the card. For video articles it also hands the
 * holder to the base setupInlinePlayer together with the inline click listener, bootstrap and
 * fragment manager. Screen-reader updates for the play icon run in coroutineScope through
 * ImportantForAccessibilityCollector.
 */
package com.jalnenix.fcb.delegates.article

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.common.adapters.OnItemLongClickListener
import com.jalnenix.fcb.delegates.BaseMediaSingleCardDelegate
import com.jalnenix.fcb.delegates.ClickListenerPlus
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.cards.ArticleCard
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * On every bind, a collection of screenReaderState is launched in coroutineScope to update the
 * play icon's accessibility. Each holder keeps only the collection from its latest bind.
 */
class ArticleSingleCardDelegate(
    onItemClickListener: OnItemClickListener<ArticleCard>?,
    onItemLongClickListener: OnItemLongClickListener<ArticleCard>?,
    private val inlineClick: ClickListenerPlus<VideoMetadata>?,
    private val bootstrap: Bootstrap?,
    private val manager: FragmentManager? = null,
    private val screenReaderState: Flow<Boolean>,
    private val coroutineScope: CoroutineScope,
    localization: Localization
) : BaseMediaSingleCardDelegate<ArticleCard, ArticleSingleCardDelegate.ViewHolder>(
    onItemClickListener,
    onItemLongClickListener,
    localization
) {

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, data: ArticleCard) {
        super.onBindViewHolder(holder, data)

        // For example, a non-video article hides the play icon and skips the inline player setup.
        val isVideoArticle = data.isVideoArticle
        with(holder.playIconView) {
            // The icon's accessibility is still updated while it is gone, so it is already correct
            // if the holder is later bound to a video article.
            visibility = if (isVideoArticle) View.VISIBLE else View.GONE

            // Each bind replaces the holder's previous collector, so a recycled holder has only
            // one collector updating its icon.
            holder.screenReaderJob?.cancel()
            holder.screenReaderJob = coroutineScope.launch {
                // this@with is the play icon, so the collector changes only that view. The job
                // runs until the next bind cancels it or the scope ends.
                screenReaderState.collect(ImportantForAccessibilityCollector(this@with))
            }
        }

        // A card that is not TV-plus hides the icon, which clears any visibility left over from
        // the holder's previous card.
        holder.plusTVIconView.visibility = if (data.isTVPlus) View.VISIBLE else View.GONE

        // Article cards always hide the live-TV icon.
        with(holder.liveTVIconView) { visibility = View.GONE }

        if (isVideoArticle) {
            // Inline player setup happens only for video articles. Non-video holders keep whatever
            // state the base binding leaves.
            setupInlinePlayer(holder, data, bootstrap, inlineClick, manager)
        }
    }

    inner class ViewHolder(itemView: View) : BaseMediaSingleCardDelegate.ViewHolder(itemView) {
        /**
         * This holds the job from the latest bind so that the next bind can cancel it.
         */
        var screenReaderJob: Job? = null
    }
}
