package com.torsano.ui.di.modules;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;

import com.torsano.ui.di.provider.DispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class ProvidedCoroutineScope implements CoroutineScope {
   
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
   public ProvidedCoroutineScope(@NotNull final DispatcherProvider dispatcherProvider) {
      super();
      // SYNCHRONIZED lazy builds the context on the first getCoroutineContext call and keeps it,
      // even under concurrent first calls, so every caller shares one context; a throwing factory
      // is retried on the next call.
      this.lazyContext = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ContextFactory(dispatcherProvider));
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
