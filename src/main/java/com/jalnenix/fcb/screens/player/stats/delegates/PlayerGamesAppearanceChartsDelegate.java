/*
 * Binds one list row that shows a player's appearances and starting appearances, each as a radial
 * percentage chart with two counts beside it. The adapter picks this delegate by the item's view
 * type, inflates the row once per holder, and binds each item by casting it to the
 * appearance-charts model. The holder finds the two halves of the row by their container ids
 * because both halves reuse the same child ids, and it sets the fixed titles once at creation.
 * Each bind installs a title strategy that draws the chart value as a whole number followed by a
 * smaller percent sign. A chart animates only on the first bind of each holder.
 */
package com.jalnenix.fcb.screens.player.stats.delegates;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.playerstats.PlayerGameAppearanceChartsDelegateModel;
import com.jalnenix.fcb.views.LocalizedTextView;
import com.jalnenix.reuse.ui.charts.RadialChart;

public class PlayerGamesAppearanceChartsDelegate implements RecyclerViewAdapterDelegate<DelegateTypedItem, PlayerGamesAppearanceChartsDelegate.ViewHolder> {
    @Override
    public int getViewType() {
        return DelegateViewType.PLAYER_GAMES_APPEARANCE_CHART.getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.delegate_player_games_appearance_chart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, DelegateTypedItem item) {
        // The cast throws ClassCastException for any other class, and suitFor checks only the view
        // type, so every item tagged with this view type must be this model.
        PlayerGameAppearanceChartsDelegateModel model = PlayerGameAppearanceChartsDelegateModel.class.cast(item);

        // The value is measured against a total of 100, so the model supplies a percentage rather
        // than a raw count.
        viewHolder.appearancesChart.setTotalValue(100);
        viewHolder.appearancesChart.setValue(model.getAppearancesPercent());
        // Each bind builds a new strategy with its own Paint objects, taking the chart's current
        // text color and size.
        viewHolder.appearancesChart.setDrawTitleStrategy(new DrawTitleStrategyImpl(viewHolder.appearancesChart));

        viewHolder.startingAppearancesChart.setTotalValue(100);
        viewHolder.startingAppearancesChart.setValue(model.getStartingAppearancesPercent());
        viewHolder.startingAppearancesChart.setDrawTitleStrategy(new DrawTitleStrategyImpl(viewHolder.startingAppearancesChart));

        viewHolder.gamesPlayed.setText(String.valueOf(model.getGamesPlayed()));
        viewHolder.playedTotalGames.setText(String.valueOf(model.getTotalGames()));
        viewHolder.starts.setText(String.valueOf(model.getStarts()));
        viewHolder.startsTotalGames.setText(String.valueOf(model.getStartsTotalGames()));

        // The flag belongs to the holder, not the item, so a recycled holder bound to a different
        // player does not animate again.
        if (!viewHolder.wasAnimated) {
            viewHolder.wasAnimated = true;
            viewHolder.appearancesChart.animateChart();
            viewHolder.startingAppearancesChart.animateChart();
        }
    }

    @Override
    public boolean suitFor(int i, Object o) {
        return o instanceof DelegateTypedItem &&
                ((DelegateTypedItem) o).getDelegateViewType() == DelegateViewType.PLAYER_GAMES_APPEARANCE_CHART;
    }

    /**
     * Both halves of the row share child ids, so every lookup is scoped to its container view; a
     * lookup on itemView would find only the first match.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set to true on the first bind and never reset.
         */
        private boolean wasAnimated = false;

        private final RadialChart appearancesChart;
        private final RadialChart startingAppearancesChart;

        private final TextView playedTotalGames;
        private final TextView gamesPlayed;

        private final TextView startsTotalGames;
        private final TextView starts;

        public ViewHolder(View itemView) {
            super(itemView);

            View playerAppearances = itemView.findViewById(R.id.item_player_appearances);
            View playerStartingAppearances = itemView.findViewById(R.id.item_player_starting_appearances);

            appearancesChart = playerAppearances.findViewById(R.id.item_player_stats_chart);
            startingAppearancesChart = playerStartingAppearances.findViewById(R.id.item_player_stats_chart);

            // left stats
            gamesPlayed = playerAppearances.findViewById(R.id.item_player_stats_left_stat);
            starts = playerStartingAppearances.findViewById(R.id.item_player_stats_left_stat);

            // right stats
            playedTotalGames = playerAppearances.findViewById(R.id.item_player_stats_right_stat);
            startsTotalGames = playerStartingAppearances.findViewById(R.id.item_player_stats_right_stat);

            // charts title
            LocalizedTextView playerAppearancesTitle = playerAppearances.findViewById(R.id.item_player_stats_chart_title);
            // The titles do not depend on the bound item, so they are set here once and not on
            // every bind.
            playerAppearancesTitle.setText(R.string.player_stats_games_played_key);
            LocalizedTextView playerStartsAppearancesTitle = playerStartingAppearances.findViewById(R.id.item_player_stats_chart_title);
            playerStartsAppearancesTitle.setText(R.string.player_stats_starts_key);

            // appearances stats titles
            LocalizedTextView playerAppearancesLeftTitle = playerAppearances.findViewById(R.id.item_player_stats_left_stat_title);
            LocalizedTextView playerAppearancesRightTitle = playerAppearances.findViewById(R.id.item_player_stats_right_stat_title);
            playerAppearancesLeftTitle.setText(R.string.player_stats_games_played_key);
            playerAppearancesRightTitle.setText(R.string.player_stats_total_games_key);

            // starting appearances stats titles
            LocalizedTextView playerStartLeftTitle = playerStartingAppearances.findViewById(R.id.item_player_stats_left_stat_title);
            LocalizedTextView playerStartRightTitle = playerStartingAppearances.findViewById(R.id.item_player_stats_right_stat_title);
            playerStartLeftTitle.setText(R.string.player_stats_starts_key);
            playerStartRightTitle.setText(R.string.player_stats_total_games_key);
        }
    }

    /**
     * Copies color and size from the chart when it is built, so later changes to the chart's text
     * style are not picked up until the next bind.
     */
    private class DrawTitleStrategyImpl implements RadialChart.DrawTitleStrategy {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint percentPaint;

        public DrawTitleStrategyImpl(RadialChart radialChart) {
            paint.setColor(radialChart.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(radialChart.getTextSize());

            percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            percentPaint.setColor(radialChart.getTextColor());
            percentPaint.setTextAlign(Paint.Align.LEFT);
            // The percent sign uses half the number's text size and is left-aligned so that it
            // begins at a given x.
            percentPaint.setTextSize(radialChart.getTextSize() / 2);
        }

        @Override
        public void drawTitle(Canvas canvas, float value, float totalValue) {
            // The cast truncates toward zero, so 66.9 is shown as "66".
            String text = String.valueOf((int) value);

            Rect textBoundsElement = new Rect();
            paint.getTextBounds(text, 0, text.length(), textBoundsElement);

            // getWidth() / 2 is integer division, so a 301-pixel canvas gives a centre x of 150.
            float x = canvas.getWidth() / 2;
            float y = canvas.getHeight() / 2;

            // Moving the baseline down by half the text height centres the digits vertically; with
            // 40-pixel-tall digits the baseline sits at y + 20.
            canvas.drawText(text, x, y + (float) (textBoundsElement.height() / 2), paint);
            // Begins the percent sign at the right edge of the centred number, on a baseline at
            // the canvas centre, so it sits higher than the digits.
            canvas.drawText("%", x + (float) (textBoundsElement.width() / 2), y, percentPaint);

        }
    }
}
