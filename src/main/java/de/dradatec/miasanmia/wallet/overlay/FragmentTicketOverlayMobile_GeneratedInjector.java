/*
 * Entry point installed in the fragment component, with a single method that injects the members
 * of the FragmentTicketOverlayMobile passed to it.
 */
package de.dradatec.miasanmia.wallet.overlay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentTicketOverlayMobile.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentTicketOverlayMobile_GeneratedInjector {
  void injectFragmentTicketOverlayMobile(FragmentTicketOverlayMobile fragmentTicketOverlayMobile);
}
