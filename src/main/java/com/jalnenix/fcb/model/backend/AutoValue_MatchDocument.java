/*
 * Holds an immutable match document made of three required strings and an optional focus flag, and
 * exposes each value through a Jackson-annotated getter under its JSON name. The constructor
 * rejects null for the three strings, so equals and hashCode can call methods on them directly.
 * Only focusedCard may be null, and both equals and hashCode handle it null-safely.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_MatchDocument extends MatchDocument {

  private final String uuid;

  private final String contentType;

  private final String cardType;

  private final Boolean focusedCard;

  AutoValue_MatchDocument(
      String uuid,
      String contentType,
      String cardType,
      @Nullable Boolean focusedCard) {
    // The checks run in parameter order, so when several strings are null the exception names uuid
    // first.
    if (uuid == null) {
      throw new NullPointerException("Null getUuid");
    }
    this.uuid = uuid;
    if (contentType == null) {
      throw new NullPointerException("Null getContentType");
    }
    this.contentType = contentType;
    if (cardType == null) {
      throw new NullPointerException("Null getCardType");
    }
    this.cardType = cardType;
    this.focusedCard = focusedCard;
  }

  @JsonProperty("uuid")
  @NonNull
  @Override
  public String getUuid() {
    return uuid;
  }

  @JsonProperty("contentType")
  @NonNull
  @Override
  public String getContentType() {
    return contentType;
  }

  @JsonProperty("cardType")
  @NonNull
  @Override
  public String getCardType() {
    return cardType;
  }

  @JsonProperty("focusedCard")
  @Nullable
  @Override
  public Boolean isFocusedCard() {
    return focusedCard;
  }

  @Override
  public String toString() {
    return "MatchDocument{"
        + "getUuid=" + uuid + ", "
        + "getContentType=" + contentType + ", "
        + "getCardType=" + cardType + ", "
        + "isFocusedCard=" + focusedCard
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MatchDocument implementation can compare equal, not only this class, because the other
    // side is read through its getters.
    if (o instanceof MatchDocument) {
      MatchDocument that = (MatchDocument) o;
      return (this.uuid.equals(that.getUuid()))
          && (this.contentType.equals(that.getContentType()))
          && (this.cardType.equals(that.getCardType()))
          && ((this.focusedCard == null) ? (that.isFocusedCard() == null) : this.focusedCard.equals(that.isFocusedCard()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash. For example,
    // after this first step h$ is 1 * 1000003 = 1000003, and then uuid's hash is mixed in. A null
    // focusedCard contributes 0, which agrees with equals treating two nulls as equal.
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= contentType.hashCode();
    h$ *= 1000003;
    h$ ^= cardType.hashCode();
    h$ *= 1000003;
    h$ ^= (focusedCard == null) ? 0 : focusedCard.hashCode();
    return h$;
  }

}
