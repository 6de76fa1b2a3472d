/*
 * Lets app code control and watch an audio service without handling intents itself. Commands go
 * out through the subclass's ActionBuilder. State arrives in two ways: as local broadcasts mapped
 * to the subclass's full-state type, and as direct binder reads once bind() has connected. bind()
 * and the connection callback share audioServiceInfo and bindInProcess, so repeated calls reuse
 * one pending bind until unbind() releases it.
 */
package com.jalnenix.reuse.services.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.jalnenix.reuse.utils.RxUtils;

import rx.Observable;
import rx.Single;
import rx.subjects.PublishSubject;

public abstract class BaseAudioServiceManager<T extends AudioServiceManager.FullState> {

    protected final Context context;
    protected final Observable<T> stateObservable;

    protected AudioServiceInfo audioServiceInfo;

    private final ServiceConnection connection = new AudioServiceConnection();
    private final PublishSubject<Boolean> bindSubject;
    private boolean bindInProcess;

    public BaseAudioServiceManager(@NonNull Context context) {
        this.context = context;
        // replay(1).refCount() shares one broadcast subscription among all subscribers and gives
        // late subscribers the last state. Each subscription also sends a check-state action, so
        // the service rebroadcasts its current state even when idle.
        stateObservable = RxUtils.observeBroadcast(context, new IntentFilter(BaseAudioService.STATE_CHANGED_ACTION), true)
                .map(this::createFullState)
                .replay(1)
                .refCount()
                .doOnSubscribe(() -> createActionBuilder().checkState());
        bindSubject = PublishSubject.create();
    }

    @NonNull
    public Single<Boolean> bind() {
        // Returns true at once when already connected. The first call starts binding and returns
        // false if bindService refuses. Every pending caller waits for the next bindSubject value,
        // which is emitted in onServiceConnected.
        if (audioServiceInfo != null) {
            return Single.just(true);
        }
        if (!bindInProcess) {
            Intent i = new Intent(context, MediaPlayerService.class);
            if (context.bindService(i, connection, Context.BIND_AUTO_CREATE)) {
                bindInProcess = true;
            } else {
                return Single.just(false);
            }
        }
        return bindSubject.first().toSingle();
    }

    public void unbind() {
        // Does nothing unless a bind is pending or connected, so a second call does not unbind
        // again.
        if (bindInProcess || audioServiceInfo != null) {
            context.unbindService(connection);
            bindInProcess = false;
            audioServiceInfo = null;
        }
    }

    public T getState() {
        return audioServiceInfo == null ? null : createFullState(audioServiceInfo);
    }

    public Observable<T> observeState() {
        return stateObservable;
    }

    /**
     * Reads from the binder directly when bound. Otherwise it waits for the first broadcast state,
     * which subscribing triggers through the check-state action.
     */
    public Single<T> checkState() {
        if (audioServiceInfo != null) {
            return Single.just(createFullState(audioServiceInfo));
        } else {
            return stateObservable.first().toSingle();
        }
    }

    public int getDuration() {
        return audioServiceInfo == null ? 0 : audioServiceInfo.getDuration();
    }

    public int getPosition() {
        return audioServiceInfo == null ? 0 : audioServiceInfo.getPosition();
    }

    public void pause() {
        createActionBuilder()
                .pause();
    }

    public void play() {
        createActionBuilder()
                .play();
    }

    public void stop() {
        createActionBuilder()
                .stop();
    }

    public void seekTo(int position) {
        createActionBuilder()
                .seekTo(position);
    }

    protected abstract T createFullState(Intent intent);

    protected abstract T createFullState(AudioServiceInfo audioServiceInfo);

    protected abstract BaseAudioService.ActionBuilder createActionBuilder();

    private class AudioServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bindInProcess = false;
            // Any binder that does not implement AudioServiceInfo is rejected with an exception.
            if (service instanceof AudioServiceInfo) {
                audioServiceInfo = (AudioServiceInfo) service;
                bindSubject.onNext(true);
            } else {
                throw new IllegalStateException("MediaPlayerService binder has illegal type");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a disconnect, getState returns null and duration and position return 0. A
            // later bind() call calls bindService again.
            audioServiceInfo = null;
            bindInProcess = false;
        }
    }
}
