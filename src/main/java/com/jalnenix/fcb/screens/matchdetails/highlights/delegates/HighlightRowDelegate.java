/*
 * Renders one match highlight row in a RecyclerView: the adapter picks this delegate through
 * suitFor, inflates the row layout, and onBindViewHolder fills it from a
 * HighlightRowDelegateModel. Each bind first moves the title and player text to one side of the
 * time label, depending on whether the event belongs to the home side. It then sets the texts and
 * chooses an icon from the event type. The own-goal suffix is built once in the constructor from
 * localization and reused for every bind.
 */
package com.jalnenix.fcb.screens.matchdetails.highlights.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.highlights.BackendHighlightEventType;
import com.jalnenix.fcb.model.cards.match.HighlightRowDelegateModel;
import com.jalnenix.fcb.utils.MatchUtils;

public class HighlightRowDelegate implements RecyclerViewAdapterDelegate<HighlightRowDelegateModel,
        HighlightRowDelegate.ViewHolder>
{
    /**
     * Localized own-goal marker wrapped as " (text)", with a leading space so it can be appended
     * straight after a player name.
     */
    private final String ownGoal;

    public HighlightRowDelegate(Localization localization) {
        ownGoal = " (" + localization.getValue(R.string.commentary_goals_history_own_key) + ")";
    }

    @Override
    public int getViewType() {
        return DelegateViewType.LIVE_HIGHLIGHT_ROW.getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.delegate_highlight, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, HighlightRowDelegateModel model) {
        // Relayout runs on every bind because recycled holders keep the rules set for the previous
        // row.
        relayout(holder, model.isHome());

        // INVISIBLE rather than GONE keeps the connector's space, so the first row lines up with
        // the others.
        holder.connectorView.setVisibility(model.isFirst() ? View.INVISIBLE : View.VISIBLE);
        holder.eventTime.setText(model.getTime());
        holder.eventTitle.setText(model.getEventTitle());
        holder.playerName.setText(getPlayerText(model));

        // A highlight without an event type shows no icon; switching on null would throw.
        if (model.getEventType() == null) {
            holder.eventImage.setImageDrawable(null);
            return;
        }
        switch (model.getEventType()) {
            case OWNGOAL:
            case GOAL:
            case PENALTY:
                holder.eventImage.setImageResource(R.drawable.ic_goal_icon_fcb);
                break;
            case YELLOW:
                holder.eventImage.setImageResource(R.drawable.ic_yellow_card_icon);
                break;
            case YELLOW_RED:
                holder.eventImage.setImageResource(R.drawable.ic_yellow_red_card_icon);
                break;
            case RED:
                holder.eventImage.setImageResource(R.drawable.ic_red_card_icon);
                break;
            case SUBSTITUTION:
                holder.eventImage.setImageResource(R.drawable.substitution_icon);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the shortened player name, with the own-goal marker added for own goals. An own goal
     * with no player name yields the trimmed marker, e.g. "(text)" with no leading space; any
     * other event without a name yields null.
     */
    private String getPlayerText(HighlightRowDelegateModel model) {
        String playerText = model.getPlayerName() != null
                ? MatchUtils.firstNameReduction(model.getPlayerName()) : null;
        if (model.getEventType() == BackendHighlightEventType.OWNGOAL) {
            playerText = playerText != null ? playerText + ownGoal : ownGoal.trim();
        }

        return playerText;
    }

    private void relayout(ViewHolder holder, boolean isHomeAwayTeam) {
        relayoutChild(holder.eventTitle, holder.eventTime, isHomeAwayTeam);
        relayoutChild(holder.playerName, holder.eventTime, isHomeAwayTeam);
    }

    private void relayoutChild(View child, View anchor, boolean isHomeAwayTeam) {
        RelativeLayout.LayoutParams titleLayoutParams =
                (RelativeLayout.LayoutParams) child.getLayoutParams();
        // Both horizontal rules are cleared first; a holder recycled from a row on the other side
        // would otherwise keep its old rule alongside the new one.
        titleLayoutParams.getRules()[RelativeLayout.LEFT_OF] = 0;
        titleLayoutParams.getRules()[RelativeLayout.RIGHT_OF] = 0;

        // Home rows (true) sit left of the time anchor, away rows (false) right of it.
        int oppositeAlignment = !isHomeAwayTeam ? RelativeLayout.RIGHT_OF : RelativeLayout.LEFT_OF;
        titleLayoutParams.addRule(oppositeAlignment, anchor.getId());
    }

    @Override
    public boolean suitFor(int position, Object object) {
        // Besides the model type, the item's view type must be LIVE_HIGHLIGHT_ROW, so other rows
        // that share this model class go to other delegates.
        return object instanceof HighlightRowDelegateModel
                && ((HighlightRowDelegateModel) object).getDelegateViewType() ==
                DelegateViewType.LIVE_HIGHLIGHT_ROW;
    }

    /**
     * Looks up the row's views once at creation, so binding needs no further view searches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView eventTitle;
        private final TextView playerName;
        private final TextView eventTime;
        private final ImageView eventImage;
        private final View connectorView;

        public ViewHolder(View itemView) {
            super(itemView);

            playerName = (TextView) itemView.findViewById(
                    R.id.delegate_highlight_player_name);
            eventTitle = (TextView) itemView.findViewById(
                    R.id.delegate_highlight_event_title);
            eventTime = (TextView) itemView.findViewById(
                    R.id.delegate_highlight_event_time);
            eventImage = (ImageView) itemView.findViewById(
                    R.id.delegate_highlight_event_image);
            connectorView = itemView.findViewById(
                    R.id.delegate_highlight_connector);
        }
    }
}
