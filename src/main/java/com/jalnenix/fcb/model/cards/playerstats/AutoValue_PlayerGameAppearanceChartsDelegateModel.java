/*
 * Parcel support for the appearance-chart value. writeToParcel writes the view type as a
 * Serializable followed by six ints, and CREATOR reads them back in that same order to rebuild the
 * object through the constructor, which hands them to the $AutoValue_ superclass.
 */
package com.jalnenix.fcb.model.cards.playerstats;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_PlayerGameAppearanceChartsDelegateModel extends $AutoValue_PlayerGameAppearanceChartsDelegateModel {
	public static final Parcelable.Creator<AutoValue_PlayerGameAppearanceChartsDelegateModel> CREATOR = new Parcelable.Creator<AutoValue_PlayerGameAppearanceChartsDelegateModel>() {
		@Override
		public AutoValue_PlayerGameAppearanceChartsDelegateModel createFromParcel(Parcel in) {
			// These reads must match writeToParcel one for one. Every int field uses readInt, so
			// swapping two fields in either place would not fail but would quietly put, say,
			// gamesPlayed into totalGames.
			return new AutoValue_PlayerGameAppearanceChartsDelegateModel(
					(DelegateViewType) in.readSerializable(),
					in.readInt(),
					in.readInt(),
					in.readInt(),
					in.readInt(),
					in.readInt(),
					in.readInt()
			);
		}

		@Override
		public AutoValue_PlayerGameAppearanceChartsDelegateModel[] newArray(int size) {
			return new AutoValue_PlayerGameAppearanceChartsDelegateModel[size];
		}
	};

	AutoValue_PlayerGameAppearanceChartsDelegateModel(
			final DelegateViewType delegateViewType,
			final int appearancesPercent,
			final int startingAppearancesPercent,
			final int gamesPlayed,
			final int totalGames,
			final int starts,
			final int startsTotalGames) {
		super(
				delegateViewType,
				appearancesPercent,
				startingAppearancesPercent,
				gamesPlayed,
				totalGames,
				starts,
				startsTotalGames
		);
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeSerializable(getDelegateViewType());
		dest.writeInt(getAppearancesPercent());
		dest.writeInt(getStartingAppearancesPercent());
		dest.writeInt(getGamesPlayed());
		dest.writeInt(getTotalGames());
		dest.writeInt(getStarts());
		dest.writeInt(getStartsTotalGames());
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}
}
