/*
 * Supplies AccountRoleRepository instances: get() pulls a Context from the stored provider and
 * passes it to the static method, which delegates to ApiService.INSTANCE and rejects a null result
 * with a NullPointerException from checkNotNullFromProvides.
 */
package de.dradatec.miasanmia.graphql.module;

import android.content.Context;

import dagger.internal.Preconditions;

import de.dradatec.miasanmia.sso.AccountRoleRepository;

import javax.inject.Provider;

public final class ApiService_AccountRoleRepositoryFactory implements Provider<AccountRoleRepository> {
  private final Provider<Context> contextProvider;

  public ApiService_AccountRoleRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountRoleRepository get() {
    // Resolves the Context anew on every call, so each get() yields whatever ApiService returns
    // for that Context.
    return AccountRoleRepository(contextProvider.get());
  }

  public static ApiService_AccountRoleRepositoryFactory create(Provider<Context> contextProvider) {
    return new ApiService_AccountRoleRepositoryFactory(contextProvider);
  }

  public static AccountRoleRepository AccountRoleRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(ApiService.INSTANCE.AccountRoleRepository(context));
  }
}
