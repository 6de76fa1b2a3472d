/*
 * Presents the hub screen on top of the default content feed presenter, passing an empty preloaded
 * data provider to the base class. It adds the view-init call, the SSO click, app-service updates
 * and event tracking that the fragment's presenter events reach through handlePresenterEvents.
 */
package com.jalnenix.compose.myfcbayern

import android.os.Bundle

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.TrackingKt

open class MyDradaTecPresenter constructor(
  mainPresenter: FlavorMainContract.FlavorMainPresenter,
  fcbTracking: FcbTracking,
  bootstrap: Bootstrap,
  currentLocale: Locale,
  localization: Localization
) : DefaultContentFeedScreenPresenter<MyDradaTecContract.View>(
  mainPresenter,
  PreloadedDataProvider(""),
  bootstrap,
  currentLocale,
  localization,
  fcbTracking
),
  MyDradaTecContract.Presenter {

  /**
   * view.init runs only after the base initView, so the fragment adds its toolbar icon and logo
   * once the base setup is in place.
   */
  override fun initView(view: MyDradaTecContract.View, state: Bundle?) {
    super.initView(view, state)
    view.init()
  }

  /**
   * An SSO click opens the LOGINNEW menu item by its id.
   */
  override fun onSSOClicked() {
    navigateToMenuItem(MenuId.LOGINNEW.id)
  }

  /**
   * The new app services menu goes straight to the router update in the base class.
   */
  override fun updateAppServices(myServices: BootstrapMenu) {
    updateRouterAppServices(myServices)
  }

  /**
   * associate keeps the last entry when two keys have the same string form. Null keys or values
   * become the string "null", e.g. mapOf(1 to null) is sent as "1" mapped to "null".
   */
  override fun trackEvent(eventName: String, data: Map<*, *>) {
    // This goes through TrackingKt, not the FcbTracking instance given to the base class. Keys and
    // values are sent as their strings.
    TrackingKt.trackEvent(eventName, data.entries.associate { (key, value) -> key.toString() to value.toString() })
  }
}
