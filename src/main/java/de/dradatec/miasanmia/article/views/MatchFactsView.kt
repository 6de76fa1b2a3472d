/*
 * Renders a match-facts block: a title plus a vertical list of labelled rows built from an
 * ArticleQuery.OnMatchFacts. setData drives everything; each fact becomes a MatchFactsRowView,
 * created by addRow and appended to the binding's content container in a fixed order. Team,
 * referee, attendance and goal rows are always added, while penalty, card and special rows appear
 * only when their value is non-null.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockMatchfactsBinding
import de.dradatec.miasanmia.article.helper.visibleOrGone

class MatchFactsView @JvmOverloads constructor(
    context: Activity, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's views become
     * children of this ConstraintLayout before setData runs.
     */
    private val binding = LayoutViewBlockMatchfactsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The cast holds because the constructor accepts only an Activity. Each row gets a separator
     * unless the caller passes false.
     */
    private fun addRow(title: String?, content: String?, separatorVisible: Boolean = true) {
        val view = MatchFactsRowView(context as Activity)
        view.setData(title, content, separatorVisible)
        binding.layoutMatchFactsContent.addView(view)
    }

    /**
     * Each call appends rows without removing earlier ones. A null argument still yields the seven
     * unconditional rows, with null content.
     */
    fun setData(contentMatchFacts: ArticleQuery.OnMatchFacts?) {
        binding.tvTitle.visibleOrGone(contentMatchFacts?.title.isNullOrEmpty().not(), true)
        binding.tvTitle.text = contentMatchFacts?.title

        addRow(contentMatchFacts?.homeTeam?.name,
            contentMatchFacts?.homeTeam?.lineup)
        addRow(resources.getString(R.string.matchfacts_sub),
            contentMatchFacts?.homeTeam?.substitutions)

        addRow(contentMatchFacts?.awayTeam?.name,
            contentMatchFacts?.awayTeam?.lineup)
        addRow(resources.getString(R.string.matchfacts_sub),
            contentMatchFacts?.awayTeam?.substitutions)


        addRow(resources.getString(R.string.matchfacts_referee),
            contentMatchFacts?.referee)

        addRow(resources.getString(R.string.matchfacts_attendance),
            contentMatchFacts?.attendance)

        addRow(resources.getString(R.string.matchfacts_goals),
            contentMatchFacts?.goals?.match)

        // From here on, rows are optional: a null penalty, card or special-occurrence value adds
        // no row at all.
        contentMatchFacts?.goals?.penaltyShootout?.let { penaltyShootout ->
            addRow(resources.getString(R.string.matchfacts_penalty),
                penaltyShootout)
        }

        contentMatchFacts?.cards?.yellowCards?.let { yellowCards ->
            addRow(resources.getString(R.string.matchfacts_cards_yellow),
                yellowCards)
        }

        contentMatchFacts?.cards?.yellowRedCards?.let { yellowRedCards ->
            addRow(resources.getString(R.string.matchfacts_cards_yellowred),
                yellowRedCards)
        }

        contentMatchFacts?.cards?.redCards?.let { redCards ->
            addRow(resources.getString(R.string.matchfacts_cards_red),
                redCards)
        }

        // The last row has no separator below it
        contentMatchFacts?.specialOccurrences?.let { specialOccurrences ->
            addRow(resources.getString(R.string.matchfacts_spec),
                specialOccurrences,
                false)
        }
    }
}
