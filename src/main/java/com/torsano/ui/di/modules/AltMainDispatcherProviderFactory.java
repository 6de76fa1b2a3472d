/*
 * Dagger factory that builds a new AltMainDispatcherProvider on every get(), null-checks it as a
 * provides result, and returns it as a DispatcherProvider.
 */
package com.torsano.ui.di.modules;

import com.torsano.ui.di.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class AltMainDispatcherProviderFactory implements Factory {
   
   @NotNull
   @Override
   public Object get() {
      return (DispatcherProvider)Preconditions.checkNotNullFromProvides(new AltMainDispatcherProvider());
   }
}
