/*
 * Decides the user's consent state and tells the rest of the SDK about it. loadConsent picks the
 * source: a TCF reader listener when consent and CMP checking are on, the stored "consent_data"
 * map when only consent is on, or otherwise a fixed all-false or all-true map chosen by the
 * opt-out option. Each source map goes through parseConsent into a fresh ConsentState.
 * applyConsent then swaps that state in, sets the shared ConsentRequest action and fires
 * "consent_set" when the state changes. isAllowed and isResolved read the current state for the
 * dispatch code.
 */
package com.evsatec.collect.consent;

import android.content.SharedPreferences;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.Options;

import app.prefs.PrefsStore;
import consent.TcfConsentManager;
import dispatch.ConsentRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * ConsentManager provides functionality to load and verify for consent related preferences.
 * @exclude
 */
@SuppressWarnings("unchecked")
public final class ConsentManager {


	public final Options options = CollectOptions.getInstance().getOptions();
	public final EventBus events;
	/**
	 * Starts with resolved null, so isAllowed and isResolved report false until the first
	 * applyConsent.
	 */
	public ConsentState state = new ConsentState();
	public final PrefsStore storage;
	/**
	 * Raw consent map written under "consent_data" when a persist event arrives; null skips the
	 * write.
	 */
	public Map consentData;
	/**
	 * Raised when no stored consent exists; cleared once consent is persisted.
	 */
	public boolean consentRequested;
	public final ConsentRequest consentRequest;
	public final TcfConsentManager cmpReader;

	public ConsentManager(PrefsStore storage, SharedPreferences preferences, ConsentRequest consent) {
		this.storage = storage;
		this.events = new EventBus();
		this.consentRequested = false;
		this.consentRequest = consent;
		this.cmpReader = new TcfConsentManager(preferences);
		// Firing "on_consent_persist" with a state is how persisted consent reaches this manager.
		this.events.addListener("on_consent_persist", this::onConsentPersisted);
	}

	/**
	 * The state is applied before consentData is saved, so "consent_set" listeners see it whether
	 * or not a write follows.
	 */
	private void onConsentPersisted(ConsentState consentState) {
		consentRequested = false;
		applyConsent(consentState);
		if (consentData != null)
			storage.putMap("consent_data", consentData);
	}


	public final void loadConsent() {
	    if (options.useConsent) {
            if (options.checkForCMP) {
                cmpReader.registerConsentListener(data -> {
                    ConsentState consentState = new ConsentState();
                    consentState = parseConsent((Map) data, consentState);
                    applyConsent(consentState);
                });
            } else {
                Map<String, Object> storedConsent = storage.getMap("consent_data", new HashMap());
                // An empty stored map means consent was never saved: the flag is raised and
                // "ask_consent" fires with no state, for a listener to prompt the user.
                if (storedConsent.isEmpty()) {
                    consentRequested = true;
                    events.fire("ask_consent", null);
                } else {
                    ConsentState consentState = new ConsentState();
                    consentState = parseConsent(storedConsent, consentState);
                    applyConsent(consentState);
                }
            }
        } else {
	        // A null optout counts as opted out. The map has no "resolved" key, so parseConsent
	        // still marks the state resolved.
	        if (options.optout == null || options.optout) {
                Map<String, Object> consent = new HashMap<>();
                consent.put("track", false);
                consent.put("identify", false);
                consent.put("vendorConsent", false);
                ConsentState consentState = new ConsentState();
                consentState = parseConsent(consent, consentState);
                applyConsent(consentState);
            } else {
                Map<String, Object> consent = new HashMap<>();
                consent.put("track", true);
                consent.put("identify", true);
                consent.put("vendorConsent", true);
                ConsentState consentState = new ConsentState();
                consentState = parseConsent(consent, consentState);
                applyConsent(consentState);
            }
        }
	}

    /**
     * Fills and returns the given state. A missing "resolved" means TRUE, other missing Booleans
     * mean FALSE and a missing consentString means "". A present value of another type, such as
     * the string "true", throws ClassCastException.
     */
    public final ConsentState parseConsent(Map data, ConsentState state) {
        state.resolved = data.get("resolved") == null ? Boolean.TRUE : (Boolean) data.get("resolved");
        state.track = data.get("track") != null ? (Boolean) data.get("track") : Boolean.FALSE;
        state.identify = data.get("identify") != null ? (Boolean) data.get("identify") : Boolean.FALSE;
        state.gdprApplies = data.get("gdprApplies") != null ? (Boolean) data.get("gdprApplies") : Boolean.FALSE;
        state.consentString = data.get("consentString") != null ? (String) data.get("consentString") : "";
        state.vendorConsent = data.get("vendorConsent") != null ? (Boolean) data.get("vendorConsent") : Boolean.FALSE;
        return state;
    }


    public final void applyConsent(ConsentState consentState) {
		// A change to a resolved state gives "updateConsent", an unresolved current state gives
		// "setConsent", and a resolved equal state leaves the action as it was.
		if (this.state.resolved != null && this.state.resolved && !this.state.equals(consentState)) {
			consentRequest.action = "updateConsent";
		} else if (this.state.resolved == null || !this.state.resolved) {
			consentRequest.action = "setConsent";
		}
		// Example: the initial state has null Booleans, so the first parsed state always differs
		// and fires "consent_set"; applying an equal state again fires nothing.
		if (!this.state.equals(consentState)) {
			this.state = consentState;
			events.fire("consent_set", consentState);
		}
	}

	/**
	 * Unresolved state denies every scope. Only "identify" and "track" can be allowed, and any
	 * other non-null name is denied. parseConsent always fills the unboxed flags.
	 */
	public final boolean isAllowed(String scope) {
		if (state == null || (state.resolved == null || state.resolved == false))
			return false;
		else {
			final boolean isScopeEnabled;
			switch (scope) {
				case "identify":
					isScopeEnabled = state.identify;
					break;
				case "track":
					isScopeEnabled = state.track;
					break;
				default:
					isScopeEnabled = false;
			}
			return isScopeEnabled;
		}
	}

	public final boolean isResolved() {
		return state != null && state.resolved != null && state.resolved;
	}

	public static final class ConsentState {
		public Boolean resolved = null;
		public Boolean track = null;
		public Boolean identify = null;
		public Boolean gdprApplies = null;
		public String consentString = "";
		public Boolean vendorConsent = null;

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) return true;
			if (obj == null || getClass() != obj.getClass()) return false;
			ConsentState consentState = (ConsentState) obj;
			return Objects.equals(this.resolved, consentState.resolved) &&
					Objects.equals(this.track, consentState.track) &&
					Objects.equals(this.identify, consentState.identify) &&
					Objects.equals(this.gdprApplies, consentState.gdprApplies) &&
					Objects.equals(this.consentString, consentState.consentString) &&
					Objects.equals(this.vendorConsent, consentState.vendorConsent);
		}

		@Override
		public final int hashCode() {
			return Objects.hash(resolved, null, track,identify,gdprApplies,consentString,vendorConsent);
		}
	}
}
