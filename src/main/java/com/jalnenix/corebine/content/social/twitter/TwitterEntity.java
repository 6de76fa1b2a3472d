/*
 * Base for entities that carry an indices list; getStart and getEnd read its first and second
 * elements.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public abstract class TwitterEntity implements Parcelable {

  public static final String INDICES = "indices";

  private static final int START_INDEX = 0;
  private static final int END_INDEX = 1;

  @JsonProperty(INDICES)
  public abstract List<Integer> getIndices();

  /**
   * For indices [10, 18] this returns 10 and getEnd returns 18. A list with fewer than two
   * elements throws IndexOutOfBoundsException, and a null element fails on unboxing.
   */
  public int getStart() {
    return getIndices().get(START_INDEX);
  }

  public int getEnd() {
    return getIndices().get(END_INDEX);
  }
}
