/*
 * Builds AudioGuideViewModel objects for Dagger. On each get() it takes a DataRepositoryAG from
 * the held provider and passes it to newInstance, which calls the constructor. The static create()
 * and newInstance() let wiring code build the factory or the view model directly without first
 * holding a factory instance.
 */
package de.dradatec.miasanmia.audioguide.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.dradatec.miasanmia.audioguide.data.DataRepositoryAG;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioGuideViewModel_Factory implements Factory<AudioGuideViewModel> {
  private final Provider<DataRepositoryAG> dataRepositoryProvider;

  public AudioGuideViewModel_Factory(Provider<DataRepositoryAG> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AudioGuideViewModel get() {
    // A new view model is built per call, with the repository looked up from the provider at that
    // moment.
    return newInstance(dataRepositoryProvider.get());
  }

  public static AudioGuideViewModel_Factory create(
      Provider<DataRepositoryAG> dataRepositoryProvider) {
    return new AudioGuideViewModel_Factory(dataRepositoryProvider);
  }

  public static AudioGuideViewModel newInstance(DataRepositoryAG dataRepository) {
    return new AudioGuideViewModel(dataRepository);
  }
}
