/*
 * Dagger Provider for the subscription OkHttpClient. It keeps the module and the providers for the
 * logging Interceptor and BootstrapNewsletter. Each get() resolves both, asks
 * NetworkBootstrapDependentModule.provideSubscriptionHttpClient for a client and rejects a null
 * result. Nothing is cached, and the module method starts from a new OkHttpClient.Builder, so
 * every get() returns a separately built client. The static create, provideInstance and proxy
 * methods allow the same steps without a factory instance.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.BootstrapNewsletter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkBootstrapDependentModule_ProvideSubscriptionHttpClientFactory implements Provider<OkHttpClient> {
  private final NetworkBootstrapDependentModule module;

  /**
   * Resolved through get() on every call, never stored as a value.
   */
  private final Provider<Interceptor> httpLoggingInterceptorProvider;

  private final Provider<BootstrapNewsletter> bootstrapNewsletterProvider;

  public NetworkBootstrapDependentModule_ProvideSubscriptionHttpClientFactory(
      NetworkBootstrapDependentModule module,
      Provider<Interceptor> httpLoggingInterceptorProvider,
      Provider<BootstrapNewsletter> bootstrapNewsletterProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.bootstrapNewsletterProvider = bootstrapNewsletterProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, httpLoggingInterceptorProvider, bootstrapNewsletterProvider);
  }

  public static OkHttpClient provideInstance(NetworkBootstrapDependentModule module,
      Provider<Interceptor> httpLoggingInterceptorProvider,
      Provider<BootstrapNewsletter> bootstrapNewsletterProvider) {
    // The interceptor is resolved before the newsletter, and both are fetched again for each
    // client.
    return proxyProvideSubscriptionHttpClient(module, httpLoggingInterceptorProvider.get(), bootstrapNewsletterProvider.get());
  }

  public static NetworkBootstrapDependentModule_ProvideSubscriptionHttpClientFactory create(
      NetworkBootstrapDependentModule module,
      Provider<Interceptor> httpLoggingInterceptorProvider,
      Provider<BootstrapNewsletter> bootstrapNewsletterProvider) {
    return new NetworkBootstrapDependentModule_ProvideSubscriptionHttpClientFactory(module, httpLoggingInterceptorProvider, bootstrapNewsletterProvider);
  }

  public static OkHttpClient proxyProvideSubscriptionHttpClient(
      NetworkBootstrapDependentModule instance, Interceptor httpLoggingInterceptor,
      BootstrapNewsletter bootstrapNewsletter) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
    // module returns null, so callers never receive a null client.
    return Preconditions.checkNotNull(instance.provideSubscriptionHttpClient(httpLoggingInterceptor, bootstrapNewsletter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
