/*
 * Configures the social media slider, holding a tag click listener and a URL click listener for
 * each of Facebook, Twitter and Instagram. The base class receives only the localization.
 * createAdapter hands the six listeners and the localization to a SocialSliderAdapter, and the
 * delegate supplies its own slider layout and view type.
 */
package com.jalnenix.fcb.modules;

import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.common.SocialSliderAdapter;
import com.jalnenix.fcb.utils.SocialUtils;

public class SocialSliderModuleDelegate extends BaseSliderModuleDelegate {

    /**
     * The listeners come in tag and URL pairs for each network. The adapter takes them in the
     * order facebook, twitter, instagram, with the tag listener before the URL listener. Swapping
     * two of the same type would still compile but send clicks to the wrong network's handler.
     */
    private final SocialUtils.OnSocialTagClickListener facebookSocialTagClickListener;
    private final SocialUtils.OnSocialURLClickListener facebookSocialURLClickListener;
    private final SocialUtils.OnSocialTagClickListener twitterSocialTagClickListener;
    private final SocialUtils.OnSocialURLClickListener twitterSocialURLClickListener;
    private final SocialUtils.OnSocialTagClickListener instagramSocialTagClickListener;
    private final SocialUtils.OnSocialURLClickListener instagramSocialURLClickListener;

    public SocialSliderModuleDelegate(SocialUtils.OnSocialTagClickListener facebookSocialTagClickListener,
                                      SocialUtils.OnSocialURLClickListener facebookSocialURLClickListener,
                                      SocialUtils.OnSocialTagClickListener twitterSocialTagClickListener,
                                      SocialUtils.OnSocialURLClickListener twitterSocialURLClickListener,
                                      SocialUtils.OnSocialTagClickListener instagramSocialTagClickListener,
                                      SocialUtils.OnSocialURLClickListener instagramSocialURLClickListener,
                                      Localization localization) {
        // Bootstrap and FragmentManager are passed as null, so the base class receives neither
        // from this delegate.
        super(localization, null, null);
        this.facebookSocialTagClickListener = facebookSocialTagClickListener;
        this.facebookSocialURLClickListener = facebookSocialURLClickListener;
        this.twitterSocialTagClickListener = twitterSocialTagClickListener;
        this.twitterSocialURLClickListener = twitterSocialURLClickListener;
        this.instagramSocialTagClickListener = instagramSocialTagClickListener;
        this.instagramSocialURLClickListener = instagramSocialURLClickListener;
    }

    @Override
    protected RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> createAdapter(Localization localization, Bootstrap bootstrap) {
        // The bootstrap parameter is ignored, consistent with the null passed to super; only the
        // stored listeners and the given localization reach the adapter.
        return new SocialSliderAdapter(facebookSocialTagClickListener, facebookSocialURLClickListener,
                                       twitterSocialTagClickListener, twitterSocialURLClickListener,
                                       instagramSocialTagClickListener, instagramSocialURLClickListener,
                                       localization);
    }

    @Override
    public int getSliderModuleLayoutId() {
        return R.layout.module_social_slider;
    }

    @Override
    public int getViewType() {
        return R.id.view_type_social_slider;
    }
}
