/*
 * Dagger factory for the retry handler. get() takes the application from its provider, calls the
 * module and rejects a null result. The factory keeps nothing between calls, so each get() builds
 * a new UiBasedRetryHandler. Any reuse within the connection scope has to happen outside this
 * factory.
 */
package com.jalnenix.fcb.di.application.connection;

import com.jalnenix.fcb.FcbApplication;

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
public final class ConnectionModule_ProvideRetryHandlerFactory implements Factory<RetryHandler> {
  private final ConnectionModule module;

  private final Provider<FcbApplication> fcbApplicationProvider;

  public ConnectionModule_ProvideRetryHandlerFactory(ConnectionModule module,
      Provider<FcbApplication> fcbApplicationProvider) {
    this.module = module;
    this.fcbApplicationProvider = fcbApplicationProvider;
  }

  @Override
  public RetryHandler get() {
    // The application instance is read on every call rather than stored.
    return provideRetryHandler(module, fcbApplicationProvider.get());
  }

  public static ConnectionModule_ProvideRetryHandlerFactory create(ConnectionModule module,
      Provider<FcbApplication> fcbApplicationProvider) {
    return new ConnectionModule_ProvideRetryHandlerFactory(module, fcbApplicationProvider);
  }

  public static RetryHandler provideRetryHandler(ConnectionModule instance,
      FcbApplication fcbApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetryHandler(fcbApplication));
  }
}
