/*
 * Folds a string's hashCode into a running hash as (string hash + hash) * multiplier; a null
 * string throws.
 */
package com.torsano.cliprefactoring.data.cache.model;

public abstract class StringHashUtils {
    public static int combineStringHash(String string, int hash, int multiplier) {
        return (string.hashCode() + hash) * multiplier;
    }
}
