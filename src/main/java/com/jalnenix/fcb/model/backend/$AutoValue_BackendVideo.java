/*
 * Holds a video reference as a nullable id string and a nullable list of role strings, both bound
 * to JSON keys by name on their getters. The constructor stores the list reference as given.
 * equals and hashCode compare both values, with null matching only null.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

abstract class $AutoValue_BackendVideo extends BackendVideo {

  private final String kalturaId;

  private final List<String> roles;

  $AutoValue_BackendVideo(
      @Nullable String kalturaId,
      @Nullable List<String> roles) {
    this.kalturaId = kalturaId;
    this.roles = roles;
  }

  /**
   * Fixes the JSON key for the id so it does not depend on how the getter name would be turned
   * into a property name.
   */
  @JsonProperty("kalturaId")
  @Nullable
  @Override
  public String getKalturaId() {
    return kalturaId;
  }

  @JsonProperty("roles")
  @Nullable
  @Override
  public List<String> getRoles() {
    return roles;
  }

  @Override
  public String toString() {
    return "BackendVideo{"
        + "kalturaId=" + kalturaId + ", "
        + "roles=" + roles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendVideo) {
      BackendVideo that = (BackendVideo) o;
      // The roles list compares through List.equals, so ["a","b"] and ["b","a"] differ.
      return ((this.kalturaId == null) ? (that.getKalturaId() == null) : this.kalturaId.equals(that.getKalturaId()))
           && ((this.roles == null) ? (that.getRoles() == null) : this.roles.equals(that.getRoles()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The list's hash depends on element order as well, which keeps hashCode in line with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (kalturaId == null) ? 0 : this.kalturaId.hashCode();
    h$ *= 1000003;
    h$ ^= (roles == null) ? 0 : this.roles.hashCode();
    return h$;
  }

}
