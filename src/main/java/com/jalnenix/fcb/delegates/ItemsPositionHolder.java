/*
 * Contract for an object that keeps a map of integer item indexes to positions, read through
 * getPositions and updated one entry at a time through setItemPosition.
 */
package com.jalnenix.fcb.delegates;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ItemsPositionHolder {

  @NonNull
  Map<Integer, Integer> getPositions();

  void setItemPosition(int itemIndex, int itemPosition);
}
