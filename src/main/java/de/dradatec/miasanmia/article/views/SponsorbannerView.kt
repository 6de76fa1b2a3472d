/*
 * Shows a sponsor banner block. setData pulls the banner image, the external link URL and the ad
 * marker out of an article's sponsor-banner fragment and passes them to display. display fills the
 * inflated layout on the UI thread: it loads the image with the Original preset, sets the caption
 * to the localized ad marker, and makes a tap anywhere on the view open the sponsor link through
 * linkOut.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockSponsorBinding
import de.dradatec.miasanmia.article.helper.linkOut
import de.dradatec.miasanmia.extensions.ImageExtensions.altTag
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.AdMarker

class SponsorbannerView @JvmOverloads constructor(
		context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated with this view as parent and attached at once, so the banner views
     * exist as soon as the constructor finishes.
     */
    private val binding = LayoutViewBlockSponsorBinding.inflate(LayoutInflater.from(context), this, true)

	private fun display(image: ImageSource?, sponsorUrl: String?, adMarker: AdMarker?) {
        (context as Activity).runOnUiThread {
            image?.also { binding.ivSponsorBanner.loadOptimizedDelayed(it, TransformationPreset.Original)  }
            binding.ivSponsorBanner.altTag = image?.alt

            binding.tvSponsorCaption.visibility = View.VISIBLE
            binding.tvSponsorCaption.text = FcbLocalization.localized(adMarker.toString())
            // The listener sits on the whole view rather than the image, and each call to display
            // replaces it. With a null URL, a tap does nothing.
            setOnClickListener {
                sponsorUrl?.apply{
                    linkOut((context as Activity), this) { }
                }
            }
        }
    }


	fun setData(sponsor: ArticleQuery.OnAppSponsorBanner?) {
		if (sponsor != null) {
            // Nothing is shown unless both the sponsor and its arena banner are present.
            sponsor.banner?.arenaBanner?.let { banner ->
                val image = banner.imageSmall.imagePresetFragment.toImageSource()
                val sponsorUrl = banner.link?.arenaLink?.target?.onExternalLink?.url ?: ""
                display(image, sponsorUrl, banner.adMarker)
            }
        }
	}
}
