/*
 * Shows a live ticker or event ticker block: a title and intro above a column of entry views that
 * is reloaded on a repeating timer. setData fills the header, clears the column and starts a flow
 * that, on each tick, shows the progress indicator and asks DataRepositoryArticle for the entries.
 * The repository callback hands the entries to populateUI, which compares their ids with tickerIds
 * and builds views only for ids it has not seen. layoutTickerItem picks the view class from the
 * entry type and the ticker mode. All view changes go through onUI so they run on the activity's
 * UI thread.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import de.dradatec.miasanmia.article.LayoutHelper.LIVETICKETENTRYTYPE
import de.dradatec.miasanmia.article.data.DataRepositoryArticle
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockLivetickerBinding
import de.dradatec.miasanmia.article.fragment.TBanner
import de.dradatec.miasanmia.article.fragment.TComment
import de.dradatec.miasanmia.article.fragment.TEntry
import de.dradatec.miasanmia.article.fragment.TMatchGoal
import de.dradatec.miasanmia.article.fragment.TQuote
import de.dradatec.miasanmia.article.fragment.TSocial
import de.dradatec.miasanmia.article.fragment.TWhistle
import de.dradatec.miasanmia.article.helper.tickerFlow
import de.dradatec.miasanmia.article.helper.visibleOrGone
import de.dradatec.miasanmia.type.ContentMarker
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.TimeUnit

/**
 * Takes an Activity rather than a Context because it needs runOnUiThread, and setData casts it to
 * AppCompatActivity for its lifecycleScope, so any other activity type fails there with a
 * ClassCastException.
 */
