/*
 * Maps a JSON object with three strings (a white logo, a dark logo and a link) into an immutable
 * value through a Jackson creator. The getters carry the same keys, so serialization writes the
 * values back under identical names.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Hublot logos and link settings */
public abstract class BootstrapHublot implements Parcelable {

  /**
   * These keys are public so other code can use the same JSON names; each one is used on a creator
   * parameter and on the matching getter.
   */
  public static final String JSON_PROPERTY_WHITE_LOGO = "hublot-white-logo";
  public static final String JSON_PROPERTY_DARK_LOGO = "hublot-dark-logo";
  public static final String JSON_PROPERTY_LINK = "hublot-link";

  @JsonCreator
  public static BootstrapHublot create(@JsonProperty(JSON_PROPERTY_WHITE_LOGO) String whiteLogo,
                                       @JsonProperty(JSON_PROPERTY_DARK_LOGO) String darkLogo,
                                       @JsonProperty(JSON_PROPERTY_LINK) String link) {
    // Values pass through unchecked here, so a key absent from the JSON arrives as null.
    return new AutoValue_BootstrapHublot(whiteLogo, darkLogo, link);
  }

  /** Get white logo */
  @JsonProperty(JSON_PROPERTY_WHITE_LOGO)
  public abstract String getWhiteLogo();

  /** Get dark logo */
  @JsonProperty(JSON_PROPERTY_DARK_LOGO)
  public abstract String getDarkLogo();

  /** Get hublot link */
  @JsonProperty(JSON_PROPERTY_LINK)
  public abstract String getLink();
}
