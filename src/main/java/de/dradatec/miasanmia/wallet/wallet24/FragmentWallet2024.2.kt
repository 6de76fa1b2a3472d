package de.dradatec.miasanmia.wallet.wallet24

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.preference.PreferenceManager
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.pointerInput
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

@Composable
private fun BlurredBackground(
    state: HazeState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The background is blurred with no tint. The 20% black fallback tint is used where blur isn't
    // drawn.
    Box(
        modifier = modifier
            .pointerInput(PointerEventPass.Initial)
            .hazeEffect(
                state = state, style = HazeStyle(
                    blurRadius = 30.dp,
                    tint = null,
                    fallbackTint = HazeTint(color = Color.Black.copy(alpha = .2f))
                )
            )
            .fillMaxSize(),
        content = { content() },
        contentAlignment = Alignment.TopStart
    )
}

@Composable
fun <A : Comparable<A>> VersionBarrier(
    current: A?,
    minimumSupported: A?,
    recommended: A?,
    state: HazeState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    dialogContent: (@Composable () -> Unit)? = null,
    content: @Composable ()->Unit
) {
    
    // Only the Recommended dialog's forward button sets this. rememberSaveable keeps that choice
    // across configuration changes and recreation, so the dialog does not come back after
    // rotation.
    var showDialog by rememberSaveable { mutableStateOf(false) }

    // Without a current value there is nothing to compare, so the result is null and the content
    // is shown unblocked.
    val result = if (current != null) current.compare(minimumSupported, recommended) else null

    val confirmText = localize("wallet_minimum_supported_title")
    val updateText = localize("wallet_minimum_supported_update")
    val cancelText = localize("wallet_minimum_supported_forward")
    val background = AppColor.authenticationBackground
    val onBackground = AppColor.defaultFontColor
    
    // Setting showDialog forces the target state to null, so the barrier fades out to the normal
    // content. Once set, this barrier stays hidden however the result changes.
    Crossfade(
        targetState = result.takeIf { !showDialog },
        label = "version barrier crossfade",
        content = {
            when (it) {
                null -> content()
                // This dialog has no dismiss button, so the content cannot be reached from here.
                // Back or an outside tap only calls onDismiss.
                UpdateResult.Required -> {
                    Box(modifier = modifier) {
                        // Box draws later children on top, so dialogContent sits beneath the
                        // blurred layer and the dialog.
                        dialogContent?.invoke()
                        BlurredBackground(state) {
                            AlertDialog(
                                onDismissRequest = onDismiss,
                                confirmButton = {
                                    TextButton(onClick = onConfirm) {
                                        Text(
                                            text = updateText,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fcSansFamily
                                        )
                                    }
                                },
                                text = {
                                    Text(
                                        text = confirmText,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = fcSansFamily,
                                        lineHeight = 20.sp
                                    )
                                },
                                containerColor = background,
                                textContentColor = onBackground
                            )
                        }
                    }
                }
                // This works like Required, plus a forward button that lets the user continue past
                // the barrier.
                UpdateResult.Recommended -> {
                    Box(modifier = modifier) {
                        dialogContent?.invoke()
                        BlurredBackground(state, modifier = modifier) {
                            AlertDialog(
                                onDismissRequest = onDismiss,
                                confirmButton = {
                                    TextButton(onClick = onConfirm) {
                                        Text(
                                            text = updateText,
                                            color = AppColor.globalRed,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fcSansFamily
                                        )
                                    }
                                },
                                dismissButton = {
                                    TextButton(onClick = { showDialog = true }) {
                                        Text(
                                            text = cancelText,
                                            color = onBackground,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fcSansFamily
                                        )
                                    }
                                },
                                text = {
                                    Text(
                                        text = confirmText,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = fcSansFamily,
                                        lineHeight = 20.sp
                                    )
                                },
                                containerColor = background,
                                textContentColor = onBackground
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * This stores true under the wallet first-sync key in the default shared preferences.
 */
fun setWalletFirstSyncHappened(context: Context) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().apply {
        putBoolean(context.resources.getString(R.string.pref_key_wallet_firstsync), true)
        // commit() writes synchronously and blocks the calling thread, so the flag is persisted
        // before this returns.
        commit()
    }
}

// Required when below the minimum supported value, Recommended when below the recommended one
private fun <A : Comparable<A>> A.compare(
    minimumSupported: A?,
    recommended: A?
) = when {
    // The minimum is checked first, so Required wins when both bounds are above the current value.
    // For example, with minimum 4 and recommended 5, current 3 gives Required, current 4 gives
    // Recommended, and current 5 gives null. A null bound skips its check.
    minimumSupported != null && minimumSupported > this -> UpdateResult.Required
    recommended != null && recommended > this -> UpdateResult.Recommended
    else -> null
}
