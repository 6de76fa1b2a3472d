/*
 * Dagger factory for an ApolloClient that takes no inputs. get() and the static
 * provideApolloTokenClient both delegate to ApolloModule.INSTANCE.provideApolloTokenClient and
 * fail on a null result. create() hands out one shared factory held by a nested holder class.
 */
package de.dradatec.miasanmia.graphql;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApolloModule_ProvideApolloTokenClientFactory implements Factory<ApolloClient> {
  public ApolloModule_ProvideApolloTokenClientFactory() {
  }

  @Override
  public ApolloClient get() {
    return provideApolloTokenClient();
  }

  public static ApolloModule_ProvideApolloTokenClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApolloClient provideApolloTokenClient() {
    return Preconditions.checkNotNullFromProvides(ApolloModule.INSTANCE.provideApolloTokenClient());
  }

  private static final class InstanceHolder {
    /**
     * The instance is built the first time InstanceHolder is touched, and class initialisation
     * makes that happen only once, even under concurrent create() calls.
     */
    static final ApolloModule_ProvideApolloTokenClientFactory INSTANCE = new ApolloModule_ProvideApolloTokenClientFactory();
  }
}
