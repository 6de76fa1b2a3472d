/*
 * Holds a key and value pair for Resource, with value-based equals and hashCode so two entries
 * with the same strings compare equal whatever their concrete class.
 */
package com.jalnenix.fcb.model.bootstrap;

final class AutoValue_Resource extends Resource {

  private final String key;
  private final String value;

  AutoValue_Resource(
      String key,
      String value) {
    // Both fields are checked here, so a missing key or value fails at creation with a
    // NullPointerException rather than later inside equals or hashCode.
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "Resource{"
        + "key=" + key + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Resource, not only this class, and compares through its getters.
    if (o instanceof Resource) {
      Resource that = (Resource) o;
      return (this.key.equals(that.getKey()))
           && (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying by 1000003 before each XOR makes the position of each string count, so swapping
    // key and value generally gives a different hash.
    h *= 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }

}
