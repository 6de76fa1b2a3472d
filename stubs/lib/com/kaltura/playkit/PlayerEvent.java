// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.playkit;

import com.kaltura.playkit.player.PKTracks;

/**
 * Player events tagged by a Type, which eventType returns. The static fields name either a
 * subclass, for events that carry data, or a bare Type.
 */
public class PlayerEvent implements PKEvent {

    public static final Class<StateChanged> stateChanged = StateChanged.class;
    public static final Class<Error> error = Error.class;
    public static final Class<TracksAvailable> tracksAvailable = TracksAvailable.class;
    public static final Type playing = Type.PLAYING;
    public static final Type play = Type.PLAY;
    public static final Type pause = Type.PAUSE;
    public static final Type ended = Type.ENDED;

    public final Type type;

    public PlayerEvent(Type type) {
        this.type = type;
    }

    @Override
    public Enum eventType() {
        return type;
    }

    public enum Type {
        STATE_CHANGED, ERROR, TRACKS_AVAILABLE, PLAY, PLAYING, PAUSE, ENDED, SEEKING, SEEKED, CAN_PLAY
    }

    public static class StateChanged extends PlayerEvent {
        public final PlayerState newState;
        public final PlayerState oldState;

        public StateChanged(PlayerState newState, PlayerState oldState) {
            super(Type.STATE_CHANGED);
            this.newState = newState;
            this.oldState = oldState;
        }
    }

    public static class Error extends PlayerEvent {
        public final PKError error;

        public Error(PKError error) {
            super(Type.ERROR);
            this.error = error;
        }
    }

    public static class TracksAvailable extends PlayerEvent {
        public final PKTracks tracksInfo;

        public TracksAvailable(PKTracks tracksInfo) {
            super(Type.TRACKS_AVAILABLE);
            this.tracksInfo = tracksInfo;
        }
    }
}
