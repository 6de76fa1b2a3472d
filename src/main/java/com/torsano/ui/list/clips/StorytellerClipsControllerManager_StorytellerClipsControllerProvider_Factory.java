/*
 * Dagger factory that assembles a
 * StorytellerClipsControllerManager.StorytellerClipsControllerProvider from sixteen dependencies:
 * twelve clip use cases plus a ClipDelegateController, a CoroutineScope, a StoriesRepository and a
 * LoadingManager. The constructor stores one javax.inject.Provider per dependency. get() asks each
 * provider for a value and hands all sixteen to newInstance, which calls the target constructor.
 * The argument order matches across the constructor, create, newInstance and the target
 * constructor, so any change to the target's parameters has to be mirrored in all four places.
 */
package com.torsano.ui.list.clips;

import com.torsano.data.stories.StoriesRepository;
import com.torsano.domain.clips.ClipsIsReloadingUseCase;
import com.torsano.domain.clips.ClipsObserveFirstPageUseCase;
import com.torsano.domain.clips.GetClipByIdUseCase;
import com.torsano.domain.clips.OpenClipByIdUseCase;
import com.torsano.domain.clips.RefreshClipFeedUseCase;
import com.torsano.domain.clips.SelectDifferentClipByIdUseCase;
import com.torsano.domain.clips.SetCollectionUseCase;
import com.torsano.domain.clips.SetSearchQueryUseCase;
import com.torsano.domain.clips.SetSortedClipFeedUseCase;
import com.torsano.domain.usecases.data.ClipOrderUseCase;
import com.torsano.domain.usecases.interactions.MarkClipAsViewedUseCase;
import com.torsano.domain.usecases.interactions.SyncLocalClipSavedStatusUseCase;
import com.torsano.ui.common.LoadingManager;
import com.torsano.ui.list.delegate.ClipDelegateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * These metadata annotations record no scope and no qualifier, so Dagger treats this binding as
 * unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorytellerClipsControllerManager_StorytellerClipsControllerProvider_Factory implements Factory<StorytellerClipsControllerManager.StorytellerClipsControllerProvider> {
  /**
   * Each provider field is final and set once in the constructor. Nothing here caches a resolved
   * value, so every get() pulls from all sixteen providers again.
   */
  private final Provider<RefreshClipFeedUseCase> refreshClipFeedUseCaseProvider;

  private final Provider<ClipOrderUseCase> orderClipsUseCaseProvider;

  private final Provider<OpenClipByIdUseCase> openClipByIdUseCaseProvider;

  private final Provider<ClipDelegateController> clipDelegateControllerProvider;

  private final Provider<SelectDifferentClipByIdUseCase> selectDifferentClipUseCaseProvider;

  /**
   * The scope arrives through a provider like every other dependency, so which CoroutineScope the
   * controller provider receives depends on the binding that supplies it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SetCollectionUseCase> setCollectionUseCaseProvider;

  private final Provider<SetSearchQueryUseCase> setSearchQueryUseCaseProvider;

  private final Provider<GetClipByIdUseCase> getClipByIdUseCaseProvider;

  /**
   * The repository is the only data-layer dependency and is passed tenth, between the get-by-id
   * and mark-as-viewed use cases.
   */
  private final Provider<StoriesRepository> storiesRepoProvider;

  private final Provider<MarkClipAsViewedUseCase> markClipAsViewedUseCaseProvider;

  private final Provider<SetSortedClipFeedUseCase> sortedClipFeedUseCaseProvider;

  /**
   * The LoadingManager provider fills the thirteenth argument, after the sorted-feed use case.
   */
  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<SyncLocalClipSavedStatusUseCase> syncLocalClipSavedStatusUseCaseProvider;

  private final Provider<ClipsObserveFirstPageUseCase> clipsObserveFirstPageUseCaseProvider;

  /**
   * The first-page and reloading use cases come last in every parameter list of this class.
   */
  private final Provider<ClipsIsReloadingUseCase> clipsIsReloadingUseCaseProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory never
   * creates any dependency.
   */
  public StorytellerClipsControllerManager_StorytellerClipsControllerProvider_Factory(
      Provider<RefreshClipFeedUseCase> refreshClipFeedUseCaseProvider,
      Provider<ClipOrderUseCase> orderClipsUseCaseProvider,
      Provider<OpenClipByIdUseCase> openClipByIdUseCaseProvider,
      Provider<ClipDelegateController> clipDelegateControllerProvider,
      Provider<SelectDifferentClipByIdUseCase> selectDifferentClipUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SetCollectionUseCase> setCollectionUseCaseProvider,
      Provider<SetSearchQueryUseCase> setSearchQueryUseCaseProvider,
      Provider<GetClipByIdUseCase> getClipByIdUseCaseProvider,
      Provider<StoriesRepository> storiesRepoProvider,
      Provider<MarkClipAsViewedUseCase> markClipAsViewedUseCaseProvider,
      Provider<SetSortedClipFeedUseCase> sortedClipFeedUseCaseProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<SyncLocalClipSavedStatusUseCase> syncLocalClipSavedStatusUseCaseProvider,
      Provider<ClipsObserveFirstPageUseCase> clipsObserveFirstPageUseCaseProvider,
      Provider<ClipsIsReloadingUseCase> clipsIsReloadingUseCaseProvider) {
    // No null checks are done here, so a null provider goes unnoticed until get() calls it.
    this.refreshClipFeedUseCaseProvider = refreshClipFeedUseCaseProvider;
    this.orderClipsUseCaseProvider = orderClipsUseCaseProvider;
    this.openClipByIdUseCaseProvider = openClipByIdUseCaseProvider;
    this.clipDelegateControllerProvider = clipDelegateControllerProvider;
    this.selectDifferentClipUseCaseProvider = selectDifferentClipUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.setCollectionUseCaseProvider = setCollectionUseCaseProvider;
    this.setSearchQueryUseCaseProvider = setSearchQueryUseCaseProvider;
    this.getClipByIdUseCaseProvider = getClipByIdUseCaseProvider;
    this.storiesRepoProvider = storiesRepoProvider;
    this.markClipAsViewedUseCaseProvider = markClipAsViewedUseCaseProvider;
    this.sortedClipFeedUseCaseProvider = sortedClipFeedUseCaseProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.syncLocalClipSavedStatusUseCaseProvider = syncLocalClipSavedStatusUseCaseProvider;
    this.clipsObserveFirstPageUseCaseProvider = clipsObserveFirstPageUseCaseProvider;
    this.clipsIsReloadingUseCaseProvider = clipsIsReloadingUseCaseProvider;
  }

  @Override
  public StorytellerClipsControllerManager.StorytellerClipsControllerProvider get() {
    // Java evaluates arguments left to right, so the dependencies are resolved in constructor
    // order. If any provider throws, the later providers are not called and no controller provider
    // is built.
    return newInstance(refreshClipFeedUseCaseProvider.get(), orderClipsUseCaseProvider.get(), openClipByIdUseCaseProvider.get(), clipDelegateControllerProvider.get(), selectDifferentClipUseCaseProvider.get(), coroutineScopeProvider.get(), setCollectionUseCaseProvider.get(), setSearchQueryUseCaseProvider.get(), getClipByIdUseCaseProvider.get(), storiesRepoProvider.get(), markClipAsViewedUseCaseProvider.get(), sortedClipFeedUseCaseProvider.get(), loadingManagerProvider.get(), syncLocalClipSavedStatusUseCaseProvider.get(), clipsObserveFirstPageUseCaseProvider.get(), clipsIsReloadingUseCaseProvider.get());
  }

  /**
   * A static entry point that wraps the given providers in a new factory on each call. Unlike the
   * no-argument factory, there is no shared instance.
   */
  public static StorytellerClipsControllerManager_StorytellerClipsControllerProvider_Factory create(
      Provider<RefreshClipFeedUseCase> refreshClipFeedUseCaseProvider,
      Provider<ClipOrderUseCase> orderClipsUseCaseProvider,
      Provider<OpenClipByIdUseCase> openClipByIdUseCaseProvider,
      Provider<ClipDelegateController> clipDelegateControllerProvider,
      Provider<SelectDifferentClipByIdUseCase> selectDifferentClipUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SetCollectionUseCase> setCollectionUseCaseProvider,
      Provider<SetSearchQueryUseCase> setSearchQueryUseCaseProvider,
      Provider<GetClipByIdUseCase> getClipByIdUseCaseProvider,
      Provider<StoriesRepository> storiesRepoProvider,
      Provider<MarkClipAsViewedUseCase> markClipAsViewedUseCaseProvider,
      Provider<SetSortedClipFeedUseCase> sortedClipFeedUseCaseProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<SyncLocalClipSavedStatusUseCase> syncLocalClipSavedStatusUseCaseProvider,
      Provider<ClipsObserveFirstPageUseCase> clipsObserveFirstPageUseCaseProvider,
      Provider<ClipsIsReloadingUseCase> clipsIsReloadingUseCaseProvider) {
    return new StorytellerClipsControllerManager_StorytellerClipsControllerProvider_Factory(refreshClipFeedUseCaseProvider, orderClipsUseCaseProvider, openClipByIdUseCaseProvider, clipDelegateControllerProvider, selectDifferentClipUseCaseProvider, coroutineScopeProvider, setCollectionUseCaseProvider, setSearchQueryUseCaseProvider, getClipByIdUseCaseProvider, storiesRepoProvider, markClipAsViewedUseCaseProvider, sortedClipFeedUseCaseProvider, loadingManagerProvider, syncLocalClipSavedStatusUseCaseProvider, clipsObserveFirstPageUseCaseProvider, clipsIsReloadingUseCaseProvider);
  }

  /**
   * Builds the target directly from values that are already resolved, so callers can skip the
   * providers. Each argument is passed on unchanged and in the same position.
   */
  public static StorytellerClipsControllerManager.StorytellerClipsControllerProvider newInstance(
      RefreshClipFeedUseCase refreshClipFeedUseCase, ClipOrderUseCase orderClipsUseCase,
      OpenClipByIdUseCase openClipByIdUseCase,
      ClipDelegateController clipDelegateController,
      SelectDifferentClipByIdUseCase selectDifferentClipUseCase, CoroutineScope coroutineScope,
      SetCollectionUseCase setCollectionUseCase, SetSearchQueryUseCase setSearchQueryUseCase,
      GetClipByIdUseCase getClipByIdUseCase, StoriesRepository storiesRepo,
      MarkClipAsViewedUseCase markClipAsViewedUseCase,
      SetSortedClipFeedUseCase sortedClipFeedUseCase, LoadingManager loadingManager,
      SyncLocalClipSavedStatusUseCase syncLocalClipSavedStatusUseCase,
      ClipsObserveFirstPageUseCase clipsObserveFirstPageUseCase,
      ClipsIsReloadingUseCase clipsIsReloadingUseCase) {
    // The arguments are positional, and the target constructor must accept these sixteen in
    // exactly this order.
    return new StorytellerClipsControllerManager.StorytellerClipsControllerProvider(refreshClipFeedUseCase, orderClipsUseCase, openClipByIdUseCase, clipDelegateController, selectDifferentClipUseCase, coroutineScope, setCollectionUseCase, setSearchQueryUseCase, getClipByIdUseCase, storiesRepo, markClipAsViewedUseCase, sortedClipFeedUseCase, loadingManager, syncLocalClipSavedStatusUseCase, clipsObserveFirstPageUseCase, clipsIsReloadingUseCase);
  }
}
