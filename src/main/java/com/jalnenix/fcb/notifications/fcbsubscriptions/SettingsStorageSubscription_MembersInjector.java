/*
 * Supplies a SettingsStorageSubscription with its settings Storage by taking one from the provider
 * and passing it to the instance's setter.
 */
package com.jalnenix.fcb.notifications.fcbsubscriptions;

import com.jalnenix.fcb.settings.Storage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingsStorageSubscription_MembersInjector implements MembersInjector<SettingsStorageSubscription> {
  private final Provider<Storage> notificationStorageProvider;

  public SettingsStorageSubscription_MembersInjector(Provider<Storage> notificationStorageProvider) {
    this.notificationStorageProvider = notificationStorageProvider;
  }

  /**
   * Wraps the provider without calling it, so no Storage is fetched until injectMembers runs.
   */
  public static MembersInjector<SettingsStorageSubscription> create(
      Provider<Storage> notificationStorageProvider) {
    return new SettingsStorageSubscription_MembersInjector(notificationStorageProvider);
  }

  @Override
  public void injectMembers(SettingsStorageSubscription instance) {
    // Asks the provider for a Storage on every call, then delegates to the public static helper,
    // which other callers can also use directly with a Storage they already have.
    injectSetNotificationStorage(instance, notificationStorageProvider.get());
  }

  /**
   * Injects notification storage to subscription
   */
  public static void injectSetNotificationStorage(
      SettingsStorageSubscription instance, Storage notificationStorage) {
    instance.setNotificationStorage(notificationStorage);
  }
}
