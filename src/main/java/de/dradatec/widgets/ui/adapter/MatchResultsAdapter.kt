/*
 * Shows a vertical list of match-day entries, where each model is a date header row or a match
 * row. setModels replaces the list, getItemViewType picks view type 0 for entries with a date
 * header and 1 for the others, and onCreateViewHolder and onBindViewHolder use that type to create
 * and bind the matching holder. A match row takes a Display from createDisplay, writes it with
 * writeContent, and colors the row with applyStyle. The style comes from createLeagueStyle for the
 * own team's matches and is the default style for other matches. Rows that have goals can be
 * expanded to show a nested goal list, and the style is applied again as the row expands and
 * collapses.
 */
package de.dradatec.widgets.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.widgets.data.FcbMatch
import de.dradatec.widgets.data.MatchDayModel
import de.dradatec.widgets.matchdayresults.databinding.ItemVerticalDateBinding
import de.dradatec.widgets.matchdayresults.databinding.ItemVerticalResultBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CancellationException
import android.content.res.ColorStateList
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.resolveColor
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.widgets.data.FcbMatchStateType
import de.dradatec.widgets.data.FcbPeriod
import de.dradatec.widgets.data.MatchCountDown
import de.dradatec.widgets.matchdayresults.R

class MatchResultsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val models = arrayListOf<MatchDayModel>()

    /**
     * Copies the given models into the adapter's list and redraws all rows.
     */
    fun setModels(models: Collection<MatchDayModel>) {
        this.models.clear()
        this.models.addAll(models)
        notifyDataSetChanged()
    }

    /**
     * The view types here must match the values returned by getItemViewType. Any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = ItemVerticalDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ResultVerticalDateHolder(view)
            }
            1 -> {
                val view = ItemVerticalResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ResultVerticalItemHolder(view)
            }
            else -> throw NoWhenBranchMatchedException("Unknown viewType $viewType")
        }
    }

    /**
     * A match row is bound only when its model has a match.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ResultVerticalDateHolder -> holder.bind(models[position].dateHeader)
            is ResultVerticalItemHolder -> {
                models[position].match?.let {
                    holder.bind(it)
                }
            }
        }
    }

    override fun getItemCount() = models.count()

    /**
     * A date header decides the type even when the model also has a match, so such a model is
     * shown as a date row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (models[position].dateHeader != null) {
            0
        } else {
            1
        }
    }

    inner class ResultVerticalDateHolder(private val layout: ItemVerticalDateBinding) :
        RecyclerView.ViewHolder(layout.root) {
        /**
         * Formats the date as weekday, day, month, year and time, separated by bars.
         */
        fun bind(date: Date?) {
            val formatted: Try<String, Throwable> = try {
                Ok(SimpleDateFormat("EEE | dd.MM.yyyy | HH:mm").format(date?.time))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Err(e)
            }
            // Any other exception while formatting leaves the label empty.
            layout.tvDate.text = formatted.unwrapOr("")
        }
    }

    inner class ResultVerticalItemHolder(
        private val layout: ItemVerticalResultBinding
    ) : RecyclerView.ViewHolder(layout.root) {
        /**
         * Every listener, visibility and adapter is set on both branches because the holder is
         * reused for other matches.
         */
        fun bind(match: FcbMatch) {
            layout.apply {
                ivLogoHome.loadOptimizedDelayed(match.home.logo)
                ivLogoAway.loadOptimizedDelayed(match.away.logo)

                val display = match.createDisplay()
                writeContent(display)

                val defaultStyle = MatchDayResultsRVStyle.default

                // A failed competition lookup for the own team falls back to the default style,
                // the same style used for any other team.
                val style = if (match.isOwnTeam) {
                    when (val competition = match.competition) {
                        is Err -> defaultStyle
                        is Ok -> createLeagueStyle(competition.value)
                    }
                } else {
                    defaultStyle
                }

                // First pass uses the row's current expansion state, so a recycled expanded row
                // keeps matching colors.
                applyStyle(style, expandLayout.isExpanded, match.isMatchOngoing)

                if (match.goals.isEmpty()) {
                    // Without goals the toggle is hidden, and the click and expansion listeners
                    // and the goal adapter are cleared, so nothing is left from a previous match.
                    toggleButtonBackground.visibility = View.INVISIBLE
                    toggleButtonStroke.visibility = View.INVISIBLE
                    layoutMatch.setOnClickListener(null)
                    expandLayout.setOnExpansionUpdateListener(null)
                    goalsRV.adapter = null
                } else {
                    toggleButtonBackground.visibility = View.VISIBLE
                    toggleButtonStroke.visibility = View.VISIBLE
                    goalsRV.layoutManager =
                        LinearLayoutManager(
                            itemView.context,
                            RecyclerView.VERTICAL,
                            false
                        )
                    val homeId = match.home.id
                    goalsRV.adapter =
                        GoalsOverviewAdapter(
                            match.goals.map {
                                // A goal counts as HOME only when its team id equals the home team
                                // id. Every other goal is placed as AWAY.
                                val position =
                                    if (it.team.id == homeId) {
                                        Placeholder.HOME
                                    } else {
                                        Placeholder.AWAY
                                    }
                                GoalsOverviewAdapter.GoalEntry(
                                    position,
                                    PlayerName(it.goalListPlayerName),
                                    time = it.minute
                                )
                            },
                            style
                        )

                    layoutMatch.setOnClickListener {
                        expandLayout.toggle()
                    }

                    // Progress above 0.07 counts as expanded. For example, progress 0.05 keeps the
                    // collapsed colors and the arrow at 0°, while 0.1 switches to the expanded
                    // button color and turns the arrow to 180°.
                    expandLayout.setOnExpansionUpdateListener { progress, _ ->
                        val isExpanded = progress > 0.07

                        applyStyle(style, isExpanded, match.isMatchOngoing)

                        if (isExpanded) {
                            toggleButtonBackground.rotation = 180f
                            toggleButtonStroke.rotation = 180f
                        } else {
                            toggleButtonBackground.rotation = 0f
                            toggleButtonStroke.rotation = 0f
                        }
                    }
                }
            }
        }
    }
}

