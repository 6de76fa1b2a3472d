/*
 * Binds a MatchInfoCard into the card_match_info layout for a delegating RecyclerView adapter.
 * suitFor accepts only MATCH_INFO cards, onCreateViewHolder inflates the row, and onBindViewHolder
 * fills the date, competition, venue, capacity and referee labels. The view holder records each
 * label's original text colors, and the optional background image's visibility, when it is built.
 * Binding a card whose isCL() is false puts those values back, so a holder reused after a CL card
 * does not keep white text. Two private helpers join labels and values, returning a lone part or
 * null when a piece is empty.
 */
package com.jalnenix.fcb.delegates.matchinfo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.match.MatchInfoCard;
import com.jalnenix.fcb.utils.MatchUtils;
import com.jalnenix.reuse.utils.time.TimeUtils;


public class MatchInfoCardDelegate implements RecyclerViewAdapterDelegate<MatchInfoCard, MatchInfoCardDelegate.MatchInfoViewHolder> {

    private final Localization localization;
    /**
     * Shared instance fetched once in the constructor and kept for every bind of this delegate.
     */
    private final TimeUtils timeUtils;

    public MatchInfoCardDelegate(Localization localization) {
        this.localization = localization;
        timeUtils = TimeUtils.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new MatchInfoViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_match_info, parent, false));
    }

    @Override
    public void onBindViewHolder(MatchInfoViewHolder holder, MatchInfoCard matchInfo) {
        Context context = holder.itemView.getContext();
        // The date format comes from TimeUtils.getDateFormatWithTime() on every bind.
        holder.dateLabel.setText(MatchUtils.getMatchDateTime(matchInfo.getMatchDate(),
                timeUtils.getDateFormatWithTime().get()));
        holder.competitionLabel.setText(getTextCommaTextString(holder.competitionLabel.getContext(), matchInfo.getLeague(), matchInfo.getRoundName()));

        // The spacing view is hidden only when venue, city, capacity and referee are all null or
        // empty; any one of them being present shows it again, which matters because recycled
        // holders keep their last visibility.
        if (TextUtils.isEmpty(matchInfo.getVenue()) && TextUtils.isEmpty(matchInfo.getCity()) && TextUtils.isEmpty(matchInfo.getCapacity()) && TextUtils.isEmpty(matchInfo.getReferee())) {
            holder.detailsSpacingView.setVisibility(View.GONE);
        } else {
            holder.detailsSpacingView.setVisibility(View.VISIBLE);
        }

        holder.venueLabel.setText(matchInfo.getVenue());
        // Capacity and referee get null text when either the localized label or the value is
        // empty. For example, a "Referee" label with an empty referee clears the label instead of
        // showing "Referee: ".
        holder.capacityLabel.setText(getTextColonTextString(context,
                localization.getValue(R.string.capacity_key), matchInfo.getCapacity()));
        holder.refereeLabel.setText(getTextColonTextString(context,
                localization.getValue(R.string.referee_key), matchInfo.getReferee()));

        // The CL style turns on the background image and paints all five labels with the white
        // color resource.
        if(matchInfo.isCL()){
            int white = context.getResources().getColor(R.color.white);
            holder.backgroundCL.setVisibility(View.VISIBLE);
            holder.dateLabel.setTextColor(white);
            holder.competitionLabel.setTextColor(white);
            holder.venueLabel.setTextColor(white);
            holder.capacityLabel.setTextColor(white);
            holder.refereeLabel.setTextColor(white);
        } else {
            // backgroundCL may be missing from the layout, so it is null-checked before its
            // recorded visibility is restored. The five text colors go back to the ColorStateLists
            // read when the holder was created, undoing white left by an earlier CL bind of this
            // recycled holder.
            if (holder.backgroundCL != null) {
                holder.backgroundCL.setVisibility(holder.defaultBackgroundCLVisibility);
            }
            holder.dateLabel.setTextColor(holder.defaultDateColors);
            holder.competitionLabel.setTextColor(holder.defaultCompetitionColors);
            holder.venueLabel.setTextColor(holder.defaultVenueColors);
            holder.capacityLabel.setTextColor(holder.defaultCapacityColors);
            holder.refereeLabel.setTextColor(holder.defaultRefereeColors);
        }
    }

    @Override
    public boolean suitFor(int position, final Object item) {
        // The class check alone is not enough: the card must also report the MATCH_INFO delegate
        // view type, so MatchInfoCards with another type are left to other delegates.
        return item instanceof MatchInfoCard
                && ((MatchInfoCard)item).getDelegateViewType() == DelegateViewType.MATCH_INFO;
    }

    /**
     * Joins with a comma: ("League", "Round 3") gives "League, Round 3" and ("League", "") gives
     * "League". An empty first text returns secondText unchanged, which may itself be empty or
     * null.
     */
    private String getTextCommaTextString(Context context, String firstText, String secondText) {
        if (!TextUtils.isEmpty(firstText) && !TextUtils.isEmpty(secondText)) {
            return String.format("%s, %s", firstText, secondText);
        } else if (!TextUtils.isEmpty(firstText)) {
            return firstText;
        } else {
            return secondText;
        }
    }

    /**
     * Returns "label: value" only when both parts are non-empty, e.g. ("Capacity", "99354") gives
     * "Capacity: 99354"; any other case returns null, which clears the label's text.
     */
    private String getTextColonTextString(Context context, String firstText, String secondText) {
        if (TextUtils.isEmpty(firstText)) {
            return null;
        } else if (!TextUtils.isEmpty(secondText)) {
            return String.format("%s: %s", firstText, secondText);
        } else {
            return null;
        }
    }

    @Override
    public int getViewType() {
        // A resource id serves as the adapter view type, which keeps it distinct from the ids
        // returned by other delegates.
        return R.id.view_type_match_info;
    }

    /**
     * Caches the row's views once per inflation, along with the styling the non-CL bind path
     * restores.
     */
    protected class MatchInfoViewHolder extends RecyclerView.ViewHolder {

        private final TextView dateLabel;
        private final TextView competitionLabel;
        private final View detailsSpacingView;
        private final TextView venueLabel;
        private final TextView capacityLabel;
        private final TextView refereeLabel;
        private final ImageView backgroundCL;
        private final ColorStateList defaultDateColors, defaultCompetitionColors, defaultVenueColors,
                defaultCapacityColors, defaultRefereeColors;
        private final int defaultBackgroundCLVisibility;

        public MatchInfoViewHolder(View itemView) {
            super(itemView);
            dateLabel = itemView.findViewById(R.id.card_match_info_date_tv);
            competitionLabel = itemView.findViewById(R.id.card_match_info_competition_tv);
            detailsSpacingView = itemView.findViewById(R.id.card_match_info_details_spacing);
            venueLabel = itemView.findViewById(R.id.card_match_info_venue_tv);
            capacityLabel = itemView.findViewById(R.id.card_match_info_capacity_tv);
            refereeLabel = itemView.findViewById(R.id.card_match_info_referee_tv);
            backgroundCL = itemView.findViewById(R.id.backgroundCL);
            // Read right after inflation and before any bind, so these hold the layout's own
            // colors rather than white from a CL card.
            defaultDateColors = dateLabel.getTextColors();
            defaultCompetitionColors = competitionLabel.getTextColors();
            defaultVenueColors = venueLabel.getTextColors();
            defaultCapacityColors = capacityLabel.getTextColors();
            defaultRefereeColors = refereeLabel.getTextColors();
            // With no backgroundCL in the layout, GONE is stored, but onBindViewHolder's null
            // check means it is never applied.
            defaultBackgroundCLVisibility = backgroundCL != null ? backgroundCL.getVisibility() : View.GONE;
        }
    }

}
