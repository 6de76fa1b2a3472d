/*
 * Declares an error value with a required code and an optional message. It is built either
 * directly through create() or through a Builder that can start empty or from an existing error;
 * concrete instances are Parcelable.
 */
package com.jalnenix.fcb.model.backend.sso;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Error implements Parcelable {

  @NonNull
  public abstract String getCode();

  @Nullable
  public abstract String getMessage();

  public static Error create(@NonNull String code, @Nullable String message) {
    return new AutoValue_Error(code, message);
  }

  public static Builder builder() {
    return new $AutoValue_Error.Builder();
  }

  public static Builder builder(Error error) {
    return new $AutoValue_Error.Builder(error);
  }

  public abstract static class Builder {
    public abstract Error.Builder code(String code);

    public abstract Error.Builder message(String message);

    public abstract Error build();
  }
}
