/*
 * Folds an int into a running hash as (obj + hash) * multiplier; overflow wraps, e.g. (3 + 5) * 31
 * = 248.
 */
package com.torsano.cliprefactoring.data.cache.model;

public abstract class IntHashUtils {
    public static int combineIntHash(int obj, int hash, int multiplier) {
        return (Integer.hashCode(obj) + hash) * multiplier;
    }
}
