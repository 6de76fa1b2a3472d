/*
 * Lets a slider document travel through an Android Parcel. writeToParcel emits the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order and passes
 * them straight to the constructor, which hands everything to the superclass. A Parcel stores no
 * field names, so the write sequence and the read sequence must stay aligned field for field.
 * Adding, removing or reordering a field on only one side shifts every later read. Nullable fields
 * carry an int marker before the value, while uuid, contentType, cardType, title and text are
 * written bare.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.List;

final class AutoValue_SliderDocument extends $AutoValue_SliderDocument {

  AutoValue_SliderDocument(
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
      @Nullable List<BackendDocumentRef> sliderItems) {
    super(uuid, contentType, cardType, focusedCard, title, subtitle, text, datePublished, dateModified, image16x9, image1x1, image9x12, link, gallery, categories, labels, sponsorName, adMarker, previewText, transformableImage, sliderItems);
  }

  @Override
  public int describeContents() {
    // 0 reports no special contents, such as file descriptors, for this object.
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // These three strings, and later title and text, get no null marker: they go out through
    // writeString and come back through a plain readString.
    dest.writeString(getUuid());
    dest.writeString(getContentType());
    dest.writeString(getCardType());
    // Marker convention: 1 means null and nothing follows, and 0 means a value follows. For
    // example, a null subtitle writes only the int 1, while subtitle "A" writes 0 and then "A".
    // The reader tests for == 0, so any marker other than 0 reads back as null.
    if (isFocusedCard() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The Boolean goes through Java serialization rather than a plain int, and createFromParcel
      // casts readSerializable back to Boolean.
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
      // Nested parcelables are written with flags 0 and read back with this class's class loader,
      // which is used to find their types.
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
      // writeList stores the elements together with their types. On read, readArrayList returns an
      // ArrayList that is cast unchecked to List<String>.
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
      // AdMarker is written with Java serialization and restored by casting the result of
      // readSerializable.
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
    if (getSliderItems() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // sliderItems is the final field, so any new field appended after it must also be read last
      // in createFromParcel.
      dest.writeList(getSliderItems());
    }
  }

  public static final Parcelable.Creator<AutoValue_SliderDocument> CREATOR = new Parcelable.Creator<AutoValue_SliderDocument>() {
    @Override
    public AutoValue_SliderDocument createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, which keeps each readInt marker paired
      // with the value read just after it. Each conditional reads its marker first and reads the
      // value only when the marker is 0.
      return new AutoValue_SliderDocument(
          in.readString(),
          in.readString(),
          in.readString(),
          (in.readInt() == 0) ? (Boolean) in.readSerializable() : null,
          in.readString(),
          (in.readInt() == 0) ? in.readString() : (String) null,
          in.readString(),
          (in.readInt() == 0) ? in.readString() : (String) null,
          (in.readInt() == 0) ? in.readString() : (String) null,
          (in.readInt() == 0) ? in.<BackendImage>readParcelable(AutoValue_SliderDocument.class.getClassLoader()) : (BackendImage) null,
          (in.readInt() == 0) ? in.<BackendImage>readParcelable(AutoValue_SliderDocument.class.getClassLoader()) : (BackendImage) null,
          (in.readInt() == 0) ? in.<BackendImage>readParcelable(AutoValue_SliderDocument.class.getClassLoader()) : (BackendImage) null,
          (in.readInt() == 0) ? in.<LinkDocument>readParcelable(AutoValue_SliderDocument.class.getClassLoader()) : (LinkDocument) null,
          (in.readInt() == 0) ? in.<GalleryDocumentItem>readParcelable(AutoValue_SliderDocument.class.getClassLoader()) : (GalleryDocumentItem) null,
          (in.readInt() == 0) ? in.readArrayList(AutoValue_SliderDocument.class.getClassLoader()) : (List<String>) null,
          (in.readInt() == 0) ? in.readArrayList(AutoValue_SliderDocument.class.getClassLoader()) : (List<String>) null,
          (in.readInt() == 0) ? in.readString() : (String) null,
          (in.readInt() == 0) ? (AdMarker) in.readSerializable() : (AdMarker) null,
          (in.readInt() == 0) ? in.readString() : (String) null,
          (in.readInt() == 0) ? in.<TransformableImage>readParcelable(AutoValue_SliderDocument.class.getClassLoader()) : (TransformableImage) null,
          (in.readInt() == 0) ? in.readArrayList(AutoValue_SliderDocument.class.getClassLoader()) : (List<BackendDocumentRef>) null
      );
    }

    @Override
    public AutoValue_SliderDocument[] newArray(int size) {
      // Only allocates an array of the requested size whose slots are null.
      return new AutoValue_SliderDocument[size];
    }
  };
}
