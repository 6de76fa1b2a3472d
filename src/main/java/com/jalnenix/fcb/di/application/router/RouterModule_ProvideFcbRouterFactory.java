/*
 * Supplies the FlavorRouter for injection by calling RouterModule.provideFcbRouter on the module
 * it was given, and rejects a null result.
 */
package com.jalnenix.fcb.di.application.router;

import com.jalnenix.fcb.router.FlavorRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterModule_ProvideFcbRouterFactory implements Factory<FlavorRouter> {
  private final RouterModule module;

  public RouterModule_ProvideFcbRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public FlavorRouter get() {
    // Stores no router, so each get() yields whatever a fresh provideFcbRouter call returns, which
    // is a new DefaultFlavorRouter.
    return provideFcbRouter(module);
  }

  public static RouterModule_ProvideFcbRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideFcbRouterFactory(module);
  }

  public static FlavorRouter provideFcbRouter(RouterModule instance) {
    // Throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFcbRouter());
  }
}
