/*
 * Shows the content of a swipe-up sheet and reports the sheet's visibility and background color to
 * the parent homescreen fragment. The presenter hands a SwipeUp to populateView, and the view
 * holder binds it in one pass. That pass sets the header labels, lays out the content blocks
 * through SheetBlockBuilder, loads the hero image, tints the gradient and sets up the play button.
 * It then calls showSheet(true). Video playback in child fragments is cleared both when the feed
 * recycles a row and when the fragment's view is destroyed.
 */
package com.jalnenix.fcb.screens.sheet

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.adapters.OnItemClickListener
import com.jalnenix.common.fragment.BaseFragment
import com.jalnenix.fcb.R
import com.jalnenix.fcb.delegates.ClickListenerPlus
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule
import com.jalnenix.fcb.model.backend.BackendDocumentRef
import com.jalnenix.fcb.model.backend.SwipeUp
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.cards.ArticleCard
import com.jalnenix.fcb.model.cards.CtaItem
import com.jalnenix.fcb.model.cards.GalleryCard
import com.jalnenix.fcb.model.cards.VideoCard
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.common.CardsAdapter
import com.jalnenix.fcb.screens.latest.HomescreenParentFragment
import com.jalnenix.fcb.utils.helper.VideoClearer
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.views.FcbImageView
import com.jalnenix.fcb.views.SpaceDividerRecyclerView
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.ui.theme.compositionlocal.observeAccessibilityState
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

/**
 * Acts as its own SheetContract.View, so the presenter calls back into this fragment, which then
 * forwards work to the view holder.
 */
class SheetFragment : BaseFragment<SheetFragment.VH, SheetContract.View, SheetContract.Presenter>(), SheetContract.View {

