/*
 * Shows the cellular data screen as a sponsored fragment holding a single switch. The view holder
 * finds the switch in the inflated layout and forwards each checked change to the presenter, while
 * updateState lets the presenter set the switch. The activity component injects the fragment, and
 * the fragment hands itself to the presenter as its view.
 */
package com.jalnenix.fcb.screens.cellular;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredFragment;

public class CellularFragment extends BaseFcbSponsoredFragment<CellularFragment.ViewHolder,
        CellularContract.CellularView, CellularContract.CellularPresenter> implements CellularContract.CellularView {

    public static CellularFragment newInstance(){
        return new CellularFragment();
    }

    @Nullable @Override protected String getTitle() {
        return localization.getValue(R.string.screen_cellular_data_use_key);
    }

    @Override public void init() {
        super.init();
        // Called after the base init, hiding the presented-by area on this screen.
        hidePresentedBy();
    }

    @NonNull @Override protected ViewHolder onCreateViewHolder(@NonNull View view, @Nullable Bundle savedInstanceState) {
        return new ViewHolder(view);
    }

    @Override protected void inject() {
        getFcbActivity().getActivityComponent().inject(this);
    }

    @Override public void updateState(boolean changedState) {
        // Skipped when no view holder exists. Because setChecked fires the checked-change listener
        // whenever the state changes, this also calls the presenter's onChangeState with the same
        // value.
        if (getViewHolder() != null) {
            getViewHolder().cellularLessDataToggleView.setChecked(changedState);
        }
    }

    @Override protected int getContentViewRes() {
        return R.layout.fragment_cellular_data_use;
    }

    @NonNull @Override protected CellularContract.CellularView getViewForPresenter() {
        return this;
    }

    public class ViewHolder extends BaseFcbSponsoredFragment.ViewHolder {
        @NonNull private final SwitchCompat cellularLessDataToggleView;

        protected ViewHolder(@NonNull View rootView) {
            super(rootView);
            this.cellularLessDataToggleView = (SwitchCompat) rootView.findViewById(R.id.cellular_less_data_toggle);
            cellularLessDataToggleView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                getPresenter().onChangeState(isChecked);
            });
        }
    }
}
