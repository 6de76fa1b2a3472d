/*
 * Entry point installed in the activity component, so that component implements it;
 * Hilt_WalletOfflineActivity.inject() casts the component here to fill WalletOfflineActivity's
 * fields.
 */
package de.dradatec.miasanmia.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletOfflineActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletOfflineActivity_GeneratedInjector {
  void injectWalletOfflineActivity(WalletOfflineActivity walletOfflineActivity);
}
