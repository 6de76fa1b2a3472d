/*
 * Dagger factory that builds an OkHttpClient from a BasicAuthSource and a Boolean flag, reading
 * both from its providers on every get() call. The static okhttpClient method does the work: it
 * calls ApolloModule.INSTANCE.okhttpClient and rejects a null result with
 * checkNotNullFromProvides, so get() and direct static callers follow one path.
 */
package de.dradatec.miasanmia.graphql;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApolloModule_OkhttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<BasicAuthSource> sourceProvider;

  private final Provider<Boolean> withTokenProvider;

  public ApolloModule_OkhttpClientFactory(Provider<BasicAuthSource> sourceProvider,
      Provider<Boolean> withTokenProvider) {
    this.sourceProvider = sourceProvider;
    this.withTokenProvider = withTokenProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read anew on each call, so no client is cached here. The Boolean is
    // unboxed, so a null from withTokenProvider throws a NullPointerException.
    return okhttpClient(sourceProvider.get(), withTokenProvider.get());
  }

  public static ApolloModule_OkhttpClientFactory create(Provider<BasicAuthSource> sourceProvider,
      Provider<Boolean> withTokenProvider) {
    return new ApolloModule_OkhttpClientFactory(sourceProvider, withTokenProvider);
  }

  public static OkHttpClient okhttpClient(BasicAuthSource source, boolean withToken) {
    return Preconditions.checkNotNullFromProvides(ApolloModule.INSTANCE.okhttpClient(source, withToken));
  }
}
