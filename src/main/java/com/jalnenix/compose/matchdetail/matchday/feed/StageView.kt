/*
 * Renders a match header card with its background image, teams, score, stadium, broadcasters,
 * first-leg result and a goal list fed to a GoalsAdapter. The constructor wires the goal list,
 * clones the root's constraints into constraintSetDefault and registers a global layout listener.
 * setData then fills the widgets from a MatchDayModelResultData. Tapping the goal dots toggles the
 * adapter's extension status and moves the center card through swapLayout. Once swapLayout has run
 * with fixLayout true, later calls change nothing.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.jalnenix.compose.matchdetail.matchday.FcbMatchStateType
import com.jalnenix.compose.matchdetail.matchday.liveDescription
import com.jalnenix.fcb.R
import com.jalnenix.fcb.databinding.WidgetStageBinding
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ExtensionStatus
import de.dradatec.miasanmia.tools.contains
import de.dradatec.miasanmia.tools.resolveColor
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.miasanmia.widgets.ui.WidgetView
import timber.log.Timber

class StageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    data: MatchDayModelResultData? = null
) : ConstraintLayout(context, attrs), WidgetView<MatchDayModelResultData, Unit> {

    override val root: View
        get() = binding.root

    private val binding: WidgetStageBinding = WidgetStageBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Once true, swapLayout returns at once, so the card position stays locked.
     */
    private var fixedLayout = false
    private var cachedData: MatchDayModelResultData? = null

    private val goalsAdapter = GoalsAdapter()

    private val constraintSetDefault = ConstraintSet()
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // After a layout pass, this checks whether the refresh text sits lower than 300 px and
        // less than 100 px above the highlights composable. For example, refreshText.y = 420 and
        // highlights at 480 give a gap of 60, so the card is extended and fixed.
        if (binding.refreshText.y > 300 && binding.matchHighlightsComposable.y - binding.refreshText.y < 100) {
            swapLayout(
                ExtensionStatus.EXTENDED, true)
        }
    }

    /**
     * Sets the center card's vertical bias to 0.5 when retracted or 0.1 when extended on the
     * cloned set, then applies it with an automatic transition.
     */
    private fun swapLayout(state: ExtensionStatus, fixLayout: Boolean) {
        if (fixedLayout) return
        TransitionManager.beginDelayedTransition(binding.root)
        when (state) {
            ExtensionStatus.RETRACTED -> constraintSetDefault.setVerticalBias(R.id.centerCardContainer, 0.5f)
            ExtensionStatus.EXTENDED -> constraintSetDefault.setVerticalBias(R.id.centerCardContainer, 0.1f)
        }
        constraintSetDefault.applyTo(binding.root)
        fixedLayout = fixLayout
        // The listener is removed on the first swap whether or not fixLayout is set, so the
        // automatic overlap check stops once any swap has happened.
        binding.background.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    init {
        Timber.d("goals:" + data?.matchDetail?.goals?.size)
        Timber.d("stadion:" + data?.matchDetail?.stadium)

        binding.goalHistory.layoutManager = LinearLayoutManager(context)
        binding.goalHistory.adapter = goalsAdapter

        // This captures the starting constraints, which swapLayout later edits in place, so each
        // swap changes only the bias.
        constraintSetDefault.clone(binding.root)

        binding.goalsDots.root.setOnClickListener {
            // The dots rotate 180 degrees when extended. The swap is not fixed, so repeated taps
            // can move the card back, unless the layout listener has already fixed it.
            goalsAdapter.extensionStatus = goalsAdapter.extensionStatus.not()
            binding.goalsDots.root.rotation = when (goalsAdapter.extensionStatus) {
                ExtensionStatus.RETRACTED -> 0f
                ExtensionStatus.EXTENDED -> 180f
            }
            swapLayout(goalsAdapter.extensionStatus, false)
        }
        binding.background.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun setData(state: MatchDayModelResultData?, actions: Unit) {
        binding
            .apply {
                // This return leaves setData itself, not just apply, so a null state keeps the
                // previous content.
                if (state == null) return
                this@StageView.cachedData = state
                with(state.matchDetail) {
                    when {
                        // Without a hero image the fallback resource is shown; otherwise the image
                        // is loaded with the format heroFormat gives for this context.
                        heroImage == null -> background.setImageResource(fallbackImage)
                        else -> background.loadOptimizedDelayed(heroImage, heroFormat(context))
                    }

                    binding.matchState.text = timeInfo.liveDescription(matchState.period)
                    // The view is made invisible rather than gone, so it keeps its space when the
                    // match is not ongoing.
                    binding.matchState.isInvisible = !state.ownMatch.isMatchOngoing

                    binding.stadium.text = stadium

                    homeTeam.text = home.name.medium
                    awayTeam.text = away.name.medium

                    homeTeam.setTextSize(TypedValue.COMPLEX_UNIT_SP, homeSize.toFloat())
                    awayTeam.setTextSize(TypedValue.COMPLEX_UNIT_SP, awaySize.toFloat())

                    // The first-leg text is set only for Champions League matches, from a related
                    // first leg with a result state, for example "intro (2:1)". If several match,
                    // the last wins; if none match, firstLeg keeps its old text.
                    if (state.relatedMatches.isNotEmpty() &&
                        state.ownMatch.competition.contains(League.CHAMPIONS_LEAGUE)
                    ) {
                        state.relatedMatches.forEach { relatedMatch ->
                            if (relatedMatch.relatedMatchType == FcbRelatedMatchType.FIRST_LEG &&
                                relatedMatch.match.matchState.type == FcbMatchStateType.RESULT
                            ) {
                                val intro = FcbLocalization.localized("widget_stage_firstleg_score")
                                binding.firstLeg.text = "$intro (${relatedMatch.match.matchState.score.home}:${relatedMatch.match.matchState.score.away})"
                            }
                        }
                    }

                    // Broadcasters are joined with commas, for example "label A, B". With none,
                    // the previous text stays.
                    if (tvBroadcasts.isNotEmpty())
                        binding.broadcast.text =
                            "${FcbLocalization.localized("widget_stage_broadcaster")} ${tvBroadcasts.joinToString(", ")}"

                    binding.score.text = "${score.home} : ${score.away}"
                    binding.pastPeriod.text = score.pastPeriod

                    home.logo?.let { binding.homeLogo.loadOptimizedDelayed(it, TransformationPreset.Original) }
                    away.logo?.let { binding.awayLogo.loadOptimizedDelayed(it, TransformationPreset.Original) }

                    goalsAdapter.addItems(
                        goals,
                        home.ownTeam
                    )

                    // The expand toggle appears only with five or more goals.
                    binding.goalsDots.root.isVisible = (goals.size > 4)
                    binding.applyStyle(StageViewStyle.default)
                }
            }
    }

    /**
     * Resolves the style's color resources against the root and tints the refresh text and icon.
     */
    private fun WidgetStageBinding.applyStyle(style: StageViewStyle) {
        refreshText.setTextColor(root.resolveColor(style.refreshText))
        refreshIcon.imageTintList =
            android.content.res.ColorStateList.valueOf(root.resolveColor(style.refreshIcon))
    }

    /**
     * Color resources for the refresh row; only the default, white for both, is used here.
     */
    private class StageViewStyle(
        @ColorRes val refreshText: Int,
        @ColorRes val refreshIcon: Int,
    ) {
        companion object {
            val default: StageViewStyle = StageViewStyle(
                R.color.white,
                R.color.white)
        }
    }
}
