/*
 * Type the clip repository factory expects from the remote data source factory.
 */
package com.torsano.cliprefactoring.data.datasource.clip;

public interface ClipDataSource2 {
}
