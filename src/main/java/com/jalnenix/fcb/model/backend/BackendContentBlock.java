/*
 * Models one content block from backend JSON: a type string plus a content object that holds HTML.
 * Jackson builds it through create by matching JSON keys to the annotated parameter names. The
 * same names on the getters govern serialization.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BackendContentBlock implements Parcelable {
  private static final String JSON_PROPERTY_TYPE = "type";
  private static final String JSON_PROPERTY_CONTENT = "content";

  @JsonCreator
  public static BackendContentBlock create(@JsonProperty(JSON_PROPERTY_TYPE) @NonNull String type, @JsonProperty(JSON_PROPERTY_CONTENT) @NonNull BackendContentBlockContent content) {
    return new AutoValue_BackendContentBlock(type, content);
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  @NonNull
  public abstract String getType();

  @JsonProperty(JSON_PROPERTY_CONTENT)
  @NonNull
  public abstract BackendContentBlockContent getContent();
}
