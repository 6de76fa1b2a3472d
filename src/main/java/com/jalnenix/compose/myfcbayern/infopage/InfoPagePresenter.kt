/*
 * Presenter for the info page, built on the shared content feed presenter. It initializes the view
 * after the base setup, closes by finishing its own fragment through the router, and forwards
 * tracking events with every key and value turned into a string.
 */
package com.jalnenix.compose.myfcbayern.infopage

import android.os.Bundle
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.TrackingKt

open class InfoPagePresenter constructor(
  mainPresenter: FlavorMainContract.FlavorMainPresenter,
  fcbTracking: FcbTracking,
  bootstrap: Bootstrap,
  currentLocale: Locale,
  localization: Localization
) : DefaultContentFeedScreenPresenter<InfoPageContract.View>(
  mainPresenter,
  PreloadedDataProvider(""),
  bootstrap,
  currentLocale,
  localization,
  fcbTracking
),
  InfoPageContract.Presenter {

  override fun initView(view: InfoPageContract.View, state: Bundle?) {
    // The base setup runs first, so view.init is called only after the base presenter has handled
    // the view and saved state.
    super.initView(view, state)
    view.init()
  }

  // The info page is a screen of its own on the back stack; closing it returns to the one below.
  override fun onClose() {
    router.finishCurrentFragment()
  }

  override fun trackEvent(eventName: String, data: Map<*, *>) {
    // Keys and values go through toString, so a null becomes "null". Keys that collide as strings
    // keep the last value, e.g. {1 to 2, "1" to 3} becomes {"1" to "3"}.
    TrackingKt.trackEvent(eventName, data.entries.associate { (key, value) -> key.toString() to value.toString() })
  }
}
