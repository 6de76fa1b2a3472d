/*
 * Hosts the audio-guide navigation graph under a toolbar. onCreate inflates the binding, sets up
 * the action bar with a dark- or light-mode gradient from the arena app config, and on a fresh
 * start opens the home fragment with the guide id from the intent. Leaving by the up button goes
 * through a confirmation dialog that finishes the activity only on OK. Fragments can call
 * enableProgressbar to show or hide a Lottie wait animation, which acts only for the arena app
 * type.
 */
package de.dradatec.miasanmia.audioguide

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ActivityAudioguideBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.tools.setStatusBarGradiant
import de.dradatec.miasanmia.tools.showAppDefaultDialog

@AndroidEntryPoint
class AGActivity : Hilt_AGActivity() {
    private lateinit var headerLogo: ImageView

    /**
     * Thread-unsafe lazy is enough because the binding is touched only on the UI thread;
     * enableProgressbar switches there through runOnUiThread before using it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAudioguideBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the toolbar and logo can be found in binding.root.
        setContentView(binding.root)
        setSupportActionBar(binding.root.findViewById(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // An empty title keeps the action bar from showing text over the header.
        supportActionBar?.title = ""

        headerLogo = binding.root.findViewById(R.id.ivLogo)
        // The logo is decorative, so it takes no clicks or focus; setupAccessibility still gives
        // it a content description.
        headerLogo.isClickable = false
        headerLogo.isFocusable = false

        // Header
        MiasanmiaPaymentSingleton.appConfigArenaApp?.run {
            this.headerColorCodes?.run {
                // The chosen gradient drawable is shared by the status bar and the action bar, so
                // both show the same colors. If there is no config or no color codes, neither is
                // changed.
                when (isDarkModeActive()) {
                    true -> LayoutHelper.createHeaderDrawable(this.darkMode.color1, this.darkMode.color2)
                    false -> LayoutHelper.createHeaderDrawable(this.liteMode.color1, this.liteMode.color2)
                }.also {
                    setStatusBarGradiant(this@AGActivity, it)
                    supportActionBar?.setBackgroundDrawable(it)
                }
            }
        }

        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_miasanmia_audioguide) as NavHostFragment).navController
        // On recreation the NavController restores its own back stack, so navigating again would
        // push a second home destination.
        if (savedInstanceState == null) {
            // Without a "guideid" string extra, no navigation happens here.
            this.intent?.extras?.getString("guideid")?.also { bundle ->
                navController.navigate(R.id.fragmentAGHome, bundleOf("guideid" to bundle))
            }
        }

        // This must run after headerLogo is assigned, because reading a lateinit before assignment
        // throws.
        setupAccessibility()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_miasanmia_audioguide) as NavHostFragment
        if (navHost.navController.previousBackStackEntry != null) super.onBackPressed()
        goBackAG()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> goBackAG()
        }
        // Returning true marks every menu item as handled, not only home.
        return true
    }

    fun enableProgressbar(visible: Boolean) = runOnUiThread {
        // For any other parent app type the call does nothing, so the overlay stays as it is.
        if (MiasanmiaPaymentSingleton.parentApp != MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) return@runOnUiThread

        if (visible) {
            binding.vLottieWaitAudioguide.playAnimation()
            binding.vLottieWaitAudioguide.visibleOrGone(true, false)
        }
        else {
            binding.vLottieWaitAudioguide.pauseAnimation()
            binding.vLottieWaitAudioguide.visibleOrGone(false, false)
        }
    }

    private fun goBackAG() {
        // The dialog cannot be dismissed from outside. OK finishes the activity with its exit
        // transition, and cancel leaves the guide open.
        showAppDefaultDialog(
            this,
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_audio_guide_close_warning),
            ok = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_audio_guide_close_ok),
            cancel = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_audio_guide_close_abort),
            cancelable = false,
            dismissOk = { this.supportFinishAfterTransition() },
            dismissCancel = {}
        )
    }

    private fun setupAccessibility() {
        // Back button
        MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_close).also {
            supportActionBar?.setHomeActionContentDescription(it)
        }

        // Header logo
        MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_appheader).also {
            headerLogo.contentDescription = it
        }
    }
}
