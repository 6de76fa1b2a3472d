/*
 * Parcel support for TwitterSocialCard, using the generic card's layout with two differences.
 * socialType is not written, because TwitterSocialCard returns a fixed id, and a nullable
 * TwitterEntities follows createdAt.
 */
package com.jalnenix.fcb.model.cards.social;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.corebine.content.social.twitter.TwitterEntities;

final class AutoValue_TwitterSocialCard extends $AutoValue_TwitterSocialCard {
	public static final Parcelable.Creator<AutoValue_TwitterSocialCard> CREATOR = new Parcelable.Creator<AutoValue_TwitterSocialCard>() {
		@Override
		public AutoValue_TwitterSocialCard createFromParcel(Parcel in) {
			// Entities are read with this class's loader, which readParcelable needs to find the
			// TwitterEntities creator.
			ClassLoader cl = AutoValue_TwitterSocialCard.class.getClassLoader();
			// Field order must match writeToParcel exactly: int, string, three marker-guarded
			// strings, long, then the marker-guarded entities. A mismatch misreads every later
			// field.
			return new AutoValue_TwitterSocialCard(
					in.readInt(),
					in.readString(),
					(in.readInt() == 0) ? in.readString() : null,
					(in.readInt() == 0) ? in.readString() : null,
					(in.readInt() == 0) ? in.readString() : null,
					in.readLong(),
					(in.readInt() == 0) ? (TwitterEntities) in.readParcelable(cl) : null
			);
		}

		@Override
		public AutoValue_TwitterSocialCard[] newArray(int size) {
			return new AutoValue_TwitterSocialCard[size];
		}
	};

	AutoValue_TwitterSocialCard(
			final int postId,
			final String authorName,
			final String account,
			final String text,
			final String imageUrl,
			final long createdAt,
			final TwitterEntities entities) {
		super(
				postId,
				authorName,
				account,
				text,
				imageUrl,
				createdAt,
				entities
		);
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeInt(getPostId());
		dest.writeString(getAuthorName());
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
		dest.writeLong(getCreatedAt());
		if (getEntities() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			// Entities are written with flags 0 rather than the caller's flags, and only after a 0
			// marker, so a null entities value takes up one int.
			dest.writeParcelable(getEntities(), 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
