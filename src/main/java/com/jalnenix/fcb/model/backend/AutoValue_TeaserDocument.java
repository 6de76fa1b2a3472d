/*
 * Lets a teaser document travel through an Android Parcel, with a layout that matches the slider
 * form except for its last field, the team emblem list. writeToParcel writes fields in constructor
 * order, and CREATOR.createFromParcel reads them in the same order and forwards them to the
 * superclass constructor. Because the parcel stores values by position only, the two sequences
 * must change together, or every value after a mismatch is misread. Required strings are written
 * bare, and optional values are preceded by an int marker.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.List;

final class AutoValue_TeaserDocument extends $AutoValue_TeaserDocument {

  AutoValue_TeaserDocument(
      String uuid,
      String contentType,
      String cardType,
      @Nullable Boolean focusedCard,
      String title,
      @Nullable String subtitle,
      String text,
      @Nullable String datePublished,
      @Nullable String dateModified,
      @Nullable BackendImage image16x9,
      @Nullable BackendImage image1x1,
      @Nullable BackendImage image9x12,
      @Nullable LinkDocument link,
      @Nullable GalleryDocumentItem gallery,
      @Nullable List<String> categories,
      @Nullable List<String> labels,
      @Nullable String sponsorName,
      @Nullable AdMarker adMarker,
      @Nullable String previewText,
      @Nullable TransformableImage transformableImage,
      @Nullable List<TeamEmblemsData> teamEmblems) {
    super(uuid, contentType, cardType, focusedCard, title, subtitle, text, datePublished, dateModified, image16x9, image1x1, image9x12, link, gallery, categories, labels, sponsorName, adMarker, previewText, transformableImage, teamEmblems);
  }

  @Override
  public int describeContents() {
    // 0 reports no special contents, such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // uuid, contentType and cardType, and later title and text, have no marker and rely on
    // writeString and readString alone.
    dest.writeString(getUuid());
    dest.writeString(getContentType());
    dest.writeString(getCardType());
    // For each optional value, 1 is written alone when it is null, and 0 is written followed by
    // the value otherwise. For example, a present datePublished "D" writes 0 and then "D", while a
    // missing one writes just 1.
    if (isFocusedCard() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The Boolean flag uses Java serialization and is cast back from readSerializable on read.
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
      // Images, link, gallery and transformable image are written as nested parcelables with flags
      // 0, and the reader resolves them with this class's class loader.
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
      // Lists go through writeList, and readArrayList returns an ArrayList that is cast unchecked
      // to the declared element type.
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
      // AdMarker is stored with Java serialization rather than as a parcelable.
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
    if (getTeamEmblems() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The team emblems list closes the layout, so createFromParcel reads it last.
      dest.writeList(getTeamEmblems());
    }
  }

  public static final Parcelable.Creator<AutoValue_TeaserDocument> CREATOR = new Parcelable.Creator<AutoValue_TeaserDocument>() {
    @Override
    public AutoValue_TeaserDocument createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so each marker readInt is consumed immediately
      // before its value. The value is read only when the marker equals 0, and any other marker
      // yields null without consuming further data.
      return new AutoValue_TeaserDocument(
          in.readString(),
          in.readString(),
          in.readString(),
          (in.readInt() == 0) ? (Boolean) in.readSerializable() : null,
          in.readString(),
          (in.readInt() == 0) ? in.readString() : (String) null,
          in.readString(),
          (in.readInt() == 0) ? in.readString() : (String) null,
          (in.readInt() == 0) ? in.readString() : (String) null,
          (in.readInt() == 0) ? in.<BackendImage>readParcelable(AutoValue_TeaserDocument.class.getClassLoader()) : (BackendImage) null,
          (in.readInt() == 0) ? in.<BackendImage>readParcelable(AutoValue_TeaserDocument.class.getClassLoader()) : (BackendImage) null,
          (in.readInt() == 0) ? in.<BackendImage>readParcelable(AutoValue_TeaserDocument.class.getClassLoader()) : (BackendImage) null,
          (in.readInt() == 0) ? in.<LinkDocument>readParcelable(AutoValue_TeaserDocument.class.getClassLoader()) : (LinkDocument) null,
          (in.readInt() == 0) ? in.<GalleryDocumentItem>readParcelable(AutoValue_TeaserDocument.class.getClassLoader()) : (GalleryDocumentItem) null,
          (in.readInt() == 0) ? in.readArrayList(AutoValue_TeaserDocument.class.getClassLoader()) : (List<String>) null,
          (in.readInt() == 0) ? in.readArrayList(AutoValue_TeaserDocument.class.getClassLoader()) : (List<String>) null,
          (in.readInt() == 0) ? in.readString() : (String) null,
          (in.readInt() == 0) ? (AdMarker) in.readSerializable() : (AdMarker) null,
          (in.readInt() == 0) ? in.readString() : (String) null,
          (in.readInt() == 0) ? in.<TransformableImage>readParcelable(AutoValue_TeaserDocument.class.getClassLoader()) : (TransformableImage) null,
          (in.readInt() == 0) ? in.readArrayList(AutoValue_TeaserDocument.class.getClassLoader()) : (List<TeamEmblemsData>) null
      );
    }

    @Override
    public AutoValue_TeaserDocument[] newArray(int size) {
      // Only allocates an array of the given size whose slots are null.
      return new AutoValue_TeaserDocument[size];
    }
  };
}
