/*
 * Builds DataRepositoryWallet instances for the dependency graph. get() pulls an ApolloClient from
 * the provider and passes it to newInstance, so each get() call constructs a new repository.
 */
package de.dradatec.miasanmia.wallet.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DataRepositoryWallet_Factory implements Factory<DataRepositoryWallet> {
  private final Provider<ApolloClient> apolloClientProvider;

  public DataRepositoryWallet_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public DataRepositoryWallet get() {
    // The client is fetched on every call, so the provider's own caching decides whether
    // repositories share one client.
    return newInstance(apolloClientProvider.get());
  }

  // create wraps a provider for the component's wiring, while newInstance builds a repository
  // directly from a client the caller already holds.
  public static DataRepositoryWallet_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new DataRepositoryWallet_Factory(apolloClientProvider);
  }

  public static DataRepositoryWallet newInstance(ApolloClient apolloClient) {
    return new DataRepositoryWallet(apolloClient);
  }
}
