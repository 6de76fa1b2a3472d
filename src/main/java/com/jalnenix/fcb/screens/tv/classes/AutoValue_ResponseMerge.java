/*
 * Immutable holder for three DahoamResponse values named all, plus and live; none of them may be
 * null. Equality, hash and text all delegate to DahoamResponse's own equals, hashCode and
 * toString. Two merges are therefore equal only as far as those methods consider the responses
 * equal.
 */
package com.jalnenix.fcb.screens.tv.classes;

import com.jalnenix.fcb.model.backend.DahoamResponse;

final class AutoValue_ResponseMerge extends ResponseMerge {

  private final DahoamResponse responseAll;

  private final DahoamResponse responsePlus;

  private final DahoamResponse responseLive;

  AutoValue_ResponseMerge(
      DahoamResponse responseAll,
      DahoamResponse responsePlus,
      DahoamResponse responseLive) {
    // Checks run in argument order, so a null responseAll is reported before a null responsePlus
    // or responseLive. Any null throws and no merge is created.
    if (responseAll == null) {
      throw new NullPointerException("Null responseAll");
    }
    this.responseAll = responseAll;
    if (responsePlus == null) {
      throw new NullPointerException("Null responsePlus");
    }
    this.responsePlus = responsePlus;
    if (responseLive == null) {
      throw new NullPointerException("Null responseLive");
    }
    this.responseLive = responseLive;
  }

  @Override
  public DahoamResponse responseAll() {
    return responseAll;
  }

  @Override
  public DahoamResponse responsePlus() {
    return responsePlus;
  }

  @Override
  public DahoamResponse responseLive() {
    return responseLive;
  }

  @Override
  public String toString() {
    // The output contains whatever each DahoamResponse's toString produces, so it can be long if
    // those responses hold large data.
    return "ResponseMerge{"
        + "responseAll=" + responseAll + ", "
        + "responsePlus=" + responsePlus + ", "
        + "responseLive=" + responseLive
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResponseMerge) {
      ResponseMerge that = (ResponseMerge) o;
      // Compares field by field with DahoamResponse.equals. If that class keeps Object's identity
      // equality, two merges match only when they hold the very same response objects.
      return this.responseAll.equals(that.responseAll())
          && this.responsePlus.equals(that.responsePlus())
          && this.responseLive.equals(that.responseLive());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme over the three response hashes, so the result depends
    // on field order. It stays consistent with equals only if DahoamResponse's hashCode agrees
    // with its equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= responseAll.hashCode();
    h$ *= 1000003;
    h$ ^= responsePlus.hashCode();
    h$ *= 1000003;
    h$ ^= responseLive.hashCode();
    return h$;
  }

}
