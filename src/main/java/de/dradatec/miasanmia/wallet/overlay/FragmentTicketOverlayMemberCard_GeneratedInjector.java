/*
 * Entry point in the fragment component whose one method fills the injected members of a
 * FragmentTicketOverlayMemberCard. Hilt_FragmentTicketOverlayMemberCard casts its component to
 * this interface to call it.
 */
package de.dradatec.miasanmia.wallet.overlay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentTicketOverlayMemberCard.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentTicketOverlayMemberCard_GeneratedInjector {
  void injectFragmentTicketOverlayMemberCard(FragmentTicketOverlayMemberCard fragmentTicketOverlayMemberCard);
}
