/*
 * Abstract holder whose static INSTANCE is one IoDispatcherFactory, created when the class is
 * initialized.
 */
package com.torsano.ui.di.modules;

import org.jetbrains.annotations.NotNull;

public abstract class DispatcherModule {
   @NotNull
   public static final IoDispatcherFactory INSTANCE;
   
   static {
      INSTANCE = new IoDispatcherFactory();
   }
}
