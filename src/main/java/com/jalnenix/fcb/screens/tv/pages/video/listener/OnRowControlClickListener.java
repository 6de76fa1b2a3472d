package com.jalnenix.fcb.screens.tv.pages.video.listener;

/**
 * Click listener for video control row
 */
public interface OnRowControlClickListener
{
    /**
     * By the time this is called, the play/pause icon has already been toggled.
     */
    void onRowControlPlayPauseClicked();

    void onRowControlFastForwardClicked();

    void onRowControlFastRewindClicked();
}
