/*
 * Entry point installed in the fragment component, which therefore implements it;
 * injectFragmentTicketOverlayPager fills the injected fields of the FragmentTicketOverlayPager
 * passed in.
 */
package de.dradatec.miasanmia.wallet.ticketdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentTicketOverlayPager.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentTicketOverlayPager_GeneratedInjector {
  void injectFragmentTicketOverlayPager(FragmentTicketOverlayPager fragmentTicketOverlayPager);
}
