/*
 * Listens for shared-preference changes and, when the TCF consent string changes, asks the manager
 * to deliver consent to the stored callback from a new thread after five seconds.
 */
package consent;

import android.content.SharedPreferences;

import app.core.Logger;

import com.evsatec.collect.models.SDKCallback;

public final class ConsentListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final TcfConsentManager manager;

    public final SDKCallback callback;

    public ConsentListener(TcfConsentManager manager, SDKCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key is skipped, and each change to the TC string key starts its own delayed
        // thread.
        if (key != null && key.startsWith("IABTCF_")) {
            if (key.equals("IABTCF_TCString")) {
                // Create a new thread that delivers the consent after a delay
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Logger.logInfo("resolveTCFV2Consent callback on BG Thread");
                        // Delivery runs on this background thread and still goes ahead if the
                        // sleep is interrupted.
                        manager.deliverConsent(callback);
                    }
                };
                thread.start(); // Start the thread
            }
        }
    }
}
