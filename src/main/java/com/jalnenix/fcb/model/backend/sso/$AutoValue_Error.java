/*
 * Holds an error code and an optional message as an immutable value with field-based equality,
 * plus a Builder that fills the same two fields before build() validates them. A null code is
 * rejected both in the constructor, with NullPointerException, and in build(), with
 * IllegalStateException, so getCode never returns null.
 */
package com.jalnenix.fcb.model.backend.sso;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $AutoValue_Error extends Error {

  private final String code;

  private final String message;

  $AutoValue_Error(
      String code,
      @Nullable String message) {
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    this.message = message;
  }

  @NonNull
  @Override
  public String getCode() {
    return code;
  }

  @Nullable
  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "Error{"
        + "code=" + code + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Error) {
      Error that = (Error) o;
      return this.code.equals(that.getCode())
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Worked start: for code "A" (hash 65), h becomes 1000003, then 1000003 XOR 65 = 999938, which
    // is multiplied again before the message hash is mixed in; a null message adds 0.
    h *= 1000003;
    h ^= code.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    return h;
  }

  static final class Builder extends Error.Builder {
    private String code;
    private String message;
    Builder() {
    }
    Builder(Error source) {
      this.code = source.getCode();
      this.message = source.getMessage();
    }
    @Override
    public Error.Builder code(String code) {
      this.code = code;
      return this;
    }
    @Override
    public Error.Builder message(@Nullable String message) {
      this.message = message;
      return this;
    }
    @Override
    public Error build() {
      // Only code is required; with it unset the exception message reads "Missing required
      // properties: code".
      String missing = "";
      if (this.code == null) {
        missing += " code";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Error(
          this.code,
          this.message);
    }
  }

}
