/*
 * Builds VideoMetadata for the video player from many kinds of cards, documents, profiles, teasers
 * and ticker assets, and sets up a click trigger that plays a VideoPlayerFragment inline inside a
 * list item. A click passes a debounce, is converted by metaFrom and handed to inlineClick
 * together with a block that checks the cellular-data setting, asking by dialog if needed. The
 * block then creates a FragmentContainerView with the id videoFragmentId and removes any older
 * views with that id. It also removes existing VideoPlayerFragments and replaces the fragment into
 * the new container once the lifecycle is started. InlineCallbackImpl blocks clicks on the item
 * while playing and restores them on completion.
 */
package com.jalnenix.fcb.utils.helper

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalnenix.compose.matchdetail.liveticker.TickerAsset
import com.jalnenix.compose.matchdetail.newswidget.feed.NewsWidgetTeaser
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.delegates.ClickListenerPlus
import com.jalnenix.fcb.model.backend.VideoDocument
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.cards.MediaContentCard
import com.jalnenix.fcb.model.screens.player.PlayerProfile
import com.jalnenix.fcb.settings.DefaultUserSettings
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import com.jalnenix.reuse.utils.NetworkUtils
import de.dradatec.miasanmia.kaltura.KalturaInitConfig
import de.dradatec.miasanmia.kaltura.VideoPlayerFragment
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.ui.contentblocks.video.VideoState
import de.dradatec.miasanmia.ui.stages.video.VideoStageState
import de.dradatec.miasanmia.ui.teaser.TeaserState
import kotlinx.coroutines.launch

/**
 * All conversions are stateless, so they can be called from any list item; only setupInlinePlayer
 * keeps per-call state, inside its click closure.
 */
object VideoHelper {

    @JvmStatic
    fun metaFrom(data: MediaContentCard): VideoMetadata {
        // Livestreams map to Live and everything else to OnDemand. The paywall set holds one entry
        // per flag, so isLogin true with isTVPlus false gives {TvLogin}, and both false give an
        // empty set. A null subtitle becomes an empty subline.
        return VideoMetadata(
            title = data.title,
            category = data.category,
            subline = data.subtitle ?: "",
            videoId = data.videoId,
            contentDelivery = if (data.isLivestream) ContentDelivery.Live else ContentDelivery.OnDemand,
            paywall = setOfNotNull(
                if (data.isLogin) ContentPaywall.TvLogin else null,
                if (data.isTVPlus) ContentPaywall.TvPlus else null,
            )
        )
    }

    @JvmStatic
    fun metaFrom(data: VideoDocument): VideoMetadata {
        // Category is the first entry, or null when categories is null or empty. videoId is null
        // when the document has no video. Documents are always OnDemand with no paywall.
        return VideoMetadata(
            title = data.title,
            category = data.categories?.firstOrNull(),
            subline = data.subtitle ?: "",
            videoId = data.video?.kalturaId,
            contentDelivery = ContentDelivery.OnDemand,
            paywall = emptySet(),
        )
    }

    /**
     * The player's interview video; its title is the player's name.
     */
    @JvmStatic
    fun metaFrom(data: PlayerProfile): VideoMetadata {
        // Category and subline are left to the VideoMetadata constructor defaults.
        return VideoMetadata(
            title = data.fullName,
            videoId = data.interview,
            contentDelivery = ContentDelivery.OnDemand,
            paywall = emptySet(),
        )
    }

    @Deprecated(
        message = "deprecated",
        replaceWith = ReplaceWith(
            expression = "VideoState.videoMetadata",
            imports = ["de.dradatec.miasanmia.kaltura.model.videoMetadata"]
        )
    )
    @JvmStatic
    fun metaFrom(data: VideoState): VideoMetadata {
        // A null paywall becomes an empty set, so callers never see null here.
        return VideoMetadata(
            title = data.videoTitle,
            subline = data.subtitle,
            videoId = data.kalturaId,
            contentDelivery = data.contentDelivery,
            paywall = data.paywall ?: emptySet()
        )
    }

