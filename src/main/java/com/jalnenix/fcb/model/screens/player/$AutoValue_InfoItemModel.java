/*
 * Immutable label, value and icon triple, with the icon held as a boxed Integer. The constructor
 * throws NullPointerException for any null argument, checking in argument order. Because of that,
 * equals and hashCode call methods on every field directly.
 */
package com.jalnenix.fcb.model.screens.player;

import com.google.auto.value.AutoValue;

abstract class $AutoValue_InfoItemModel extends InfoItemModel {

  private final String label;

  private final String value;

  private final Integer icon;

  $AutoValue_InfoItemModel(
      String label,
      String value,
      Integer icon) {
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public Integer getIcon() {
    return icon;
  }

  @Override
  public String toString() {
    return "InfoItemModel{"
        + "label=" + label + ", "
        + "value=" + value + ", "
        + "icon=" + icon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfoItemModel) {
      InfoItemModel that = (InfoItemModel) o;
      // The icon is compared with Integer.equals, not ==, so two separately boxed icons with the
      // same number still match.
      return (this.label.equals(that.getLabel()))
           && (this.value.equals(that.getValue()))
           && (this.icon.equals(that.getIcon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    // Integer.hashCode is the int itself, so the icon number goes straight into the last XOR.
    h$ ^= icon.hashCode();
    return h$;
  }

}
