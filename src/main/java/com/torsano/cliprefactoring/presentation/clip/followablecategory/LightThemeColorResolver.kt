package com.torsano.cliprefactoring.presentation.clip.followablecategory

import com.torsano.domain.entities.theme.builders.UiTheme

/** The colour of primary text and outlines on a light theme's surfaces. */
internal object LightThemeColorResolver {
    fun resolve(theme: UiTheme.Theme): Int = theme.colors.black.primary
}
