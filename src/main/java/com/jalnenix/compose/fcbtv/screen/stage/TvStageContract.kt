/*
 * Narrows the shared content-feed contract to the stage screen by binding its Presenter to the
 * stage View type.
 */
package com.jalnenix.compose.fcbtv.screen.stage

import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract

class TvStageContract {

    interface Presenter : ContentFeedScreenContract.Presenter<View>

    interface View : ContentFeedScreenContract.View
}
