/*
 * Holds tagboard metadata of a post: a version number, a dev flag, a source and a featured source,
 * each nullable. The values are stored as passed; equality and hash cover all four in order.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

abstract class $AutoValue_TgbMeta extends TgbMeta {

  private final Integer version;

  /**
   * Boolean object rather than boolean, so a missing flag stays null and differs in equals from
   * false.
   */
  private final Boolean isDev;

  private final String source;

  private final String featuredSource;

  $AutoValue_TgbMeta(
      Integer version,
      Boolean isDev,
      String source,
      String featuredSource) {
    this.version = version;
    this.isDev = isDev;
    this.source = source;
    this.featuredSource = featuredSource;
  }

  @Override
  public Integer getVersion() {
    return version;
  }

  @Override
  public Boolean getIsDev() {
    return isDev;
  }

  @Override
  public String getSource() {
    return source;
  }

  @Override
  public String getFeaturedSource() {
    return featuredSource;
  }

  @Override
  public String toString() {
    return "TgbMeta{"
        + "version=" + version + ", "
        + "isDev=" + isDev + ", "
        + "source=" + source + ", "
        + "featuredSource=" + featuredSource
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TgbMeta) {
      TgbMeta that = (TgbMeta) o;
      // Integer and Boolean compare by value; a null version equals only a null version, so a
      // record with version 0 and one without a version are unequal.
      return ((this.version == null) ? (that.getVersion() == null) : this.version.equals(that.getVersion()))
           && ((this.isDev == null) ? (that.getIsDev() == null) : this.isDev.equals(that.getIsDev()))
           && ((this.source == null) ? (that.getSource() == null) : this.source.equals(that.getSource()))
           && ((this.featuredSource == null) ? (that.getFeaturedSource() == null) : this.featuredSource.equals(that.getFeaturedSource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so the three flag
    // states hash apart.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (version == null) ? 0 : version.hashCode();
    h$ *= 1000003;
    h$ ^= (isDev == null) ? 0 : isDev.hashCode();
    h$ *= 1000003;
    h$ ^= (source == null) ? 0 : source.hashCode();
    h$ *= 1000003;
    h$ ^= (featuredSource == null) ? 0 : featuredSource.hashCode();
    return h$;
  }

}
