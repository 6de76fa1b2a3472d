/*
 * Declares the single call through which a component injects a PaymentProviderWebActivity.
 */
package de.dradatec.miasanmia.payment;

public interface PaymentWebActivity_GeneratedInjector {
  void injectPaymentWebActivity(PaymentProviderWebActivity paymentWebActivity);
}
