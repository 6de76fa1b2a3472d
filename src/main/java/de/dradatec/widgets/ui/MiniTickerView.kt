/*
 * Renders the mini ticker widget. setData accepts only MiniTickerData, sets the localized title
 * and button text, colors the title and button by the configured competition and shows the ticker
 * entries in a vertical list. Styling comes from widgetCfg.competition via createLeagueStyle and
 * applyStyle. The binding root is inflated unattached and exposed through getRoot.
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
import de.dradatec.widgets.data.MiniTickerData
import de.dradatec.widgets.miniticker.R
import de.dradatec.widgets.miniticker.databinding.WidgetMinitickerBinding
import de.dradatec.widgets.ui.adapter.TickerAdapter

class MiniTickerView @JvmOverloads constructor(
    private val widgetCfg: WidgetCfg,
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), WidgetView {

    private val binding: WidgetMinitickerBinding =
        WidgetMinitickerBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Starts empty; the same adapter is reused and given new entries on each setData call.
     */
    private val adapter = TickerAdapter(arrayListOf())

    override fun getRoot(): View {
        return binding.root
    }

    override fun setData(data: WidgetData) {
        // Data of any other type is ignored.
        if (data !is MiniTickerData) return

        binding.apply {
            tvTitle.text = FcbLocalization.localized("widget_ticker_title")
            btnMore.text = FcbLocalization.localized("widget_ticker_more")
            // Err falls back to the default style; Ok passes the League to createLeagueStyle.
            val style = when (val competition = widgetCfg.competition) {
                is Err -> MiniTickerStyle.default
                is Ok -> createLeagueStyle(competition.value)
            }
            applyStyle(style)

            btnMore.setOnClickListener {
                // The button text is read when clicked, so the listener sends the localized label
                // set above.
                WidgetConfig.widgetListener?.matchClicked("ticker", btnMore.text.toString())
            }
            rvTicker.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvTicker.adapter = adapter
            // Entries are set after the adapter is attached; an empty ticker hides the whole root.
            adapter.setEntries(data.ticker)
            root.isVisible = data.ticker.isNotEmpty()
        }
    }

    override fun showLoading(show: Boolean) {}
}

/**
 * Private to this file. Champions League and DFB-Pokal get white headlines and their own button
 * colors, and every other league gets the default.
 */
private fun createLeagueStyle(league: League): MiniTickerStyle =
    when (league) {
        League.BUNDESLIGA -> MiniTickerStyle.default
        League.CHAMPIONS_LEAGUE -> MiniTickerStyle(
            headline = R.color.text_widget_white_headline,
            background = R.color.champions_league_button_background,
            text = R.color.champions_league_button_text
        )
        League.DFB_POKAL -> MiniTickerStyle(
            headline = R.color.text_widget_white_headline,
            background = R.color.dfb_pokal_button_background,
            text = R.color.dfb_pokal_button_text
        )
        else -> MiniTickerStyle.default
    }

/**
 * Each color resource id passes through resolveColor before it is set on the title and the button.
 */
private fun WidgetMinitickerBinding.applyStyle(style: MiniTickerStyle) {
    tvTitle.setTextColor(resolveColor(style.headline))
    btnMore.setBackgroundColor(resolveColor(style.background))
    btnMore.setTextColor(resolveColor(style.text))
}
