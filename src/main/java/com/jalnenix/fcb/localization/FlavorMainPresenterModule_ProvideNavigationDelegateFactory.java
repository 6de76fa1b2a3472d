/*
 * Dagger factory for the navigation delegate binding, holding the module plus providers for
 * bootstrap data, the menu, the locale and localization. get resolves the four providers and
 * forwards their values to the static provideNavigationDelegate, which calls the module and
 * rejects a null result. The field names menuProvider and localeProvider differ from the module's
 * parameter names, but the argument order passed matches the module signature.
 */
package com.jalnenix.fcb.localization;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.NavigationDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlavorMainPresenterModule_ProvideNavigationDelegateFactory
        implements Factory<NavigationDelegate> {
  private final FlavorMainPresenterModule module;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<BootstrapMenu> menuProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Localization> localizationProvider;

  public FlavorMainPresenterModule_ProvideNavigationDelegateFactory(
      FlavorMainPresenterModule module,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapMenu> menuProvider,
      Provider<Locale> localeProvider,
      Provider<Localization> localizationProvider) {
    this.module = module;
    this.bootstrapProvider = bootstrapProvider;
    this.menuProvider = menuProvider;
    this.localeProvider = localeProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Builds a new delegate on every call, since this factory keeps no result of its own.
   */
  @Override
  public NavigationDelegate get() {
    return provideNavigationDelegate(
        module, bootstrapProvider.get(), menuProvider.get(), localeProvider.get(), localizationProvider.get());
  }

  /**
   * Stores the module and providers without resolving any of them.
   */
  public static FlavorMainPresenterModule_ProvideNavigationDelegateFactory create(
      FlavorMainPresenterModule module,
      Provider<Bootstrap> bootstrapProvider,
      Provider<BootstrapMenu> menuProvider,
      Provider<Locale> localeProvider,
      Provider<Localization> localizationProvider) {
    return new FlavorMainPresenterModule_ProvideNavigationDelegateFactory(
        module, bootstrapProvider, menuProvider, localeProvider, localizationProvider);
  }

  /**
   * Public and static, so the delegate can be built from values already in hand without touching
   * the providers.
   */
  public static NavigationDelegate provideNavigationDelegate(
      FlavorMainPresenterModule instance,
      Bootstrap bootstrapData,
      BootstrapMenu bootstrapMenu,
      Locale currentLocale,
      Localization localization) {
    // A null result fails with a NullPointerException because the binding is not declared
    // nullable; the module always constructs a new delegate, so this check does not fire in the
    // shown path.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNavigationDelegate(bootstrapData, bootstrapMenu, currentLocale, localization));
  }
}
