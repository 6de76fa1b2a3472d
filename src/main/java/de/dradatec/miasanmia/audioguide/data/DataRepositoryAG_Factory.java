/*
 * Supplies DataRepositoryAG instances to Dagger. get() takes an ApolloClient from the held
 * provider and hands it to newInstance, which calls the repository constructor. create() only
 * wraps a provider, and this factory caches nothing, so each get() call builds a new repository.
 */
package de.dradatec.miasanmia.audioguide.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryAG_Factory implements Factory<DataRepositoryAG> {
  private final Provider<ApolloClient> apolloClientProvider;

  public DataRepositoryAG_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public DataRepositoryAG get() {
    // The client is resolved on every call, so whether it is shared depends on the provider passed
    // to the constructor.
    return newInstance(apolloClientProvider.get());
  }

  public static DataRepositoryAG_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new DataRepositoryAG_Factory(apolloClientProvider);
  }

  public static DataRepositoryAG newInstance(ApolloClient apolloClient) {
    return new DataRepositoryAG(apolloClient);
  }
}
