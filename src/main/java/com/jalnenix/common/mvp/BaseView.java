/*
 * Marker supertype for every view a presenter can be attached to.
 */
package com.jalnenix.common.mvp;

public interface BaseView {
}
