package com.torsano.ui.di.modules;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;

import com.torsano.ui.di.provider.DispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class SecondaryCoroutineScope implements CoroutineScope {
   
   /**
    * Container wrapper that holds the real
    * context
    */
   public final Lazy lazyContext;
   
   /**
    * Constructor to setup the [kotlinx.coroutines.CoroutineScope].
    *
    * @param dispatcherProvider the provider of the co-routine scope dispatcher
    */
   public SecondaryCoroutineScope(@NotNull final DispatcherProvider dispatcherProvider) {
      super();
      // Same pattern as ProvidedCoroutineScope but built by ProvidedContextFactory; building waits
      // for the first getCoroutineContext call, and that one context is kept for the life of this
      // scope.
      this.lazyContext = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProvidedContextFactory(dispatcherProvider));
   }
   
   /**
    * Retrieves the unique [kotlin.coroutines.CoroutineContext] for **this** [kotlinx.coroutines.CoroutineScope]
    *
    * @return [kotlin.coroutines.CoroutineContext]
    */
   @NotNull
   @Override
   public CoroutineContext getCoroutineContext() {
      return (CoroutineContext)this.lazyContext.getValue();
   }
}
