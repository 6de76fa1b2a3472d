/*
 * Read-only, parcelable contract for a standings row: rank, an optional logo, a non-null name and
 * league, and integer game, goal and point figures.
 */
package com.jalnenix.fcb.model.screens.standing;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.screens.common.League;

public interface Standing extends Parcelable {

	boolean isDradaTec();

	int getRank();

	@Nullable
	FcbImage getLogo();

	@NonNull
	String getName();

	int getGamesPlayed();

	int getGoalDifference();

	int getTeamPoints();

	int getUpDown();

	@NonNull
	League getLeague();
}
