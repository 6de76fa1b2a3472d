/*
 * Renders the magazine screen, which shows either a scrolling overview of issue carousels or one
 * opened issue as a full-screen web page. MagazineScreen switches on state.openedIssue. A null
 * value shows one section per magazine type, each built from state.magazines[type]. Ok wraps the
 * issue's embed with htmlFrame and shows it in a WebView. Err shows an error dialog. User actions
 * leave only through the callbacks: tapping a cover first passes through onCheckPaywall and only
 * then sends FetchIssueEmbed, while the close button, back and the dialog all send
 * ResetOpenedIssue. Teasers and the full-screen view share bounds keyed by issueId inside the
 * SharedTransitionLayout, so an opened issue grows out of its cover, and null titles, years and
 * issue slots draw highlight-coloured placeholders while loading.
 */
package com.jalnenix.fcb.screens.magazine

import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.ExtensionStatus
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.columnItemSemantics
import de.dradatec.miasanmia.tools.columnSemantics
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserCell
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserRow
import de.dradatec.miasanmia.ui.contentblocks.shared.aspectRatio
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun MagazineScreen(
    state: MagazineViewModel.UiState,
    onEvent: (MagazineViewModel.UiEvent) -> Unit,
    onCheckPaywall: (Set<ContentPaywall>, onAccess: () -> Unit) -> Unit,
    onChangeViewMode: (MagazineViewMode?) -> Unit,
    modifier: Modifier = Modifier,
) = SharedTransitionLayout(modifier) {
    val spacing = AppTheme.spacing
    val padding = PaddingValues(horizontal = spacing.side, vertical = 0.dp)
    val windowBounds = rememberWindowBounds()
    // When the window bounds are unknown, the width falls back to 1200. It only serves as the
    // image width limit, so on a phone, with 0.75-wide cells, teasers would request 900 px.
    val windowWidth = windowBounds?.width ?: 1200
    // The scroll state and both list states are remembered outside AnimatedContent. When an issue
    // is closed, the overview comes back at the same vertical scroll and carousel positions. If
    // they were created inside the content lambda, they would start over each time the overview
    // re-enters composition.
    val scrollState = rememberScrollState()
    val fcbMagazineListState = rememberLazyListState()
    val kidsMagazineListState = rememberLazyListState()

    // Every change of openedIssue runs a transition, even from one Ok value to another: the new
    // content fades in over 400 ms while the old one fades out over 200 ms.
    AnimatedContent(
        targetState = state.openedIssue,
        transitionSpec = { fadeIn(tween(400)) togetherWith fadeOut(tween(200)) },
        label = "overview - detail animation",
    ) { issue ->
        when (issue) {
            is Err -> AlertDialog(
                onDismissRequest = { onEvent(MagazineViewModel.UiEvent.ResetOpenedIssue) },
                confirmButton = {
                    TextButton(onClick = { onEvent(MagazineViewModel.UiEvent.ResetOpenedIssue) }) {
                        Text(text = "OK")
                    }
                },
                text = {
                    Text(text = "Something went wrong")
                },
            )
            is Ok -> {
                val details = issue.value
                LaunchedEffect(Unit) {}
                // Keyed on Unit, the effect reports the detail view mode once when this branch
                // enters composition and clears it with null when the branch leaves, not on every
                // recomposition.
                DisposableEffect(Unit) {
                    onChangeViewMode(MagazineViewMode.Detail(details.type, details.issue))
                    onDispose { onChangeViewMode(null) }
                }
                // The handler exists only while the detail branch is composed, so system back
                // closes the issue instead of leaving the screen.
                BackHandler { onEvent(MagazineViewModel.UiEvent.ResetOpenedIssue) }

                FullscreenIssue(
                    html = htmlFrame(details.embed),
                    onBack = { onEvent(MagazineViewModel.UiEvent.ResetOpenedIssue) },
                    modifier = Modifier
                        .sharedBounds(
                            sharedContentState = rememberSharedContentState(details.issue.issueId),
                            animatedVisibilityScope = this@AnimatedContent,
                            resizeMode = SharedTransitionScope.ResizeMode.scaleToBounds(),
                        )
                        .background(Color.Black)
                        .statusBarsPadding(),
                )
            }
            // The overview is built for a null openedIssue, which is also the state
            // ResetOpenedIssue is sent to reach.
            null -> Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(vertical = spacing.medium),
                verticalArrangement = Arrangement.spacedBy(spacing.large),
                horizontalAlignment = Alignment.Start,
            ) {
                LaunchedEffect(Unit) {}
                // This fixed list sets which sections appear and in what order, whatever keys
                // state.magazines holds.
                val types = listOf(MagazineType.DradaTec, MagazineType.KidsClub)
                types.forEach { type ->
                    Crossfade(targetState = state.magazines[type]) { response ->
                        when (response) {
                            // Null title and years make Magazine draw a placeholder header and
                            // five placeholder teasers, and the no-op callbacks make them inert.
                            Response.Loading -> Magazine(
                                title = null,
                                years = null,
                                items = persistentMapOf(),
                                padding = padding,
                                maxWidth = windowWidth,
                                sharedTransitionScope = this@SharedTransitionLayout,
                                animatedContentScope = this@AnimatedContent,
                                onSelectYear = {},
                                onClick = {},
                                modifier = Modifier,
                            )

                            is Response.Failure -> {}
                            is Response.Success -> {
                                // We store the selected year for each type of magazine, that way when the user relaunches the screen
                                // they will still see the same year.
                                val saver = Option.saver(Magazines.PublishYear.Saver)
                                // The initial Option.None means "all years", which Magazine turns
                                // into every year's issues in a single row.
                                val selected = rememberSaveable(stateSaver = saver) {
                                    mutableStateOf<Option<Magazines.PublishYear>>(Option.None)
                                }

                                Magazine(
                                    title = type.title,
                                    years = selected.value,
                                    items = response.value,
                                    padding = padding,
                                    maxWidth = windowWidth,
                                    sharedTransitionScope = this@SharedTransitionLayout,
                                    animatedContentScope = this@AnimatedContent,
                                    onSelectYear = { selected.value = it },
                                    onClick = { clickedIssue ->
                                        onCheckPaywall(type.paywall) {
                                            onEvent(MagazineViewModel.UiEvent.FetchIssueEmbed(type, clickedIssue))
                                        }
                                    },
                                    modifier = Modifier,
                                    listState = if (type == MagazineType.DradaTec) fcbMagazineListState else kidsMagazineListState,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Supplies the section heading, which Magazine shows uppercased.
 */
private val MagazineType.title: String
    get() = when (this) {
        MagazineType.DradaTec -> "FC Bayern"
        MagazineType.KidsClub -> "Kids"
    }

/**
 * Wraps an embed in a minimal page with zero margins, a viewport fixed to the device width with
 * zooming disabled, and a color-scheme allowing both light and dark rendering. The content is
 * inserted as it is, without escaping.
 */
private fun htmlFrame(content: String) =
    // language=HTML
    """
    <html>
        <head>
            <style>
                :root { color-scheme: light dark; }
                html,body { padding: 0; margin:0; }
            </style>
            <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
            <meta charset="utf8">
        </head>
        <body>
            $content
        </body>
    </html>
    """.trimIndent()

/**
 * Gives the paywall set that onCheckPaywall must grant before an issue of this type is fetched.
 */
private val MagazineType.paywall: Set<ContentPaywall>
    get() = when (this) {
        MagazineType.DradaTec -> setOf(ContentPaywall.DradaTecMagazine)
        MagazineType.KidsClub -> setOf(ContentPaywall.KidsClubMagazine)
    }

/**
 * Draws a header row with the title and a year dropdown above a carousel of issues. In years, null
 * means loading, None means all years and Some means one year.
 */
@Composable
private fun Magazine(
    title: String?,
    years: Option<Magazines.PublishYear>?,
    items: ImmutableMap<Magazines.PublishYear, ImmutableList<MagazineIssue>>,
    padding: PaddingValues,
    maxWidth: Int?,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedVisibilityScope,
    onSelectYear: (Option<Magazines.PublishYear>) -> Unit,
    onClick: (MagazineIssue) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    val spacing = AppTheme.spacing
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(padding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Title
            Text(
                modifier = Modifier.placeholder(title == null)
                    .then(if (title == null) Modifier.width(128.dp) else Modifier),
                text = title?.uppercase() ?: "",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = AppTheme.appColors.appBackgroundInverted,
            )

            DropdownButton(
                modifier = Modifier.placeholder(title == null),
                selected = years,
                items = (listOf(Option.None) + items.keys.map { Option.Some(it) }).toPersistentList(),
                onSelect = onSelectYear,
                label = { option ->
                    when (option) {
                        Option.None -> "Alle"
                        is Option.Some -> option.value.raw.toString()
                    }
                },
            )
        }

        // Loading yields five null slots drawn as placeholders. None joins every year's list in
        // map order. Some yields that year's list, or an empty row if the year is not a key, for
        // example a saved year that is no longer delivered.
        val issues = when (val selection = years) {
            null -> persistentListOf<MagazineIssue?>(null, null, null, null, null)
            Option.None -> items.values.flatten().toPersistentList()
            is Option.Some -> items.getOrDefault(selection.value, persistentListOf())
        }

        MagazineIssues(
            issues = issues,
            padding = padding,
            maxWidth = maxWidth,
            listState = listState,
            sharedTransitionScope = sharedTransitionScope,
            animatedContentScope = animatedContentScope,
            onClick = onClick
        )
    }
}

/**
 * A generic selector: it shows the label of the selected value with an arrow, and tapping it opens
 * a menu listing every item.
 */
@Composable
private fun <A> DropdownButton(
    selected: A?,
    items: ImmutableList<A>,
    onSelect: (A) -> Unit,
    modifier: Modifier = Modifier,
    label: (A) -> String = Any?::toString,
) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // The open/closed status is plain remembered state, so the menu closes again after a
        // configuration change.
        var status by remember { mutableStateOf(ExtensionStatus.RETRACTED) }
        // Rotating the right-pointing arrow by 90° points it down while the menu is closed, and by
        // -90° points it up while open, animated over 400 ms.
        val arrow by animateFloatAsState(
            targetValue = when (status) {
                ExtensionStatus.RETRACTED -> 90f
                ExtensionStatus.EXTENDED -> -90f
            },
            animationSpec = TweenSpec(400, easing = FastOutSlowInEasing)
        )

        // Display selected item with button
        Row(
            Modifier
                .clickable { status = ExtensionStatus.EXTENDED }
                .placeholder(selected == null),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With nothing selected, the label is empty and given 32 dp width so the placeholder
            // block shows, and the arrow is drawn fully transparent.
            val text = selected?.let(label).orEmpty()
            val textModifier = Modifier
                .padding(start = AppTheme.spacing.small)
            Text(text,
                modifier = if (selected == null) textModifier.width(32.dp) else textModifier,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = AppTheme.appColors.appBackgroundInverted)
            Image(
                Icons.AutoMirrored.Filled.ArrowRight,
                contentDescription = null,
                modifier = Modifier.rotate(arrow),
                alpha = if (selected == null) 0f else 1f,
            )
        }

        // Display selection list under button
        DropdownMenu(
            expanded = status == ExtensionStatus.EXTENDED,
            onDismissRequest = { status = ExtensionStatus.RETRACTED },
            modifier = Modifier.columnSemantics(items.size),
            containerColor = AppTheme.appColors.widgetBackgroundHighlight,
        ) {
            items.forEachIndexed { idx, item ->
                DropdownMenuItem(
                    text = { Text(label(item), color = AppTheme.appColors.appBackgroundInverted) },
                    onClick = {
                        status = ExtensionStatus.RETRACTED
                        onSelect(item)
                    },
                    modifier = Modifier.columnItemSemantics(idx),
                )
            }
        }
    }
}

/**
 * Lays out the issues in a snapping horizontal TeaserRow. Phones use cells at 0.75 of the row, and
 * tablets use fixed 300 dp cells. cellWidth, in pixels, becomes each cover's image width: 1080 px
 * gives 810, and 300 dp at density 2.0 gives 600.
 */
@Composable
private fun MagazineIssues(
    issues: ImmutableList<MagazineIssue?>,
    padding: PaddingValues,
    maxWidth: Int?,
    listState: LazyListState,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedVisibilityScope,
    onClick: (MagazineIssue) -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = AppTheme.spacing
    val cell = when (AppTheme.deviceCategory) {
        DeviceCategory.Phone -> TeaserCell.Adaptive(0.75f)
        DeviceCategory.TabletPortrait, DeviceCategory.TabletLandscape -> TeaserCell.Fixed(300.dp)
    }
    // For adaptive cells with an unknown maxWidth, cellWidth stays null and the cover gets no
    // width limit.
    val cellWidth = when (cell) {
        is TeaserCell.Adaptive -> maxWidth?.times(cell.fraction)
        is TeaserCell.Fixed -> with(LocalDensity.current) { cell.width.toPx() }
    }?.roundToInt()

    val scope = rememberCoroutineScope()
    TeaserRow(
        teasers = issues,
        cell = cell,
        values = padding,
        spacing = spacing.large,
        state = listState,
        behavior = rememberSnapFlingBehavior(listState),
        modifier = modifier,
        teaser = { index, issue ->
            if (issue == null) {
                // Null slots draw a highlight box with the covers' 9:12 ratio, so the loading row
                // has the same shape as the loaded one.
                Box(
                    modifier = Modifier
                        .placeholder(true)
                        .fillMaxWidth()
                        .aspectRatio(TransformationPreset.Ratio_9x12),
                )
            } else {
                IssueTeaser(
                    issue = issue,
                    maxWidth = cellWidth,
                    modifier = with(sharedTransitionScope) {
                        Modifier
                            .semantics { contentDescription = issue.title }
                            .clickable(role = Role.Button) {
                                // The scroll to the tapped index is launched, not awaited, so
                                // onClick runs at once. animateScrollToItem brings that cover to
                                // the start of the row for when the user returns.
                                scope.launch {
                                    listState.animateScrollToItem(index)
                                }
                                onClick(issue)
                            }
                            .sharedBounds(
                                sharedContentState = rememberSharedContentState(issue.issueId),
                                animatedVisibilityScope = animatedContentScope,
                                resizeMode = SharedTransitionScope.ResizeMode.scaleToBounds(),
                            )
                    },
                )
            }
        }
    )
}

/**
 * Draws an issue's cover at the 9:12 preset, capped at maxWidth pixels when one is given.
 */
@Composable
private fun IssueTeaser(
    issue: MagazineIssue,
    maxWidth: Int?,
    modifier: Modifier = Modifier,
) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        Image(
            issue.image,
            TransformationPreset.Ratio_9x12,
            maxWidth,
        )
    }
}

/**
 * Places a close button at the top end above a web view that fills the remaining space. onBack is
 * the same reset that system back triggers.
 */
@Composable
private fun FullscreenIssue(
    html: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val spacing = AppTheme.spacing
        IconButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = spacing.medium, vertical = 0.dp),
            onClick = onBack,
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
        MagazineWebview(html, modifier = Modifier.fillMaxSize())
    }
}

@Composable
private fun MagazineWebview(html: String, modifier: Modifier = Modifier) {
    // Previews draw an empty box, so no WebView is created at design time.
    if (AppTheme.isPreview) {
        Box(modifier)
    } else {
        // The page is loaded only in factory, which runs when the view is created. With no update
        // block, a different html for the same view would not be reloaded.
        AndroidView(
            modifier = modifier,
            factory = {
                WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // The black view background matches the black background that MagazineScreen
                    // gives the FullscreenIssue column.
                    setBackgroundColor(Color.Black.toArgb())
                    // The embedded page's scripts can run, and it can use DOM storage.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // Base64, so that a '#' or '%' of the page is not read as URL syntax; the page's
                    // meta tag declares its utf-8 charset.
                    loadData(Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING), "text/html", "base64")
                }
            }
        )
    }
}

