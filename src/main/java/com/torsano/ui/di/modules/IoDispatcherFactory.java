/*
 * Dagger factory whose get() returns Dispatchers.getIO() as a CoroutineDispatcher, passed through
 * the null check that throws if a provides result is null.
 */
package com.torsano.ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

public final class IoDispatcherFactory implements Factory {
   @NotNull
   @Override
   public Object get() {
      return (CoroutineDispatcher)Preconditions.checkNotNullFromProvides(Dispatchers.getIO());
   }
}
