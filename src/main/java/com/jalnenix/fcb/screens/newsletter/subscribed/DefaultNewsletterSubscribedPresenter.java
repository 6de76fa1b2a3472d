/*
 * Presenter for the subscription-confirmed screen. It adds no behaviour of its own and only passes
 * the main presenter and the tracking object to BaseFcbPresenter.
 */
package com.jalnenix.fcb.screens.newsletter.subscribed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultNewsletterSubscribedPresenter extends BaseFcbPresenter<NewsletterSubscribedContract.View> implements NewsletterSubscribedContract.Presenter {

    public DefaultNewsletterSubscribedPresenter(@NonNull FlavorMainContract.FlavorMainPresenter flavorMainPresenter, FcbTracking fcbTracking) {
        super(flavorMainPresenter, fcbTracking);
    }

    /**
     * Nothing to save, because the presenter holds no state of its own.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
