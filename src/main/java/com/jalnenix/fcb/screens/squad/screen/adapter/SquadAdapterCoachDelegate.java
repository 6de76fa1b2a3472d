/*
 * Renders the coach row of the squad list. The adapter's delegates manager picks this delegate for
 * any SquadAdapterCoachItem through suitFor, creates holders with onCreateViewHolder and binds
 * them with onBindViewHolder. Binding fills the two name views and the photo, and wires photo taps
 * to the callback given at construction, which receives the coach's profile URL.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadAdapterCoachItem;
import com.jalnenix.fcb.views.FcbImageView;

import rx.functions.Action1;

public class SquadAdapterCoachDelegate implements RecyclerViewAdapterDelegate<SquadAdapterCoachItem, SquadAdapterCoachDelegate.ViewHolder> {

    /**
     * Receives the profile URL when the coach photo is tapped.
     */
    private final Action1<String> actionOnCoachProfileClicked;

    public SquadAdapterCoachDelegate(Action1<String> actionOnCoachProfileClicked) {
        this.actionOnCoachProfileClicked = actionOnCoachProfileClicked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.squad_adapter_coach_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SquadAdapterCoachItem coachItem) {
        holder.coachFirstNameTextView.setText(coachItem.getFirstName());
        holder.coachLastNameTextView.setText(coachItem.getLastName());
        // The placeholder keeps a reused holder from showing the previous coach's photo.
        if (coachItem.getTopBodyImage() != null) {
            holder.coachPhotoView.loadImage(coachItem.getTopBodyImage());
        } else {
            holder.coachPhotoView.setImageResource(R.drawable.player_placeholder);
        }
        // The listener is cleared when the profile URL is null or empty. The URL is read again
        // from the item at click time.
        if (!TextUtils.isEmpty(coachItem.getProfileUrl())) {
            holder.coachPhotoView.setOnClickListener(view -> actionOnCoachProfileClicked.call(coachItem.getProfileUrl()));
        } else {
            holder.coachPhotoView.setOnClickListener(null);
        }
    }

    @Override
    public boolean suitFor(int position, Object item) {
        // Matches on item type alone; the position is not used.
        return item instanceof SquadAdapterCoachItem;
    }

    @Override
    public int getViewType() {
        // A resource id serves as the view type, so it cannot clash with the player pair
        // delegate's id.
        return R.id.squad_adapter_coach_item;
    }

    /**
     * Holds the photo and name views of one coach row so they can be reused across binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public final FcbImageView coachPhotoView;
        public final TextView coachFirstNameTextView;
        public final TextView coachLastNameTextView;

        /**
         * Looks each view up once, so binding needs no findViewById.
         */
        public ViewHolder(View view) {
            super(view);
            coachPhotoView = view.findViewById(R.id.fragment_squad_head_coach_photo_iv);
            coachFirstNameTextView = view.findViewById(R.id.fragment_squad_head_coach_first_name_tv);
            coachLastNameTextView = view.findViewById(R.id.fragment_squad_head_coach_last_name_tv);
        }
    }
}
