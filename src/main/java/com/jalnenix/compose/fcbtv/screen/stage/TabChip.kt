package com.jalnenix.compose.fcbtv.screen.stage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.dradatec.miasanmia.ui.theme.components.Chip

/**
 * One tab of the TV stage's chip row. A global tab (the TV start page) and a channel tab share the
 * chip style; a click on the selected tab is still reported.
 */
@Composable
internal fun TabChip(
    title: String,
    selected: Boolean,
    global: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = Chip(
    value = title,
    selected = selected,
    onClick = { onClick() },
    modifier = modifier,
    label = { it },
)
