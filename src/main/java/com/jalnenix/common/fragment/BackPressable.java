package com.jalnenix.common.fragment;

/**
 * Implemented by screens that may consume the back press themselves.
 */
public interface BackPressable {

    /**
     * Handles back pressed event
     *
     * @return true if event was handled here and shouldn't be passed further, false otherwise
     */
    boolean onBackPressed();

}
