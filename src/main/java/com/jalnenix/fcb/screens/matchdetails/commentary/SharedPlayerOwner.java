package com.jalnenix.fcb.screens.matchdetails.commentary;

import com.kaltura.android.exoplayer2.SimpleExoPlayer;
import com.kaltura.android.exoplayer2.ui.PlayerView;

/**
 * Owns the one player that the ticker's video rows share, so at most one video plays at a time.
 */
public interface SharedPlayerOwner {

    /**
     * Moves the shared player to playerView and plays embedUrl there.
     */
    void startPlayback(String embedUrl, PlayerView playerView);

    /**
     * Stops playback if playerView is the view that plays now.
     */
    void detachView(PlayerView playerView);

    SimpleExoPlayer getExoPlayer();

    boolean viewIsPlaying(PlayerView playerView);
}
