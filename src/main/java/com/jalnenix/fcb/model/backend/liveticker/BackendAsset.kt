package com.jalnenix.fcb.model.backend.liveticker

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Asset model of a liveticker entry
 *
 * @property original Original size asset url
 * @property imageSmall Small size asset url
 * @property imageMedium Medium size asset url
 * @property imageLarge Large size asset url
 * @property thumbnail Thumbnail asset url
 */
data class BackendAsset(
    @JsonProperty("original") val original: String?,
    @JsonProperty("imageSmall") val imageSmall: String?,
    @JsonProperty("imageMedium") val imageMedium: String?,
    @JsonProperty("imageLarge") val imageLarge: String?,
    @JsonProperty("thumbnail") val thumbnail: String?,
) : Parcelable {

  /**
   * Returns 0 because no file descriptors are written to the parcel.
   */
  override fun describeContents() = 0

  /**
   * The write order here must match the read order in CREATOR. All five fields are nullable
   * strings.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(original)
    writeString(imageSmall)
    writeString(imageMedium)
    writeString(imageLarge)
    writeString(thumbnail)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<BackendAsset> {
      override fun createFromParcel(source: Parcel): BackendAsset = BackendAsset(
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString(),
          source.readString()
      )
      override fun newArray(size: Int): Array<BackendAsset?> = arrayOfNulls(size)
    }
  }
}
