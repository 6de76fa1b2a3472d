/*
 * Splits the sign-up screen into a view, which can show a syntax error or a subscription failure,
 * and a presenter, which takes the typed address and reports the tracking events.
 */
package com.jalnenix.fcb.screens.newsletter.subscription;

import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.FcbPresenter;

public interface NewsletterSubscriptionContract {

    interface View extends BaseFcbScreenContract.BaseToolbarScreenView {

        void setSyntaxErrorVisibility(final boolean isVisible);

        void showSubscriptionError();

    }

    interface Presenter extends FcbPresenter<View> {

        void handleConfirmAction(final String email);

        void trackNewsletter();

        void trackNewsletterStarted();

        void trackNewsletterSubscribed(String email);
    }
}
