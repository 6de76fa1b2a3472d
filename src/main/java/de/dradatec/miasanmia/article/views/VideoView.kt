/*
 * Fills a video content block from an article query result with titles, a paid-content marker and
 * a preview image. When a video tracker is configured, it also adds a click route to the video
 * page, a screen-reader hook and an inline Kaltura player. Paywall requirements come from the
 * parent app type once and feed both the paid logo and the player metadata. The host Activity is
 * used for posting to the UI thread and for the fragment manager that the inline player needs.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockVideoBinding
import de.dradatec.miasanmia.article.helper.visibleOrGone
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.kaltura.InlineVideoHelper
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentPaywall
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.jvm.JvmOverloads

class VideoView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    // Host
    private val hostActivity: Activity = context

    // Content
    internal val binding: LayoutViewBlockVideoBinding =
        LayoutViewBlockVideoBinding.inflate(LayoutInflater.from(context), this, true)

    // Setup all data
    fun setData(
        videoData: ArticleQuery.OnVideo?,
        screenReaderState: Flow<Boolean>,
        coroutineScope: CoroutineScope
    ) {
        // Global config
        val config = ArticleModuleConfig
        // The Kaltura partner ID and domain are read from the global config on each call and are
        // only used by the inline player below.
        val kalturaPartnerID = config.kalturaPartnerID
        val kalturaDomain = config.kalturaDomain

        // A null block leaves the view untouched, so it keeps whatever an earlier call set.
        videoData?.let {
            // Title
            binding.tvTitle.text = videoData.title?.uppercase(Locale.ROOT)

            val video = videoData.video.vFrag

            // Extract meta information
            val requiredPaywalls: Set<ContentPaywall> = when (config.parentApp) {
                // Only the fan app derives paywalls from the video type. The arena app and an
                // unset app type get an empty set, so the TvPlus logo stays hidden and the player
                // gets no paywall.
                ArticleModuleConfig.APPTYPE.ARENAAPP -> setOf()
                ArticleModuleConfig.APPTYPE.FANAPP -> video.videoType.toContentPaywall()
                null -> setOf()
            }

            // Write values to screen fields
            binding.tvVideoTitle.text = video.title
            binding.tvVideoSubTitle.text = video.subtitle
            binding.ivPaidLogo.visibleOrGone(requiredPaywalls.contains(ContentPaywall.TvPlus), true)
            binding.tvVideoTitle.text = video.title
            binding.tvVideoSubTitle.text = video.subtitle

            // This is null when the poster or its preset fragment is missing. The preview view is
            // then still made visible, but nothing is loaded into it.
            val previewSource: ImageSource? = video.posterImage?.imagePresetFragment?.toImageSource()
            hostActivity.runOnUiThread {
                // Show preview image
                binding.ivPreview.visibleOrGone(true, false)

                // Load preview image
                previewSource?.let { source ->
                    binding.ivPreview.loadOptimizedDelayed(
                        source,
                        TransformationPreset.Ratio_16x9
                    )
                }
            }

            // Metadata for the inline player
            val metadata = VideoMetadata(
                title = video.title,
                subline = video.subtitle ?: "",
                paywall = requiredPaywalls,
                contentDelivery = if (video.liveStream) ContentDelivery.Live else ContentDelivery.OnDemand,
                videoId = video.kalturaId
            )

            // Everything below runs only when a video tracker is configured. Inside apply, this is
            // the tracker, which is passed to the inline player as its last argument.
            config.videoTracker?.apply {
                // Open video page on click
                binding.ivPreview.setOnClickListener {
                    // The route uses the block's title, not the video's own title.
                    Router.buildLinkAndLoad(PageType.VIDEO, video.id, videoData.title)
                }

                // Update accessibility hint state, if accessibility mode changes
                coroutineScope.launch {
                    // Each setData call launches another collector, which lives until
                    // coroutineScope is cancelled. While a screen reader is active, the start
                    // button is hidden from accessibility services.
                    screenReaderState.collect {
                        binding.ivVideoPlayerStartButton.setImportantForAccessibility(if (it) IMPORTANT_FOR_ACCESSIBILITY_NO else IMPORTANT_FOR_ACCESSIBILITY_YES)
                    }
                }

                // Kaltura Inline Video
                if (video.kalturaId.isNotEmpty()){
                    // This is skipped for an empty Kaltura ID. The cast requires the host to be a
                    // FragmentActivity; otherwise it throws ClassCastException.
                    InlineVideoHelper.setupInlinePlayer(
                        binding.ivVideoPlayerStartButton,
                        binding.cardView,
                        binding.containerVideo,
                        metadata,
                        kalturaDomain,
                        kalturaPartnerID,
                        false,
                        (hostActivity as FragmentActivity).supportFragmentManager,
                        this
                    )
                }
            }
        }
    }
}
