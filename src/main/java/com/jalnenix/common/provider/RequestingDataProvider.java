package com.jalnenix.common.provider;

import rx.Observable;

public interface RequestingDataProvider<T> extends SaveStateDataProvider<T> {
  /**
   * Start request if there is no request in progress.
   */
  void request();

  /**
   * Start request from the beginning. Doesn't mind if some request is in progress.
   */
  void reloadRequest();

  void cancelRequest();

  Observable<LoadingState> observeLoadingState();

  /**
   * ERROR stays current until a later result, LOADING, or cancelRequest replaces it.
   */
  enum LoadingState {
    IDLE, LOADING, ERROR
  }
}
