/*
 * Supplies an AccountManager on each get by resolving the Bootstrap and UserSettings providers and
 * handing both to FlavorPresenterModule.providesAccountPresenter. The constructor and create only
 * store references. Resolution happens in provideInstance, and proxyProvidesAccountPresenter turns
 * a null result into an exception instead of returning it.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.common.account.AccountManager;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvidesAccountPresenterFactory implements Provider<AccountManager> {
   private final FlavorPresenterModule module;

   private final Provider<Bootstrap> bootstrapProvider;

   private final Provider<UserSettings> userSettingsProvider;

   public FlavorPresenterModule_ProvidesAccountPresenterFactory(FlavorPresenterModule module,
       Provider<Bootstrap> bootstrapProvider, Provider<UserSettings> userSettingsProvider) {
     this.module = module;
     this.bootstrapProvider = bootstrapProvider;
     this.userSettingsProvider = userSettingsProvider;
   }

  @Override
  public AccountManager get() {
    return provideInstance(module, bootstrapProvider, userSettingsProvider);
  }

  public static AccountManager provideInstance(FlavorPresenterModule module,
      Provider<Bootstrap> bootstrapProvider, Provider<UserSettings> userSettingsProvider) {
    // Bootstrap is resolved before UserSettings because Java evaluates arguments left to right.
    // Nothing is cached here, so every get returns whatever the module builds from a freshly
    // resolved pair.
    return proxyProvidesAccountPresenter(module, bootstrapProvider.get(), userSettingsProvider.get());
  }

  public static FlavorPresenterModule_ProvidesAccountPresenterFactory create(
      FlavorPresenterModule module, Provider<Bootstrap> bootstrapProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new FlavorPresenterModule_ProvidesAccountPresenterFactory(module, bootstrapProvider, userSettingsProvider);
  }

  public static AccountManager proxyProvidesAccountPresenter(FlavorPresenterModule instance,
      Bootstrap bootstrap, UserSettings userSettings) {
    // A null from the module raises a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNull(instance.providesAccountPresenter(bootstrap, userSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
