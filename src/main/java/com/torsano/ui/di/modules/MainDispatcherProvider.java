/*
 * Supplies a MainCoroutineDispatcher through DispatcherProvider and creates it lazily. The
 * constructor wraps MainDispatcherInitializer.INSTANCE in a Kotlin Lazy, and get() reads that
 * Lazy's value.
 */
package com.torsano.ui.di.modules;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.torsano.ui.di.provider.DispatcherProvider;

import kotlinx.coroutines.MainCoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class MainDispatcherProvider implements DispatcherProvider {
   
   /**
    * Lazily initialized dispatcher
    *
    */
   @NotNull
   public final Lazy lazyDispatcher;
   
   public MainDispatcherProvider() {
      super();
      // The single-argument lazy() is synchronized, so the initializer runs once per provider
      // instance, on the first get(), and later calls return the cached dispatcher.
      this.lazyDispatcher = LazyKt.lazy(MainDispatcherInitializer.INSTANCE);
   }
   
   /**
    * returns the lazily created dispatcher
    *
    * @return [kotlinx.coroutines.MainCoroutineDispatcher]
    */
   @NotNull
   @Override
   public MainCoroutineDispatcher get() {
      return (MainCoroutineDispatcher)this.lazyDispatcher.getValue();
   }
}