// Fills the area with the highlight colour while its content is not available yet.
@Composable
private fun Modifier.placeholder(enabled: Boolean): Modifier =
    if (enabled) {
        // With enabled false, the receiver comes back unchanged, so callers can chain this
        // modifier without an if of their own.
        background(AppTheme.appColors.widgetBackgroundHighlight)
    } else {
        this
    }

/**
 * Renders the whole screen from dummy state with inert callbacks, in light and dark themes.
 */
@PreviewLightDark
@Composable
private fun Preview() = AppTheme {
    MagazineScreen(
        state = MagazineViewModel.UiState.dummy,
        onEvent = {},
        onCheckPaywall = { _, _ -> },
        onChangeViewMode = {},
    )
}

@Preview
@Composable
private fun LoadingPreview() = AppTheme {
    // Magazine needs a shared-transition scope and a visibility scope for its teasers' shared
    // bounds, so the preview supplies both around the loading layout.
    SharedTransitionLayout {
        AnimatedVisibility(visible = true) {
            Magazine(
                title = null,
                years = null,
                items = persistentMapOf(),
                padding = PaddingValues(),
                maxWidth = null,
                sharedTransitionScope = this@SharedTransitionLayout,
                animatedContentScope = this,
                onSelectYear = {},
                onClick = {},
            )
        }
    }
}
