/*
 * Shows a Compose screen listing the three themes as radio rows, hosted in a fragment. A selection
 * updates the on-screen state, writes the choice to shared preferences and applies it as the app's
 * night mode. For accessibility, each row becomes a single radio-button node whose description
 * holds its label, selection state, position in the list and, for the last row, an end-of-list
 * note. The column around the rows announces how many entries the list has.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.ui.theme.components.AppRadioButton
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

class ThemeFragment : BaseMainFragment<ThemeFragment.ViewHolder, ThemeView, ThemePresenter>(),
    ThemeView {

    /**
     * The title is looked up from localization by key, not from string resources.
     */
    override fun getTitle(): String = localization.getValue("screen_theme_menu")
    override fun getContentViewRes() = R.layout.fragment_compose_default

    override fun getViewForPresenter() = this

    /**
     * The hosting activity must be an FcbActivity; any other host fails the cast before injection.
     */
    override fun inject() {
        with(activity as FcbActivity) {
            activityComponent.inject(this@ThemeFragment)
        }
    }

    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, ThemeView, ThemePresenter>
        .ViewHolder(view) {
        init {
            // The layout from getContentViewRes must contain a ComposeView with id cv_root; the
            // whole screen is set into it.
            view.findViewById<ComposeView>(R.id.cv_root).setContent {
                val storage = Theme.fromSharedPreferencesStorage(requireContext())
                // Persisted theme, read and written through the shared preferences storage
                var savedTheme by storage
                // Seeded once from the stored theme; this Compose state drives recomposition and
                // survives configuration changes through rememberSaveable.
                var theme by rememberSaveable { mutableStateOf(savedTheme) }

                ThemeScreen(
                    theme = theme,
                    label = { localization.getValue(it.localizationKey) },
                    onThemeSelected = { newTheme ->
                        theme = newTheme
                        savedTheme = newTheme
                        newTheme.applyToApp()
                    }
                )
            }
        }
    }

    /**
     * The view holder's init installs the Compose content, so building it is enough to show the
     * screen.
     */
    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?) = ViewHolder(view)
}

/**
 * Draws one selectable row; value is compared with current, so the row shows as selected only when
 * both are equal.
 */
@Composable
private fun <A> RadioButtonRow(
    text: String,
    value: A,
    current: A,
    description: String,
    isLastEntry: Boolean,
    onSelected: (A) -> Unit,
) {
    val selected = (value == current)

    val stateDescription = if (selected) {
        stringResource(R.string.accessibility_selected)
    } else {
        stringResource(R.string.accessibility_not_selected)
    }

    // With text T, state S and description D, a middle row reads "T, S, D", and the last row adds
    // a comma and the localized end-of-list text.
    val semanticsDescription =
        "$text, $stateDescription, $description" +
            (if (isLastEntry) ", ${FcbLocalization.localized("accessibility_end_of_list")}" else "")

    // Clicking anywhere on the row reports value; clearAndSetSemantics replaces the children's
    // semantics with one radio-button node carrying the combined description.
    Row(
        Modifier
            .padding(top = AppTheme.spacing.medium, bottom = AppTheme.spacing.medium)
            .clickable { onSelected(value) }
            .semantics(mergeDescendants = true) {

            }
            .clearAndSetSemantics {
                this.role = Role.RadioButton
                this.contentDescription = semanticsDescription
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The label is clickable on its own too and reports the same value as the row, taking the
        // remaining width via weight.
        Text(
            text = text,
            modifier= Modifier
                .align(alignment = Alignment.CenterVertically)
                .weight(1f)
                .padding(start = AppTheme.spacing.medium, end = AppTheme.spacing.small)
                .clickable { onSelected.invoke(value) },
            style = AppTheme.typography.textHighContrast,
        )

        // the radio button carries no semantics of its own; the row describes it
        AppRadioButton(
            selected = selected,
            onClick = { onSelected(value) },
            modifier = Modifier
                .padding(start = AppTheme.spacing.small, end = AppTheme.spacing.side)
                .clearAndSetSemantics {},
        )
    }
}

/**
 * Keeps no state of its own: it shows theme as selected and passes each tap to onThemeSelected.
 * The defaults let the preview render, using enum names as labels.
 */
@Preview
@Suppress("ktlint:standard:function-naming")
@Composable
internal fun ThemeScreen(
    theme: Theme = Theme.FOLLOW_SYSTEM,
    label: (Theme) -> String = Theme::name,
    onThemeSelected: (Theme) -> Unit = {},
) {
    AppTheme {
        AppSurface(
            color = AppColor.appBackground,
        ) {
            // This array fixes both the on-screen order and the position numbers given to screen
            // readers.
            val themeChoices = arrayOf(
                Theme.FOLLOW_SYSTEM,
                Theme.LIGHT_MODE,
                Theme.DARK_MODE,
            )
            // Builds "list with", the count and "entries" from localized parts; with three choices
            // the count is 3.
            val listDescription =
                FcbLocalization.localized("accessibility_list-with") + " " + themeChoices.size.toString() + " " + FcbLocalization.localized(
                    "accessibility_entries"
                )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics(mergeDescendants = false) {
                        // mergeDescendants is false, so the rows stay separate focus targets while
                        // the column carries the list description.
                        this.contentDescription = listDescription
                    },
                Arrangement.Top,
                Alignment.Start
            ) {
                themeChoices.forEachIndexed { index, currentTheme ->
                    val entry = FcbLocalization.localized("accessibility_entry")
                    val of = FcbLocalization.localized("accessibility_of")
                    // With three choices only index 2 is last, so only the third row gets the
                    // end-of-list note.
                    val isLast = index == themeChoices.size - 1
                    // Index 0 gets the description "entry 1 of 3" from localized words; tapping
                    // any row sends its theme to onThemeSelected.
                    RadioButtonRow(
                        label(currentTheme),
                        currentTheme,
                        theme,
                        "$entry ${index + 1} $of ${themeChoices.size}",
                        isLast,
                        onThemeSelected
                    )
                    // A divider follows every row, the last one included.
                    androidx.compose.material.Divider(
                        color = colorResource(id = R.color.divider),
                    )
                }
            }
        }
    }
}
