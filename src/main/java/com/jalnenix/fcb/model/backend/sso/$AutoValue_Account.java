/*
 * Holds an account's id, email, optional name and role list as an immutable value with
 * field-by-field equality. It also provides the mutable Builder that collects the same four
 * values; build() checks them and hands them to AutoValue_Account. The constructor rejects a null
 * id, email or roles with NullPointerException, so every getter except getName returns non-null.
 * equals and hashCode use all four fields, so two instances with equal fields behave as the same
 * map key.
 */
package com.jalnenix.fcb.model.backend.sso;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_Account extends Account {

  private final String id;

  private final String email;

  private final String name;

  private final List<String> roles;

  $AutoValue_Account(
      String id,
      String email,
      @Nullable String name,
      List<String> roles) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    this.name = name;
    if (roles == null) {
      throw new NullPointerException("Null roles");
    }
    this.roles = roles;
  }

  @NonNull
  @Override
  public String getId() {
    return id;
  }

  @NonNull
  @Override
  public String getEmail() {
    return email;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @NonNull
  @Override
  public List<String> getRoles() {
    return roles;
  }

  @Override
  public String toString() {
    return "Account{"
        + "id=" + id + ", "
        + "email=" + email + ", "
        + "name=" + name + ", "
        + "roles=" + roles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Account) {
      Account that = (Account) o;
      // Compares against the getters of any Account, not only this class, so equality holds with
      // any other implementation of the abstract type that has the same values.
      return this.id.equals(that.getId())
          && this.email.equals(that.getEmail())
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && this.roles.equals(that.getRoles());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying h by 1000003 and then XOR-ing the field's hash, with
    // int overflow wrapping silently; swapping the id and email values therefore changes the
    // result.
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= email.hashCode();
    h *= 1000003;
    // A null name contributes 0, which matches equals treating two null names as equal.
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= roles.hashCode();
    return h;
  }

  static final class Builder extends Account.Builder {
    private String id;
    private String email;
    private String name;
    private List<String> roles;
    Builder() {
    }
    /**
     * Starts from an existing account's values so a caller can change one field and rebuild.
     */
    Builder(Account source) {
      this.id = source.getId();
      this.email = source.getEmail();
      this.name = source.getName();
      this.roles = source.getRoles();
    }
    @Override
    public Account.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Account.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public Account.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public Account.Builder roles(List<String> roles) {
      this.roles = roles;
      return this;
    }
    @Override
    public Account build() {
      // Names of all missing required fields are gathered before failing, so with id and roles
      // unset the message is "Missing required properties: id roles"; name is optional and never
      // checked.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (this.roles == null) {
        missing += " roles";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Account(
          this.id,
          this.email,
          this.name,
          this.roles);
    }
  }

}
