/*
 * Fragment for a match's social tab: the factory attaches match-id arguments, the host activity's
 * component injects the fragment, and the base fragment shows a list layout with no toolbar,
 * handing this fragment to the presenter as its view.
 */
package com.jalnenix.fcb.screens.matchdetails.social;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.BaseMainFragment;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailArgsBuilder;

public class MatchSocialFragment extends BaseMainFragment<MatchSocialFragment.ViewHolder, MatchSocialContract.MatchSocialView, MatchSocialContract.MatchSocailPresenter>
        implements MatchSocialContract.MatchSocialView
{

/**
 * Sets the arguments before returning, so the match id travels in the fragment's Bundle.
 */
public static Fragment newInstance( String id )
{
    Fragment fragment = new MatchSocialFragment();
    fragment.setArguments( createArgs( id ) );
    return fragment;
}

public static Bundle createArgs( String matchId )
{
    return MatchDetailArgsBuilder.buildUpon( matchId );
}

@Override
protected ViewHolder onCreateViewHolder( View view, Bundle savedInstanceState )
{
    return new ViewHolder( view );
}

/**
 * The cast throws ClassCastException if the host activity is not an FcbActivity.
 */
@Override
protected void inject()
{
    ( ( FcbActivity ) getActivity() ).getActivityComponent().inject( this );
}

@Override
protected int getContentViewRes()
{
    return R.layout.fragment_list;
}

@Override
protected int getToolbarType()
{
    return NO_TOOLBAR;
}

/**
 * The fragment implements the view contract itself, so the presenter talks back to this instance.
 */
@Override
protected MatchSocialContract.MatchSocialView getViewForPresenter()
{
    return this;
}

class ViewHolder extends BaseMainFragment.ViewHolder
{
    protected ViewHolder( View view )
    {
        super( view );
    }


}
}
