/*
 * Renders one three-column row of a fact box table: setData gives the first three entries of the
 * row to layoutRow, each with its column TextView. layoutRow chooses by the entry's type name. It
 * shows either plain content text or an underlined link title, and a click on the title opens the
 * link's target externally or through Router. The separator line under the row is hidden for the
 * last row.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.DocType
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockFactboxrow3Binding
import de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableEntry
import de.dradatec.miasanmia.article.helper.linkOut
import de.dradatec.miasanmia.article.helper.visibleOrGone
import de.dradatec.miasanmia.type.PageType
import java.util.Locale

class FactBoxRowView3 @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated into this layout at construction, so the three column views and the separator exist
     * before setData runs.
     */
    private val binding: LayoutViewBlockFactboxrow3Binding =
        LayoutViewBlockFactboxrow3Binding.inflate(LayoutInflater.from(context), this, true)

    private fun layoutRow(entry: ArenaFactBoxTableEntry.Content, view: TextView) {

        // Lowercased with Locale.ROOT so a type name such as "Link" matches "link" on any device
        // locale; any type name other than content or link leaves the view untouched.
        val s = entry.__typename.lowercase(Locale.ROOT)
        when (s) {
            "content" -> {
                view.text = entry.onContent?.content
            }

            "link" -> {
                view.text = entry.arenaLink?.title
                view.paintFlags =
                    view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // The target is read at click time. A target carrying both an external and an
                // internal link runs both branches, external first.
                view.setOnClickListener {
                    entry.arenaLink?.target?.let {
                        val si = it.onInternalLink
                        it.onExternalLink?.let {
                            linkOut(context as Activity, it.url, {})
                        }
                        if (si != null) {
                            when (si.pageType) {
                                // Article and legal pages open directly with the matching DocType;
                                // every other page type goes to buildLinkAndLoad with its id.
                                PageType.ARTICLE -> Router.openArticle(null, si.id, DocType.Article)
                                PageType.LEGAL -> Router.openArticle(null, si.id, DocType.Legal)
                                else -> Router.buildLinkAndLoad(si.pageType, si.id)
                            }
                        }
                    }
                }
            }
        }
    }

    fun setData(row: ArticleQuery.EntryRow?, lastRow: Boolean = false) {
        row?.let {
            // A row with fewer than three entries fills no column, and entries past the third are
            // ignored.
            if (it.arenaFactBoxTableRow.entries.count() > 2) {
                layoutRow(it.arenaFactBoxTableRow.entries[0].arenaFactBoxTableEntry.content, binding.tvCol1)
                layoutRow(it.arenaFactBoxTableRow.entries[1].arenaFactBoxTableEntry.content, binding.tvCol2)
                layoutRow(it.arenaFactBoxTableRow.entries[2].arenaFactBoxTableEntry.content, binding.tvCol3)
            }

            // The separator shows for every row except the one flagged last, e.g. row 4 of 4.
            visibleOrGone(binding.separatorLine, !lastRow, false)
        }

    }
}
