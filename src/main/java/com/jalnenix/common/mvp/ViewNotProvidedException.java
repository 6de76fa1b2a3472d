/*
 * Thrown by MvpHelper.checkViewProvided when a presenter has no view.
 */
package com.jalnenix.common.mvp;

public class ViewNotProvidedException extends IllegalStateException {

    public ViewNotProvidedException() {
        super("View must be provided first");
    }

}
