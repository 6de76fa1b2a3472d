/*
 * Declares the DFB Pokal screen contract: a runtime-retained marker annotation and a Presenter
 * type that narrows FixturesStandingsContract.Presenter to this screen.
 */
package com.jalnenix.fcb.screens.matchcentre.dfbpokal;

import android.os.Bundle;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.screens.matchcentre.common.FixturesStandingsContract;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DfbPokalContract
{
    @Documented @Retention(RetentionPolicy.RUNTIME) @interface DfbProvider {}

    /**
     * Each method here only re-declares an inherited one, so no new calls are added. The interface
     * gives the screen a distinct presenter type to bind and inject.
     */
    interface Presenter extends FixturesStandingsContract.Presenter {
        @Override
        void initPresenter(Bundle arguments);

        @Override
        void initView(FixturesStandingsContract.View view, Bundle arguments);

        @Override
        void onRefresh();

        @Override
        void release();

        @Override
        void onSaveInstanceState(Bundle outState);
    }
}
