/*
 * Dagger factory for the NotificationManager binding: get obtains an FcbApplication from its
 * provider and hands it to StorageModule.provideBatchNotificationManager, which returns
 * NotificationManager.Companion.getInstance(). The @Singleton on the module method is not applied
 * in this class; any single-instance behaviour comes from how the component holds the factory, so
 * calling get directly runs the module method every time.
 */
package com.jalnenix.fcb.di.application.settings;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.screens.settings.simplified.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class StorageModule_ProvideBatchNotificationManagerFactory implements Factory<NotificationManager> {
  private final StorageModule module;

  private final Provider<FcbApplication> fcbApplicationProvider;

  public StorageModule_ProvideBatchNotificationManagerFactory(StorageModule module,
      Provider<FcbApplication> fcbApplicationProvider) {
    this.module = module;
    this.fcbApplicationProvider = fcbApplicationProvider;
  }

  @Override
  public NotificationManager get() {
    return provideBatchNotificationManager(module, fcbApplicationProvider.get());
  }

  public static StorageModule_ProvideBatchNotificationManagerFactory create(StorageModule module,
      Provider<FcbApplication> fcbApplicationProvider) {
    return new StorageModule_ProvideBatchNotificationManagerFactory(module, fcbApplicationProvider);
  }

  public static NotificationManager provideBatchNotificationManager(StorageModule instance,
      FcbApplication fcbApplication) {
    // A null from getInstance would surface here as a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchNotificationManager(fcbApplication));
  }
}
