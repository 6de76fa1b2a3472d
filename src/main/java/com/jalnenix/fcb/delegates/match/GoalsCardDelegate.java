/*
 * Renders a match's goals as two columns inside a RecyclerView card: home-team scorers on the left
 * and all others on the right. onCreateViewHolder inflates the card and stores the row spacing in
 * a field that onBindViewHolder later reads, so a bind relies on a create having run first. Each
 * bind empties both columns, then inflates one row per goal in list order. Every row after the
 * first in a column gets top padding.
 */
package com.jalnenix.fcb.delegates.match;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.match.GoalItem;
import com.jalnenix.fcb.model.cards.match.GoalsCard;

public class GoalsCardDelegate implements RecyclerViewAdapterDelegate<GoalsCard, GoalsCardDelegate.GoalsViewHolder> {
	/**
	 * Top padding in pixels between goal rows in one column. All holders this delegate creates
	 * share it, and every create refreshes it.
	 */
	private int goalsRowSpacing;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		goalsRowSpacing = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.match_details_goals_row_spacing);
		return new GoalsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_goals, parent, false));
	}

	@Override
	@SuppressLint("InflateParams")
	public void onBindViewHolder(GoalsViewHolder holder, GoalsCard data) {
		Context context = holder.itemView.getContext();
		//clear old data
		holder.leftGoalsContainer.removeAllViews();
		holder.rightGoalsContainer.removeAllViews();
		View leftGoalsContainerRow;
		View rightGoalsContainerRow;
		GoalItem item;
		// The player name and the formatted minute are set after the row is added. Only the row's
		// own child views are looked up, so the order relative to addView does not matter.
		for (int i = 0; i < data.getPlayerAndMinuteList().size(); i++) {
			item = data.getPlayerAndMinuteList().get(i);
			if (item.isHomeTeam()) {
				leftGoalsContainerRow = LayoutInflater.from(context).inflate(R.layout.view_left_goal_row, null);
				// Only rows after the first in the same column get spacing. For example, goals
				// home, away, home leave the first left and first right rows unpadded and pad only
				// the second left row. setPadding also zeroes the row's other three paddings.
				if (holder.leftGoalsContainer.getChildCount() > 0){
					leftGoalsContainerRow.setPadding(0, goalsRowSpacing, 0, 0);
				}
				holder.leftGoalsContainer.addView(leftGoalsContainerRow);
				((TextView) leftGoalsContainerRow.findViewById(R.id.goals_player_name_tv)).setText(item.getPlayerName());
				((TextView) leftGoalsContainerRow.findViewById(R.id.goals_minute_tv)).setText(String.format(context.getString(R.string.match_minute_format), item.getGoalMinute()));
			} else {
				// Any item whose isHomeTeam is false lands in the right column.
				rightGoalsContainerRow = LayoutInflater.from(context).inflate(R.layout.view_right_goal_row, null);
				if (holder.rightGoalsContainer.getChildCount() > 0){
					rightGoalsContainerRow.setPadding(0, goalsRowSpacing, 0, 0);
				}
				holder.rightGoalsContainer.addView(rightGoalsContainerRow);
				((TextView) rightGoalsContainerRow.findViewById(R.id.goals_player_name_tv)).setText(item.getPlayerName());
				((TextView) rightGoalsContainerRow.findViewById(R.id.goals_minute_tv)).setText(String.format(context.getString(R.string.match_minute_format), item.getGoalMinute()));
			}
		}
	}

	@Override
	public boolean suitFor(int position, Object data) {
		// Both the card class and the GOALS view type must match, so a GoalsCard tagged with
		// another view type is left to a different delegate.
		return (data instanceof GoalsCard) && (((GoalsCard) data).getDelegateViewType() == DelegateViewType.GOALS);
	}

	@Override
	public int getViewType() {
		return R.id.view_type_goals;
	}

	protected class GoalsViewHolder extends RecyclerView.ViewHolder {
		public final ViewGroup leftGoalsContainer;
		public final ViewGroup rightGoalsContainer;

		public GoalsViewHolder(View itemView) {
			super(itemView);
			leftGoalsContainer = itemView.findViewById(R.id.card_goals_left_container);
			rightGoalsContainer = itemView.findViewById(R.id.card_goals_right_container);
		}
	}
}
