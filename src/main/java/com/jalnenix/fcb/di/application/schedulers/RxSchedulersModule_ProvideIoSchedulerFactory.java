/*
 * Supplies the IO Scheduler for injection by calling RxSchedulersModule.provideIoScheduler and
 * checking that the result is not null.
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
public final class RxSchedulersModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  private final RxSchedulersModule module;

  public RxSchedulersModule_ProvideIoSchedulerFactory(RxSchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Nothing is cached in this factory; every get() goes back to the module, which returns
    // Schedulers.io().
    return provideIoScheduler(module);
  }

  public static RxSchedulersModule_ProvideIoSchedulerFactory create(RxSchedulersModule module) {
    return new RxSchedulersModule_ProvideIoSchedulerFactory(module);
  }

  public static Scheduler provideIoScheduler(RxSchedulersModule instance) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }
}