class TickerView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Passing true for attachToParent inflates the block layout straight into this
     * ConstraintLayout as its child.
     */
    private val binding = LayoutViewBlockLivetickerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val activity = context
    /**
     * Ids of the entries from the latest load. Each load replaces this set rather than adding to
     * it. Example: loads {a,b}, then {b,c}, then {a,b,c} add a and b, then c, then a again.
     */
    private var tickerIds = setOf<String>()

    private fun enableProgress(enable: Boolean) {
        onUI {
            binding.vWait.visibleOrGone(enable, false)
        }
    }

    /**
     * runOnUiThread runs the block at once when already on the UI thread and otherwise posts it,
     * so blocks from one thread run in the order they were sent.
     */
    private fun onUI(block: Runnable) {
        activity.runOnUiThread(block)
    }

    /**
     * Can be called from the repository callback on any thread. Views are built on the calling
     * thread, and only addView and the progress change are handed to the UI thread.
     */
    private fun populateUI(
        data: List<TEntry>,
        isEventTicker : Boolean
    ) {
        val currentTickerIds = data.map { it.id }.toSet()
        // Only entries that were not shown before are added, newest on top
        val newTickerIds = currentTickerIds.subtract(tickerIds)
        // filter keeps the order of data, and an id that appears twice in data passes both times.
        val newEntries = data.filter { it.id in newTickerIds }
        // Ids whose entries get no view, such as unsupported types, are still recorded here, so
        // they are not tried again on the next load.
        tickerIds = currentTickerIds
        // Every new view is inserted at index 0, so newEntries is walked in reverse and its first
        // entry ends on top. For new entries [c, d], the order is c, d, then the older ones.
        newEntries.asReversed().forEach {
            layoutTickerItem(activity, it, isEventTicker)?.let {
                onUI {
                    binding.layoutLivetickerContent.addView(it, 0)
                }
            }
        }
        // Queued after the addView calls, so the indicator hides only after the new entries are in
        // place.
        enableProgress(false)
    }

    /**
     * Returns null for entry types that the given mode does not show. The event ticker builds
     * views for COMMENT, SOCIAL, BANNER and QUOTE. The live ticker builds views for WHISTLE,
     * COMMENT, SOCIAL, BANNER and GOAL.
     */
    private fun layoutTickerItem(
        context: Activity,
        tickerEntry: TEntry,
        isEventTicker : Boolean
    ): View? {
        // Matches on the enum constant's name, so a type with no branch here falls to else and
        // yields null.
        return when (tickerEntry.entryType.name) {
            "WHISTLE" -> {
                if (isEventTicker) null else {
                    val whistle: TWhistle? = tickerEntry.data.tWhistle
                    // The arguments are positional, and the entry minute always comes last.
                    LivetickerItemDefaultView(context).apply {
                        setData(
                            LIVETICKETENTRYTYPE.WHISTLE,
                            whistle?.headline,
                            whistle?.comment,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            tickerEntry.minute
                        )
                    }
                }
            }
            "COMMENT" -> {
                val comment: TComment? = tickerEntry.data.tComment

                // Filled from the comment's assets below, and they stay null when the comment or
                // its assets are missing.
                var imageUrl: String? = null
                var copyright: String? = null
                var videoUrl: String? = null
                var posterImageUrl: String? = null
                var kalturaVideoUrl: String? = null
                var kalturaId: String? = null
                var imageTeaserAssetUrl : String? = null
                var linkTeaserAsset: String? = null
                var titleTeaserAsset: String? = null
                var subtitleTeaserAsset: String? = null
                var markers: List<ContentMarker>? = null


                // Each asset sets only the fields it has data for; a later asset overrides earlier
                // values. For assets [image, video], both imageUrl and videoUrl are set.
                comment?.assets?.forEach {
                    imageUrl = it.tAsset.tImage?.image?.eLink?.url ?: imageUrl
                    copyright = it.tAsset.tImage?.copyright ?: copyright
                    posterImageUrl = it.tAsset.tVideo?.posterImage?.eLink?.url ?: posterImageUrl
                    videoUrl = it.tAsset.tVideo?.video?.eLink?.url ?: videoUrl
                    kalturaVideoUrl = it.tAsset.tKalturaVideo?.posterImage?.eLink?.url ?: kalturaVideoUrl
                    kalturaId = it.tAsset.tKalturaVideo?.kalturaId ?: kalturaId
                    imageTeaserAssetUrl = it.tAsset.tTeaserAsset?.asset?.tImage?.image?.eLink?.url ?: imageTeaserAssetUrl
                    linkTeaserAsset = it.tAsset.tTeaserAsset?.link ?: linkTeaserAsset
                    titleTeaserAsset = it.tAsset.tTeaserAsset?.title ?: titleTeaserAsset
                    subtitleTeaserAsset = it.tAsset.tTeaserAsset?.subtitle ?: subtitleTeaserAsset
                    markers = it.tAsset.tTeaserAsset?.markers ?: markers
                }

                if (isEventTicker) {
                    EventtickerItemDefaultView(context).apply {
                        setData(
                            LIVETICKETENTRYTYPE.COMMENT,
                            comment?.headline,
                            comment?.comment,
                            imageUrl,
                            copyright,
                            posterImageUrl,
                            videoUrl,
                            kalturaVideoPosterUrl = kalturaVideoUrl,
                            kalturaID = kalturaId,
                            teaserPreviewImage = imageTeaserAssetUrl,
                            teaserUrl = linkTeaserAsset,
                            teaserTitle = titleTeaserAsset,
                            teaserSubtitle = subtitleTeaserAsset,
                            minute = tickerEntry.minute,
                            contentMarker = markers
                        )
                    }
                } else {
                    LivetickerItemDefaultView(context).apply {
                        setData(
                            LIVETICKETENTRYTYPE.COMMENT,
                            comment?.headline,
                            comment?.comment,
                            imageUrl,
                            copyright,
                            posterImageUrl,
                            videoUrl,
                            null,
                            null,
                            tickerEntry.minute
                        )
                    }
                }
            }
            "SOCIAL" -> {
                val social: TSocial? = tickerEntry.data.tSocial
                // GIF links are shown in the default view instead of the social embed
                val isGif =
                    social?.entryLink.toString().contains("giphy", ignoreCase = true)
                // The event ticker always uses the social view, even for GIF links.
                if (isEventTicker)
                    EventtickerItemSocialView(context).apply {
                        setData(
                            LIVETICKETENTRYTYPE.SOCIAL,
                            social?.headline,
                            social?.entryLink.toString(),
                            tickerEntry.minute
                        )
                    }
                else {
                    if (isGif)
                        // The link goes in the eighth argument slot of the default view.
                        LivetickerItemDefaultView(context).apply {
                            setData(
                                LIVETICKETENTRYTYPE.SOCIAL,
                                social?.headline,
                                null,
                                null,
                                null,
                                null,
                                null,
                                social?.entryLink.toString(),
                                null,
                                tickerEntry.minute
                            )
                        }
                    else {
                        LivetickerItemSocialView(context).apply {
                            setData(
                                LIVETICKETENTRYTYPE.SOCIAL,
                                social?.headline,
                                social?.entryLink.toString(),
                                tickerEntry.minute
                            )
                        }
                    }
                }
            }
            "BANNER" -> {
                val banner: TBanner? = tickerEntry.data.tBanner
                // The event view takes the banner by name. The live view below takes it in the
                // eighth positional slot.
                if (isEventTicker)
                    EventtickerItemDefaultView(context).apply {
                        setData(
                            LIVETICKETENTRYTYPE.BANNER,
                            banner = banner?.banner?.arenaBanner,
                            minute = tickerEntry.minute
                        )
                    }
                else
                    LivetickerItemDefaultView(context).apply {
                        setData(
                            LIVETICKETENTRYTYPE.BANNER,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            banner?.banner?.arenaBanner,
                            tickerEntry.minute
                        )
                    }
            }
            "GOAL" -> {
                // Goals are shown only in the live ticker.
                if (isEventTicker) null else {
                    val goal: TMatchGoal? = tickerEntry.data.tMatchGoal
                    LivetickerItemGoalView(context).apply {
                        setData(
                            LIVETICKETENTRYTYPE.GOAL,
                            goal?.headline,
                            goal?.comment,
                            goal?.homeTeamEmblem?.toString(),
                            goal?.awayTeamEmblem?.toString(),
                            goal?.goalStatusHomeTeam,
                            goal?.goalStatusAwayTeam,
                            tickerEntry.minute
                        )
                    }
                }
            }
            "VAR" -> {
                // VAR, CARD, SUBSTITUTION and SHOOTOUT entries produce no view in either mode.
                null
            }
            "CARD" -> {
                null
            }
            "SUBSTITUTION" -> {
                null
            }
            "QUOTE" -> {
                val quote: TQuote? = tickerEntry.data.tQuote
                // Quotes appear only in the event ticker, and setDataQuote receives the whole
                // quote object, which may be null.
                if (isEventTicker)
                    EventtickerItemQuoteView(context).apply {
                        setDataQuote(
                            quote,
                            minute = tickerEntry.minute,
                        )
                    }
                else null
            }
            "SHOOTOUT" -> {
                null
            }
            else -> {
                null
            }
        }
    }

    /**
     * eventTickerId is used as the id for both repository calls, and isEventTicker selects both
     * the endpoint and the view variants.
     */
    fun setData(
        title: String,
        intro: String,
        eventTickerId: String,
        isEventTicker: Boolean
    ) {
        onUI {
            with(binding) {
                // An empty title or intro hides its text view instead of leaving a blank line.
                tvTitle.isVisible = title.isNotEmpty()
                tvText.isVisible = intro.isNotEmpty()
                tvTitle.text = title
                tvText.text = intro
                // Clears views from an earlier call. tickerIds is not reset, so entries already
                // seen are not added again.
                layoutLivetickerContent.removeAllViews()
            }
        }
        // Reload the ticker every 20 seconds while the activity is alive
        tickerFlow(TimeUnit.SECONDS.toMillis(20)).onEach {
            enableProgress(true)
            // A new repository is created on every tick. When the response has no list, populateUI
            // is not called and the progress indicator stays visible until a later load succeeds.
            if (isEventTicker) {
                DataRepositoryArticle().getEventTicker(eventTickerId) { entry ->
                    entry.first?.eventtickerV2?.map { it.tEntry }?.let { populateUI(it, isEventTicker) }
                }
            } else {
                DataRepositoryArticle().getLiveTicker(eventTickerId) { entry ->
                    entry.first?.matchticker?.map { it.tEntry }?.let { populateUI(it, isEventTicker) }
                }
            }
        }.launchIn((activity as AppCompatActivity).lifecycleScope)
    }

}