/**
 * Hides every result and countdown view first, then shows only the views for the given variant, so
 * views from a previous bind do not stay visible.
 */
internal fun ItemVerticalResultBinding.writeContent(display: Display) {
    countdownHolder.visibility = View.INVISIBLE
    halftimeIcon.visibility = View.GONE
    tvResultHome.visibility = View.INVISIBLE
    tvResultAway.visibility = View.INVISIBLE
    tvResultSeparator.visibility = View.INVISIBLE
    tvPastPeriod.visibility = View.INVISIBLE

    when (display) {
        is Display.Countdown -> {
            countdownHolder.visibility = View.VISIBLE
            tvDays.text = display.days
            tvHours.text = display.hours
            tvMinutes.text = display.minutes

            // Unit labels are looked up through the localization keys on every bind.
            unitDays.text = FcbLocalization.localized("days")
            unitHours.text = FcbLocalization.localized("hrs")
            unitMinutes.text = FcbLocalization.localized("mins")
        }

        is Display.Score -> {
            tvResultHome.visibility = View.VISIBLE
            tvResultAway.visibility = View.VISIBLE
            tvResultSeparator.visibility = View.VISIBLE
            tvPastPeriod.visibility = View.VISIBLE
            // The halftime label is visible only during the halftime period, but its text is
            // always set.
            halftimeIcon.visibility = if (display.isHalftime) View.VISIBLE else View.GONE
            tvResultHome.text = display.scoreHome
            tvResultAway.text = display.scoreAway
            tvPastPeriod.text = display.pastScore
            halftimeIcon.text = FcbLocalization.localized("HalfTime")
        }
    }
}

/**
 * Live, finished and interrupted matches always show the score. Matches in any other state show a
 * countdown to kick-off only for the own team, and the score for every other team.
 */
internal fun FcbMatch.createDisplay(): Display {
    return when (matchState.type) {
        FcbMatchStateType.LIVE, FcbMatchStateType.RESULT, FcbMatchStateType.INTERRUPTED -> Display.Score(
            scoreHome = matchState.score.home,
            scoreAway = matchState.score.away,
            pastScore = matchState.score.pastPeriod,
            isHalftime = matchState.period == FcbPeriod.HALFTIME
        )

        else -> {
            if (isOwnTeam) {
                // The countdown is computed from the start time at bind time, so it updates only
                // when the row is bound again.
                val countDown = MatchCountDown(start?.time)
                Display.Countdown(
                    days = countDown.dayStr,
                    hours = countDown.hrsStr,
                    minutes = countDown.minStr
                )
            } else {
                Display.Score(
                    scoreHome = matchState.score.home,
                    scoreAway = matchState.score.away,
                    pastScore = matchState.score.pastPeriod,
                    isHalftime = matchState.period == FcbPeriod.HALFTIME
                )
            }
        }
    }
}

