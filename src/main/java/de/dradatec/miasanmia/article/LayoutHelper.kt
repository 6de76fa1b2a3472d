/*
 * Builds an article screen from typed content blocks: each block's lower-cased type name picks a
 * custom view class, the view is filled through its setData call, and the view is added to a
 * LinearLayout. Article blocks go through getView, which returns the views or an error string, so
 * one unsupported block is logged and skipped while the rest are still shown. Legal pages and
 * accordion entries use smaller inline switches that drop unknown types without logging. Each
 * public layout call clears its target layout first, so calling it again replaces the content
 * instead of appending to it. The object also maps social-network names or URLs to a SOCIALTYPE
 * entry and picks the share host from the app-type and staging settings.
 */
package de.dradatec.miasanmia.article

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView

import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.helper.showWarningSnackBar
import de.dradatec.miasanmia.article.views.AccordionView
import de.dradatec.miasanmia.article.views.BlockImageView
import de.dradatec.miasanmia.article.views.ContactView
import de.dradatec.miasanmia.article.views.FactBoxView
import de.dradatec.miasanmia.article.views.GalleryView
import de.dradatec.miasanmia.article.views.GeneralSocialView
import de.dradatec.miasanmia.article.views.HtmlView
import de.dradatec.miasanmia.article.views.MatchFactsView
import de.dradatec.miasanmia.article.views.QuoteView
import de.dradatec.miasanmia.article.views.ScriptletView
import de.dradatec.miasanmia.article.views.SingleTeaserView
import de.dradatec.miasanmia.article.views.SponsorbannerView
import de.dradatec.miasanmia.article.views.SweepstakeView
import de.dradatec.miasanmia.article.views.TickerView
import de.dradatec.miasanmia.article.views.VideoView
import de.dradatec.miasanmia.article.viewmodel.ArticleViewModel
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * Holds no state apart from shareBaseUrl; every layout call takes the activity and the target
 * layout as arguments, so one object serves any number of screens.
 */
object LayoutHelper {
    /**
     * Host of the article links that are shared; the article's path is appended to it.
     */
    @get:JvmName("shareBaseUrlValue")
    var shareBaseUrl: String = "https://club.example"

    /**
     * Clears the layout and appends the views for every content block in list order.
     * completion(true) is reported even when some blocks were skipped as unknown;
     * completion(false) is reported only when article is null.
     */
    fun layoutContentBlocks(
        context: Activity,
        article: ArticleQuery.Article?,
        layout: LinearLayout,
        scrollView: NestedScrollView,
        screenReaderState: Flow<Boolean>,
        uiState: StateFlow<ArticleViewModel.UiState>,
        onEvent: (ArticleViewModel.UiEvent) -> Unit,
        coroutineScope: CoroutineScope,
        completion: (result: Boolean) -> Unit
    ) {
        // The early return comes before removeAllViews, so a null article leaves the existing
        // children in place, and the caller learns of it only through completion(false).
        if (article == null) {
            showWarningSnackBar(
                context,
                "article layout: ",
                "article empty"
            )
            completion(false)
            return
        }

        layout.removeAllViews()

        // Each block's views are queued with runOnUiThread in the same order as contentBlocks, so
        // the order on screen follows the list; for example, a contact block with three contacts
        // adds three ContactViews one after another.
        article.contentBlocks.forEach { contentBlock ->
            val result = getView(contentBlock, context, layout, screenReaderState, coroutineScope)

            when (result) {
                is Ok -> result.value.forEach { view ->
                    context.runOnUiThread {
                        // Only the attach step runs on the UI thread, as Android views may only be
                        // attached from it; the view itself was already built and filled on the
                        // calling thread.
                        layout.addView(view)
                    }
                }

                is Err -> Timber.e(result.error)
            }
        }

        // This runs right after the loop, which can be before the posted addView calls have run
        // when this method is called off the UI thread.
        completion(true)
    }

