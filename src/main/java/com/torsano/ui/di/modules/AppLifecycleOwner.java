package com.torsano.ui.di.modules;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class AppLifecycleOwner implements LifecycleOwner {
   
   /**
    * Wrapper container for the **lazy initialized**
    * owner.
    *
    */
   @NotNull
   public static final Lazy lazyOwner;
   
   /**
    * The only entrypoint available to
    * consume the singleton of [LifecycleOwner].
    *
    */
   @NotNull
   public static final AppLifecycleOwner instance;
   
   /**
    * Retrieves the lifecycle of the internal cached owner
    * of type [LifecycleOwner]
    *
    * @return [Lifecycle]
    */
   @NotNull
   @Override
   public Lifecycle getLifecycle() {
      // The wrapped owner is built on the first lifecycle request, not at class load; default lazy
      // mode is synchronized, so concurrent first calls build it once.
      return ((LifecycleOwner)lazyOwner.getValue()).getLifecycle();
   }
   
   static {
      instance = new AppLifecycleOwner();
      // Assigned after instance; getLifecycle needs both fields set.
      lazyOwner = LazyKt.lazy(LifecycleOwnerInitializer.INSTANCE);
   }
}
