/*
 * Groups the entity lists attached to a Twitter post (URLs, user mentions, media, hashtags) into
 * one immutable, parcelable value. Jackson builds it through create from the keys named by the
 * constants.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class TwitterEntities implements Parcelable {

  public static final String URLS = "urls";
  public static final String USER_MENTIONS = "user_mentions";
  public static final String MEDIA = "media";
  public static final String HASHTAGS = "hashtags";

  @JsonProperty(URLS)
  public abstract List<TwitterUrlEntity> urls();

  @JsonProperty(USER_MENTIONS)
  public abstract List<TwitterMentionEntity> userMentions();

  @Nullable
  @JsonProperty(MEDIA)
  public abstract List<TwitterMediaEntity> media();

  @JsonProperty(HASHTAGS)
  public abstract List<TwitterHashtagEntity> hashtags();

  @JsonCreator
  public static TwitterEntities create(
      @JsonProperty(URLS) final List<TwitterUrlEntity> urls,
      @JsonProperty(USER_MENTIONS) final List<TwitterMentionEntity> mentions,
      @Nullable @JsonProperty(MEDIA) final List<TwitterMediaEntity> media,
      @JsonProperty(HASHTAGS) final List<TwitterHashtagEntity> hashtags
  ) {
    // Arguments follow the accessor order: urls, userMentions, media, hashtags.
    return new AutoValue_TwitterEntities(urls, mentions, media, hashtags);
  }
}
