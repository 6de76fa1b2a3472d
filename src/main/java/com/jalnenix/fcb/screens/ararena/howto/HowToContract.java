/*
 * Empty view and presenter pair for the how-to screen; the presenter is typed to this view.
 */
package com.jalnenix.fcb.screens.ararena.howto;

import com.jalnenix.common.mvp.BasePresenter;
import com.jalnenix.common.mvp.BaseView;

public interface HowToContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
    }
}
