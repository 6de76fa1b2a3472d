/*
 * Shows a match's goals as rows that pair home and away scorers side by side. The number of rows
 * is the larger of the two goal lists. Each row position indexes both lists at once, and a side
 * with no goal at that index has its name and minute hidden. The inner ViewHolder reads the
 * adapter's two lists directly, so the lists passed in are the ones shown.
 */
package com.jalnenix.fcb.screens.matchdetails.matchday.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.backend.match.BackendGoal;

import java.util.List;

public class GoalsOverviewAdapter extends RecyclerView.Adapter {

    private final List<BackendGoal> homeGoals;
    private final List<BackendGoal> awayGoals;

    /**
     * Both lists are kept by reference and must be non-null, because getItemCount and bindData
     * call size() on them.
     */
    public GoalsOverviewAdapter(List<BackendGoal> homeGoals, List<BackendGoal> awayGoals) {
        this.homeGoals = homeGoals;
        this.awayGoals = awayGoals;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gameday_goals, parent, false);
        return new ViewHolder(card);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Because the adapter uses the raw type, RecyclerView passes the base holder class. The
        // cast holds because onCreateViewHolder only returns this class's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // For example, 3 home goals and 1 away goal give 3 rows, and rows 1 and 2 show only the
        // home side.
        return Math.max(homeGoals.size(), awayGoals.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView homeScorerName;
        private final TextView homeScorerMinute;
        private final TextView awayScorerName;
        private final TextView awayScorerMinute;

        public ViewHolder(View itemView) {
            super(itemView);
            homeScorerName = itemView.findViewById(R.id.tvHomeScorer);
            homeScorerMinute = itemView.findViewById(R.id.tvHomeScorerMinute);
            awayScorerName = itemView.findViewById(R.id.tvAwayScorer);
            awayScorerMinute = itemView.findViewById(R.id.tvAwayScorerMinute);
        }

        void bindData(int position) {
            // Visibility is set in both branches because holders are reused: a row that showed a
            // goal may next be bound to a position where that side has none.
            if (homeGoals.size() > position) {
                homeScorerName.setVisibility(View.VISIBLE);
                homeScorerMinute.setVisibility(View.VISIBLE);
                BackendGoal goal = homeGoals.get(position);
                homeScorerName.setText(goal.getPlayer());
                // A goal with no time object shows an empty minute instead of failing.
                homeScorerMinute.setText(goal.getTime() != null ? goal.getTime().getTime() : "");
            } else {
                homeScorerName.setVisibility(View.GONE);
                homeScorerMinute.setVisibility(View.GONE);
            }

            if (awayGoals.size() > position) {
                awayScorerName.setVisibility(View.VISIBLE);
                awayScorerMinute.setVisibility(View.VISIBLE);
                BackendGoal goal = awayGoals.get(position);
                awayScorerName.setText(goal.getPlayer());
                awayScorerMinute.setText(goal.getTime() != null ? goal.getTime().getTime() : "");
            } else {
                awayScorerName.setVisibility(View.GONE);
                awayScorerMinute.setVisibility(View.GONE);
            }
        }
    }
}
