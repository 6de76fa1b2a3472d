/*
 * Models one Twitter post as an immutable value that Jackson builds from JSON and Android can
 * parcel. The string constants are the JSON keys, and each abstract accessor shares a key with the
 * matching parameter of the @JsonCreator factory. Jackson passes each JSON field to create, which
 * hands all fifteen values to AutoValue_SocialPostTwitter. Nested objects (entities, user, and an
 * optional retweeted post of this same type) are built the same way through their own factories.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SocialPostTwitter implements Parcelable {

  /**
   * Key names must match the JSON exactly. Both the accessors and the create parameters reference
   * these constants, so renaming one changes the binding in both places.
   */
  public static final String CREATED_AT = "created_at";
  public static final String ENTITIES = "entities";
  public static final String FAVORITE_COUNT = "favorite_count";
  public static final String FAVORITED = "favorited";
  public static final String FILTER_LEVEL = "filter_level";
  public static final String ID = "id";
  public static final String ID_STR = "id_str";
  public static final String LANG = "lang";
  public static final String RETWEET_COUNT = "retweet_count";
  public static final String RETWEETED = "retweeted";
  public static final String RETWEETED_STATUS = "retweeted_status";
  public static final String SOURCE = "source";
  public static final String TEXT = "text";
  public static final String TRUNCATED = "truncated";
  public static final String USER = "user";

  @JsonProperty(CREATED_AT) public abstract String createdAt();

  @JsonProperty(ENTITIES) public abstract TwitterEntities entities();

  /**
   * favoriteCount is boxed, so a null count can be carried; retweetCount and the boolean flags are
   * primitives and cannot hold null.
   */
  @JsonProperty(FAVORITE_COUNT) public abstract Integer favoriteCount();

  @JsonProperty(FAVORITED) public abstract boolean favorited();

  @JsonProperty(FILTER_LEVEL) public abstract String filterLevel();

  @JsonProperty(ID) public abstract long id();

  @JsonProperty(ID_STR) public abstract String idStr();

  @JsonProperty(LANG) public abstract String lang();

  @JsonProperty(RETWEET_COUNT) public abstract int retweetCount();

  @JsonProperty(RETWEETED) public abstract boolean retweeted();

  /**
   * This is the only property marked nullable here. When present it holds a whole nested post of
   * this same type, parsed recursively through create.
   */
  @JsonProperty(RETWEETED_STATUS)
  @Nullable public abstract SocialPostTwitter retweetedStatus();

  @JsonProperty(SOURCE) public abstract String source();

  @JsonProperty(TEXT) public abstract String text();

  @JsonProperty(TRUNCATED) public abstract boolean truncated();

  @JsonProperty(USER) public abstract TwitterUser user();

  @JsonCreator
  public static SocialPostTwitter create(
      @JsonProperty(CREATED_AT) final String createdAt,
      @JsonProperty(ENTITIES) final TwitterEntities entities,
      @JsonProperty(FAVORITE_COUNT) final Integer favoriteCount,
      @JsonProperty(FAVORITED) final boolean favorited,
      @JsonProperty(FILTER_LEVEL) final String filterLevel,
      @JsonProperty(ID) final long id,
      @JsonProperty(ID_STR) final String idStr,
      @JsonProperty(LANG) final String lang,
      @JsonProperty(RETWEET_COUNT) final int retweetCount,
      @JsonProperty(RETWEETED) final boolean retweeted,
      @Nullable @JsonProperty(RETWEETED_STATUS) final SocialPostTwitter retweetedStatus,
      @JsonProperty(SOURCE) final String source,
      @JsonProperty(TEXT) final String text,
      @JsonProperty(TRUNCATED) final boolean truncated,
      @JsonProperty(USER) final TwitterUser user
  ) {
    // Arguments go to the constructor in the order the accessors are declared. Several neighbours
    // share a type (Strings, booleans), so a swap would still compile but store values under the
    // wrong property.
    return new AutoValue_SocialPostTwitter(
        createdAt, entities, favoriteCount, favorited, filterLevel, id,
        idStr, lang, retweetCount, retweeted, retweetedStatus, source, text, truncated, user
    );
  }
}
