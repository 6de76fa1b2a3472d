/*
 * Entry point installed in the activity component, so the component implements it;
 * injectKeycloakActivity fills a KeycloakActivity's injected fields from that component's
 * bindings.
 */
package de.dradatec.miasanmia.sso.keycloak;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KeycloakActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KeycloakActivity_GeneratedInjector {
  void injectKeycloakActivity(KeycloakActivity keycloakActivity);
}
