/*
 * Shows the opening hours for one chosen day: a heading, an optional subtitle, a date field that
 * opens a calendar dialog, and the openings for that date. The caller passes per-date maps of
 * responses for openings and for match data. The selected date is kept here, reported through
 * actions.onDateSelected, and used to look up both maps on every recomposition. When both
 * responses exist, Openings.toUiState merges them into a closed, no-event or match layout, which
 * Openings draws from cards, blocks and entries. Missing or loading data shows five placeholder
 * rows, and a failure shows an error screen.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.overviewscreen.OpeningMatch
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.None
import de.dradatec.miasanmia.tools.Option
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Some
import de.dradatec.miasanmia.tools.join
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@Composable
internal fun OpeningHours(
    state: OpeningHoursState,
    openings: Map<LocalDate, Response<Openings, Any?>>,
    matches: Map<LocalDate, Response<Option<OpeningMatch>, Any?>>,
    actions: OpeningHoursActions,
    modifier: Modifier = Modifier,
    colors: OpeningHoursColors = OpeningHoursDefaults.openingHoursColors(),
    styles: OpeningHoursTextStyles = OpeningHoursDefaults.openingHoursTextStyles(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.semantics {
                // Marks the title as a heading so screen readers can jump between sections.
                heading()
            },
            text = state.title,
            style = styles.title,
        )

        // A null subtitle drops both the text and the spacer above it, so no gap is left behind.
        state.subtitle?.let {
            Spacer(
                modifier = Modifier.Companion.height(AppTheme.spacing.medium),
            )
            Text(
                text = it,
                style = styles.subtitle,
            )
        }

        Spacer(
            modifier = Modifier.Companion.height(
                AppTheme.spacing.large,
            ),
        )

        // rememberSaveable keeps the chosen day across configuration changes. state.date sets only
        // the starting value, and a later change to it does not move the selection. Without a
        // date, the start is today in OpeningHoursDefaults.zoneId.
        var selectedDate by rememberSaveable {
            mutableStateOf(state.date ?: LocalDate.now(OpeningHoursDefaults.zoneId))
        }

        // The Unit key runs this once, when the section enters composition, so the starting date
        // is reported even if the user never opens the picker. After that, only picks made in the
        // dialog call onDateSelected.
        LaunchedEffect(Unit) {
            actions.onDateSelected(selectedDate)
        }

        DatePicker(
            date = selectedDate,
            onDateSelected = {
                selectedDate = it
                actions.onDateSelected(it)
            },
            containerColor = colors.datePickerContainer,
            borderColor = colors.datePickerBorder,
            contentColor = colors.datePickerContent,
            labelTextStyle = styles.datePickerLabel,
            dateTextStyle = styles.datePickerDate,
        )

        Spacer(
            modifier = Modifier.Companion.height(
                AppTheme.spacing.large,
            ),
        )

        // Both maps are read under the same key. A date absent from either map gives null here.
        val selectedOpenings = openings[selectedDate]
        val selectedMatch = matches[selectedDate]

        // The remember keys rebuild the derived state only when either response for the selected
        // date changes. This local state shadows the state parameter from here on.
        val state by remember(selectedOpenings, selectedMatch) {
            mutableStateOf(
                if (selectedOpenings == null || selectedMatch == null) {
                    null
                } else {
                    // Mapping the match response inside the openings response gives a response
                    // nested in a response. join flattens it, so the when below sees one Loading,
                    // Failure or Success.
                    selectedOpenings.map { openings ->
                        selectedMatch.map { match ->
                            openings.toUiState(match)
                        }
                    }.join()
                },
            )
        }

        // Crossfade animates between placeholder, error and content whenever the derived state
        // changes, for example when a new date is picked.
        Crossfade(
            state,
        ) { state ->
            when (state) {
                // No data yet and Loading share one branch, so both show the same skeleton.
                null,
                Response.Loading,
                -> {
                    Openings(
                        state = null,
                        colors = colors,
                        styles = styles,
                    )
                }

                is Response.Failure -> {
                    // The fixed 200dp height with wrapContentSize centres the error view in a
                    // block of steady size instead of collapsing the section.
                    LoadingErrorScreen(
                        modifier = Modifier
                            .height(200.dp)
                            .wrapContentSize(),
                    )
                }

                is Response.Success -> {
                    Openings(
                        state = state.value,
                        colors = colors,
                        styles = styles,
                    )
                }
            }
        }
    }
}

@Composable
private fun Openings(
    state: OpeningsUiState?,
    colors: OpeningHoursColors,
    styles: OpeningHoursTextStyles,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each state variant picks a layout. Blocks are split by dividers only between neighbours:
        // with three blocks, indexes 0 and 1 get a divider after them and index 2 does not.
        when (state) {
            is OpeningsUiState.Closed -> {
                // A closed day may have no label; orEmpty shows an empty line under the closed
                // text instead of failing.
                MainOpening(
                    title = state.label.orEmpty(),
                    titleTextStyle = styles.teaserSubtitle,
                    backgroundColor = colors.teaserBackground,
                    iconTint = colors.teaserImage,
                ) {
                    Text(
                        text = "openings_closed_state".localize("Geschlossen"),
                        style = styles.teaserTitle,
                    )
                }
            }

            is OpeningsUiState.NoEvent -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With no match, the main opening becomes a large card listing each of its
                    // time ranges. The remaining blocks follow as rows.
                    MainOpening(
                        title = state.stadiumOpeningLabel,
                        titleTextStyle = styles.teaserSubtitle,
                        backgroundColor = colors.teaserBackground,
                        iconTint = colors.teaserImage,
                    ) {
                        state.stadiumOpeningTime.forEach {
                            OpeningTime(
                                closedRange = it,
                                textStyle = styles.teaserTitle,
                            )
                        }
                    }
                    state.blocks.forEachIndexed { index, block ->
                        OpeningsBlock(
                            block,
                            styles,
                            modifier = Modifier
                                .openingsPadding()
                        )
                        if (index != state.blocks.lastIndex) {
                            Divider(color = colors.divider)
                        }
                    }
                }
            }

            is OpeningsUiState.Match -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With a match, the match card takes the top spot. The main opening appears
                    // only as the first block below, as placed by toUiState.
                    OpeningHoursMatch(
                        entry = state.match,
                        league = League.BUNDESLIGA,
                        modifier = Modifier
                            .semantics(mergeDescendants = true) {}
                            .advancedShadow(
                                alpha = 0.1f,
                                cornersRadius = 4.dp,
                                shadowBlurRadius = 8.dp,
                                offsetY = 10.dp,
                            )
                            .background(
                                color = colors.teaserBackground,
                                shape = OpeningHoursDefaults.shape,
                            )
                            .padding(vertical = AppTheme.spacing.medium)
                            .clip(OpeningHoursDefaults.shape)
                            .fillMaxWidth(),
                    )

                    state.blocks.forEachIndexed { index, block ->
                        OpeningsBlock(
                            block,
                            styles,
                            modifier = Modifier
                                .openingsPadding(),
                        )
                        if (index != state.blocks.lastIndex) {
                            Divider(color = colors.divider)
                        }
                    }
                }
            }

            null -> {
                // Five placeholder rows with four dividers between them stand in for the list
                // while data is missing. Index 4 is the last row, so it gets no divider.
                repeat(5) { index ->
                    OpeningsEntry(
                        entry = null,
                        openingTitleTextStyle = styles.openingTitle,
                        timeTextStyle = styles.time,
                        additionalInfoTextStyle = styles.additionalInfo,
                        modifier = Modifier
                            .openingsPadding(),
                    )
                    if (index != 4) {
                        Divider(color = colors.divider)
                    }
                }
            }
        }
    }
}

@Composable
private fun MainOpening(
    title: String,
    titleTextStyle: TextStyle,
    backgroundColor: Color,
    iconTint: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // aspectRatio(2f) after fillMaxWidth-style sizing makes the card twice as wide as it is tall.
    // The shadow is drawn outside the clipped rounded shape.
    Box(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .advancedShadow(
                alpha = 0.1f,
                cornersRadius = 4.dp,
                shadowBlurRadius = 8.dp,
                offsetY = 10.dp,
            )
            .background(
                color = backgroundColor,
                shape = OpeningHoursDefaults.shape,
            )
            .clip(OpeningHoursDefaults.shape)
            .aspectRatio(2f)
            .fillMaxWidth(),
    ) {
        // A faint, tinted image fills 90% of the card height at the bottom-right corner as
        // decoration. A null contentDescription keeps it out of accessibility.
        Image(
            modifier = Modifier
                .align(Alignment.Companion.BottomEnd)
                .fillMaxHeight(0.9F),
            painter = painterResource(id = R.drawable.allianz_arena_grid),
            contentDescription = null,
            alpha = 0.05F,
            colorFilter = ColorFilter.Companion.tint(iconTint),
        )

        Column(
            modifier = Modifier.Companion
                .padding(
                    horizontal = AppTheme.spacing.medium,
                    vertical = AppTheme.spacing.side,
                ),
        ) {
            // The weights 2 and 1 split the card's free height two to one above and below the
            // content, placing the time and title slightly below centre.
            Spacer(modifier = Modifier.Companion.weight(2F))
            content()
            Spacer(modifier = Modifier.Companion.height(AppTheme.spacing.medium))
            Text(
                text = title,
                style = titleTextStyle,
            )
            Spacer(modifier = Modifier.Companion.weight(1F))
        }
    }
}

@Composable
private fun OpeningsBlock(
    block: Openings.Block,
    styles: OpeningHoursTextStyles,
    modifier: Modifier = Modifier,
) {
    // A Multiple block shows a group label followed by its entries in the smaller subtitle style.
    // A Single block is one entry in the title style.
    when (block) {
        is Openings.Block.Multiple -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = block.group.label,
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    style = styles.openingTitle,
                )
                // Each entry in a group gets only 8dp of vertical padding, so grouped rows sit
                // tighter than the 24dp rows from openingsPadding.
                block.group.entries.forEach { entry ->
                    OpeningsEntry(
                        entry = entry,
                        modifier = Modifier,
                        openingTitleTextStyle = styles.openingSubtitle,
                        timeTextStyle = styles.time,
                        additionalInfoTextStyle = styles.additionalInfo,
                        padding = PaddingValues(vertical = 8.dp),
                    )
                }
            }
        }

        is Openings.Block.Single -> {
            OpeningsEntry(
                entry = block.entry,
                openingTitleTextStyle = styles.openingTitle,
                timeTextStyle = styles.time,
                additionalInfoTextStyle = styles.additionalInfo,
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun OpeningsEntry(
    entry: Openings.Entry?,
    openingTitleTextStyle: TextStyle,
    timeTextStyle: TextStyle,
    additionalInfoTextStyle: TextStyle,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(),
) {
    // mergeDescendants makes the label, times and extra info read as one accessibility node.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) {
        Row(
            modifier = Modifier.Companion
                .padding(padding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Companion.Top,
        ) {
            if (entry == null) {
                // Placeholder bars shown while the openings are loading
                val textHeight = with(LocalDensity.current) { 18.sp.toDp() }
                // The bar colour depends on the theme. Light mode gets light gray; dark and custom
                // transparent themes get dark gray.
                val color = when (AppTheme.colorTheme) {
                    ColorTheme.LightMode -> Color.LightGray
                    ColorTheme.DarkMode,
                    ColorTheme.CustomTransparent,
                    -> Color.DarkGray
                }

                // The minimum and maximum widths of 100dp pin the left bar to 100dp. weight with
                // fill = false still lets it shrink when the row is narrow.
                Box(
                    modifier = Modifier.Companion
                        .weight(1F, fill = false)
                        .background(
                            color = color,
                        )
                        .defaultMinSize(minWidth = 100.dp)
                        .widthIn(max = 100.dp)
                        .height(textHeight),
                )

                Box(
                    modifier = Modifier.Companion
                        .background(
                            color = color,
                        )
                        .width(120.dp)
                        .height(textHeight),
                )
            } else {
                // A weight with fill = false makes the Row measure the times column first. A long
                // label then wraps in the remaining width instead of pushing the times off screen.
                Text(
                    text = entry.label,
                    modifier = Modifier.Companion.weight(1F, fill = false),
                    style = openingTitleTextStyle,
                )

                Spacer(
                    modifier = Modifier.Companion.width(
                        AppTheme.spacing.medium,
                    ),
                )

                // entry.opening may be null, which OpeningTimes shows as closed.
                OpeningTimes(
                    entry.opening,
                    textStyle = timeTextStyle,
                )
            }
        }

        // This spacer adds to the column's own small spacing, so the extra info sits two small
        // steps below the row.
        entry?.additionalInfo?.let {
            Spacer(
                modifier = Modifier.Companion.height(
                    AppTheme.spacing.small,
                ),
            )
            Text(
                text = it,
                style = additionalInfoTextStyle,
            )
        }
    }
}

@Composable
private fun OpeningTimes(
    openings: NonEmpty<ClosedRange<OffsetDateTime>>?,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null list means the entry has no opening that day. A non-empty list gives one line per
        // time range.
        if (openings == null) {
            Text(
                text = "openings_closed_state".localize("Geschlossen"),
                style = textStyle,
            )
        } else {
            openings.forEach {
                OpeningTime(
                    closedRange = it,
                    textStyle = textStyle,
                )
            }
        }
    }
}

@Composable
private fun OpeningTime(
    closedRange: ClosedRange<OffsetDateTime>,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    val zoneId = OpeningHoursDefaults.zoneId
    // Each time is shifted to the offset OpeningHoursDefaults.zoneId has at that time. For example,
    // 10:00Z is shown as 12:00 when that offset is +02:00.
    val start = closedRange.start.atZoneSameInstant(zoneId).toOffsetDateTime().formatForOpeningTimes()
    val end = closedRange.endInclusive.atZoneSameInstant(zoneId).toOffsetDateTime().formatForOpeningTimes()

    Text(
        text = "$start - $end",
        modifier = modifier,
        style = textStyle,
    )
}

@Composable
private fun DatePicker(
    date: LocalDate,
    onDateSelected: (LocalDate) -> Unit,
    containerColor: Color,
    borderColor: Color,
    contentColor: Color,
    labelTextStyle: TextStyle,
    dateTextStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    // The plain remember means the open dialog is not restored after a configuration change.
    var showDialog by remember {
        mutableStateOf(false)
    }

    // The dropdown arrow turns a half-turn to -180 degrees over 400 ms while the dialog is open,
    // and back to 0 when it closes.
    val iconAngle by animateFloatAsState(
        targetValue = if (showDialog) -180F else 0F,
        label = "arrrow rotation",
        animationSpec = tween(
            durationMillis = 400,
        ),
    )

    val shape = RoundedCornerShape(4.dp)

    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .border(
                width = 1.dp,
                color = borderColor,
                shape = shape,
            )
            .background(
                color = containerColor,
                shape = shape,
            )
            .clip(shape)
            .clickable(role = Role.Companion.Button) {
                // Tapping anywhere on the field opens the dialog. The whole row is announced as
                // one button because of the merged semantics.
                showDialog = true
            }
            .padding(
                horizontal = AppTheme.spacing.medium,
                vertical = AppTheme.spacing.small,
            ),
        verticalAlignment = Alignment.Companion.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // clearAndSetSemantics hides the decorative icons, so only the label and date are read
        // aloud.
        Icon(
            modifier = Modifier.Companion
                .clearAndSetSemantics { },
            imageVector = Icons.Default.DateRange,
            contentDescription = null,
            tint = contentColor,
        )
        Spacer(
            modifier = Modifier.Companion.width(
                AppTheme.spacing.medium,
            ),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "openings_date_picker_date".localize("Datum"),
                color = contentColor,
                style = labelTextStyle,
            )
            Text(
                text = date.atTime(LocalTime.now()).atZone(ZoneOffset.UTC).formatForDatePicker(),
                color = contentColor,
                style = dateTextStyle,
            )
        }
        Spacer(modifier = Modifier.Companion.weight(1F))
        Icon(
            modifier = Modifier
                .rotate(iconAngle)
                .clearAndSetSemantics { },
            imageVector = Icons.Default.ArrowDropDown,
            contentDescription = null,
            tint = contentColor,
        )
    }

    // The dialog fades in and out while showDialog changes. Confirm and dismiss both end by
    // resetting showDialog through onDismiss.
    AnimatedVisibility(
        visible = showDialog,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        DatePickerDialog(
            date = date,
            onDateSelected = onDateSelected,
            onDismiss = { showDialog = false },
            containerColor = containerColor,
            borderColor = borderColor,
            contentColor = contentColor,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DatePickerDialog(
    date: LocalDate,
    containerColor: Color,
    borderColor: Color,
    contentColor: Color,
    onDateSelected: (LocalDate) -> Unit,
    onDismiss: () -> Unit,
) {
    // The picker's initial selection is given as the epoch milliseconds of midnight UTC on date.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
    )

    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    datePickerState.selectedDateMillis?.let {
                        // The picked milliseconds are turned back into a calendar day in
                        // OpeningHoursDefaults.zoneId before being handed out. If nothing is
                        // selected, no date is reported but the dialog still closes.
                        onDateSelected(
                            Instant.ofEpochMilli(it)
                                .atZone(OpeningHoursDefaults.zoneId)
                                .toLocalDate(),
                        )
                    }
                    onDismiss()
                },
            ) {
                Text(text = "openings_date_picker_confirm".localize("Übernehmen"))
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
            ) {
                Text(text = "openings_date_picker_dismiss".localize("Abbrechen"))
            }
        },
    ) {
        // The default picker colours are copied with only the year, day, today border and
        // text-field colours swapped for the caller's colours. All other picker colours stay at
        // their defaults.
        DatePicker(
            state = datePickerState,
            colors = DatePickerDefaults.colors().copy(
                currentYearContentColor = contentColor,
                selectedYearContentColor = contentColor,
                selectedYearContainerColor = containerColor,
                selectedDayContentColor = contentColor,
                selectedDayContainerColor = containerColor,
                todayDateBorderColor = borderColor,
                dateTextFieldColors = OutlinedTextFieldDefaults.colors(
                    unfocusedContainerColor = AppTheme.appColors.appBackground,
                    errorContainerColor = AppTheme.appColors.appBackground,
                    cursorColor = contentColor,
                    selectionColors = TextSelectionColors(
                        handleColor = contentColor,
                        backgroundColor = containerColor,
                    ),
                    focusedBorderColor = contentColor,
                ),
            ),
        )
    }
}

/**
 * The output is a two-digit day and month with a four-digit year, separated by dots.
 */
