/*
 * Content of the squad screen: a coach item and the list of players, passable through a Parcel.
 */
package com.jalnenix.fcb.model.screens.squad;

import android.os.Parcelable;

import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadAdapterCoachItem;

import java.util.List;

public interface SquadScreenData extends Parcelable {

    SquadAdapterCoachItem getCoachItem();

    List<SquadPlayerData> getPlayers();

}
