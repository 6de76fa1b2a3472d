package com.torsano.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder

/**
 * Holds the theme the UI is drawn with: the theme it was given, else the global
 * [Storyteller.theme], else the default light-and-dark theme. [style] picks the variant.
 */
open class ThemeHolder(
    var uiTheme: UiTheme? = null,
    var style: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
) : ThemeHolder2 {

    fun currentUiTheme(): UiTheme =
        uiTheme ?: Storyteller.theme ?: UiThemeBuilder().apply { name = "default" }.build(ThemeType.LIGHT_AND_DARK)

    /** The variant for [style]; AUTO follows the night mode of the context's configuration. */
    fun resolveTheme(context: Context): UiTheme.Theme = currentUiTheme().activeTheme(context, style)

    override fun getTheme(context: Context): UiTheme.Theme = resolveTheme(context)

    /** The variant for [style] without a context; AUTO follows the system's night mode. */
    fun theme(): UiTheme.Theme {
        val uiTheme = currentUiTheme()
        return when (style) {
            StorytellerListViewStyle.LIGHT -> uiTheme.light
            StorytellerListViewStyle.DARK -> uiTheme.dark
            StorytellerListViewStyle.AUTO -> {
                val nightMode = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                if (nightMode == Configuration.UI_MODE_NIGHT_YES) uiTheme.dark else uiTheme.light
            }
        }
    }
}
