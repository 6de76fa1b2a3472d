/*
 * Couples a WebRadio with a flag for whether it is playing. The station is required, and two
 * values are equal when both the station and the flag match.
 */
package com.jalnenix.fcb.model.cards.webradio;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.backend.webradio.WebRadio;

abstract class $AutoValue_ExtendedWebRadio extends ExtendedWebRadio {

  private final WebRadio webRadio;

  private final boolean isPlaying;

  $AutoValue_ExtendedWebRadio(
      WebRadio webRadio,
      boolean isPlaying) {
    // Only the station is checked; the boolean cannot be null.
    if (webRadio == null) {
      throw new NullPointerException("Null webRadio");
    }
    this.webRadio = webRadio;
    this.isPlaying = isPlaying;
  }

  @Override
  public WebRadio getWebRadio() {
    return webRadio;
  }

  @Override
  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public String toString() {
    return "ExtendedWebRadio{"
        + "webRadio=" + webRadio + ", "
        + "isPlaying=" + isPlaying
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExtendedWebRadio) {
      ExtendedWebRadio that = (ExtendedWebRadio) o;
      // The same station with a different playing state is a different value.
      return (this.webRadio.equals(that.getWebRadio()))
           && (this.isPlaying == that.isPlaying());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= webRadio.hashCode();
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, the values Boolean.hashCode uses. A station that is
    // not playing gets 1237 XOR-ed in.
    h$ ^= isPlaying ? 1231 : 1237;
    return h$;
  }

}
