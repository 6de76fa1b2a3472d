/*
 * Shows a details panel for tracked analytics values: a title row with a close button, a tab strip
 * of tracking services, a horizontal pager whose pages render the Piwik or Evsatec maps as
 * bordered, scrollable tables, and an optional visitor ID that copies itself to the clipboard on
 * tap. Tab selection and pager position are kept in step both ways. A swipe reports the new
 * service through onTabClick, and a change of the selected service from outside animates the pager
 * to that service's index. Each table sorts its rows before showing them.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

import android.content.ClipData
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.toClipEntry
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnenix.fcb.screens.matchcentre.compose.indexOfOrNull
import de.dradatec.miasanmia.ui.theme.components.MatchDetailsTabs
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.launch

/**
 * Renders only the app theme with empty content, so the preview shows nothing of TrackingDetails.
 */
@PreviewLightDark
@Composable
private fun Preview() = AppTheme { }

/**
 * Each map entry is key to a pair of an optional name and a value. tabs must not be empty, because
 * tabs[pages.targetPage] is read directly. padding sets the title's start inset, the tab strip's
 * horizontal inset, and the pager's content padding and page spacing.
 */
@Composable
fun TrackingDetails(
    title: String,
    visitorId: String?,
    selected: TrackingService,
    tabs: ImmutableList<TrackingService>,
    piwik: ImmutableMap<String, Pair<String?, String>>,
    evsatec: ImmutableMap<String, Pair<String?, String>>,
    padding: Dp,
    onBack: () -> Unit,
    onTabClick: (TrackingService) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One inverted-background color is used for the title, the table borders and every table cell.
    val color = AppTheme.appColors.appBackgroundInverted

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(start = padding)
                .fillMaxWidth()
        ) {
            Text(
                text = title,
                fontFamily = fcSansFamily,
                fontWeight = FontWeight.Bold,
                color = color,
                fontSize = 18.sp,
                modifier = Modifier
                    .padding(top = AppTheme.spacing.medium)
                    .weight(weight = 1f),
            )
            Spacer(Modifier.width(AppTheme.spacing.small))
            // The close button only calls onBack, so leaving the panel is up to the caller.
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.Default.Cancel,
                    contentDescription = "Close"
                )
            }
        }
        Spacer(Modifier.height(AppTheme.spacing.medium))
        // Each tab is labelled with its service's toString(), so renaming an enum entry changes
        // the visible label.
        MatchDetailsTabs(selected, tabs, onTabClick, Modifier.padding(horizontal = padding), 1f) {
            Text(it.toString())
        }
        Spacer(Modifier.height(AppTheme.spacing.medium))
        // The page count follows tabs.size, and the pager starts on page 0 because no initial page
        // is given.
        val pages = rememberPagerState { tabs.size }
        // targetPage is the page a drag or fling is settling toward, so it changes before the
        // scroll animation has finished.
        val targetPage = tabs[pages.targetPage]
        // Reports a swipe as a tab selection. The inequality check stops the call from echoing
        // back a page that already matches selected.
        LaunchedEffect(targetPage) {
            if (selected != targetPage) onTabClick(targetPage)
        }
        // Scrolls the pager when selected changes, for example after a tab click. It is skipped
        // while a scroll is in progress so a user's drag is not interrupted. It is also skipped
        // when indexOfOrNull yields null.
        LaunchedEffect(selected) {
            if (selected != targetPage && !pages.isScrollInProgress) {
                tabs.indexOfOrNull(selected)?.let {
                    pages.animateScrollToPage(it)
                }
            }
        }
        // A shared modifier that draws a 1dp border with 4dp rounded corners in the text color,
        // insets the content and fills the width. Each page appends its own vertical scroll after
        // it.
        val tableModifier = Modifier
            .border(1.dp, color, RoundedCornerShape(4.dp))
            .padding(AppTheme.spacing.small)
            .fillMaxWidth()
        // weight(1f) gives the pager all the Column height the other children leave, which keeps
        // the visitor ID at the bottom.
        HorizontalPager(
            state = pages,
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = padding),
            pageSpacing = padding,
            verticalAlignment = Alignment.Top
        ) { index ->
            when (tabs[index]) {
                // Keys are sorted by their zero-padded form. "9" becomes "00009" and "10" becomes
                // "00010", so 9 comes before 10, whereas plain string order puts "10" first. Keys
                // that are equal after padding, such as "9" and "09", fall into a single row.
                TrackingService.Piwik -> Table(
                    "ID", "Name", "Value",
                    piwik.toSortedMap(compareBy { it.padNumbers() }),
                    color,
                    Modifier.then(tableModifier).verticalScroll(rememberScrollState())
                )

                // Evsatec passes no left header, so its keys are only used for sorting and never
                // shown.
                TrackingService.Evsatec -> Table(
                    null, "Name", "Value",
                    evsatec.toSortedMap(compareBy { it }),
                    color,
                    Modifier.then(tableModifier).verticalScroll(rememberScrollState())
                )
            }
        }
        // The visitor ID line and its copy action are only composed when an ID is present.
        if (visitorId != null) {
            Spacer(Modifier.height(AppTheme.spacing.small))
            val scope = rememberCoroutineScope()
            val context = LocalContext.current
            val clipBoard = LocalClipboard.current
            Text(
                "Visitor ID: $visitorId",
                fontFamily = fcSansFamily,
                fontStyle = FontStyle.Italic,
                fontSize = 16.sp,
                lineHeight = 18.sp,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(AppTheme.spacing.medium)
                    .clickable {
                        // setClipEntry is a suspend call, so it runs in the remembered scope. The
                        // toast is shown at once, without waiting for the copy to complete.
                        scope.launch {
                            clipBoard.setClipEntry(
                                ClipData.newPlainText("text", visitorId).toClipEntry()
                            )
                        }
                        Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_SHORT).show()
                    },
                color = AppTheme.appColors.appBackgroundInverted,
            )
        }
    }
}