    @Deprecated(
        message = "deprecated",
        replaceWith = ReplaceWith(
            expression = "TeaserState.Video.videoMetadata",
            imports = ["de.dradatec.miasanmia.kaltura.model.videoMetadata"]
        )
    )
    @JvmStatic
    fun metaFrom(data: TeaserState.Video): VideoMetadata {
        // videoId is null when the teaser carries no Kaltura id.
        return VideoMetadata(
            title = data.teaserText.title,
            category = data.teaserText.subject,
            subline = data.teaserText.paragraph,
            videoId = data.kalturaId?.raw,
            contentDelivery = data.contentDelivery,
            paywall = data.paywall
        )
    }

    @JvmStatic
    fun metaFrom(data: NewsWidgetTeaser.Video): VideoMetadata {
        // Mapped field for field like the TeaserState.Video overload, since both teasers expose
        // the same teaserText, id, delivery and paywall shape.
        return VideoMetadata(
            title = data.teaserText.title,
            category = data.teaserText.subject,
            subline = data.teaserText.paragraph,
            videoId = data.kalturaId?.raw,
            contentDelivery = data.contentDelivery,
            paywall = data.paywall
        )
    }

    @JvmStatic
    fun metaFrom(data: TickerAsset.KalturaVideo): VideoMetadata {
        // This asset carries only an id, so the text fields are empty strings and delivery is
        // always OnDemand.
        return VideoMetadata(
            title = "",
            category = "",
            subline = "",
            videoId = data.kalturaId.raw,
            contentDelivery = ContentDelivery.OnDemand,
            paywall = emptySet()
        )
    }

    @JvmStatic
    fun metaFrom(data: TickerAsset.TeaserKalturaVideo): VideoMetadata {
        // filterIsInstance keeps only ContentPaywall elements and drops any other element types,
        // and toSet removes duplicates.
        return VideoMetadata(
            title = data.title,
            category = "",
            subline = data.subtitle,
            videoId = data.kalturaId.raw,
            contentDelivery = data.contentDelivery,
            paywall = data.paywall.filterIsInstance<ContentPaywall>().toSet()
        )
    }

    @Deprecated(
        message = "deprecated",
        replaceWith = ReplaceWith(
            expression = "VideoStageState.videoMetadata",
            imports = ["de.dradatec.miasanmia.kaltura.model.videoMetadata"]
        )
    )
    @JvmStatic
    fun metaFrom(data: VideoStageState): VideoMetadata {
        // Stage states provide no category or subline, so those stay at the constructor defaults.
        return VideoMetadata(
            title = data.title,
            videoId = data.kalturaId,
            contentDelivery = data.contentDelivery,
            paywall = data.paywall ?: emptySet()
        )
    }

