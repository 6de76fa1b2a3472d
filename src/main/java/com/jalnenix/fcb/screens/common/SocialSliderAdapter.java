/*
 * Sets up the adapter for the social card slider. The constructor creates a delegate manager,
 * installs it, and then registers one card delegate each for Facebook, Twitter and Instagram. Each
 * delegate gets its own tag click listener and URL click listener, so taps in each kind of card
 * can be handled separately, and all three share one Localization.
 */
package com.jalnenix.fcb.screens.common;

import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.fcb.delegates.social.FacebookSocialCardDelegate;
import com.jalnenix.fcb.delegates.social.InstagramSocialCardDelegate;
import com.jalnenix.fcb.delegates.social.TwitterSocialCardDelegate;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.utils.SocialUtils;

/**
 * Adapter for social slider items. Currently - Social cards.
 * @see com.jalnenix.fcb.delegates.social.FacebookSocialCardDelegate
 * @see com.jalnenix.fcb.delegates.social.InstagramSocialCardDelegate
 * @see com.jalnenix.fcb.delegates.social.TwitterSocialCardDelegate
 */

public class SocialSliderAdapter extends RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> {

    public SocialSliderAdapter(SocialUtils.OnSocialTagClickListener onFacebookSocialTagClickListener,
                               SocialUtils.OnSocialURLClickListener onFacebookSocialURLClickListener,
                               SocialUtils.OnSocialTagClickListener onTwitterSocialTagClickListener,
                               SocialUtils.OnSocialURLClickListener onTwitterSocialURLClickListener,
                               SocialUtils.OnSocialTagClickListener onInstagramSocialTagClickListener,
                               SocialUtils.OnSocialURLClickListener onInstagramSocialURLClickListener,
                               Localization localization) {
        DefaultDelegatesManager delegatesManager = new DefaultDelegatesManager();
        // The manager is installed before the delegates are added. This works because the adapter
        // keeps the same object that the following addDelegate calls fill.
        setDelegatesManager(delegatesManager);
        // The constructor takes six listeners in tag and URL pairs in the order Facebook, Twitter,
        // Instagram, and the delegates are built in that same order. Swapping two arguments of the
        // same type compiles without error and would route clicks to the wrong handler.
        delegatesManager.addDelegate(new FacebookSocialCardDelegate(onFacebookSocialTagClickListener, onFacebookSocialURLClickListener, localization));
        delegatesManager.addDelegate(new TwitterSocialCardDelegate(onTwitterSocialTagClickListener, onTwitterSocialURLClickListener, localization));
        delegatesManager.addDelegate(new InstagramSocialCardDelegate(onInstagramSocialTagClickListener, onInstagramSocialURLClickListener, localization));
    }
}
