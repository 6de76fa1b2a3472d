/*
 * Extends the default content-feed presenter for this screen's contract and passes its constructor
 * arguments up to the parent. It adds only a getter for the parent's tracking object and a view
 * init step that runs after the parent's own initView.
 */
package com.jalnenix.fcb.screens.articlewrapper

import android.os.Bundle

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

class ArticleRebrushParentPresenter(mainPresenter: FlavorMainContract.FlavorMainPresenter, fcbTracking: FcbTracking, bootstrap: Bootstrap, currentLocale: Locale, localization: Localization) : DefaultContentFeedScreenPresenter<ArticleRebrushParentContract.View>(mainPresenter, PreloadedDataProvider(""), bootstrap, currentLocale, localization, fcbTracking), ArticleRebrushParentContract.Presenter {
    override fun getTracking(): FcbTracking {
        return fcbTracking
    }

    override fun initView(view: ArticleRebrushParentContract.View, savedInstance: Bundle?) {
        // Parent setup runs first, so view.init() follows the shared content-feed handling of the
        // view and saved state.
        super.initView(view, savedInstance)
        view.init()

    }

}
