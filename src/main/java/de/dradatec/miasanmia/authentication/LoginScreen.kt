/*
 * Builds the Compose login screen and the pieces shown on it. LoginScreenWithViewModel gets or
 * creates an AuthLoginViewModel and starts collecting login tokens once. It wraps the view model's
 * log-in click and hands the view model's state and actions to LoginScreenWebAuth. That screen
 * lays out caller-supplied content in a scrollable column and overlays the remain-logged-in
 * explanation dialog and the authentication error. Both overlays close by reporting
 * VisibilityState.Hidden back through the actions. AuthenticationError shows the failure as a
 * snackbar or as a sliding banner, depending on AppTheme.app.
 */
package de.dradatec.miasanmia.authentication

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.biometry.BiometricsHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.tools.hideKeyboard
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.getFragmentActivity
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.ui.theme.components.AppOutlinedButton
import kotlinx.coroutines.launch

/**
 * Build and display a [LoginScreenWebAuth] backed by an [AuthLoginViewModel].
 *
 * @param onLoggingIn Called after a log in click that started the login.
 * @param onResponse Handed to the login that is started when the screen is first shown.
 * @param onSignUpClick Callback triggering the sign up.
 * @param modifier Modifier for the login screen.
 * @param state Visibility of the logo.
 * @param topContent the content at the top
 * @param bottomContent the content at the bottom
 * @param resetAfterLogout handed to the login that is started when the screen is first shown.
 */
@Composable
fun LoginScreenWithViewModel(
    onLoggingIn: () -> Unit,
    onResponse: (Boolean) -> Unit,
    onSignUpClick: () -> Unit,
    onAssistForgottenPassword: () -> Unit,
    onCancel: () -> Unit = {
        // NO OP
    },
    modifier: Modifier = Modifier,
    state: VisibilityState = VisibilityState.Shown,
    title: String? = null,
    topContent: @Composable ColumnScope.() -> Unit = {},
    bottomContent: @Composable ColumnScope.() -> Unit = {},
    resetAfterLogout: Boolean = false,
    biometryAvailable: Boolean = false,
    errorState: VisibilityState = VisibilityState.Hidden,
) {
    val context = AppTheme.context
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    // The factory lambda runs only when no AuthLoginViewModel exists yet for the current owner, so
    // the biometry setting and readiness are read once at creation; later changes to either don't
    // reach an existing view model.
    val loginViewModel: AuthLoginViewModel = viewModel {
        val biometrySetting = LoginManager.biometrySetting(context)
        // Biometry counts as deactivated while the device is not ready for it
        AuthLoginViewModel(
            LoginScreenState.initial,
            if (!BiometricsHelper.isBiometricReady(context)) ActivationState.Deactivated else biometrySetting
        )
    }

    // Keyed on Unit, this runs once per entry into composition; collection is launched into the
    // remembered scope, so it is cancelled when this composable leaves composition.
    LaunchedEffect(Unit) {
        scope.launch {
            // onResponse and resetAfterLogout are captured from the first composition; values
            // passed in later recompositions are not seen by this collection.
            collectLoginTokens(
                context, loginViewModel,
                onResponse,
                resetAfterLogout,
            )
        }
    }

    val loginScreenActions = loginViewModel.actions
    // Hides the keyboard before delegating, calls onLoggingIn only when the view model's click
    // returns true, and returns that same Boolean so the button sees the unchanged result.
    val onLogInClickWithAfterLoggingInCallback: (View) -> Boolean = {
        hideKeyboard(view)

        val loginState: Boolean = loginViewModel.actions.onLogInClick(it)
        if (loginState) {
            onLoggingIn()
        }
        loginState
    }
    // Only onLogInClick is replaced; every other callback in the copy is still the view model's
    // own.
    val logInButtonActions = loginScreenActions.copy(
        onLogInClick = onLogInClickWithAfterLoggingInCallback
    )

    // biometryAvailable comes from the caller, not from the view model's biometry state.
    LoginScreenWebAuth(
        state = loginViewModel.state,
        actions = logInButtonActions,
        onSignUpClick = onSignUpClick,
        biometryAvailable = biometryAvailable,
        onCancel = onCancel,
        modifier = modifier,
        logo = state,
        topContent = topContent,
        bottomContent = bottomContent
    )

    // Runs once after the first composition and reads the state at that moment; if biometry
    // becomes Shown later, this effect does not offer the prompt again. When no FragmentActivity
    // is found, nothing happens.
    LaunchedEffect(Unit) {
        // Offer the biometric login right away when it is shown
        if (loginViewModel.state.biometryVisibility == VisibilityState.Shown) {
            context.getFragmentActivity()?.let { fragmentActivity ->
                loginViewModel.actions.onPasswordIconClick(fragmentActivity, view)
            }
        }
    }
}

/**
 * Shows a red card with white message text and a white close icon that calls onClose.
 */
