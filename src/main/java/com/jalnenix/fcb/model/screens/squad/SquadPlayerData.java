/*
 * Read-only view of one squad member: id, position enum and position name, shirt number as a
 * string, first and last name, and head image, passable through a Parcel.
 */
package com.jalnenix.fcb.model.screens.squad;

import android.os.Parcelable;

import com.jalnenix.fcb.model.FcbImage;

public interface SquadPlayerData extends Parcelable {

    String getId();

    SquadPlayerPosition getPosition();

    String getPositionName();

    String getShirtNumber();

    String getFirstName();

    String getLastName();

    FcbImage getHeadImage();

}
