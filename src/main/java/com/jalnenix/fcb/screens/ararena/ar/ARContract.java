/*
 * Pairs the AR screen's presenter, which gives a shop URL per locale and position plus a Kaltura
 * config, with a view that opens deep links and clears its arguments.
 */
package com.jalnenix.fcb.screens.ararena.ar;

import android.os.Bundle;

import com.jalnenix.common.mvp.BasePresenter;
import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.model.bootstrap.BootstrapKaltura;
import com.jalnenix.fcb.model.bootstrap.Locale;

public interface ARContract {
    interface Presenter extends BasePresenter<View> {
        String getShopUrl(Locale locale, int position);
        BootstrapKaltura getKalturaConfig();
    }

    interface View extends BaseView {
        void openFromDeeplink(String deepLink);
        void clearArgs();
    }
}
