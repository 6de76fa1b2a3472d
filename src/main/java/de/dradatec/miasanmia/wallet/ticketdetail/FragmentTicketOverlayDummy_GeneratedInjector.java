/*
 * Entry point installed in the fragment component, which therefore implements it;
 * injectFragmentTicketOverlayDummy fills a FragmentTicketOverlayDummy's injected fields from that
 * component.
 */
package de.dradatec.miasanmia.wallet.ticketdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentTicketOverlayDummy.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentTicketOverlayDummy_GeneratedInjector {
  void injectFragmentTicketOverlayDummy(FragmentTicketOverlayDummy fragmentTicketOverlayDummy);
}
