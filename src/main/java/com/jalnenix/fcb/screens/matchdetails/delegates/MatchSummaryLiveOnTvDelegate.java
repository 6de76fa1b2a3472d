/*
 * Binds the header card for the live states. It shows the running score and minute text, hides the
 * date, and shows half-time only when present. bindRadio is a separate call, valid after
 * createView, that shows the web-radio button while the station is online and forwards clicks to
 * the listener given at construction.
 */
package com.jalnenix.fcb.screens.matchdetails.delegates;

import android.annotation.SuppressLint;
import android.view.View;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.cards.webradio.ExtendedWebRadio;
import com.jalnenix.fcb.model.screens.match.SimpleMatchSummary;

public class MatchSummaryLiveOnTvDelegate extends MatchSummaryDelegate {
	private final OnItemClickListener<ExtendedWebRadio> onRadioClickLister;

	public MatchSummaryLiveOnTvDelegate( Localization localization, Locale locale, OnItemClickListener<ExtendedWebRadio> onRadioClickLister ) {
		super( localization, locale );
		this.onRadioClickLister = onRadioClickLister;
	}

	@SuppressLint ("SetTextI18n")
	@Override
	public void bindData( SimpleMatchSummary matchSummary ) {
		super.bindData( matchSummary );

		if( viewHolder == null ) {
			throw new IllegalStateException( "Match summary view holder is null" );
		}

		viewHolder.matchScore.setText( matchSummary.getHomeScore() + " : " + matchSummary.getAwayScore() );
		// Visibility follows whether half-time text exists, unlike the completed card, which
		// always shows it.
		viewHolder.halftimeScore.setVisibility( matchSummary.getHalftimeScore() != null ? View.VISIBLE : View.GONE );
		viewHolder.halftimeScore.setText( matchSummary.getHalftimeScore() );
		viewHolder.minute.setVisibility( View.VISIBLE );
		viewHolder.minute.setText( matchSummary.getMinuteText() );
		viewHolder.dateTime.setVisibility( View.GONE );
	}

	/**
	 * If the station is offline nothing changes here. The base bindData hides the button again on
	 * each rebind.
	 */
	public void bindRadio( ExtendedWebRadio extendedWebRadio ) {
		if( viewHolder == null ) {
			throw new IllegalStateException( "Match summary view holder is null" );
		}

		if( extendedWebRadio.getWebRadio().getIsOnline() ) {
			viewHolder.liveWebRadioButton.setVisibility( View.VISIBLE );
			// Label and icon both follow isPlaying(): playing shows the stop text with the pause
			// icon, otherwise the live text with the radio icon.
			viewHolder.liveWebRadioButton.setText( extendedWebRadio.isPlaying() ? localization.getValue( R.string.stop_radio_key ) : localization.getValue
					( R.string.live_radio_key ) );
			viewHolder.liveWebRadioButton.setCompoundDrawablesWithIntrinsicBounds( extendedWebRadio.isPlaying() ? R.drawable.ic_web_radio_pause : R
					.drawable.ic_web_radio, 0, 0, 0 );
			// The lambda captures this extendedWebRadio, so a click reports the object from the
			// latest bindRadio call.
			viewHolder.liveWebRadioButton.setOnClickListener( v -> onRadioClickLister.onItemClick( extendedWebRadio, v ) );
		}
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.card_ticker_header_summary;
	}
}
