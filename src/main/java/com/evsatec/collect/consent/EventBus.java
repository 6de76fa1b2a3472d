/*
 * Keeps listeners per event name in the order added and runs them synchronously on the firing
 * thread; an event with no listeners does nothing, and a listener added twice runs twice.
 */
package com.evsatec.collect.consent;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventBus {

	public HashMap listeners = new HashMap();

	public final void addListener(String event, Action listener) {
		if (listeners.get(event) != null) {
			((ArrayList) listeners.get(event)).add(listener);
		} else {
			ArrayList arrayList = new ArrayList();
			arrayList.add(listener);
			listeners.put(event, arrayList);
		}
	}

	public final void fire(String event, ConsentManager.ConsentState data) {
		if (listeners.get(event) != null) {
			for ( Action action : (ArrayList<Action>) listeners.get(event)) {
				action.execute(data);
			}
		}
	}

}