    // Maps a content block to its views by its lower-cased GraphQL type name
    private fun getView(
        contentBlock: ArticleQuery.ContentBlock,
        context: Activity,
        layout: LinearLayout,
        screenReaderState: Flow<Boolean>,
        coroutineScope: CoroutineScope,
    ): Try<List<View>, String> {
        // Matching ignores case; a type name with no branch becomes an Err that carries the name
        // in its original case, so the caller logs it and moves on to the next block.
        when (contentBlock.__typename.lowercase()) {
            "image" -> {
                val imageView = BlockImageView(context)
                imageView.setData(contentBlock.contentImage)
                return Ok(listOf(imageView))
            }

            "markdowntext" -> {
                val htmlView = HtmlView(context)
                // When the block has no text or no HTML, an empty HtmlView is still returned and
                // added, unlike the contact branch, which can return no views at all.
                contentBlock.contentText?.let { contentText ->
                    contentText.contentHtml?.html?.let {
                        htmlView.setData(it)
                    }
                }
                return Ok(listOf(htmlView))
            }

            "accordion" -> {
                val accordionView = AccordionView(context)
                // A null contentAccordion still adds an AccordionView, but without data.
                contentBlock.onAccordion?.contentAccordion?.let {
                    accordionView.setData(it)
                }
                return Ok(listOf(accordionView))
            }

            "singleteaser" -> {
                val singleTeaserView = SingleTeaserView(context)
                contentBlock.onSingleTeaser?.let {
                    singleTeaserView.setData(it)
                }
                return Ok(listOf(singleTeaserView))
            }

            "factboxtable" -> {
                val factBoxView = FactBoxView(context)
                factBoxView.setData(contentBlock.onFactBoxTable)
                return Ok(listOf(factBoxView))
            }

            "contactprofile" -> {
                // A missing profile or an empty contact list gives an empty list, so nothing is
                // added. Only the first contact gets true as its second setData argument; three
                // contacts give true, false, false.
                val list = contentBlock.onContactProfile?.contacts ?: listOf()
                return Ok(
                    list.mapIndexed { index, contact ->
                        val contactView = ContactView(context)
                        contactView.setData(contact, index == 0)
                        contactView
                    }
                )
            }

            "eventticker" -> {
                val tickerView = TickerView(context)
                // Missing ticker fields fall back to empty strings. The last argument is true for
                // event tickers and false for live tickers, which are otherwise read from the same
                // onEventticker field.
                contentBlock.onEventticker.let {
                    tickerView.setData(
                        it?.title ?: "",
                        it?.introduction ?: "",
                        it?.eventtickerId ?: "",
                        true
                    )
                }
                return Ok(listOf(tickerView))
            }

            "liveticker" -> {
                val tickerView = TickerView(context)
                contentBlock.onEventticker.let {
                    tickerView.setData(
                        it?.title ?: "",
                        it?.introduction ?: "",
                        it?.eventtickerId ?: "",
                        false
                    )
                }
                return Ok(listOf(tickerView))
            }

            "gallery" -> {
                val galleryView = GalleryView(context)
                galleryView.setData(contentBlock.onGallery)
                return Ok(listOf(galleryView))
            }

            "scriptlet" -> {
                val scriptletView = ScriptletView(context)
                scriptletView.setData(contentBlock.onScriptlet)
                return Ok(listOf(scriptletView))
            }

            "appsponsorbanner" -> {
                val sponsorview = SponsorbannerView(context)
                sponsorview.setData(contentBlock.onAppSponsorBanner)
                return Ok(listOf(sponsorview))
            }

            "sweepstake" -> {
                val sweepStakeView = SweepstakeView(context)
                // The layout's current y position is passed as whole pixels; toInt truncates the
                // float, so 120.7 becomes 120.
                sweepStakeView.setData(contentBlock.onSweepstake, layout.y.toInt())
                return Ok(listOf(sweepStakeView))
            }

            "quote" -> {
                val quoteView = QuoteView(context)
                quoteView.setData(contentBlock.onQuote)
                return Ok(listOf(quoteView))
            }

            "matchfacts" -> {
                val matchFactsView = MatchFactsView(context)
                matchFactsView.setData(contentBlock.onMatchFacts)
                return Ok(listOf(matchFactsView))
            }

            "facebook", "twitter", "instagram", "giphy", "youtube" -> {
                // All five social types share one view, which receives the whole content block
                // rather than a single typed field.
                val gsv = GeneralSocialView(context)
                gsv.setData(contentBlock)
                return Ok(listOf(gsv))
            }

            "video" -> {
                val videoView = VideoView(context)
                // Only the video view receives the screen-reader flow and the caller's coroutine
                // scope.
                videoView.setData(contentBlock.onVideo, screenReaderState, coroutineScope)
                return Ok(listOf(videoView))
            }

            else -> {
                return Err("unknown content block type found: ${contentBlock.__typename}")
            }
        }
    }

    /**
     * Overload for legal pages that shows only image, markdown text and accordion blocks. Unlike
     * the article version, clearing, adding and completion(true) all happen inside one
     * runOnUiThread block, so completion fires only after every view is attached.
     */
    fun layoutContentBlocks(
        context: Activity,
        legal: LegalQuery.Legal?,
        layout: LinearLayout,
        completion: (result: Boolean) -> Unit
    ) {
        // Uses the same null handling and the same warning text as the article overload, and
        // leaves the layout untouched.
        if (legal == null) {
            showWarningSnackBar(
                context,
                "article layout: ",
                "article empty"
            )
            completion(false)
            return
        }

        context.runOnUiThread {
            layout.removeAllViews()

            legal.contentBlocks.forEach { contentBlock ->
                when (contentBlock.__typename.lowercase()) {
                    "image" -> {
                        val imageView = BlockImageView(context)
                        imageView.setData(contentBlock.contentImage)
                        layout.addView(imageView)
                    }
                    "markdowntext" -> {
                        val htmlView = HtmlView(context)
                        contentBlock.contentText?.let { contentText ->
                            contentText.contentHtml?.html?.let {
                                htmlView.setData(it)
                            }
                        }
                        layout.addView(htmlView)
                    }
                    "accordion" -> {
                        val accordionView = AccordionView(context)
                        contentBlock.onAccordion?.contentAccordion?.let {
                            accordionView.setData(it)
                        }
                        layout.addView(accordionView)
                    }
                }
            }

            completion(true)
        }
    }

