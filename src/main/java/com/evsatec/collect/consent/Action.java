/*
 * Callback run by EventBus with the consent state fired for an event.
 */
package com.evsatec.collect.consent;

public interface Action {
    void execute(ConsentManager.ConsentState data);
}
