package com.jalnenix.common.provider;

import java.util.List;

/**
 * Provider of information list.
 *
 * @param <T> list item type
 */
public class ListDataProvider<T> implements DataProvider<T> {

  /**
   * Positions map straight onto list indices. Out-of-range positions throw.
   */
  private List<T> dataList;

  public ListDataProvider(List<T> dataList) {
    this.dataList = dataList;
  }

  @Override
  public T getItem(int position) {
    return dataList.get(position);
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }
}
