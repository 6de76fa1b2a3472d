/*
 * Provides the MOPickupViewModel key string through one shared factory instance: create returns
 * the holder's instance, and get and provide both forward to KeyModule.provide, failing with
 * NullPointerException if it returned null.
 */
package de.dradatec.miasanmia.mobileorderingpickup.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MOPickupViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MOPickupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MOPickupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class defers creating INSTANCE until create is first called, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final MOPickupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MOPickupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
