/*
 * Shared id, name and type accessors for team and individual stat records, which are both
 * Parcelable.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcelable;

public interface BackendMatchStatRecord extends Parcelable {
    public String getId();

    public String getName();

    public String getType();
}
