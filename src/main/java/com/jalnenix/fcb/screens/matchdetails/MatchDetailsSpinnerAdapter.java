/*
 * Overrides the base single-line spinner adapter's two layout hooks so they return the
 * match-details toolbar spinner layout and its dropdown item layout.
 */
package com.jalnenix.fcb.screens.matchdetails;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.common.BaseSingleLineSpinnerAdapter;

public class MatchDetailsSpinnerAdapter extends BaseSingleLineSpinnerAdapter {
	@Override protected int getViewDropDownResource() {
		return R.layout.item_match_details_toolbar_dropdown;
	}

	@Override protected int getViewResource() {
		return R.layout.item_match_details_toolbar_spinner;
	}
}
