/*
 * Holds composable lambdas for the info page's close control as single shared values. The private
 * preview draws CloseButton with a no-op click on a white background. closeIcon stacks a 28dp
 * white icon with a circular shadow over a 24dp black circle, and its content description comes
 * from localize with the key close.
 */
package com.jalnenix.compose.myfcbayern.infopage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

@Suppress("ClassName", "unused")
internal object ComposableSingletonsInfoPageFragmentKt {

    /**
     * Static sample only: the click does nothing, and the white background keeps the button
     * visible.
     */
    private val closeButtonPreview: @Composable () -> Unit = {
        CloseButton(
            onClick = { },
            modifier = Modifier
                .background(Color.White),
        )
    }

    // Black circle with the white close icon drawn over it
    internal val closeIcon: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(Color.Black, CircleShape)
                .size(24.dp)
        )
        Icon(
            painter = painterResource(R.drawable.ic_widgets_close),
            contentDescription = localize("close"),
            modifier = Modifier
                .shadow(4.dp, CircleShape)
                .size(28.dp),
            tint = Color.White,
        )
    }
}
