/*
 * Shows the starting line-ups of both teams, with one tab per side. Styling, localized texts, the
 * more-button listener and the RecyclerView are set up once in init. setData then fills in team
 * names and emblems and installs tab click listeners that swap the adapter's items and fade the
 * two tab backgrounds. The selected tab is remembered across setData calls, and each call replays
 * a click on it so the list shows the new data. Only LineUpData is accepted.
 */
package de.dradatec.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.widgets.WidgetConfig
import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.miasanmia.widgets.model.WidgetData
import de.dradatec.widgets.lineup.R
import de.dradatec.widgets.lineup.databinding.WidgetLineupBinding
import de.dradatec.widgets.ui.adapter.LineUpAdapter
import de.dradatec.widgets.widget.LineUpData
import de.dradatec.miasanmia.tools.resolveColor
import de.dradatec.miasanmia.widgets.data.League

class LineUpView @JvmOverloads constructor(
    private val widgetCfg: WidgetCfg,
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), WidgetView {

    /**
     * The newly selected background fades in with the interpolator in decelerate, and the other
     * background fades out with accelerate.
     */
    companion object {
        private val accelerate = AccelerateInterpolator()
        private val decelerate = AccelerateDecelerateInterpolator()
    }

    /**
     * Assigned before its first read in setData; later setData calls keep whichever tab was last
     * clicked.
     */
    private lateinit var selectedTab: Placeholder
    private val binding = WidgetLineupBinding.inflate(LayoutInflater.from(context), this, false)

    private val adapter: LineUpAdapter = LineUpAdapter()

    init {
        with(binding) {
            tvTitle.text = FcbLocalization.localized("widget_aufstellung_title")
            btnMore.text = FcbLocalization.localized("widget_aufstellung_more")

            // The style is fixed at construction, and the competition in widgetCfg is not read
            // again later.
            val style = when (val competition = widgetCfg.competition) {
                is Err -> LineupStyle.default
                is Ok -> createLeagueStyle(competition.value)
            }
            applyStyle(style)

            btnMore.setOnClickListener {
                WidgetConfig.widgetListener?.matchClicked(
                    "lineup",
                    btnMore.text.toString()
                )
            }
            // The layout manager and adapter are attached only here; setData changes only the
            // adapter's items.
            binding.lineUpStartRecylcer.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.lineUpStartRecylcer.adapter = adapter
        }
    }

    override fun getRoot(): View = binding.root

    override fun showLoading(show: Boolean) {}

    override fun setData(data: WidgetData) {
        val viewData = (data as? LineUpData) ?: return

        // The initially selected tab is the FC Bayern side
        if (!::selectedTab.isInitialized) {
            selectedTab = if (viewData.fcbIsHome) {
                Placeholder.HOME
            } else {
                Placeholder.AWAY
            }
        }

        with(binding) {
            // Both backgrounds use the same drawable, so which tab looks selected depends only on
            // their alpha.
            bgHome.setBackgroundResource(R.drawable.team_selected_bg)
            bgAway.setBackgroundResource(R.drawable.team_selected_bg)
            homeEmblem.loadOptimizedDelayed(viewData.homeEmblem)
            awayEmblem.loadOptimizedDelayed(viewData.awayEmblem)
            homeText.text = viewData.homeTeam
            awayText.text = viewData.awayTeam
            // Starts the home background faint; the replayed click below then animates the two
            // alphas to 1 and 0 over 500 ms.
            bgHome.alpha = 0.1f

            // Each setData replaces these listeners, so clicks always use the latest viewData. The
            // third argument is true exactly when the shown side is the one fcbIsHome points to;
            // for example, with fcbIsHome false the away tab passes true.
            lineUpHomeHolder.setOnClickListener {
                selectedTab = Placeholder.HOME
                adapter.setItems(viewData.homeLineUpStart, viewData.lineupEvents, viewData.fcbIsHome)
                animateAlpha(bgHome, 1f, 500L, decelerate)
                animateAlpha(bgAway, 0f, 500L, accelerate)
            }

            lineUpAwayHolder.setOnClickListener {
                selectedTab = Placeholder.AWAY
                adapter.setItems(viewData.awayLineUpStart, viewData.lineupEvents, !viewData.fcbIsHome)
                animateAlpha(bgAway, 1f, 500L, decelerate)
                animateAlpha(bgHome, 0f, 500L, accelerate)
            }

            // Replays a click on the remembered tab so the list and backgrounds match it; on the
            // first load with fcbIsHome true, this clicks the home holder.
            getLayout(this, selectedTab).performClick()
        }
    }

    /**
     * Fire-and-forget fade: the ViewPropertyAnimator starts by itself without an explicit start
     * call.
     */
    private fun animateAlpha(v: View, alpha: Float, duration: Long, interpolator: Interpolator) {
        v.animate().alpha(alpha).setDuration(duration).setInterpolator(interpolator)
    }

    /**
     * Maps the remembered tab to its clickable holder; both Placeholder values are covered, so no
     * fallback is needed.
     */
    private fun getLayout(b: WidgetLineupBinding, selected: Placeholder): LinearLayout {
        return when (selected) {
            Placeholder.HOME -> b.lineUpHomeHolder
            Placeholder.AWAY -> b.lineUpAwayHolder
        }
    }
}

/**
 * Uses the same league-to-color mapping as the standings widget, built as LineupStyle; Err
 * competitions never reach this function.
 */
private fun createLeagueStyle(league: League): LineupStyle =
    when (league) {
        League.BUNDESLIGA -> LineupStyle.default
        League.CHAMPIONS_LEAGUE -> LineupStyle(
            headline = R.color.text_widget_white_headline,
            background = R.color.champions_league_button_background,
            text = R.color.champions_league_button_text
        )
        League.DFB_POKAL -> LineupStyle(
            headline = R.color.text_widget_white_headline,
            background = R.color.dfb_pokal_button_background,
            text = R.color.dfb_pokal_button_text
        )
        else -> LineupStyle.default
    }

/**
 * Colors the title and the more button from the style's color resource ids.
 */
private fun WidgetLineupBinding.applyStyle(style: LineupStyle) {
    tvTitle.setTextColor(resolveColor(style.headline))
    btnMore.setBackgroundColor(resolveColor(style.background))
    btnMore.setTextColor(resolveColor(style.text))
}
