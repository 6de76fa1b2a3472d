/*
 * Immutable value for the entity lists attached to a post: URLs, mentions, optional media and
 * hashtags. The constructor rejects null for every list except media. equals and hashCode compare
 * and hash all four in order, treating a null media on both sides as equal.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.support.annotation.Nullable;
import java.util.List;

abstract class $AutoValue_TwitterEntities extends TwitterEntities {

  private final List<TwitterUrlEntity> urls;

  private final List<TwitterMentionEntity> userMentions;

  @Nullable
  private final List<TwitterMediaEntity> media;

  private final List<TwitterHashtagEntity> hashtags;

  $AutoValue_TwitterEntities(
      List<TwitterUrlEntity> urls,
      List<TwitterMentionEntity> userMentions,
      @Nullable List<TwitterMediaEntity> media,
      List<TwitterHashtagEntity> hashtags) {
    if (urls == null) {
      throw new NullPointerException("Null urls");
    }
    this.urls = urls;
    if (userMentions == null) {
      throw new NullPointerException("Null userMentions");
    }
    this.userMentions = userMentions;
    // media alone is stored without a check, so callers of media() must handle null. An empty list
    // and null are different values here, since null equals only null.
    this.media = media;
    if (hashtags == null) {
      throw new NullPointerException("Null hashtags");
    }
    this.hashtags = hashtags;
  }

  @Override
  public List<TwitterUrlEntity> urls() {
    return urls;
  }

  @Override
  public List<TwitterMentionEntity> userMentions() {
    return userMentions;
  }

  @Override
  @Nullable
  public List<TwitterMediaEntity> media() {
    return media;
  }

  @Override
  public List<TwitterHashtagEntity> hashtags() {
    return hashtags;
  }

  @Override
  public String toString() {
    return "TwitterEntities{"
        + "urls=" + urls + ", "
        + "userMentions=" + userMentions + ", "
        + "media=" + media + ", "
        + "hashtags=" + hashtags
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterEntities) {
      TwitterEntities that = (TwitterEntities) o;
      // Lists compare element by element through List.equals, so order matters: the same hashtags
      // in another order make the entities unequal.
      return (this.urls.equals(that.urls()))
           && (this.userMentions.equals(that.userMentions()))
           && ((this.media == null) ? (that.media() == null) : this.media.equals(that.media()))
           && (this.hashtags.equals(that.hashtags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= urls.hashCode();
    h$ *= 1000003;
    h$ ^= userMentions.hashCode();
    h$ *= 1000003;
    // A null media contributes 0 to the hash, keeping it consistent with equals.
    h$ ^= (media == null) ? 0 : media.hashCode();
    h$ *= 1000003;
    h$ ^= hashtags.hashCode();
    return h$;
  }

}
