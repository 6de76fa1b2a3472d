/*
 * Holds one hashtag entity: its text plus the inherited indices, built by Jackson through create.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class TwitterHashtagEntity extends TwitterEntity implements Parcelable {

  public static final String TEXT = "text";

  @JsonProperty(TEXT)
  public abstract String getText();

  @JsonCreator
  public static TwitterHashtagEntity create(
      @JsonProperty(TEXT) final String text,
      @JsonProperty(INDICES) final List<Integer> indices
  ) {
    // Indices come first because the inherited getIndices property precedes getText in the
    // constructor's parameter order, even though the JSON parameters list text first.
    return new AutoValue_TwitterHashtagEntity(indices, text);
  }
}
