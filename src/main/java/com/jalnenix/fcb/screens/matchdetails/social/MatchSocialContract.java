/*
 * Pairs the match social presenter and view types; the view interface has no access modifier, so
 * it is visible only within this package.
 */
package com.jalnenix.fcb.screens.matchdetails.social;

import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.FcbPresenter;

public class MatchSocialContract
{
public interface MatchSocailPresenter extends FcbPresenter<MatchSocialView>
{
}

interface MatchSocialView extends BaseFcbScreenContract.BaseToolbarScreenView
{

}

}