/**
 * Resolves each resource id in the style and applies it to the row. The match area always uses the
 * highlight background, while the goal list always uses the default background.
 */
internal fun ItemVerticalResultBinding.applyStyle(style: MatchDayResultsRVStyle, isExpanded: Boolean, isLive:Boolean) {
    layoutMatch.setBackgroundColor(resolveColor(style.highlightBackground))

    var resultColor = style.highlightHeadline
    // Live matches draw the score in the live color instead of the highlight headline color, and
    // the past-period text keeps the highlight text color.
    if (isLive)
        resultColor = style.liveIndicator

    val scoreTextColor = resolveColor(resultColor)
    tvResultHome.setTextColor(scoreTextColor)
    tvResultAway.setTextColor(scoreTextColor)
    tvResultSeparator.setTextColor(scoreTextColor)
    tvPastPeriod.setTextColor(resolveColor(style.highlightText))


    goalsRV.setBackgroundColor(resolveColor(style.defaultBackground))
    // When expanded, the toggle button takes the goal list's background so it blends into the open
    // area. When collapsed, it takes the match area's background.
    val buttonBg =
        if (isExpanded) style.defaultBackground else style.highlightBackground
    toggleButtonBackground.imageTintList =
        ColorStateList.valueOf(resolveColor(buttonBg))
    divider.setBackgroundColor(resolveColor(style.divider))
    ivDays.imageTintList =
        ColorStateList.valueOf(resolveColor(style.countdownCircle))
    ivHours.imageTintList =
        ColorStateList.valueOf(resolveColor(style.countdownCircle))
    ivMinutes.imageTintList =
        ColorStateList.valueOf(resolveColor(style.countdownCircle))
    val countdownTextColor = resolveColor(style.countdownText)
    tvDays.setTextColor(countdownTextColor)
    tvHours.setTextColor(countdownTextColor)
    tvMinutes.setTextColor(countdownTextColor)
    val countdownUnitColor = resolveColor(style.countdownUnit)
    unitDays.setTextColor(countdownUnitColor)
    unitHours.setTextColor(countdownUnitColor)
    unitMinutes.setTextColor(countdownUnitColor)
}

/**
 * All three leagues share the text, divider and live colors and differ only in the highlight
 * background and the countdown circle and text colors. Any other league gets the default style.
 */
internal fun createLeagueStyle(league: League) = when (league) {
    League.BUNDESLIGA -> MatchDayResultsRVStyle(
        R.color.widget_background,
        R.color.matchday_bundesliga_text_high_contrast,
        R.color.matchday_bundesliga_text_low_contrast,
        R.color.matchday_bundesliga_background_highlight,
        R.color.matchday_bundesliga_text_high_contrast,
        R.color.matchday_bundesliga_text_low_contrast,
        R.color.matchday_bundesliga_countdown_blurr,
        R.color.matchday_bundesliga_countdown,
        R.color.matchday_bundesliga_countdown,
        R.color.divider,
        R.color.text_live_game,
    )
    League.CHAMPIONS_LEAGUE -> MatchDayResultsRVStyle(
        R.color.widget_background,
        R.color.matchday_bundesliga_text_high_contrast,
        R.color.matchday_bundesliga_text_low_contrast,
        R.color.matchday_champions_league_background_highlight,
        R.color.matchday_bundesliga_text_high_contrast,
        R.color.matchday_bundesliga_text_low_contrast,
        R.color.matchday_champions_league_countdown_blurr,
        R.color.matchday_champions_league_countdown,
        R.color.matchday_champions_league_countdown,
        R.color.divider,
        R.color.text_live_game,
    )
    League.DFB_POKAL -> MatchDayResultsRVStyle(
        R.color.widget_background,
        R.color.matchday_bundesliga_text_high_contrast,
        R.color.matchday_bundesliga_text_low_contrast,
        R.color.matchday_dfb_pokal_background_highlight,
        R.color.matchday_bundesliga_text_high_contrast,
        R.color.matchday_bundesliga_text_low_contrast,
        R.color.matchday_dfb_pokal_countdown_blurr,
        R.color.matchday_dfb_pokal_countdown,
        R.color.matchday_dfb_pokal_countdown,
        R.color.divider,
        R.color.text_live_game,
    )
    else -> MatchDayResultsRVStyle.default
}
