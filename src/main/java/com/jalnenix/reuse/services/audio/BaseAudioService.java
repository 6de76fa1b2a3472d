/*
 * Runs audio playback as an Android service that is driven by action intents. onStartCommand hands
 * each action to a process method, which drives the subclass's AudioPlayer and moves one shared
 * state field between STOPPED, PREPARING, PLAYING and PAUSED. Each state change is broadcast
 * locally with the position, the duration and the current media bundle. That same bundle feeds the
 * custom notification, whose buttons send play, pause and stop intents back to this service.
 * Setting media comes first; the player's onPrepared then requests audio focus and starts
 * playback, focus callbacks duck, pause or resume, and completion or errors end in a full stop.
 */
package com.jalnenix.reuse.services.audio;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.utils.AudioFocusManager;

import java.io.IOException;

import timber.log.Timber;

public abstract class BaseAudioService extends Service implements AudioPlayerListener, AudioFocusManager.AudioFocusListener {

    /**
     * Listeners match this action to receive state updates. It is built from the state enum's
     * canonical name, so the manager's IntentFilter and this sender share one value.
     */
    public static final String STATE_CHANGED_ACTION = AudioServiceState.class.getCanonicalName();

    private static final String ACTION_PLAY = "ACTION_PLAY";
    private static final String ACTION_PAUSE = "ACTION_PAUSE";
    private static final String ACTION_STOP = "ACTION_STOP";
    private static final String ACTION_SEEK = "ACTION_SEEK";
    /**
     * ACTION_SET_MEDIA and the package-visible extras below are read by MediaInfoBuilder when it
     * assembles the set-media intent.
     */
    static final String ACTION_SET_MEDIA = "ACTION_SET_MEDIA";
    private static final String ACTION_CHECK_STATE = "ACTION_CHECK_STATE";
    private static final String EXTRA_MEDIA_INFO = "EXTRA_MEDIA_INFO";
    private static final String EXTRA_STATE = "EXTRA_STATE";
    private static final String EXTRA_POSITION = "EXTRA_POSITION";
    private static final String EXTRA_DURATION = "EXTRA_DURATION";
    private static final String EXTRA_SEEK_POSITION = "EXTRA_SEEK_POSITION";
    static final String EXTRA_MEDIA_URL = "EXTRA_MEDIA_URL";
    private static final String EXTRA_MEDIA_TITLE = "EXTRA_MEDIA_TITLE";
    static final String EXTRA_MEDIA_DESCRIPTION = "EXTRA_MEDIA_DESCRIPTION";
    private static final String EXTRA_MEDIA_ICON_ID = "EXTRA_MEDIA_ICON_ID";
    private static final String EXTRA_MEDIA_ICON_BITMAP = "EXTRA_MEDIA_ICON_BITMAP";
    static final String EXTRA_MEDIA_ICON_URI = "EXTRA_MEDIA_ICON_URI";
    private static final String EXTRA_CONTENT_INTENT = "EXTRA_CONTENT_INTENT";
    private static final String CHANNEL_ID = "channel_webradio";
    private LocalBroadcastManager localBroadcastManager;
    private NotificationManager notificationManager;
    /**
     * These resource ids are read from the app theme in onCreate. The play and pause ids stay 0
     * when the theme does not set them, and 0 means the layout's own image is kept.
     */
    private int statusIconId;
    private int playIconId;
    private int pauseIconId;
    private int defaultIconId;
    private int layoutId;

    /**
     * Change this only through setState, so that every change is broadcast.
     */
    private AudioServiceState state = AudioServiceState.STOPPED;

    /**
     * Holds the extras of the last set-media intent. Notifications, broadcasts and the binder all
     * read it, and fullStop replaces it with a new empty bundle.
     */
    private Bundle mediaInfo = new Bundle();

    private LocalBinder binder = new LocalBinder();

