/*
 * Parcels a match response made of a match, optional standings, optional statistics and related
 * content. writeToParcel and createFromParcel walk the same order: the match, then standings and
 * statistics each behind an int flag (0 present, 1 null), then the related content.
 */
package com.jalnenix.fcb.model.backend.match;

import com.jalnenix.fcb.model.backend.match.statistics.BackendMatchStatistics;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;

final class AutoValue_BackendMatchResponse extends $AutoValue_BackendMatchResponse {

  public static final android.os.Parcelable.Creator<AutoValue_BackendMatchResponse> CREATOR
    = new android.os.Parcelable.Creator<AutoValue_BackendMatchResponse>() {
    @Override
    public AutoValue_BackendMatchResponse createFromParcel(android.os.Parcel in) {
      return new AutoValue_BackendMatchResponse(
          (BackendMatch) in.readParcelable(AutoValue_BackendMatchResponse.class.getClassLoader()),
          (in.readInt() == 0) ? (BackendStandingsResponse) in.readParcelable(AutoValue_BackendMatchResponse.class.getClassLoader()) : null,
          (in.readInt() == 0) ? (BackendMatchStatistics) in.readParcelable(AutoValue_BackendMatchResponse.class.getClassLoader()) : null,
          (BackendMatchRelatedContent) in.readParcelable(AutoValue_BackendMatchResponse.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_BackendMatchResponse[] newArray(int size) {
      return new AutoValue_BackendMatchResponse[size];
    }
  };

  AutoValue_BackendMatchResponse(
      BackendMatch match,
      BackendStandingsResponse standings,
      BackendMatchStatistics statistics,
      BackendMatchRelatedContent relatedContent) {
    super(match, standings, statistics, relatedContent);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeParcelable(getMatch(), 0);
    if (getStandings() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getStandings(), 0);
    }
    if (getStatistics() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getStatistics(), 0);
    }
    // Written last, so it is read last in createFromParcel, and its position must stay matched to
    // the reader.
    dest.writeParcelable(getRelatedContent(), 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
