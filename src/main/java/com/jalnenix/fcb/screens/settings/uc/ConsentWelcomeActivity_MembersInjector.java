/*
 * Injects the single dependency of a ConsentWelcomeActivity. injectMembers asks the stored
 * bootstrap provider for a value and passes it to injectSetBootstrap, which calls the activity's
 * setBootstrap.
 */
package com.jalnenix.fcb.screens.settings.uc;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentWelcomeActivity_MembersInjector implements MembersInjector<ConsentWelcomeActivity> {
  private final Provider<Bootstrap> bootstrapProvider;

  public ConsentWelcomeActivity_MembersInjector(Provider<Bootstrap> bootstrapProvider) {
    this.bootstrapProvider = bootstrapProvider;
  }

  public static MembersInjector<ConsentWelcomeActivity> create(Provider<Bootstrap> bootstrapProvider) {
    return new ConsentWelcomeActivity_MembersInjector(bootstrapProvider);
  }

  @Override
  public void injectMembers(ConsentWelcomeActivity instance) {
    injectSetBootstrap(instance, bootstrapProvider.get());
  }

  /**
   * Static, so a bootstrap can be set on an activity without any provider; it only forwards to
   * setBootstrap.
   */
  public static void injectSetBootstrap(ConsentWelcomeActivity instance, Bootstrap bootstrap) {
    instance.setBootstrap(bootstrap);
  }
}
