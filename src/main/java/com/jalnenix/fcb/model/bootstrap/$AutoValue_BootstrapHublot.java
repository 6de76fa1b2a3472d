/*
 * Value type for three optional strings: a white logo, a dark logo and a link. The constructor
 * stores them without checks, and toString prints a missing value as "null". equals and hashCode
 * guard each field so that instances with null values compare and hash consistently.
 */
package com.jalnenix.fcb.model.bootstrap;

import androidx.annotation.Nullable;

/**
 * Immutable value holder. All three strings may be null, and all take part in equals and hashCode.
 */
abstract class $AutoValue_BootstrapHublot extends BootstrapHublot {

  private final String whiteLogo;

  private final String darkLogo;

  private final String link;

  $AutoValue_BootstrapHublot(
      @Nullable String whiteLogo,
      @Nullable String darkLogo,
      @Nullable String link) {
    this.whiteLogo = whiteLogo;
    this.darkLogo = darkLogo;
    this.link = link;
  }

  @Nullable
  @Override
  public String getWhiteLogo() {
    return whiteLogo;
  }

  @Nullable
  @Override
  public String getDarkLogo() {
    return darkLogo;
  }

  @Nullable
  @Override
  public String getLink() {
    return link;
  }

  @Override
  public String toString() {
    return "BootstrapHublot{"
        + "whiteLogo=" + whiteLogo + ", "
        + "darkLogo=" + darkLogo + ", "
        + "link=" + link
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BootstrapHublot) {
      BootstrapHublot that = (BootstrapHublot) o;
      // A null field matches only a null on the other side. For example, a null link here against
      // any non-null link there makes the whole comparison false.
      return ((this.whiteLogo == null) ? (that.getWhiteLogo() == null) : this.whiteLogo.equals(that.getWhiteLogo()))
           && ((this.darkLogo == null) ? (that.getDarkLogo() == null) : this.darkLogo.equals(that.getDarkLogo()))
           && ((this.link == null) ? (that.getLink() == null) : this.link.equals(that.getLink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field adds 0, so two instances with the same fields null get equal hashes, as equals
    // requires.
    h$ ^= (whiteLogo == null) ? 0 : whiteLogo.hashCode();
    h$ *= 1000003;
    h$ ^= (darkLogo == null) ? 0 : darkLogo.hashCode();
    h$ *= 1000003;
    h$ ^= (link == null) ? 0 : link.hashCode();
    return h$;
  }

}
