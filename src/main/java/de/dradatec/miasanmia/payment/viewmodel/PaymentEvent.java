package de.dradatec.miasanmia.payment.viewmodel;

import de.dradatec.miasanmia.wallet.viewmodel.Event;

/**
 * A payment step's result, handed out once.
 */
public class PaymentEvent<T> extends Event<T> {
  public PaymentEvent(T content) {
    super(content);
  }
}
