/*
 * Callbacks a view holder implements to learn of window attach and detach.
 */
package com.jalnenix.fcb.adapters.delegate;

public interface OnWindowAttachListener
{
    void onAttachedToWindow();
    void onDetachedFromWindow();
}
