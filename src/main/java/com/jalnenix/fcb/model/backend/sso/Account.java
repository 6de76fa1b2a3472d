/*
 * Defines the public shape of an account record and the two ways to obtain one. create() is what
 * Jackson calls to map a JSON object with the keys id, email, name and roles; the builder can
 * start empty or from an existing account. Instances are Parcelable, so concrete subclasses must
 * supply the parcel methods.
 */
package com.jalnenix.fcb.model.backend.sso;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

public abstract class Account implements Parcelable {

  private static final String JSON_PROPERTY_ID = "id";
  private static final String JSON_PROPERTY_EMAIL = "email";
  private static final String JSON_PROPERTY_NAME = "name";
  private static final String JSON_PROPERTY_ROLES = "roles";

  @NonNull
  public abstract String getId();

  @NonNull
  public abstract String getEmail();

  @Nullable
  public abstract String getName();

  @NonNull
  public abstract List<String> getRoles();

  @JsonCreator
  public static Account create(@JsonProperty(JSON_PROPERTY_ID) @NonNull String id,
                               @JsonProperty(JSON_PROPERTY_EMAIL) @NonNull String email,
                               @JsonProperty(JSON_PROPERTY_NAME) @Nullable String name,
                               @JsonProperty(JSON_PROPERTY_ROLES) @Nullable List<String> roles) {
    // A JSON object without a roles key, or with roles set to null, yields an empty list, so
    // getRoles can stay non-null.
    if (roles == null) {
      roles = Collections.emptyList();
    }
    return new AutoValue_Account(id, email, name, roles);
  }

  public static Builder builder() {
    return new $AutoValue_Account.Builder();
  }

  /**
   * Loads every field of the given account into a new builder; the source account is left
   * unchanged.
   */
  public static Builder builder(Account account) {
    return new $AutoValue_Account.Builder(account);
  }

  public abstract static class Builder {
    public abstract Builder id(String id);

    public abstract Builder email(String email);

    public abstract Builder name(String name);

    public abstract Builder roles(List<String> roles);

    public abstract Account build();
  }
}
