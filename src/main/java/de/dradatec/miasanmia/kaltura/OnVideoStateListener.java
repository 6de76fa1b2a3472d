package de.dradatec.miasanmia.kaltura;

/**
 * Callbacks a video player reports to: progress, time text, start, finish and error messages.
 */
public interface OnVideoStateListener {
    void onProgress(int total);
    void onTimeTick(String timeText);
    void onVideoStarted();
    void onVideoFinished();
    void onError(String error);
}
