/*
 * Wraps the HTML of a content block. Jackson deserializes the single "html" key through create,
 * and the getter's annotation maps the value back to that key when serializing.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BackendContentBlockContent implements Parcelable {

  public static final String JSON_PROPERTY_HTML = "html";

  @JsonCreator
  @NonNull
  public static BackendContentBlockContent create(@JsonProperty(JSON_PROPERTY_HTML) @NonNull String html) {
    return new AutoValue_BackendContentBlockContent(html);
  }

  @JsonProperty(JSON_PROPERTY_HTML)
  @Nullable
  public abstract String getHtml();
}
