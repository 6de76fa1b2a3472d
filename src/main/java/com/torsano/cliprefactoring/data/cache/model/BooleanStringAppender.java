/*
 * Appends "true" or "false" and then a separator to the builder in place, and returns the full key
 * so far.
 */
package com.torsano.cliprefactoring.data.cache.model;

public abstract class BooleanStringAppender {
    public static String appendBooleanAndChar(StringBuilder hashKey, boolean b, char separator) {
        hashKey.append(b);
        hashKey.append(separator);
        return hashKey.toString();
    }
}
