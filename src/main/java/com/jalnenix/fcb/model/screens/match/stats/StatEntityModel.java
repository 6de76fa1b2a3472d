package com.jalnenix.fcb.model.screens.match.stats;

import android.os.Parcelable;
import android.support.annotation.Nullable;

/**
 * A single stat value; implementations should override equals and hashcode methods.
 */
public interface StatEntityModel extends Parcelable {

  /**
   * Parcelled as a Serializable enum, which is matched by constant name, so renaming a constant
   * breaks reading earlier parcelled values.
   */
  enum StatType {
    INTEGER, FLOAT, PERCENT
  }

  /**
   * @return the display label for the stat
   */
  @Nullable
  String getLabel();

  /**
   * @return the displayed value (formatted)
   */
  String getDisplayedValue();

  /***
   * @return The actual value (integer, float, percent) of the stat
   */
  Number getValue();

  /**
   * @return determine whether value is an integer, float, or percent
   */
  StatType getType();
}
