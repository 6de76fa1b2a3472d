/*
 * Binds the header card of a match not yet played. When a kickoff time is defined it replaces the
 * score with a countdown refreshed every minute on the main thread, and onViewDetached stops that
 * countdown.
 */
package com.jalnenix.fcb.screens.matchdetails.delegates;

import android.view.View;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.screens.match.SimpleMatchSummary;
import com.jalnenix.fcb.utils.CountdownData;
import com.jalnenix.fcb.utils.MatchUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public class MatchSummaryUpcomingDelegate extends MatchSummaryDelegate {
	/**
	 * Starts unsubscribed, so calling unsubscribe() before any countdown has begun does nothing.
	 */
	private Subscription countDownSubscription = Subscriptions.unsubscribed();

	public MatchSummaryUpcomingDelegate( Localization localization, Locale locale ) {
		super( localization, locale );
	}

	@Override
	public void bindData( SimpleMatchSummary matchSummary ) {
		super.bindData( matchSummary );

		if( viewHolder == null ) {
			throw new IllegalStateException( "Match summary view holder is null" );
		}

		// With an undefined time the base defaults stay: a "- : -" score and a hidden countdown.
		if( !MatchUtils.isTimeUndefined( matchSummary ) ) {
			startCountDown( viewHolder, matchSummary.getMatchDate().getTime() );
			viewHolder.matchScore.setVisibility( View.GONE );
			viewHolder.countdownContainer.setVisibility( View.VISIBLE );
		}

		viewHolder.minute.setBackground( null );
	}

	@Override
	public void onViewDetached() {
		super.onViewDetached();
		countDownSubscription.unsubscribe();
	}

	private void startCountDown( MatchSummaryViewHolder viewHolder, long finishTime ) {
		// Cancels the previous ticker first, so a rebind never leaves two intervals writing to the
		// views.
		countDownSubscription.unsubscribe();
		// The zero initial delay fills the boxes at once. Each minute after that, the values are
		// recomputed from finishTime, so they follow the clock rather than counting down on their
		// own.
		countDownSubscription = Observable.interval( 0, 1, TimeUnit.MINUTES )
		                                  .observeOn( AndroidSchedulers.mainThread() )
		                                  .subscribe( tick -> bindCountDown( viewHolder, finishTime ) );
	}

	private void bindCountDown( MatchSummaryViewHolder viewHolder, long finishTime ) {
		CountdownData countdownData = new CountdownData( finishTime );
		viewHolder.dayValueView.setText( countdownData.getDays() );
		viewHolder.hrsValueView.setText( countdownData.getHours() );
		viewHolder.minsValueView.setText( countdownData.getMinutes() );
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.card_ticker_header_summary;
	}
}
