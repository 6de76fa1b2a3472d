/*
 * Common type for squad list rows: Parcelable, and carrying an int type.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model;

import android.os.Parcelable;

public interface SquadAdapterItem extends Parcelable {

  int getType();
}
