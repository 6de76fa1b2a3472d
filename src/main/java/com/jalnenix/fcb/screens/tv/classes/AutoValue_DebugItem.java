/*
 * Value class for a single debug text. The constructor refuses null, and equality and hash use
 * only the text, so two DebugItem values with equal text are equal and hash alike.
 */
package com.jalnenix.fcb.screens.tv.classes;

final class AutoValue_DebugItem extends DebugItem {

  private final String text;

  AutoValue_DebugItem(
      String text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "DebugItem{"
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DebugItem) {
      DebugItem that = (DebugItem) o;
      return this.text.equals(that.text());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is (1 * 1000003) XOR text.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }

}
