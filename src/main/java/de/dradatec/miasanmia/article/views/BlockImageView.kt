/*
 * Shows one image block of an article, built from a content image, an accordion image entry, a
 * sponsor banner or a GIF URL. Each setData overload turns its input into an ImageSource and a
 * description text and hands both to display, which loads the picture at 16:9, sets its alt text
 * and makes a tap open ImageViewerActivity. Image loads are posted through runOnUiThread on the
 * hosting Activity. When the image source or GIF URL is null, nothing in the view changes.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.ImageViewerActivity
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockImageBinding
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.fragment.ContentImage
import de.dradatec.miasanmia.article.helper.visibleOrGone
import de.dradatec.miasanmia.extensions.ImageExtensions.setAltTag
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithGlide
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.ImageSource
import androidx.constraintlayout.widget.ConstraintLayout
import timber.log.Timber

/**
 * The context must be an Activity, because display and setGiphy cast it to one to post image
 * loads.
 */
class BlockImageView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with attachToRoot set to true adds the layout as a child of this view.
     */
    private val binding: LayoutViewBlockImageBinding =
        LayoutViewBlockImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * With a null image the method returns without touching any view, so earlier content and the
     * click listener stay as they were.
     */
    private fun display(image: ImageSource?, title: String?) {
        image?.let {
            (context as Activity).runOnUiThread {
                binding.ivImage.loadOptimizedDelayed(
                    imageSource = it,
                    transformationPreset = TransformationPreset.Ratio_16x9
                )

                binding.ivImage.setAltTag(it.alt)
            }

            // A null title hides the description; any non-null title, even an empty one, is set as
            // its text.
            title?.let { binding.tvDescription.text = title } ?: run { binding.tvDescription.visibility = View.GONE }

            // The listener captures this call's image and title, so each display call replaces the
            // previous call's target.
            binding.ivImage.setOnClickListener {
                context.startActivity(
                    Intent(context, ImageViewerActivity::class.java).apply {
                        // ImageSource is passed as an extra, so it has to be Parcelable or
                        // Serializable for this putExtra call to compile.
                        putExtra("IMAGE_KEY", image)
                        putExtra("TITLE_KEY", title)
                        putExtra("ALT_TAG_KEY", image?.alt)
                    },
                    null
                )
            }
        }
    }

    fun setData(contentImage: ContentImage?) {
        val imageSource: ImageSource? = contentImage?.image?.imagePresetFragment?.toImageSource()
        display(
            imageSource,
            joinedCopyrightCaption(copyright = imageSource?.copyright, caption = imageSource?.caption)
        )
    }

    /**
     * GIFs keep their original size, load errors are only logged, and the description is turned
     * off.
     */
    fun setGiphy(giphyUrl: String?) {
        giphyUrl?.let {
            (context as Activity).runOnUiThread {
                binding.ivImage.loadOptimizedDelayed(
                    url = it,
                    transformationPreset = TransformationPreset.Original,
                    load = loadWithGlide(onError = { Timber.e(it) })
                )
            }

            binding.tvDescription.visibleOrGone(false, false)
        }
    }

    private fun joinedCopyrightCaption(copyright: String?, caption: String?): String {
        val localCaption = caption ?: ""
        val localCopyright = copyright ?: ""

        return when {
            localCaption.isNotEmpty() && localCopyright.isNotEmpty() -> "$localCaption | $localCopyright"
            localCopyright.isNotEmpty() -> localCopyright
            localCaption.isNotEmpty() -> localCaption
            else -> ""
        }
    }

    /**
     * The banner title is used as is, so a missing title hides the description.
     */
    fun setData(appSponsorBanner: ArticleQuery.OnAppSponsorBanner?) {
        val imageSource: ImageSource? =
            appSponsorBanner?.banner?.arenaBanner?.imageLarge?.imagePresetFragment?.toImageSource()
        val title = appSponsorBanner?.banner?.arenaBanner?.title
        display(imageSource, title)
    }

    fun setData(entryContentImage: ContentAccordion.OnImage?) {
        val imageSource: ImageSource? = entryContentImage?.image?.imagePresetFragment?.toImageSource()
        display(
            imageSource,
            joinedCopyrightCaption(copyright = imageSource?.copyright, caption = imageSource?.caption)
        )
    }
}
