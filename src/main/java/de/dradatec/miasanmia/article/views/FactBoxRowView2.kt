/*
 * Renders one two-column row of an arena fact box. Each cell is filled by layoutRow from an
 * entry's content, which is either a clickable, underlined link routed externally or internally,
 * or plain content text. One setData overload takes a query row and toggles the separator line;
 * the other takes a list of entries and bolds the cells.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.DocType
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockFactboxrow2Binding
import de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry
import de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRow
import de.dradatec.miasanmia.article.helper.linkOut
import de.dradatec.miasanmia.article.helper.visibleOrGone
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.widgets.fragment.ArenaLink

class FactBoxRowView2 @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val binding: LayoutViewBlockFactboxrow2Binding =
        LayoutViewBlockFactboxrow2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The typename check ignores case; typenames other than link or content leave the TextView
     * unchanged.
     */
    private fun layoutRow(entry: ArenaFactBoxTableEntry.Content, view: TextView) {

        if (entry.__typename.lowercase() == "link"){
            view.run {
                text = entry.arenaLink?.title
                paintFlags = paintFlags or  Paint.UNDERLINE_TEXT_FLAG
                this.setOnClickListener {
                    val t: ArenaLink.Target? = entry.arenaLink?.target
                    // A target may carry an external link, an internal one, or both; each one
                    // present is handled in turn.
                    t?.onExternalLink?.let {eL ->
                        linkOut((this@FactBoxRowView2.context as Activity), eL.url) {

                        }
                    }
                    t?.onInternalLink?.run {
                        // Only article and legal page types open as an article with the matching
                        // DocType; any other type goes to Router.buildLinkAndLoad, and the
                        // labelled return skips openArticle.
                        when (pageType) {
                            PageType.ARTICLE -> DocType.Article
                            PageType.LEGAL -> DocType.Legal
                            else -> {
                                Router.buildLinkAndLoad(this.pageType, this.id)
                                return@setOnClickListener
                            }
                        }.let { docType ->
                            Router.openArticle(null, this.id, docType)
                        }
                    }
                }
            }
            // Returning here keeps a link entry from also being checked as content.
            return
        }

        if (entry.__typename.lowercase() == "content") {
            view.text = entry.onContent?.content
        }
    }

    fun setData(row: ArticleQuery.EntryRow?, lastRow: Boolean = false) {
        row?.run {
            // Rows with fewer than two entries fill no cells, and longer rows show only their
            // first two entries; the separator is updated either way.
            if (arenaFactBoxTableRow.entries.count() > 1) {
                layoutRow(arenaFactBoxTableRow.entries[0].arenaFactBoxTableEntry.content, binding.tvCol1)
                layoutRow(arenaFactBoxTableRow.entries[1].arenaFactBoxTableEntry.content, binding.tvCol2)
            }
            binding.separatorLine.visibleOrGone(!lastRow, false)
        }
    }

    fun setData(row: List<ArenaFactBoxTableRow.Entry>) {
        // Index 0 fills the first column and every later entry writes into the second, so with
        // three entries the third overwrites the second cell's text.
        row.forEachIndexed { index, entry ->
            when (index) {
                0 -> binding.tvCol1
                else -> binding.tvCol2
            }.also {
                // Bold is combined with the TextView's current typeface rather than replacing its
                // family.
                it.setTypeface(it.typeface, Typeface.BOLD)
                layoutRow(entry.arenaFactBoxTableEntry.content, it)
            }
        }
    }
}