private fun ZonedDateTime.formatForDatePicker(): String =
    format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

/**
 * HH gives a 24-hour clock with leading zeros, so five past nine in the evening becomes 21:05.
 */
private fun OffsetDateTime.formatForOpeningTimes(): String =
    format(DateTimeFormatter.ofPattern("HH:mm"))

/**
 * Loaded data is previewed in light and dark mode. The error case below uses the default preview
 * only.
 */
@PreviewLightDark
@Composable
private fun Preview() {
    AppTheme {
        previewOpeningHours()
    }
}

@Preview
@Composable
private fun ErrorPreview() {
    AppTheme {
        previewError()
    }
}

@PreviewLightDark
@Composable
private fun LoadingPreview() {
    AppTheme {
        previewLoading()
    }
}

// The preview contents: loaded data, failed responses, and no data yet for the selected day.
@Composable
private fun previewOpeningHours() = ComposableSingletonsOpeningHoursKt.loadedOpeningHours()

@Composable
private fun previewError() = ComposableSingletonsOpeningHoursKt.failedOpeningHours()

@Composable
private fun previewLoading() = ComposableSingletonsOpeningHoursKt.loadingOpeningHours()

/**
 * A day counts as open only when main exists and has at least one time range. Otherwise it is
 * Closed with main's label, or a null label when main is missing. Events become Single blocks and
 * go before locationsAndServices. For example, two events and three location blocks give five
 * blocks.
 */
