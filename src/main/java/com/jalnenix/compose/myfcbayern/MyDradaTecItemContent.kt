/*
 * Renders one lazy-list row by passing the item at the given index to Content, together with
 * settings from the view-model state and the callbacks supplied at construction. The state's
 * jersey and shop configurations are unwrapped with JerseyConfiguration.default and
 * ShopConfiguration.empty as fallbacks, so Content gets a value even when the state holds none.
 */
package com.jalnenix.compose.myfcbayern

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig

internal class MyDradaTecItemContent(
    private val items: List<Any>,
    private val state: MyDradaTecViewModel.UiState,
    private val videoPlayerConfig: VideoPlayerConfig,
    private val permissions: Set<ContentPaywall>,
    private val onEvent: (MyDradaTecViewModel.UiEvent) -> Unit,
    private val onPresenterEvent: (MyDradaTecPresenterEvent) -> Unit,
) {
    /**
     * Called once per row index by the lazy list. The same index is also forwarded to Content.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the item at index is not a MyDradaTecComponent.
        val myDradaTecComponent = items[index] as MyDradaTecComponent
        Content(
            index = index,
            component = myDradaTecComponent,
            jerseyConfiguration = state.jerseyConfiguration.unwrapOr(
                JerseyConfiguration.default
            ),
            shopConfiguration = state.shopConfiguration.unwrapOr(
                ShopConfiguration.empty
            ),
            activeVideoId = state.activeVideo,
            videoPlayerConfig = videoPlayerConfig,
            permissions = permissions,
            onEvent = onEvent,
            onPresenterEvent = onPresenterEvent,
        )
    }
}
