package consent;

import android.content.SharedPreferences;

import app.core.Logger;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.Options;
import com.evsatec.collect.models.SDKCallback;
import com.evsatec.collect.consent.Consent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * TCF V2 GDPR Consent Manager
 * <p>
 * Reads Consent data from Shared Preferences and determines
 * whether to track or identify based on the stored values and the options' list.
 * <p>
 */
public final class TcfConsentManager {

    /**
     * Set by registerConsentListener and null before it; deliverConsent unregisters it once GDPR
     * no longer applies.
     */
    public ConsentListener listener;

    public final SharedPreferences preferences;

    public Options options;

    /**
     * @return true if a TCF policy version is stored and GDPR applies, false otherwise.
     */
    public final Boolean isGdprApplicable() {
        // Both keys default to 0 when absent, so a missing policy version or any gdprApplies value
        // other than exactly 1 counts as not applicable.
        return this.preferences.getInt("IABTCF_PolicyVersion", 0) != 0
                && this.preferences.getInt("IABTCF_gdprApplies", 0) == 1 ;
    }

    /**
     * Deliver consent data to the app based on stored values and options
     *
     * @param consentCallback callback method to give consent data to the app
     */
    public final void deliverConsent(SDKCallback consentCallback) {
        isGdprApplicable();
        // When GDPR does not apply, the listener is removed so later changes deliver nothing, and
        // track, identify, vendorConsent and gdprApplies are all reported false without a
        // consentString.
        if(!isGdprApplicable()) {
            preferences.unregisterOnSharedPreferenceChangeListener(listener);
            Boolean consentValue = false; // to Track or Identify
            HashMap<String, Object> consentMap = new HashMap<>();
            consentMap.put("track", consentValue);
            consentMap.put("identify", consentValue);
            consentMap.put("vendorConsent", consentValue);
            consentMap.put("gdprApplies", consentValue);
            consentMap.toString();
            consentCallback.run(consentMap);
            return;
        }
        // Missing keys read as empty strings, which makes every consent check below come out
        // false.
        String consentString = preferences.getString("IABTCF_TCString", "");
        String vendorConsent = preferences.getString("IABTCF_VendorConsents", "");
        String purposeConsent = preferences.getString("IABTCF_PurposeConsents", "");
        HashMap<String, Object> consentMap = new HashMap<>();
        consentMap.put("gdprApplies", true);
        consentMap.put("consentString", consentString);
        Options options = this.options;

        // Vendor consent is the character at 1-based position GDPR_VENDOR_ID of the vendor string;
        // a shorter string counts as no consent.
        Map<String, Boolean> tcfConsentMap = new HashMap<>();
        // Check for vendor consent
        boolean isVendorConsented = vendorConsent.length() != 0 && vendorConsent.length() >= Consent.GDPR_VENDOR_ID && (vendorConsent.charAt(Consent.GDPR_VENDOR_ID - 1) == '1');
        // consent for tracking
        Boolean consentForTracking;
        List<Integer> purposesForTracking = options.purposesForTracking;
        // With vendor checking on, missing vendor consent forces tracking to false whatever the
        // purposes say.
        if (options.checkEvsatecVendorConsent && !isVendorConsented) {
            consentForTracking = false;
        } else if (!(purposeConsent == null || purposeConsent.length() == 0)) {
            Objects.toString(purposesForTracking);
            // An empty configured list falls back to the defaults; tracking passes if either of
            // the first two default purpose lists is fully consented.
            if (purposesForTracking.isEmpty()) {
                consentForTracking = isConsentedForPurposes(Consent.DEFAULT_TRACKING_PURPOSES.get(0), purposeConsent) || isConsentedForPurposes(Consent.DEFAULT_TRACKING_PURPOSES.get(1), purposeConsent);
            } else {
                consentForTracking = isConsentedForPurposes(purposesForTracking, purposeConsent);
            }
        } else {
            consentForTracking = false;
        }
        tcfConsentMap.put("track", consentForTracking);
        // consent for identifying
        Boolean consentForIdentifying;
        // Identifying follows the same vendor and purpose rules, but its default is a single
        // purpose list.
        List<Integer> purposesForIdentifying = options.purposesForIdentifying;
        purposesForIdentifying.toString();
        if (options.checkEvsatecVendorConsent && !isVendorConsented) {
            consentForIdentifying = false;
        } else if (!(purposeConsent == null || purposeConsent.length() == 0)) {
            if (purposesForIdentifying.isEmpty()) {
                consentForIdentifying = isConsentedForPurposes(Consent.DEFAULT_IDENTIFYING_PURPOSES, purposeConsent);
            } else {
                consentForIdentifying = isConsentedForPurposes(purposesForIdentifying, purposeConsent);
            }
        } else {
            consentForIdentifying = false;
        }
        tcfConsentMap.put("identify", consentForIdentifying);
        tcfConsentMap.put("vendorConsent", isVendorConsented);
        tcfConsentMap.toString();
        // The map sent to the app holds gdprApplies, consentString, track, identify and
        // vendorConsent.
        consentMap.putAll(tcfConsentMap);
        consentMap.toString();
        consentCallback.run(consentMap); // to Track or Identify
    }

    /**
     * Register TCF V2 Consent changes. Delivers consent initially when the consent callback is initialized
     * and as soon as the Consent string in the KV store changes
     *
     * @param Callback where the TCF Consent will be delivered
     */
    public final void registerConsentListener(SDKCallback Callback) {
        // Delivers at once only when a policy version and a non-empty TC string are already
        // stored; otherwise the first delivery waits for a change.
        if (preferences.getInt("IABTCF_PolicyVersion", 0) != 0 && !preferences.getString("IABTCF_TCString", "").isEmpty())
            deliverConsent(Callback);

        Logger.logInfo("registerConsentListener - Consent Listener to sharedPreference");
        // Only the newest listener is kept in the field, so only that one is unregistered by
        // deliverConsent.
        listener = new ConsentListener(this, Callback);
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public TcfConsentManager(SharedPreferences preferences) {
        this.preferences = preferences;
        this.options = CollectOptions.getInstance().getOptions();
    }

    /**
     * Check if the user has consent for specific purposes
     *
     * @param purposeIds    the list of purposes to check
     * @param purposeString the list of purposes that the user has consented to
     * @return true if the user has an affirmative consent to all given purposes false otherwise
     */
    public final Boolean isConsentedForPurposes(List<Integer> purposeIds, String purposeString) {
        for (Integer purposeId : purposeIds) {
            // Purpose ids are 1-based positions; any character but '0' counts as consent and a
            // position past the end does not. For "1101", purposes [1,2,4] pass and [3] fails; an
            // empty id list returns true.
            if (!(purposeString.length() >= purposeId && purposeString.charAt(purposeId - 1) != '0')) {
                return false;
            }
        }
        return true;
    }
}
