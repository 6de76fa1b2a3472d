/*
 * Builds WalletViewModel instances through a javax.inject Provider. get() takes a
 * DataRepositoryWallet from the wrapped provider on every call and passes it to newInstance, so
 * each call yields a new view model.
 */
package de.dradatec.miasanmia.wallet.viewmodel;

import de.dradatec.miasanmia.wallet.data.DataRepositoryWallet;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Provider<WalletViewModel> {
  private final Provider<DataRepositoryWallet> dataRepositoryProvider;

  public WalletViewModel_Factory(Provider<DataRepositoryWallet> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // The repository is resolved when get() is called, not when the factory is constructed.
    return newInstance(dataRepositoryProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<DataRepositoryWallet> dataRepositoryProvider
      ) {
    return new WalletViewModel_Factory(dataRepositoryProvider);
  }

  public static WalletViewModel newInstance(DataRepositoryWallet dataRepository) {
    return new WalletViewModel(dataRepository);
  }
}
