/*
 * Read-only pairing of a SocialType with an account link string, passable through a Parcel.
 */
package com.jalnenix.fcb.model.screens.player;

import android.os.Parcelable;

import com.jalnenix.fcb.model.SocialType;

public interface SocialAccount extends Parcelable {

    SocialType getSocialType();

    String getAccountLink();

}
