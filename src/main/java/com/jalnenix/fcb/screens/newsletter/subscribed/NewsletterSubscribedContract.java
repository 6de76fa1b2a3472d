/*
 * Pairs the confirmed screen's view, a toolbar screen with no extra calls, with its presenter
 * type.
 */
package com.jalnenix.fcb.screens.newsletter.subscribed;

import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.FcbPresenter;

public interface NewsletterSubscribedContract {

    interface View extends BaseFcbScreenContract.BaseToolbarScreenView {
    }

    interface Presenter extends FcbPresenter<View> {
    }
}
