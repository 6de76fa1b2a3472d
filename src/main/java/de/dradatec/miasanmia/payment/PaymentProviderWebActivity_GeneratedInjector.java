/*
 * Entry point installed in the activity component, which therefore implements it; calling
 * injectPaymentProviderWebActivity fills the given activity's injected fields from that component.
 */
package de.dradatec.miasanmia.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentProviderWebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentProviderWebActivity_GeneratedInjector {
  void injectPaymentProviderWebActivity(PaymentProviderWebActivity paymentProviderWebActivity);
}
