/*
 * Wraps the Collect tracking SDK so that page views, events and user identities reach it only
 * after the stored opt-in has started it. init starts the SDK from the saved preference, and the
 * SDK's start callback sets the initialized flag that the zeoTracker getter checks. Until that
 * callback has run, every call through zeoTracker does nothing. trackEvent and event both refresh
 * the user identity from the login token and add the Batch installation id before passing
 * properties on.
 */
package com.jalnenix.fcb.utils.tracking

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.batch.android.Batch
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.utils.helper.PrefsHelper
import com.evsatec.collect.Collect
import com.evsatec.collect.CollectOptions

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository

import kotlinx.coroutines.runBlocking

object EvsaTecTracker {

    /**
     * Set only inside the Collect.init callback and never cleared here, so once the SDK has
     * started, zeoTracker keeps returning the instance even after an opt-out pause.
     */
    private var initialized: Boolean = false
    private val zeoTracker
        get() = if (initialized) Collect.getInstance() else null

    fun init(context: Context) {
        val zeototatPref = PrefsHelper.getEvsatecOptIn(context)
        val builder = CollectOptions.builder(context)
            .credential("EVSATEC_CREDENTIAL_PLACEHOLDER")
            .enableLogging(true)
            .useConsent(zeototatPref)
            .checkForCMP(false)
            .build()
        // With the saved opt-in false, Collect.init is never called, so initialized stays false
        // and zeoTracker stays null.
        if (zeototatPref) {
            Collect.init(builder) {
                initialized = true
                zeoTracker?.setConsent(
                    mapOf("track" to true, "identify" to true)
                )
            }
        }
    }

    fun setEvsaTecTracking(
        context: Context,
        activity: Activity?,
        active: Boolean,
        onComplete: (() -> Unit)? = null
    ) {
        // Whether the SDK starts depends on the preference read in init, not on active, so the new
        // choice has to be saved before this is called.
        init(context)
        if (!active) {
            zeoTracker?.pauseCollection()
            // run returns the shown dialog, which is never null, so the elvis branch runs only
            // when there is no activity. The dialog cannot be cancelled, so onComplete is reached
            // only through one of its two buttons.
            activity?.run {
                AlertDialog.Builder(activity)
                    .setTitle(FcbLocalization.localized("uc_popup_evsatec_optout_title"))
                    .setMessage(FcbLocalization.localized("uc_popup_evsatec_optout_message"))
                    .setPositiveButton(
                        FcbLocalization.localized("uc_popup_evsatec_optout_restart")
                    ) { dialog, _ ->
                        dialog.dismiss()
                        onComplete?.invoke()
                        FcbApplication.restartApp(activity)
                    }
                    .setNegativeButton(
                        FcbLocalization.localized("uc_popup_evsatec_optout_later")
                    ) { dialog, _ ->
                        dialog.dismiss()
                        onComplete?.invoke()
                    }
                    .setCancelable(false)
                    .show()
            } ?: onComplete?.invoke()
        } else {
            onComplete?.invoke()
        }
    }

    fun screenView(map: Map<String, String>) {
        zeoTracker?.setPageProperties(map)
    }

    fun trackEvent(name: String, dimensions: Map<String, String>, instant: Boolean = false) {
        setUserIdentity()
        val batchId = Batch.User.getInstallationID()
        // Example: dimensions {"team": "men"} with installation id "X" becomes {"team": "men",
        // "batch_id": "X"}; a batch_id key already in dimensions is overwritten.
        val dims: MutableMap<String, Any> = dimensions.toMutableMap()
        if (batchId != null) {
            dims["batch_id"] = batchId
        }
        if (instant) {
            zeoTracker?.setInstantEventProperties(name, dims)
        } else {
            zeoTracker?.setEventProperties(name, dims)
        }
    }

    fun event(
        eventName: String,
        eventProperties: Map<String, Any>,
        instant: Boolean = false,
        overrideConsentSettings: Boolean = false
    ) {
        // With overrideConsentSettings the event goes to the SDK even before the opt-in has started it.
        val zeoTracker = if (overrideConsentSettings) Collect.getInstance() else zeoTracker
        // setUserIdentity uses the object-level zeoTracker, not the local one, so with
        // overrideConsentSettings the identity is still skipped until init has completed.
        setUserIdentity()
        val batchId = Batch.User.getInstallationID()
        val dims = batchId?.run {
            val dims = eventProperties.toMutableMap()
            dims["batch_id"] = this
            dims
        }
        if (instant) {
            zeoTracker?.setInstantEventProperties(eventName, dims ?: eventProperties)
        } else {
            zeoTracker?.setEventProperties(eventName, dims ?: eventProperties)
        }
    }

    private fun setUserIdentity() {
        val loginStateRepository = getLoginStateRepository(ApiService)
        // runBlocking holds the calling thread until the token has been read, so every trackEvent
        // and event call waits on it.
        val ssoToken: SsoToken2? = runBlocking { loginStateRepository.getToken() }
        // A missing bpId is sent as an empty string; without a token, any identities set earlier
        // are removed.
        if (ssoToken != null) {
            zeoTracker?.setUserIdentities(
                mapOf("email" to ssoToken.email, "bpid" to (ssoToken.bpId ?: ""))
            )
        } else {
            zeoTracker?.unsetUserIdentities()
        }
    }
}
