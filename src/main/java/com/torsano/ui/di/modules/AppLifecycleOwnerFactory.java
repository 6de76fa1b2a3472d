/*
 * Dagger factory whose get() returns the static AppLifecycleOwner.instance as a LifecycleOwner.
 * Every call yields that same object after it passes Dagger's provides null check.
 */
package com.torsano.ui.di.modules;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.jetbrains.annotations.NotNull;

public final class AppLifecycleOwnerFactory implements Factory {
   
   /**
    * Provides the singleton [AppLifecycleOwner]
    */
   @NotNull
   @Override
   public Object get() {
      return (LifecycleOwner)Preconditions.checkNotNullFromProvides(AppLifecycleOwner.instance);
   }
}
