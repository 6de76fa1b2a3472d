/*
 * Drives an image detail screen through a state reducer that maps each UiEvent and the current
 * UiState to the next UiState. Fetch and observe events only start coroutines in viewModelScope;
 * those coroutines report results back through trigger as Collect events, and only Collect events
 * change the state. Construction builds the initial content from the args, queues a cache-first
 * gallery fetch for gallery args and starts permission observation, while the UI reads uiState.
 */
package de.dradatec.miasanmia.image.imagedetail

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.sso.overhaul.PaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.StateReducer
import de.dradatec.miasanmia.tools.stateReducer
import de.dradatec.miasanmia.tools.toResponse
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class ImageDetailViewModel(
    private val galleryRepository: GalleryRepository,
    private val paywallPermissionsRepository: PaywallPermissionsRepository,
    args: ImageDetailArgs,
) : ViewModel() {
    @Immutable
    data class UiState(
        val permissions: Set<ContentPaywall>,
        val content: ImageDetailContent,
    ) {
        companion object {
            /**
             * Placeholder with no permissions and a loading gallery; the reducer's initial state
             * copies it and replaces only the content.
             */
            val dummy = UiState(
                permissions = emptySet(),
                content = ImageDetailContent.Gallery(Response.Loading)
            )
        }
    }

    @Immutable
    sealed interface UiEvent {
        data class FetchGallery(
            val fetchStrategy: FetchStrategy,
            val channelId: ChannelId,
            val galleryId: GalleryId,
        ) : UiEvent

        data object ObservePermissions : UiEvent

        data class CollectGallery(val response: Response<Gallery, Any>) : UiEvent
        data class CollectPermissions(val permissions: Set<ContentPaywall>) : UiEvent
    }

    /**
     * Images args are shown directly without any fetch, while gallery args start as Loading until
     * a CollectGallery event arrives.
     */
    private val stateReducer: StateReducer<UiState, UiEvent> = stateReducer(
        initial = UiState.dummy.copy(
            content = when (args) {
                is ImageDetailArgs.Gallery -> ImageDetailContent.Gallery(Response.Loading)
                is ImageDetailArgs.Images -> args.toImageDetailContent()
            },
        ),
        reduce = { state: UiState, uiEvent: UiEvent -> with(state) {
            when (uiEvent) {
                is UiEvent.FetchGallery -> {
                    viewModelScope.launch {
                        trigger(
                            UiEvent.CollectGallery(
                                response = galleryRepository.getGallery(
                                    fetchStrategy = uiEvent.fetchStrategy,
                                    channelId = uiEvent.channelId,
                                    galleryId = uiEvent.galleryId,
                                ).toResponse(),
                            )
                        )
                    }
                    // State stays unchanged here; the repository result lands later as
                    // CollectGallery, wrapped in an ImageDetailContent.Gallery.
                    this
                }

                UiEvent.ObservePermissions -> {
                    viewModelScope.launch {
                        // Collection lasts as long as viewModelScope, and each emitted set
                        // replaces the permissions as a whole.
                        paywallPermissionsRepository.observe()
                            .collect {
                                trigger(UiEvent.CollectPermissions(permissions = it))
                            }
                    }
                    this
                }

                is UiEvent.CollectGallery -> copy(content = ImageDetailContent.Gallery(uiEvent.response))
                is UiEvent.CollectPermissions -> copy(permissions = uiEvent.permissions)
            }
        } },
    ).apply {
        // Runs once the reducer is built, so these events are sent during construction before any
        // UI call to trigger.
        when (args) {
            is ImageDetailArgs.Gallery -> {
                send(
                    UiEvent.FetchGallery(
                        fetchStrategy = FetchStrategy.CacheFirst,
                        channelId = args.channelId,
                        galleryId = args.galleryId,
                    )
                )
            }

            is ImageDetailArgs.Images -> Unit
        }
        // Sent for both arg kinds, so permissions are observed even when no gallery is fetched.
        send(UiEvent.ObservePermissions)
    }

    val uiState: StateFlow<UiState> = stateReducer.uiState

    /**
     * Shared entry point for UI events and for the results posted by the coroutines the reducer
     * launches.
     */
    fun trigger(uiEvent: UiEvent) {
        stateReducer.send(uiEvent)
    }
}

/**
 * Arguments are passed by position, so their order must match the parameter order of
 * ImageDetailContent.Images.
 */
private fun ImageDetailArgs.Images.toImageDetailContent(): ImageDetailContent.Images =
    ImageDetailContent.Images(
        images,
        initial,
        title,
        author,
        publicationDate,
    )
