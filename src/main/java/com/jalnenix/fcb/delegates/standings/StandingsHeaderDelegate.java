/*
 * Shows the fixed column header row of the standings table, with the team, p, gd and pts labels
 * taken from string resources. suitFor selects it for items typed STANDING_HEADER, and the bound
 * item carries no data.
 */
package com.jalnenix.fcb.delegates.standings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

public class StandingsHeaderDelegate implements RecyclerViewAdapterDelegate<Object, StandingsHeaderDelegate.ViewHolder> {

	@Override
	public int getViewType() {
		return DelegateViewType.STANDING_HEADER.getId();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_standings_header, parent, false));
	}

	/**
	 * The item is ignored, and the same four string resources are set on every bind, so every
	 * header row looks the same.
	 */
	@Override
	public void onBindViewHolder(ViewHolder holder, Object staticItem) {
		holder.team.setText(R.string.standings_team_key);
		holder.p.setText(R.string.standings_p_key);
		holder.gd.setText(R.string.standings_gd_key);
		holder.pts.setText(R.string.standings_pts_key);
	}

	@Override
	public boolean suitFor(int position, Object item) {
		// Accepts only typed items whose view type is STANDING_HEADER.
		return (item instanceof DelegateTypedItem) && ((DelegateTypedItem) item).getDelegateViewType() == DelegateViewType.STANDING_HEADER;
	}

	/**
	 * Holds the four header text views, found once after inflation.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		private final TextView team;
		private final TextView p;
		private final TextView gd;
		private final TextView pts;

		public ViewHolder(View itemView) {
			super(itemView);
			team = (TextView) itemView.findViewById(R.id.item_standings_header_team);
			p = (TextView) itemView.findViewById(R.id.item_standings_header_p);
			gd = (TextView) itemView.findViewById(R.id.item_standings_header_gd);
			pts = (TextView) itemView.findViewById(R.id.item_standings_header_pts);
		}
	}
}