    /**
     * Replaces the layout's content with the image and markdown text blocks of one accordion
     * entry, on the UI thread. Other types are ignored, and no completion is reported.
     */
    fun layoutAccordionContent(
        context: Activity,
        accordionEntry: ContentAccordion.Entry,
        layout: LinearLayout
    ) {
        context.runOnUiThread {
            layout.removeAllViews()

            accordionEntry.content.forEach { contentBlock ->
                when (contentBlock.__typename.lowercase()) {
                    "image" -> {
                        val imageView = BlockImageView(context)
                        // Entry blocks carry the image under onImage, whereas article and legal
                        // blocks use contentImage.
                        imageView.setData(contentBlock.onImage)
                        layout.addView(imageView)
                    }
                    "markdowntext" -> {
                        val htmlView = HtmlView(context)
                        contentBlock.contentText?.let { markdownText ->
                            markdownText.contentHtml?.html?.let {
                                htmlView.setData(it)
                            }
                        }
                        layout.addView(htmlView)
                    }
                }
            }
        }
    }

    enum class LIVETICKETENTRYTYPE {
        BANNER,
        CARD,
        COMMENT,
        GOAL,
        QUOTE,
        SHOOTOUT,
        SOCIAL,
        SUBSTITUTION,
        VAR,
        WHISTLE,
    }

    /**
     * Each entry holds a network's key, its white icon resource, a button label, a description
     * text and a home URL. The type values are the same lower-case names that getView routes to
     * GeneralSocialView.
     */
    enum class SOCIALTYPE(
        val type: String,
        val icon: Int,
        val buttonText: String,
        val description: String,
        val baseUrl: String
    ) {
        FACEBOOK(
            "facebook",
            R.drawable.ic_facebook_white,
            "Facebook",
            ArticleModuleConfig.facebookUCButtonText,
            "https://facebook.com"
        ),
        TWITTER(
            "twitter",
            R.drawable.ic_twitter_white,
            "Twitter",
            ArticleModuleConfig.twitterUCButtonText,
            "https://twitter.com"
        ),
        /**
         * Instagram, Giphy and YouTube have an empty description, while Facebook and Twitter take
         * theirs from the module config.
         */
        INSTAGRAM(
            "instagram",
            R.drawable.ic_instagram_white,
            "Instagram",
            "",
            "https://instagram.com"
        ),
        GIPHY("giphy", R.drawable.ic_giphy_white, "Giphy", "", "https://giphy.com"),
        YOUTUBE("youtube", R.drawable.ic_youtube_white, "Youtube", "", "https://youtube.com")
    }

    /**
     * Tests substrings in a fixed order and returns the first hit, so a URL containing both
     * instagram and facebook yields INSTAGRAM. "youtu" matches both the full and the shortened
     * YouTube host names. The check is case-sensitive, and a null or unmatched URL gives null.
     */
    fun getSocialTypeByUrl(url: String?): SOCIALTYPE? {
        return when {
            url?.contains("instagram") == true -> SOCIALTYPE.INSTAGRAM
            url?.contains("twitter") == true -> SOCIALTYPE.TWITTER
            url?.contains("facebook") == true -> SOCIALTYPE.FACEBOOK
            url?.contains("youtu") == true -> SOCIALTYPE.YOUTUBE
            url?.contains("giphy") == true -> SOCIALTYPE.GIPHY
            else -> null
        }
    }

    /**
     * Uses the same order and substrings as getSocialTypeByUrl, but lower-cases the input first,
     * so "Instagram" or "TWITTER" match; an empty string gives null.
     */
    fun getSocialTypeByString(type: String): SOCIALTYPE? {
        return when {
            type.lowercase().contains("instagram") -> SOCIALTYPE.INSTAGRAM
            type.lowercase().contains("twitter") -> SOCIALTYPE.TWITTER
            type.lowercase().contains("facebook") -> SOCIALTYPE.FACEBOOK
            type.lowercase().contains("youtu") -> SOCIALTYPE.YOUTUBE
            type.lowercase().contains("giphy") -> SOCIALTYPE.GIPHY
            else -> null
        }
    }

    /**
     * Chooses among four hosts using two settings: first the arena app versus any other parent
     * app, then staging versus production. The config is read on each call, unlike the
     * shareBaseUrl property, which holds whatever was last assigned to it.
     */
    fun getShareBaseUrl(): String {
        return if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.ARENAAPP) {
            if (ArticleModuleConfig.isStagingFlavor) {
                "https://q.venue.example"
            } else {
                "https://venue.example"
            }
        } else {
            if (ArticleModuleConfig.isStagingFlavor) {
                "https://q.club.example"
            } else {
                "https://club.example"
            }
        }
    }
}
