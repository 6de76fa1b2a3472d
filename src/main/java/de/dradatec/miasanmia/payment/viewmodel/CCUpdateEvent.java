package de.dradatec.miasanmia.payment.viewmodel;

import de.dradatec.miasanmia.wallet.viewmodel.Event;

/**
 * A stored credit card's update result, handed out once.
 */
public class CCUpdateEvent<T> extends Event<T> {
  public CCUpdateEvent(T content) {
    super(content);
  }
}
