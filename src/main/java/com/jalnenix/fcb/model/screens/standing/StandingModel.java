/*
 * Abstract standings base whose create factory passes all nine values, in order, to the
 * package-private implementation and returns it as a non-null StandingModel. A null name or league
 * throws from the base constructor.
 */
package com.jalnenix.fcb.model.screens.standing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.screens.common.League;

public abstract class StandingModel implements Standing {

	@NonNull
	public static StandingModel create(boolean dradaTec,
									   int rank,
									   @Nullable FcbImage logo,
									   @NonNull String name,
									   int gamesPlayed,
									   int goalDifference,
									   int teamPoints,
									   int upDown,
									   @NonNull League league
	) {
		return new StandingModelImpl(
				dradaTec,
				rank,
				logo,
				name,
				gamesPlayed,
				goalDifference,
				teamPoints,
				upDown,
				league
		);
	}
}
