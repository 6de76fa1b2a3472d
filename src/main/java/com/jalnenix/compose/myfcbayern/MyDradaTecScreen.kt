/*
 * Renders the club hub screen from a view-model state: side ornament images sit at the left and
 * right edges of a full-size box, and the state's content response picks a spinner, an error
 * screen or the list. On success, the stage, the loaded services and each content block are
 * flattened into one list of items. That list goes to MyDradaTecItemContent together with the
 * state and the two event callbacks, and the lazy column renders each index through it.
 */
package com.jalnenix.compose.myfcbayern

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import com.jalnenix.compose.myfcbayern.myservices.MyServicesState
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.CircularProgressScreen2
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * The club hub's list: the stage first, then the user's app services once they have loaded, then
 * the content blocks. The side ornaments are drawn behind the list at the left and right edges.
 */
@Composable
internal fun MyDradaTecScreen(
    state: MyDradaTecViewModel.UiState,
    sideOrnament: SideOrnament,
    videoPlayerConfig: VideoPlayerConfig,
    permissions: Set<ContentPaywall>,
    tracker: UpscoreTracker?,
    emitEvent: (MyDradaTecViewModel.UiEvent) -> Unit,
    emitPresenterEvent: (MyDradaTecPresenterEvent) -> Unit,
    modifier: Modifier = Modifier,
) = Box(modifier = modifier.fillMaxSize()) {
    // Both ornaments are placed before the content, so whatever the when branch shows, even the
    // spinner or error screen, is drawn over them. A null URL leaves that edge empty.
    sideOrnament.left?.let {
        AsyncImage(
            model = it,
            contentDescription = null,
            contentScale = ContentScale.FillHeight,
            modifier = Modifier.align(Alignment.TopStart).fillMaxHeight(),
        )
    }
    sideOrnament.right?.let {
        AsyncImage(
            model = it,
            contentDescription = null,
            contentScale = ContentScale.FillHeight,
            modifier = Modifier.align(Alignment.TopEnd).fillMaxHeight(),
        )
    }

    when (val content = state.content) {
        Response.Loading -> CircularProgressScreen2()
        is Response.Failure -> LoadingErrorScreen()
        is Response.Success -> {
            val services = state.services
            // Keyed on content and services, so the list is rebuilt only when either response
            // changes. Services appear only on success. With a stage, three blocks and services
            // still loading, the list is Stage plus three ContentBlocks (size 4). Once services
            // succeed it becomes size 5 with MyServices at index 1. A failed services response
            // leaves the entry out.
            val items: List<Any> = remember(content, services) {
                buildList {
                    content.value.stage?.let { add(MyDradaTecComponent.Stage(it)) }
                    if (services is Response.Success<MyServicesState>) {
                        add(MyDradaTecComponent.MyServices(services.value))
                    }
                    content.value.contentBlocks.forEach { add(MyDradaTecComponent.ContentBlock(it)) }
                }
            }
            val itemContent = MyDradaTecItemContent(
                items = items,
                state = state,
                videoPlayerConfig = videoPlayerConfig,
                permissions = permissions,
                onEvent = emitEvent,
                onPresenterEvent = emitPresenterEvent,
            )
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = AppTheme.spacing.extraLarge),
            ) {
                // The count comes from the same items list given to itemContent, so each index
                // passed in lies within it.
                items(count = items.size) { index -> itemContent(this, index) }
            }
        }
    }
}
