/*
 * Settings screen built from the pref_general XML, which attaches click handling to preferences
 * nested one level inside categories. The login/logout entry's summary mirrors the
 * "prefs_store_creds" flag; it is set when preferences are created and refreshed in onResume, and
 * clicking it either confirms and clears stored credentials or opens LoginActivity. Other entries
 * are recognized by their summary text and open WebActivity with a URL and title. Clicks on the
 * test-mode and staging/live switches copy their checked state into Prefs in
 * onPreferenceTreeClick.
 */
package de.dradatec.miasanmia.magazine.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.pixplicity.easyprefs.library.Prefs
import de.dradatec.miasanmia.magazine.EMagazineConfig
import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.activity.LoginActivity
import de.dradatec.miasanmia.magazine.activity.WebActivity
import timber.log.Timber

class FragmentSettings : PreferenceFragmentCompat(),SharedPreferences.OnSharedPreferenceChangeListener {


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {


        // Add 'general' preferences, defined in the XML file
        addPreferencesFromResource(R.xml.pref_general)

        preferenceScreen.sharedPreferences
        val pScreen = preferenceScreen


        // Only children of a PreferenceCategory are visited, so top-level preferences and deeper
        // nesting get no click listener.
        for (i in 0 until pScreen.preferenceCount){
            val p = pScreen.getPreference(i)
            if (p is PreferenceCategory){
                for (j in 0 until p.preferenceCount){
                    val pCat = p.getPreference(j)
                    if (pCat is SwitchPreferenceCompat){
                     pCat.isIconSpaceReserved=false
                    }

                    // The key is compared ignoring case; the summary shows logout when credentials
                    // are flagged as stored, otherwise login.
                    if (pCat.key!=null && pCat.key.equals(getString(R.string.settings_key_loginout),true)){
                        if (Prefs.getBoolean("prefs_store_creds", false)) pCat.summary = getString(R.string.logout) else pCat.summary = getString(R.string.login)
                    }

                    // This replaces any click listener set in XML; returning false at the end lets
                    // the click continue to onPreferenceTreeClick, which the switch handling there
                    // depends on.
                    pCat.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference ->
                        if (preference.key!=null && preference.key.equals(getString(R.string.settings_key_loginout),true)){
                            // The summary text is what decides the logged-in state, so it must
                            // stay in step with the stored flag.
                            if (preference.summary == getString(R.string.logout)){

                                MaterialDialog(requireContext()).show {
                                    title(R.string.appTitle)
                                    message(R.string.content_abmelden)
                                    positiveButton(android.R.string.ok){
                                        // On OK the flag is cleared, both secure entries are
                                        // overwritten with empty strings, and the summary flips to
                                        // login at once.
                                        Prefs.putBoolean("prefs_store_creds",false)
                                        EMagazineConfig.GETSECUREPREFS().edit().putString("prefs_cred_username","").apply()
                                        EMagazineConfig.GETSECUREPREFS().edit().putString("prefs_cred_pwd","").apply()
                                        preference.summary = getString(R.string.login)
                                        dismiss()
                                    }
                                    negativeButton(android.R.string.cancel) { dismiss() }
                                }

                            } else {
                                // When the user comes back from login, onResume refreshes the
                                // summary from the flag.
                                startActivity(Intent(activity,LoginActivity::class.java))
                            }
                        }


                        // Entries are matched by exact summary text, so an entry whose summary
                        // differs from the string resource runs no action.
                        if (preference.summary == getString(R.string.faq)){
                            val intent = Intent(activity, WebActivity::class.java)
                            // URL and title are passed as extras named keyweburl and keywebtitle.
                            intent.putExtra("keyweburl",getString(R.string.URL_FAQ))
                            intent.putExtra("keywebtitle",getString(R.string.faq))
                            startActivity(intent)
                        }

                        if (preference.summary == getString(R.string.privacy)){
                            val intent = Intent(activity, WebActivity::class.java)
                            intent.putExtra("keyweburl",getString(R.string.URL_DATENSCHUTZ))
                            intent.putExtra("keywebtitle",getString(R.string.privacy))
                            startActivity(intent)
                        }

                        if (preference.summary == getString(R.string.consent)){


                        }

                        if (preference.summary == getString(R.string.imprint)){
                            val intent = Intent(activity, WebActivity::class.java)
                            intent.putExtra("keyweburl",getString(R.string.URL_IMPRESSUM))
                            intent.putExtra("keywebtitle",getString(R.string.imprint))
                            startActivity(intent)
                        }
                        return@OnPreferenceClickListener false
                    }

                }
            }
        }

    }



    /**
     * Reached after a preference's own click listener returns false.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {

        Timber.i("-")

        // A switch flips its state before the click reaches here, so isChecked already holds the
        // new value.
        if (preference is SwitchPreferenceCompat) {
            val switch =  preference as SwitchPreferenceCompat

            if (switch.key.equals(getString(R.string.settings_key_push3),true)){
            }

            if (switch.key.equals(getString(R.string.settings_key_push2),true)){
            }

            if (switch.key.equals(getString(R.string.settings_key_push),true)){
            }

            if (switch.key.equals(getString(R.string.settings_key_push),true)){
            }

            if (switch.key.equals(getString(R.string.settings_key_testmode),true)){
                // Copied into Prefs under its own key, separate from the switch's own persisted
                // value.
                Prefs.putBoolean("pre_key_debug_testmode",switch.isChecked)
            }

            if (switch.key.equals(getString(R.string.settings_key_staginglive),true)){
                Prefs.putBoolean("pre_key_debug_staginglive",switch.isChecked)
            }
        }

        return super.onPreferenceTreeClick(preference)
    }

    /**
     * For a ListPreference, the value is looked up in entryValues and the matching label from
     * entries is shown; for example, a value found at index 1 shows entries[1]. findIndexOfValue
     * returns -1 when nothing matches, and the summary is then left unchanged.
     */
    private fun setPreferenceSummery(preference: Preference, value: Any) {

        val stringValue = value.toString()

        if (preference is ListPreference) {
            // For list preferences, look up the correct display value in
            // the preference's 'entries' list (since they have separate labels/values).
            val listPreference = preference
            val prefIndex = listPreference.findIndexOfValue(stringValue)
            if (prefIndex >= 0) {
                preference.summary = listPreference.entries[prefIndex]
            }
        } else {
            // For other preferences, set the summary to the value's simple string representation.
            preference.summary = stringValue
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including after LoginActivity closes.
        refreshLoginLogoutPreference()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // super.onCreate has already called onCreatePreferences, so preferenceScreen is set by
        // this point.
        val sharedPrefs = preferenceScreen.sharedPreferences
        sharedPrefs?.registerOnSharedPreferenceChangeListener(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        val sharedPrefs = preferenceScreen.sharedPreferences
        // Matches the registration in onCreate, so the listener lives exactly as long as the
        // fragment.
        sharedPrefs?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {


    }


    /**
     * Walks the same one-level category tree as onCreatePreferences but only resets the
     * login/logout summary from the stored flag.
     */
    private fun refreshLoginLogoutPreference() {

        val pScreen = preferenceScreen
        for (i in 0 until pScreen.preferenceCount){
            val p = pScreen.getPreference(i)
            if (p is PreferenceCategory){
                for (j in 0 until p.preferenceCount){
                    val pCat = p.getPreference(j)
                    if (pCat.key!=null && pCat.key.equals(getString(R.string.settings_key_loginout),true)){
                        if (Prefs.getBoolean("prefs_store_creds", false)) pCat.summary = getString(R.string.logout) else pCat.summary = getString(R.string.login)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Supplies an empty arguments bundle.
         */
        fun newInstance(): FragmentSettings {
            val fragment =
                FragmentSettings()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
