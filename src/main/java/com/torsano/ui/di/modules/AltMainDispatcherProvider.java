/*
 * Supplies a MainCoroutineDispatcher through DispatcherProvider and creates it lazily. The
 * constructor wraps ImmediateDispatcherFactory.INSTANCE in a Kotlin Lazy, and get() reads that
 * Lazy's value.
 */
package com.torsano.ui.di.modules;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.torsano.ui.di.provider.DispatcherProvider;

import kotlinx.coroutines.MainCoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class AltMainDispatcherProvider implements DispatcherProvider {
   
   /**
    * Lazily initialized dispatcher
    *
    */
   @NotNull
   public final Lazy lazyDispatcher;
   
   public AltMainDispatcherProvider() {
      super();
      // The single-argument lazy() uses synchronized mode, so the factory runs at most once per
      // provider instance, on the first get().
      this.lazyDispatcher = LazyKt.lazy(ImmediateDispatcherFactory.INSTANCE);
   }
   
   /**
    * returns the lazily created dispatcher
    *
    * @return [kotlinx.coroutines.MainCoroutineDispatcher]
    */
   @NotNull
   @Override
   public MainCoroutineDispatcher get() {
      // The cast is unchecked, so it relies on the factory producing a MainCoroutineDispatcher.
      return (MainCoroutineDispatcher)this.lazyDispatcher.getValue();
   }
}
