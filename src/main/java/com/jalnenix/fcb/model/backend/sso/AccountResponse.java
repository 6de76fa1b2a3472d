/*
 * Wraps either an account or an error. Each factory sets one field and leaves the other null, so
 * callers check which getter is non-null to learn the outcome.
 */
package com.jalnenix.fcb.model.backend.sso;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AccountResponse implements Parcelable {

  @Nullable
  public abstract Account getAccount();

  @Nullable
  public abstract Error getError();

  public static AccountResponse create(@NonNull Account account) {
    return new AutoValue_AccountResponse(account, null);
  }

  public static AccountResponse create(@NonNull Error error) {
    return new AutoValue_AccountResponse(null, error);
  }

}
