/*
 * Plays one audio guide stop in a bound Android service and mirrors its state in a media session
 * and a media-style notification. A client binds through LocalBinder and calls initService, which
 * builds the ExoPlayer for the stop's URL, then a MediaSessionCompat whose callback drives the
 * player and redraws the notification. Play and pause can come from the client
 * (playButtonPressed), from notification actions that re-enter onStartCommand, or from session
 * controllers; the paths through play() and pause() also send the command through the session's
 * transport controls, so the session callback updates `playing` and rebuilds the notification. The
 * `playing` flag and the single notification ID 1 are shared by all these paths.
 */
package de.dradatec.miasanmia.audioguide.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.audioguide.AudioGuideQuery
import de.dradatec.miasanmia.audioguide.FragmentAGHome
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

import timber.log.Timber

/**
 * Bound for control and started only by its own notification PendingIntents, which re-enter
 * onStartCommand.
 */
class MediaplayerService : Service() {
    private val mBinder: IBinder = LocalBinder()
    private var channelID = "Audioguide"
    private lateinit var player: ExoPlayer
    /**
     * Tracks the intended play state, not the player's actual state; it decides which notification
     * action is shown and what playButtonPressed toggles to.
     */
    private var playing = false

    private var mAudioData: AudioGuideQuery.Entry? = null
    private var mSession: MediaSessionCompat? = null
    private var mController: MediaControllerCompat? = null
    /**
     * Last play or pause intent received by onStartCommand, handed to the media session on the
     * next initService.
     */
    private var mIntent: Intent? = null
    private var mLargeIconBitmap: Bitmap? = null
    private var mCallback: FragmentAGHome.MusicServiceCallback? = null

    private var mConnector: MediaSessionConnector? = null

/* Google Cast Available?*/
    private var router: MediaRouter? = null
    private var routeSelector: MediaRouteSelector? = null


    /**
     * Holds a single callback, so registering again replaces the earlier one; it is only notified
     * from handleIntent, not from playButtonPressed or session callbacks.
     */
    fun registerCallBack(callback: FragmentAGHome.MusicServiceCallback) {
        mCallback = callback
    }



    /**
     * Rebuilds the whole notification from the current title, subtitle, large icon and `playing`
     * flag, so it must be called again after any of these change.
     */
    private fun buildNotification(context: Context) {

        val notification: Notification
        // Compact view index 0 is the one play/pause action added below.
        val mediaStyle: NotificationCompat.MediaStyle = NotificationCompat.MediaStyle()
            .setMediaSession(mSession?.sessionToken)
            .setShowActionsInCompactView(0)


        val delIntent = Intent(applicationContext, MediaplayerService::class.java)
        delIntent.action = ACTION_STOP



        val notificationBuilder = androidx.core.app.NotificationCompat.Builder(
            context,
        channelID
        )
            .setContentTitle(mAudioData?.title ?: "")
            .setContentText(mAudioData?.subtitle ?: "")
            .setSubText("")
            .setContentIntent(mSession?.controller?.sessionActivity)
            .setDeleteIntent(
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context,
                    PlaybackStateCompat.ACTION_STOP
                )
            )
            .setVisibility(androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.drawable.ic_logo)
            .setSound(null)
            .setColor(ContextCompat.getColor(context, R.color.miasanmia_colorAccent))// Notification icon background
            .setStyle(mediaStyle)



        // Without a bitmap the notification simply has no large icon.
        if (mLargeIconBitmap != null) {
            notificationBuilder.setLargeIcon(mLargeIconBitmap)

        }

        //play pause
        if (playing) {
            notificationBuilder.addAction(
                generateAction(
                    R.drawable.ic_player_play,
                    "Pause",
                    ACTION_PAUSE
                )
            )
        } else {
            notificationBuilder.addAction(
                generateAction(
                    R.drawable.ic_player_pause,
                    "Play",
                    ACTION_PLAY
                )
            )
        }

