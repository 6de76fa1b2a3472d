/*
 * Shows the settings screen: a toolbar with the settings title and a back arrow above a settings
 * fragment placed in a frame container.
 */
package de.dradatec.miasanmia.magazine.activity

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.custom.initStatusBar
import de.dradatec.miasanmia.magazine.custom.initToolbar
import de.dradatec.miasanmia.magazine.fragment.FragmentSettings

/**
 * Parameter-Activity
 */
class SettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        initStatusBar(this)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        initToolbar(this, getString(R.string.settings_title), toolbar, true)
        // After recreation the fragment manager restores the fragment itself, so the fragment is
        // added only on first creation to avoid a second copy.
        if (savedInstanceState == null) {
            loadFragment(FragmentSettings.newInstance())
        }
    }

    private fun loadFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        // The fragment stays off the back stack, so Back, and the home arrow which calls
        // onBackPressed, close the activity at once.
        ft.replace(R.id.frame_container, fragment)
        ft.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow behaves like the Back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
