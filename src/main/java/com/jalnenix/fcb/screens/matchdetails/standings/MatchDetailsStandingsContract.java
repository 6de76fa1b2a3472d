/*
 * Standings tab contract: the feed screen view plus a reload tracking hook, and a feed presenter
 * bound to that view.
 */
package com.jalnenix.fcb.screens.matchdetails.standings;

import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

public interface MatchDetailsStandingsContract
{

interface View extends ContentFeedScreenContract.View
{

    void trackReload();
}

interface Presenter extends ContentFeedScreenContract.Presenter<View>
{

}
}
