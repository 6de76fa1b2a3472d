/*
 * Draws the live indicator drawable as a plain image with a fixed content description. Sizing and
 * placement come from the caller's modifier.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import de.dradatec.miasanmia.R

@Composable
fun LiveIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.live_indicator),
        contentDescription = "Live Icon",
        modifier = modifier
    )
}
