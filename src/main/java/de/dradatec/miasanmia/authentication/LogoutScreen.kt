/*
 * Shows the signed-in account's email with a log-out button and an optional delete-account link,
 * and connects that screen to login events. LogoutScreenWithViewModel creates a LogoutViewModel
 * and listens to LoginManager's token flow. It pushes the email into the view-model state, or
 * reports a logout through onLoggedOut. It then passes state and actions to the stateless
 * LogoutScreen, which picks its label keys by AppTheme.app and uses VisibilityState flags to hide
 * the top spacer, logo and deletion link. The previews render that stateless screen for both apps
 * with fixed sample data.
 */
package de.dradatec.miasanmia.authentication

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.biometry.BiometricsHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.components.AppSwitch
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateful entry point: the email starts empty and stays empty until a LOGINSUCCESS event arrives
 * from the token flow.
 */
@Composable
fun LogoutScreenWithViewModel(
    onLoggedOut: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    topSpace: VisibilityState = VisibilityState.Shown,
    logo: VisibilityState = VisibilityState.Shown,
    accountDeletion: VisibilityState = VisibilityState.Shown,
    topContent: @Composable ColumnScope.() -> Unit = {},
) {
    val context = AppTheme.context
    val scope = rememberCoroutineScope()
    val vm = viewModel {
        // takeIf yields null unless BiometricsHelper reports the device ready, so on such a device
        // the state carries no biometry setting at all. The viewModel factory lambda runs only
        // when no LogoutViewModel exists yet for this owner, so this initial state is computed
        // once.
        LogoutViewModel(initialState = LogoutScreenState(email = "", biometrySetting = LoginManager.biometrySetting(context).takeIf{ BiometricsHelper.isBiometricReady(context) }))
    }

    // Keyed on Unit, so the effect starts once when the screen enters composition and is not
    // restarted by recomposition. The collection runs in the remembered scope, which is cancelled
    // when this composable leaves composition.
    LaunchedEffect(Unit) {
       scope.launch {
            // collectLatest cancels the handling of an older emission when a newer one arrives,
            // and only the first element of each emitted pair is used.
            LoginManager.loginViewModel.tokenFlow.collectLatest { (result, _) ->
                when(result.status) {
                    LOGINSTATUS.LOGINSUCCESS -> {
                        // A success whose token is null, or whose email is null, sets the email to
                        // an empty string rather than keeping the previous value.
                        vm.actions.onEmailChange(result.token?.getEmail().orEmpty())
                    }
                    // Failures leave the shown state unchanged.
                    LOGINSTATUS.LOGINFAIL -> {
                    }
                    LOGINSTATUS.LOGOUT -> {
                        // Navigation after logout is left to the caller.
                        onLoggedOut()
                    }
                }
            }
        }
    }

    LogoutScreen(
        state = vm.state,
        actions = vm.actions,
        onDeleteAccountClick = onDeleteAccountClick,
        topSpace = topSpace,
        logo = logo,
        accountDeletion = accountDeletion,
        topContent = topContent,
    )
}

/**
 * Uses fixed sample data with every optional section hidden, and the actions do nothing, so only
 * the layout and theming are exercised.
 */
@Composable
@Preview(name = "Light Mode")
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
fun FanAppLogoutScreenPreview() {
    AppTheme(app = App.FAN_APP) {
        LogoutScreen(
            state = LogoutScreenState(email = "jane.doe@mail.example"),
            actions = LogoutScreenActions(onEmailChange = { _ -> }, onLogOutClick = {}, onNotificationsChange = {}),
            onDeleteAccountClick = {},
            accountDeletion = VisibilityState.Hidden,
            logo = VisibilityState.Hidden,
            topSpace = VisibilityState.Hidden,
            topContent = {},
        )
    }
}

/**
 * Same as the fan-app preview but under ARENA_APP, so the arena label keys and styling are
 * rendered.
 */
@Composable
@Preview(name = "Light Mode")
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
fun ArenaAppLogoutScreenPreview() {
    AppTheme(app = App.ARENA_APP) {
        LogoutScreen(
            state = LogoutScreenState(email = "jane.doe@mail.example"),
            actions = LogoutScreenActions(onEmailChange = { _ -> }, onLogOutClick = {}, onNotificationsChange = {}),
            onDeleteAccountClick = {},
            accountDeletion = VisibilityState.Hidden,
            logo = VisibilityState.Hidden,
            topSpace = VisibilityState.Hidden,
            topContent = {},
        )
    }
}


