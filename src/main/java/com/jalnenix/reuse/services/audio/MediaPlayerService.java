/*
 * A concrete audio service that plays a URL through Android's MediaPlayer. AndroidMediaPlayer
 * adapts MediaPlayer to the AudioPlayer interface. setDataSource builds a new player and prepares
 * it asynchronously, and the prepared and completion callbacks reach the listener passed in by the
 * base class, while errors go to the service's onError. reset hands the old player to its own
 * thread for release, so a new one can be built at once.
 */
package com.jalnenix.reuse.services.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import java.io.IOException;

@SuppressWarnings("unused")
public class MediaPlayerService extends BaseAudioService {

    public static BaseAudioService.ActionBuilder sendAction(Context context) {
        // An ActionBuilder aimed at this class, so commands sent through it reach this service.
        return new BaseAudioService.ActionBuilder(MediaPlayerService.class, context);
    }

    /**
     * Created together with the service, so getMediaPlayer never returns null.
     */
    private AudioPlayer player = new AndroidMediaPlayer();

    @Override
    protected AudioPlayer getMediaPlayer() {
        return player;
    }

    private class MediaPlayerException extends Exception {

        /**
         * Carries MediaPlayer's two error codes in the message, which the base onError logs.
         */
        public MediaPlayerException(int what, int extra) {
            super("Error: what=" + what + ", extra=" + extra);
        }
    }

    private class AndroidMediaPlayer implements AudioPlayer, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

        private MediaPlayer mediaPlayer;
        private AudioPlayerListener listener;
        private boolean canSeek;

        @Override
        public void reset() {
            // Does nothing before the first setDataSource or right after a reset.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    stop();
                }
                // release happens on a background thread
                new PlayerReleaseTask(mediaPlayer).start();
                // The fields are cleared right away, so setDataSource can install a new player
                // while the old one is still being released.
                mediaPlayer = null;
                listener = null;
            }
        }

        @Override
        public void pause() {
            if (mediaPlayer != null) mediaPlayer.pause();
        }

        @Override
        public void start() {
            if (mediaPlayer != null) mediaPlayer.start();
        }

        public void stop() {
            if (mediaPlayer != null) mediaPlayer.stop();
        }

        @Override
        public void setVolume(float volume) {
            if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume);
        }

        @Override
        public void setDataSource(@NonNull String url, @NonNull AudioPlayerListener listener) throws IOException {
            // Any previous player is released first, so this object holds at most one MediaPlayer.
            reset();
            this.listener = listener;
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnCompletionListener(this);
            // Consumes only the not-seekable info code; returning false for other codes marks them
            // as not handled.
            mediaPlayer.setOnInfoListener((mediaPlayer, what, extra) -> {
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                        canSeek = false;
                        return true;
                }
                return false;
            });
            mediaPlayer.setDataSource(url);
            // Returns at once. Success arrives in onPrepared and failure in onError.
            mediaPlayer.prepareAsync();
        }

        @Override
        public boolean isPlaying() {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        }

        @Override
        public int getDuration() {
            // Returns 0 when there is no player, as do getPosition and the other reads here.
            return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
        }

        @Override
        public int getPosition() {
            return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
        }

        @Override
        public void seekTo(int position) {
            if (mediaPlayer != null) mediaPlayer.seekTo(position);
        }

        @Override
        public void onPrepared(MediaPlayer player) {
            if (listener != null) listener.onPrepared(this);
        }

        @Override
        public void onCompletion(MediaPlayer player) {
            if (listener != null) listener.onCompletion(this);
        }

        /**
         * Returns the service's result, which is true, telling MediaPlayer the error was handled,
         * so onCompletion is not called for it. With no listener, as after reset, false is
         * returned.
         */
        @Override public boolean onError(MediaPlayer player, int what, int extra) {
            if (listener != null)
                return MediaPlayerService.this.onError(this, new MediaPlayerException(what, extra));
            return false;
        }
    }

    /**
     * A one-shot thread that releases a single player. reset starts one each time it drops a live
     * player.
     */
    private class PlayerReleaseTask extends Thread {

        private MediaPlayer mediaPlayerToRelease;

        public PlayerReleaseTask(MediaPlayer mediaPlayerToRelease) {
            this.mediaPlayerToRelease = mediaPlayerToRelease;
        }

        @Override
        public void run() {
            mediaPlayerToRelease.release();
        }
    }
}
