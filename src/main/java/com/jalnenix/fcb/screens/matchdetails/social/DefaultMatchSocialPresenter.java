/*
 * Presenter for the match social screen that hands the main flavour presenter and tracking helper
 * to BaseFcbPresenter and adds no state of its own.
 */
package com.jalnenix.fcb.screens.matchdetails.social;

import android.os.Bundle;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultMatchSocialPresenter extends BaseFcbPresenter<MatchSocialContract.MatchSocialView> implements MatchSocialContract.MatchSocailPresenter
{

/**
 * Both arguments go to the base constructor unchanged; this class declares no fields.
 */
public DefaultMatchSocialPresenter( FlavorMainContract.FlavorMainPresenter flavorMainPresenter, FcbTracking fcbTracking )
{
    super( flavorMainPresenter, fcbTracking );
}

@Override
public void initView( MatchSocialContract.MatchSocialView view, Bundle savedInstanceState )
{

}

@Override
public void onSaveInstanceState( Bundle outState )
{

}
}
