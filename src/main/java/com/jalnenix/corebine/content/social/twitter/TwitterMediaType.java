/*
 * Lists the recognised media types; the JSON value "photo" maps to PHOTO.
 */
package com.jalnenix.corebine.content.social.twitter;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum TwitterMediaType {
  @JsonProperty("photo")
  PHOTO
}
