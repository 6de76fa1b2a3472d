/*
 * Builds the onboarding top bar as a single row, with a back icon button on the left and a "skip"
 * text button on the right. Each button appears only when its click callback is non-null, and that
 * callback is passed straight through as the button's onClick. Both buttons are tagged through
 * sharedBounds with the fixed keys "back" and "skip".
 */
package com.jalnenix.fcb.screens.onboarding.compose.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.ui.theme.compositionlocal.sharedBounds

@Composable
fun TopBar(
    onBackClick: (() -> Unit)?,
    onSkipClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onBackClick leaves no button and no reserved width, so the spacer starts at the
        // left edge.
        onBackClick?.let {
            IconButton(
                onClick = it,
                modifier = Modifier.sharedBounds("back").size(42.dp),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = null,
                )
            }
        }
        // The weight takes all leftover width, so the skip button stays at the right end even when
        // there is no back button.
        Spacer(Modifier.weight(1f))
        onSkipClick?.let {
            // The label is looked up by key only when the skip button is shown.
            val skipText = localize("onboarding_button_skip")
            TextButton(
                onClick = it,
                modifier = Modifier.sharedBounds("skip"),
            ) {
                Text(
                    text = skipText,
                    style = AppTheme.typography.default.copy(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fcSansFamily,
                    ),
                )
            }
        }
    }
}
