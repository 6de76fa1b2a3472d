/*
 * A Compose version of the consent screen. On entering composition, it waits for the Usercentrics
 * SDK and has FcbApplication.UCHelper load the consent UI into the current activity, forwarding
 * the completion and cancel callbacks.
 */
@file:JvmName("UsercentricsActivityKt")

package com.jalnenix.fcb.screens.settings.uc

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalnenix.fcb.FcbApplication
import com.usercentrics.sdk.Usercentrics

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

import timber.log.Timber

@Composable
fun Usercentrics(
    onComplete: () -> Unit,
    onCancel: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {

    Box(modifier, contentAlignment = Alignment.TopStart) {
        val activity = AppTheme.activity

        // Keyed on Unit, so this runs once while the Box stays composed; if AppTheme supplies no
        // activity, nothing is loaded.
        LaunchedEffect(Unit) {
            activity?.let {
                Usercentrics.isReady(
                    {
                        FcbApplication.UCHelper.loadConsentUI(activity, onComplete, onCancel)
                    },
                    { e -> Timber.e(e) }
                )
            }
        }
    }
}
