/*
 * Instagram variant of the social card delegate. It returns the listeners given to its
 * constructor, shows the Instagram icon and accepts only SocialCards whose social type is
 * R.id.social_instagram.
 */
package com.jalnenix.fcb.delegates.social;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.cards.social.SocialCard;
import com.jalnenix.fcb.utils.SocialUtils;

public class InstagramSocialCardDelegate extends AbsSocialCardDelegate {

    private final SocialUtils.OnSocialTagClickListener instagramSocialTagClickListener;
    private final SocialUtils.OnSocialURLClickListener instagramSocialURLClickListener;

    /**
     * A null listener is allowed: the base class falls back to one that ignores tag or URL taps.
     */
    public InstagramSocialCardDelegate(SocialUtils.OnSocialTagClickListener instagramSocialTagClickListener, SocialUtils.OnSocialURLClickListener instagramSocialURLClickListener, Localization localization) {
        super(localization);
        this.instagramSocialTagClickListener = instagramSocialTagClickListener;
        this.instagramSocialURLClickListener = instagramSocialURLClickListener;
    }

    @Override
    protected SocialUtils.OnSocialTagClickListener getOnSocialTagClickListener() {
        return instagramSocialTagClickListener;
    }

    @Override
    protected SocialUtils.OnSocialURLClickListener getOnSocialURLClickListener() {
        return instagramSocialURLClickListener;
    }

    @Override
    public boolean suitFor(int position, @NonNull Object item) {
        // The instanceof test precedes the cast, so non-SocialCard items simply return false.
        return item instanceof SocialCard && ((SocialCard) item).getSocialType() == R.id.social_instagram;
    }

    @Override
    protected int getSocialIconDrawable() {
        return R.drawable.instagram_icon;
    }

    @Override
    public int getViewType() {
        // Distinct from the Facebook and Twitter ids, so the adapter treats Instagram rows as
        // their own view type despite the shared layout.
        return R.id.view_type_instagram_social;
    }
}
