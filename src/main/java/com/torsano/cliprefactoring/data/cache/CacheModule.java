/*
 * Holds one shared ClipCacheFactory for the dependency injection wiring.
 */
package com.torsano.cliprefactoring.data.cache;

public abstract class CacheModule {
    public static final ClipCacheFactory INSTANCE = new ClipCacheFactory();
}