/**
 * Draws a header row, a divider, then one row per map entry in the map's iteration order, which is
 * why callers pass sorted maps. When headerLeft is null, the key column is dropped from both the
 * header and the rows.
 */
@Composable
private fun Table(
    headerLeft: String?, headerMiddle: String, headerRight: String,
    rows: Map<String, Pair<String?, String>>, color: Color, modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
        ) {
            // Column weights are 0.1, 0.45 and 0.45. They are relative, so without the key column
            // the two 0.45 columns split the full width equally.
            headerLeft?.let { TableCell(it, color, FontWeight.SemiBold, 0.1f) }
            TableCell(headerMiddle, color, FontWeight.SemiBold, 0.45f)
            TableCell(headerRight, color, FontWeight.SemiBold, 0.45f)
        }
        // The divider color is picked per theme. Because the when is used as an expression, adding
        // a ColorTheme case forces a choice here.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = AppTheme.spacing.extraSmall),
            color = when (AppTheme.colorTheme) {
                ColorTheme.LightMode -> Color.LightGray
                ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color.DarkGray
            },
        )
        rows.forEach { row ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp)
            ) {
                headerLeft?.let { TableCell(row.key, color, FontWeight.SemiBold, 0.1f) }
                // With no key column, the name is set in SemiBold so it reads as the row label. A
                // missing name renders as an empty string, so the column still keeps its space.
                TableCell(
                    row.value.first ?: "", color,
                    if (headerLeft != null) FontWeight.Normal else FontWeight.SemiBold, 0.45f
                )
                TableCell(row.value.second, color, fraction = 0.45f)
            }
        }
    }
}

// Zero-pads every digit run so that numeric keys sort in natural order.
private fun String.padNumbers() = replace("\\d+".toRegex()) { match ->
    match.value.padStart(5, '0')
}

/**
 * A single Text sized by weight(fraction) inside the enclosing Row, so fraction is a relative
 * share of the row. A null font weight leaves the Text default in place.
 */
@Composable
fun RowScope.TableCell(
    text: String,
    color: Color,
    weight: FontWeight? = FontWeight.Normal,
    fraction: Float,
) {
    Text(
        text, fontFamily = fcSansFamily,
        fontWeight = weight, fontSize = 14.sp, color = color,
        modifier = Modifier.weight(fraction)
    )
}
