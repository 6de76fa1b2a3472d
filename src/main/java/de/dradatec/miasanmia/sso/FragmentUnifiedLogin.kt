package de.dradatec.miasanmia.sso

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import de.dradatec.miasanmia.authentication.LoginScreenWithViewModel
import de.dradatec.miasanmia.authentication.rememberImeInsets
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.components.FlowProgressView
import de.dradatec.miasanmia.ui.theme.components.FlowSkipButton
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

/**
 * Preview of the login screen for design-time rendering only.
 */
@Preview
@Composable
fun LoginScreenPreview() {
  AppSurface(background = AppColor.arenaBackground) {
    // Every callback is a no-op and the state is Hidden, so the preview renders a static screen
    // that ignores taps.
    LoginScreenWithViewModel(
      login = {},
      express = {},
      localizedUrls = {},
      continueAsGuest = {},
      visibilityState = VisibilityState.Hidden,
      header = {
        FlowSkipButton(localize("wallet_sync_skip", "Überspringen"), {})
        FlowProgressView(2, 3)
      },
      footer = {
        // Keeps the content above the on-screen keyboard
        val imeInsets by rememberImeInsets()
        Spacer(Modifier.windowInsetsPadding(imeInsets))
      },
    )
  }
}
