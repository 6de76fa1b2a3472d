/*
 * Starts web radio streams on the media player service and turns playback state changes into
 * tracking events. playRadio fetches and stores the station thumbnail in the background, then
 * starts playback on the main thread, with or without the icon, carrying the WebRadio in the media
 * extras. Each state-change intent passes through createFullState to trackState. On PLAYING it
 * sends a start event and runs a 10-second milestone timer; on PAUSED it sends a close event and
 * resets the milestones.
 */
package com.jalnenix.fcb.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalnenix.fcb.model.backend.webradio.WebRadio;
import com.jalnenix.fcb.utils.BitmapUtils;
import com.jalnenix.fcb.utils.tracking.TrackingUtils;
import com.jalnenix.reuse.services.audio.AudioServiceFullState;
import com.jalnenix.reuse.services.audio.AudioServiceInfo;
import com.jalnenix.reuse.services.audio.AudioServiceState;
import com.jalnenix.reuse.services.audio.BaseAudioService;
import com.jalnenix.reuse.services.audio.BaseAudioServiceManager;
import com.jalnenix.reuse.services.audio.MediaInfoBuilder;
import com.jalnenix.reuse.services.audio.MediaPlayerService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class FcbAudioServiceManager extends BaseAudioServiceManager<FcbAudioServiceManager.FcbFullState>
{
	private static final String WEB_RADIO_ARG = "WEB_RADIO_ARG";
	private static final String BITMAP_TAG = "RadioThumbnail";

	/**
	 * Both start already unsubscribed, so the first playRadio can call unsubscribe and the first
	 * PLAYING state passes the timer.isUnsubscribed() check.
	 */
	private Subscription subscription = Subscriptions.unsubscribed();
	private Subscription timer = Subscriptions.unsubscribed();
	private long radioStart = 0;

	/**
	 * One flag per milestone: each is set when its event is sent, and all are cleared together on
	 * PAUSED, so a resumed stream reports its milestones again from the start.
	 */
	private boolean stream10SecDone = false;
	private boolean stream30SecDone = false;
	private boolean stream5MinDone = false;
	private boolean stream20MinDone = false;
	private boolean stream40MinDone = false;
	private boolean stream60MinDone = false;
	private boolean stream80MinDone = false;
	private boolean stream100MinDone = false;
	private boolean stream150MinDone = false;
	private boolean stream200MinDone = false;
	private boolean stream300MinDone = false;
	private boolean stream400MinDone = false;

	public FcbAudioServiceManager(Context context)
	{
		super(context);
	}

	@Override
	protected FcbFullState createFullState(Intent intent)
	{
		// Only intents carrying EXTRA_STATE are tracked. The state name must match an
		// AudioServiceState constant, since valueOf throws otherwise.
		if ((intent.getExtras() != null && intent.hasExtra("EXTRA_STATE")))
		{
			AudioServiceState state = AudioServiceState.valueOf(intent.getStringExtra("EXTRA_STATE"));
			Bundle mediaInfo = intent.getExtras().getBundle("EXTRA_MEDIA_INFO");
			trackState(state, mediaInfo);
		}
		return new FcbFullState(intent);
	}

	@Override
	protected FcbFullState createFullState(AudioServiceInfo serviceInfo)
	{
		return new FcbFullState(serviceInfo);
	}

	@Override
	protected BaseAudioService.ActionBuilder createActionBuilder()
	{
		return MediaPlayerService.sendAction(context);
	}

	public void playRadio(final WebRadio webRadio)
	{
		// Cancels any earlier icon fetch so its callback cannot start an older station; this
		// happens even when the new radio is then skipped.
		subscription.unsubscribe();

		String url = webRadio.getKalturaStreamUrl();
		String name = webRadio.getTitle();
		// A radio with an empty stream URL, marked offline or without a title is ignored, and
		// nothing plays.
		if (!TextUtils.isEmpty(url) && webRadio.getIsOnline() && name != null)
		{
			Bundle bundle = new Bundle();
			bundle.putParcelable(WEB_RADIO_ARG, webRadio);

			final MediaInfoBuilder builder = createActionBuilder()
				.setMediaInfo(url)
				.setDescription(name)
				.putExtras(bundle);
			String imageUrl = null;
			if (webRadio.getImage1x1() != null)
			{
				imageUrl = webRadio.getImage1x1().getSmall();
			}

			// Playback starts only in a callback, after the thumbnail is fetched and written on
			// the io scheduler. An IOException from storeBitmap is rethrown unchecked so it
			// reaches the error handler, which logs it and plays without an icon.
			subscription = BitmapUtils.fetchImage(imageUrl)
				.map(bitmap -> {
					try
					{
						return BitmapUtils.storeBitmap(context, BITMAP_TAG, bitmap);
					}
					catch (IOException e)
					{
						throw Exceptions.propagate(e);
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					uri -> builder.setIconUri(uri).playMedia(),
					err ->
					{
						Timber.e("Unable to setup audio icon due: %s", err.getMessage());
						builder.playMedia();
					});
		}
	}

	private void trackState(AudioServiceState state, Bundle mediaInfo)
	{
		WebRadio radio = null;
		if (mediaInfo != null)
		{
			radio = mediaInfo.getParcelable(WEB_RADIO_ARG);
		}
		// PLAYING while the timer runs is ignored, so repeated PLAYING states send a single start
		// event. States other than PLAYING and PAUSED leave the timer and flags untouched.
		if (state == AudioServiceState.PLAYING && timer.isUnsubscribed())
		{
			TrackingUtils.trackWebRadioEvent(
				context,
				TrackingUtils.EventName.EVENT_NAME_VIDEO_START,
				radio != null ? radio.getSubtitle() : "WebRadio",
				extractId(radio),
				null);
			timer.unsubscribe();
			final WebRadio finalRadio = radio;
			// Every 10 seconds, report at most one newly reached playback milestone
			timer = Observable.interval(10, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(() -> radioStart = System.currentTimeMillis())
				.subscribe(
					aLong -> {
						// Counts whole seconds since subscription, because radioStart is set in
						// doOnSubscribe. Only the first unreached milestone fires per tick, so
						// missed steps catch up one tick at a time: at 300 s, with 10s and 30s
						// done, 5min fires.
						long seconds = (System.currentTimeMillis() - radioStart) / 1000;
						String milli = null;
						if (seconds >= 10 && !stream10SecDone)
						{
							milli = "10s";
							stream10SecDone = true;
						}
						else if (seconds >= 30 && !stream30SecDone)
						{
							milli = "30s";
							stream30SecDone = true;
						}
						else if (seconds >= 5 * 60 && !stream5MinDone)
						{
							milli = "5min";
							stream5MinDone = true;
						}
						else if (seconds >= 20 * 60 && !stream20MinDone)
						{
							milli = "20min";
							stream20MinDone = true;
						}
						else if (seconds >= 40 * 60 && !stream40MinDone)
						{
							milli = "40min";
							stream40MinDone = true;
						}
						else if (seconds >= 60 * 60 && !stream60MinDone)
						{
							milli = "60min";
							stream60MinDone = true;
						}
						else if (seconds >= 80 * 60 && !stream80MinDone)
						{
							milli = "80min";
							stream80MinDone = true;
						}
						else if (seconds >= 100 * 60 && !stream100MinDone)
						{
							milli = "100min";
							stream100MinDone = true;
						}
						else if (seconds >= 150 * 60 && !stream150MinDone)
						{
							milli = "150min";
							stream150MinDone = true;
						}
						else if (seconds >= 200 * 60 && !stream200MinDone)
						{
							milli = "200min";
							stream200MinDone = true;
						}
						else if (seconds >= 300 * 60 && !stream300MinDone)
						{
							milli = "300min";
							stream300MinDone = true;
						}
						else if (seconds >= 400 * 60 && !stream400MinDone)
						{
							milli = "400min";
							stream400MinDone = true;
						}
						if (milli != null)
						{
							TrackingUtils.trackWebRadioEvent(
								context,
								TrackingUtils.EventName.EVENT_NAME_VIDEO_MILESTONE_STREAM,
								finalRadio != null ? finalRadio.getSubtitle() : "WebRadio",
								extractId(finalRadio),
								milli);
						}
					},
					err -> Timber.e("FAIL"));
		}
		else if (state == AudioServiceState.PAUSED && !timer.isUnsubscribed())
		{
			timer.unsubscribe();
			TrackingUtils.trackWebRadioEvent(
				context,
				TrackingUtils.EventName.EVENT_NAME_VIDEO_CLOSE,
				radio != null ? radio.getSubtitle() : "WebRadio",
				extractId(radio),
				null);
			stream10SecDone = false;
			stream30SecDone = false;

			stream5MinDone = false;
			stream20MinDone = false;
			stream40MinDone = false;
			stream60MinDone = false;
			stream80MinDone = false;
			stream100MinDone = false;
			stream150MinDone = false;
			stream200MinDone = false;
			stream300MinDone = false;
			stream400MinDone = false;
		}
	}

	// Takes the last path segment before "/format" in the stream URL
	private String extractId(WebRadio radio)
	{
		if (radio == null || radio.getKalturaStreamUrl() == null)
		{
			return null;
		}
		try
		{
			// For example, "x/entryId/abc/format/hls" yields "abc". Without "/format", the last
			// segment of the whole URL is returned, and any exception yields null.
			String cut = radio.getKalturaStreamUrl().split("/format")[0];
			return cut.substring(cut.lastIndexOf("/") + 1);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public class FcbFullState extends AudioServiceFullState
	{
		FcbFullState(Intent stateChangedIntent)
		{
			super(stateChangedIntent);
		}

		FcbFullState(AudioServiceInfo serviceInfo)
		{
			super(serviceInfo);
		}

		/**
		 * Reads the WebRadio under the same key that playRadio uses in the media extras; returns
		 * null when there is no media info.
		 */
		public WebRadio getRadio()
		{
			return mediaInfo != null ? mediaInfo.getParcelable(WEB_RADIO_ARG) : null;
		}
	}
}
