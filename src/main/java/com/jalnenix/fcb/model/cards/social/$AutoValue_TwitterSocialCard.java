/*
 * Holds one Twitter post as an immutable value: identifier, author, account, text, image link,
 * creation time and its TwitterEntities. Only the author name is mandatory; account, text, image
 * link and entities may be null. equals compares all seven values against any TwitterSocialCard
 * through its getters. hashCode mixes the same seven values in the same order, so cards that
 * compare equal also hash alike.
 */
package com.jalnenix.fcb.model.cards.social;

import android.support.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.jalnenix.corebine.content.social.twitter.TwitterEntities;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_TwitterSocialCard extends TwitterSocialCard {

  private final int postId;

  private final String authorName;

  private final String account;

  private final String text;

  private final String imageUrl;

  private final long createdAt;

  /**
   * May be null. It is compared with TwitterEntities.equals and hashed with its hashCode, so card
   * equality follows whatever that type defines.
   */
  private final TwitterEntities entities;

  $AutoValue_TwitterSocialCard(
      int postId,
      String authorName,
      String account,
      String text,
      String imageUrl,
      long createdAt,
      TwitterEntities entities) {
    this.postId = postId;
    // The constructor checks only this argument. A missing author name stops construction at once,
    // and every other reference may arrive null.
    if (authorName == null) {
      throw new NullPointerException("Null authorName");
    }
    this.authorName = authorName;
    this.account = account;
    this.text = text;
    this.imageUrl = imageUrl;
    this.createdAt = createdAt;
    this.entities = entities;
  }

  @Override
  public int getPostId() {
    return postId;
  }

  @Override
  public String getAuthorName() {
    return authorName;
  }

  @Override
  public String getAccount() {
    return account;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public long getCreatedAt() {
    return createdAt;
  }

  @Override
  public TwitterEntities getEntities() {
    return entities;
  }

  @Override
  public String toString() {
    return "TwitterSocialCard{"
        + "postId=" + postId + ", "
        + "authorName=" + authorName + ", "
        + "account=" + account + ", "
        + "text=" + text + ", "
        + "imageUrl=" + imageUrl + ", "
        + "createdAt=" + createdAt + ", "
        + "entities=" + entities
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterSocialCard) {
      TwitterSocialCard that = (TwitterSocialCard) o;
      // The comparison stops at the first mismatch. postId and createdAt use ==, and the String
      // fields use equals, null-guarded where the constructor allowed null.
      return (this.postId == that.getPostId())
           && (this.authorName.equals(that.getAuthorName()))
           && ((this.account == null) ? (that.getAccount() == null) : this.account.equals(that.getAccount()))
           && ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()))
           && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()))
           && (this.createdAt == that.getCreatedAt())
           && ((this.entities == null) ? (that.getEntities() == null) : this.entities.equals(that.getEntities()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The running value is multiplied by 1000003 before each field is XOR-ed in. For example,
    // postId 2 gives 1000003 ^ 2 = 1000001.
    h$ ^= postId;
    h$ *= 1000003;
    h$ ^= authorName.hashCode();
    h$ *= 1000003;
    h$ ^= (account == null) ? 0 : account.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    // The long is folded into an int by XOR-ing its upper and lower 32 bits. createdAt = 1 has
    // upper half 0 and lower half 1, so it contributes 1.
    h$ ^= (int) ((createdAt >>> 32) ^ createdAt);
    h$ *= 1000003;
    // Entities are folded in last, with null contributing 0 to match the null handling in equals.
    h$ ^= (entities == null) ? 0 : entities.hashCode();
    return h$;
  }

}