    /**
     * The intent targets the given class explicitly, so a subclass receives its own actions.
     * ActionBuilder, MediaInfoBuilder and the notification buttons all build their intents here.
     */
    protected static Intent createActionIntent(Class<?> serviceClass, Context context, String action) {
        Intent intent = new Intent(context, serviceClass);
        intent.setAction(action);
        return intent;
    }

    @CallSuper
    @Override
    public void onCreate() {
        super.onCreate();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Runs once for each service creation. requestAudioFocus and abandonAudioFocus later go
        // through the same singleton.
        AudioFocusManager.INSTANCE.init(this);

        // Reads the styleable from the application's theme. A missing attribute falls back to the
        // bundled notification layout, to the app icon, or to 0 for the play and pause icons.
        // recycle is called only after every id has been copied into a field.
        TypedArray a = obtainStyledAttributes(getApplicationInfo().theme, R.styleable.BaseAudioService);
        layoutId = a.getResourceId(R.styleable.BaseAudioService_reuse_audio_service_notification_layout, R.layout.reuse_audio_service_notification);
        defaultIconId = a.getResourceId(R.styleable.BaseAudioService_reuse_audio_service_notification_default_icon, getApplicationInfo().icon);
        statusIconId = a.getResourceId(R.styleable.BaseAudioService_reuse_audio_service_notification_status_icon, getApplicationInfo().icon);
        playIconId = a.getResourceId(R.styleable.BaseAudioService_reuse_audio_service_notification_play_icon, 0);
        pauseIconId = a.getResourceId(R.styleable.BaseAudioService_reuse_audio_service_notification_pause_icon, 0);
        a.recycle();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases focus, removes the notification and resets the player, in that order, so that
        // no output or notification outlives the service.
        abandonAudioFocus();
        dismissNotification();
        getMediaPlayer().reset();
    }

    @Override public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override public boolean onUnbind(Intent intent) {
        // When a client unbinds and nothing is loaded or playing, the service stops itself;
        // otherwise it keeps running as a started service. Returning false means onRebind is not
        // used for later binds.
        if (state == AudioServiceState.STOPPED) stopSelf();
        return false;
    }

    /**
     * A null intent, or one without an action, is ignored. START_NOT_STICKY keeps the system from
     * recreating the service after it is killed.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case ACTION_SET_MEDIA:
                    processSetMediaRequest(intent);
                    break;
                case ACTION_PLAY:
                    processPlayRequest();
                    break;
                case ACTION_PAUSE:
                    processPauseRequest();
                    break;
                case ACTION_STOP:
                    processStopRequest();
                    break;
                case ACTION_SEEK:
                    // A seek intent without a position extra seeks to 0, the start.
                    processSeekRequest(intent.getIntExtra(EXTRA_SEEK_POSITION, 0));
                    break;
                case ACTION_CHECK_STATE:
                    processCheckStateRequest();
                    break;
                default:
                    // Any unmatched action reaches processOtherRequest, which throws unless a
                    // subclass overrides it.
                    processOtherRequest(intent);
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Resets the player first, which drops any current stream. An intent with no extras keeps the
     * previous bundle. PREPARING is broadcast before setDataSource runs, and playback starts only
     * later, when the player calls onPrepared. If setDataSource throws IOException, fullStop
     * broadcasts STOPPED and clears the bundle.
     */
    protected void processSetMediaRequest(@NonNull Intent intent) {
        getMediaPlayer().reset();
        if (intent.getExtras() != null) {
            mediaInfo = intent.getExtras();
        }
        setState(AudioServiceState.PREPARING);
        try {
            getMediaPlayer().setDataSource(mediaInfo.getString(EXTRA_MEDIA_URL), BaseAudioService.this);
        } catch (IOException e) {
            Timber.e(e);
            fullStop();
        }
    }

    protected void processCheckStateRequest() {
        sendPlayerStateChangedIntent(state);
    }

    protected void processPlayRequest() {
        // When focus is refused, nothing happens: the state stays as it was, for example PREPARING
        // after onPrepared.
        if (requestAudioFocus()) {
            play();
        }
    }