@Composable
fun ErrorBanner(text: String, onClose: () -> Unit, modifier: Modifier = Modifier) {
    Box(modifier) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(R.color.global_red)
            )
        ) {
            // When AuthenticationError gives the banner a height of 90dp, this 20dp spacer leaves
            // 70dp for the row below it.
            Spacer(Modifier.height(20.dp))

            Row(
                Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all the width left after the 16dp spacer and the icon,
                // so long messages wrap instead of pushing the icon out of the card.
                Text(
                    text = text,
                    Modifier.weight(1f),
                    color = Color.White
                )
                Spacer(Modifier.width(16.dp))
                Image(
                    painter = painterResource(R.drawable.ic_close), contentDescription = "Close Notification",
                    modifier = Modifier.clickable(onClick = onClose),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }
    }
}


/**
 * Present the login screen: the top and bottom content in a scrollable column, the explanation dialog on how long the user
 * stays logged in and the authentication error.
 *
 * @param state Current state of the login screen.
 * @param actions Callbacks for the user interactions on the screen.
 * @param modifier Modifier for the scrollable container.
 */
@Composable
fun LoginScreenWebAuth(
    state: LoginScreenState,
    actions: LoginScreenActions,
    onSignUpClick: () -> Unit,
    biometryAvailable: Boolean = false,
    onCancel: () -> Unit = { /* NO OP */ },
    modifier: Modifier = Modifier,
    logo: VisibilityState,
    title: String? = null,
    topContent: @Composable ColumnScope.() -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit
) {
    // The scroll sits on the Box, so content taller than the viewport scrolls; the dialog and the
    // error are aligned inside this same Box.
    Box(
        modifier = modifier.verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current
            val view = LocalView.current
            context.getFragmentActivity()
            topContent()
            bottomContent()
        }

        // remember(actions) keeps the same dismiss lambda while actions is unchanged; dismissing
        // sets the explanation visibility to Hidden, which hides the dialog on the next state
        // update.
        AnimatedRemainLoggedInExplanationDialog(
            visible = state.authenticationDurationExplanation == VisibilityState.Shown, remember(actions) {
                {
                    actions.onAuthenticationDurationExplanationChange(VisibilityState.Hidden)
                }
            },
        )

        // The error is aligned to the bottom centre of the Box and lifted 60dp above its bottom
        // edge; closing it sets the error visibility to Hidden.
        AuthenticationError(
            visibilityState = state.authenticationError, onClose = remember(actions) {
                {
                    actions.onAuthenticationErrorChange(VisibilityState.Hidden)
                }
            }, modifier = Modifier
                .align(Alignment.BottomCenter)
                .authenticationHorizontalPadding()
                .padding(bottom = 60.dp)
        )
    }
}


@Composable
fun AuthenticationError(
    visibilityState: VisibilityState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered, so the snackbar queue and the currently shown snackbar survive recomposition.
    val snackState = remember { SnackbarHostState() }

    val view = LocalView.current
    val scope = rememberCoroutineScope()
    // Keyed on the visibility, so the haptic feedback fires once when the error becomes Shown,
    // not on every recomposition.
    LaunchedEffect(visibilityState) {
        if (visibilityState == VisibilityState.Shown) {
            view.performHapticFeedback(HapticFeedbackConstants.REJECT)
        }
    }

    // Renders whatever is shown through snackState with ErrorSnackbar; in the FAN_APP branch
    // nothing is shown through snackState, so this host stays empty.
    SnackbarHost(hostState = snackState, modifier = modifier) { ErrorSnackbar(it.visuals.message) }

    // The when covers both App values shown here and picks the localization key for the failure
    // message.
    val key: String = when (AppTheme.app) {
        App.ARENA_APP -> "login_fail"
        App.FAN_APP -> "sso_wrong_informations"
    }
    val message =
        localize(key, "Verify the entered credentials and try again")

    when (AppTheme.app) {
        App.ARENA_APP -> {
            // Keyed on the visibility, so the snackbar is started only when the error is Shown at
            // first composition or becomes Shown. It is launched into the remembered scope rather
            // than the effect's own, so a later change of visibility restarts the effect without
            // cancelling a snackbar that is already showing.
            LaunchedEffect(visibilityState) {
                if (visibilityState == VisibilityState.Shown) {
                    scope.launch {
                        showAuthenticationErrorSnackbar(snackState, message, onClose)
                    }
                }
            }
        }

        App.FAN_APP -> {
            // In the FAN_APP case no snackbar is used; the banner slides in when the error is
            // Shown and slides out when it is not.
            AnimatedVisibility(
                visible = visibilityState == VisibilityState.Shown,
                enter = slideInVertically(),
                exit = slideOutVertically()
            ) {
                // The banner is between authenticationMinWidth and authenticationMaxWidth plus
                // 100dp wide and 90dp high, and it is moved 20dp up from its aligned position.
                ErrorBanner(
                    message, onClose = onClose, modifier = Modifier
                        .padding(horizontal = AppTheme.spacing.side)
                        .widthIn(min = authenticationMinWidth, max = authenticationMaxWidth + 100.dp)
                        .height(90.dp)
                        .offset(y = (-20).dp)
                )
            }
        }
    }
}

