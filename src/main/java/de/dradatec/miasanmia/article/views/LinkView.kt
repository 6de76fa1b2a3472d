/*
 * Shows one tappable link row with a label, an optional drawable icon and a top separator. setData
 * fills the row and installs a click listener that captures its arguments. On a tap, the listener
 * first notifies an optional LinkInterface and then acts according to AALinkType. It can open the
 * URL through linkOut, open a legal or article document through Router, or show accordion content.
 * For accordion links, processAccordionLink builds a scrolling vertical LinearLayout, lets
 * LayoutHelper fill it, and shows it inside a MaterialDialog.
 */
package de.dradatec.miasanmia.article.views

import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import de.dradatec.miasanmia.article.AALinkType
import de.dradatec.miasanmia.article.DocType
import de.dradatec.miasanmia.article.LayoutHelper
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewLinkArticleBinding
import de.dradatec.miasanmia.article.fragment.ContentAccordion
import de.dradatec.miasanmia.article.fragment.IconListEntry
import de.dradatec.miasanmia.article.helper.convertPixelsToDp
import de.dradatec.miasanmia.article.helper.linkOut
import de.dradatec.miasanmia.article.helper.visibleOrGone
import java.util.Locale

@StabilityInferred(parameters = 0)
class LinkView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the row layout is added to this view during
     * construction.
     */
    private val binding: LayoutViewLinkArticleBinding =
        LayoutViewLinkArticleBinding.inflate(LayoutInflater.from(context), this, true)

    interface LinkInterface {
        // Called on every row tap before the type-specific action, with the raw url, which may be
        // null.
        fun onLinkClicked(linkTarget: String?)
    }

    /**
     * The context must be an Activity, because it is cast to one for LayoutHelper. Any other
     * context makes the cast throw.
     */
    fun processAccordionLink(context: Context, accordionEntry: ContentAccordion.Entry) {
        val scrollView = ScrollView(context)
        scrollView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.colorAccordeonDetailBackground
            )
        )
        val layoutParams = ActionBar.LayoutParams(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )
        scrollView.layoutParams = layoutParams
        // The column matches the dialog width and wraps its content height, so the surrounding
        // ScrollView scrolls it when the content is tall.
        val linearLayout = LinearLayout(context).also {
            it.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            it.orientation = LinearLayout.VERTICAL
            // Left, right and bottom padding all use the same converted value, while the top
            // padding is 0.
            it.setPadding(
                convertPixelsToDp(120f, context).toInt(),
                0,
                convertPixelsToDp(120f, context).toInt(),
                convertPixelsToDp(120f, context).toInt()
            )
        }
        // The empty column is attached to the ScrollView first, and LayoutHelper then adds the
        // accordion content into it.
        scrollView.addView(linearLayout)
        LayoutHelper.layoutAccordionContent(context as Activity, accordionEntry, linearLayout)

        // The dialog uses the entry title as its heading and the ScrollView as its body.
        MaterialDialog(context).also {
            it.title(text = accordionEntry.title)
            it.customView(view = scrollView)
            it.show()
        }
    }

    /**
     * Method to show the content of a article linke
     */
    fun setData(
        linktype: AALinkType,
        text: String,
        icon: Int,
        iconKey: String?,
        url: String?,
        link: IconListEntry.Link?,
        navigationTarget: Int?,
        accordionContent: ContentAccordion.Entry?,
        linkInterface: LinkInterface? = null,
        isFirstEntry: Boolean = false
    ) {
        // Only the first character is changed, and only if it is lowercase, using the default
        // locale. For example, "impressum" becomes "Impressum", while "Impressum" and an empty
        // string are left as they are.
        val cText = if (text.isNotEmpty()) {
            StringBuilder()
                .append(text[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
                .append(text.substring(1))
                .toString()
        } else {
            text
        }
        binding.tvLink.text = cText
        // Screen readers read the same capitalized label that is shown on screen.
        binding.rootViewLink.contentDescription = cText
        var drawableIcon: Drawable? = null
        // A null or empty iconKey skips the lookup. Otherwise the key is looked up as a drawable
        // resource name in the app package, and a result of 0 means no drawable is loaded.
        iconKey?.ifEmpty { null }?.let {
            val identifier = context.resources.getIdentifier(
                it,
                "drawable", context.packageName
            )
            if (identifier != 0) drawableIcon = ContextCompat.getDrawable(context, identifier)
        }
        // If no drawable was found, the icon view is removed from the layout with GONE.
        drawableIcon?.let {
            binding.ivItemLogo.setImageDrawable(it)
        } ?: run { binding.ivItemLogo.visibility = View.GONE }
        // The top separator depends on isFirstEntry, so only the first row in a list draws a line
        // above itself.
        binding.topSeparator.visibleOrGone(isFirstEntry, false)

        // The listener captures the current arguments, so calling setData again replaces the
        // earlier behavior.
        binding.rootViewLink.setOnClickListener {
            linkInterface?.onLinkClicked(url)
            when (linktype) {
                AALinkType.EXTERNALLINK -> {
                    // An external link with a null url does nothing after the interface callback.
                    url?.let { url -> linkOut((context as Activity), url) {} }
                }

                AALinkType.LEGAL -> {
                    // Both legal and article links go to Router.openArticle with a null first
                    // argument and the raw url. Only the DocType passed differs.
                    Router.openArticle(null, url, DocType.Legal)
                }

                AALinkType.ARTICLE -> {
                    Router.openArticle(null, url, DocType.Article)

                    // check if url is impressum or imprint
                    if (link?.onLink?.arenaLink?.target?.onInternalLink?.path.toString().lowercase()
                            .contains("impressum") ||
                        link?.onLink?.arenaLink?.target?.onInternalLink?.path.toString().lowercase()
                            .contains("imprint")
                    ) {
                    }
                }

                AALinkType.APPTARGET -> {
                }

                AALinkType.ACCORDION -> {
                    // An accordion link without content does nothing.
                    accordionContent?.let {
                        processAccordionLink(context, it)
                    }
                }

                else -> {
                    // Any other link type is parsed as a Uri. URLUtil.isNetworkUrl accepts only
                    // http and https addresses, and those are opened through linkOut.
                    val webAddress = url?.toUri()
                    webAddress?.let { uri ->
                        when {
                            URLUtil.isNetworkUrl(uri.toString()) -> {
                                linkOut((context as Activity), uri.toString()) {}
                            }

                            else -> {
                                when (uri.toString()) {
                                    "fcbarena://arenaapp/parking" -> {
                                    }
                                    "fcbarena://arenaapp/logenkundenportal" -> {
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }


                }
            }
        }
    }
}
