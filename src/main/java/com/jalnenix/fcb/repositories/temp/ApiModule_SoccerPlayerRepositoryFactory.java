/*
 * Supplies a SoccerPlayerRepository by asking ApiModule.INSTANCE for one on each call and checking
 * the result is not null; create() hands out one shared factory instance.
 */
package com.jalnenix.fcb.repositories.temp;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_SoccerPlayerRepositoryFactory implements Provider<SoccerPlayerRepository> {

  @Override
  public SoccerPlayerRepository get() {
    return SoccerPlayerRepository();
  }

  public static ApiModule_SoccerPlayerRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoccerPlayerRepository SoccerPlayerRepository() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.SoccerPlayerRepository());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so the shared factory is
   * built only when first requested.
   */
  private static final class InstanceHolder {
    private static final ApiModule_SoccerPlayerRepositoryFactory INSTANCE =
        new ApiModule_SoccerPlayerRepositoryFactory();
  }
}
