package com.jalnenix.fcb.di.application.router;

import com.jalnenix.fcb.di.application.ApplicationScopeRouter;
import com.jalnenix.fcb.router.FlavorRouter;

import dagger.Subcomponent;

/**
 * <p>
 * Defines the contract for router components, they provide instances of The router
 * </p>
 */
@Subcomponent
@ApplicationScopeRouter
public interface RouterComponent {

    /**
     * Exposes The flavor router implementation
     *
     * @return The router
     */
    FlavorRouter getRouter();
}
