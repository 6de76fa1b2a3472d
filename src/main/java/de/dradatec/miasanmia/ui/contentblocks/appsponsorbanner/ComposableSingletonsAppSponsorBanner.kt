/*
 * Holds one preview lambda that draws the sponsor banner full width with dummy state and no-op
 * actions, created once and reused on each call.
 */
package de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsAppSponsorBanner {
    val preview: @Composable () -> Unit = {
        AppSponsorBanner(
            state = AppSponsorBannerState.Companion.dummy,
            1000,
            actions = AppSponsorBannerActions.Companion.empty,
            modifier = Modifier.Companion.fillMaxWidth(),
        )
    }
}
