package com.torsano.ui

import android.content.Context
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * Gives the theme variant a view draws with for the given context.
 */
interface ThemeHolder2 {
    fun getTheme(context: Context): UiTheme.Theme
}
