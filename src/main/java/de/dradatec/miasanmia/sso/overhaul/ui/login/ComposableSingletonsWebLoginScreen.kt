/*
 * Defines top-level Compose lambdas for the web login screen: a scrollable, centered test-account
 * panel, an OK button label and an error title. Spacing and colors come from AppTheme, and each
 * text is looked up by key through localize.
 */
package de.dradatec.miasanmia.sso.overhaul.ui.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

/**
 * Composable content lambdas used by the web login screen.
 */
val testAccountsContent: @Composable () -> Unit = {
    Box(Modifier.verticalScroll(rememberScrollState()).padding(top = AppTheme.spacing.medium).fillMaxSize(), contentAlignment = Alignment.Center) {
      // The first argument is an empty lambda, so it triggers no action. Background is applied
      // before padding, so the padding lies inside the rounded colored area.
      TestAccounts({},
          Modifier.background(AppTheme.appColors.appBackground, RoundedCornerShape(10.dp)).padding(AppTheme.spacing.large))
    }
  }

/**
 * The RowScope receiver lets this lambda fill a Material button's content slot.
 */
val okButtonLabel: @Composable RowScope.() -> Unit = { Text(localize("ok", "Ok")) }


/**
 * Without a receiver, this lambda can fill any plain composable slot.
 */
val webViewErrorTitle: @Composable () -> Unit = { Text(localize("login_webview_error", "Fehler")) }
