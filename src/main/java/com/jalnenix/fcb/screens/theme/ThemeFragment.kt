package com.jalnenix.fcb.screens.theme

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity

class ThemeFragment : BaseMainFragment<ThemeFragment.ViewHolder, ThemeView, ThemePresenter>(),
    ThemeView {

    override val title: String get() = localization.getValue("screen_theme_menu")
    override val contentViewRes = R.layout.fragment_compose_default

    override val viewForPresenter get() = this

    override fun inject() {
        // The cast throws if the fragment is hosted by any other activity.
        with(activity as FcbActivity) {
            activityComponent.inject(this@ThemeFragment)
        }
    }

    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, ThemeView, ThemePresenter>
        .ViewHolder(view) {
        init {
            view.findViewById<ComposeView>(R.id.cv_root).setContent {
                // Built inside setContent, so it needs the fragment attached to a context.
                val storage = Theme.fromSharedPreferencesStorage(requireContext())
                // Persisted theme, read and written through the shared preferences storage
                var savedTheme by storage
                // The saved theme seeds the state only on first composition; rememberSaveable then
                // keeps the selection across configuration changes.
                var theme by rememberSaveable { mutableStateOf(savedTheme) }

                // On selection, update UI state, persist, then apply, so the choice is stored
                // before any activity recreation.
                ThemeScreen(
                    selectedTheme = theme,
                    localize = { localization.getValue(it.localizationKey) },
                    onThemeSelected = { newTheme ->
                        theme = newTheme
                        savedTheme = newTheme
                        newTheme.applyToApp()
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?) = ViewHolder(view)
}
