/*
 * Writes a squad response to a Parcel and rebuilds it as five lists: goalkeepers, defenders,
 * midfielders, forwards and coaches. writeToParcel writes the lists with writeList in that fixed
 * order, and createFromParcel reads them back with readArrayList in the same order.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BackendSquadResponse extends $AutoValue_BackendSquadResponse {
  AutoValue_BackendSquadResponse(
      List<TeamPlayer> getGoalkeepers,
      List<TeamPlayer> getDefenders,
      List<TeamPlayer> getMidfielders,
      List<TeamPlayer> getForwards,
      List<TeamCoach> getCoaches) {
    super(getGoalkeepers, getDefenders, getMidfielders, getForwards, getCoaches);
  }

  public static final Parcelable.Creator<AutoValue_BackendSquadResponse> CREATOR = new Parcelable.Creator<AutoValue_BackendSquadResponse>() {
    @Override
    public AutoValue_BackendSquadResponse createFromParcel(Parcel in) {
      // This class's loader is passed to readArrayList so that list elements such as TeamPlayer
      // and TeamCoach can be resolved when they are rebuilt.
      ClassLoader cl = AutoValue_BackendSquadResponse.class.getClassLoader();
      return new AutoValue_BackendSquadResponse(
          in.readArrayList(cl),
          in.readArrayList(cl),
          in.readArrayList(cl),
          in.readArrayList(cl),
          in.readArrayList(cl));
    }

    @Override
    public AutoValue_BackendSquadResponse[] newArray(int size) {
      return new AutoValue_BackendSquadResponse[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Reordering these writes without mirroring the reads would put, for example, defenders into
    // the goalkeepers slot.
    dest.writeList(getGoalkeepers());
    dest.writeList(getDefenders());
    dest.writeList(getMidfielders());
    dest.writeList(getForwards());
    dest.writeList(getCoaches());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
