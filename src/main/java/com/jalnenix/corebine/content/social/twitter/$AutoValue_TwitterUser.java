/*
 * Holds the profile of a post's author: id, name, screen name, two profile image addresses, a
 * profile link and the verified flag. Name and screen name are required, and the constructor
 * throws NullPointerException for either one. The id, both image addresses and the link may be
 * null. equals and hashCode cover all seven fields, treat two nulls as equal and hash a null as 0,
 * so a user without an id still compares by its other fields.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.support.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

abstract class $AutoValue_TwitterUser extends TwitterUser {

  private final String id;

  private final String name;

  private final String profileImageUrl;

  private final String profileImageUrlHttps;

  private final String screenName;

  private final String url;

  private final boolean verified;

  $AutoValue_TwitterUser(
      String id,
      String name,
      String profileImageUrl,
      String profileImageUrlHttps,
      String screenName,
      String url,
      boolean verified) {
    // The string id is stored without a null check, unlike the name, which is checked next.
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.profileImageUrl = profileImageUrl;
    this.profileImageUrlHttps = profileImageUrlHttps;
    if (screenName == null) {
      throw new NullPointerException("Null screenName");
    }
    this.screenName = screenName;
    this.url = url;
    this.verified = verified;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getProfileImageUrl() {
    return profileImageUrl;
  }

  @Override
  public String getProfileImageUrlHttps() {
    return profileImageUrlHttps;
  }

  @Override
  public String getScreenName() {
    return screenName;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public boolean isVerified() {
    return verified;
  }

  @Override
  public String toString() {
    return "TwitterUser{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "profileImageUrl=" + profileImageUrl + ", "
        + "profileImageUrlHttps=" + profileImageUrlHttps + ", "
        + "screenName=" + screenName + ", "
        + "url=" + url + ", "
        + "verified=" + verified
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterUser) {
      TwitterUser that = (TwitterUser) o;
      // Every nullable field uses the same test: a null on this side matches only a null on the
      // other side, otherwise String.equals decides. Name and screen name are compared directly
      // because the constructor guarantees they are present.
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && (this.name.equals(that.getName()))
           && ((this.profileImageUrl == null) ? (that.getProfileImageUrl() == null) : this.profileImageUrl.equals(that.getProfileImageUrl()))
           && ((this.profileImageUrlHttps == null) ? (that.getProfileImageUrlHttps() == null) : this.profileImageUrlHttps.equals(that.getProfileImageUrlHttps()))
           && (this.screenName.equals(that.getScreenName()))
           && ((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl()))
           && (this.verified == that.isVerified());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order, multiplying the running value by 1000003 before each
    // XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (profileImageUrlHttps == null) ? 0 : profileImageUrlHttps.hashCode();
    h$ *= 1000003;
    h$ ^= screenName.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    // True hashes to 1231 and false to 1237, the values Boolean.hashCode uses, so the flag still
    // changes the result.
    h$ ^= verified ? 1231 : 1237;
    return h$;
  }

}
