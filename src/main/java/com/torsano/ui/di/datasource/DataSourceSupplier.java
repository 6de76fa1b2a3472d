/*
 * Interface whose only member is a constant that aliases DataSourceCompanion.instance, so both
 * names reach one object.
 */
package com.torsano.ui.di.datasource;

import org.jetbrains.annotations.NotNull;

public interface DataSourceSupplier {
   
   @NotNull
   DataSourceCompanion Companion = DataSourceCompanion.instance;
}
