/*
 * Renders a standings widget from FlashTableData. setData sets localized title and button texts,
 * colors them by the configured competition and fills a vertical RecyclerView through
 * TableAdapter. The whole root is hidden when there are no standings or the competition is the
 * Champions League. Tapping the more button reports "table" and the button text to the global
 * widget listener, if one is set. showLoading does nothing.
 */
package de.dradatec.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.contains
import de.dradatec.miasanmia.widgets.WidgetConfig
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.miasanmia.widgets.model.WidgetData
import de.dradatec.widgets.flashtable.databinding.WidgetFlashtableBinding
import de.dradatec.widgets.ui.adapter.TableAdapter
import de.dradatec.widgets.widget.FlashTableData
import de.dradatec.miasanmia.tools.resolveColor
import de.dradatec.widgets.flashtable.R

class FlashTableView @JvmOverloads constructor(
    private val widgetCfg: WidgetCfg,
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), WidgetView {

    private val binding = WidgetFlashtableBinding.inflate(LayoutInflater.from(context), this, false)
    private var adapter: TableAdapter = TableAdapter()

    override fun getRoot(): View = binding.root

    override fun showLoading(show: Boolean) {}

    override fun setData(data: WidgetData) {
        // Any other WidgetData type returns early and leaves the current contents as they are.
        val viewData = (data as? FlashTableData) ?: return
        with(binding) {
            tvTitle.text = FcbLocalization.localized("widget_standings_title")
            btnMore.text = FcbLocalization.localized("widget_standings_more")

            // An Err competition falls back to the default style, while an Ok DFB_POKAL, for
            // example, gets the Pokal button colors.
            val style = when (val competition = widgetCfg.competition) {
                is Err -> FlashTableStyle.default
                is Ok -> competition.value.createLeagueStyle()
            }
            applyStyle(this, style)

            // The listener is read when the click happens, so one that is set after setData still
            // receives it.
            btnMore.setOnClickListener {
                WidgetConfig.widgetListener?.matchClicked(
                    "table",
                    btnMore.text.toString()
                )
            }

            // The layout manager and adapter are reassigned on each setData call, but the same
            // adapter instance is kept across calls.
            recViewTable.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recViewTable.adapter = adapter

            adapter.setStanding(viewData.liveStandings)

            // Hidden without standings and for the Champions League
            root.visibility = if (
                viewData.liveStandings.isEmpty()
                || widgetCfg.competition.contains(League.CHAMPIONS_LEAGUE)
            ) GONE else VISIBLE
        }
    }

}

/**
 * Maps a league to its colors; Bundesliga and any league without its own case use the default.
 */
private fun League.createLeagueStyle(): FlashTableStyle = when (this) {
    League.BUNDESLIGA -> FlashTableStyle.default
    League.DFB_POKAL -> FlashTableStyle(
        headline = R.color.text_widget_white_headline,
        background = R.color.dfb_pokal_button_background,
        text = R.color.dfb_pokal_button_text
    )

    League.CHAMPIONS_LEAGUE -> FlashTableStyle(
        headline = R.color.text_widget_white_headline,
        background = R.color.champions_league_button_background,
        text = R.color.champions_league_button_text
    )

    else -> FlashTableStyle.default
}

/**
 * Resolves each color resource id and applies it to the title and the more button.
 */
private fun applyStyle(binding: WidgetFlashtableBinding, style: FlashTableStyle) {
    with(binding) {
        tvTitle.setTextColor(resolveColor(style.headline))
        btnMore.setBackgroundColor(resolveColor(style.background))
        btnMore.setTextColor(resolveColor(style.text))
    }
}
