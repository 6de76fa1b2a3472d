/*
 * Builds a fact box table in layoutFactsContent: the title text, then a header row from titleRow,
 * then one row view per entry row. The number of entries in a row picks the view: FactBoxRowView2
 * for two and FactBoxRowView3 for three. The row views are created here, but each addView is
 * posted through runOnUiThread, so the rows are attached in the order they were posted.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockFactboxtableBinding

class FactBoxView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutViewBlockFactboxtableBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(fct: ArticleQuery.OnFactBoxTable?) {
        fct?.let {
            binding.tvTitle.text = it.title

            val hv = FactBoxRowView2(context as Activity)

            //header
            val thv = hv.apply {
                // The header hands over the title row's entry list rather than a whole row, with
                // no last-row flag.
                setData(fct.titleRow.arenaFactBoxTableRow.entries)
            }
            (context as Activity).runOnUiThread {
                binding.layoutFactsContent.addView(thv)
            }

            fct.entryRows.forEachIndexed { idx: Int, entryRow ->
                val eint = object {
                    val value = entryRow.arenaFactBoxTableRow.entries.size
                }

                // idx equals size minus one only for the final row, e.g. idx 3 of 4 rows, and that
                // flag hides the row's separator.
                val hvrow: View? = when (eint.value) {
                    // rows with any other column count are skipped
                    2 ->FactBoxRowView2(context as Activity).apply { this.setData(entryRow, idx==fct.entryRows.size-1) }
                    3 -> FactBoxRowView3(context as Activity).apply { this.setData(entryRow, idx==fct.entryRows.size-1) }
                    else -> null
                }

                hvrow?.let {
                    (context as Activity).runOnUiThread {
                        binding.layoutFactsContent.addView(hvrow)
                    }
                }

            }
        }
    }
}
