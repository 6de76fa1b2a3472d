/*
 * Parcel support for GenericSocialCard. writeToParcel writes postId, authorName, the three
 * nullable strings, socialType and createdAt, and CREATOR reads them in the same order to rebuild
 * the card.
 */
package com.jalnenix.fcb.model.cards.social;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GenericSocialCard extends $AutoValue_GenericSocialCard {
	public static final Parcelable.Creator<AutoValue_GenericSocialCard> CREATOR = new Parcelable.Creator<AutoValue_GenericSocialCard>() {
		@Override
		public AutoValue_GenericSocialCard createFromParcel(Parcel in) {
			// Each nullable string is preceded by a marker int: 0 means a string follows and 1
			// means null. For a card with no account, that slot holds only the int 1 and no
			// string.
			return new AutoValue_GenericSocialCard(
					in.readInt(),
					in.readString(),
					(in.readInt() == 0) ? in.readString() : null,
					(in.readInt() == 0) ? in.readString() : null,
					(in.readInt() == 0) ? in.readString() : null,
					in.readInt(),
					in.readLong()
			);
		}

		@Override
		public AutoValue_GenericSocialCard[] newArray(int size) {
			return new AutoValue_GenericSocialCard[size];
		}
	};

	AutoValue_GenericSocialCard(
			final int postId,
			final String authorName,
			final String account,
			final String text,
			final String imageUrl,
			final int socialType,
			final long createdAt) {
		super(
				postId,
				authorName,
				account,
				text,
				imageUrl,
				socialType,
				createdAt
		);
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeInt(getPostId());
		dest.writeString(getAuthorName());
		// The marker goes before the string so that createFromParcel can decide whether to read
		// one; writing them in the other order would desynchronise every later field.
		if (getAccount() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(getAccount());
		}
		if (getText() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(getText());
		}
		if (getImageUrl() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(getImageUrl());
		}
		dest.writeInt(getSocialType());
		dest.writeLong(getCreatedAt());
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
