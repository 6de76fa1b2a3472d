/*
 * Supplies the Android main-thread Scheduler for injection by calling
 * RxSchedulersModule.provideMainThreadScheduler, and rejects a null result.
 */
package com.jalnenix.fcb.di.application.schedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import rx.Scheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RxSchedulersModule_ProvideMainThreadSchedulerFactory implements Factory<Scheduler> {
  private final RxSchedulersModule module;

  public RxSchedulersModule_ProvideMainThreadSchedulerFactory(RxSchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Keeps no scheduler; each get() asks the module again, which returns
    // AndroidSchedulers.mainThread().
    return provideMainThreadScheduler(module);
  }

  public static RxSchedulersModule_ProvideMainThreadSchedulerFactory create(
      RxSchedulersModule module) {
    return new RxSchedulersModule_ProvideMainThreadSchedulerFactory(module);
  }

  public static Scheduler provideMainThreadScheduler(RxSchedulersModule instance) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainThreadScheduler());
  }
}
