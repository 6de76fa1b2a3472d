/*
 * Dagger factory that resolves the toolbar sponsor by pulling a Bootstrap and a Locale from their
 * providers and passing both to SponsorModule.provideToolbarSponsor. get() resolves the arguments
 * lazily on each call, while the static method lets callers invoke the module directly with
 * arguments already resolved.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SponsorModule_ProvideToolbarSponsorFactory
    implements Factory<BootstrapSponsorItem> {
  private final SponsorModule module;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Locale> localeProvider;

  public SponsorModule_ProvideToolbarSponsorFactory(
      SponsorModule module,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.bootstrapProvider = bootstrapProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  @Nullable
  public BootstrapSponsorItem get() {
    // Both providers are queried on every get(), bootstrap first and then locale, and nothing is
    // cached in this factory.
    return provideToolbarSponsor(module, bootstrapProvider.get(), localeProvider.get());
  }

  public static SponsorModule_ProvideToolbarSponsorFactory create(
      SponsorModule module,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Locale> localeProvider) {
    return new SponsorModule_ProvideToolbarSponsorFactory(module, bootstrapProvider, localeProvider);
  }

  /**
   * The module result is returned unchecked, so null is a legal outcome when no sponsor is
   * configured.
   */
  @Nullable
  public static BootstrapSponsorItem provideToolbarSponsor(
      SponsorModule instance,
      Bootstrap bootstrap,
      Locale locale) {
    return instance.provideToolbarSponsor(bootstrap, locale);
  }
}
