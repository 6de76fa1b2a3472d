/*
 * Dagger factory that builds a StorytellerClipsControllerManager from a DataSourceManager
 * provider. The constructor stores the provider, get() queries it and passes the value to
 * newInstance, and create() returns a new factory on every call instead of a shared one.
 */
package com.torsano.ui.list.clips;

import com.torsano.data.DataSourceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorytellerClipsControllerManager_Factory implements Factory<StorytellerClipsControllerManager> {
  private final Provider<DataSourceManager> dataSourceManagerProvider;

  public StorytellerClipsControllerManager_Factory(
      Provider<DataSourceManager> dataSourceManagerProvider) {
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  @Override
  public StorytellerClipsControllerManager get() {
    // The provider is queried again on each call, so whether two managers share a
    // DataSourceManager depends on how that provider is scoped.
    return newInstance(dataSourceManagerProvider.get());
  }

  public static StorytellerClipsControllerManager_Factory create(
      Provider<DataSourceManager> dataSourceManagerProvider) {
    return new StorytellerClipsControllerManager_Factory(dataSourceManagerProvider);
  }

  /**
   * Bypasses the provider entirely; callers that already hold a DataSourceManager can build a
   * manager directly.
   */
  public static StorytellerClipsControllerManager newInstance(DataSourceManager dataSourceManager) {
    return new StorytellerClipsControllerManager(dataSourceManager);
  }
}
