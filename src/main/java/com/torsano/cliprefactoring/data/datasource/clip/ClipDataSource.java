package com.torsano.cliprefactoring.data.datasource.clip;

/**
 * A local source of clip feeds; the repository casts it to CacheClipDataSource.
 */
public interface ClipDataSource {
}
