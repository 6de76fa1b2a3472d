/*
 * Concrete standings row that writes its fields to a Parcel in a fixed order and rebuilds itself
 * by reading them back in the same order. The boolean is written as 1 or 0, and the optional logo
 * is preceded by an int flag: 0 for present, 1 for null.
 */
package com.jalnenix.fcb.model.screens.standing;

import android.os.Parcel;

import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.screens.common.League;

final class StandingModelImpl extends BaseStandingModel {

	public static final Creator<StandingModelImpl> CREATOR = new Creator<StandingModelImpl>() {
		@Override
		public StandingModelImpl createFromParcel(Parcel parcel) {
			ClassLoader classLoader = StandingModelImpl.class.getClassLoader();

			// Only an exact 1 reads as true; 0 or any other int becomes false.
			boolean dradaTec = parcel.readInt() == 1;
			int rank = parcel.readInt();

			FcbImage image;
			if (parcel.readInt() == 0) {
				image =  parcel.readParcelable(classLoader);
			} else {
				image = null;
			}

			// Java evaluates these arguments left to right, so name, the four ints and the league
			// are read in exactly the order writeToParcel wrote them after the logo.
			return new StandingModelImpl(
					dradaTec,
					rank,
					image,
					parcel.readString(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readParcelable(classLoader));
		}

		@Override
		public StandingModelImpl[] newArray(int i) {
			return new StandingModelImpl[i];
		}
	};

	StandingModelImpl(boolean dradaTec,
					  int rank,
					  FcbImage logo,
					  String name,
					  int gamesPlayed,
					  int goalDifference,
					  int teamPoints,
					  int upDown,
					  League league){
		super(dradaTec, rank, logo, name, gamesPlayed,
			  goalDifference, teamPoints, upDown, league);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeInt(isDradaTec()? 1 : 0);
		parcel.writeInt(getRank());
		if(getLogo() == null){
			parcel.writeInt(1);
		} else {
			parcel.writeInt(0);
			parcel.writeParcelable(getLogo(), 0);
		}
		parcel.writeString(getName());
		parcel.writeInt(getGamesPlayed());
		parcel.writeInt(getGoalDifference());
		parcel.writeInt(getTeamPoints());
		parcel.writeInt(getUpDown());
		parcel.writeParcelable(getLeague(), 0);
	}
}
