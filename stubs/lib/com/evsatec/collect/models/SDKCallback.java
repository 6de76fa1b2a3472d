// Stands in for a class of the analytics SDK whose copy is in src/main/java (com/evsatec, app, dispatch, consent) and that the copy lacks (not served by any registry).
package com.evsatec.collect.models;

/** Called with the outcome of an SDK call. */
public interface SDKCallback<T> {
    void run(T result);
}
