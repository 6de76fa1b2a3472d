/*
 * Builds MOPickupViewModel instances: create wraps a repository provider, and each get() resolves
 * a repository from it and passes it to newInstance, which calls the constructor directly.
 */
package de.dradatec.miasanmia.mobileorderingpickup.viewmodel;

import de.dradatec.miasanmia.mobileorderingpickup.data.DataRepositoryMOPickup;

import javax.inject.Provider;

public final class MOPickupViewModel_Factory implements Provider<MOPickupViewModel> {
  private final Provider<DataRepositoryMOPickup> dataRepositoryProvider;

  public MOPickupViewModel_Factory(Provider<DataRepositoryMOPickup> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public MOPickupViewModel get() {
    // Nothing is cached here: each call constructs a new view model, and the repository is fetched
    // from the provider every time.
    return newInstance(dataRepositoryProvider.get());
  }

  public static MOPickupViewModel_Factory create(
      Provider<DataRepositoryMOPickup> dataRepositoryProvider) {
    return new MOPickupViewModel_Factory(dataRepositoryProvider);
  }

  public static MOPickupViewModel newInstance(DataRepositoryMOPickup dataRepository) {
    return new MOPickupViewModel(dataRepository);
  }
}
