/*
 * Immutable value holding one social post. The constructor checks that every reference field
 * except retweetedStatus is non-null, and the accessors return the stored values. Equality and
 * hashing cover all fifteen fields in declaration order, with retweetedStatus compared and hashed
 * null-safely, so two posts are equal only when every field matches. equals accepts any
 * SocialPostTwitter and reads the other side through its accessors.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.support.annotation.Nullable;

abstract class $AutoValue_SocialPostTwitter extends SocialPostTwitter {

  private final String createdAt;

  private final TwitterEntities entities;

  private final Integer favoriteCount;

  private final boolean favorited;

  private final String filterLevel;

  private final long id;

  private final String idStr;

  private final String lang;

  private final int retweetCount;

  private final boolean retweeted;

  /**
   * The only reference field allowed to be null. When set, it holds a whole nested post, so
   * equals, hashCode and toString recurse into it.
   */
  @Nullable
  private final SocialPostTwitter retweetedStatus;

  private final String source;

  private final String text;

  private final boolean truncated;

  private final TwitterUser user;

  $AutoValue_SocialPostTwitter(
      String createdAt,
      TwitterEntities entities,
      Integer favoriteCount,
      boolean favorited,
      String filterLevel,
      long id,
      String idStr,
      String lang,
      int retweetCount,
      boolean retweeted,
      @Nullable SocialPostTwitter retweetedStatus,
      String source,
      String text,
      boolean truncated,
      TwitterUser user) {
    // Checks run in parameter order and throw on the first null, naming the field; e.g. a null
    // text gives NullPointerException "Null text". Primitives and retweetedStatus are stored
    // without a check.
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (entities == null) {
      throw new NullPointerException("Null entities");
    }
    this.entities = entities;
    // favoriteCount is a boxed Integer, so it is null-checked here and compared with equals, not
    // ==, below.
    if (favoriteCount == null) {
      throw new NullPointerException("Null favoriteCount");
    }
    this.favoriteCount = favoriteCount;
    this.favorited = favorited;
    if (filterLevel == null) {
      throw new NullPointerException("Null filterLevel");
    }
    this.filterLevel = filterLevel;
    this.id = id;
    if (idStr == null) {
      throw new NullPointerException("Null idStr");
    }
    this.idStr = idStr;
    if (lang == null) {
      throw new NullPointerException("Null lang");
    }
    this.lang = lang;
    this.retweetCount = retweetCount;
    this.retweeted = retweeted;
    this.retweetedStatus = retweetedStatus;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.truncated = truncated;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @Override
  public String createdAt() {
    return createdAt;
  }

  @Override
  public TwitterEntities entities() {
    return entities;
  }

  @Override
  public Integer favoriteCount() {
    return favoriteCount;
  }

  @Override
  public boolean favorited() {
    return favorited;
  }

  @Override
  public String filterLevel() {
    return filterLevel;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String idStr() {
    return idStr;
  }

  @Override
  public String lang() {
    return lang;
  }

  @Override
  public int retweetCount() {
    return retweetCount;
  }

  @Override
  public boolean retweeted() {
    return retweeted;
  }

  @Override
  @Nullable
  public SocialPostTwitter retweetedStatus() {
    return retweetedStatus;
  }

  @Override
  public String source() {
    return source;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public boolean truncated() {
    return truncated;
  }

  @Override
  public TwitterUser user() {
    return user;
  }

  @Override
  public String toString() {
    // Nested values such as entities, user and retweetedStatus print through their own toString; a
    // missing retweetedStatus prints as null.
    return "SocialPostTwitter{"
        + "createdAt=" + createdAt + ", "
        + "entities=" + entities + ", "
        + "favoriteCount=" + favoriteCount + ", "
        + "favorited=" + favorited + ", "
        + "filterLevel=" + filterLevel + ", "
        + "id=" + id + ", "
        + "idStr=" + idStr + ", "
        + "lang=" + lang + ", "
        + "retweetCount=" + retweetCount + ", "
        + "retweeted=" + retweeted + ", "
        + "retweetedStatus=" + retweetedStatus + ", "
        + "source=" + source + ", "
        + "text=" + text + ", "
        + "truncated=" + truncated + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof on the abstract type lets a post equal any SocialPostTwitter whose accessors
    // return matching values, not only this class.
    if (o instanceof SocialPostTwitter) {
      SocialPostTwitter that = (SocialPostTwitter) o;
      // Reference fields compare with equals and primitives with ==. The constructor's null checks
      // are what let equals be called on the reference fields here without a guard.
      return (this.createdAt.equals(that.createdAt()))
           && (this.entities.equals(that.entities()))
           && (this.favoriteCount.equals(that.favoriteCount()))
           && (this.favorited == that.favorited())
           && (this.filterLevel.equals(that.filterLevel()))
           && (this.id == that.id())
           && (this.idStr.equals(that.idStr()))
           && (this.lang.equals(that.lang()))
           && (this.retweetCount == that.retweetCount())
           && (this.retweeted == that.retweeted())
           && ((this.retweetedStatus == null) ? (that.retweetedStatus() == null) : this.retweetedStatus.equals(that.retweetedStatus()))
           && (this.source.equals(that.source()))
           && (this.text.equals(that.text()))
           && (this.truncated == that.truncated())
           && (this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, in
    // field order, so the result depends on order. Starting from 1, the first step gives 1000003
    // XOR createdAt.hashCode(). Int overflow wraps around.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= entities.hashCode();
    h$ *= 1000003;
    h$ ^= favoriteCount.hashCode();
    h$ *= 1000003;
    // Booleans hash to 1231 or 1237, the values Boolean.hashCode uses, and the long id folds its
    // high and low 32 bits together as Long.hashCode does.
    h$ ^= favorited ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= filterLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= idStr.hashCode();
    h$ *= 1000003;
    h$ ^= lang.hashCode();
    h$ *= 1000003;
    h$ ^= retweetCount;
    h$ *= 1000003;
    h$ ^= retweeted ? 1231 : 1237;
    h$ *= 1000003;
    // A null retweetedStatus contributes 0, matching equals, which treats two nulls as equal.
    h$ ^= (retweetedStatus == null) ? 0 : retweetedStatus.hashCode();
    h$ *= 1000003;
    h$ ^= source.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    h$ ^= truncated ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    return h$;
  }

}
