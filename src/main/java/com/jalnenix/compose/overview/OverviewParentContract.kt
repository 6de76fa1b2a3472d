/*
 * View and Presenter add nothing to the content feed contract, and Presenter is typed to this
 * View.
 */
package com.jalnenix.compose.overview

import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract

class OverviewParentContract {
    interface View : ContentFeedScreenContract.View

    interface Presenter : ContentFeedScreenContract.Presenter<View>
}
