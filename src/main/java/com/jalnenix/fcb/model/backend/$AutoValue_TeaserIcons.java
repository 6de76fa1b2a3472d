/*
 * Holds four immutable boolean flags for a teaser, each exposed through a getter whose Jackson
 * @JsonProperty name matches the field name. Because the flags are primitives, they need no null
 * checks. equals, hashCode and toString all cover the same four fields.
 */
package com.jalnenix.fcb.model.backend;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_TeaserIcons extends TeaserIcons {

  private final boolean video;

  private final boolean livestreamVideo;

  private final boolean imageGallery;

  private final boolean webradio;

  $AutoValue_TeaserIcons(
      boolean video,
      boolean livestreamVideo,
      boolean imageGallery,
      boolean webradio) {
    this.video = video;
    this.livestreamVideo = livestreamVideo;
    this.imageGallery = imageGallery;
    this.webradio = webradio;
  }

  @JsonProperty("video")
  @Override
  public boolean video() {
    return video;
  }

  @JsonProperty("livestreamVideo")
  @Override
  public boolean livestreamVideo() {
    return livestreamVideo;
  }

  @JsonProperty("imageGallery")
  @Override
  public boolean imageGallery() {
    return imageGallery;
  }

  @JsonProperty("webradio")
  @Override
  public boolean webradio() {
    return webradio;
  }

  @Override
  public String toString() {
    return "TeaserIcons{"
        + "video=" + video + ", "
        + "livestreamVideo=" + livestreamVideo + ", "
        + "imageGallery=" + imageGallery + ", "
        + "webradio=" + webradio
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any TeaserIcons through its accessor methods, using == because the values
    // are primitives.
    if (o instanceof TeaserIcons) {
      TeaserIcons that = (TeaserIcons) o;
      return this.video == that.video()
           && this.livestreamVideo == that.livestreamVideo()
           && this.imageGallery == that.imageGallery()
           && this.webradio == that.webradio();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 for true and 1237 for false are the values Boolean.hashCode returns, so each flag adds
    // one of two fixed, distinct numbers to the mix.
    h$ ^= video ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= livestreamVideo ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= imageGallery ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= webradio ? 1231 : 1237;
    return h$;
  }

}
