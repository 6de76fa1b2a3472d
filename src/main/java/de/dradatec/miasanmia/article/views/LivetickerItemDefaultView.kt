package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockLivetickerItemDefaultBinding
import de.dradatec.miasanmia.article.fragment.ArenaBanner
import de.dradatec.miasanmia.article.helper.visibleOrGone
import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.TransformationPreset

class LivetickerItemDefaultView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with attachToParent true makes the layout's views children of this view as soon as
     * it is constructed.
     */
    private val binding =
        LayoutViewBlockLivetickerItemDefaultBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(
        type: LayoutHelper.LIVETICKETENTRYTYPE,
        title: String?,
        text: String?,
        imageUrl: String?,
        copyright: String?,
        videoPosterUrl: String?,
        videoUrl: String?,
        socialUrl: String?,
        banner: ArenaBanner?,
        minute: String?,
    ) {
        // A null argument leaves the view's earlier text in place, while an empty string
        // overwrites it.
        title?.let { binding.tvTitle.text = it }
        text?.let { binding.tvText.text = it }
        minute?.let { binding.tvSidebarMinutes.text = it }
        copyright?.let { binding.tvLiveTickerCopyright.text = it }

        when (type) {
            LayoutHelper.LIVETICKETENTRYTYPE.SOCIAL -> {
                if (null != socialUrl) {
                    // Title and text are hidden without animation when they are null or empty.
                    // This happens only for social entries that have a URL.
                    title.isNullOrEmpty().not().also { binding.tvTitle.visibleOrGone(it, false) }
                    text.isNullOrEmpty().not().also { binding.tvText.visibleOrGone(it, false) }

                    // Only URLs containing "giphy" are loaded into ivItem. Any other social URL
                    // leaves the image view's visibility unchanged.
                    if (socialUrl.contains("giphy")) {
                        binding.ivItem.visibility = View.VISIBLE
                        (context as Activity).runOnUiThread {
                            binding.ivItem.loadOptimizedDelayed(socialUrl, TransformationPreset.Original)
                        }
                    }
                }
            }

            LayoutHelper.LIVETICKETENTRYTYPE.WHISTLE -> {
                binding.ivSidebarIcon.visibleOrGone(true, true)
                (context as Activity).runOnUiThread {
                    with(ImageExtensions) {
                        binding.ivSidebarIcon.load(R.drawable.ic_liveticker_whizzle, false)
                    }
                }
                // The minute label is shown only for a non-empty minute, so an empty string hides
                // it.
                binding.tvSidebarMinutes.visibleOrGone(minute.isNullOrEmpty().not(), false)
                minute?.let { binding.tvSidebarMinutes.text = it }
            }

            LayoutHelper.LIVETICKETENTRYTYPE.COMMENT -> {
                binding.ivSidebarIcon.visibleOrGone(false, true)
                binding.tvSidebarMinutes.visibleOrGone(minute.isNullOrEmpty()
                    .not(), animate = true)
                // The minute and the club icon are alternatives. For example, with minute "12" the
                // label shows "12" and the icon stays hidden. With minute null the label is hidden
                // and the icon is shown. With minute "" both stay hidden, because the label is
                // gone and the else branch is skipped.
                if (minute != null) {
                    binding.tvSidebarMinutes.text = minute
                } else {
                    binding.ivSidebarIcon.visibleOrGone(true, true)
                    (context as Activity).runOnUiThread {
                        with(ImageExtensions) {
                            binding.ivSidebarIcon.load(R.drawable.ic_liveticker_fcb, false)
                        }
                    }
                }

                // The image view is shown only for a non-empty URL, and the load below uses the
                // same check.
                binding.ivItem.visibleOrGone(imageUrl.isNullOrEmpty().not(), true)
                copyright.isNullOrEmpty().not().also { binding.tvLiveTickerCopyright.visibleOrGone(it, true) }
                if (!imageUrl.isNullOrEmpty()) {
                    (context as Activity).runOnUiThread {
                        binding.ivItem.loadOptimizedDelayed(
                            imageUrl, TransformationPreset.Original
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
