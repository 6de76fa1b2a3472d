/*
 * Shared Compose pieces for the authentication screens. Width and spacing constants feed a padding
 * modifier and a top spacer. A logo is chosen by the current app variant. A full-width button and
 * a single-line outlined text field take their label and colors from the current color theme. For
 * error feedback, horizontalShake builds a keyframe spec that errorShake plays with a reject
 * haptic once its flag turns true. The autofill modifier registers a node whose bounds follow
 * layout, and it requests or cancels autofill as focus changes.
 */
package de.dradatec.miasanmia.authentication

import android.view.HapticFeedbackConstants

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.EaseInOutBounce
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

/**
 * Width bounds used by authenticationHorizontalPadding.
 */
val authenticationMinWidth = 250.dp
val authenticationMaxWidth = 400.dp
val authenticationButtonFontSize = 16.sp
val walletFilterButtonFontSize = 16.sp
val authenticationButtonHeight = 50.dp
val authenticationPaddingTop = 85.dp

/**
 * A Dp, while horizontalShake takes a Float and translationX is in pixels, so this value must be
 * converted to pixels before it is passed.
 */
val shakeAmplitude = 4.dp

@Composable
fun AuthenticationTopSpacer() {
    Spacer(modifier = Modifier.height(authenticationPaddingTop))
}

/**
 * Padding comes before widthIn, so the 250–400 dp bounds apply to the content inside the side
 * padding, not to the padded total.
 */
@Composable
fun Modifier.authenticationHorizontalPadding() = this
        .padding(horizontal = AppTheme.spacing.side)
        .widthIn(min = authenticationMinWidth, max = authenticationMaxWidth)

@Composable
fun AppLogo(modifier: Modifier = Modifier, contentDescription: String? = null) {
    // The `when` covers both App values with no else branch, and both logos get the same
    // extraLarge height. Only the arena logo uses the caller's contentDescription; the crest
    // always uses its own fixed text.
    when (AppTheme.app) {
        App.FAN_APP -> DradaTecCrest(modifier.height(AppTheme.spacing.extraLarge))
        App.ARENA_APP -> AllianzArenaLogo(
                modifier.height(AppTheme.spacing.extraLarge),
                contentDescription ?: "Logo Example Stadium"
        )
    }
}

@Composable
private fun DradaTecCrest(modifier: Modifier = Modifier) {
    Image(
            painter = painterResource(R.drawable.ic_fcb_logo),
            contentDescription = "Logo Example Club",
            modifier = modifier
    )
}

@Composable
private fun AllianzArenaLogo(modifier: Modifier = Modifier, contentDescription: String) {
    Image(
            painter = painterResource(R.drawable.ic_allianz_arena_logo),
            contentDescription = contentDescription,
            modifier = modifier
    )
}

@Composable
fun AuthenticationButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
) {
    // The caller's modifier comes first, so fillMaxWidth and the minimum height of 50 dp are added
    // after anything the caller set.
    AppButton(
            onClick = onClick,
            modifier = modifier
                    .fillMaxWidth()
                    .heightIn(min = authenticationButtonHeight),
            enabled = enabled,
    ) {
        Text(text, fontSize = authenticationButtonFontSize)
    }
}

@Composable
fun LoginTextField(
    placeholderText: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // The typography's color is replaced with Unspecified because OutlinedTextField uses the text
    // style's color when one is set. Clearing it lets the theme-specific text colors from
    // getTextFieldColors apply.
    CompositionLocalProvider(
        LocalTextStyle provides AppTheme.typography.default.copy(color = Color.Unspecified),
    ) {
        // singleLine is fixed to true, so the keyboard's Enter key triggers keyboardActions
        // instead of inserting a newline.
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            label = { Text(placeholderText, color = getLabelColor()) },
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = getTextFieldColors()
        )
    }
}

@Composable
fun getLabelColor(): Color {
    // White is used on the transparent theme; light and dark modes share the login_ui color
    // resource.
    return when (AppTheme.colorTheme) {
        ColorTheme.CustomTransparent -> Color.White
        ColorTheme.LightMode,
        ColorTheme.DarkMode -> colorResource(R.color.login_ui)
    }
}