    /**
     * Sets PLAYING before building the notification. This way the notification shows the pause
     * button and is marked ongoing, and startForeground posts it.
     */
    protected void play() {
        getMediaPlayer().start();
        setState(AudioServiceState.PLAYING);
        onStartPlaybackNotification();
    }

    protected void processPauseRequest() {
        // A pause from the user abandons focus. onAudioFocusLost calls pause() directly instead,
        // without abandoning focus.
        abandonAudioFocus();
        pause();
    }

    /**
     * PAUSED is set before the notification is rebuilt, so the notification shows the play button
     * and is no longer ongoing. It can then be swiped away, which sends the stop action.
     */
    protected void pause() {
        if (getMediaPlayer() != null) getMediaPlayer().pause();

        setState(AudioServiceState.PAUSED);
        onStopPlaybackNotification(false);
    }

    protected void processStopRequest() {
        fullStop();
    }

    /**
     * Used for stop requests, completion, errors and a failed setDataSource. The STOPPED broadcast
     * still carries the old mediaInfo because the bundle is replaced last. Passing true to
     * onStopPlaybackNotification removes the notification.
     */
    protected void fullStop() {
        getMediaPlayer().reset();
        setState(AudioServiceState.STOPPED);
        abandonAudioFocus();
        onStopPlaybackNotification(true);
        stopSelf();
        mediaInfo = new Bundle();
    }

    protected void processSeekRequest(int position) {
        // Passes the position straight to the player, with no check of the state.
        getMediaPlayer().seekTo(position);
    }

    /**
     * Subclasses override this to handle extra actions.
     */
    protected void processOtherRequest(Intent intent) {
        throw new UnsupportedOperationException("Unsupported action: " + intent.getAction());
    }

    /**
     * Most paths call the result without a null check, so a subclass must supply a player from
     * construction onward.
     */
    protected abstract AudioPlayer getMediaPlayer();

    /**
     * Broadcasts only on a real change. Setting PAUSED twice sends one broadcast.
     * processCheckStateRequest is the way to force a broadcast without a change.
     */
    protected void setState(@NonNull AudioServiceState state) {
        if (this.state != state) {
            this.state = state;
            sendPlayerStateChangedIntent(state);
        }
    }

    protected final AudioServiceState getState() {
        return state;
    }

    /**
     * Restores full volume after ducking. Playback resumes only from PAUSED, which includes a
     * pause caused by losing focus. A STOPPED or PREPARING service is left as it is.
     */
    @Override public void onAudioFocusGained() {
        getMediaPlayer().setVolume(1f);
        if (state == AudioServiceState.PAUSED) {
            play();
        }
    }

    /**
     * Acts only while the player is actually playing. A duckable loss lowers the volume to 0.1.
     * Any other loss pauses, and the resulting PAUSED state lets onAudioFocusGained resume.
     */
    @Override public void onAudioFocusLost(boolean willDuck) {
        if (getMediaPlayer().isPlaying()) {
            if (willDuck) {
                getMediaPlayer().setVolume(0.1f);
            } else {
                pause();
            }
        }
    }