/**
 * Tracks the keyboard height as WindowInsets with only a bottom value. The value is refreshed
 * before each draw of the current view.
 */
@Composable
fun rememberImeInsets(): State<WindowInsets> {
    val view = LocalView.current

    val density = LocalDensity.current
    // Height in pixels; it stays 0 when there are no root insets or no keyboard.
    var imeBottom by remember { mutableStateOf(0) }
    // Keyed on the current window info, so the listener is re-registered when that changes;
    // onDispose removes it, so it no longer fires after this composable leaves composition.
    DisposableEffect(LocalWindowInfo.current) {
        // Reads the IME bottom inset before every draw; returning true lets the draw go ahead.
        // Writing an unchanged number to the state does not trigger recomposition.
        val globalLayoutListener = ViewTreeObserver.OnPreDrawListener {
            imeBottom = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
            true
        }

        view.viewTreeObserver.addOnPreDrawListener(globalLayoutListener)

        onDispose { view.viewTreeObserver.removeOnPreDrawListener(globalLayoutListener) }
    }
    return with(density) {
        // Converts pixels to dp with the current density, for example 825px at density 2.75 gives
        // 300dp. rememberUpdatedState returns one State object whose value is replaced on each
        // recomposition.
        rememberUpdatedState(WindowInsets(bottom = imeBottom.toDp()))
    }
}

/**
 * Shows a red alert triangle followed by the text; the modifier applies only to the icon, moving
 * it down 1dp.
 */
@Composable
fun AlertText(text: String, modifier: Modifier = Modifier) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(R.drawable.ic_red_alert_triangle), contentDescription = "Login Error Alert", modifier = modifier.offset(y = 1.dp)
        )
        Spacer(Modifier.width(5.dp))
        // White text on the CustomTransparent theme; every other theme uses the inverted app
        // background colour.
        val textColor = when (AppTheme.colorTheme) {
            ColorTheme.CustomTransparent -> Color.White
            else -> colorResource(R.color.app_background_inverted)
        }
        Text(
            text = text, modifier = Modifier.padding(top = 4.dp), color = textColor
        )
    }
}

/**
 * Both the OK action and dismissal call onDismiss, so either one hides the dialog the same way.
 */
@Composable
private fun AnimatedRemainLoggedInExplanationDialog(visible: Boolean, onDismiss: () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(),
        exit = slideOutHorizontally()
    ) {
        RemainLoggedInExplanationDialog(onConfirm = onDismiss, onDismiss = onDismiss)
    }
}

@Composable
fun RemainLoggedInExplanationDialog(
    onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier
) {
    // A tap outside the dialog or a back press calls onDismiss; the confirm action is a clickable
    // Text in the brand colour, not a button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Text(
                text = localize("ok", "Ok"),
                modifier = Modifier.clickable(onClick = onConfirm),
                color = AppTheme.app.brandColor
            )
        },
        modifier = modifier,
        title = {
            Text(text = authenticationDuration)
        },
        text = {
            Text(text = localizeAuthenticationDuration().asAnnotatedString)
        },
        shape = ShapeDefaults.Small,
        containerColor = colorResource(R.color.widget_background),
        titleContentColor = colorResource(R.color.text_black_article),
        textContentColor = colorResource(R.color.text_black_article)
    )
}

@Composable
private fun LogInButton(onLogIn: () -> Unit, enabled: Boolean) {
    // The localized label is uppercased before display; enabled is passed through unchanged.
    val buttonText = localize("login_login", "Log In").uppercase()

    AuthenticationButton(
        text = buttonText, onClick = onLogIn, enabled = enabled
    )
}

@Composable
private fun SignUpButton(onClick: () -> Unit) {
    // Full width, at least authenticationButtonHeight tall, with a localized uppercase label.
    AppOutlinedButton(
        onClick = onClick, modifier = Modifier
            .heightIn(min = authenticationButtonHeight)
            .fillMaxWidth()
    ) {
        Text(text = localize("password_sign_up", stringResource(R.string.sso_sign_up)).uppercase())
    }
}

@Composable
private fun ContinueAnonymousButton(onClick: () -> Unit) {
    AppOutlinedButton(
        onClick = onClick, modifier = Modifier
            .heightIn(min = authenticationButtonHeight)
            .fillMaxWidth()
    ) {
        Text(text = localize("enter_as_guest", stringResource(R.string.login_enter_as_guest)).uppercase())
    }
}

@Composable
fun ErrorSnackbar(
    text: String, modifier: Modifier = Modifier
) {
    // A black snackbar with white text, inset on both sides by the theme's side spacing.
    Snackbar(
        modifier = modifier.padding(
            horizontal = AppTheme.spacing.side,
        ),
        shape = ShapeDefaults.ExtraSmall,
        containerColor = Color.Black,
        contentColor = Color.White
    ) {
        Text(text = text, color = Color.White)
    }
}
