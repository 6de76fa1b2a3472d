/*
 * Builds a demo screen for the confetti effect: a white surface holding a button that fires bursts
 * and a full-size Confetti layer that uses the fcb_logo drawable as its particle. The button and
 * the layer share one remembered ConfettiState, which the button triggers and the layer receives.
 */
package com.jalnenix.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import kotlinx.coroutines.launch

private val confettiSurface: @Composable () -> Unit = {
    AppSurface(
        color = Color.White
    ) {

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {

            // The remembered scope lets a click launch the suspending trigger. Each click starts a
            // separate coroutine, so bursts can overlap.
            val scope = rememberCoroutineScope()

            val context = LocalContext.current
            val imageDrawable = context.getDrawable(R.drawable.fcb_logo)

            val confettiState = rememberConfettiState()

            Button(
                onClick = { scope.launch { confettiState.trigger() } }
            ) {
                Text("trigger confetti")
            }

            // getDrawable can return null. In that case no Confetti layer is drawn, but the button
            // still triggers the state.
            imageDrawable?.let { image ->
                Confetti(
                    particles = nonEmptyOf(image),
                    state = confettiState,
                    baseSize = 16.dp,
                    modifier = Modifier.fillMaxSize()
                )
            }

        }
    }
}
