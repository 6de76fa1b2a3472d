package de.dradatec.miasanmia.wallet.viewmodel;

/**
 * Wraps a value that LiveData hands out once: getContentIfNotHandled gives it to the first reader
 * only, peekContent to everyone.
 */
public class Event<T> {
  private final T content;

  private boolean hasBeenHandled = false;

  public Event(T content) {
    this.content = content;
  }

  public boolean getHasBeenHandled() {
    return hasBeenHandled;
  }

  public T getContentIfNotHandled() {
    if (hasBeenHandled) {
      return null;
    }
    hasBeenHandled = true;
    return content;
  }

  public T peekContent() {
    return content;
  }
}
