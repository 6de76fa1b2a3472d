package de.dradatec.miasanmia.sso.viewmodel;

import de.dradatec.miasanmia.wallet.viewmodel.Event;

/**
 * A login result, handed out once.
 */
public class LoginEvent<T> extends Event<T> {
  public LoginEvent(T content) {
    super(content);
  }
}
