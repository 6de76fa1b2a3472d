package com.jalnenix.common.activity;

/**
 * Interface for services managing application fragments.
 */
public interface AppFragmentManager {

    void popUpTo(String fragment, boolean inclusive);


    /**
     * Only the simple class name is used, so classes with the same name in different packages
     * resolve to the same fragment.
     */
    default void popUpTo(Class fragment, boolean inclusive) {
        popUpTo(fragment.getSimpleName(), inclusive);
    }
}
