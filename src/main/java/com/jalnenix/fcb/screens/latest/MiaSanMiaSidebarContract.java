/*
 * Narrows the content-feed contract to this sidebar's own types without adding members.
 */
package com.jalnenix.fcb.screens.latest;

import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

public interface MiaSanMiaSidebarContract
{
    interface Presenter extends ContentFeedScreenContract.Presenter<View> { }
    interface View extends ContentFeedScreenContract.View { }
}
