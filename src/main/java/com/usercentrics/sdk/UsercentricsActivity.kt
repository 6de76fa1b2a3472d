/*
 * Shows the consent UI in a full-screen activity. onCreate builds a FrameLayout with a centred
 * spinner, creates the SDK from the arguments and starts initialization. On success the predefined
 * UI replaces the spinner. When that UI is dismissed, the activity finishes with RESULT_OK and
 * each service's consent status in the "result_services" extra. On failure it finishes with result
 * code 100. By default the arguments come from a companion-held value, and subclasses can override
 * fetchArguments and createSDK.
 */
package com.usercentrics.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.dpToPx

open class UsercentricsActivity : FragmentActivity() {
    companion object {
        private var activityArguments: UsercentricsActivityArguments? = null
    }

    internal lateinit var loading: ProgressBar
    internal lateinit var layout: FrameLayout
    /**
     * Lazy, so fetchArguments runs once, on first access from createSDK or isDebugMode. If it
     * returns null, debug logging stays off.
     */
    internal val arguments: UsercentricsActivityArguments? by lazy { fetchArguments() }
    private val isDebugMode: Boolean get() = arguments?.userOptions?.debugMode ?: false
    internal var ucInstance: Usercentrics? = null
    internal var predefinedUI: UCPredefinedUI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, where Android requires requestFeature. Any exception is
        // swallowed, so the activity continues with whatever action bar the theme gives.
        tryToHideActionBar()
        layout = FrameLayout(this)
        loading = ProgressBar(this).apply { id = R.id.ucMainLoading }

        setupSimpleView()
        setContentView(layout)

        // The spinner stays until initialization succeeds and removes it. The error path finishes
        // the activity with the spinner still shown.
        showLoading()
        ucInstance = createSDK()
        initializeSdk()
    }

    open fun tryToHideActionBar() {
        try {
            window.requestFeature(Window.FEATURE_ACTION_BAR)
            actionBar?.hide()
        } catch (ignored: Exception) {
        }
    }

    protected open fun createSDK(): Usercentrics {
        return Usercentrics(
            settingsId = arguments?.settingsId.orEmpty(),
            options = arguments?.userOptions,
            context = applicationContext
        )
    }

    protected open fun fetchArguments(): UsercentricsActivityArguments? {
        return activityArguments
    }

    override fun onBackPressed() {
        // While the predefined UI exists, back presses go to it. After onDismiss clears it,
        // default handling applies.
        predefinedUI?.onBackButtonPress() ?: super.onBackPressed()
    }

    private fun setupSimpleView() {
        layout.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        }

        layout.fitsSystemWindows = true
    }

    private fun showLoading() {
        layout.addView(loading)
        val loadingSize = 50.dpToPx(this)
        loading.layoutParams = LayoutParams(loadingSize, loadingSize, Gravity.CENTER)
    }

    private fun initializeSdk() {
        ucInstance?.initialize(
            { initValues ->
                logDebug("Initial Layer: ${initValues.initialLayer}")
                logDebug("Variant: ${initValues.variant}")
                // The UI's dismiss callback sets the result and finishes, so this activity ends
                // only through dismissal or an initialization error.
                predefinedUI = ucInstance?.getPredefinedUI(
                    context = this,
                    predefinedUISettings = arguments?.predefinedUISettings,
                    onDismiss = {
                        predefinedUI = null
                        val services = ucInstance?.services.orEmpty().map {
                            // Each service becomes its id plus consent status. With no services,
                            // an empty list is still returned under "result_services".
                            UCServiceConsentStatus(it.id, it.consent.status)
                        }
                        val resultData = ArrayList(services)
                        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("result_services", resultData))
                        finish()
                    }
                )

                // Swaps the spinner for the UI in the same centred FrameLayout.
                layout.removeView(loading)
                layout.addView(predefinedUI)
            },
            { error ->
                logError("Initialize Error: ${error.message}")
                // The error path returns result code 100 with no Intent data.
                setResult(100)
                finish()
            }
        )
    }

    /**
     * Prints only when the arguments' user options enable debugMode.
     */
    internal fun logDebug(message: String) {
        if (isDebugMode) println("[USERCENTRICS][ACTIVITY][DEBUG] $message")
    }

    private fun logError(message: String) {
        if (isDebugMode) println("[USERCENTRICS][ACTIVITY][ERROR] $message")
    }
}
