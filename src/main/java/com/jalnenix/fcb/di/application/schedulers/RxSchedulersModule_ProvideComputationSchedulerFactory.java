/*
 * Supplies the computation Scheduler for injection by calling
 * RxSchedulersModule.provideComputationScheduler, and turns a null result into an error.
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
public final class RxSchedulersModule_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  private final RxSchedulersModule module;

  public RxSchedulersModule_ProvideComputationSchedulerFactory(RxSchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Holds no scheduler itself; each get() asks the module again, which returns
    // Schedulers.computation().
    return provideComputationScheduler(module);
  }

  public static RxSchedulersModule_ProvideComputationSchedulerFactory create(
      RxSchedulersModule module) {
    return new RxSchedulersModule_ProvideComputationSchedulerFactory(module);
  }

  public static Scheduler provideComputationScheduler(RxSchedulersModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideComputationScheduler());
  }
}
