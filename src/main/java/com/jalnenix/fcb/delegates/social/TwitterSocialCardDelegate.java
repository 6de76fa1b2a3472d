/*
 * Twitter variant of the social card delegate. It passes the base class the tag and URL listeners
 * from its constructor, shows the Twitter icon and accepts only SocialCards whose social type is
 * R.id.social_twitter.
 */
package com.jalnenix.fcb.delegates.social;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.cards.social.SocialCard;
import com.jalnenix.fcb.utils.SocialUtils;

public class TwitterSocialCardDelegate extends AbsSocialCardDelegate {

    private final SocialUtils.OnSocialTagClickListener twitterSocialTagClickListener;
    private final SocialUtils.OnSocialURLClickListener twitterSocialURLClickListener;

    /**
     * Null listeners are accepted; the base class replaces them with ones that ignore the click.
     */
    public TwitterSocialCardDelegate(SocialUtils.OnSocialTagClickListener twitterSocialTagClickListener, SocialUtils.OnSocialURLClickListener twitterSocialURLClickListener, Localization localization) {
        super(localization);
        this.twitterSocialTagClickListener = twitterSocialTagClickListener;
        this.twitterSocialURLClickListener = twitterSocialURLClickListener;
    }


    @Override
    protected SocialUtils.OnSocialTagClickListener getOnSocialTagClickListener() {
        return twitterSocialTagClickListener;
    }

    @Override
    protected SocialUtils.OnSocialURLClickListener getOnSocialURLClickListener() {
        return twitterSocialURLClickListener;
    }

    @Override
    public boolean suitFor(int position, @NonNull Object item) {
        // The cast is reached only after the instanceof check, so other item kinds yield false
        // instead of throwing.
        return item instanceof SocialCard && ((SocialCard) item).getSocialType() == R.id.social_twitter;
    }

    @Override
    protected int getSocialIconDrawable() {
        return R.drawable.twitter_icon;
    }

    @Override
    public int getViewType() {
        // Its own id keeps Twitter rows a separate view type from the other social delegates,
        // which share the card_social layout.
        return R.id.view_type_twitter_social;
    }
}
