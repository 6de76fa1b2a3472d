/*
 * Renders a single-teaser block inside an article and opens the teased article when tapped.
 * setData loads the 16:9 background image, sets the title and subtitle, and stores the link id
 * from getLinkFromSingleTeaser in teaserID. The click listener reads that field and hands it to
 * Router.openArticle together with a scene-transition bundle, so the image, title and subtitle
 * animate as shared elements.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import de.dradatec.miasanmia.article.ArticleContentListQuery
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.DocType
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewTeaserBinding
import de.dradatec.miasanmia.article.helper.getLinkFromSingleTeaser
import de.dradatec.miasanmia.extensions.ImageExtensions.altTag
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.tools.toImageSource

/**
 * The TeaserView extends the ConstraintLayout.
 */
class TeaserView @JvmOverloads constructor(
		context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {


    private val binding = LayoutViewTeaserBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the article id for the click handler and stays empty until setData receives a non-null
     * teaser.
     */
    private var teaserID = ""

    fun setData(teaser: ArticleContentListQuery.Result) {

    }


    fun setData(teaser: ArticleQuery.OnSingleTeaser?) {
		teaser?.apply{

            // Inside this apply, teaserImage, teaserTitle, teaserSubtitle and teaserLink resolve
            // on arenaTeaser.
            teaser.teaser.arenaTeaser.apply{
                val image = teaserImage.imagePresetFragment.toImageSource()
                binding.ivTeaserBackground.loadOptimizedDelayed(image, TransformationPreset.Ratio_16x9)
                binding.ivTeaserBackground.altTag = image.alt

                binding.tvTeaserTitle.text = teaserTitle
                binding.tvTeaserSubTitle.text = teaserSubtitle

                teaserID = getLinkFromSingleTeaser(teaserLink)

                setOnClickListener {
                    // Each pair links a view to a transition name from resources. The opened
                    // screen must use the same names for the shared-element animation to match.
                    val shareViewsList: Array<androidx.core.util.Pair<View, String>> = arrayOf(
                            androidx.core.util.Pair.create(binding.ivTeaserBackground,
                                    context.getString(R.string.transition_hero_image)),
                            androidx.core.util.Pair.create(binding.tvTeaserTitle,
                                    context.getString(R.string.transition_hero_title)),
                            androidx.core.util.Pair.create(binding.tvTeaserSubTitle,
                                    context.getString(R.string.transition_hero_subtitle)))

                    // makeSceneTransitionAnimation needs an Activity, and the cast holds because
                    // the constructor only accepts one.
                    val transitionOpt = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, *shareViewsList)
                    Router.openArticle(transitionOpt.toBundle(), teaserID, DocType.Teaser)
                }
            }

		}
	}
}
