/*
 * Shows the match centre in two Compose views of one fragment: a competition dropdown in the
 * center content, and a schedule screen driven by a view model. A pick in the dropdown goes
 * through a one-slot channel to the schedule side, which forwards it to the view model. The view
 * model's state then writes the selection back into a snapshot state that the dropdown reads, so
 * the two views stay in step without referring to each other. The schedule side also moves the
 * host app bar with a collapsible toolbar state, refetches the schedule on each resume and reports
 * a page view. A dropdown composable, a year-range parser and an upcoming-match check complete the
 * file.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.repositories.getMatchStripeRepository
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.tracking.TrackingKt
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Competition
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Season
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.tools.fcbChannelId
import de.dradatec.miasanmia.ui.contentblocks.shared.EventObserver
import de.dradatec.miasanmia.ui.shared.rememberCollapsibleToolbarState
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.tools.ExtensionStatus
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.columnItemSemantics
import de.dradatec.miasanmia.tools.columnSemantics
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import java.time.OffsetDateTime

/**
 * Fragment host whose visible content is built in ViewHolder's init from two ComposeViews in
 * fragment_compose_default; match and link navigation go through the presenter.
 */
class MatchcenterFragment :
    BaseMainFragment<MatchcenterFragment.ViewHolder, MatchcenterContract.View, MatchcenterContract.Presenter>(),
    MatchcenterContract.View {

    companion object {

        fun newInstance() = MatchcenterFragment()
    }

    /**
     * The cast requires the fragment to be attached to an FcbActivity; any other host throws
     * ClassCastException here.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?) =
        ViewHolder(view)

    override fun getMenuItemId(): Int = R.id.match_center_menu_item

    override fun getContentViewRes(): Int = R.layout.fragment_compose_default

    override fun getFragmentStatusBarRelation(): Int = TRANSPARENT_STATUS_BAR

    override fun getToolbarType(): Int = MATCHCENTER_TOOLBAR

    override fun getViewForPresenter(): MatchcenterFragment = this

    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) {
    }

    override fun showLoading(loading: Boolean) {
    }

    override fun showNoItems() {
    }

    inner class ViewHolder(root: View) : BaseMainFragment<ViewHolder, MatchcenterContract.View, MatchcenterContract.Presenter>.ViewHolder(root) {

        init {
            // One-slot buffer that drops the oldest entry, so trySend never fails. If the schedule
            // side is not collecting yet, only the latest pick is kept: picks A then B before
            // collection leave just B.
            val competitionSelectionChannel = Channel<CompetitionSelection>(
                capacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )

            // Shared by both ComposeViews but written only from the view model's state further
            // down, so a pick shows in the dropdown only after the view model reports it back;
            // until then it stays All.
            var currentSelection by mutableStateOf<CompetitionSelection>(CompetitionSelection.All)

            root.findViewById<ComposeView>(R.id.center_content).setContent {
                AppTheme {
                    // Built from the bootstrap competition names: "alle" becomes All with the
                    // all_competitions label key, and any other name maps to itself, e.g.
                    // ["alle","bundesliga"] gives All→all_competitions and
                    // Only(bundesliga)→bundesliga. associate keeps insertion order, which sets the
                    // menu order, and a repeated key keeps its last label.
                    val competitionMapping = bootstrap.pathParameters.competitionsNames.associate {
                        if (it == "alle") {
                            CompetitionSelection.All to "all_competitions"
                        } else {
                            CompetitionSelection.Only(Competition(it)) to it
                        }
                    }

                    // Each pick is sent to the channel and tracked as a filter click, even when it
                    // equals the current selection.
                    CompetitionDropdown(
                        map = competitionMapping,
                        selection = currentSelection,
                        onSelect = {
                            competitionSelectionChannel.trySend(it)
                            TrackingKt.trackEvent(
                                event = "item-click",
                                data = mapOf("itemName" to "button_matchcenter_league_filter")
                            )
                        }
                    )
                }
            }

            // Treats the last four characters of the season id as the start year, e.g. an id
            // ending in 2024 gives Season("2024-2025"); a non-numeric ending gives null.
            val currentSeasonTrailSplit9 =
                bootstrap.states.currentSeasonId.takeLast(4).toIntOrNull()?.let {
                    Season("$it-${it + 1}")
                }
            // Resolves to the year-range extension at the end of this file, so "2022-2024" becomes
            // two seasons and a malformed value gives null.
            val matchplanSeason =
                bootstrap.states.currentSeason.split()
            val matchPlan = bootstrap.matchcenter?.matchPlan
            // If either season is null, the schedule view gets no content, and no one reads the
            // channel.
            if (currentSeasonTrailSplit9 != null && matchplanSeason != null) {
                root.findViewById<ComposeView>(R.id.cv_root).setContent {
                    AppTheme {
                        val selectedColorTheme = AppTheme.colorTheme
                        // Keyed on the theme, so a theme change reruns it. Light status-bar icons
                        // are used except in DarkMode and CustomTransparent, and on pause or
                        // disposal the flag is reset to false.
                        LifecycleResumeEffect(selectedColorTheme) {
                            val view = root.context as Activity
                            val insetsController = WindowCompat.getInsetsController(
                                view.window,
                                root,
                            )
                            insetsController.isAppearanceLightStatusBars =
                                selectedColorTheme !in setOf(ColorTheme.DarkMode, ColorTheme.CustomTransparent)

                            onPauseOrDispose {
                                insetsController.isAppearanceLightStatusBars = false
                            }
                        }

                        val density = LocalDensity.current
                        // Stays 0.dp until the app bar reports its first layout; the listener
                        // converts its pixel height with the current density.
                        var toolbarHeight by remember {
                            mutableStateOf(0.dp)
                        }
                        // Removing the listener on dispose stops a disposed composition from still
                        // writing toolbarHeight.
                        DisposableEffect(Unit) {
                            val listener =
                                View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                                    toolbarHeight = with(density) { view.height.toDp() }
                                }
                            appBarLayout?.addOnLayoutChangeListener(listener)

                            onDispose {
                                appBarLayout?.removeOnLayoutChangeListener(listener)
                            }
                        }

                        // The factory runs only when the owner holds no stored view model of this
                        // type yet, so the seasons and channel id passed here are those from the
                        // first creation.
                        val viewModel: MatchcenterViewModel =
                            viewModel(
                                factory = viewModelFactory {
                                    initializer {
                                        MatchcenterViewModel(
                                            Dispatchers.IO,
                                            ApiService.matchcenterScheduler,
                                            ApiService.getMatchStripeRepository(),
                                            FcbLocalization.language.fcbChannelId,
                                            currentSeasonTrailSplit9,
                                            matchplanSeason,
                                            null,
                                            TeamId("profis").raw
                                        )
                                    }
                                }
                            )
                        val deviceCategory = AppTheme.deviceCategory
                        // Remembered per device category; it looks up the match plan by device
                        // category and then by the competition's raw value. It returns null when
                        // either level is missing or when the bootstrap has no match plan.
                        val background: (Competition) -> ImageSource? =
                            remember(deviceCategory) {
                                { competition ->
                                    matchPlan?.get(deviceCategory)?.get(competition.raw)?.let { ImageSource.of(it) }
                                }
                            }
                        // Runs on every resume, so coming back to the screen refetches with
                        // CacheAndNetwork. The empty onPauseOrDispose is there because the effect
                        // block must return that result.
                        LifecycleResumeEffect(Unit) {
                            viewModel.trigger(
                                MatchcenterViewModel.UiEvent.FetchMatchSchedule(FetchStrategy.CacheAndNetwork)
                            )
                            onPauseOrDispose {}
                        }

                        // Keyed on Unit, so the page view is sent once each time this composition
                        // enters, not on recomposition or resume.
                        LaunchedEffect(Unit) {
                            track(
                                TrackingEvent.PageView(
                                    TrackingEnvironment(
                                        FcbApplication.instance.applicationContext,
                                        Tracking.PageName.Matchcenter,
                                        Tracking.SitemapName.Matchcenter.Overview,
                                        ContentId.empty,
                                        Tracking.PageType.Matchcenter,
                                        Tracking.Channel.DradaTec
                                    )
                                )
                            )
                        }

                        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                        // Copies the view model's selection into the shared state, which is what
                        // makes the dropdown in the other ComposeView show the new choice.
                        LaunchedEffect(uiState.selection) {
                            currentSelection = uiState.selection
                        }

                        // Completes the selection loop by turning each pick taken from the channel
                        // into a SelectCompetition event; receiveAsFlow gives each element to only
                        // one collector.
                        EventObserver(competitionSelectionChannel.receiveAsFlow(), Unit) {
                            viewModel.trigger(MatchcenterViewModel.UiEvent.SelectCompetition(it))
                        }

                        // The maximum height follows the measured app bar height, so it is 0 until
                        // the first layout.
                        val toolbarState = rememberCollapsibleToolbarState(
                            maxHeight = toolbarHeight
                        )

                        val coroutineScope = rememberCoroutineScope()

                        // Tapping the current bottom navigation item again animates the toolbar
                        // state to true and asks the view model to scroll to the focus match. The
                        // listener is cleared on dispose and bound again whenever toolbarState
                        // changes.
                        DisposableEffect(toolbarState) {
                            bottomNavigationView?.setOnItemReselectedListener { _ ->
                                coroutineScope.launch {
                                    toolbarState.animateTo(true)
                                }
                                viewModel.scrollToFocusMatch()
                            }
                            onDispose {
                                bottomNavigationView?.setOnItemReselectedListener(null)
                            }
                        }

                        // Scrolls from the screen pass through the toolbar state's nested scroll
                        // connection first, and that connection changes toolbarState.current.
                        Box(modifier = Modifier.nestedScroll(toolbarState.nestedScrollConnection)) {
                            // Moves the app bar up by its hidden part: with current 40 and a
                            // height of 120 it is translated by -80, leaving 40 visible. The
                            // effect is also keyed on toolbarHeight, so a new bar height applies
                            // the offset again.
                            LaunchedEffect(
                                toolbarState.current,
                                toolbarHeight
                            ) {
                                appBarLayout?.let {
                                    val offset =
                                        toolbarState.current - it.height
                                    it.translationY = offset
                                }
                            }

                            // The top padding follows the visible toolbar height so the content
                            // starts right under the bar; match and link clicks go to the
                            // presenter and all other events go to the view model.
                            MatchcenterScreen(
                                state = uiState,
                                background = background,
                                events = viewModel.uiEvents,
                                onMatchClick = { matchId, priority -> presenter.onNavigateToMatchDetailScreen(matchId.raw, priority) },
                                onLinkClick = presenter::onLinkClicked,
                                onEvent = viewModel::trigger,
                                modifier = Modifier
                                    .padding(top = toolbarState.currentInDp)
                                    .background(AppTheme.appColors.appBackground)
                                    .fillMaxSize()
                            )
                        }
                    }
                }
            }
        }
    }
}


/**
 * Shows the label of the given selection and reports picks through onSelect without changing the
 * selection itself, so the text changes only when the caller passes a new selection.
 */
@Composable
fun CompetitionDropdown(
	map: Map<CompetitionSelection, String>,
	selection: CompetitionSelection,
	onSelect: (CompetitionSelection) -> Unit,
	modifier: Modifier = Modifier,
	initiallyExpanded: Boolean = false
) {
	// remember has no key, so initiallyExpanded only sets the first state; later changes to that
	// argument have no effect.
	val extensionStatus = remember {
		mutableStateOf(if (initiallyExpanded) ExtensionStatus.EXTENDED else ExtensionStatus.RETRACTED)
	}
	val isExpanded = extensionStatus.value == ExtensionStatus.EXTENDED
	val extendedDescription = stringResource(R.string.accessibility_expanded)
	val retractedDescription = stringResource(R.string.accessibility_collapsed)

	val focusRequester = remember { FocusRequester() }
	// Empty when the selection has no entry in the map, e.g. a competition missing from the
	// bootstrap names.
	val displayText = map[selection]?.localize()?.uppercase() ?: ""

	// The when is exhaustive over ColorTheme, and DarkMode and CustomTransparent share one menu
	// background.
	val dropdownMenuBackgroundColor = when (AppTheme.colorTheme) {
		ColorTheme.LightMode -> Color(0xFFEEEEEE)
		ColorTheme.DarkMode -> Color(0xFF333333)
		ColorTheme.CustomTransparent -> Color(0xFF333333)
	}

	Box(
		modifier = modifier.wrapContentWidth(),
		contentAlignment = Alignment.Center
	) {
		// Merging descendants lets accessibility services announce the text and arrow as one
		// dropdown list with its expanded or collapsed state. A click only opens the menu; closing
		// happens through dismissal or an item click.
		Row(
			modifier = Modifier
				.focusRequester(focusRequester)
				.semantics(mergeDescendants = true) {
					role = Role.DropdownList
					stateDescription = if (!isExpanded) retractedDescription else extendedDescription
				}
				.clickable { extensionStatus.value = ExtensionStatus.EXTENDED },
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			Text(
				text = displayText,
				color = AppTheme.appColors.defaultText,
				fontSize = 16.sp,
				fontWeight = FontWeight.Bold
			)
			// The arrow turns to -180 degrees over 400 ms when the menu opens and back to 0 when
			// it closes.
			val angle by animateFloatAsState(
				targetValue = when (extensionStatus.value) {
					ExtensionStatus.RETRACTED -> 0f
					ExtensionStatus.EXTENDED -> -180f
				}, label = "rotation", animationSpec = tween(400)
			)
			Image(
				modifier = Modifier.rotate(angle),
				colorFilter = ColorFilter.tint(AppTheme.appColors.defaultText),
				imageVector = Icons.Default.ArrowDropDown,
				contentDescription = null
			)
		}
		// columnSemantics gets the entry count, and each item gets its index in map iteration
		// order, e.g. the third entry gets index 2. On dismissal, focus returns to the row.
		DropdownMenu(
			modifier = Modifier
				.align(Alignment.Center)
				.background(dropdownMenuBackgroundColor)
				.columnSemantics(map.size)
				.fillMaxWidth(),
			expanded = extensionStatus.value == ExtensionStatus.EXTENDED,
			onDismissRequest = {
				extensionStatus.value = ExtensionStatus.RETRACTED
				focusRequester.requestFocus()
			},
			containerColor = dropdownMenuBackgroundColor
		) {
			// The item equal to the current selection is drawn in red; clicking any item closes
			// the menu, reports it through onSelect and moves focus back to the row.
			map.onEachIndexed { index, (current, string) ->
				val isSelected = current == selection
				DropdownMenuItem(
					text = {
						Text(
							text = string.localize(),
							color = if (isSelected) Color.Red else AppTheme.appColors.defaultText,
							fontFamily = fcSansFamily,
							fontWeight = FontWeight.Normal
						)
					},
					onClick = {
						extensionStatus.value = ExtensionStatus.RETRACTED
						onSelect(current)
						focusRequester.requestFocus()
					},
					modifier = Modifier.columnItemSemantics(index)
				)
			}
		}
	}
}

// Expands a year range such as "2020-2023" into the consecutive seasons it covers.
private fun String.split(): NonEmpty<Season>? {
	// limit = 2 keeps everything after the first dash as one part, so "2020-2021-x" leaves a
	// second part that does not parse, and the result is null.
	val (start, end) = split('-', limit = 2).mapNotNull {
		it.toIntOrNull()
	}.takeIf {
		it.size == 2
	} ?: return null
	// The range stops one below end: "2020-2023" gives 2020-2021, 2021-2022 and 2022-2023, while
	// "2023-2023" gives an empty list that goes to toNonEmptyOrNull.
	return (start..end - 1).map { level ->
		Season("$level-${level + 1}")
	}.toNonEmptyOrNull()
}

// ---------------------------------------------
// Vorschau
// ---------------------------------------------
@Preview(name = "Eingeklappt – Light", showBackground = true)
@Composable
private fun CompetitionDropdownCollapsedPreview() {
	// The preview passes display text directly as labels and selects All, with the menu closed.
	val map = mapOf(
		CompetitionSelection.All                                   to "Alle Wettbewerbe",
		CompetitionSelection.Only(Competition("bundesliga")) to "Bundesliga",
		CompetitionSelection.Only(Competition("champions-league")) to "Champions League"
	)
	AppTheme {
		CompetitionDropdown(
			map = map,
			selection = CompetitionSelection.All,
			onSelect = {}
		)
	}
}

@Preview(name = "Ausgeklappt – Light", showBackground = true)
@Composable
private fun CompetitionDropdownExpandedPreview() {
	// initiallyExpanded renders the menu open, with the bundesliga entry drawn as the selected
	// one.
	val map = mapOf(
		CompetitionSelection.All                                       to "Alle Wettbewerbe",
		CompetitionSelection.Only(Competition("bundesliga"))     to "Bundesliga",
		CompetitionSelection.Only(Competition("champions-league")) to "Champions League"
	)
	AppTheme {
		CompetitionDropdown(
			map = map,
			selection = CompetitionSelection.Only(Competition("bundesliga")),
			onSelect = {},
			initiallyExpanded = true
		)
	}
}

/**
 * True only for a Match whose kickoff start is later than the device's current time; the when has
 * no else branch, so a new card type must be added here before the code compiles.
 */
fun MatchcenterCard.isNext(): Boolean {
	return when (this) {
		is MatchcenterCard.Match -> match.metadata.kickoff.start > OffsetDateTime.now()

		is MatchcenterCard.HighlightMatch -> false
		is MatchcenterCard.Banner -> false
	}

}
