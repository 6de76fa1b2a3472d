/*
 * Holds one social post as an immutable value made of an identifier, author name, account, text,
 * image link, numeric social type and creation time. The constructor rejects a null author name
 * but accepts null for account, text and image link. equals and hashCode depend on that split:
 * they use the author name directly and null-guard the other three. Two cards are equal when all
 * seven values match, and the other object can be any GenericSocialCard because its values are
 * read through the getters.
 */
package com.jalnenix.fcb.model.cards.social;

import android.support.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_GenericSocialCard extends GenericSocialCard {

  private final int postId;

  private final String authorName;

  private final String account;

  private final String text;

  private final String imageUrl;

  private final int socialType;

  private final long createdAt;

  $AutoValue_GenericSocialCard(
      int postId,
      String authorName,
      String account,
      String text,
      String imageUrl,
      int socialType,
      long createdAt) {
    this.postId = postId;
    // The author name is the only reference field that must be present. Failing here with a named
    // NullPointerException means equals and hashCode never meet a null author later.
    if (authorName == null) {
      throw new NullPointerException("Null authorName");
    }
    this.authorName = authorName;
    this.account = account;
    this.text = text;
    this.imageUrl = imageUrl;
    this.socialType = socialType;
    this.createdAt = createdAt;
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
  public int getSocialType() {
    return socialType;
  }

  @Override
  public long getCreatedAt() {
    return createdAt;
  }

  @Override
  public String toString() {
    return "GenericSocialCard{"
        + "postId=" + postId + ", "
        + "authorName=" + authorName + ", "
        + "account=" + account + ", "
        + "text=" + text + ", "
        + "imageUrl=" + imageUrl + ", "
        + "socialType=" + socialType + ", "
        + "createdAt=" + createdAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails this instanceof test and falls through to false. A non-null object of
    // another type does the same.
    if (o instanceof GenericSocialCard) {
      GenericSocialCard that = (GenericSocialCard) o;
      // Evaluation stops at the first field that differs. Int and long fields use ==, and String
      // fields use equals, with the nullable ones first checking whether both sides are null.
      return (this.postId == that.getPostId())
           && (this.authorName.equals(that.getAuthorName()))
           && ((this.account == null) ? (that.getAccount() == null) : this.account.equals(that.getAccount()))
           && ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()))
           && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()))
           && (this.socialType == that.getSocialType())
           && (this.createdAt == that.getCreatedAt());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
    // field's hash, and int overflow simply wraps. Starting from 1 with postId 7, the value after
    // this step and the next is 1000003 ^ 7 = 1000004.
    h$ *= 1000003;
    h$ ^= postId;
    h$ *= 1000003;
    h$ ^= authorName.hashCode();
    h$ *= 1000003;
    // A null optional field contributes 0. This matches equals, which treats two nulls as equal,
    // so equal cards still hash alike.
    h$ ^= (account == null) ? 0 : account.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= socialType;
    h$ *= 1000003;
    // The 64-bit time is folded into 32 bits by XOR-ing its high and low halves. For createdAt =
    // 4294967296 the halves are 1 and 0, giving 1.
    h$ ^= (int) ((createdAt >>> 32) ^ createdAt);
    return h$;
  }

}
