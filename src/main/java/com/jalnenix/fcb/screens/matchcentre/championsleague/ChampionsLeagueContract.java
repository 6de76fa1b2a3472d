/*
 * Declares the Champions League presenter contract. It adds state saving, refresh and release
 * calls to the shared fixtures-standings presenter, and defines a marker annotation.
 */
package com.jalnenix.fcb.screens.matchcentre.championsleague;

import android.os.Bundle;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.screens.matchcentre.common.FixturesStandingsContract;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ChampionsLeagueContract {
	interface Presenter extends FixturesStandingsContract.Presenter {
		void initPresenter(Bundle savedInstanceState);
		void initView(FixturesStandingsContract.View view, Bundle initialViewState);
		void onSaveInstanceState(Bundle bundle);
		void onRefresh();
		void release();
	}

	/**
	 * Marker annotation with no elements, kept at runtime so it can be read reflectively.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Documented
	@interface ChampionsLeagueProvider{

	}

}
