/*
 * Decides what a deeplink from the saved state opens, and hands locale-specific shop URLs and the
 * Kaltura config to the view. initView reads TARGET and ARTICLE_URL; only when both are present
 * does it poll ARCore availability. A final answer clears the view's arguments and then either
 * passes the target to openFromDeeplink or opens the article URL as a web page through the main
 * presenter's router. The three URL sets come from the bootstrap feeds at construction, and
 * getShopUrl picks one of them by index.
 */
package com.jalnenix.fcb.screens.ararena.ar

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.ar.core.ArCoreApk
import com.jalnenix.common.mvp.SimplePresenter
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.model.bootstrap.BootstrapFeeds
import com.jalnenix.fcb.model.bootstrap.BootstrapKaltura
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.bootstrap.LocaleDependedUrl
import com.jalnenix.fcb.screens.FlavorMainContract

class ARPresenter(private val mainPresenter: FlavorMainContract.FlavorMainPresenter,
                  private val kalturaConfig: BootstrapKaltura,
                  bootstrapFeeds: BootstrapFeeds) : SimplePresenter<ARContract.View>(), ARContract.Presenter {

    /**
     * The fragment copies this config into its static Kaltura fields before launching the lens.
     */
    override fun getKalturaConfig(): BootstrapKaltura = kalturaConfig

    private val berniUrls: LocaleDependedUrl? = bootstrapFeeds.berniUrl
    private val zwerg1Urls: LocaleDependedUrl? = bootstrapFeeds.zwerg1Url
    private val zwerg2Urls: LocaleDependedUrl? = bootstrapFeeds.zwerg2Url

    override fun initView(view: ARContract.View, state: Bundle?) {
        super.initView(view, state)
        // A null state, or a state missing either key, starts no availability check.
        state?.run {
            val t = getString("TARGET", null)
            val u = getString("ARTICLE_URL", null)
            if (t != null && u != null) {
                checkArAvailable(t, u)
            }
        }
    }

    private fun checkArAvailable(t: String, u: String) {
        val availability = ArCoreApk.getInstance().checkAvailability(FcbApplication.instance)
        // A transient answer re-posts this check every 200 ms; the code below only runs for a
        // final answer.
        if (availability.isTransient) {
            Handler(Looper.getMainLooper())
                    .postDelayed({ checkArAvailable(t, u) }, 200)
            return
        }
        // If the view is gone when the final answer arrives, nothing happens and the arguments
        // stay in place.
        view?.run {
            clearArgs()
            if (availability.isSupported) {
                openFromDeeplink(t)
            } else {
                // With a null router the article URL is not opened.
                mainPresenter.router?.openWebPage(u, null, null)
            }
        }
    }

    /**
     * Index 0 is Berni and 1 and 2 are the two Zwerg URLs; any other index, a missing URL set or a
     * null from getExactUrl returns null, and the fragment then substitutes its fallback string.
     */
    override fun getShopUrl(locale: Locale, which: Int): String? {
        return when (which) {
            0 -> berniUrls?.getExactUrl(locale.path)
            1 -> zwerg1Urls?.getExactUrl(locale.path)
            2 -> zwerg2Urls?.getExactUrl(locale.path)
            else -> null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {}
}
