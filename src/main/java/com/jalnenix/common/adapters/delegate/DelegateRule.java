/*
 * Decides whether a delegate handles the item at a position.
 */
package com.jalnenix.common.adapters.delegate;

public interface DelegateRule {
    boolean suitFor(int position, Object item);
}
