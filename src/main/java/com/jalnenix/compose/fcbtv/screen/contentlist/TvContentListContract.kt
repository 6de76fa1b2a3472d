/*
 * Groups the TV list's View and Presenter, both extending the shared content-feed contract.
 */
package com.jalnenix.compose.fcbtv.screen.contentlist

import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract

class TvContentListContract {
  interface View : ContentFeedScreenContract.View

  interface Presenter : ContentFeedScreenContract.Presenter<View>
}
