/*
 * Folds a list's hashCode into a running hash as (list hash + hash) * multiplier; a null list
 * throws.
 */
package com.torsano.cliprefactoring.data.cache.model;

import java.util.List;

public abstract class ListHashUtils {
    public static int combineListHash(List list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;
    }
}
