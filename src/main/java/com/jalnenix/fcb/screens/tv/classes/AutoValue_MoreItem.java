/*
 * Immutable implementation of MoreItem with three strings that are never null. Equality, hashing
 * and the text form are all built from these three fields.
 */
package com.jalnenix.fcb.screens.tv.classes;

final class AutoValue_MoreItem extends MoreItem {

  private final String title;

  private final String videoType;

  private final String buttonText;

  AutoValue_MoreItem(
      String title,
      String videoType,
      String buttonText) {
    // Each argument is checked before it is stored, in order, so the first null found decides the
    // message. For example, if title and videoType are both null, the exception says "Null title"
    // and no object is created.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (videoType == null) {
      throw new NullPointerException("Null videoType");
    }
    this.videoType = videoType;
    if (buttonText == null) {
      throw new NullPointerException("Null buttonText");
    }
    this.buttonText = buttonText;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String videoType() {
    return videoType;
  }

  @Override
  public String buttonText() {
    return buttonText;
  }

  @Override
  public String toString() {
    return "MoreItem{"
        + "title=" + title + ", "
        + "videoType=" + videoType + ", "
        + "buttonText=" + buttonText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MoreItem and reads it through its accessors, not only this class. Strings are
    // compared by content, so two items with the same three strings are equal.
    if (o instanceof MoreItem) {
      MoreItem that = (MoreItem) o;
      return this.title.equals(that.title())
          && this.videoType.equals(that.videoType())
          && this.buttonText.equals(that.buttonText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field hash is XOR-ed in after a multiply by 1000003, so field order matters. Swapping
    // the title and videoType values usually changes the result. int overflow wraps, so the hash
    // can be any int, negative included.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= videoType.hashCode();
    h$ *= 1000003;
    h$ ^= buttonText.hashCode();
    return h$;
  }

}
