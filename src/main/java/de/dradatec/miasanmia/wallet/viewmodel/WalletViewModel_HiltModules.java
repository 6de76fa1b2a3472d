/*
 * Holds two nested holders: BindsModule maps WalletViewModel to ViewModel, and KeyModule returns
 * its fully qualified class name as a string key.
 */
package de.dradatec.miasanmia.wallet.viewmodel;

import androidx.lifecycle.ViewModel;

public final class WalletViewModel_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WalletViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "de.dradatec.miasanmia.wallet.viewmodel.WalletViewModel";
    }
  }

  private WalletViewModel_HiltModules() {
  }
}
