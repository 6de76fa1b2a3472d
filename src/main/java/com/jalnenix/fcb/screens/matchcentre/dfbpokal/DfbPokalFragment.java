/*
 * Fixtures and standings fragment typed to the DFB Pokal presenter, which gets its dependencies by
 * asking the hosting activity's component to inject it.
 */
package com.jalnenix.fcb.screens.matchcentre.dfbpokal;

import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.matchcentre.common.BaseFixturesStandingsFragment;

public class DfbPokalFragment extends BaseFixturesStandingsFragment<DfbPokalContract.Presenter>
{
    @Override protected void inject()
    {
        ((FcbActivity) getActivity()).getActivityComponent().inject(this);
    }
}
