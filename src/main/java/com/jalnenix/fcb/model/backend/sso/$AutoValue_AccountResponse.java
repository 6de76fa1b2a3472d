/*
 * Stores an optional account and an optional error as an immutable pair whose equals and hashCode
 * compare both fields, treating null as equal only to null. The constructor accepts any
 * combination, including both null; which field is set is decided by the factories in
 * AccountResponse.
 */
package com.jalnenix.fcb.model.backend.sso;

import androidx.annotation.Nullable;

abstract class $AutoValue_AccountResponse extends AccountResponse {

  private final Account account;

  private final Error error;

  $AutoValue_AccountResponse(
      @Nullable Account account,
      @Nullable Error error) {
    this.account = account;
    this.error = error;
  }

  @Nullable
  @Override
  public Account getAccount() {
    return account;
  }

  @Nullable
  @Override
  public Error getError() {
    return error;
  }

  @Override
  public String toString() {
    return "AccountResponse{"
        + "account=" + account + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountResponse) {
      AccountResponse that = (AccountResponse) o;
      return (this.account == null ? that.getAccount() == null : this.account.equals(that.getAccount()))
          && (this.error == null ? that.getError() == null : this.error.equals(that.getError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Null fields contribute 0, so a response holding only an error differs in hash from one
    // holding only an account.
    h ^= (account == null) ? 0 : account.hashCode();
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    return h;
  }

}
