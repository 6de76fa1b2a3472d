/*
 * Binds a match card in a delegate-based list. Team names and logos are always shown, then either
 * the kickoff time for an upcoming match or the score, period and live time for any other state.
 * Cards that are not upcoming can be tapped to expand or collapse a nested goal list built with
 * GoalsOverviewAdapter, and the tap also flips the arrow icon. The Context for the nested list's
 * layout manager is captured in onCreateViewHolder, so that call must come before any bind.
 */
package com.jalnenix.fcb.screens.matchdetails.matchday.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.backend.GameState;
import com.jalnenix.fcb.model.cards.match.MatchdayDelegateModel;
import com.jalnenix.fcb.views.FcbImageView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MatchdayDelegate implements RecyclerViewAdapterDelegate<MatchdayDelegateModel, MatchdayDelegate.ViewHolder> {
    /**
     * One formatter is shared by all binds and gives the 24-hour kickoff time in the device
     * locale, for example 18:30. SimpleDateFormat is not thread-safe, so binds need to stay on one
     * thread.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder; it stays null until the first holder
     * is created.
     */
    private Context context;

    @Override
    public int getViewType() {
        return R.id.view_type_match_gameday;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_matchday, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MatchdayDelegateModel data) {
        String homeImageUrl = data.getHomeLogo();
        String awayImageUrl = data.getAwayLogo();

        holder.homeLogo.loadImage(homeImageUrl);
        holder.awayLogo.loadImage(awayImageUrl);
        holder.homeTeam.setText(data.getHomeName());
        holder.awayTeam.setText(data.getAwayName());

        String scheduledText;
        if (data.getGameState() == GameState.UPCOMING) {
            holder.scoreContainer.setVisibility(View.GONE);
            holder.dateText.setVisibility(View.VISIBLE);
            // A missing match date shows the dashed placeholder instead of a time.
            scheduledText = data.getMatchDate() != null ? dateFormat.format(data.getMatchDate()) : "-  :  -";
            holder.dateText.setText(scheduledText);
            // INVISIBLE keeps the arrow's space in the layout. The reset rotation, removed click
            // listener and hidden goal list clear any expanded state that a recycled holder may
            // carry over from a started match.
            holder.toggleButton.setVisibility(View.INVISIBLE);
            holder.toggleButton.setRotation(0);
            holder.view.setOnClickListener(null);
            holder.goals.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.scoreContainer.setVisibility(View.VISIBLE);
            holder.dateText.setVisibility(View.GONE);

            holder.halftimeScore.setText(data.getPastPeriod());
            holder.toggleButton.setVisibility(View.VISIBLE);
            // The lambda captures this holder's views, so each tap toggles the goal list of the
            // card that was tapped.
            holder.view.setOnClickListener(v -> toggleGoalOverview(holder.goals, holder.toggleButton));
            holder.divider.setVisibility(View.VISIBLE);
            holder.homeScoreText.setText(data.getHomeScore());
            holder.awayScoreText.setText(data.getAwayScore());
            String time = data.getTime();
            holder.timeLabel.setText(time);
            // The live-time label collapses when the model gives no time string.
            holder.timeLabel.setVisibility(!TextUtils.isEmpty(time) ? View.VISIBLE : View.GONE);
        }
        // A fresh adapter is built on every bind, including for upcoming matches. This keeps the
        // nested list in step with this model's goals even while it is hidden.
        GoalsOverviewAdapter adapter = new GoalsOverviewAdapter(data.getHomeGoals(), data.getAwayGoals());
        holder.goals.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.goals.setAdapter(adapter);
    }

    private void toggleGoalOverview(RecyclerView goals, ImageView toggle) {
        // Only GONE counts as collapsed; any other state, including INVISIBLE, is collapsed on
        // tap. A rotation of 180 turns the arrow the other way while the list is expanded.
        if (goals.getVisibility() == View.GONE) {
            goals.setVisibility(View.VISIBLE);
            toggle.setRotation(180);
        } else {
            goals.setVisibility(View.GONE);
            toggle.setRotation(0);
        }
    }

    @Override
    public boolean suitFor(int position, Object item) {
        // Checking the model's own view-type id as well as its class lets several delegates share
        // MatchdayDelegateModel. Only items tagged with view_type_match_gameday are claimed by
        // this one.
        return item instanceof MatchdayDelegateModel && ((MatchdayDelegateModel) item).getDelegateViewType().getId() == getViewType();

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final View view;
        final FcbImageView homeLogo;
        final FcbImageView awayLogo;
        final TextView homeTeam;
        final TextView awayTeam;
        final TextView dateText;
        final ViewGroup scoreContainer;
        final TextView homeScoreText;
        final TextView awayScoreText;
        final TextView timeLabel;
        final TextView halftimeScore;
        final ImageView toggleButton;
        final View divider;
        final RecyclerView goals;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            homeLogo = itemView.findViewById(R.id.homeLogo);
            awayLogo = itemView.findViewById(R.id.awayLogo);
            homeTeam = itemView.findViewById(R.id.homeTeam);
            awayTeam = itemView.findViewById(R.id.awayTeam);
            dateText = itemView.findViewById(R.id.scheduledText);
            scoreContainer = itemView.findViewById(R.id.scoreContainer);
            homeScoreText = itemView.findViewById(R.id.homeScore);
            awayScoreText = itemView.findViewById(R.id.awayScore);
            timeLabel = itemView.findViewById(R.id.timeLabel);
            halftimeScore = itemView.findViewById(R.id.halftimeScoreText);
            toggleButton = itemView.findViewById(R.id.toggleButton);
            divider = itemView.findViewById(R.id.divider);
            goals = itemView.findViewById(R.id.goalsRV);
            // Each card starts with its goal list collapsed.
            goals.setVisibility(View.GONE);
        }
    }
}