    /**
     * The state is sent as the enum name. Position and duration come from the binder, which
     * returns 0 unless the state is PAUSED or PLAYING; during PREPARING, for example, both are 0.
     */
    protected void sendPlayerStateChangedIntent(@NonNull AudioServiceState state) {
        Intent intent = new Intent(STATE_CHANGED_ACTION);
        intent.putExtra(EXTRA_STATE, state.name());
        intent.putExtra(EXTRA_POSITION, binder.getPosition());
        intent.putExtra(EXTRA_DURATION, binder.getDuration());
        intent.putExtra(EXTRA_MEDIA_INFO, mediaInfo);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Completes the set-media flow through the same focus-gated path as a play request.
     */
    @Override public void onPrepared(AudioPlayer player) {
        processPlayRequest();
    }

    @Override public void onCompletion(AudioPlayer player) {
        fullStop();
    }

    /**
     * Logs the error, then stops fully. The true result goes back to the player as handled.
     */
    public boolean onError(AudioPlayer player, Exception error) {
        Timber.e(error, error.getMessage());
        fullStop();
        return true;
    }

    protected boolean requestAudioFocus() {
        return AudioFocusManager.INSTANCE.requestFocus(this);
    }

    protected void abandonAudioFocus() {
        AudioFocusManager.INSTANCE.abandonFocus(this);
    }

    /**
     * With false, the notification is posted again in its current state, then foreground is
     * dropped while the notification stays. With true, stopForeground itself removes the
     * notification.
     */
    protected void onStopPlaybackNotification(boolean removeNotification) {
        if (!removeNotification) {
            notificationManager.notify(getNotificationId(), createNotification());
        }
        stopForeground(removeNotification);
    }

    protected void onStartPlaybackNotification() {
        // Every notification call uses the same id, so each call replaces the single notification.
        startForeground(getNotificationId(), createNotification());
    }

    protected Notification createNotification() {
        return getNotificationBuilder().build();
    }

    /**
     * Deleting the notification fires the stop action. Because ongoing is tied to PLAYING, it can
     * be swiped away only while the state is not PLAYING. The body comes from the custom
     * RemoteViews.
     */
    protected NotificationCompat.Builder getNotificationBuilder() {
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(statusIconId)
                .setDeleteIntent(getNotificationDeletedIntent())
                .setOngoing(state == AudioServiceState.PLAYING)
                .setContentIntent(getTapAction())
                .setContent(getNotificationView());
    }

    protected RemoteViews getNotificationView() {
        // An empty or missing title falls back to the app label.
        CharSequence title = mediaInfo.getCharSequence(EXTRA_MEDIA_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = getString(getApplicationInfo().labelRes);
        }
        CharSequence description = mediaInfo.getCharSequence(EXTRA_MEDIA_DESCRIPTION);
        // This local variable shadows the field, so a per-media icon id overrides the themed
        // default.
        int defaultIconId = mediaInfo.getInt(EXTRA_MEDIA_ICON_ID, this.defaultIconId);
        Bitmap icon = mediaInfo.getParcelable(EXTRA_MEDIA_ICON_BITMAP);
        Uri iconUri = mediaInfo.getParcelable(EXTRA_MEDIA_ICON_URI);

        RemoteViews remoteViews = new RemoteViews(getPackageName(), layoutId);
        remoteViews.setOnClickPendingIntent(R.id.reuse_audio_service_notification_pause, getPauseAction());
        if (pauseIconId != 0) remoteViews.setImageViewResource(R.id.reuse_audio_service_notification_pause, pauseIconId);
        // Only one control is shown at a time: pause while PLAYING, play while PAUSED, and neither
        // in any other state.
        remoteViews.setViewVisibility(R.id.reuse_audio_service_notification_pause, this.state == AudioServiceState.PLAYING ? View.VISIBLE : View.GONE);
        remoteViews.setOnClickPendingIntent(R.id.reuse_audio_service_notification_play, getPlayAction());
        if (playIconId != 0) remoteViews.setImageViewResource(R.id.reuse_audio_service_notification_play, playIconId);
        remoteViews.setViewVisibility(R.id.reuse_audio_service_notification_play, this.state == AudioServiceState.PAUSED ? View.VISIBLE : View.GONE);
        // The icon is chosen in this order: the bitmap extra, then the URI, then the icon id. A
        // URI that fails to load falls back to the icon id.
        if (icon != null) {
            remoteViews.setImageViewBitmap(android.R.id.icon, icon);
        } else if (iconUri != null) {
            try {
                // The image is decoded synchronously every time the notification view is built.
                Bitmap iconBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), iconUri);
                remoteViews.setImageViewBitmap(android.R.id.icon, iconBitmap);
            } catch (IOException e) {
                Timber.e(e, e.getMessage());
                remoteViews.setImageViewResource(android.R.id.icon, defaultIconId);
            }
        } else {
            remoteViews.setImageViewResource(android.R.id.icon, defaultIconId);
        }
        remoteViews.setTextViewText(android.R.id.title, title);
        remoteViews.setTextViewText(android.R.id.summary, description);
        return remoteViews;
    }

    protected void dismissNotification() {
        notificationManager.cancel(getNotificationId());
    }

    protected PendingIntent getPauseAction() {
        return createActionPendingIntent(ACTION_PAUSE);
    }

    protected PendingIntent getPlayAction() {
        return createActionPendingIntent(ACTION_PLAY);
    }

    protected PendingIntent getStopAction() {
        return createActionPendingIntent(ACTION_STOP);
    }

    protected PendingIntent getTapAction() {
        // Returns the content PendingIntent supplied in the media extras, or null when it was not
        // supplied.
        if (mediaInfo != null) {
            return mediaInfo.getParcelable(EXTRA_CONTENT_INTENT);
        }
        return null;
    }

    /**
     * The request code is always 1, but each action makes a distinct intent, so Android keeps one
     * PendingIntent per action; FLAG_UPDATE_CURRENT refreshes it in place. The runtime class is
     * used, so a subclass gets intents aimed at itself.
     */
    protected PendingIntent createActionPendingIntent(@NonNull String action) {
        return PendingIntent.getService(
                this,
                1,
                createActionIntent(BaseAudioService.this.getClass(), this, action),
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    protected PendingIntent getNotificationDeletedIntent() {
        // Dismissing the notification stops playback and clears the media.
        return getStopAction();
    }

    protected int getNotificationId() {
        // notify, cancel and startForeground all share this id.
        return R.id.reuse_audio_service_notification_id;
    }

    /**
     * Handed to bound clients for synchronous reads of the live state. Duration and position reach
     * the player only in PAUSED or PLAYING and are 0 otherwise.
     */
    public class LocalBinder extends Binder implements AudioServiceInfo {

        @Override
        public AudioServiceState getState() {
            return BaseAudioService.this.getState();
        }

        @Override
        public int getDuration() {
            if (BaseAudioService.this.state == AudioServiceState.PAUSED ||
                    BaseAudioService.this.state == AudioServiceState.PLAYING) {
                return getMediaPlayer().getDuration();
            } else {
                return 0;
            }
        }

        @Override
        public int getPosition() {
            if (BaseAudioService.this.state == AudioServiceState.PAUSED ||
                    BaseAudioService.this.state == AudioServiceState.PLAYING) {
                return getMediaPlayer().getPosition();
            } else {
                return 0;
            }
        }

        @Override
        public Bundle getMediaInfo() {
            // Returns the service's current bundle object. fullStop replaces the field, so a
            // reference held elsewhere keeps the old media.
            return BaseAudioService.this.mediaInfo;
        }
    }

    /**
     * Sends commands without waiting: each call starts the given service class with one action
     * intent, which reaches onStartCommand. The constructor is protected, so instances come from
     * subclasses such as MediaPlayerService.sendAction.
     */
    public static class ActionBuilder {

        private final Class<?> serviceClass;
        private final Context context;

        protected ActionBuilder(Class<?> serviceClass, Context context) {
            this.serviceClass = serviceClass;
            this.context = context;
        }

        protected void sendAction(@NonNull String action) {
            context.startService(createActionIntent(serviceClass, context, action));
        }

        public void checkState() {
            sendAction(BaseAudioService.ACTION_CHECK_STATE);
        }

        public void play() {
            sendAction(BaseAudioService.ACTION_PLAY);
        }

        public void pause() {
            sendAction(BaseAudioService.ACTION_PAUSE);
        }

        public void stop() {
            sendAction(BaseAudioService.ACTION_STOP);
        }

        public void seekTo(int position) {
            context.startService(createActionIntent(serviceClass, context, BaseAudioService.ACTION_SEEK)
                    .putExtra(BaseAudioService.EXTRA_SEEK_POSITION, position));
        }

        public MediaInfoBuilder setMediaInfo(@NonNull String url) {
            // Nothing is sent until playMedia is called on the returned builder.
            return new MediaInfoBuilder(serviceClass, context, url);
        }
    }
}
