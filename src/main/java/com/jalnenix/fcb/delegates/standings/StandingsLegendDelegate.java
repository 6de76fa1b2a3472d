/*
 * Lays out the standings legend, a RelativeLayout of entry views, so the entries wrap onto as many
 * lines as the row width needs. Binding posts adjustLegend to run later. adjustLegend reads the
 * measured widths, sorts the entries widest first, rewrites each entry's RIGHT_OF and BELOW rules,
 * and then requests a new layout.
 */
package com.jalnenix.fcb.delegates.standings;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

import java.util.ArrayList;
import java.util.Collections;

public class StandingsLegendDelegate implements RecyclerViewAdapterDelegate<Object, StandingsLegendDelegate.ViewHolder> {

	@Override
	public int getViewType() {
		return DelegateViewType.STANDING_LEGEND.getId();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_standings_legend, parent, false));
	}

	// Flows the legend entries (widest first) into rows that fit the available width.
	private void adjustLegend(ViewHolder holder) {
		RelativeLayout root = holder.root;
		// The right padding is taken off the available width here. The left padding is instead
		// added to the width of the first entry on each line.
		int measuredWidth = root.getWidth() - root.getPaddingRight();
		int lineWidth = 0;
		ArrayList<View> legendViews = new ArrayList<>();
		for (int i = 0; i < root.getChildCount(); i++) {
			View child = root.getChildAt(i);
			legendViews.add(child);
		}
		// Comparing rhs to lhs sorts by descending width, so widths 120, 80, 200 become 200, 120,
		// 80.
		Collections.sort(legendViews, (lhs, rhs) -> new Integer(rhs.getWidth()).compareTo(lhs.getWidth()));
		int n = legendViews.size();
		for (int i = 0; i < n; i++) {
			View current = legendViews.get(i);
			View previous = i > 0 ? legendViews.get(i - 1) : null;
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) current.getLayoutParams();
			// Both rules are cleared first, so rules left by an earlier pass on a recycled row do
			// not carry over.
			int[] rules = params.getRules();
			rules[RelativeLayout.RIGHT_OF] = 0;
			rules[RelativeLayout.BELOW] = 0;
			int currentWidth = current.getWidth() + params.leftMargin + params.rightMargin;
			if (previous == null) {
				currentWidth += root.getPaddingLeft();
			} else {
				int[] previousRules = ((RelativeLayout.LayoutParams) previous.getLayoutParams()).getRules();
				// Example with measuredWidth 300, left padding 16 and no margins: a 200-wide entry
				// opens line one at 216. An 80-wide entry fits (80 <= 84) and brings the line to
				// 296. A 60-wide entry does not fit, so it moves below and the new line width
				// becomes 76.
				if (currentWidth <= measuredWidth - lineWidth) {
					params.addRule(RelativeLayout.RIGHT_OF, previous.getId());
					// Copying the previous entry's BELOW anchor keeps every entry on a line under
					// the same view; on the first line that anchor is 0, meaning none.
					params.addRule(RelativeLayout.BELOW, previousRules[RelativeLayout.BELOW]);
					lineWidth += currentWidth;
					continue;
				} else {
					params.addRule(RelativeLayout.BELOW, previous.getId());
					currentWidth += root.getPaddingLeft();
				}
			}
			lineWidth = currentWidth;
		}
		holder.root.requestLayout();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, Object staticItem) {
		// Posted so it runs after the view has been laid out; on a first bind the children's
		// getWidth values are still 0.
		new Handler().post(() -> adjustLegend(holder));
	}

	@Override
	public boolean suitFor(int position, Object item) {
		return (item instanceof DelegateTypedItem) && ((DelegateTypedItem) item).getDelegateViewType() == DelegateViewType.STANDING_LEGEND;
	}

	protected class ViewHolder extends RecyclerView.ViewHolder {

		private final RelativeLayout root;

		public ViewHolder(View itemView) {
			super(itemView);
			root = (RelativeLayout) itemView.findViewById(R.id.item_standings_legend_root);
		}
	}
}
