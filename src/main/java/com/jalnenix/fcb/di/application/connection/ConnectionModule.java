/*
 * Dagger module for the connection subcomponent. It supplies one connection-scoped retry handler
 * and a no-connection presenter that wraps it.
 */
package com.jalnenix.fcb.di.application.connection;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.di.application.ApplicationScopeConnection;
import com.jalnenix.fcb.screens.noconnection.NoConnectionContract;
import com.jalnenix.fcb.screens.noconnection.NoConnectionPresenter;

import dagger.Provides;

@dagger.Module
public class ConnectionModule {

    @Provides
    @ApplicationScopeConnection
    public RetryHandler provideRetryHandler(FcbApplication fcbApplication) {
        // Built on the application object, so the handler can reach the localization and router
        // components when it shows the dialog.
        return new UiBasedRetryHandler(fcbApplication);
    }

    /**
     * Unscoped, so each request yields a new presenter around the shared handler.
     */
    @Provides
    public NoConnectionContract.Presenter provideNoConnectionPresenter(RetryHandler retryHandler) {
        return new NoConnectionPresenter(retryHandler);
    }
}
