/*
 * Gives position-indexed access to a counted set of items.
 */
package com.jalnenix.common.provider;

public interface DataProvider<T>  {
  T getItem(int position);

  int getItemCount();
}
