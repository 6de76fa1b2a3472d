/*
 * Immutable type string plus a list of Float coordinates. Neither field is checked, so either may
 * be null, and equals and hashCode handle null on both sides.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

abstract class $AutoValue_BoundingBox extends BoundingBox {

  private final String type;

  private final List<Float> coordinates;

  $AutoValue_BoundingBox(
      String type,
      List<Float> coordinates) {
    this.type = type;
    this.coordinates = coordinates;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public List<Float> getСoordinates() {
    return coordinates;
  }

  @Override
  public String toString() {
    return "BoundingBox{"
        + "type=" + type + ", "
        + "coordinates=" + coordinates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BoundingBox) {
      BoundingBox that = (BoundingBox) o;
      // Two null fields match each other, but a null list against an empty list does not.
      return ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()))
           && ((this.coordinates == null) ? (that.getСoordinates() == null) : this.coordinates.equals(that.getСoordinates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field XORs in 0. A box with both fields null therefore hashes to 1000003 * 1000003
    // with int wrapping.
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (coordinates == null) ? 0 : coordinates.hashCode();
    return h$;
  }

}
