/*
 * Shows the privacy settings: a toolbar with its own title and a back arrow above the privacy
 * fragment.
 */
package de.dradatec.miasanmia.magazine.activity

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.custom.initStatusBar
import de.dradatec.miasanmia.magazine.custom.initToolbar
import de.dradatec.miasanmia.magazine.fragment.FragmentSettingsPrivacy

/**
 * Activity fuer Datenschutz-Einstellungen
 */
class SettingsPrivacyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_privacy)
        initStatusBar(this)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        initToolbar(this, getString(R.string.settings_title_privacy), toolbar, true)
        // The fragment is replaced on every creation, including after recreation; replace removes
        // the one restored into the container, so one instance remains.
        supportFragmentManager.beginTransaction().replace(R.id.frame_container, FragmentSettingsPrivacy()).commit()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow is routed to onBackPressed, so it closes this screen like the Back
            // key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
