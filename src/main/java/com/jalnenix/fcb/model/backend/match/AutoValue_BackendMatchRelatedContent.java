/*
 * Writes the one optional list of related document references to a Parcel and reads it back, using
 * an int flag of 0 before a present list and a lone 1 for a null one.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.jalnenix.fcb.model.backend.BackendDocumentRef;

import java.util.List;

final class AutoValue_BackendMatchRelatedContent extends $AutoValue_BackendMatchRelatedContent {

  public static final Parcelable.Creator<AutoValue_BackendMatchRelatedContent> CREATOR = new Parcelable.Creator<AutoValue_BackendMatchRelatedContent>() {
    @Override
    public AutoValue_BackendMatchRelatedContent createFromParcel(Parcel in) {
      return new AutoValue_BackendMatchRelatedContent(
          (in.readInt() == 0) ? (List<BackendDocumentRef>) in.readArrayList(AutoValue_BackendMatchRelatedContent.class.getClassLoader()) : null
      );
    }

    @Override
    public AutoValue_BackendMatchRelatedContent[] newArray(int size) {
      return new AutoValue_BackendMatchRelatedContent[size];
    }
  };

  AutoValue_BackendMatchRelatedContent(@Nullable List<BackendDocumentRef> relatedContent) {
    super(relatedContent);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getRelatedContent() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      //noinspection unchecked
      dest.writeList((List) getRelatedContent());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
