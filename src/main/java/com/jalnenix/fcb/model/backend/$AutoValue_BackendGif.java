/*
 * Holds up to three links for one animation, one each for the gif, mp4 and webm form, all
 * optional. Jackson sees each getter under a JSON name equal to the field name. equals, hashCode
 * and toString treat a missing form as null.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_BackendGif extends BackendGif {

  private final String gif;

  private final String mp4;

  private final String webm;

  /**
   * No field is checked, so an instance with all three null is allowed, and it equals any other
   * BackendGif whose three getters also return null.
   */
  $AutoValue_BackendGif(
      @Nullable String gif,
      @Nullable String mp4,
      @Nullable String webm) {
    this.gif = gif;
    this.mp4 = mp4;
    this.webm = webm;
  }

  @JsonProperty(value = "gif")
  @Nullable
  @Override
  public String getGif() {
    return gif;
  }

  @JsonProperty(value = "mp4")
  @Nullable
  @Override
  public String getMp4() {
    return mp4;
  }

  @JsonProperty(value = "webm")
  @Nullable
  @Override
  public String getWebm() {
    return webm;
  }

  @Override
  public String toString() {
    return "BackendGif{"
        + "gif=" + gif + ", "
        + "mp4=" + mp4 + ", "
        + "webm=" + webm
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendGif) {
      BackendGif that = (BackendGif) o;
      return (this.gif == null ? that.getGif() == null : this.gif.equals(that.getGif()))
          && (this.mp4 == null ? that.getMp4() == null : this.mp4.equals(that.getMp4()))
          && (this.webm == null ? that.getWebm() == null : this.webm.equals(that.getWebm()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With all three fields null, every XOR adds 0, so each such instance gets the same hash: the
    // starting 1 multiplied three times by 1000003, wrapping on int overflow.
    int h = 1;
    h *= 1000003;
    h ^= (gif == null) ? 0 : this.gif.hashCode();
    h *= 1000003;
    h ^= (mp4 == null) ? 0 : this.mp4.hashCode();
    h *= 1000003;
    h ^= (webm == null) ? 0 : this.webm.hashCode();
    return h;
  }

}
