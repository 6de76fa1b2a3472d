package de.dradatec.miasanmia.authentication

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

/**
 * Title of the dialog that explains staying logged in (AuthenticationDuration.Indefinite).
 */
val authenticationDuration: String
    @Composable get() = localize("sso_remain_logged_in", "Remain logged in")

/**
 * The dialog's explanation from the message bundle.
 */
@Composable
fun localizeAuthenticationDuration(): String = localize(
    "sso_remain_logged_in_explanation",
    "You stay logged in on this device until you log out. Otherwise the login ends after a while.",
)

internal val String.asAnnotatedString: AnnotatedString
    get() = AnnotatedString(this)
