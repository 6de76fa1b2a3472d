/*
 * Immutable single statistic with an optional label, the text to show, a Number value and a
 * StatType. The constructor lets label be null but throws NullPointerException for the other
 * three. equals, hashCode and toString follow that split, and only label gets null-aware handling.
 */
package com.jalnenix.fcb.model.screens.match.stats;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import com.google.auto.value.AutoValue;

abstract class $AutoValue_DefaultStatEntity extends DefaultStatEntity {

  private final String label;

  private final String displayedValue;

  private final Number value;

  private final StatType type;

  $AutoValue_DefaultStatEntity(
      String label,
      String displayedValue,
      Number value,
      StatType type) {
    // label is the one field left unchecked, and a null here prints as "label=null" in toString.
    this.label = label;
    if (displayedValue == null) {
      throw new NullPointerException("Null displayedValue");
    }
    this.displayedValue = displayedValue;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String getDisplayedValue() {
    return displayedValue;
  }

  @Override
  public Number getValue() {
    return value;
  }

  @Override
  public StatType getType() {
    return type;
  }

  @Override
  public String toString() {
    return "DefaultStatEntity{"
        + "label=" + label + ", "
        + "displayedValue=" + displayedValue + ", "
        + "value=" + value + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DefaultStatEntity) {
      DefaultStatEntity that = (DefaultStatEntity) o;
      return ((this.label == null) ? (that.getLabel() == null) : this.label.equals(that.getLabel()))
           && (this.displayedValue.equals(that.getDisplayedValue()))
           && (this.value.equals(that.getValue()))
           && (this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null label XORs in 0, matching the rule in equals that two null labels are equal.
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= displayedValue.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

}
