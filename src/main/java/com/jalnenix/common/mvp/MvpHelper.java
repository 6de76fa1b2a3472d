/*
 * Throws ViewNotProvidedException when a presenter's view is null.
 */
package com.jalnenix.common.mvp;

public class MvpHelper {

    public static void checkViewProvided(BaseView view) {
        if (view == null) throw new ViewNotProvidedException();
    }

}
