/*
 * Holds a person's name with a required first and last part and an optional known-as part. The
 * constructor rejects null for first and last. This lets equals and hashCode use those two fields
 * without null guards, while known keeps the null-safe handling.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $AutoValue_BackendName extends BackendName {

  private final String first;

  private final String known;

  private final String last;

  $AutoValue_BackendName(
      String first,
      @Nullable String known,
      String last) {
    // A null first name throws NullPointerException with the message "Null first" before any field
    // is set; a null last name fails the same way after first and known are already assigned.
    if (first == null) {
      throw new NullPointerException("Null first");
    }
    this.first = first;
    this.known = known;
    if (last == null) {
      throw new NullPointerException("Null last");
    }
    this.last = last;
  }

  @NonNull
  @Override
  public String getFirst() {
    return first;
  }

  @Nullable
  @Override
  public String getKnown() {
    return known;
  }

  @NonNull
  @Override
  public String getLast() {
    return last;
  }

  @Override
  public String toString() {
    return "BackendName{"
        + "first=" + first + ", "
        + "known=" + known + ", "
        + "last=" + last
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendName) {
      BackendName that = (BackendName) o;
      // this.first and this.last cannot be null here, so they are dereferenced directly; if the
      // other object returns null from a getter, String.equals simply yields false.
      return (this.first.equals(that.getFirst()))
           && ((this.known == null) ? (that.getKnown() == null) : this.known.equals(that.getKnown()))
           && (this.last.equals(that.getLast()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // No null guard is needed, because the constructor has already rejected null for first and
    // last.
    h$ ^= this.first.hashCode();
    h$ *= 1000003;
    h$ ^= (known == null) ? 0 : this.known.hashCode();
    h$ *= 1000003;
    h$ ^= this.last.hashCode();
    return h$;
  }

}
