/*
 * Defines two column-content lambdas. The first only shows AuthenticationTopSpacer. The second
 * stacks a fixed 56 dp gap above a spacer padded by the window insets from rememberImeInsets.
 */
package com.jalnenix.fcb.screens.authsso

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.authentication.AuthenticationTopSpacer
import de.dradatec.miasanmia.authentication.rememberImeInsets

/**
 * Content slots passed to LoginScreenWithViewModel.
 */

internal val lambda1: @Composable ColumnScope.() -> Unit = {
    AuthenticationTopSpacer()
}

/**
 * The second Spacer has no size of its own. Its height comes only from the insets padding, so it
 * shrinks to zero when those insets are empty.
 */
internal val lambda2: @Composable ColumnScope.() -> Unit = {
    Spacer(
        Modifier.height(56.dp)
    )
    Spacer(
        Modifier.windowInsetsPadding(rememberImeInsets().value)
    )
}
