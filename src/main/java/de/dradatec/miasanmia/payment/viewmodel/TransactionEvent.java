package de.dradatec.miasanmia.payment.viewmodel;

import de.dradatec.miasanmia.wallet.viewmodel.Event;

/**
 * A transaction's details or error, handed out once.
 */
public class TransactionEvent<T> extends Event<T> {
  public TransactionEvent(T content) {
    super(content);
  }
}
