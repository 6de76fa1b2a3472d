/*
 * Holds two uninstantiable nested holders: BindsModule declares how MOPickupViewModel is exposed
 * as a ViewModel, and KeyModule supplies the string key that identifies it.
 */
package de.dradatec.miasanmia.mobileorderingpickup.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MOPickupViewModel_HiltModules {
  private MOPickupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MOPickupViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name, so it must change if the class is
     * moved or renamed.
     */
    public static String provide() {
      return "de.dradatec.miasanmia.mobileorderingpickup.viewmodel.MOPickupViewModel";
    }
  }
}
