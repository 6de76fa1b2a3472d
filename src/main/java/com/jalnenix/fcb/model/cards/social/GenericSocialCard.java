/*
 * Social card value whose social type is supplied by the caller, unlike TwitterSocialCard. Every
 * instance reports the SOCIAL view type.
 */
package com.jalnenix.fcb.model.cards.social;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class GenericSocialCard implements SocialCard {

    public static GenericSocialCard create(final int postId, final String authorName, final String account,
        final String text, final String imageUrl, final int socialType, final long createdAt) {
        return new AutoValue_GenericSocialCard(postId, authorName, account, text, imageUrl, socialType, createdAt);
    }

    @Override
    public DelegateViewType getDelegateViewType() {
        // The view type is a constant rather than a property, so it is neither stored nor
        // parcelled.
        return DelegateViewType.SOCIAL;
    }

	@Override
	public abstract int getPostId();

	@Override
	public abstract String getAuthorName();

	/**
	 * Marked nullable so AutoValue accepts null here. The parcel code writes a null marker for
	 * this and the next two strings.
	 */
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
	public abstract int getSocialType();

	@Override
	public abstract long getCreatedAt();
}