/**
 * Only reads state and forwards clicks, so it can be rendered without a view model. The whole box
 * scrolls vertically, so content taller than the screen stays reachable.
 */
@Composable
fun LogoutScreen(
    state: LogoutScreenState,
    actions: LogoutScreenActions,
    onDeleteAccountClick: () -> Unit,
    topSpace: VisibilityState,
    logo: VisibilityState,
    accountDeletion: VisibilityState,
    topContent: @Composable ColumnScope.() -> Unit,
) {
    Box(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Each app uses its own translation key, and localize receives an English text alongside
        // the key. These when expressions have no else branch, so every App value needs its own
        // case here.
        val loggedinWithEmailText = when (AppTheme.app) {
            App.ARENA_APP -> "login_userloggedin_hint"
            App.FAN_APP -> "sso_user_logged"
        }.localize("Logged in with:")

        val biometryText = when (AppTheme.app) {
            App.ARENA_APP -> "login_biometric_android"
            App.FAN_APP -> "sso_biometric_toggle"
        }.localize("Enable Biometric Authentication")

        val deleteText = "delete_account".localize("Delete Account")

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val context = AppTheme.context
            // topContent is placed outside the padded column, so it spans the full width and sits
            // above the optional top spacer and logo.
            topContent()
            // Start left-aligns the email title and address, while the logo and the delete link
            // override this with CenterHorizontally.
            Column(modifier = Modifier.authenticationHorizontalPadding(), horizontalAlignment = Alignment.Start) {
                if (topSpace == VisibilityState.Shown) {
                    AuthenticationTopSpacer()
                }
                if (logo == VisibilityState.Shown) {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.large))
                    AppLogo(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        contentDescription = stringResource(R.string.content_description_app_logo_aa)
                    )
                }
                Spacer(modifier = Modifier.height(AppTheme.spacing.large))

                EmailTitle(text = loggedinWithEmailText)
                Spacer(modifier = Modifier.height(AppTheme.spacing.small))
                // Lets the user select and copy the shown email.
                SelectionContainer {
                    Text(
                        text = state.email,
                        color = logoutTextColor(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }

                Spacer(modifier = Modifier.height(AppTheme.spacing.extraLarge))
                LogOutButton(onClick = actions.onLogOutClick)

                Spacer(modifier = Modifier.height(AppTheme.spacing.large))
                // The delete link calls onDeleteAccountClick directly instead of going through
                // LogoutScreenActions.
                if (accountDeletion == VisibilityState.Shown) {
                    Text(
                        text = deleteText,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .clickable(onClick = onDeleteAccountClick),
                        color = colorResource(R.color.login_text_delete_account)
                    )
                }
                Spacer(modifier = Modifier.height(AppTheme.spacing.extraLarge))
            }
        }
    }
}

/**
 * A null state is drawn as Deactivated with enabled set to false, so a missing value and an
 * explicit off look alike but differ in whether the switch is enabled.
 */
@Composable
private fun SwitchRow(
    text: String,
    state: ActivationState?,
    onStateChange: (ActivationState) -> Unit,
) {
    Row(Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            text = text,
            color = logoutTextColor(),
        )
        AppSwitch(
            modifier = Modifier.height(25.dp),
            state = state ?: ActivationState.Deactivated,
            onChange = onStateChange,
            enabled = state != null,
        )
    }
}

@Composable
fun logoutTextColor(): Color = when (AppTheme.colorTheme) {
    ColorTheme.CustomTransparent -> Color.White
    ColorTheme.LightMode, ColorTheme.DarkMode -> colorResource(R.color.app_background_inverted)
}

@Composable
private fun EmailTitle(modifier: Modifier = Modifier, text: String) {
    Text(
        modifier = modifier,
        text = text,
        color = logoutTextColor(),
        fontSize = 12.sp
    )
}

@Composable
private fun LogOutButton(onClick: () -> Unit) {
    // Locale.ROOT makes the uppercasing independent of the device language, so a Turkish locale,
    // for example, does not turn i into a dotted capital İ.
    AuthenticationButton(text = "login_logout".localize("Log Out").uppercase(Locale.ROOT), onClick = onClick)
}
