/*
 * Describes one app locale: a path, a locale string, a java.util.Locale and a display title, all
 * required. The Locale class in this package is not java.util.Locale, which is why the third field
 * uses the fully qualified name. equals and hashCode cover all four fields in order.
 */
package com.jalnenix.fcb.model.bootstrap;

final class AutoValue_Locale extends Locale {

  private final String path;

  private final String localeStr;

  private final java.util.Locale locale;

  private final String title;

  /**
   * Each of the four values is checked in order, and a null raises a NullPointerException naming
   * it. Nothing here checks that localeStr and locale agree.
   */
  AutoValue_Locale(
      String path,
      String localeStr,
      java.util.Locale locale,
      String title) {
    if (path == null) {
      throw new NullPointerException("Null path");
    }
    this.path = path;
    if (localeStr == null) {
      throw new NullPointerException("Null localeStr");
    }
    this.localeStr = localeStr;
    if (locale == null) {
      throw new NullPointerException("Null locale");
    }
    this.locale = locale;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @Override
  public String getPath() {
    return path;
  }

  @Override
  public String getLocaleStr() {
    return localeStr;
  }

  @Override
  public java.util.Locale getLocale() {
    return locale;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "Locale{"
        + "path=" + path + ", "
        + "localeStr=" + localeStr + ", "
        + "locale=" + locale + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Locale) {
      Locale that = (Locale) o;
      // localeStr and locale are compared separately, so two values that hold the same
      // java.util.Locale but differ in localeStr are unequal.
      return (this.path.equals(that.getPath()))
           && (this.localeStr.equals(that.getLocaleStr()))
           && (this.locale.equals(that.getLocale()))
           && (this.title.equals(that.getTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes path, localeStr, locale and title in that order, multiplying by 1000003 before each
    // XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= path.hashCode();
    h$ *= 1000003;
    h$ ^= localeStr.hashCode();
    h$ *= 1000003;
    h$ ^= locale.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    return h$;
  }

}
