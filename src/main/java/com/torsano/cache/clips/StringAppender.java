/*
 * Appends a string and then a separator to the builder in place, and returns the key built so far.
 */
package com.torsano.cache.clips;

public abstract class StringAppender {
    public static String appendStringAndChar(StringBuilder hashKey, String string, char separator) {
        hashKey.append(string);
        hashKey.append(separator);
        return hashKey.toString();
    }
}
