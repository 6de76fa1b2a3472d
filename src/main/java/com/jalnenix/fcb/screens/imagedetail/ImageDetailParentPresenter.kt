package com.jalnenix.fcb.screens.imagedetail

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

/**
 * The image viewer loads its own content; the presenter gives it the paywall check, navigation
 * and tracking of the content feed presenter.
 */
open class ImageDetailParentPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    override val tracking: FcbTracking,
    bootstrap: Bootstrap,
    currentLocale: Locale,
    localization: Localization,
) : DefaultContentFeedScreenPresenter<ImageDetailParentContract.View>(
    mainPresenter,
    PreloadedDataProvider(""),
    bootstrap,
    currentLocale,
    localization,
    tracking,
), ImageDetailParentContract.Presenter
