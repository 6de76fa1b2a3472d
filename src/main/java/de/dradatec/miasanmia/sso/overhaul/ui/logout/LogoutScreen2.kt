/*
 * Shows which email is signed in, with a log out button and an optional account deletion link,
 * styled per app and color theme. LogoutScreenWithViewModel2 builds a LogoutViewModel2 on top of
 * the shared ApiService and collects its UiState. It passes UI events to vm.trigger and turns the
 * LoggedOut action into the caller's onLoggedOut callback. LogoutScreen2 holds no state of its
 * own: it draws what it is given and reports clicks as UiEvent values. When the state carries a
 * pendingDeletion, it also shows a warning dialog whose answer goes back to the view model. The
 * previews render it under each app theme with a fixed state.
 */
package de.dradatec.miasanmia.sso.overhaul.ui.logout

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.authentication.AppLogo
import de.dradatec.miasanmia.authentication.AuthenticationButton
import de.dradatec.miasanmia.authentication.AuthenticationTopSpacer
import de.dradatec.miasanmia.authentication.authenticationHorizontalPadding
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.sso.overhaul.getLogoutUseCase
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.EventObserver
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.wallet.getWalletTicketRepository

@Composable
fun LogoutScreenWithViewModel2(
    ssoToken: SsoToken2,
    onLoggedOut: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    topSpace: VisibilityState = VisibilityState.Shown,
    logo: VisibilityState = VisibilityState.Shown,
    accountDeletion: VisibilityState = VisibilityState.Shown,
    topContent: @Composable ColumnScope.() -> Unit = {}
) {
    // The viewModel initializer runs only when no LogoutViewModel2 exists yet for the current
    // ViewModelStoreOwner. A later recomposition with a different ssoToken keeps the existing
    // instance and its email. A null token email is passed on as an empty string.
    val vm = viewModel {
        val graphQLApiService = ApiService
        LogoutViewModel2(
            logoutUseCase = getLogoutUseCase(graphQLApiService),
            walletTicketRepository = getWalletTicketRepository(graphQLApiService),
            email = ssoToken.email.orEmpty()
        )
    }

    // Actions are one-off events kept apart from UiState. LoggedOut is handed to the caller here,
    // so navigation after logout stays outside this screen.
    EventObserver(vm.actions, Unit) { action ->
        when (action) {
            LogoutViewModel2.Action.LoggedOut -> onLoggedOut()
        }
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // through the delegate makes every new UiState recompose LogoutScreen2.
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // Clicks on the account deletion link go straight to the caller and never reach the view
    // model; log out and dialog answers go through vm::trigger.
    LogoutScreen2(
        state = uiState,
        onEvent = vm::trigger,
        onDeleteAccountClick = onDeleteAccountClick,
        topSpace = topSpace,
        logo = logo,
        accountDeletion = accountDeletion,
        topContent = topContent
    )
}

/**
 * Renders the screen under the fan app theme in light and dark mode, with a fixed email and no
 * pending deletion, so the dialog stays hidden.
 */
@Preview(name = "Light Mode")
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun FanAppLogoutScreenPreview() {
    AppTheme(app = App.FAN_APP) {
        LogoutScreen2(
            state = LogoutViewModel2.UiState(
                email = "fan@example.com",
                pendingDeletion = null
            ),
            onEvent = {},
            onDeleteAccountClick = {},
            topSpace = VisibilityState.Shown,
            logo = VisibilityState.Shown,
            accountDeletion = VisibilityState.Shown,
            topContent = {}
        )
    }
}

/**
 * Draws only from its parameters. The email and the dialog come from state, and every log out step
 * leaves through onEvent, so the view model decides what happens after a click.
 */
@Composable
fun LogoutScreen2(
    state: LogoutViewModel2.UiState,
    onEvent: (LogoutViewModel2.UiEvent) -> Unit,
    onDeleteAccountClick: () -> Unit,
    topSpace: VisibilityState,
    logo: VisibilityState,
    accountDeletion: VisibilityState,
    topContent: @Composable (ColumnScope.() -> Unit),
) {
    // The vertical scroll keeps the button and the deletion link reachable on short screens or
    // with large fonts. AlertDialog opens its own window, so its place in this Box does not affect
    // the layout.
    Box(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopCenter
    ) {
        // The captured pendingDeletion is sent back inside ConfirmLogout, so the view model
        // receives the same value it asked about. The cancel button and a dismiss request (back
        // press or tap outside) both send CancelLogout.
        state.pendingDeletion?.let { pendingDeletion ->
            TicketDeletionWarningDialog(
                onConfirm = { onEvent(LogoutViewModel2.UiEvent.ConfirmLogout(pendingDeletion)) },
                onDismiss = { onEvent(LogoutViewModel2.UiEvent.CancelLogout) },
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The caller's topContent sits above the padded column and gets the full width without
            // the authentication padding.
            topContent.invoke(this)
            Column(
                modifier = Modifier.authenticationHorizontalPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (topSpace == VisibilityState.Shown) {
                    AuthenticationTopSpacer()
                }

                // The logo brings its own large spacer, so hiding it also removes that gap.
                if (logo == VisibilityState.Shown) {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.large))
                    AppLogo(
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        contentDescription = stringResource(R.string.content_description_app_logo_aa)
                    )
                }

                Spacer(modifier = Modifier.height(AppTheme.spacing.large))
                // The when over AppTheme.app has no else branch, so each App value needs its own
                // title key here.
                EmailTitle(title = localize(
                    key = when (AppTheme.app) {
                        App.ARENA_APP -> "login_userloggedin_hint"
                        App.FAN_APP -> "sso_user_logged"
                    },
                    preview = "Logged in with:"
                ))
                Spacer(modifier = Modifier.height(AppTheme.spacing.small))
                // SelectionContainer lets the user select and copy the shown email.
                SelectionContainer {
                    Text(
                        text = state.email,
                        color = logoutTextColor(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                // Together with the next spacer, the gap before the button is medium + small +
                // extraLarge spacing.
                Spacer(modifier = Modifier.height(AppTheme.spacing.medium + AppTheme.spacing.small))

                Spacer(modifier = Modifier.height(AppTheme.spacing.extraLarge))
                LogOutButton(onClick = { onEvent(LogoutViewModel2.UiEvent.LogOut) })

                Spacer(modifier = Modifier.height(AppTheme.spacing.large))
                // When accountDeletion is not Shown, only the link is dropped; the large spacer
                // above it and the extraLarge spacer below it still take up space.
                if (accountDeletion == VisibilityState.Shown) {
                    Text(
                        text = localize(key = "delete_account", preview = "Delete Account"),
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .clickable(onClick = onDeleteAccountClick),
                        color = colorResource(id = R.color.login_text_delete_account),
                    )
                }

                Spacer(modifier = Modifier.height(AppTheme.spacing.extraLarge))
            }
        }
    }
}

/**
 * Same fixed state as the fan preview, under the arena theme, so the other title key is rendered.
 */
@Preview(name = "Light Mode")
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ArenaAppLogoutScreenPreview() {
    AppTheme(app = App.ARENA_APP) {
        LogoutScreen2(
            state = LogoutViewModel2.UiState(
                email = "fan@example.com",
                pendingDeletion = null
            ),
            onEvent = {},
            onDeleteAccountClick = {},
            topSpace = VisibilityState.Shown,
            logo = VisibilityState.Shown,
            accountDeletion = VisibilityState.Shown,
            topContent = {}
        )
    }
}

/**
 * The email, its title and the warning dialog all share this color. The light and dark themes use
 * the inverted background resource, so the text contrasts with the normal background.
 * CustomTransparent uses plain white instead.
 */
@Composable
fun logoutTextColor(): Color {
    return when (AppTheme.colorTheme) {
        ColorTheme.LightMode, ColorTheme.DarkMode -> colorResource(id = R.color.app_background_inverted)
        ColorTheme.CustomTransparent -> Color.White
    }
}

@Composable
private fun EmailTitle(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = logoutTextColor(),
        fontSize = 12.sp
    )
}

/**
 * Kotlin's uppercase() ignores the device locale, so the localized label is uppercased the same
 * way on every device.
 */
@Composable
private fun LogOutButton(onClick: () -> Unit) {
    AuthenticationButton(
        localize(
            key = "login_logout",
            preview = "Log Out"
        ).uppercase(),
        onClick
    )
}

/**
 * Asks the user to confirm logging out when wallet tickets would be deleted. The confirm button
 * reuses the log out label, the cancel button reuses a wallet dialog label, and only a title is
 * set.
 */
@Composable
private fun TicketDeletionWarningDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Read once in composable scope and shared by the title, text and both buttons, so all of
    // them use the same colors.
    val backgroundColor = AppColor.authenticationBackground
    val textColor = logoutTextColor()
    // onDismissRequest points to onDismiss, so a back press or a tap outside counts as cancelling,
    // never as confirming.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm
            ) {
                // SemiBold marks confirming as the main choice; the cancel label below uses Normal
                // weight.
                Text(
                    text = localize(
                        key = "login_logout",
                        preview = "Log Out"
                    ),
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = fcSansFamily
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss
            ) {
                Text(
                    text = localize(
                        key = "wallet_delete_tickets_all_dialog_button_left",
                        preview = "Abbrechen"
                    ),
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fcSansFamily
                )
            }
        },
        title = {
            Text(
                text = localize(
                    key = "wallet_delete_tickets_all_dialog_title",
                    preview = "Achtung: Seasontickets löschen"
                )
            )
        },
        containerColor = backgroundColor,
        titleContentColor = textColor,
        textContentColor = textColor,
    )
}
