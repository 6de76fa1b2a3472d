/*
 * Drives the newsletter sign-up form. handleConfirmAction checks the address against Android's
 * e-mail pattern. If it fails, it flags a syntax error on the view. If it passes, it calls the
 * repository, moves results onto the main thread, toggles loading, and on success routes to the
 * confirmation screen and tracks the subscription. A single Subscription field holds the request
 * in flight, and release cancels it. The view may be null at any callback, so each view call is
 * guarded.
 */
package com.jalnenix.fcb.screens.newsletter.subscription;

import android.os.Bundle;
import android.util.Patterns;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.repositories.SubscriptionRepository;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class DefaultNewsletterSubscriptionPresenter extends BaseFcbPresenter<NewsletterSubscriptionContract.View> implements NewsletterSubscriptionContract.Presenter {

    private final SubscriptionRepository subscriptionRepository;

    /**
     * Starts as an already-unsubscribed placeholder, so unsubscribe() can be called before any
     * request without a null check.
     */
    private Subscription subscription = Subscriptions.unsubscribed();

    public DefaultNewsletterSubscriptionPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter flavorMainPresenter,
                                                  final SubscriptionRepository subscriptionRepository, FcbTracking fcbTracking) {
        super(flavorMainPresenter, fcbTracking);
        this.subscriptionRepository = subscriptionRepository;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
    }

    @Override
    public void handleConfirmAction(final String email) {
        // The pattern must match the whole string. The fragment trims the input first, so
        // surrounding spaces don't cause a failure.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Cancels any earlier request, so a second confirm neither leaves two requests in
            // flight nor routes twice.
            subscription.unsubscribe();
            if (view != null) {
                view.showLoading(true);
            }
            // doOnTerminate runs on both success and error, so loading is cleared before either
            // handler below runs.
            subscription = subscriptionRepository.subscribeEmailOnUrl(email)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        if (view != null) {
                            view.showLoading(false);
                        }
                    })
                    .subscribe(() -> {
                        // Runs on the main thread because of observeOn. Routing happens before
                        // tracking.
                        getRouter().showNewsletterSubscriptionCompleteScreen(email);
                        trackNewsletterSubscribed(email);
                    }, error -> {
                        if (view != null) {
                            view.showSubscriptionError();
                        }
                        Timber.e(error, "Failed to complete subscription on email: " + email);
                    });
        } else {
            // Invalid input never reaches the repository. The presenter never sets this back to
            // false; the fragment clears it when the clear icon is tapped.
            if (view != null) {
                view.setSyntaxErrorVisibility(true);
            }
        }
    }

    @Override
    public void trackNewsletter() {
        fcbTracking.trackNewsletter();
    }

    @Override
    public void trackNewsletterStarted() {
        fcbTracking.trackNewsletterStarted();
    }

    @Override
    public void trackNewsletterSubscribed(String email) {
        fcbTracking.trackNewsletterSubscribed(email);
    }

    @Override
    public void release() {
        super.release();
        // Cancels a request still in flight, so its callbacks don't touch the router or the view
        // after release.
        subscription.unsubscribe();
    }
}
