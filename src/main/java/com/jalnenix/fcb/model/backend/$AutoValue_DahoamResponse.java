/*
 * Holds one page of teaser results: a flag saying whether the list has ended and a non-null list
 * of document references. The constructor rejects a null list. Because of that, equals and
 * hashCode can call methods on teasers directly.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;

import java.util.List;

abstract class $AutoValue_DahoamResponse extends DahoamResponse {

  private final boolean endOfList;

  /**
   * The wildcard type lets callers pass a list of any BackendDocumentRef subtype without
   * converting it first.
   */
  private final List<? extends BackendDocumentRef> teasers;

  $AutoValue_DahoamResponse(
      boolean endOfList,
      List<? extends BackendDocumentRef> teasers) {
    this.endOfList = endOfList;
    // Throws NullPointerException "Null teasers" on a null list. An empty list is still accepted,
    // so an empty page should be passed as an empty list rather than as null.
    if (teasers == null) {
      throw new NullPointerException("Null teasers");
    }
    this.teasers = teasers;
  }

  @Override
  public boolean isEndOfList() {
    return endOfList;
  }

  @NonNull
  @Override
  public List<? extends BackendDocumentRef> getTeasers() {
    return teasers;
  }

  @Override
  public String toString() {
    return "DahoamResponse{"
        + "endOfList=" + endOfList + ", "
        + "teasers=" + teasers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DahoamResponse) {
      DahoamResponse that = (DahoamResponse) o;
      // The boolean is compared with ==, and the list through List.equals, which depends on
      // element order.
      return (this.endOfList == that.isEndOfList())
           && (this.teasers.equals(that.getTeasers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= endOfList ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.teasers.hashCode();
    return h$;
  }

}
