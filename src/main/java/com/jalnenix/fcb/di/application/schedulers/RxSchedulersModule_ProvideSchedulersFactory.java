/*
 * Builds a SchedulersHolder for injection from three Scheduler providers, one each for main,
 * computation and io, by passing their values to RxSchedulersModule.provideSchedulers. The
 * providers are read on every get(), and nothing is cached here.
 */
package com.jalnenix.fcb.di.application.schedulers;

import com.jalnenix.common.provider.SchedulersHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class RxSchedulersModule_ProvideSchedulersFactory implements Factory<SchedulersHolder> {
  private final RxSchedulersModule module;

  // All three providers share the type Provider<Scheduler>, so only their position tells them
  // apart; swapping constructor arguments would still compile and would mix up the threads.
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public RxSchedulersModule_ProvideSchedulersFactory(RxSchedulersModule module,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.module = module;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public SchedulersHolder get() {
    // Provider values go out in main, computation, io order to match provideSchedulers, which then
    // reorders them for the holder.
    return provideSchedulers(module, mainSchedulerProvider.get(), computationSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static RxSchedulersModule_ProvideSchedulersFactory create(RxSchedulersModule module,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new RxSchedulersModule_ProvideSchedulersFactory(module, mainSchedulerProvider, computationSchedulerProvider, ioSchedulerProvider);
  }

  public static SchedulersHolder provideSchedulers(RxSchedulersModule instance,
      Scheduler mainScheduler, Scheduler computationThread, Scheduler ioScheduler) {
    // A null holder from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers(mainScheduler, computationThread, ioScheduler));
  }
}
