/*
 * Renders one teaser card that leads to an article, another page or an external URL. setData fills
 * the title, the background image, either the subtitle or a localized ad marker, two team emblems
 * and a relative publication date, then installs a click listener on the whole view. Image
 * loading, the alt tag and emblem colouring go through the Activity's runOnUiThread. On click, the
 * teaser link's target chooses between opening an external URL, routing to a non-article page, or
 * opening an article with a shared-element transition of the image and title.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.DocType
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockSingleteaserBinding
import de.dradatec.miasanmia.article.helper.linkOut
import de.dradatec.miasanmia.article.helper.visibleOrGone
import de.dradatec.miasanmia.extensions.ImageExtensions
import de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.colorBackground
import de.dradatec.miasanmia.tools.formatRelativeTo
import de.dradatec.miasanmia.tools.parseAsDate
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.PageType
import java.util.Date

class SingleTeaserView @JvmOverloads constructor(private val context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = LayoutViewBlockSingleteaserBinding.inflate(LayoutInflater.from(context), this, true)

    @ColorRes
    fun Boolean.toTeaserBackground(): Int {
        return when (this) {
            true -> {
                de.dradatec.miasanmia.R.color.global_red
            }
            false -> {
                de.dradatec.miasanmia.R.color.white
            }
        }
    }

    fun loadEmblem(imageView: ImageView, emblem : TeamEmblemsFragment){
        // Loads nothing when the emblem, its preset fragment or the derived image source is null.
        emblem.emblem?.imagePresetFragment?.let { it.toImageSource()?.let { src -> imageView.loadOptimizedDelayed(src, TransformationPreset.Original) } }
    }

    fun setData(singleTeaser: ArticleQuery.OnSingleTeaser) {
        with(binding) {
            singleTeaser.title?.let { tvTitle.text = it.uppercase() }
            // The title view is hidden for a null or empty title; the uppercased text is only
            // assigned when a title exists.
            tvTitle.visibleOrGone(!singleTeaser.title.isNullOrEmpty(), false)

            val backgroundUrl = singleTeaser.teaser.arenaTeaser.teaserImage.imagePresetFragment.toImageSource()
            // runOnUiThread runs the block at once when already on the UI thread and queues it
            // otherwise.
            context.runOnUiThread {
                ivTeaserBackground.loadOptimizedDelayed(backgroundUrl, TransformationPreset.Ratio_16x9)
                with(ImageExtensions) {
                    ivTeaserBackground.setAltTag(singleTeaser.teaser.arenaTeaser.teaserImage.imagePresetFragment.alt)
                }
            }
            tvTeaserTitle.text = singleTeaser.teaser.arenaTeaser.teaserTitle
            // Without an ad marker the subtitle is shown, and it is hidden when empty; with an ad
            // marker, its localized name takes the subtitle's place instead.
            when (val adMarker = singleTeaser.teaser.arenaTeaser.adMarker) {
                null -> {
                    val subtitle = singleTeaser.teaser.arenaTeaser.teaserSubtitle
                    tvTeaserSubtitle.text = subtitle
                    tvTeaserSubtitle.visibleOrGone(!subtitle.isNullOrEmpty(), false)
                }
                else -> {
                    val adMarkerName = FcbLocalization.localized(adMarker.name)
                    tvTeaserSubtitle.text = adMarkerName
                    tvTeaserSubtitle.visibleOrGone(adMarkerName.isNotEmpty(), false)
                }
            }

            val homeTeam = emblemHomeTeam
            val awayTeam = emblemAwayTeam

            val logoCardHome = logoCardHome
            val logoCardAway = logoCardAway

            // Emblems are used only when at least two exist: the first is home, the second away,
            // and any further ones are ignored. With zero or one emblem the holder is hidden.
            val emblems = singleTeaser.teaser.arenaTeaser.teamEmblems.takeIf { it.size > 1 }?.map { it.teamEmblemsFragment }
            if (emblems != null) {
                val homeEmblem = emblems[0]
                val awayEmblem = emblems[1]
                emblemHolder.isVisible = true

                context.runOnUiThread {
                    logoCardHome.colorBackground(homeEmblem.ownTeam.toTeaserBackground())
                    logoCardAway.colorBackground(awayEmblem.ownTeam.toTeaserBackground())

                    //home
                    loadEmblem(homeTeam, homeEmblem)
                    //away
                    loadEmblem(awayTeam, awayEmblem)
                }
            } else {
                emblemHolder.isGone = true
            }

            // A date is shown only in the fan app: the publication date is parsed and formatted
            // relative to now in the current language. A missing date, a failed parse, another app
            // type or any exception while formatting yields null.
            tvTeaserDate.text = singleTeaser.teaser.arenaTeaser.publicationDate?.toString()?.run {
                this.parseAsDate()?.let { date ->
                    try {
                        if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.FANAPP) {
                            date.formatRelativeTo(Date(), FcbLocalization.language)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            // Hides the date view whenever the step above produced no text.
            tvTeaserDate.isGone = tvTeaserDate.text.isNullOrEmpty()

            setOnClickListener{
                // Pairs the image and the title with the hero transition names so the opened
                // article can animate them. The resulting options are only used by openArticle.
                val transition = Pair.create(binding.ivTeaserBackground as View, context.getString(R.string.transition_hero_image))
                val secondValue = Pair.create(binding.tvTeaserTitle as View, context.getString(R.string.transition_hero_title))
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, transition, secondValue)

                val target = singleTeaser.teaser.arenaTeaser.teaserLink.arenaLink.target
                // When onExternalLink is null, url.toString() yields "null", so this branch is
                // taken only for external URLs that start with a slash. Internal-link targets
                // always fall to the false branch.
                when (target.onExternalLink?.url.toString().startsWith("/")) {
                    true -> {
                        // The relative path is appended to baseUrl after every "{locale}/" segment
                        // has been removed from it.
                        val url = (ArticleModuleConfig.baseUrl.replace("{locale}/", "") + target.onExternalLink?.url)
                        if (target.onExternalLink != null) linkOut(context, url) {}
                    }
                    false -> {
                        // An external and an internal link are each handled if present, so a
                        // target carrying both triggers both.
                        target.onExternalLink?.let { linkOut(context, it.url) {}}
                        target.onInternalLink?.let { internalLink ->
                            when (internalLink.pageType) {
                                PageType.ARTICLE,
                                PageType.LEGAL -> {}
                                else -> {
                                    Router.buildLinkAndLoad(internalLink.pageType, internalLink.id, singleTeaser.title)
                                    return@setOnClickListener
                                }
                            }

                            // Article and legal pages open with the shared-element options, with
                            // the page type mapped to the matching DocType.
                            Router.openArticle(
                                    options.toBundle(),
                                    internalLink.id,
                                when(internalLink.pageType){
                                    PageType.ARTICLE -> DocType.Article
                                    PageType.LEGAL -> DocType.Legal
                                    else -> DocType.Article
                                })
                        }
                    }
                }
            }
        }
    }
}
