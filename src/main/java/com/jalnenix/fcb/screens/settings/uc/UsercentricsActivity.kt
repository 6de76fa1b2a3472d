/*
 * Shows the Usercentrics consent UI once the SDK reports it is ready, and records a
 * cookie-settings page view. Injection runs through inject() before use. onSafeCreate then
 * inflates the layout, binds the container and progress bar, and registers the readiness
 * callbacks. FcbApplication.UCHelper loads the consent UI into this activity.
 */
package com.jalnenix.fcb.screens.settings.uc

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar

import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import com.usercentrics.sdk.Usercentrics

import de.dradatec.miasanmia.tools.ContentId

import javax.inject.Inject

import timber.log.Timber

class UsercentricsActivity : FcbActivity() {

    @set:Inject
    lateinit var fcbTracking: FcbTracking
    private lateinit var ucContainer: ViewGroup
    private lateinit var progressBar: ProgressBar

    /**
     * Returns 0, so this screen supplies no router container id.
     */
    override fun getRouterContainerId(): Int = 0

    override fun inject() {
        // Superclass injection runs first, then the activity component fills fcbTracking; being
        // lateinit, it throws if read before this.
        super.inject()
        activityComponent.inject(this)
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_usercentrics)
        window.statusBarColor = Color.TRANSPARENT

        ucContainer = findViewById(R.id.ucContainer)
        progressBar = findViewById(R.id.progressBar)

        val activity = this

        // The first lambda runs when the SDK is ready; on failure the error is only logged and no
        // consent UI is loaded.
        Usercentrics.isReady(
            {
                FcbApplication.UCHelper.loadConsentUI(activity)
            },
            { e -> Timber.e(e) }
        )

        track(
            TrackingEvent.PageView(
                environment = TrackingEnvironment(
                    context = FcbApplication.instance.applicationContext,
                    pageName = Tracking.PageName.CookieSettings,
                    sitemapName = Tracking.SitemapName.Other,
                    contentId = ContentId.empty,
                    pageType = Tracking.PageType.Settings,
                    channel = Tracking.Channel.DradaTec,
                ),
            )
        )
    }

    companion object {
        const val REQUEST_CODE_PUSH_PERMISSION = 1010101
    }
}
