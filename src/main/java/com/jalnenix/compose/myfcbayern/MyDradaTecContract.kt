/*
 * Groups the view and presenter interfaces for a content feed screen. The presenter adds event
 * tracking and updating the app's services from a bootstrap menu.
 */
package com.jalnenix.compose.myfcbayern

import androidx.compose.runtime.internal.StabilityInferred
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract

@StabilityInferred(parameters = 1)
class MyDradaTecContract {
    interface View : ContentFeedScreenContract.View

    interface Presenter : ContentFeedScreenContract.Presenter<View> {
        /**
         * Because the map is typed Map<*, *>, any key and value types compile.
         */
        fun trackEvent(eventName: String, data: Map<*, *>)

        fun updateAppServices(myServices: BootstrapMenu)
    }
}