@Composable
fun getTextFieldColors(): TextFieldColors {
    // Every theme makes all containers transparent, so only text, cursor and indicator colors
    // differ. LightMode leaves errorTextColor at the library default, while CustomTransparent and
    // DarkMode set it to white.
    return when (AppTheme.colorTheme) {
        ColorTheme.CustomTransparent -> TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            errorTextColor = Color.White,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = Color.White,
            errorCursorColor = colorResource(R.color.global_red),
            focusedIndicatorColor = Color.White,
            unfocusedIndicatorColor = Color.White,
            disabledIndicatorColor = Color.White,
            errorIndicatorColor = colorResource(R.color.global_red)
        )
        ColorTheme.LightMode -> TextFieldDefaults.colors(
            focusedTextColor = colorResource(R.color.app_background_inverted),
            unfocusedTextColor = colorResource(R.color.app_background_inverted),
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = colorResource(R.color.app_background_inverted),
            errorCursorColor = colorResource(R.color.global_red),
            focusedIndicatorColor = colorResource(R.color.global_blue),
            unfocusedIndicatorColor = colorResource(R.color.login_ui),
            disabledIndicatorColor = colorResource(R.color.login_ui),
            errorIndicatorColor = colorResource(R.color.global_red)
        )
        ColorTheme.DarkMode -> TextFieldDefaults.colors(
            focusedTextColor = colorResource(R.color.app_background_inverted),
            unfocusedTextColor = colorResource(R.color.app_background_inverted),
            errorTextColor = Color.White,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = colorResource(R.color.app_background_inverted),
            errorCursorColor = colorResource(R.color.global_red),
            focusedIndicatorColor = colorResource(R.color.global_blue),
            unfocusedIndicatorColor = colorResource(R.color.login_ui),
            disabledIndicatorColor = colorResource(R.color.login_ui),
            errorIndicatorColor = colorResource(R.color.global_red)
        )
    }
}

// Oscillates 0, -amplitude, 0, +amplitude as 12 keyframes, 25 ms apart.
fun horizontalShake(amplitude: Float): AnimationSpec<Float> =
        keyframes {
            // The keyframes sit at 0, 25, …, 275 ms. The last 25 ms run from the final keyframe to
            // the target passed to animateTo. Example: index 11 maps to pattern slot 11 % 4 = 3,
            // so it holds +amplitude at 275 ms, then eases back to 0 by 300 ms.
            durationMillis = 300
            // generateSequence repeats the four-step pattern without end; because sequences are
            // lazy, take(12) is what bounds it. Example: index 5 maps to slot 1, giving -amplitude
            // at 125 ms. Each keyframe's easing shapes the segment that starts at it.
            generateSequence { listOf(0, -1, 0, 1) }
                    .flatten()
                    .map { amplitude * it }
                    .take(12)
                    .forEachIndexed { index, value ->
                        value at 25 * index using EaseInOutBounce
                    }
        }

/**
 * composed gives each element that uses this modifier its own remembered Animatable.
 */
fun Modifier.errorShake(enabled: Boolean, disable: () -> Unit, horizontalSpec: AnimationSpec<Float>) = composed {
    // The offset starts at 0 and survives recomposition, so the graphicsLayer below reads its
    // current value on each frame.
    val offsetX = remember { Animatable(0F) }
    val view = LocalView.current
    // Keyed on enabled, so the effect restarts whenever the flag changes and does work only when
    // it becomes true.
    LaunchedEffect(enabled) {
        if (enabled) {
            view.performHapticFeedback(HapticFeedbackConstants.REJECT)
            offsetX.animateTo(0F, horizontalSpec)
            // This runs only after the animation finishes, so the caller can reset its flag. If
            // the flag stays true, the key does not change and later errors will not shake.
            disable()
        }
    }
    // Translation moves only the drawn layer, so neighbouring layout does not shift during the
    // shake.
    graphicsLayer {
        translationX = offsetX.value
    }
}

/**
 * The Compose autofill APIs used here need this opt-in.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
        autofillTypes: List<AutofillType>,
        onFill: (String) -> Unit
) = composed {
    val autofill = LocalAutofill.current
    val autofillNode = AutofillNode(autofillTypes = autofillTypes, onFill = onFill)
    // Adding the node to the autofill tree lets values filled for it reach onFill.
    LocalAutofillTree.current += autofillNode

    // The node's box is kept in window coordinates, refreshed on each placement, for the autofill
    // request to use.
    this.onGloballyPositioned {
        autofillNode.boundingBox = it.boundsInWindow()
    }.onFocusChanged {
        // When there is no autofill instance (LocalAutofill is null), focus changes do nothing.
        // Otherwise, gaining focus requests autofill for this node and losing focus cancels it.
        autofill?.run {
            if (it.isFocused) {
                requestAutofillForNode(autofillNode)
            } else {
                cancelAutofillForNode(autofillNode)
            }
        }
    }
}
