/*
 * Facebook variant of the social card delegate. It hands the base class the tag and URL listeners
 * passed to its constructor and shows the Facebook icon. It accepts only SocialCards whose social
 * type is R.id.social_facebook.
 */
package com.jalnenix.fcb.delegates.social;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.cards.social.SocialCard;
import com.jalnenix.fcb.utils.SocialUtils;

public class FacebookSocialCardDelegate extends AbsSocialCardDelegate {

    private final SocialUtils.OnSocialTagClickListener facebookSocialTagClickListener;
    private final SocialUtils.OnSocialURLClickListener facebookSocialURLClickListener;

    /**
     * Either listener may be null; the base class then substitutes a listener that ignores the
     * click.
     */
    public FacebookSocialCardDelegate(SocialUtils.OnSocialTagClickListener facebookSocialTagClickListener, SocialUtils.OnSocialURLClickListener facebookSocialURLClickListener, Localization localization) {
        super(localization);
        this.facebookSocialTagClickListener = facebookSocialTagClickListener;
        this.facebookSocialURLClickListener = facebookSocialURLClickListener;
    }

    @Override
    protected SocialUtils.OnSocialTagClickListener getOnSocialTagClickListener() {
        return facebookSocialTagClickListener;
    }

    @Override
    protected SocialUtils.OnSocialURLClickListener getOnSocialURLClickListener() {
        return facebookSocialURLClickListener;
    }

    @Override
    public boolean suitFor(int position, @NonNull Object item) {
        // The instanceof check guards the cast; cards of any other social type are left to other
        // delegates.
        return item instanceof SocialCard && ((SocialCard) item).getSocialType() == R.id.social_facebook;
    }

    @Override
    protected int getSocialIconDrawable() {
        return R.drawable.facebook_icon;
    }

    @Override
    public int getViewType() {
        // Its own id keeps Facebook rows a separate view type, even though they inflate the same
        // card_social layout as the other social delegates.
        return R.id.view_type_facebook_social;
    }
}
