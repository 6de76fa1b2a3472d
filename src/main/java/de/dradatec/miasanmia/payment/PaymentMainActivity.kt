/*
 * Hosts the payment steps in a layout whose toolbar serves as the action bar with its title
 * hidden, and lets the steps show or hide a waiting view.
 */
package de.dradatec.miasanmia.payment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.dradatec.miasanmia.databinding.ActivityPaymentMainBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone

/**
 * The fan app's host of the payment and parking steps; the steps show their progress through
 * [enableProgressbar].
 */
class PaymentMainActivity : AppCompatActivity() {

    /**
     * Accessed only on the main thread, so the lazy needs no locking.
     */
    private val binding: ActivityPaymentMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun enableProgressbar(visible: Boolean) {
        // Posted to the UI thread so callers on other threads can toggle the waiting view.
        runOnUiThread {
            binding.vWait.visibleOrGone(visible, false)
        }
    }
}
