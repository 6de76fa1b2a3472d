/*
 * Dagger factory that builds a new, empty ClipCacheImpl on every get.
 */
package com.torsano.cliprefactoring.data.cache;

import dagger.internal.Factory;

public final class ClipCacheFactory implements Factory {
    @Override
    public final Object get() {
        return new ClipCacheImpl();
    }
}
