/*
 * Renders one event-ticker entry as a ConstraintLayout. setData moves onto the UI thread and hands
 * its fields to setDataInternal. That method inflates the item layout into this view, fills or
 * hides the text views, then builds either a comment entry with image, video or teaser, or a
 * banner entry. A tap on a comment image goes to the shared player held in ArticleModuleConfig, to
 * the Kaltura inline player set up by loadInlinePlayer, or to ImageViewerActivity, while teaser
 * and banner taps leave through Router or linkOut. The shared player is reached through
 * ArticleModuleConfig.articleFragment both when attaching on a tap and when detaching in
 * onDetachedFromWindow.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ImageViewerActivity
import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.LayoutHelper.LIVETICKETENTRYTYPE
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.SharedPlayer
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockEventtickerItemDefaultBinding
import de.dradatec.miasanmia.article.fragment.ArenaBanner
import de.dradatec.miasanmia.article.helper.linkOut
import de.dradatec.miasanmia.article.helper.visibleOrGone
import de.dradatec.miasanmia.extensions.ImageExtensions.setAltTag
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.kaltura.InlineVideoHelper
import de.dradatec.miasanmia.kaltura.VideoUIHelper
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.ContentMarker
import timber.log.Timber

/**
 * Must be built with an Activity, because setData and the click handlers cast context back to
 * Activity, and the Kaltura path casts it further to FragmentActivity.
 */
