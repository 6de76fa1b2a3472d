package de.dradatec.miasanmia.wallet

import android.os.Build
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.hasOfflineActClosedFirstTime
import de.dradatec.miasanmia.tools.offlineAppTypeSpecifier
import de.dradatec.miasanmia.tools.setOfflineActClosedFirstTime

import kotlin.system.exitProcess

/**
 * Hosts and regulate fragments containing the UI for Offline Payment.
 */
@AndroidEntryPoint
@OptionalInject
@StabilityInferred(0)
class WalletOfflineActivity : Hilt_WalletOfflineActivity() {

    private lateinit var navHostFragment: NavHostFragment

    fun endOfflineActivity() {
        finishOfflinePayment()
    }

    /**
     * Back presses always end the offline payment instead of popping the navigation stack.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishOfflinePayment()
        }
    }

    /**
     * Sets the content view, registers the back press handling and looks up the navigation host.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_offline)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // This cast throws if the layout's container does not hold a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_offline) as NavHostFragment
    }

    /**
     * Handles icon click in Navigation bar and invokes [finishOfflinePayment] fun.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishOfflinePayment()
            }
        }
        // Every menu item is reported as handled, not only home.
        return true
    }

    /**
     * Above API 26, finishes the activity if the app is the FANAPP and otherwise exits the process.
     * On older versions, finishes the task on the first close and then exits the process.
     */
    private fun finishOfflinePayment() {
        // "> O" means API 27 and up. API 26 (O) itself takes the older branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            if (this.offlineAppTypeSpecifier() == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
                finish()
            } else {
                exitProcess(0)
            }
        } else {
            // Only the first close finishes the task's activities and records the flag. The
            // process is killed in both cases.
            if (!hasOfflineActClosedFirstTime(this)) {
                setOfflineActClosedFirstTime(this)
                finishAffinity()
            }
            exitProcess(0)
        }
    }
}
