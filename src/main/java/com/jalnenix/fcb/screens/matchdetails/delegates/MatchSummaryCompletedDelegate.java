/*
 * Binds the header card of a finished match. The base class first resets the card, then this shows
 * the final score as "home : away", shows the half-time score and puts the extra-time text in the
 * minute field.
 */
package com.jalnenix.fcb.screens.matchdetails.delegates;

import android.annotation.SuppressLint;
import android.view.View;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.screens.match.SimpleMatchSummary;

public class MatchSummaryCompletedDelegate extends MatchSummaryDelegate {

	public MatchSummaryCompletedDelegate( Localization localization, Locale locale ) {
		super( localization, locale );
	}

	@SuppressLint ("SetTextI18n")
	@Override
	public void bindData( SimpleMatchSummary matchSummary ) {
		super.bindData( matchSummary );

		if( viewHolder == null ) {
			throw new IllegalStateException( "Match summary view holder is null" );
		}

		viewHolder.matchScore.setText( matchSummary.getHomeScore() + " : " + matchSummary.getAwayScore() );
		viewHolder.halftimeScore.setVisibility( View.VISIBLE );
		viewHolder.halftimeScore.setText( matchSummary.getHalftimeScore() );
		viewHolder.minute.setVisibility( View.VISIBLE );
		viewHolder.minute.setText( matchSummary.getExtraTimeInfo() );
		// The base bind never touches the minute background, so clearing it here leaves the
		// extra-time info as plain text.
		viewHolder.minute.setBackground( null );
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.card_ticker_header_summary;
	}
}