private fun Openings.toUiState(
    match: Option<OpeningMatch>,
): OpeningsUiState =
    if (!main?.opening.isNullOrEmpty()) {
        val events = events.map { Openings.Block.Single(it) }
        val blocks = events + locationsAndServices

        when (match) {
            is Some -> {
                // With a match, main is prepended as an ordinary block, so a match day with those
                // five blocks lists six rows under the match card.
                OpeningsUiState.Match(
                    match = match.value,
                    blocks = listOf(
                        Openings.Block.Single(main),
                    ) + blocks,
                )
            }

            None -> {
                // With no match, main stays out of the block list and is shown only in the large
                // card built from its label and times.
                OpeningsUiState.NoEvent(
                    stadiumOpeningLabel = main.label,
                    stadiumOpeningTime = main.opening,
                    blocks = blocks,
                )
            }
        }
    } else {
        OpeningsUiState.Closed(label = main?.label)
    }

/**
 * The shadow is drawn behind the content with an Android framework paint. With the defaults, alpha
 * 0 and no blur or offset, nothing is visible, so callers pass their own values. Both call sites
 * use alpha 0.1, 8dp blur and 10dp down offset, which puts the shadow mostly under the card.
 */
private fun Modifier.advancedShadow(
    color: Color = Color.Companion.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
) = drawBehind {

    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparentColor = color.copy(alpha = 0f).toArgb()

    // The path covers the whole drawn area with the same corner radius as the shadow rectangle, so
    // the clip below matches its outline.
    val path = Path().apply {
        addRoundRect(
            RoundRect(
                left = 0f,
                top = 0f,
                right = this@drawBehind.size.width,
                bottom = this@drawBehind.size.height,
                cornerRadius = CornerRadius(cornersRadius.toPx(), cornersRadius.toPx()),
            ),
        )
    }

    // The shadow is only drawn outside the rounded shape itself
    clipPath(path, ClipOp.Difference) {
        drawIntoCanvas {
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            // The paint's own colour is fully transparent, so the rectangle body is invisible and
            // only the shadow layer shows.
            frameworkPaint.color = transparentColor
            // setShadowLayer blurs by the given radius in pixels and shifts the shadow by the x
            // and y offsets.
            frameworkPaint.setShadowLayer(
                shadowBlurRadius.toPx(),
                offsetX.toPx(),
                offsetY.toPx(),
                shadowColor,
            )

            it.drawRoundRect(
                0f,
                0f,
                this.size.width,
                this.size.height,
                cornersRadius.toPx(),
                cornersRadius.toPx(),
                paint,
            )
        }
    }
}

@Composable
private fun Divider(
    color: Color = Color.Gray,
    modifier: Modifier = Modifier,
) {
    // Dp.Hairline draws the divider one physical pixel thick on every screen density.
    HorizontalDivider(
        modifier = modifier,
        thickness = Dp.Hairline,
        color = color,
    )
}

/**
 * The 24dp vertical padding spaces the top-level rows. Grouped entries inside a block use their
 * own 8dp padding instead.
 */
@Composable
private fun Modifier.openingsPadding(): Modifier =
    padding(
        horizontal = AppTheme.spacing.medium,
        vertical = 24.dp,
    )
