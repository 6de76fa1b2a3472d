/*
 * Holds the login screen's composable lambdas as values on one object, so each lambda is a single
 * shared instance rather than a new one per call. Each text label gets its string from localize
 * using a key, with a preview string as the fallback. The snackbar lambda passes the message from
 * SnackbarData on to ErrorSnackbar.
 */
package de.dradatec.miasanmia.authentication

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

internal object ComposableSingletonsLoginScreenKt {
    /**
     * Empty column slots for places where a layout needs ColumnScope content but nothing should be
     * drawn.
     */
    val emptyFirstColumnContent: @Composable() (ColumnScope.() -> Unit) = {
        /* empty */
    }

    val emptySecondColumnContent: @Composable() (ColumnScope.() -> Unit) = {
        /* empty */
    }

    val remainLoggedInTitle: @Composable() (() -> Unit) = {
        Text(
            text = localize(
                key = "login_remainloggedin_infobox_title",
                preview = "Remain Logged In"
            )
        )
    }

    /**
     * The preview text is 15 lorem ipsum words joined by joinToString, which separates them with a
     * comma and a space.
     */
    val remainLoggedInInfo: @Composable() (() -> Unit) = {
        Text(text = localize(
            key = "login_remainloggedin_infobox",
            preview = LoremIpsum(words = 15).values.joinToString()
        ))
    }

    /**
     * The label is uppercased after localization, so the translated text shows in capitals. Its
     * font size comes from authenticationButtonFontSize, which the other button label also uses.
     */
    val registerButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = localize(key = "login_register", preview = "Sign Up").uppercase(),
            fontSize = authenticationButtonFontSize
        )
    }

    val continueWithoutLoginButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = localize(
                key = "pick_up_button_anonym",
                preview = "Weiter ohne Login"
            ).uppercase(),
            fontSize = authenticationButtonFontSize
        )
    }

    /**
     * Only the message from the snackbar visuals is shown; this lambda ignores any action label or
     * duration in the data.
     */
    val errorSnackbarContent: @Composable (data: SnackbarData) -> Unit = { snackbarData: SnackbarData ->
        ErrorSnackbar(
            text = snackbarData.visuals.message
        )
    }
}
