/*
 * Renders an HTML string into the text view of an inflated block layout and handles taps on links
 * in that text. setData hands the string to setHtml, which installs a link movement method from
 * createLinkOut, parses the HTML, and replaces each default bullet span with an ImprovedBulletSpan
 * sized in dp. Each tapped URL is sent to a handler chosen by ArticleModuleConfig.parentApp. That
 * handler either opens the URL through linkOut or passes it on to other handlers.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockHtmlBinding
import de.dradatec.miasanmia.article.helper.ImprovedBulletSpan
import de.dradatec.miasanmia.article.helper.linkOut
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import timber.log.Timber

@StabilityInferred(parameters = 0)
class HtmlView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the block layout becomes a child of this view as soon
     * as it is constructed.
     */
    private val binding: LayoutViewBlockHtmlBinding = LayoutViewBlockHtmlBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Creates a linkout for the given html article views
     */
    private fun createLinkOut(): BetterLinkMovementMethod {
        val linkout = BetterLinkMovementMethod.newInstance()
        // Returning true marks every tap as handled, including taps where url is null. The
        // movement method then takes no default action.
        linkout.setOnLinkClickListener { _, url ->
            url?.let {
                // When parentApp is null, a tapped link does nothing.
                when (ArticleModuleConfig.parentApp) {
                    ArticleModuleConfig.APPTYPE.FANAPP -> processDeeplinkForFanApp(it)
                    ArticleModuleConfig.APPTYPE.ARENAAPP -> processDeeplinkForArenaApp(it)
                    null -> {}
                }
            }
            true
        }
        // Long presses on links are consumed and do nothing.
        linkout.setOnLinkLongClickListener { _, _ -> true }
        return linkout
    }

    /**
     * Converts dp to pixel
     */
    private fun getDpAsPixel(dp: Int): Int {
        val metrics: DisplayMetrics = resources.displayMetrics
        val fpixels: Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
        // The result is truncated toward zero. For example, 3 dp at density 2.75 gives 8.25, which
        // becomes 8 px.
        return fpixels.toInt()
    }

    private fun processDeeplinkForArenaApp(url: String) {
        Timber.d("processing arenaapp link: %s", url)
        // The first matching branch wins, so any URL that URLUtil accepts goes to linkOut before
        // the prefix checks. A URL that matches no branch is only logged.
        when {
            URLUtil.isValidUrl(url) -> linkOut((context as Activity), url) {}
            url.contains("dradatec://") -> Timber.i("--")
            url.startsWith("https://arenaapp.page.link") -> processDeeplinkFromArticle(url)
            url.startsWith("https://arenaappstaging.page.link") -> processDeeplinkFromArticle(url)
        }
    }

    private fun processDeeplinkFromArticle(deeplink: String){
    }

    private fun processDeeplinkForFanApp(url: String) {
        Timber.d("processing fanapp link: %s", url)
        when {
            // Anything URLUtil rejects, such as a custom-scheme link, is handed to
            // Router.passToMainApp.
            URLUtil.isValidUrl(url) -> linkOut((context as Activity), url) {}
            else -> Router.passToMainApp(url)
        }
    }

    /**
     * Enhanced setHtml method with better linkout and optimised bullet points
     */
    private fun setHtml(text: TextView, html: String) {
        // A new movement method is created on every call, which replaces any earlier link handling
        // on this TextView.
        text.movementMethod = createLinkOut()

        val sequence: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        // getSpans returns an array snapshot, so removing and adding spans inside the loop does
        // not disturb the iteration.
        val spans = strBuilder.getSpans(0, strBuilder.length, BulletSpan::class.java)
        for (span in spans) {
            // Start and end must be read before removeSpan, because a span that is no longer
            // attached reports no position.
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            strBuilder.removeSpan(span)
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of a list item takes the
            // bullet and text inserted at its end does not.
            strBuilder.setSpan(
                ImprovedBulletSpan(
                    gapWidth = getDpAsPixel(3),
                    bulletRadius = getDpAsPixel(10),
                    indentation = getDpAsPixel(8)
                ), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        text.text = strBuilder
    }

    /**
     * Each call replaces the displayed text and its link handling completely.
     */
    fun setData(html: String) {
        setHtml(binding.tvText, html)
    }
}
