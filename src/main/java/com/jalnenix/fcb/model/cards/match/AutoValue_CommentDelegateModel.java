/*
 * Turns a model into a flat sequence of Parcel entries and back, so its values can be put into an
 * Android Parcel and rebuilt on the other side. writeToParcel reads each value through the
 * superclass getters and writes it in a fixed order. CREATOR.createFromParcel reads the same
 * entries in the same order and passes them to the package-private constructor, which forwards
 * them to $AutoValue_CommentDelegateModel. Most reference fields are preceded by an int marker: 0
 * means a value follows and 1 means null. The two methods must stay in step, because a field
 * added, removed or reordered on only one side shifts every later read.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.backend.BackendGif;
import com.jalnenix.fcb.model.backend.TickerLinkDocument;
import com.jalnenix.fcb.model.backend.liveticker.GoalType;
import com.jalnenix.fcb.model.backend.liveticker.MatchEventType;

final class AutoValue_CommentDelegateModel extends $AutoValue_CommentDelegateModel {
  /**
   * Parcelable.Creator that the Android Parcel machinery looks up by this field name when it
   * unparcels this class or an array of it.
   */
  public static final Parcelable.Creator<AutoValue_CommentDelegateModel> CREATOR =
      new Parcelable.Creator<AutoValue_CommentDelegateModel>() {
        @Override public AutoValue_CommentDelegateModel createFromParcel(Parcel in) {
          // Passed to every readParcelable call so the nested FcbImage, BackendGif and
          // TickerLinkDocument values are resolved with this class's loader.
          ClassLoader classLoader = AutoValue_CommentDelegateModel.class.getClassLoader();
          // Arguments are read in exactly the order writeToParcel writes them; for example, a
          // model with no eventType and time "12'" yields view type, id, 1 (eventType is null), 0
          // and "12'". An int 0 means the value follows, and any other int gives null without
          // reading a value.
          return new AutoValue_CommentDelegateModel(
              (DelegateViewType) in.readSerializable(),
              in.readLong(),
              in.readInt() == 0 ? (MatchEventType) in.readSerializable() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (FcbImage) in.readParcelable(classLoader) : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (FcbImage) in.readParcelable(classLoader) : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (FcbImage) in.readParcelable(classLoader) : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (FcbImage) in.readParcelable(classLoader) : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (BackendGif) in.readParcelable(classLoader) : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 1,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (TickerLinkDocument) in.readParcelable(classLoader) : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (Boolean) in.readSerializable() : null,
              in.readInt() == 0 ? (Boolean) in.readSerializable() : null,
              in.readInt() == 0 ? (Boolean) in.readSerializable() : null,
              (Boolean) in.readSerializable(),
              (Boolean) in.readSerializable(),
              in.readInt() == 0 ? (Boolean) in.readSerializable() : null,
              (Boolean) in.readSerializable(),
              (GoalType) in.readSerializable(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        // Lets the Parcel framework allocate a typed array of the requested size; its slots start
        // as null.
        @Override public AutoValue_CommentDelegateModel[] newArray(int size) {
          return new AutoValue_CommentDelegateModel[size];
        }
      };

  /**
   * Package-private and reached from CREATOR; it only forwards the values, and its parameter order
   * is the order the reader supplies them in.
   */
  AutoValue_CommentDelegateModel(
      DelegateViewType delegateViewType,
      final long id,
      final MatchEventType eventType,
      final String time,
      final String homeTeamLogo,
      final String homeTeamGoalStatus,
      final String awayTeamLogo,
      final String awayTeamGoalStatus,
      final FcbImage image,
      final String title,
      final String message,
      final String goalscorerShirtNumber,
      final FcbImage goalscorerPhoto,
      final String goalscorerName,
      final FcbImage joinPlayerPhoto,
      final String joinPlayerShirtNumber,
      final FcbImage leavePlayerPhoto,
      final String leavePlayerShirtNumber,
      final String emblem,
      final BackendGif playerGif,
      final String author,
      final String link,
      final boolean hasTeaser,
      final String teaserTitle,
      final String teaserSubtitle,
      final TickerLinkDocument teaserLink,
      final String teaserImage,
      final Boolean isVideo,
      final Boolean livebadge,
      final Boolean plusBadge,
      final Boolean isOwn,
      final Boolean isGametime,
      final Boolean retracted,
      final Boolean shootout,
      final GoalType goalType,
      final String assetVideo,
      final String assetThumbnail,
      final String socialLink) {
    // The superclass receives the values in the same order and provides the getters that
    // writeToParcel reads back.
    super(delegateViewType, id, eventType, time, homeTeamLogo, homeTeamGoalStatus, awayTeamLogo, awayTeamGoalStatus, image, title, message, goalscorerShirtNumber, goalscorerPhoto, goalscorerName, joinPlayerPhoto, joinPlayerShirtNumber, leavePlayerPhoto, leavePlayerShirtNumber, emblem, playerGif, author, link, hasTeaser, teaserTitle, teaserSubtitle, teaserLink, teaserImage, isVideo, livebadge, plusBadge, isOwn, isGametime, retracted, shootout, goalType, assetVideo, assetThumbnail, socialLink);
  }

  /**
   * The flags argument is ignored, and nested parcelables are always written with flags 0.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    // The view type and the id are written without a marker, so the reader takes them
    // unconditionally as the first two entries.
    dest.writeSerializable(getDelegateViewType());
    dest.writeLong(getId());
    // Presence marker: 1 alone stands for null, and 0 is followed by the value. The reader's
    // readInt() == 0 test must mirror this.
    if (getEventType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getEventType());
    }
    if (getTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTime());
    }
    if (getHomeTeamLogo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHomeTeamLogo());
    }
    if (getHomeTeamGoalStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHomeTeamGoalStatus());
    }
    if (getAwayTeamLogo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAwayTeamLogo());
    }
    if (getAwayTeamGoalStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAwayTeamGoalStatus());
    }
    // Nested parcelables are written with writeParcelable, which records their class so
    // createFromParcel can restore the concrete FcbImage through the supplied class loader.
    if (getImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getImage(), 0);
    }
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
    if (getMessage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMessage());
    }
    if (getGoalscorerShirtNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getGoalscorerShirtNumber());
    }
    if (getGoalscorerPhoto() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getGoalscorerPhoto(), 0);
    }
    if (getGoalscorerName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getGoalscorerName());
    }
    if (getJoinPlayerPhoto() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getJoinPlayerPhoto(), 0);
    }
    if (getJoinPlayerShirtNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getJoinPlayerShirtNumber());
    }
    if (getLeavePlayerPhoto() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getLeavePlayerPhoto(), 0);
    }
    if (getLeavePlayerShirtNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getLeavePlayerShirtNumber());
    }
    if (getEmblem() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getEmblem());
    }
    if (getPlayerGif() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getPlayerGif(), 0);
    }
    if (getAuthor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAuthor());
    }
    if (getLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getLink());
    }
    // The primitive flag is stored as 1 for true and 0 for false. The reader restores it with
    // readInt() == 1, so it has no separate null marker.
    dest.writeInt(hasTeaser() ? 1 : 0);
    if (getTeaserTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTeaserTitle());
    }
    if (getTeaserSubtitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTeaserSubtitle());
    }
    if (getTeaserLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getTeaserLink(), 0);
    }
    if (getTeaserImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTeaserImage());
    }
    if (getIsVideo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getIsVideo());
    }
    if (getLivebadge() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getLivebadge());
    }
    if (getPlusBadge() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getPlusBadge());
    }
    // isOwn and isGametime are written bare with writeSerializable and no marker, matching the two
    // unconditional readSerializable casts in createFromParcel.
    dest.writeSerializable(getIsOwn());
    dest.writeSerializable(getIsGametime());
    if (getRetracted() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getRetracted());
    }
    // shootout and goalType are also written without markers; retracted, between them, keeps its
    // marker, so the sequence here has to match the reader entry for entry.
    dest.writeSerializable(getShootout());
    dest.writeSerializable(getGoalType());
    // The last three strings use the usual marker and close the stream, so nothing may be appended
    // after them on one side only.
    if (getAssetVideo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAssetVideo());
    }
    if (getAssetThumbnail() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAssetThumbnail());
    }
    if (getSocialLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSocialLink());
    }
  }

  /**
   * Returns 0 because the written data holds no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }
}
