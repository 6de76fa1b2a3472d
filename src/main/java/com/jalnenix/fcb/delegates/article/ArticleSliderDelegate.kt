/*
 * Binds article cards tagged as ARTICLE_SLIDER into slider view holders. The base slider delegate
 * binds the shared content first, and then this class sets the play, TV plus and livestream icons.
 * For video articles it also hands the holder to setupInlinePlayer. Each bind launches a coroutine
 * in the injected scope that ties the play icon's accessibility flag to the screen reader flow.
 * That job is kept on the holder so the next bind of the same holder can cancel it first.
 */
package com.jalnenix.fcb.delegates.article

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.common.adapters.OnItemLongClickListener
import com.jalnenix.fcb.delegates.BaseMediaSliderDelegate
import com.jalnenix.fcb.delegates.ClickListenerPlus
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.DelegateViewType
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.cards.ArticleCard
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ArticleSliderDelegate(
    articleAndVideoCardOnItemClickListener: OnItemClickListener<ArticleCard>?,
    articleAndVideoCardOnItemlongClickListener: OnItemLongClickListener<ArticleCard>?,
    private val inlineClick: ClickListenerPlus<VideoMetadata>?,
    private val bootstrap: Bootstrap?,
    private val manager: FragmentManager? = null,
    private val screenReaderState: Flow<Boolean>,
    private val coroutineScope: CoroutineScope,
    localization: Localization
) : BaseMediaSliderDelegate<ArticleCard, ArticleSliderDelegate.ViewHolder>(
    articleAndVideoCardOnItemClickListener,
    articleAndVideoCardOnItemlongClickListener,
    localization
) {
    /**
     * The position is ignored, so the match rests on the item type and its delegateViewType alone.
     */
    override fun suitFor(position: Int, data: Any): Boolean =
        data is ArticleCard && data.delegateViewType == DelegateViewType.ARTICLE_SLIDER

    override fun onBindViewHolder(holder: ViewHolder, sliderCardData: ArticleCard) {
        super.onBindViewHolder(holder, sliderCardData)
        // The collector below captures this local reference, so it keeps writing to this exact
        // icon view until its job is cancelled.
        val playIconView = holder.playIconView
        val isVideo = sliderCardData.isVideoArticle
        playIconView.isVisible = isVideo

        // Hide the play icon from accessibility services while the screen reader is active
        holder.screenReaderJob?.cancel()
        // The previous job is cancelled first because a recycled holder would otherwise keep an
        // old collector alive. Without that, collectors would pile up with every rebind, all
        // writing to the same icon.
        holder.screenReaderJob = coroutineScope.launch {
            // Runs until the holder is bound again or coroutineScope ends, and re-applies the flag on every
            // screen reader state the flow emits.
            screenReaderState.collect { isEnabled ->
                playIconView.importantForAccessibility =
                    if (isEnabled) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }

        // Both flags are set on every bind, so a recycled holder never shows icons left over from
        // an earlier card.
        holder.plusTVIconView.isVisible = sliderCardData.isTVPlus
        holder.liveTVIconView.isVisible = sliderCardData.isLivestream

        // For non-video cards no inline player setup runs, and the play icon was already hidden
        // above.
        if (isVideo) {
            setupInlinePlayer(holder, sliderCardData, bootstrap, inlineClick, manager)
        }
    }

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    inner class ViewHolder(itemView: View) : BaseMediaSliderDelegate.ViewHolder(itemView) {
        // This is null until the first bind, then holds the collector from the latest bind.
        var screenReaderJob: Job? = null
    }
}
