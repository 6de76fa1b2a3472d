/*
 * Value type around an optional map of BootstrapSquad entries keyed by string. Equality and hash
 * follow the map's contents.
 */
package com.jalnenix.fcb.model.bootstrap;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Immutable value holder. The map may be null; it is kept as given, not copied.
 */
abstract class $AutoValue_BootstrapSquads extends BootstrapSquads {

  private final Map<String, BootstrapSquad> squads;

  $AutoValue_BootstrapSquads(
      @Nullable Map<String, BootstrapSquad> squads) {
    this.squads = squads;
  }

  @Nullable
  @Override
  public Map<String, BootstrapSquad> getSquads() {
    return squads;
  }

  @Override
  public String toString() {
    return "BootstrapSquads{"
        + "squads=" + squads
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BootstrapSquads) {
      BootstrapSquads that = (BootstrapSquads) o;
      // Map equality is decided by key-value pairs, not iteration order, and a null map equals
      // only another null map.
      return ((this.squads == null) ? (that.getSquads() == null) : this.squads.equals(that.getSquads()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null map adds 0 after the multiply, so every instance with a null map hashes to 1000003.
    h$ ^= (squads == null) ? 0 : squads.hashCode();
    return h$;
  }

}
