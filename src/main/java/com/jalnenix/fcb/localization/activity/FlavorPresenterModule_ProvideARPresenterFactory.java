/*
 * Implements a Provider of the AR presenter by resolving the main presenter and the bootstrap and
 * passing both to the module's provideARPresenter method. Each get call asks both providers again
 * and calls the module method again, because the factory keeps no result. A null from the module
 * becomes a NullPointerException.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.ararena.ar.ARContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorPresenterModule_ProvideARPresenterFactory implements Provider<ARContract.Presenter> {

  private final FlavorPresenterModule module;
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;
  private final Provider<Bootstrap> bootstrapProvider;

  public FlavorPresenterModule_ProvideARPresenterFactory(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<Bootstrap> bootstrapProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public ARContract.Presenter get() {
    // Same steps as the static provideInstance, using the fields set in the constructor.
    return provideInstance(module, mainPresenterProvider, bootstrapProvider);
  }

  public static ARContract.Presenter provideInstance(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<Bootstrap> bootstrapProvider) {
    // The main presenter is resolved before the bootstrap, following Java's left-to-right
    // evaluation of arguments.
    return proxyProvideARPresenter(module, mainPresenterProvider.get(), bootstrapProvider.get());
  }

  public static FlavorPresenterModule_ProvideARPresenterFactory create(
      FlavorPresenterModule module,
      Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider,
      Provider<Bootstrap> bootstrapProvider) {
    // Only captures the providers, so creating the factory resolves nothing.
    return new FlavorPresenterModule_ProvideARPresenterFactory(module, mainPresenterProvider, bootstrapProvider);
  }

  /**
   * Raises a NullPointerException with the message below if the module returns null.
   */
  public static ARContract.Presenter proxyProvideARPresenter(
      FlavorPresenterModule instance,
      FlavorMainContract.FlavorMainPresenter mainPresenter,
      Bootstrap bootstrap) {
    return Preconditions.checkNotNull(instance.provideARPresenter(mainPresenter, bootstrap),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
