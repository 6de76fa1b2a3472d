/*
 * Renders the matchday results widget. setData accepts only MatchDayModelResultData, fills in the
 * localized title and button text, colors them by the configured competition and feeds the matches
 * into a vertical list. Styling flows from widgetCfg.competition through createLeagueStyle to
 * applyStyle on the binding. getRoot exposes the inflated tree rather than this layout.
 */
package de.dradatec.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.resolveColor
import de.dradatec.miasanmia.widgets.WidgetConfig
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.miasanmia.widgets.model.WidgetData
import de.dradatec.widgets.data.MatchDayModelResultData
import de.dradatec.widgets.matchdayresults.R
import de.dradatec.widgets.matchdayresults.databinding.WidgetMatchdayresultsBinding
import de.dradatec.widgets.ui.adapter.MatchResultsAdapter

class MatchdayResultsView @JvmOverloads constructor(
    private val widgetCfg: WidgetCfg,
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), WidgetView {

    /**
     * Inflated with attachToParent false, so binding.root is not a child of this ConstraintLayout.
     */
    private val binding: WidgetMatchdayresultsBinding =
        WidgetMatchdayresultsBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * One adapter instance is kept across setData calls, and each call hands it the new match
     * list.
     */
    private val adapter = MatchResultsAdapter()

    override fun getRoot(): View {
        return binding.root
    }

    override fun setData(data: WidgetData) {
        // Any other WidgetData type is ignored, and the view stays as it was.
        if (data !is MatchDayModelResultData) return

        binding.apply {
            tvTitle.text = FcbLocalization.localized("widget_spieltag_title")
            btnMore.text = FcbLocalization.localized("widget_matchday_more")
            // An Err competition falls back to the default style; Ok unwraps the League for
            // createLeagueStyle.
            val style = when (val competition = widgetCfg.competition) {
                is Err -> MatchDayResultsStyle.default
                is Ok -> createLeagueStyle(competition.value)
            }
            applyStyle(style)

            btnMore.setOnClickListener {
                // The listener reads the button text at click time, so it reports the localized
                // label set above.
                WidgetConfig.widgetListener?.matchClicked("matchday", btnMore.text.toString())
            }
            recViewTable.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Visibility counts only entries whose match is non-null and whose isOwnTeam is
            // exactly false, so a null match or a null isOwnTeam is not counted. Example: two
            // own-team matches plus one null match give a count of 0, which hides the widget.
            recViewTable.adapter = adapter.apply { setModels(data.otherMatchDayMatches) }
            // Only shown when there are matches of other teams
            root.isVisible = data.otherMatchDayMatches.count { it.match?.isOwnTeam == false } > 0
        }
    }

    override fun showLoading(show: Boolean) {}
}

/**
 * Private to this file, so it does not clash with the same-named function in MiniTickerView.
 * Bundesliga and any unlisted league use the default.
 */
private fun createLeagueStyle(league: League): MatchDayResultsStyle =
    when (league) {
        League.BUNDESLIGA -> MatchDayResultsStyle.default
        League.CHAMPIONS_LEAGUE -> MatchDayResultsStyle(
            headline = R.color.text_widget_white_headline,
            background = R.color.champions_league_button_background,
            text = R.color.champions_league_button_text
        )
        League.DFB_POKAL -> MatchDayResultsStyle(
            headline = R.color.text_widget_white_headline,
            background = R.color.dfb_pokal_button_background,
            text = R.color.dfb_pokal_button_text
        )
        else -> MatchDayResultsStyle.default
    }

/**
 * Each color resource id passes through resolveColor before it is set.
 */
private fun WidgetMatchdayresultsBinding.applyStyle(style: MatchDayResultsStyle) {
    tvTitle.setTextColor(resolveColor(style.headline))
    btnMore.setBackgroundColor(resolveColor(style.background))
    btnMore.setTextColor(resolveColor(style.text))
}
