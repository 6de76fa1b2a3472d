package com.torsano.cliprefactoring.presentation.clip.followablecategory

import com.torsano.domain.entities.theme.builders.UiTheme

/** The colour of primary text and outlines on a dark theme's surfaces. */
internal object DarkThemeColorResolver {
    fun resolve(theme: UiTheme.Theme): Int = theme.colors.white.primary
}
