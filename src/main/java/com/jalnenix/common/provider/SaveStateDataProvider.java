/*
 * Adds hooks for saving and restoring provider state through an Android Bundle.
 */
package com.jalnenix.common.provider;

import android.os.Bundle;

public interface SaveStateDataProvider<T> extends DataProvider<T> {
  void onSaveInstanceState(Bundle outState);

  void onRestoreInstanceState(Bundle savedInstanceState);
}
