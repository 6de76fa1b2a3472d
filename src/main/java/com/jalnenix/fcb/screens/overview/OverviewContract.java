/*
 * Defines the overview screen's view and presenter on top of the shared content-feed contract. It
 * also declares an injection qualifier that marks which paged data provider the overview presenter
 * receives.
 */
package com.jalnenix.fcb.screens.overview;

import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

public interface OverviewContract {

	/**
	 * Runtime retention lets the injection framework tell this provider binding apart from other
	 * PagedDataProvider bindings.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Documented
	@Qualifier
	@interface OverviewProvider {
	}

	interface View extends ContentFeedScreenContract.View {
	}

	interface Presenter extends ContentFeedScreenContract.Presenter<OverviewContract.View> {
	}
}
