/*
 * Factory that Dagger calls to obtain the DeeplinkManager. Each get pulls an ObjectMapper from its
 * provider and passes it to ApplicationModule.provideDeeplinkManager, which builds a new
 * FcbDeeplinkManager. The class itself keeps no cached instance. create and the constructor only
 * store the module and the provider.
 */
package com.jalnenix.fcb.di.application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnenix.fcb.notifications.DeeplinkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDeeplinkManagerFactory implements Factory<DeeplinkManager> {
  private final ApplicationModule module;

  private final Provider<ObjectMapper> mapperProvider;

  public ApplicationModule_ProvideDeeplinkManagerFactory(ApplicationModule module,
      Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DeeplinkManager get() {
    // The mapper provider is queried on every call, so the manager always gets whatever the graph
    // currently supplies.
    return provideDeeplinkManager(module, mapperProvider.get());
  }

  public static ApplicationModule_ProvideDeeplinkManagerFactory create(ApplicationModule module,
      Provider<ObjectMapper> mapperProvider) {
    return new ApplicationModule_ProvideDeeplinkManagerFactory(module, mapperProvider);
  }

  /**
   * This static form lets callers run the provider method with a module instance and a mapper
   * directly, without a factory object.
   */
  public static DeeplinkManager provideDeeplinkManager(ApplicationModule instance,
      ObjectMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // which enforces its @NonNull contract.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkManager(mapper));
  }
}
