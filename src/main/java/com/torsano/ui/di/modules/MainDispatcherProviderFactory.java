/*
 * Dagger factory whose get() creates a fresh MainDispatcherProvider on each call, so each caller
 * gets its own lazy holder after the provides null check.
 */
package com.torsano.ui.di.modules;

import com.torsano.ui.di.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class MainDispatcherProviderFactory implements Factory {
   
   /**
    * Provides a new [MainDispatcherProvider]
    */
   @NotNull
   @Override
   public Object get() {
      return (DispatcherProvider)Preconditions.checkNotNullFromProvides(new MainDispatcherProvider());
   }
}
