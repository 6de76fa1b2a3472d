/*
 * Social card value carrying optional TwitterEntities. Its social type and view type are fixed, so
 * create takes neither, and only the seven stored fields are passed on.
 */
package com.jalnenix.fcb.model.cards.social;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.corebine.content.social.twitter.TwitterEntities;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class TwitterSocialCard implements SocialCard {

	public static TwitterSocialCard create(final int postId, final String authorName, final String account,
										   final String text, final String imageUrl, final long createdAt,
										   final TwitterEntities twitterEntities) {
		return new AutoValue_TwitterSocialCard(postId, authorName, account, text, imageUrl, createdAt, twitterEntities);
	}

	@Override
	public int getSocialType() {
		// Returns a resource id as the social type, so callers comparing getSocialType with
		// R.id.social_twitter can pick this implementation.
		return R.id.social_twitter;
	}

	@Override
	public DelegateViewType getDelegateViewType() {
		return DelegateViewType.TWITTER_SOCIAL;
	}

	@Override
	public abstract int getPostId();

	@Override
	public abstract String getAuthorName();

	@Nullable
	@Override
	public abstract String getAccount();

	@Nullable
	@Override
	public abstract String getText();

	@Nullable
	@Override
	public abstract String getImageUrl();

	@Override
	public abstract long getCreatedAt();

	/**
	 * Not part of SocialCard, so code holding only the interface must cast to reach it. It may be
	 * null.
	 */
	@Nullable
	public abstract TwitterEntities getEntities();
}
