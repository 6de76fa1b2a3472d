/*
 * Wraps a DataSourceManager so that this manager is itself a DataSourceManager. Kotlin class
 * delegation generates every interface member as a call on the wrapped instance. Nested inside is
 * a provider type that gets clip use cases, the clip delegate controller, the stories repository,
 * a loading manager and a coroutine scope through its constructor, and keeps an atomic
 * initialization flag.
 */
package com.torsano.ui.list.clips

import com.torsano.data.DataSourceManager
import com.torsano.data.stories.StoriesRepository
import com.torsano.domain.clips.ClipsIsReloadingUseCase
import com.torsano.domain.clips.ClipsObserveFirstPageUseCase
import com.torsano.domain.clips.GetClipByIdUseCase
import com.torsano.domain.clips.OpenClipByIdUseCase
import com.torsano.domain.clips.RefreshClipFeedUseCase
import com.torsano.domain.clips.SelectDifferentClipByIdUseCase
import com.torsano.domain.clips.SetCollectionUseCase
import com.torsano.domain.clips.SetSearchQueryUseCase
import com.torsano.domain.clips.SetSortedClipFeedUseCase
import com.torsano.domain.usecases.data.ClipOrderUseCase
import com.torsano.domain.usecases.interactions.MarkClipAsViewedUseCase
import com.torsano.domain.usecases.interactions.SyncLocalClipSavedStatusUseCase
import com.torsano.ui.common.LoadingManager
import com.torsano.ui.list.delegate.ClipDelegateController

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards every [DataSourceManager] call to the wrapped [dataSourceManager].
 */
@Singleton
class StorytellerClipsControllerManager(
    /**
     * The data source manager that all calls are forwarded to.
     */
    private val dataSourceManager: DataSourceManager
) : DataSourceManager by dataSourceManager {

    /**
     * This is a nested class, not an inner one, so it holds no reference to an enclosing
     * StorytellerClipsControllerManager and can be built without one. The caller supplies all of
     * its collaborators through the constructor.
     */
    class StorytellerClipsControllerProvider(
        private val refreshClipFeedUseCase: RefreshClipFeedUseCase,
        private val orderClipsUseCase: ClipOrderUseCase,
        private val openClipByIdUseCase: OpenClipByIdUseCase,
        private val clipDelegateController: ClipDelegateController,
        private val selectDifferentClipUseCase: SelectDifferentClipByIdUseCase,
        private val coroutineScope: CoroutineScope,
        private val setCollectionUseCase: SetCollectionUseCase,
        private val setSearchQueryUseCase: SetSearchQueryUseCase,
        private val getClipByIdUseCase: GetClipByIdUseCase,
        private val storiesRepo: StoriesRepository,
        private val markClipAsViewedUseCase: MarkClipAsViewedUseCase,
        private val sortedClipFeedUseCase: SetSortedClipFeedUseCase,
        private val loadingManager: LoadingManager,
        private val syncLocalClipSavedStatusUseCase: SyncLocalClipSavedStatusUseCase,
        private val clipsObserveFirstPageUseCase: ClipsObserveFirstPageUseCase,
        private val clipsIsReloadingUseCase: ClipsIsReloadingUseCase
    ) {
        /**
         * Starts false. Because it is atomic, compareAndSet(false, true) lets exactly one of
         * several concurrent callers win a one-time setup.
         */
        private val initialized = AtomicBoolean(false)
    }
}
