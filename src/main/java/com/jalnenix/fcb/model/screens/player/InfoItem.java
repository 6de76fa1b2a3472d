/*
 * Read-only view of one labelled value with an optional Integer icon, passable through a Parcel.
 */
package com.jalnenix.fcb.model.screens.player;

import android.os.Parcelable;

public interface InfoItem extends Parcelable {

    String getLabel();

    String getValue();

    Integer getIcon();

}