    fun setupInlinePlayer(trigger: View, container: ViewGroup, itemView: View, data: MediaContentCard, bootstrap: Bootstrap?, inlineClick: ClickListenerPlus<VideoMetadata>? = null, manager: FragmentManager? = null) {
        // Without bootstrap there is no Kaltura domain or partner id, so no listener is installed
        // and the trigger keeps whatever listener it had.
        if (bootstrap == null) return
        // Captured by the click closure, so each setup call has its own debounce state; -1 means
        // no click accepted yet.
        var latestClick = -1L
        trigger.setOnClickListener {
            // ignore repeated clicks within 1.5 seconds
            if (latestClick != -1L && System.currentTimeMillis() - latestClick < 1500) {
                return@setOnClickListener
            } else {
                latestClick = System.currentTimeMillis()
            }
            val metaData = VideoHelper.metaFrom(data)
            // With a null inlineClick nothing happens on click; the listener decides whether and
            // when the playback block runs.
            inlineClick?.onItemClick(metaData) {
                val conManager = trigger.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val isWifi = NetworkUtils.isWiFiConnection(conManager)
                val localization = FcbApplication.instance.localizationComponent?.localization
                // Playback proceeds directly on Wi-Fi or when cellular use is allowed; otherwise
                // only the dialog's yes button starts it.
                if (!DefaultUserSettings.getUseCelluarData() && !isWifi) {
                    val alertDialog = AlertDialog.Builder(trigger.context)
                        .setMessage(localization?.getValue(R.string.video_cellular_alert_message_key))
                        .setPositiveButton(localization?.getValue(R.string.yes_key)) { _, _ ->
                            val callback = InlineCallbackImpl(itemView)
                            // Blocks clicks on the item until InlineCallbackImpl.onComplete
                            // re-enables them.
                            callback.setClickable(false)
                            val fragmentCon = FragmentContainerView(container.context)
                            fragmentCon.id = R.id.videoFragmentId
                            container.visibility = View.VISIBLE
                            // Runs before addView, so the container created just above survives
                            // while containers left in other items are removed.
                            removeOldVideoContainers(container)
                            container.addView(fragmentCon)
                            val fragment = VideoPlayerFragment.newInstance(
                                bootstrap.kaltura.domain,
                                bootstrap.kaltura.partnerId.toInt(),
                                metaData, TrackingInterfaceImplVideo()
                            )
                            fragment.mInlineListener = callback
                            // Shared global player configuration, set to false before each inline
                            // placement.
                            KalturaInitConfig.ui9x16 = false
                            // Removing older VideoPlayerFragments first leaves the new one as the
                            // only inline player in this manager.
                            clearActiveVideos(manager)
                            (container as View).findViewTreeLifecycleOwner()?.let { owner ->
                                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                    owner.lifecycleScope.launch {
                                        placeVideoFragment(fragment, manager)
                                    }
                                }
                            }
                        }
                        .setNegativeButton(localization?.getValue(R.string.no_key)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                    // Touching outside does not dismiss the dialog.
                    alertDialog.setCanceledOnTouchOutside(false)
                    alertDialog.show()
                    // Returns so the direct-playback steps below do not also run while the dialog
                    // is open.
                    return@onItemClick
                }
                // Same steps as the dialog's yes branch: block clicks, create and attach the
                // container, build the fragment, clear old players, then place it.
                val callback = InlineCallbackImpl(itemView)
                callback.setClickable(false)
                val fragmentCon = FragmentContainerView(container.context)
                fragmentCon.id = R.id.videoFragmentId
                container.visibility = View.VISIBLE
                removeOldVideoContainers(container)
                container.addView(fragmentCon)
                val fragment = VideoPlayerFragment.newInstance(
                    bootstrap.kaltura.domain,
                    bootstrap.kaltura.partnerId.toInt(),
                    metaData, TrackingInterfaceImplVideo()
                )
                fragment.mInlineListener = callback
                KalturaInitConfig.ui9x16 = false
                clearActiveVideos(manager)
                (container as View).findViewTreeLifecycleOwner()?.let { owner ->
                    if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        owner.lifecycleScope.launch {
                            placeVideoFragment(fragment, manager)
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches the exact class only, so subclasses of VideoPlayerFragment are kept. The commit runs
     * synchronously and is allowed after state is saved. A null manager does nothing, and with no
     * matches an empty transaction is committed.
     */
    fun clearActiveVideos(manager: FragmentManager?) {
        manager?.apply {
            fragments.apply {
                beginTransaction().apply {
                    forEach {
                        if (it::class.java == VideoPlayerFragment::class.java) {
                            this.remove(it)
                        }
                    }
                }.commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * replace looks up R.id.videoFragmentId in the manager's host views, so the container with
     * that id must already be attached. A null manager does nothing.
     */
    internal fun placeVideoFragment(fragment: VideoPlayerFragment, manager: FragmentManager? = null) {
        manager?.apply {
            beginTransaction().apply {
                replace(R.id.videoFragmentId, fragment)
            }?.commitNowAllowingStateLoss()
        }
    }

    private fun removeOldVideoContainers(container: ViewGroup) {
        // Searches from the root view, so matching views anywhere in the window are found, not
        // only inside this container.
        var old = container.rootView.findViewById<View>(R.id.videoFragmentId)
        while (old != null) {
            (old.parent as? ViewGroup)?.removeView(old) ?: break
            old = container.rootView.findViewById(R.id.videoFragmentId)
        }
    }

    /**
     * Attached as the fragment's inline listener and holds the item view so that item can be
     * restored when playback ends.
     */
    class InlineCallbackImpl(private val itemView: View) : VideoPlayerFragment.InlineCallback {

        override fun onPlay() {
            super.onPlay()
        }

        override fun onComplete() {
            // Re-enables item clicks and empties the item's videoFragmentContainer, removing the
            // player's view from the list item.
            setClickable(true)
            itemView.findViewById<ViewGroup>(R.id.videoFragmentContainer)?.removeAllViews()
        }

        fun setClickable(able: Boolean) {
            itemView.isClickable = able
        }
    }

}
