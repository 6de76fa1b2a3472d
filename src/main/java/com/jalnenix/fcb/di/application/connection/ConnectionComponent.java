/*
 * Dagger subcomponent in the connection scope that exposes the retry handler and injects the
 * no-connection fragment.
 */
package com.jalnenix.fcb.di.application.connection;

import com.jalnenix.fcb.di.application.ApplicationScopeConnection;
import com.jalnenix.fcb.screens.noconnection.NoConnectionFragment;

import dagger.Subcomponent;

@ApplicationScopeConnection
@Subcomponent
public interface ConnectionComponent {

    RetryHandler getRetryHandler();

    void inject(NoConnectionFragment noConnectionFragment);
}
