/*
 * Exposes one shared DataSourceCompanion in a static field, built by the static initializer when
 * the class is first initialized.
 */
package com.torsano.ui.di.datasource;

public final class DataSourceCompanion {
      /** Instance of the DataSourceCompanion */
      public static final DataSourceCompanion instance;
      
      static {
         instance = new DataSourceCompanion();
      }
}
