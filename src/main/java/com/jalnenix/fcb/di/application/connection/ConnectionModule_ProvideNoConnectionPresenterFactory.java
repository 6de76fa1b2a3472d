/*
 * Dagger factory for the no-connection presenter. Each get() reads the retry handler from its
 * provider and passes it to the module. checkNotNullFromProvides then turns a null presenter into
 * an exception. This factory stores no presenter, so every get() yields a new one, while the
 * handler inside it is whatever the provider returns.
 */
package com.jalnenix.fcb.di.application.connection;

import com.jalnenix.fcb.screens.noconnection.NoConnectionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionModule_ProvideNoConnectionPresenterFactory implements Factory<NoConnectionContract.Presenter> {
  private final ConnectionModule module;

  private final Provider<RetryHandler> retryHandlerProvider;

  public ConnectionModule_ProvideNoConnectionPresenterFactory(ConnectionModule module,
      Provider<RetryHandler> retryHandlerProvider) {
    this.module = module;
    this.retryHandlerProvider = retryHandlerProvider;
  }

  @Override
  public NoConnectionContract.Presenter get() {
    // The handler is fetched at call time, not at construction.
    return provideNoConnectionPresenter(module, retryHandlerProvider.get());
  }

  public static ConnectionModule_ProvideNoConnectionPresenterFactory create(
      ConnectionModule module, Provider<RetryHandler> retryHandlerProvider) {
    return new ConnectionModule_ProvideNoConnectionPresenterFactory(module, retryHandlerProvider);
  }

  public static NoConnectionContract.Presenter provideNoConnectionPresenter(ConnectionModule instance,
      RetryHandler retryHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoConnectionPresenter(retryHandler));
  }
}
