/*
 * Exposes a card's focus flag and a setter that returns a boolean.
 */
package com.jalnenix.fcb.model.cards;

public interface FocusableCard {

    boolean isCardFocused();

    boolean setCardFocused(boolean cardFocused);

}
