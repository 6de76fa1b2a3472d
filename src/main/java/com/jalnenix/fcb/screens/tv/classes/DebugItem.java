/*
 * Value type holding a single text string; create hands it to AutoValue_DebugItem.
 */
package com.jalnenix.fcb.screens.tv.classes;

import androidx.annotation.NonNull;

public abstract class DebugItem {

  @NonNull
  public static DebugItem create(String text) {
    return new AutoValue_DebugItem(text);
  }

  public abstract String text();

}
