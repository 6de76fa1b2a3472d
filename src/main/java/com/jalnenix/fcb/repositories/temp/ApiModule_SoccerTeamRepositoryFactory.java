/*
 * Supplies a SoccerTeamRepository by asking ApiModule.INSTANCE for one on each call and checking
 * it is not null; create() returns one shared factory.
 */
package com.jalnenix.fcb.repositories.temp;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_SoccerTeamRepositoryFactory implements Provider<SoccerTeamRepository> {

  @Override
  public SoccerTeamRepository get() {
    return SoccerTeamRepository();
  }

  public static ApiModule_SoccerTeamRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoccerTeamRepository SoccerTeamRepository() {
    // A null from the module method causes an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.SoccerTeamRepository());
  }

  /**
   * The holder class is initialized only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ApiModule_SoccerTeamRepositoryFactory INSTANCE =
        new ApiModule_SoccerTeamRepositoryFactory();
  }
}
