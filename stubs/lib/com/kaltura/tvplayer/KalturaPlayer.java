// Stands in for the Kaltura Playkit/TV Player SDK, which no registry serves: a plain player that
// loads no media, so the player screens run; it keeps play state, position and listeners.
package com.kaltura.tvplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kaltura.netkit.utils.ErrorElement;
import com.kaltura.playkit.PKError;
import com.kaltura.playkit.PKEvent;
import com.kaltura.playkit.PKMediaEntry;
import com.kaltura.playkit.PlayerEvent;
import com.kaltura.playkit.PlayerState;
import com.kaltura.playkit.player.SubtitleStyleSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class KalturaPlayer {

    public interface OnEntryLoadListener {
        void onEntryLoadComplete(MediaOptions mediaOptions, PKMediaEntry entry, ErrorElement error);
    }

    private static final class Registration {
        final Object groupId;
        final Object type;
        final PKEvent.Listener listener;

        Registration(Object groupId, Object type, PKEvent.Listener listener) {
            this.groupId = groupId;
            this.type = type;
            this.listener = listener;
        }
    }

    private final Context context;
    private final PlayerInitOptions initOptions;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private FrameLayout playerView;
    private PlayerState state = PlayerState.IDLE;
    private boolean playing;
    private long position;
    private long playingSince;
    private long duration;
    private float volume = 1f;
    private SubtitleStyleSettings subtitleStyle;
    private boolean destroyed;

    protected KalturaPlayer(Context context, PlayerInitOptions initOptions) {
        this.context = context;
        this.initOptions = initOptions;
        this.subtitleStyle = initOptions.setSubtitleStyle;
    }

    public void setPlayerView(int playerWidth, int playerHeight) {
        if (playerView == null) {
            playerView = new FrameLayout(context);
            playerView.setBackgroundColor(Color.BLACK);
        }
        // The view is an empty black FrameLayout with no video surface, unlike the SDK, whose
        // player view shows the playing video.
        playerView.setLayoutParams(new ViewGroup.LayoutParams(playerWidth, playerHeight));
    }

    public View getPlayerView() {
        return playerView;
    }

    /**
     * There is no media service here: the entry comes back with an error, after the state passes
     * LOADING, as the real player reports a failed load.
     */
    public void loadMedia(OVPMediaOptions mediaOptions, OnEntryLoadListener listener) {
        if (mediaOptions.getStartPosition() != null) position = mediaOptions.getStartPosition();
        changeState(PlayerState.LOADING);
        handler.post(() -> {
            if (destroyed) return;
            String entryId = mediaOptions.getOvpMediaAsset() != null ? mediaOptions.getOvpMediaAsset().getEntryId() : null;
            ErrorElement error = new ErrorElement("The video " + entryId + " cannot be loaded: no video service is available", "LoadError");
            listener.onEntryLoadComplete(mediaOptions, null, error);
            changeState(PlayerState.ERROR);
            send(new PlayerEvent.Error(new PKError(error.getMessage(), null)));
        });
    }

    public <E extends PKEvent> void addListener(Object groupId, Class<E> type, PKEvent.Listener<E> listener) {
        registrations.add(new Registration(groupId, type, listener));
    }

    public void addListener(Object groupId, Enum type, PKEvent.Listener<PKEvent> listener) {
        registrations.add(new Registration(groupId, type, listener));
    }

    public void removeListeners(Object groupId) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            if (it.next().groupId == groupId) it.remove();
        }
    }

    @SuppressWarnings("unchecked")
    private void send(PlayerEvent event) {
        for (Registration r : new ArrayList<>(registrations)) {
            if (r.type == event.getClass() || r.type == event.eventType()) r.listener.onEvent(event);
        }
    }

    private void changeState(PlayerState newState) {
        PlayerState oldState = state;
        state = newState;
        send(new PlayerEvent.StateChanged(newState, oldState));
    }

    public void play() {
        if (playing || destroyed) return;
        playing = true;
        playingSince = SystemClock.elapsedRealtime();
        send(new PlayerEvent(PlayerEvent.Type.PLAY));
        send(new PlayerEvent(PlayerEvent.Type.PLAYING));
    }

    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        send(new PlayerEvent(PlayerEvent.Type.PAUSE));
    }

    public void replay() {
        seekTo(0);
        play();
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * The position is counted from the clock while playing, even though no media is loaded, unlike
     * the SDK, which reads it from the media. For example, a stored 5000 with 2000 ms since play
     * gives 7000, and with duration 0 nothing clamps it.
     */
    public long getCurrentPosition() {
        long p = playing ? position + SystemClock.elapsedRealtime() - playingSince : position;
        return duration > 0 ? Math.min(p, duration) : p;
    }

    public long getDuration() {
        // As the SDK: unknown (its Consts.TIME_UNSET) until a media is loaded, never 0.
        return duration > 0 ? duration : Long.MIN_VALUE + 1;
    }

    /**
     * Only the stored position moves; no SEEKING or SEEKED event is sent, unlike the SDK, which
     * reports both to its listeners.
     */
    public void seekTo(long position) {
        this.position = Math.max(0, position);
        playingSince = SystemClock.elapsedRealtime();
    }

    public void setStartPosition(Long position) {
        if (position != null) this.position = position;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * Does nothing here, unlike the SDK, which switches playback to the track with this unique id.
     */
    public void changeTrack(String uniqueId) {
    }

    public void updateSubtitleStyle(SubtitleStyleSettings style) {
        this.subtitleStyle = style;
    }

    public SubtitleStyleSettings getSubtitleStyle() {
        return subtitleStyle;
    }

    public PlayerInitOptions getInitOptions() {
        return initOptions;
    }

    public void onApplicationPaused() {
        pause();
    }

    public void onApplicationResumed() {
    }

    public void stop() {
        pause();
        seekTo(0);
        changeState(PlayerState.IDLE);
    }

    public void destroy() {
        playing = false;
        destroyed = true;
        registrations.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
