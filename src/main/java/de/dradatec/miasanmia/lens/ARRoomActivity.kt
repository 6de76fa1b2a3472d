/*
 * Opens a tabbed screen from an ARRoomConfig passed in the intent, and closes at once when that
 * config is missing. onCreate stores the config and the optional URL in an activity-scoped
 * SharedViewModel. It then attaches an ARRoomPageAdapter to the pager and tab row, and applies
 * SwlensCentral's header drawable when one is set.
 */
package de.dradatec.miasanmia.lens

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import de.dradatec.miasanmia.lens.adapter.ARRoomPageAdapter
import de.dradatec.miasanmia.lens.custom.SwlensCentral
import de.dradatec.miasanmia.lens.databinding.ActivityArRoomBinding
import de.dradatec.miasanmia.lens.model.ARRoomConfig

class ARRoomActivity : AppCompatActivity() {
    companion object {
        const val ARG_CONFIG = "ARROOM_ARG_CONFIG"
        const val ARG_URL = "ARROOM_ARG_URL"
    }

    /**
     * Inflated on first access; no locking is used because binding is only touched from onCreate
     * on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityArRoomBinding.inflate(layoutInflater)
    }

    private lateinit var mConfig: ARRoomConfig

    private lateinit var sharedViewModel: SharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_chevron);

        val swlens = SwlensCentral

        // Scoped to this activity, so the same instance survives configuration changes.
        sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)

        // extract param
        if (intent?.extras?.containsKey(ARG_CONFIG) == true) {
            // Throws ClassCastException if the extra is not an ARRoomConfig.
            mConfig = intent?.extras?.get(ARG_CONFIG) as ARRoomConfig
            sharedViewModel.setConfig(mConfig)
        } else {
            // Finishing and returning keeps the rest of onCreate from reading mConfig while it is
            // still uninitialized.
            finish()
            return
        }

        intent?.extras?.let { data ->
            if (data?.containsKey(ARG_URL) != null) {
                sharedViewModel.deepLink = intent?.extras?.getString(ARG_URL)
            }
        }

        val viewPager = binding.pagerArroom
        val tabLayout = binding.tabLayout

        viewPager.adapter = ARRoomPageAdapter(supportFragmentManager, mConfig)
        tabLayout.setupWithViewPager(viewPager)

        // set custom header
        title = sharedViewModel.config.value?.titleRoom
        if (swlens.headerDrawable != null) {
            // This flag lets the window draw the status bar background, which the transparent
            // status bar colour below needs in order to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            binding.appBar.background = swlens.headerDrawable
            binding.toolbar.background = swlens.headerDrawable
        }

        // analytics
        swlens.trackingInterfaceLens?.trackFcbCameraScreen(sharedViewModel.config.value?.titleRoom ?: "FCB Kamera")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition()
        }

        // Every item is reported as handled, including items other than home.
        return true
    }
}
