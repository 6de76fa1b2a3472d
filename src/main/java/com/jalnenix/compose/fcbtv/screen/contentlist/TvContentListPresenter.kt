/*
 * Wires the TV list into the shared content-feed presenter and, once the base has initialised the
 * view, asks the view to initialise itself.
 */
package com.jalnenix.compose.fcbtv.screen.contentlist

import android.os.Bundle

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

/**
 * Content-feed presenter for the TV list. Every argument is passed to the base constructor by
 * name.
 */
class TvContentListPresenter(
  mainPresenter: FlavorMainContract.FlavorMainPresenter,
  fcbTracking: FcbTracking,
  bootstrap: Bootstrap,
  currentLocale: Locale,
  localization: Localization,
) : DefaultContentFeedScreenPresenter<TvContentListContract.View>(
  mainPresenter = mainPresenter,
  dataProvider = PreloadedDataProvider(""),
  bootstrap = bootstrap,
  currentLocale = currentLocale,
  localization = localization,
  fcbTracking = fcbTracking,
),
  TvContentListContract.Presenter {
  /**
   * super.initView runs first so base setup is done before view.init(); in TvContentListFragment
   * that call runs the base init and then shows the SSO icon.
   */
  override fun initView(view: TvContentListContract.View, state: Bundle?) {
    super.initView(view, state)
    view.init()
  }
}
