/*
 * RecyclerView adapter that shows one row per goal from the list it is given, with home and away
 * scorer columns and the running score. A goal shows the scorer name and minute in its own side's
 * column. An own goal is shown in the opposite column with a localized suffix. getItemCount
 * follows the list's current size.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.cards.match.GoalHistoryModel;

import java.util.List;

public class GoalHistoryAdapter extends RecyclerView.Adapter {
    private final List<GoalHistoryModel> goals;
    private final Localization localization;
    /**
     * Localized own-goal suffix built once. A localized value X yields " (X)", appended directly
     * after the scorer name.
     */
    private final String ownGoal;

    public GoalHistoryAdapter(List<GoalHistoryModel> goals, Localization localization) {
        this.goals = goals;
        this.localization = localization;
        ownGoal = " (" + localization.getValue(R.string.commentary_goals_history_own_key) + ")";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goalhistory, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The cast is valid because onCreateViewHolder creates only this adapter's ViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(goals.get(position));
    }

    @Override
    public int getItemCount() {
        return goals.size();
    }

    /**
     * Holds the five text views of one goal row, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView homeScorerName;
        private final TextView homeScorerMinute;
        private final TextView awayScorerName;
        private final TextView awayScorerMinute;
        private final TextView score;

        public ViewHolder(View itemView) {
            super(itemView);
            score = (TextView) itemView.findViewById(R.id.tvScore);
            homeScorerName = (TextView) itemView.findViewById(R.id.tvHomeScorer);
            homeScorerMinute = (TextView) itemView.findViewById(R.id.tvHomeScorerMinute);

            awayScorerName = (TextView) itemView.findViewById(R.id.tvAwayScorer);
            awayScorerMinute = (TextView) itemView.findViewById(R.id.tvAwayScorerMinute);

        }

        @SuppressLint("SetTextI18n")
        void bindData(GoalHistoryModel goal) {
            // Recycled holders may still show a previous goal on the other side, so all four
            // scorer fields are cleared before one pair is filled.
            homeScorerName.setText("");
            homeScorerMinute.setText("");
            awayScorerName.setText("");
            awayScorerMinute.setText("");
            if (goal.getIsHome()) {
                // A null isOwn counts as a regular goal, so a home goal lands in the home column.
                if (goal.getisOwn() != null && goal.getisOwn()) {
                    awayScorerName.setText(goal.getGoalscorerName() +ownGoal);
                    // Minute text is the time plus an apostrophe; time 23 shows as 23'.
                    awayScorerMinute.setText(goal.getTime() + "'");
                } else {
                    homeScorerName.setText(goal.getGoalscorerName());
                    homeScorerMinute.setText(goal.getTime() + "'");
                }
            } else {
                if (goal.getisOwn() != null && goal.getisOwn()) {
                    homeScorerName.setText(goal.getGoalscorerName()+ ownGoal);
                    homeScorerMinute.setText(goal.getTime() + "'");
                } else {
                    awayScorerName.setText(goal.getGoalscorerName());
                    awayScorerMinute.setText(goal.getTime() + "'");
                }
            }
            // Shows both running status strings around a colon, for example "1 : 0".
            score.setText(goal.getHomeTeamGoalStatus() + " : " + goal.getAwayTeamGoalStatus());
        }
    }
}
