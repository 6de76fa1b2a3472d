/*
 * Immutable holder of two Integer counts and two string markers named since and before. The
 * constructor accepts null for all four. equals and hashCode treat null as a value of its own,
 * equal only to another null.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Meta extends Meta {

  private final Integer count;

  private final String since;

  private final String before;

  private final Integer total;

  /**
   * No argument is checked, so every getter may return null. Callers unboxing count or total into
   * an int must test for null first.
   */
  $AutoValue_Meta(
      Integer count,
      String since,
      String before,
      Integer total) {
    this.count = count;
    this.since = since;
    this.before = before;
    this.total = total;
  }

  @Override
  public Integer getCount() {
    return count;
  }

  @Override
  public String getSince() {
    return since;
  }

  @Override
  public String getBefore() {
    return before;
  }

  @Override
  public Integer getTotal() {
    return total;
  }

  @Override
  public String toString() {
    return "Meta{"
        + "count=" + count + ", "
        + "since=" + since + ", "
        + "before=" + before + ", "
        + "total=" + total
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Meta) {
      Meta that = (Meta) o;
      // count and total are compared by value through Integer.equals, and since and before are
      // compared as strings.
      return ((this.count == null) ? (that.getCount() == null) : this.count.equals(that.getCount()))
           && ((this.since == null) ? (that.getSince() == null) : this.since.equals(that.getSince()))
           && ((this.before == null) ? (that.getBefore() == null) : this.before.equals(that.getBefore()))
           && ((this.total == null) ? (that.getTotal() == null) : this.total.equals(that.getTotal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Integer.hashCode is the number itself, so a count of 0 and a null count both contribute 0
    // here, though equals still tells them apart.
    h$ ^= (count == null) ? 0 : count.hashCode();
    h$ *= 1000003;
    h$ ^= (since == null) ? 0 : since.hashCode();
    h$ *= 1000003;
    h$ ^= (before == null) ? 0 : before.hashCode();
    h$ *= 1000003;
    h$ ^= (total == null) ? 0 : total.hashCode();
    return h$;
  }

}
