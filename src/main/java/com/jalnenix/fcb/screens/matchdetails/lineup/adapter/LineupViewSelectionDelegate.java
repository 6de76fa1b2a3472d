/*
 * Shows the team switch row and turns its check changes into one of two Action0 callbacks given at
 * construction. Each bind sets both labels and the checked state from a LineupTeamSwitchItem, then
 * installs a new listener. That listener calls the left action when the switch is checked and the
 * right action otherwise.
 */
package com.jalnenix.fcb.screens.matchdetails.lineup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.match.LineupTeamSwitchItem;
import com.jalnenix.fcb.views.TwoLabelsSwitchView;

import rx.functions.Action0;

public class LineupViewSelectionDelegate implements
                                         RecyclerViewAdapterDelegate<LineupTeamSwitchItem, LineupViewSelectionDelegate.ViewHolder> {

  /**
   * Runs when the switch reports checked; onRightCheckedAction runs for every unchecked report.
   */
  private final Action0 onLeftCheckedAction;
  private final Action0 onRightCheckedAction;

  public LineupViewSelectionDelegate(Action0 onLeftCheckedAction, Action0 onRightCheckedAction) {
    this.onLeftCheckedAction = onLeftCheckedAction;
    this.onRightCheckedAction = onRightCheckedAction;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return new ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.lineup_team_switch_layout, parent, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, LineupTeamSwitchItem data) {
    holder.teamSwitchView.setLeftLabel(data.getHomeTeamDisplayName());
    holder.teamSwitchView.setRightLabel(data.getAwayTeamDisplayName());
    // The new listener is set only after setChecked, so on a recycled holder the listener from the
    // previous bind is still attached while this state is applied.
    holder.teamSwitchView.setChecked(data.isHomeSelected());
    // The second lambda parameter is ignored, so the actions run for every change the view
    // reports, however it was caused.
    holder.teamSwitchView.setOnCheckChangeListener((bayernChecked, programmatically) -> {
      if (bayernChecked) {
        onLeftCheckedAction.call();
      } else {
        onRightCheckedAction.call();
      }
    });
  }

  @Override
  public boolean suitFor(int position, Object data) {
    // Matches any DelegateTypedItem with this view type id, not only a LineupTeamSwitchItem. The
    // id alone separates this delegate from the player delegates.
    return data instanceof DelegateTypedItem &&
           ((DelegateTypedItem) data).getDelegateViewType().getId() == getViewType();
  }

  @Override
  public int getViewType() {
    return R.id.view_type_lineup_switch;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    protected final TwoLabelsSwitchView teamSwitchView;

    public ViewHolder(final View itemView) {
      super(itemView);
      teamSwitchView = (TwoLabelsSwitchView) itemView.findViewById(R.id.lineup_team_switch);
    }
  }

}
