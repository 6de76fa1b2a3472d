/*
 * Pairs the TV screen's presenter and view interfaces; the view joins the toolbar screen view with
 * loading display.
 */
package com.jalnenix.fcb.screens.fcbayerntv

import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.common.FcbPresenter

class DradaTecTVContract {

    interface Presenter : FcbPresenter<View>

    interface View : BaseFcbScreenContract.BaseToolbarScreenView, LoadingView

}