class EventtickerItemDefaultView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    /**
     * Each time this row leaves the window, it calls detach on whatever the shared player holds.
     * Nothing checks that this row was the one attached, and an unset reference skips the call.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val player: SharedPlayer? = ArticleModuleConfig.articleFragment?.get()
        player?.detach()
    }

    private fun setDataInternal(
        type: LayoutHelper.LIVETICKETENTRYTYPE,
        title: String? = "",
        text: String? = "",
        imageUrl: String? = "",
        copyright: String? = "",
        videoPosterUrl: String? = "",
        videoUrl: String? = "",
        kalturaVideoPosterUrl: String? = "",
        kalturaID: String? = "",
        socialUrl: String? = "",
        teaserPreviewImage: String? = "",
        teaserUrl: String? = "",
        teaserTitle: String? = "",
        teaserSubtitle: String? = "",
        banner: ArenaBanner? = null,
        minute: String? = "",
        contentMarker: List<ContentMarker>? = null
    ) {
        // attachToParent is true, so the inflated layout becomes a child of this view, and each
        // further call adds another copy rather than replacing the first.
        val binding = LayoutViewBlockEventtickerItemDefaultBinding.inflate(LayoutInflater.from(context), this, true)

        binding.apply {
            // Check if texts are available
            tvTitle.visibleOrGone(!title.isNullOrEmpty(), true)
            tvText.visibleOrGone(!text.isNullOrEmpty(), true)
            // The subtitle view shows the minute value, not a subtitle field; for example, a
            // minute of "45" shows it, while null or empty hides it.
            tvSubtitle.visibleOrGone(!minute.isNullOrEmpty(), true)
            tvEventTickerCopyright.visibleOrGone(!copyright.isNullOrEmpty(), true)

            // Set the text if available
            title?.let { tvTitle.text = it }
            // A null value keeps the layout's own text, while an empty string is still assigned to
            // a view that was already hidden above.
            text?.let { tvText.text = it }
            minute?.let { tvSubtitle.text = it }
            copyright?.let { tvEventTickerCopyright.text = it }

            // Only COMMENT and BANNER build extra content, and any other type keeps just the texts
            // set above.
            when (type) {
                // The image card shows when any of the four image sources is non-empty; for
                // example, a Kaltura poster alone is enough.
                LIVETICKETENTRYTYPE.COMMENT -> {
                    // Hide/Show image
                    cvImage.visibleOrGone(
                        imageUrl.isNullOrEmpty().not() ||
                                videoPosterUrl.isNullOrEmpty().not() ||
                                kalturaVideoPosterUrl.isNullOrEmpty().not() ||
                                teaserPreviewImage.isNullOrEmpty()
                                    .not(),
                        true
                    )
                    // Set image
                    if (imageUrl.isNullOrEmpty().not()) {
                        (context as Activity).runOnUiThread {
                            // The !! holds because the enclosing check rules out null.
                            // setDataInternal already runs on the UI thread, so each runOnUiThread
                            // block in this branch runs at once and in order.
                            ivItem.loadOptimizedDelayed(
                                imageUrl!!,
                                TransformationPreset.Original
                            )
                        }

                    }

                    // The plain video poster loads into the same ivItem as the image, and within
                    // this branch the isNotEmpty test below always passes, so the play icon is
                    // shown.
                    if (videoPosterUrl.isNullOrEmpty().not()) {
                        (context as Activity).runOnUiThread {
                            ivPlay.visibleOrGone(
                                videoPosterUrl!!.isNotEmpty(),
                                true
                            )
                            ivItem.loadOptimizedDelayed(
                                videoPosterUrl,
                                TransformationPreset.Original
                            )
                        }
                    }

                    // For a Kaltura poster, the play icon depends on the Kaltura ID instead, so a
                    // poster without an ID shows no icon at this step.
                    if (kalturaVideoPosterUrl.isNullOrEmpty().not()) {
                        (context as Activity).runOnUiThread {
                            ivPlay.visibleOrGone(
                                !kalturaID.isNullOrEmpty(),
                                true
                            )
                            ivItem.loadOptimizedDelayed(
                                kalturaVideoPosterUrl!!,
                                TransformationPreset.Original
                            )
                        }
                    }

                    // The teaser title, subtitle and shade follow whether a teaser preview image
                    // exists, not whether teaserTitle or teaserSubtitle are set.
                    tvTeaserTitle.visibleOrGone(teaserPreviewImage.isNullOrEmpty().not(), true)
                    tvTeaserSubtitle.visibleOrGone(teaserPreviewImage.isNullOrEmpty().not(), true)
                    ivShade.visibleOrGone((teaserPreviewImage.isNullOrEmpty().not()), true)
                    // This runs after the blocks above, so it decides the play icon's final state.
                    // The icon is visible only if some marker is VIDEO_FREE, VIDEO_PLUS or
                    // VIDEO_LIVE_STREAM, and hidden for a null or empty list.
                    ivPlay.isVisible = contentMarker?.any {
                        it.equals(ContentMarker.VIDEO_FREE)
                                || it.equals(ContentMarker.VIDEO_PLUS)
                                || it.equals(ContentMarker.VIDEO_LIVE_STREAM)
                    } ?: false

                    if (teaserPreviewImage.isNullOrEmpty().not()) {
                        (context as Activity).runOnUiThread {
                            ivItem.loadOptimizedDelayed(
                                teaserPreviewImage!!,
                                TransformationPreset.Original
                            )
                            ivItem.setAltTag("")
                            // A null teaserTitle or teaserSubtitle leaves the text view empty.
                            tvTeaserTitle.text = teaserTitle
                            tvTeaserSubtitle.text = teaserSubtitle
                            // The teaser tap is set on ivItem, which sits inside the image card
                            // that gets its own listener below.
                            ivItem.setOnClickListener(object : OnClickListener {
                                override fun onClick(v: View?) {
                                    // Pairs the image, title and subtitle with the hero transition
                                    // names, so the next screen can animate the views that share
                                    // those names.
                                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                        context as Activity,
                                        Pair.create(
                                            ivItem,
                                            context.getString(R.string.transition_hero_image)
                                        ),
                                        Pair.create(
                                            tvTeaserTitle,
                                            context.getString(R.string.transition_hero_title)
                                        ),
                                        Pair.create(
                                            tvTeaserSubtitle,
                                            context.getString(R.string.transition_hero_subtitle)
                                        )
                                    )
                                    // teaserUrl is passed as given, even when null or empty, and
                                    // Router decides what to do with it.
                                    Router.handleTickerLink(teaserUrl, options.toBundle())
                                }
                            })
                        }
                    }

                    cvImage.setOnClickListener(object : OnClickListener {
                        override fun onClick(v: View?) {
                            if (!videoPosterUrl.isNullOrEmpty()) {

                                val articleFragment: SharedPlayer? = ArticleModuleConfig.articleFragment?.get()
                                articleFragment?.attach(videoView, cvImage, videoUrl.orEmpty())
                            } else {
                                val nextScreen = Intent(context, ImageViewerActivity::class.java)
                                nextScreen.putExtra("imageurl", imageUrl)
                                nextScreen.putExtra("imageTitle", title)
                                nextScreen.putExtra("imageAltTag", title)

                                val options = null

                                context.startActivity(nextScreen, options)
                            }
                        }
                    })

                    // The choice order is as follows. A plain video poster wins and attaches the
                    // shared player to videoView inside cvImage. Otherwise a Kaltura poster plus
                    // an ID starts the inline player, and otherwise the image opens full screen.
                    // For example, an empty videoPosterUrl with a Kaltura poster and ID set gives
                    // the inline player.
                    cvImage.setOnClickListener(object : OnClickListener {
                        override fun onClick(v: View?) {
                            if (!videoPosterUrl.isNullOrEmpty()) {

                                val articleFragment: SharedPlayer? = ArticleModuleConfig.articleFragment?.get()
                                // Without a shared player reference, this tap does nothing.
                                articleFragment?.attach(videoView, cvImage, videoUrl.orEmpty())
                            } else if (!kalturaVideoPosterUrl.isNullOrEmpty() && !kalturaID.isNullOrEmpty()) {
                                // Setup runs again on every tap. With no video tracker configured
                                // nothing is set up, and the click below then runs whatever
                                // listener ivItem already has, such as the teaser one.
                                loadInlinePlayer(title, null, kalturaID, null, null, ivItem, videoView, cvImage)
                                // the setup only sets the image's tap handler, so this tap starts it
                                ivItem.performClick()
                            } else {
                                val nextScreen = Intent(context, ImageViewerActivity::class.java)
                                // A null imageUrl puts a null extra rather than an ImageSource.
                                nextScreen.putExtra("IMAGE_KEY", imageUrl?.let { ImageSource.of(it) })
                                nextScreen.putExtra("TITLE_KEY", title)
                                nextScreen.putExtra("ALT_TAG_KEY", title)

                                // A null options bundle starts the viewer without a transition
                                // animation.
                                val options = null

                                context.startActivity(nextScreen, options)
                            }
                        }
                    })

                }

                LIVETICKETENTRYTYPE.BANNER -> {
                    // A BANNER entry without a banner object shows nothing beyond the texts.
                    banner?.let {
                        // Hide/Show image
                        ivBanner.visibleOrGone(true, true)
                        // The small image preset supplies both the picture loaded below and the
                        // alt text used as the content description.
                        val lvbtnHero = it.imageSmall.imagePresetFragment.toImageSource()
                        // This cast needs every step of the link chain to be present and the url
                        // to be a String. A banner without an external link url gets null here.
                        val teaserUrlMobileUrlBanner =
                            it.link?.arenaLink?.target?.onExternalLink?.url as? String
                        // Set image
                        (context as Activity).runOnUiThread {
                            ivBanner.loadOptimizedDelayed(
                                lvbtnHero, TransformationPreset.Original
                            )
                        }
                        ivBanner.contentDescription = lvbtnHero.alt
                        ivBanner.setOnClickListener {
                            // A banner without an external url keeps a tap handler that does
                            // nothing.
                            teaserUrlMobileUrlBanner ?: return@setOnClickListener
                            // The handled result is ignored apart from a log line, so nothing
                            // further happens whether or not the link was handled.
                            linkOut(
                                context as Activity, teaserUrlMobileUrlBanner

                            ) { handled: Boolean ->
                                Timber.i("--")
                            }
                        }
                    }

                }
                else -> {
                    // Only logged, so the entry stays a text-only row.
                    Timber.d("unknown eventticker item")
                }
            }
        }
    }

    /**
     * All arguments are forwarded unchanged, and null and empty strings are treated alike further
     * on. The work is posted with runOnUiThread, so this may be called from any thread, and on the
     * UI thread it runs at once.
     */
    fun setData(
        type: LIVETICKETENTRYTYPE,
        title: String? = "",
        text: String? = "",
        imageUrl: String? = "",
        copyright: String? = "",
        videoPosterUrl: String? = "",
        videoUrl: String? = "",
        kalturaVideoPosterUrl: String? = "",
        kalturaID: String? = "",
        socialUrl: String? = "",
        teaserPreviewImage: String? = "",
        teaserUrl: String? = "",
        teaserTitle: String? = "",
        teaserSubtitle: String? = "",
        banner: ArenaBanner? = null,
        minute: String? = "",
        contentMarker: List<ContentMarker>? = null
    ) {
        (context as? Activity)?.runOnUiThread {
            setDataInternal(
                type,
                title,
                text,
                imageUrl,
                copyright,
                videoPosterUrl,
                videoUrl,
                kalturaVideoPosterUrl,
                kalturaID,
                socialUrl,
                teaserPreviewImage,
                teaserUrl,
                teaserTitle,
                teaserSubtitle,
                banner,
                minute,
                contentMarker
            )
        }
    }

    /**
     * Sets up the inline Kaltura player if a video tracker is configured.
     *
     * @param title title of the player
     * @param kalturaID should contain the kalturaID if it's a kaltura video, otherwise `null`
     */
    private fun loadInlinePlayer(
        title: String?,
        subtitle: String?,
        kalturaID: String?,
        paywall: Set<ContentPaywall>?,
        contentDelivery: ContentDelivery?,
        videoPreviewImage: View,
        videoView: ViewGroup,
        cvImage: View
    ) {
        // Partner ID and domain are read from the config on each call, so a config change applies
        // to the next tap.
        val kalturaPartnerID = ArticleModuleConfig.kalturaPartnerID
        val kalturaBaseURL = ArticleModuleConfig.kalturaDomain

        // Missing values take VideoMetadata's own defaults.
        val videoMetadata = VideoMetadata(
            title ?: "", subtitle ?: "", null, paywall ?: emptySet(), contentDelivery ?: ContentDelivery.empty, kalturaID
        )
        // A null tracker skips the whole setup, which makes this method a no-op.
        val videoTracker: VideoUIHelper.TrackingInterface? = ArticleModuleConfig.videoTracker
        videoTracker?.let {
            // The host Activity has to be a FragmentActivity, or the cast below throws a
            // ClassCastException.
            InlineVideoHelper.setupInlinePlayer(
                videoPreviewImage, videoView, cvImage, videoMetadata, kalturaBaseURL,
                kalturaPartnerID, false,
                (context as FragmentActivity).supportFragmentManager,
                it
            )
        }
    }

}
