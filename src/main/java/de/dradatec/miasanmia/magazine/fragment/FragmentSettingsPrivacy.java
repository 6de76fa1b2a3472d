/*
 * Builds the privacy settings screen from the pref_general_privacy XML resource and removes the
 * reserved icon space from switch preferences so they line up on the left. It also implements the
 * shared-preference change listener, which looks up the changed key on this screen.
 */
package de.dradatec.miasanmia.magazine.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreferenceCompat;

import de.dradatec.miasanmia.magazine.R;

public class FragmentSettingsPrivacy extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_general_privacy, rootKey);

        // remove left padding / space of the switch preferences

        PreferenceGroup preferenceScreen = getPreferenceScreen();

        // Only two levels are walked, top-level categories and their direct children, so switches
        // placed directly on the screen or inside nested groups keep their icon space.
        int preferenceScreenCount = preferenceScreen.getPreferenceCount();
        for (int idxPrefScr=0;idxPrefScr<preferenceScreenCount;idxPrefScr++) {
            Preference prefs = preferenceScreen.getPreference(idxPrefScr);

            if(prefs instanceof PreferenceCategory) {
                PreferenceGroup prefGroup = (PreferenceCategory) prefs;
                int preferenceCategoryCount = prefGroup.getPreferenceCount();
                for (int idxPrefGr=0;idxPrefGr<preferenceCategoryCount;idxPrefGr++){
                    Preference pref = prefGroup.getPreference(idxPrefGr);
                    if(pref instanceof SwitchPreferenceCompat) {
                        pref.setIconSpaceReserved(false);
                    }
                }
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // findPreference gives null for a key not on this screen, so changes to other settings are
        // skipped.
        Preference pref = findPreference(s);
        if (null != pref) {
            if (pref instanceof SwitchPreferenceCompat) {
                sharedPreferences.getBoolean(pref.getKey(), true);

                s.equalsIgnoreCase(getString(R.string.settings_key_priv_batch));
            }
        }
    }


}
