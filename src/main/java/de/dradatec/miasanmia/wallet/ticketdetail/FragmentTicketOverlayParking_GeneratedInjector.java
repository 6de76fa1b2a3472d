/*
 * Entry point installed in the fragment component, so that component implements it;
 * injectFragmentTicketOverlayParking fills a FragmentTicketOverlayParking's injected fields from
 * the component.
 */
package de.dradatec.miasanmia.wallet.ticketdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentTicketOverlayParking.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentTicketOverlayParking_GeneratedInjector {
  void injectFragmentTicketOverlayParking(FragmentTicketOverlayParking fragmentTicketOverlayParking);
}
