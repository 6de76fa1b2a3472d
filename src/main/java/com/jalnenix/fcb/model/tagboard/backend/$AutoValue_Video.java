/*
 * Holds the media of one video post: an aspect ratio, a thumbnail and a still image, and three
 * video addresses by size (small, medium, large). All six values are stored as passed and may be
 * null, and toString, equals and hashCode cover them in declaration order.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

abstract class $AutoValue_Video extends Video {

  /**
   * A Float object, so the ratio can be absent; no range is checked, so zero, negative or NaN
   * values are kept as passed.
   */
  private final Float aspectRatio;

  private final String thumbImage;

  private final String image;

  private final String smallVideo;

  private final String mediumVideo;

  private final String largeVideo;

  $AutoValue_Video(
      Float aspectRatio,
      String thumbImage,
      String image,
      String smallVideo,
      String mediumVideo,
      String largeVideo) {
    this.aspectRatio = aspectRatio;
    this.thumbImage = thumbImage;
    this.image = image;
    this.smallVideo = smallVideo;
    this.mediumVideo = mediumVideo;
    this.largeVideo = largeVideo;
  }

  @Override
  public Float getAspectRatio() {
    return aspectRatio;
  }

  @Override
  public String getThumbImage() {
    return thumbImage;
  }

  @Override
  public String getImage() {
    return image;
  }

  @Override
  public String getSmallVideo() {
    return smallVideo;
  }

  @Override
  public String getMediumVideo() {
    return mediumVideo;
  }

  @Override
  public String getLargeVideo() {
    return largeVideo;
  }

  @Override
  public String toString() {
    return "Video{"
        + "aspectRatio=" + aspectRatio + ", "
        + "thumbImage=" + thumbImage + ", "
        + "image=" + image + ", "
        + "smallVideo=" + smallVideo + ", "
        + "mediumVideo=" + mediumVideo + ", "
        + "largeVideo=" + largeVideo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Video) {
      Video that = (Video) o;
      // Float.equals compares bit patterns: two NaN ratios are equal, while 0.0f and -0.0f are
      // not, unlike the == operator. The strings compare exactly, so the same address in different
      // case counts as a different video.
      return ((this.aspectRatio == null) ? (that.getAspectRatio() == null) : this.aspectRatio.equals(that.getAspectRatio()))
           && ((this.thumbImage == null) ? (that.getThumbImage() == null) : this.thumbImage.equals(that.getThumbImage()))
           && ((this.image == null) ? (that.getImage() == null) : this.image.equals(that.getImage()))
           && ((this.smallVideo == null) ? (that.getSmallVideo() == null) : this.smallVideo.equals(that.getSmallVideo()))
           && ((this.mediumVideo == null) ? (that.getMediumVideo() == null) : this.mediumVideo.equals(that.getMediumVideo()))
           && ((this.largeVideo == null) ? (that.getLargeVideo() == null) : this.largeVideo.equals(that.getLargeVideo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Float.hashCode is the ratio's bit pattern as an int, which keeps the hash in line with the
    // Float.equals rule above; a ratio of 1.0f, for example, contributes 1065353216.
    h$ ^= (aspectRatio == null) ? 0 : aspectRatio.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbImage == null) ? 0 : thumbImage.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : image.hashCode();
    h$ *= 1000003;
    h$ ^= (smallVideo == null) ? 0 : smallVideo.hashCode();
    h$ *= 1000003;
    h$ ^= (mediumVideo == null) ? 0 : mediumVideo.hashCode();
    h$ *= 1000003;
    h$ ^= (largeVideo == null) ? 0 : largeVideo.hashCode();
    return h$;
  }

}
