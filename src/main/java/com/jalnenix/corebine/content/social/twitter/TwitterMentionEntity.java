/*
 * Declares the mention value type and maps it to JSON. The key constants name the fields, the
 * getters carry them for writing, and create is the Jackson entry point for reading. create takes
 * the JSON fields in key order but passes the index list first to the implementing constructor.
 * That constructor rejects a null list, so JSON without the indices key fails to build.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * A user mentioned within a post, with its position and the user's ids and names.
 */
@AutoValue
public abstract class TwitterMentionEntity extends TwitterEntity implements Parcelable {

  public static final String ID = "id";
  public static final String ID_STR = "id_str";
  public static final String NAME = "name";
  public static final String SCREEN_NAME = "screen_name";

  @JsonProperty(ID)
  public abstract long getId();

  /**
   * The string id, name and screen name may be null, which matches the null-tolerant equals and
   * hashCode of the value class.
   */
  @Nullable
  @JsonProperty(ID_STR)
  public abstract String getIdStr();

  @Nullable
  @JsonProperty(NAME)
  public abstract String getName();

  @Nullable
  @JsonProperty(SCREEN_NAME)
  public abstract String getScreenName();

  @JsonCreator
  public static TwitterMentionEntity create(
      @JsonProperty(ID) final long id,
      @JsonProperty(ID_STR) final String idStr,
      @JsonProperty(NAME) final String name,
      @JsonProperty(SCREEN_NAME) final String screenName,
      @JsonProperty(INDICES) final List<Integer> indices
  ) {
    // The constructor expects indices, id, idStr, name and screenName, which is not the order of
    // create's own parameters.
    return new AutoValue_TwitterMentionEntity(indices, id, idStr, name, screenName);
  }
}