        notification = notificationBuilder.build()


        // Stays empty unless the parent app type is one of the two listed ones.
        var channelName = ""

        when ( MiasanmiaPaymentSingleton.parentApp ) {

            MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP,
            MiasanmiaPaymentSingleton.APPTYPE.FANAPP  -> {
                channelName = MiasanmiaPaymentSingleton.appName
            }
            else -> {}
        }


        val nm3 = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager


        // Called on every rebuild; with an existing ID, Android keeps the channel and its
        // importance.
        nm3.createNotificationChannel(
            NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_LOW)
        )

        // ID 1 is the same ID that the session's onStop cancels.
        nm3.notify(
            1,
            notification
        )
    }


    /**
     * All actions share request code 1 but differ in Intent action, so Android treats them as
     * distinct PendingIntents instead of replacing one another.
     */
    private fun generateAction(icon: Int, title: String, intentAction: String): androidx.core.app.NotificationCompat.Action {
        val intent = Intent(applicationContext, MediaplayerService::class.java)
        intent.action = intentAction
        val pendingIntent =
            PendingIntent.getService(applicationContext, 1, intent, PendingIntent.FLAG_IMMUTABLE)
        return androidx.core.app.NotificationCompat.Action.Builder(icon, title, pendingIntent).build()
    }



    /**
     * The notification's play and pause actions are kept and handled, and "0" tears the service
     * down; any other action just falls through to the default return.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // `equals` on a nullable String is false for a null intent or action, so those fall to the
        // default return.
        if (intent?.action.equals(ACTION_PLAY) || intent?.action.equals(ACTION_PAUSE)) {
            mIntent = intent
            handleIntent(intent)
        } else if (intent?.action.equals("0")) {

            this.stopForeground(true)

            this.stopSelf()
        }
        // The superclass result is the platform's default start mode.
        return super.onStartCommand(intent, flags, startId)
    }


    /**
     * Comparison ignores case here, though onStartCommand only forwards exact matches.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null || intent.action == null) return
        val action = intent.action
        if (action.equals(ACTION_PLAY, ignoreCase = true)) {
            // play() also sends the command through the session controller, whose callback updates
            // the notification.
            play()
            if (mCallback != null) {
                mCallback!!.setPlayStatus(ACTION_PLAY)
            }
        } else if (action.equals(ACTION_PAUSE, ignoreCase = true)) {
            pause()
            if (mCallback != null) {
                mCallback!!.setPlayStatus(ACTION_PAUSE)
            }
        }
    }






    /**
     * Service Binder
     */
    inner class LocalBinder : Binder() {
        val service: MediaplayerService
            get() = this@MediaplayerService
    }

    /**
     * A null entry does nothing, leaving any earlier player and session in place.
     */
    fun initService(audioData: AudioGuideQuery.Entry?, largeIconBitmap: Bitmap? ) {

        if (audioData != null) {
            initMediaSessions( this, audioData )

            // Stored after the session is built; it is used from the next notification rebuild on.
            mLargeIconBitmap = largeIconBitmap


            // Passes the last stored start intent to the new session, which may be null if no
            // notification action has arrived yet.
            MediaButtonReceiver.handleIntent(mSession, mIntent)
        }
    }


    private fun initMediaSessions( context: Context, audioData: AudioGuideQuery.Entry ) {

        mAudioData = audioData
        initPlayer(audioData.audioUrl?.replace("http://", "https://"))


        //Gcast
        router = MediaRouter.getInstance(this)
        routeSelector = MediaRouteSelector.Builder()
            .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
            .build()

        if ( routeSelector != null && router != null ) {

            // Logs route selection changes for routes matching the remote playback category.
            router!!.addCallback(routeSelector!!, MediaRouterCallback(), 4)
        }


        // Releases the session of a previous initService before replacing it, so only one session
        // is active.
        mSession?.release()
        mSession = MediaSessionCompat(this, "PlayerService")
        mController = mSession!!.getController()

        mSession?.let { it1 ->
            it1.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)

            mConnector = MediaSessionConnector(it1)

            // The player must already be rebuilt by initPlayer above, since the connector is bound
            // to this instance.
            mConnector!!.setPlayer(player)


            // Advertises only play and pause as supported actions.
            val stateBuilder = PlaybackStateCompat.Builder().setActions(
                PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE
            )
            it1.setPlaybackState(stateBuilder.build())


            // This replaces the connector's callback, so play and pause, from a headset button or another
            // controller too, set the player and the playing flag, then rebuild the notification to follow it.
            it1.setCallback(object : MediaSessionCompat.Callback() {
                override fun onPlay() {
                    super.onPlay()
                    playing = true
                    player.playWhenReady = true

                    buildNotification(context)

                }

                override fun onPause() {
                    super.onPause()
                    playing = false
                    player.playWhenReady = false

                    buildNotification(context)
                }


                // Removes notification 1 and stops the service.
                override fun onStop() {
                    super.onStop()

                    val nm1 = this@MediaplayerService.applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    nm1.cancel(1)


                    val serviceIntent = Intent(this@MediaplayerService.applicationContext, MediaplayerService::class.java)
                    stopService(serviceIntent)
                }

                override fun onSetRating(rating: RatingCompat) {
                    super.onSetRating(rating)

                }
            })



            // The session receives media buttons and controller commands only once active.
            it1.isActive = true

        }
    }


    // plays the given url, the stop's audio
    private fun initPlayer(url: String?) {


        // A null URL becomes an empty URI.
        val mediaItem = MediaItem.fromUri( url ?: "" )

        // Releases the previous stop's player when initService runs again.
        if (::player.isInitialized) player.release()
        player = ExoPlayer.Builder(this).build()

        player.setMediaItem(mediaItem)
        player.prepare()
        // Prepared but paused; playback starts only through play().
        player.playWhenReady = false
    }

    /**
     * Toggles and returns the new state, e.g. with `playing` false it calls play() and returns
     * true.
     */
    fun playButtonPressed(): Boolean {

        if (playing) {
            pause()
        } else {
            play()
        }
        return playing
    }

    private fun play() {
        playing = true

        player.playWhenReady = true

        // Safe-call means nothing is sent before initService creates a session; the player is
        // still set directly above.
        mController?.transportControls?.play()

    }

    private fun pause() {
        playing = false

        player.playWhenReady = false

        mController?.transportControls?.pause()

    }

    /**
     * Returns the same binder to every client; its `service` property exposes this instance
     * directly.
     */
    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }


    /**
     * Frees the session and the large icon when clients unbind; the player lives on until
     * onDestroy, so a new binding must call initService again.
     */
    override fun onUnbind(intent: Intent): Boolean {

        mSession?.release()

        mLargeIconBitmap?.recycle()

        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        // Guarded because initService may never have run.
        if (::player.isInitialized) player.release()
        super.onDestroy()
    }

    private class MediaRouterCallback : MediaRouter.Callback() {
        override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
            when (reason) {
                MediaRouter.UNSELECT_REASON_ROUTE_CHANGED -> {
                    Timber.d("Unselected because route changed, continue playback")
                }
                MediaRouter.UNSELECT_REASON_STOPPED -> {
                    Timber.d("Unselected because route was stopped, stop playback")
                }
            }
        }

    }


    companion object {
        const val ACTION_PLAY = "action_play"
        const val ACTION_PAUSE = "action_pause"
        const val ACTION_REWIND = "action_rewind"
        /**
         * Never read by the service's own handlers, which only react to play, pause and "0".
         */
        const val ACTION_FAST_FORWARD = "action_fast_foward"
        const val ACTION_NEXT = "action_next"
        const val ACTION_PREVIOUS = "action_previous"
        const val ACTION_STOP = "action_stop"
    }

}
