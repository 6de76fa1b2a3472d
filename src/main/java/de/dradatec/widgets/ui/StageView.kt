/*
 * Shows one match as a stage widget: hero image, teams, score, kick-off time or live state,
 * broadcasters, the goal list, a ticker button and a Compose row of highlight cards. setData
 * caches the data and binds every view. swapLayout switches between a default and an expanded
 * constraint set, then replays the cached data. A global layout listener pins the expanded layout
 * once if the highlights crowd the refresh text; a pinned layout refuses any later swap. The
 * top-level highlights composable picks, for each ticker entry, the side, colours, emblem and card
 * type.
 */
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
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import de.dradatec.miasanmia.tools.Team
import de.dradatec.widgets.data.HighlightsTickerEntry
import de.dradatec.widgets.data.HighlightsTickerEvent

/**
 * Host view for the stage widget; widgetCfg supplies the competition, which picks the style, and
 * the "teamBackground" extra passed to the highlight cards.
 */
class StageView @JvmOverloads constructor(
    private val widgetCfg: WidgetCfg,
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), WidgetView {

    /**
     * Inflated with this as the parent but not attached, so the layout only reaches the screen
     * through getRoot().
     */
    private val binding = WidgetStageBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Restarted on the refresh icon on every setData call.
     */
    private val spin: Animation = AnimationUtils.loadAnimation(context, R.anim.spin)

    /**
     * Owns the goal list and its extension status, which the dots button toggles.
     */
    private val goalsAdapter = GoalsAdapter()

    /**
     * The default set is cloned from the inflated root in init, before any swap, so it records the
     * layout as first inflated.
     */
    private val constraintSetDefault = ConstraintSet()
    private val constraintSetExpanded = ConstraintSet()

    /**
     * Kept so swapLayout can bind the same match again after the constraints change.
     */
    private var cachedData: WidgetData? = null

    /**
     * Once true, swapLayout returns at once, so a pinned layout can no longer be changed by the
     * user.
     */
    private var fixedLayout: Boolean = false

    /**
     * Runs on each layout pass of the background until swapLayout removes it. For example,
     * refreshText.y = 350 and highlights y = 420 give a gap of 70, under 100, so the expanded
     * layout is pinned.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Pin the expanded layout when the highlights sit too close to the refresh text
        if (binding.refreshText.y > 300f && (binding.matchHighlightsComposable.y - binding.refreshText.y < 100f)) {
            swapLayout(ExtensionStatus.EXTENDED, true)
        }
    }

    init {
        // Goals stack vertically in a single column.
        binding.goalHistory.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.goalHistory.adapter = goalsAdapter

        constraintSetDefault.clone(binding.root)
        // The expanded set comes from a separate layout resource rather than from a copy of the
        // current root.
        constraintSetExpanded.clone(context, R.layout.widget_stage_expanded)

        // Each tap flips the adapter status, turns the dots to 0 degrees when retracted or 180
        // when extended, and applies the matching constraint set.
        binding.goalsDots.root.setOnClickListener {
            goalsAdapter.extensionStatus = !goalsAdapter.extensionStatus
            binding.goalsDots.root.rotation = when (goalsAdapter.extensionStatus) {
                ExtensionStatus.RETRACTED -> 0f
                ExtensionStatus.EXTENDED -> 180f
            }
            swapLayout(goalsAdapter.extensionStatus)
        }
        // Registered on the background, so the check waits until the image view has been laid out.
        binding.background.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun getRoot(): View {
        return binding.root
    }

    /**
     * Starts a delayed transition before applying the set, so the constraint change is animated.
     * fixedLayout is only written after the set is applied, which lets the pinning call itself
     * through. Every successful swap removes the layout listener, even one made by the user.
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
        // Rebinds the stored match so the content is filled in again under the new constraints.
        cachedData?.let(::setData)
    }

    /**
     * Data of any other type is ignored, and the views keep their previous content.
     */
    override fun setData(data: WidgetData) {
        if (data !is MatchDayModelResultData) {
            return
        }
        /** Store data for later reinitialization purposes */
        cachedData = data
        data.matchDetail.run {
            val heroUrl = heroImage.heroFormat(context)
            // An empty hero URL falls back to the match's bundled fallback image.
            if (heroUrl.isEmpty()) {
                binding.background.setImageResource(fallbackImage)
            } else {
                binding.background.loadOptimizedDelayed(heroUrl)
            }
            binding.matchTime.text = data.ownMatch.getMatchTime()
            // Kick-off time shows only before or after the match. The live state is made invisible
            // rather than gone, so it keeps its space in the layout.
            binding.matchTime.isVisible = !data.ownMatch.isMatchOngoing
            binding.matchState.text = timeInfo.liveDescription(matchState.period)
            binding.matchState.isInvisible = !data.ownMatch.isMatchOngoing
            binding.stadium.text = stadium
            binding.homeTeam.text = home.name.medium
            binding.awayTeam.text = away.name.medium
            // The name sizes come from the match detail in sp, so long names can shrink
            // independently for each side.
            binding.homeTeam.setTextSize(TypedValue.COMPLEX_UNIT_SP, homeSize)
            binding.awayTeam.setTextSize(TypedValue.COMPLEX_UNIT_SP, awaySize)
            // With no broadcasters the text view is left untouched.
            if (tvBroadcasts.isNotEmpty()) {
                binding.broadcast.text =
                    FcbLocalization.localized("widget_stage_broadcaster") + " " + tvBroadcasts.joinToString(", ")
            }
            binding.score.text = "${score.home} : ${score.away}"
            binding.pastPeriod.text = score.pastPeriod
            binding.homeLogo.loadOptimizedDelayed(home.logo)
            binding.awayLogo.loadOptimizedDelayed(away.logo)
            // The adapter learns which side is the own team so goals can be told apart.
            goalsAdapter.addItems(goals, home.ownTeam)
            // The expand dots appear only with more than four goals; for example, five goals show
            // them and four do not.
            binding.goalsDots.root.isVisible = goals.size > 4

            // The label key depends on whether a ticker exists; the click handler below reports
            // "ticker" or "none" together with this label.
            binding.btnTicker.text = FcbLocalization.localized(
                if (data.hasTicker) {
                    "widget_stage_ticker_more"
                } else {
                    "widget_stage_match_more"
                }
            )
            binding.btnTicker.setOnClickListener {
                // Nothing happens if no widget listener is registered.
                WidgetConfig.widgetListener?.matchClicked(
                    if (data.hasTicker) "ticker" else "none",
                    binding.btnTicker.text.toString(),
                )
            }
            binding.refreshText.text = FcbLocalization.localized("widget_auto_refresh")
            binding.refreshIcon.startAnimation(spin)
            // The highlights row is only set when ticker data exists.
            if (data.hasTicker) {

                // keep entries with a usable minute, ordered by match minute
                val sortedItems = (data.tickerData.ticker
                    .filter { it.minute.isNotEmpty() && it.minute.length > 1 }
                    .sortedBy { with(FcbMatchDetail) { it.minute.minuteToDigit() } }
                    ).toMutableList()

                // During a live match the order is reversed, so the latest event comes first.
                if (matchState.type == FcbMatchStateType.LIVE) {
                    sortedItems.reverse()
                }

                binding.matchHighlightsComposable.setContent {
                    AppTheme {
                        highlights(sortedItems, this, widgetCfg.extraConfig.get("teamBackground").toString())
                    }
                }
            }

            // A competition that fails to resolve uses the default style.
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
     * All branches currently give white text and a white icon; only the listed leagues have their
     * own branch.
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

    /**
     * Colours are resolved through the binding from resource ids, then used as the text colour and
     * as a single-colour tint.
     */
    private fun applyStyle(binding: WidgetStageBinding, style: StageViewStyle) {
        with(style) {
            binding.refreshText.setTextColor(binding.resolveColor(refreshText))
            binding.refreshIcon.imageTintList =
                ColorStateList.valueOf(binding.resolveColor(refreshIcon))
        }
    }

    override fun showLoading(show: Boolean) {
    }

    /**
     * Colour resource ids for the refresh text and icon.
     */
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

val  fonts = ComposeFonts()
/**
 * Renders the sorted ticker entries as a horizontal row that snaps card by card. For each entry it
 * decides whether the event belongs to the own team, which sets the colours and the emblem, and
 * then hands off to the card layout for that event type.
 */
@Composable
fun highlights(entries: List<HighlightsTickerEntry>, fcbmatch : FcbMatchDetail, background: String) {

    val  highlightsHelper = HighlightsHelper()
    val  penaltyCard= HighlightCards()
    var is_fcbLogo: Painter
    var opponentsLogoString: String = ""
    var alsoShowGreyBackground: Boolean = true
    var card_backgroundColor: Int
    var text_color: Int

    val fcb_bg_color = R.color.highlights_card_bg_fcb
    val fcb_text_color = R.color.white
    val opponent_bg_color = R.color.highlights_card_bg_opponent
    val opponents_text_color = R.color.highlights_text_opponent
    var is_fcb_event : Boolean
    var is_WhistleTickerEvent: Boolean
    val homelogo = fcbmatch.home.logo
    val awaylogo = fcbmatch.away.logo
    val is_fcb_logoHome = fcbmatch.home.ownTeam
    val is_fcb_logoAway = fcbmatch.away.ownTeam

    // The opponent logo is the home logo unless home is the own team, otherwise the away logo; if
    // neither check passes it stays empty.
    if (is_fcb_logoHome!= true) opponentsLogoString = homelogo
    else if(is_fcb_logoAway!= true) opponentsLogoString = awaylogo

    // One state object drives both scrolling and the snap fling, so snapping lines up with the
    // visible items.
    val lazyListState = rememberLazyListState()

    LazyRow(
        state = lazyListState,
        contentPadding = PaddingValues(10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        flingBehavior = rememberSnapFlingBehavior(lazyListState = lazyListState),
    ) {

        // Every item starts from own-team defaults: own logo, own colours and not a whistle.
        items(entries.size)
        {
            val eventType = entries[it].event
            // The helper's guess is overridden by an explicit flag on goals and shootouts, or by
            // the card's team; a goal or shootout with a null flag keeps the helper's value.
            is_fcb_event = highlightsHelper.eventIsOwnTeam(eventType)
            is_fcbLogo = painterResource(id = R.drawable.ic_fcb_logo)
            card_backgroundColor = fcb_bg_color
            text_color =  fcb_text_color
            is_WhistleTickerEvent = false

            if(eventType is HighlightsTickerEvent.Goal && eventType.isFcbEvent != null ){
                is_fcb_event = eventType.isFcbEvent as Boolean
            }
            else if(eventType is HighlightsTickerEvent.Shootout && eventType.isFcbEvent != null ){
                is_fcb_event = eventType.isFcbEvent as Boolean
            }
            else if(eventType is HighlightsTickerEvent.Card && eventType.playerCard.team == Team.FCB ){
                is_fcb_event = true
            }
            else if(eventType is HighlightsTickerEvent.Card && eventType.playerCard.team != Team.FCB ){
                is_fcb_event = false
            }
            else is_WhistleTickerEvent = eventType is HighlightsTickerEvent.Whistle

            // Opponent events swap in the opponent logo, loaded asynchronously from its URL, and
            // the opponent colours.
            if (!is_fcb_event){
                is_fcbLogo = rememberAsyncImagePainter(opponentsLogoString )
                card_backgroundColor = opponent_bg_color
                text_color = opponents_text_color }

            // values for miniature GIFs
            alsoShowGreyBackground = false

            if (eventType is HighlightsTickerEvent.Card) {
                highlightsHelper.cardRootLayout(minute = entries[it].minute, noEmblem = is_WhistleTickerEvent, bgColor = card_backgroundColor, txtColor = text_color, emblem = is_fcbLogo, hasImage = alsoShowGreyBackground, background = background) {
                highlightsHelper.cardColumnLayout {
                penaltyCard.PenaltyCard(event = eventType, isFcb =  is_fcb_event, modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(align = Alignment.Bottom))
                        }
                }
            }
            else if (eventType is HighlightsTickerEvent.Goal) {
                // A goal counts as having media when the scorer has an image or a gif. The grey
                // background is used only when the goal is also the own team's.
                var isGif = eventType.scorer.image.isNotEmpty() || !eventType.scorer.gif.isNullOrEmpty()
                alsoShowGreyBackground = is_fcb_event && isGif

                highlightsHelper.cardRootLayout(minute = entries[it].minute, noEmblem = is_WhistleTickerEvent, bgColor = card_backgroundColor, txtColor = text_color, emblem = is_fcbLogo, hasImage = alsoShowGreyBackground, background = background) {
                    // A goal with media uses the image card for either side.
                    if(isGif) penaltyCard.GoalWithImage(event = eventType, isFcb = is_fcb_event, minute = entries[it].minute)
                    else
                        highlightsHelper.cardColumnLayout() {
                        penaltyCard.Goal(event = eventType, isFcb = is_fcb_event)
                    }
                }
            }
            else if (eventType is HighlightsTickerEvent.Shootout) {
                var isGif = eventType.scorer.image.isNotEmpty() || !eventType.scorer.gif.isNullOrEmpty()
                alsoShowGreyBackground =  is_fcb_event && isGif

                highlightsHelper.cardRootLayout(minute = entries[it].minute, noEmblem = is_WhistleTickerEvent, bgColor = card_backgroundColor, txtColor = text_color, emblem = is_fcbLogo, hasImage = alsoShowGreyBackground, background = background) {
                    // A shootout uses the image card only when it is the own team's and has media,
                    // unlike goals.
                    if(is_fcb_event && isGif) penaltyCard.ShootOutWithImage(event = eventType, isFcb = is_fcb_event, minute = entries[it].minute)
                    else
                        highlightsHelper.cardColumnLayout() {
                            penaltyCard.ShootOut(event = eventType, isFcb = is_fcb_event)
                        }
                }

            }
            else if (eventType is HighlightsTickerEvent.Substitution) {
                highlightsHelper.cardRootLayout(minute = entries[it].minute, noEmblem = is_WhistleTickerEvent, bgColor = card_backgroundColor, txtColor = text_color, emblem = is_fcbLogo, hasImage = alsoShowGreyBackground, background = background) {
                    highlightsHelper.cardColumnLayout() {
                        penaltyCard.Substitution(event = eventType, isFcb = is_fcb_event)
                    }
                }
            }
            else if (eventType is HighlightsTickerEvent.Var) {
                highlightsHelper.cardRootLayout(minute = entries[it].minute, noEmblem = is_WhistleTickerEvent, bgColor = card_backgroundColor, txtColor = text_color, emblem = is_fcbLogo, hasImage = alsoShowGreyBackground, background = background) {
                    highlightsHelper.cardColumnLayout() {
                        // VAR and whistle content take half weight within the column.
                        penaltyCard.Var(event = eventType, isFcb = is_fcb_event, modifier = Modifier.weight(0.5f))
                    }
                }
            }
            else if (eventType is HighlightsTickerEvent.Whistle) {
                // Here noEmblem is true, because the whistle branch above is the only place that
                // sets the flag.
                highlightsHelper.cardRootLayout(minute = entries[it].minute, noEmblem = is_WhistleTickerEvent, bgColor = card_backgroundColor, txtColor = text_color, emblem = is_fcbLogo, hasImage = alsoShowGreyBackground, background = background) {
                    highlightsHelper.cardColumnLayout() {
                        penaltyCard.Whistle(event = eventType, isFcb = is_fcb_event, modifier = Modifier.weight(0.5f))
                    }
                }
            }
        }
    }
}