    /**
     * Filled in by inject() from the activity component, so it is available only after that call.
     */
    @Inject lateinit var bootstrap: Bootstrap
    var localization: Localization? = null

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * FcbActivity.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): VH {
        return VH(view)
    }

    override fun getContentViewRes(): Int = R.layout.fragment_sheet_content

    override fun getViewForPresenter(): SheetContract.View = this

    /**
     * Returns null and binds nothing while the view holder does not exist, for example before the
     * view is created.
     */
    override fun populateView(content: SwipeUp?): Unit? = viewHolder?.bindData(content)

    /**
     * The safe cast makes this a no-op when the parent fragment is not a HomescreenParentFragment.
     */
    override fun showSheet(show: Boolean) {
        (parentFragment as? HomescreenParentFragment)?.updateSheetVisibility(show)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView(), so any video fragments still held by the child
        // fragment manager are released together with the view.
        VideoHelper.clearActiveVideos(childFragmentManager)
    }

    /**
     * Looks up every view once at construction, so each later bind reuses the same references.
     */
    inner class VH(view: View) : ViewHolder() {
        private val labelLeft = view.findViewById<TextView>(R.id.labelLeft)
        private val labelMid = view.findViewById<TextView>(R.id.labelMid)
        private val labelRight = view.findViewById<TextView>(R.id.labelRight)
        private val headerImage: FcbImageView = view.findViewById(R.id.headerImage)
        private val playButton: ImageView = view.findViewById(R.id.videoPlayButton)
        private val gradient: View = view.findViewById(R.id.gradientOverlay)
        private val articleBlocks: LinearLayoutCompat = view.findViewById(R.id.articleBlocks)
        private val relatedTitle: TextView = view.findViewById(R.id.relatedTitle)
        /**
         * Left public, unlike the other views, so it can be reached from outside the holder.
         */
        val recyclerView: RecyclerView = view.findViewById(R.id.contentFeedRv)

        fun bindData(data: SwipeUp?) {
            // Null content leaves the views as they are, and the sheet is never shown for it.
            if (data == null) return
            // A missing or unparsable textColor or backgroundColor falls back to white on black.
            val txtColor = data.textColor?.toArgb() ?: Color.parseColor("#FFFFFF")
            val sheetColor = data.backgroundColor?.toArgb() ?: Color.parseColor("#000000")
            // The same text color is applied to all three header labels and later to the related
            // title.
            setTextAndColor(labelLeft, txtColor, data.header.textLeft)
            setTextAndColor(labelMid, txtColor, data.header.title)
            setTextAndColor(labelRight, txtColor, data.header.textRight)
            (parentFragment as? HomescreenParentFragment)?.updateSheetColor(sheetColor)
            val ctx = context
            // The context is null while the fragment is detached; in that case the content blocks
            // are skipped, but the header, image and button are still bound.
            if (ctx != null) {
                SheetBlockBuilder.layoutSwipeUp(LayoutInflater.from(ctx), articleBlocks, txtColor, data.contentBlocks)
            }

            // The header image is the hero image, or the poster of the hero video.
            val heroImage = when (val hero = data.hero) {
                is SwipeUp.Hero.Image -> hero.image
                is SwipeUp.Hero.Video -> hero.video.posterImage
                // A missing hero yields a null URL, which is still passed on to loadImage.
                null -> null
            }
            headerImage.loadImage(heroImage?.url)
            // The gradient is tinted with the sheet color so the bottom of the header image fades
            // into the sheet background.
            ViewCompat.setBackgroundTintList(gradient, ColorStateList.valueOf(sheetColor))

            // The play button is shown only when the hero is a video with a non-empty kalturaId.
            // The listener is set either way, but a GONE button gets no clicks.
            val heroVideo = (data.hero as? SwipeUp.Hero.Video)?.video
            // With an image hero, heroVideo is null, so isNullOrEmpty is true and hasVideo is
            // false; with a video whose kalturaId is "", hasVideo is also false.
            val hasVideo = !heroVideo?.kalturaId.isNullOrEmpty()
            playButton.visibility = if (hasVideo) View.VISIBLE else View.GONE
            playButton.setOnClickListener {
                // heroVideo is captured when the data is bound and may be null; the presenter
                // receives whatever the last bind held.
                presenter.onVideoPlayClicked(it.context, heroVideo)
            }
            val related = data.relatedContent
            // A null relatedContent passes a null title, which clears any text left over from an
            // earlier bind.
            setTextAndColor(relatedTitle, txtColor, related?.title)
            // The related teasers are TeaserStates, which the cards list (built on document refs)
            // does not take; the swipe-up screen shows them.
            // The sheet is revealed only after every view has been bound.
            showSheet(true)
        }

        /**
         * A null txt clears the view's text; the color is applied regardless.
         */
        private fun setTextAndColor(textView: TextView, col: Int, txt: String?) {
            textView.text = txt
            textView.setTextColor(col)
        }

        private fun initRecyclerAdapter(teasers: List<BackendDocumentRef>) {
            val localizationBundle = localization ?: LocalizationModule.DUMMY_LOCALIZATION
            val onArticleClicked = OnItemClickListener<ArticleCard> { article, _ -> presenter.onArticleClicked(article, null) }
            val onVideoClicked = OnItemClickListener<VideoCard> { card, _ -> presenter.onVideoClicked(card, null, null) }
            val onGalleryClicked = OnItemClickListener<GalleryCard> { gallery, _ -> presenter.onGalleryClicked(gallery, null) }
            val onTeaserClicked = OnItemClickListener<CtaItem> { ctaItem, _ -> presenter.onTeaserClicked(ctaItem) }
            val onInlineClicked = ClickListenerPlus<VideoMetadata> { item, action ->
                presenter.checkSub(item, context, action)
            }
            val screenReaderState = recyclerView.context.observeAccessibilityState()
            val cardsAdapter = CardsAdapter.builder(childFragmentManager)
                    .withArticleCards(onArticleClicked, null, onInlineClicked, screenReaderState, lifecycleScope, localizationBundle, bootstrap)
                    .withVideoCards(onVideoClicked, onInlineClicked, screenReaderState, lifecycleScope, localizationBundle, bootstrap)
                    .withGalleryCards(onGalleryClicked, localizationBundle)
                    .withTeaserCard(onTeaserClicked, null, localizationBundle)
                    .build()
            presenter.setProviderData(teasers) { dataProvider ->
                cardsAdapter.setDataProvider(dataProvider)
                recyclerView.addItemDecoration(SpaceDividerRecyclerView(recyclerView.resources.getDimensionPixelSize(R.dimen.card_divider)))
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = cardsAdapter
                dataProvider.reloadRequest()
            }
        }

        init {
            // Set once per holder, so video playback is cleared whenever the feed recycles a row.
            recyclerView.setRecyclerListener(VideoClearer(childFragmentManager))
        }
    }
}
