/*
 * Creates stat entries either with text the caller has already formatted or with text derived from
 * the value and its type.
 */
package com.jalnenix.fcb.model.screens.match.stats;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DefaultStatEntity implements StatEntityModel {
  public static StatEntityModel create(@Nullable String label,
                                       String displayedValue,
                                       Number value,
                                       StatType type) {
    return new AutoValue_DefaultStatEntity(label, displayedValue, value, type);
  }

  /**
   * Derives the displayed text: for example, 57 with PERCENT gives "57%", while 1.5 with FLOAT
   * gives "1.5".
   */
  public static StatEntityModel create(@Nullable String label,
                                       Number value,
                                       StatType type) {
    return new AutoValue_DefaultStatEntity(label, formatValue(value, type), value, type);
  }

  @SuppressLint("DefaultLocale")
  private static String formatValue(Number value, StatType valueType) {
    if (valueType == StatType.PERCENT) {
      // Appends a literal percent sign to the String.valueOf text, so integral and fractional
      // Number types are both accepted.
      return String.valueOf(value) + "%";
    }

    return String.valueOf(value);
  }
}
