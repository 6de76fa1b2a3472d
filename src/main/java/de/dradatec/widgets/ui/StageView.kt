package de.dradatec.widgets.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.ExtensionStatus
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.resolveColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.widgets.WidgetConfig
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.miasanmia.widgets.model.WidgetData
import de.dradatec.widgets.data.FcbMatchDetail
import de.dradatec.widgets.data.FcbMatchStateType
import de.dradatec.widgets.data.MatchDayModelResultData
import de.dradatec.widgets.data.liveDescription
import de.dradatec.widgets.matchdayresults.R
import de.dradatec.widgets.matchdayresults.databinding.WidgetStageBinding
import de.dradatec.widgets.ui.adapter.GoalsAdapter

class StageView @JvmOverloads constructor(
    private val widgetCfg: WidgetCfg,
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), WidgetView {

    /**
     * attachToRoot is false, so the inflated root is not added to this view. The host takes it
     * through getRoot().
     */
    private val binding = WidgetStageBinding.inflate(LayoutInflater.from(context), this, false)

    private val spin: Animation = AnimationUtils.loadAnimation(context, R.anim.spin)

    private val goalsAdapter = GoalsAdapter()

    private val constraintSetDefault = ConstraintSet()
    private val constraintSetExpanded = ConstraintSet()

    private var cachedData: WidgetData? = null

    private var fixedLayout: Boolean = false

    /**
     * Positions are in pixels. For example, refreshText.y = 400 and matchHighlightsComposable.y =
     * 450 give a gap of 50, which is under 100, so the expanded layout is applied and locked.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Pin the expanded layout when the highlights sit too close to the refresh text
        if (binding.refreshText.y > 300f && (binding.matchHighlightsComposable.y - binding.refreshText.y < 100f)) {
            swapLayout(ExtensionStatus.EXTENDED, true)
        }
    }

    init {
        binding.goalHistory.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.goalHistory.adapter = goalsAdapter

        // Cloned from the freshly inflated root before any change, so this set holds the retracted
        // layout that RETRACTED returns to.
        constraintSetDefault.clone(binding.root)
        constraintSetExpanded.clone(context, R.layout.widget_stage_expanded)

        binding.goalsDots.root.setOnClickListener {
            // Toggles between the two states. The dots icon turns 180° while the list is extended.
            goalsAdapter.extensionStatus = !goalsAdapter.extensionStatus
            binding.goalsDots.root.rotation = when (goalsAdapter.extensionStatus) {
                ExtensionStatus.RETRACTED -> 0f
                ExtensionStatus.EXTENDED -> 180f
            }
            swapLayout(goalsAdapter.extensionStatus)
        }
        binding.background.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun getRoot(): View {
        return binding.root
    }

    /**
     * Once a call passes fixLayout = true, every later swap returns early, including taps on the
     * goal dots. The first swap of any kind also detaches the global layout listener, so the
     * auto-pin check cannot run after that.
     */
    private fun swapLayout(state: ExtensionStatus, fixLayout: Boolean = false) {
        if (fixedLayout) {
            return
        }
        TransitionManager.beginDelayedTransition(binding.root)
        when (state) {
            ExtensionStatus.RETRACTED -> constraintSetDefault.applyTo(binding.root)
            ExtensionStatus.EXTENDED -> constraintSetExpanded.applyTo(binding.root)
        }
        fixedLayout = fixLayout
        binding.background.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        // Re-runs setData with the last stored data so the views are filled again after the
        // constraint set is applied.
        cachedData?.let(::setData)
    }

    override fun setData(data: WidgetData) {
        // Other data types are ignored and leave cachedData unchanged.
        if (data !is MatchDayModelResultData) {
            return
        }
        /** Store data for later reinitialization purposes */
        cachedData = data
        data.matchDetail.run {
            val heroUrl = heroImage.heroFormat(context)
            if (heroUrl.isEmpty()) {
                binding.background.setImageResource(fallbackImage)
            } else {
                binding.background.loadOptimizedDelayed(heroUrl)
            }
            binding.matchTime.text = data.ownMatch.matchTime
            // isVisible = false sets GONE, while isInvisible keeps matchState's space, so the two
            // labels swap without shifting their neighbours.
            binding.matchTime.isVisible = !data.ownMatch.isMatchOngoing
            binding.matchState.text = liveDescription(timeInfo, matchState.period)
            binding.matchState.isInvisible = !data.ownMatch.isMatchOngoing
            binding.stadium.text = stadium
            binding.homeTeam.text = home.name.medium
            binding.awayTeam.text = away.name.medium
            binding.homeTeam.setTextSize(TypedValue.COMPLEX_UNIT_SP, homeSize)
            binding.awayTeam.setTextSize(TypedValue.COMPLEX_UNIT_SP, awaySize)
            // With no broadcasts the label is left as it was.
            if (tvBroadcasts.isNotEmpty()) {
                binding.broadcast.text =
                    FcbLocalization.localized("widget_stage_broadcaster") + " " + tvBroadcasts.joinToString(", ")
            }
            // For example, a 2–1 score shows "2 : 1".
            binding.score.text = "${score.home} : ${score.away}"
            binding.pastPeriod.text = score.pastPeriod
            binding.homeLogo.loadOptimizedDelayed(home.logo)
            binding.awayLogo.loadOptimizedDelayed(away.logo)
            goalsAdapter.addItems(goals, home.ownTeam)
            // The expand toggle only appears from five goals upward.
            binding.goalsDots.root.isVisible = goals.size > 4

            binding.btnTicker.text = FcbLocalization.localized(
                if (data.hasTicker) {
                    "widget_stage_ticker_more"
                } else {
                    "widget_stage_match_more"
                }
            )
            // The listener is replaced on every call, so a click reports the most recent data.
            binding.btnTicker.setOnClickListener {
                WidgetConfig.widgetListener?.matchClicked(
                    if (data.hasTicker) "ticker" else "none",
                    binding.btnTicker.text.toString(),
                )
            }
            binding.refreshText.text = FcbLocalization.localized("widget_auto_refresh")
            binding.refreshIcon.startAnimation(spin)
            if (data.hasTicker) {

                // keep entries with a usable minute, ordered by match minute
                val sortedItems = (data.tickerData.ticker
                    .filter { it.minute.isNotEmpty() && it.minute.length > 1 }
                    .sortedBy { FcbMatchDetail.minuteToDigit(it.minute) }
                    ).toMutableList()

                // While live, the latest minute comes first. Otherwise the order is chronological.
                if (matchState.type == FcbMatchStateType.LIVE) {
                    sortedItems.reverse()
                }

                binding.matchHighlightsComposable.setContent {
                    AppTheme {
                        highlights(sortedItems, this, widgetCfg.extraConfig.get("teamBackground").toString())
                    }
                }
            }

            // If the competition cannot be resolved, the default style is used.
            applyStyle(
                binding,
                when (val competition = widgetCfg.competition) {
                    is Err -> StageViewStyle.default
                    is Ok -> competition.value.createLeagueStyle()
                }
            )
        }
    }

    /**
     * Leagues without their own entry fall back to the default style.
     */
    private fun League.createLeagueStyle(): StageViewStyle {
        return when (this) {
            League.BUNDESLIGA -> StageViewStyle.default
            League.CHAMPIONS_LEAGUE -> StageViewStyle(
                refreshText = R.color.white,
                refreshIcon = R.color.white,
            )
            League.DFB_POKAL -> StageViewStyle(
                refreshText = R.color.white,
                refreshIcon = R.color.white,
            )
            else -> StageViewStyle.default
        }
    }

    private fun applyStyle(binding: WidgetStageBinding, style: StageViewStyle) {
        with(style) {
            binding.refreshText.setTextColor(binding.resolveColor(refreshText))
            binding.refreshIcon.imageTintList =
                ColorStateList.valueOf(binding.resolveColor(refreshIcon))
        }
    }

    override fun showLoading(show: Boolean) {
    }

    private class StageViewStyle(
        @ColorRes val refreshText: Int,
        @ColorRes val refreshIcon: Int,
    ) {
        companion object {
            val default = StageViewStyle(
                refreshText = R.color.white,
                refreshIcon = R.color.white,
            )
        }
    }
}
