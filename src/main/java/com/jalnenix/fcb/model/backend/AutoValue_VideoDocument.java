/*
 * Moves a video document into and out of an Android Parcel, and builds instances through its
 * superclass constructor. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Each field that may be null is preceded by an int flag: 0 means a value follows and 1
 * means null. uuid, contentType, cardType, title and text are written with no flag. Images, link,
 * gallery, video, badges and icons go as nested parcelables, lists as generic lists, and the
 * focused flag and ad marker as serializables.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds only the Parcelable plumbing; every getter called below is inherited.
 */
final class AutoValue_VideoDocument extends $AutoValue_VideoDocument {

  /**
   * The Android framework looks up this public static field by the name CREATOR to rebuild
   * instances from a Parcel.
   */
  public static final Parcelable.Creator<AutoValue_VideoDocument> CREATOR = new Creator<AutoValue_VideoDocument>() {
    public AutoValue_VideoDocument createFromParcel(Parcel in) {
      // One class loader serves every nested readParcelable and readArrayList call below, so the
      // model classes can be resolved.
      ClassLoader loader = AutoValue_VideoDocument.class.getClassLoader();
      // Java evaluates arguments left to right, which keeps the reads in step with writeToParcel.
      // Each "in.readInt() == 0 ? ... : null" reads the null flag first. For example, a null
      // subtitle was written as the int 1 alone, so the flag reads 1, no string is read, and the
      // next read starts at the text field. The three readArrayList calls return untyped lists,
      // which are passed in as categories, labels and teamEmblems.
      return new AutoValue_VideoDocument((String) in.readString(), (String) in.readString(), (String) in.readString(), in.readInt() == 0 ? (Boolean) in.readSerializable() : null, (String) in.readString(), in.readInt() == 0 ? (String) in.readString() : null, (String) in.readString(), in.readInt() == 0 ? (String) in.readString() : null, in.readInt() == 0 ? (String) in.readString() : null, in.readInt() == 0 ? (BackendImage) in.readParcelable(loader) : null, in.readInt() == 0 ? (BackendImage) in.readParcelable(loader) : null, in.readInt() == 0 ? (BackendImage) in.readParcelable(loader) : null, in.readInt() == 0 ? (LinkDocument) in.readParcelable(loader) : null, in.readInt() == 0 ? (GalleryDocumentItem) in.readParcelable(loader) : null, in.readInt() == 0 ? in.readArrayList(loader) : null, in.readInt() == 0 ? in.readArrayList(loader) : null, in.readInt() == 0 ? (String) in.readString() : null, in.readInt() == 0 ? (AdMarker) in.readSerializable() : null, in.readInt() == 0 ? (String) in.readString() : null, in.readInt() == 0 ? (TransformableImage) in.readParcelable(loader) : null, in.readInt() == 0 ? (BackendVideo) in.readParcelable(loader) : null, in.readInt() == 0 ? (TeaserBadges) in.readParcelable(loader) : null, in.readInt() == 0 ? in.readArrayList(loader) : null, in.readInt() == 0 ? (TeaserIcons) in.readParcelable(loader) : null);
    }

    // Gives the framework a sized array for bulk unparceling; its entries start as null.
    public AutoValue_VideoDocument[] newArray(int size) {
      return new AutoValue_VideoDocument[size];
    }
  };

  /**
   * Passes all 24 values to the superclass in declaration order; the parameter order matches the
   * read order in createFromParcel.
   */
  AutoValue_VideoDocument(String uuid, String contentType, String cardType, Boolean focusedCard, String title, String subtitle, String text, String datePublished, String dateModified, BackendImage image16x9, BackendImage image1x1, BackendImage image9x12, LinkDocument link, GalleryDocumentItem gallery, List<String> categories, List<String> labels, String sponsorName, AdMarker adMarker, String previewText, TransformableImage transformableImage, BackendVideo video, TeaserBadges teaserBadges, List<TeamEmblemsData> teamEmblems, TeaserIcons teaserIcons) {
    super(uuid, contentType, cardType, focusedCard, title, subtitle, text, datePublished, dateModified, image16x9, image1x1, image9x12, link, gallery, categories, labels, sponsorName, adMarker, previewText, transformableImage, video, teaserBadges, teamEmblems, teaserIcons);
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * The sequence below is the wire format. Inserting, removing or reordering a field here without
   * the same change in createFromParcel misaligns every later read.
   */
  public void writeToParcel(Parcel dest, int flags) {
    // These three strings carry no null flag; Parcel.writeString records a null string itself.
    dest.writeString(getUuid());
    dest.writeString(getContentType());
    dest.writeString(getCardType());
    // The boxed Boolean is written as a serializable after flag 0, so null keeps its own flag
    // value 1 and stays distinct from false.
    if (isFocusedCard() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(isFocusedCard());
    }
    dest.writeString(getTitle());
    if (getSubtitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSubtitle());
    }
    dest.writeString(getText());
    if (getDatePublished() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDatePublished());
    }
    if (getDateModified() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDateModified());
    }
    if (getImage16x9() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Nested parcelables are written with flags 0; the flags argument of this method is not
      // passed on.
      dest.writeParcelable(getImage16x9(), 0);
    }
    if (getImage1x1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getImage1x1(), 0);
    }
    if (getImage9x12() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getImage9x12(), 0);
    }
    if (getLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getLink(), 0);
    }
    if (getGallery() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getGallery(), 0);
    }
    if (getCategories() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeList tags each element with its type, and readArrayList relies on that tag when
      // reading the list back.
      dest.writeList(getCategories());
    }
    if (getLabels() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(getLabels());
    }
    if (getSponsorName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSponsorName());
    }
    if (getAdMarker() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // AdMarker goes through Java serialization, so its class must remain Serializable for this
      // field to read back.
      dest.writeSerializable(getAdMarker());
    }
    if (getPreviewText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPreviewText());
    }
    if (getTransformableImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getTransformableImage(), 0);
    }
    if (getVideo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getVideo(), 0);
    }
    if (getTeaserBadges() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getTeaserBadges(), 0);
    }
    if (getTeamEmblems() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeList writes each TeamEmblemsData element one by one, so each element must be a type
      // that Parcel can write.
      dest.writeList(getTeamEmblems());
    }
    if (getTeaserIcons() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // teaserIcons is the last entry and matches the final argument read in createFromParcel.
      dest.writeParcelable(getTeaserIcons(), 0);
    }
  }
}
