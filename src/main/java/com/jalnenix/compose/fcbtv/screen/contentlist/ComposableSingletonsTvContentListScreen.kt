package com.jalnenix.compose.fcbtv.screen.contentlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

// Grid item holding a vertical gap of the theme's side spacing.
internal val sideSpacerItem: @Composable LazyGridItemScope.() -> Unit = {
  Spacer(Modifier.height(AppTheme.spacing.side))
}
