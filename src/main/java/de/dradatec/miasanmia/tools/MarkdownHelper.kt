/*
 * Builds a Markwon renderer that parses HTML inside Markdown, colours links and heading breaks
 * from app resources, and sends link taps to a caller-supplied callback through
 * BetterLinkMovementMethod.
 */
package de.dradatec.miasanmia.tools

import android.content.Context
import androidx.core.content.ContextCompat
import de.dradatec.miasanmia.R
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import me.saket.bettermovementmethod.BetterLinkMovementMethod

fun buildMarkwon(ctx: Context,
                 linkColor: Int? = null,
                 urlClick: ((String) -> Unit)): Markwon {
    val builder = Markwon.builder(ctx)
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    // A null linkColor falls back to the miasanmia_link_color resource.
                    builder
                            .linkColor(linkColor
                                    ?: ContextCompat.getColor(ctx, R.color.miasanmia_link_color))
                            .headingBreakColor(
                                    ContextCompat.getColor(ctx, R.color.miasanmia_colorPrimaryBackground)
                            )
                }
            })
            .usePlugin(HtmlPlugin.create())
    val method = BetterLinkMovementMethod.newInstance()
    // Returning true marks the tap as handled, so no default link handling runs; the url is
    // asserted non-null first.
    method.setOnLinkClickListener { _, url ->
        urlClick.invoke(url!!)
        true
    }
    // Long presses on links are consumed by returning true without any action.
    method.setOnLinkLongClickListener { textView, url -> true }
    return builder.usePlugin(MovementMethodPlugin.create(method)).build()
}
