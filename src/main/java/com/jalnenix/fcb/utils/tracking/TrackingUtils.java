/*
 * Builds string-keyed property maps for analytics events (video and web radio playback, links,
 * teasers and ads, user, newsletter, wallet and parking) and passes almost all of them to
 * trackEventExec. trackEventExec adds the login status when the map lacks it and hands the event
 * to TrackingHub.INSTANCE.trackEvent. Teaser-like objects first go through processTeaserMeta,
 * which picks fields by the object's runtime type. Screen views skip trackEventExec and go
 * straight to the screenView methods of the two tracker singletons. Shared state is the mutable
 * static locale, read by every screen view, and a lazily created Piwik tracker; methods without a
 * Context parameter take the application context from FcbApplication.Instance.
 */
package com.jalnenix.fcb.utils.tracking;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.cards.AdCard;
import com.jalnenix.fcb.model.cards.BannerCard;
import com.jalnenix.fcb.model.cards.CtaItem;
import com.jalnenix.fcb.model.cards.TeaserCard;
import com.jalnenix.fcb.utils.Tools;
import com.jalnenix.fcb.utils.helper.Helpers;

import de.dradatec.miasanmia.kaltura.UserRoleVideoTV;
import de.dradatec.miasanmia.tools.ContentDelivery;
import de.dradatec.miasanmia.tools.ContentPaywall;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import pro.piwik.sdk.Piwik;
import pro.piwik.sdk.Tracker;
import pro.piwik.sdk.TrackerConfig;
import timber.log.Timber;

/**
 * Holds only static members, so its sole state is the static locale field and the cached Piwik
 * tracker below.
 */
@SuppressLint("LogNotTimber")
public class TrackingUtils {

	/**
	 * Language code of the pages being tracked; the app sets it with its localization.
	 */
	@NonNull
	public static String locale = "de";

	/**
	 * trackLink maps each kind to a linkType property value and to one of the link EventName
	 * constants.
	 */
	public enum LinkType {
		DeepLink,
		AppLink,
		DynamicLink
	}

	/**
	 * Screen names under which the screens opened from them are tracked, as "name/sub-screen".
	 */
	public enum ScreenName {
		NAME_FCBTV("fcbtv");

		public final String mName;

		ScreenName(String name) {
			mName = name;
		}
	}

	/**
	 * Each constant carries the string that is actually sent as the event name; only that string
	 * reaches the trackers, never the constant's Java name.
	 */
	public enum EventName {
		//----------- General events
		EVENT_NAME_AD_CLICKED("advertisement-clicked"),
		EVENT_NAME_RATING_POPUP_SHOWN("in-app-review-triggered"),

		//----------- Newsletter
		EVENT_NAME_NEWSLETTER_STARTED("newsletter-started"),
		EVENT_NAME_NEWSLETTER_SUBSCRIBE_STARTED("newsletter-subscribe-started"),
		EVENT_NAME_NEWSLETTER_SUBSCRIBED("newsletter-subscribed"),
		EVENT_NAME_NEWSLETTER_SUBSCRIBE_FAILED("newsletter-subscribe-failed"),


		//----------- commmon Teaser Events
		EVENT_NAME_TEASER_CLICKED("teaser-clicked"),
		EVENT_NAME_TEASER_VIEWED("teaser-viewed"),

		//----------- User events
		EVENT_NAME_USER_LOGIN("user-login"),//on logged in
		EVENT_NAME_USER_LOGIN_START("login-start"),//when start login activity
		EVENT_NAME_USER_LOGOUT("logout"),
		EVENT_NAME_USER_LOGINSUCCESS("login-successful"),
		EVENT_NAME_USER_REGISTER_START("registration-start"),


		//----------- Player events
		EVENT_NAME_VIDEO_BUFFERING_SLOW("video-buffering-slow"),
		EVENT_NAME_VIDEO_CLOSE("video-close"),
		EVENT_NAME_VIDEO_ERROR("video-error"),
		EVENT_NAME_VIDEO_MILESTONE_STREAM("video-milestone-stream"),
		EVENT_NAME_VIDEO_MILESTONE_VOD("video-milestone-vod"),
		EVENT_NAME_VIDEO_PAUSE("video-pause"),
		EVENT_NAME_VIDEO_PLAY("video-play"),
		EVENT_NAME_VIDEO_RESOLUTION_CHANGE("video-resolution-change"),
		EVENT_NAME_VIDEO_START("video-start"),
		EVENT_NAME_VIDEO_VIEW("video-view"),

		//----------- Settings
		EVENT_NAME_USER_THEME_SETTINGS("darkmode-changed"),

		//----------- Links
		EVENT_NAME_DYNAMIC_LINK("dynamiclink"),
		EVENT_NAME_APP_LINK("universallink"),
		EVENT_NAME_DEEP_LINK("deeplink"),

		//----------- Magazine
		EVENT_NAME_MAGAZINE_ISSUE_OPENED("magazine-opened"),

		//----------- Unknown
		EVENT_NAME_UNKNOWN("unknown");

		EventName(String evtName) {
			eventName = evtName;
		}

		/**
		 * Scans the constants in order and compares case-insensitively, so "VIDEO-PLAY" yields
		 * EVENT_NAME_VIDEO_PLAY. A null or unmatched input yields EVENT_NAME_UNKNOWN, never null.
		 */
		public static EventName fromString(String eventName) {
			for (EventName ev : EventName.values()) {
				if (ev.eventName.equalsIgnoreCase(eventName)) {
					return ev;
				}
			}
			return EVENT_NAME_UNKNOWN;
		}

		/**
		 * Public and not final, so any code can reassign it, and later sends and fromString
		 * lookups then use the new string.
		 */
		public String eventName;
	}

	public static void trackEventAppOpen(@NonNull final Context context) {
	}

	public static void trackEventNotificationReceived(@NonNull final Context context) {

	}

	public static void trackEventNotificationOpened(@NonNull final Context context) {

	}

	/**
	 * Apart from the fixed store name, the only property sent is the login status that
	 * trackEventExec adds.
	 */
	public static void trackEventAppFirstOpen(@NonNull final Context context) {
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("appStoreName", "HUAWEIAPPGALLERY");
		trackEventExec(context, "app-first-open", trackingMap);
	}

	/**
	 * The event name comes from the caller's constant; the map stays empty until trackEventExec
	 * fills in the login status.
	 */
	public static void trackEventNewsletter(@NonNull final Context context, @NonNull final EventName eventName) {
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	public static void trackEventNewsletterSubscribeStarted(@NonNull final Context context, @NonNull final EventName eventName) {
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	/**
	 * The error text is sent unchanged under the "error" key.
	 */
	public static void trackEventNewsletterSubscribeFailed(@NonNull final Context context, @NonNull final EventName eventName,
			@NonNull String error) {
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("error", error);
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	/**
	 * Sends a fixed newsletter name as the only property of its own.
	 */
	public static void trackEventNewsletterSubscribed(@NonNull final Context context, @NonNull final EventName eventName,
			@NonNull String topicId) {
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("newsletterName", "club-newsletter");
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	public static void trackEventUserThemeChanged(@NonNull final Context context) {
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("action", "click");
		trackEventExec(context, EventName.EVENT_NAME_USER_THEME_SETTINGS.eventName, trackingMap);
	}

	/**
	 * Takes the application context from FcbApplication.Instance, so it can be called where no
	 * Context is at hand.
	 */
	public static void trackTrophyShare() {
		Timber.d("FcbTracking: trackTrophyShare()");
		final Context context = FcbApplication.Instance.getApplicationContext();
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("shareItem", "ar-trophy");
		trackEventExec(context, "social-share", trackingMap);
	}

	public static void trackCalendAR(int userId) {
		Timber.d("FcbTracking: trackCalendAR()");
	}

	/**
	 * teaserItem may be any type that processTeaserMeta recognises; an unknown type still sends
	 * the name fallback and the sizes.
	 */
	static void trackEventOnTeaserViewed(@NonNull final Context context, @NonNull final EventName eventName, @NonNull final Object teaserItem,
			int sizeX, int sizeY) {
		final HashMap<String, String> trackingMap = processTeaserMeta(context, teaserItem, sizeX, sizeY);
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	/**
	 * The click wrappers below differ only in the card type they accept; each delegates field
	 * extraction to processTeaserMeta.
	 */
	public static void trackEventOnAdClicked(@NonNull final Context context, @NonNull final EventName eventName,
			@NonNull final AdCard adCard, int sizeX, int sizeY) {
		final HashMap<String, String> trackingMap = processTeaserMeta(context, adCard, sizeX, sizeY);
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	public static void trackEventOnTeaserClicked(@NonNull final Context context, @NonNull final EventName eventName,
			@NonNull final TeaserCard teaserItem, int sizeX, int sizeY) {
		final HashMap<String, String> trackingMap = processTeaserMeta(context, teaserItem, sizeX, sizeY);
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	public static void trackEventOnBannerClicked(@NonNull final Context context, @NonNull final EventName eventName,
			@NonNull final BannerCard banner, int sizeX, int sizeY) {
		final HashMap<String, String> trackingMap = processTeaserMeta(context, banner, sizeX, sizeY);
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	/**
	 * The crash text goes under "crashEvent", with the fixed event name "app-crash".
	 */
	public static void trackEventOnCrash(String crashEvent) {
		Context context = FcbApplication.Instance.getApplicationContext();
		HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("crashEvent", crashEvent);
		trackEventExec(context, "app-crash", trackingMap);
	}

	public static void trackEventOnError(String error) {
		Context context = FcbApplication.Instance.getApplicationContext();
		HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("error", error);
		trackEventExec(context, "error", trackingMap);
	}

	/**
	 * These user-related events all share eventCategory "user"; only the caller's EventName tells
	 * them apart.
	 */
	public static void trackEventMagazineIssueOpened(@NonNull final Context context, @NonNull final EventName eventName) {
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("eventCategory", "user");
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	public static void trackEventUserLogin(@NonNull final Context context, @NonNull final EventName eventName) {
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("eventCategory", "user");
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	public static void trackEventUserLogout(@NonNull final Context context, @NonNull final EventName eventName) {
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("eventCategory", "user");
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	public static void trackEventUserRegister(@NonNull final Context context, @NonNull final EventName eventName) {
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("eventCategory", "user");
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	/**
	 * Sends only eventCategory; teaserName and teaserId do not reach the map.
	 */
	public static void trackEventUserLoginSuccess(@NonNull final Context context, @NonNull final EventName eventName, String teaserName,
			String teaserId) {
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("eventCategory", "user");
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	/**
	 * TvPlus takes precedence: a set holding both TvPlus and TvLogin gives "paid", TvLogin alone
	 * gives "login", and an empty set gives "free".
	 */
	private static String getPaywallType(final Set<ContentPaywall> paywalls) {
		if (paywalls.contains(ContentPaywall.TvPlus)) {
			return "paid";
		} else if (paywalls.contains(ContentPaywall.TvLogin)) {
			return "login";
		} else {
			return "free";
		}
	}

	public static void trackEventVideo(@Nullable final Context context, @NonNull final EventName eventName, @Nullable final String videoName,
			@Nullable final String videoId, @Nullable final String videoCategory, @NonNull final Set<ContentPaywall> paywalls,
			@NonNull final ContentDelivery deliveryType, @NonNull final UserRoleVideoTV videoUserRole,
			@Nullable final String videoMilestonePercent) {

		// With no Context, nothing is sent and no error is raised.
		if (context == null) {
			return;
		}

		//get the device volume
		final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		final float streamVolumeCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		final float streamVolumeMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Volume as a fraction of the music stream's maximum, for example 7 of 15 gives about
		// 0.4667.
		final float volume = streamVolumeCurrent / streamVolumeMax;
		// Locale.US keeps '.' as the decimal separator under any device locale; "#.##" rounds
		// 0.4667 to "0.47", prints a full volume as "1" and silence as "0".
		final String volumeStr = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(volume);

		final String deliveryTypeStr;
		// Any ContentDelivery constant other than OnDemand and Live throws an Error that this
		// method does not catch, so nothing is sent.
		switch (deliveryType) {
			case OnDemand:
				deliveryTypeStr = "vod";
				break;
			case Live:
				deliveryTypeStr = "livestream";
				break;
			default:
				throw new IncompatibleClassChangeError();
		}

		// The yes/no flag covers only TvPlus, while paywallType below also distinguishes
		// login-only content.
		final boolean tvPlusPaywalled = paywalls.contains(ContentPaywall.TvPlus);
		String paywallType = getPaywallType(paywalls);

		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("videoName", videoName);
		trackingMap.put("videoId", videoId);
		trackingMap.put("videoPlayType", deliveryTypeStr);
		trackingMap.put("videoPlayerName", "Kaltura Mobile Player");
		trackingMap.put("videoPlayerVersion", "4.29.0");
		trackingMap.put("videoTvPlus", tvPlusPaywalled ? "ja" : "nein");
		trackingMap.put("videoPaywallType", paywallType);
		trackingMap.put("videoTvPlusKunde", videoUserRole.getValue());
		// Autoplay is reported as "yes" only when Helpers.isTVDevice() returns true.
		trackingMap.put("videoAutoPlay", Helpers.isTVDevice() ? "yes" : "no");
		// The category is left out when it is null or empty, whereas name and id are put even when
		// null.
		if (!TextUtils.isEmpty(videoCategory)) {
			trackingMap.put("videoCategory", videoCategory);
		}
		trackingMap.put("videoVolume", volumeStr);

		// Only VOD milestones carry the percent; stream milestones and every other event send no
		// milestone value here.
		switch (eventName) {

			case EVENT_NAME_VIDEO_MILESTONE_VOD:
				trackingMap.put("videoMilestonePercent", videoMilestonePercent);
				break;
		}
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	/**
	 * Web radio reuses the video property keys, so it reports with the same schema as
	 * trackEventVideo, but with fixed player name, version and autoplay values.
	 */
	public static void trackWebRadioEvent(@Nullable final Context context, @NonNull final EventName eventName, @Nullable final String videoName,
			@Nullable final String videoId, @Nullable final String videoMilestonePercent) {

		if (context == null) {
			return;
		}

		//get the device volume
		final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		final float currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		final float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		final float volume = currentVolume / maxVolume;
		final String volumeStr = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(volume);

		final String deliveryTypeStr = "webradio";
		// The prefix is always added, so a null name becomes "webradio - null".
		final String displayName = "webradio" + " - " + videoName;

		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("videoName", displayName);
		trackingMap.put("videoId", videoId);
		trackingMap.put("videoPlayType", deliveryTypeStr);
		trackingMap.put("videoPlayerName", "Android MediaPlayer");
		trackingMap.put("videoPlayerVersion", "28");
		trackingMap.put("videoAutoPlay", "yes");

		trackingMap.put("videoVolume", volumeStr);

		// The stream milestone value goes under "videoMilestoneTime", although the parameter is
		// named as a percent.
		if (eventName == EventName.EVENT_NAME_VIDEO_MILESTONE_STREAM) {
			trackingMap.put("videoMilestoneTime", videoMilestonePercent);
		}

		trackEventExec(context, eventName.eventName, trackingMap);
	}

	/**
	 * Sends one link event whose linkType string and event name both follow from linkType; for app
	 * links the query's source and medium are split out as separate properties.
	 */
	public static void trackLink(@NonNull final Context context, @NonNull final String linkUrl, @NonNull final LinkType linkType) {
		final HashMap<String, String> trackingMap = new HashMap<>();

		final String linkTypeStr;

		switch (linkType) {
			case DeepLink:
				linkTypeStr = "deepLink";
				break;
			case AppLink:
				linkTypeStr = "universalLink";
				break;
			case DynamicLink:
				linkTypeStr = "dynamicLink";
				break;
			default:
				throw new IncompatibleClassChangeError();
		}

		String trackedLinkUrl = linkUrl;

		// Only app links have their query parsed; deep and dynamic links are sent with the URL as
		// given.
		if (linkType == LinkType.AppLink) {
			try {
				final Uri uri = Uri.parse(linkUrl);

				// Uri.getQueryParameter throws UnsupportedOperationException for non-hierarchical
				// URIs such as "mailto:x"; the catch then keeps the raw URL and adds no source or
				// medium.
				final String linkSource = uri.getQueryParameter("link_source");
				final String linkMedium = uri.getQueryParameter("link_medium");
				if (!TextUtils.isEmpty(linkSource)) {
					trackingMap.put("linkSource", linkSource);
				}
				if (!TextUtils.isEmpty(linkMedium)) {
					trackingMap.put("linkMedium", linkMedium);
				}

				// Drops the whole query from the sent URL, so
				// "a/b?link_source=mail&link_medium=button" is tracked as "a/b" with linkSource
				// "mail" and linkMedium "button".
				trackedLinkUrl = uri.buildUpon().clearQuery().build().toString();
			} catch (Exception ex) {
				Timber.w("Failed to parse UniversalLink: %s", linkUrl);
			}
		}
		trackingMap.put("linkUrl", trackedLinkUrl);
		trackingMap.put("linkType", linkTypeStr);
		trackingMap.put("eventCategory", "link");

		// Chooses the event name from the same linkType that gave linkTypeStr, so the two always
		// agree.
		final EventName eventName;
		switch (linkType) {
			case DeepLink:
				eventName = EventName.EVENT_NAME_DEEP_LINK;
				break;
			case AppLink:
				eventName = EventName.EVENT_NAME_APP_LINK;
				break;
			case DynamicLink:
				eventName = EventName.EVENT_NAME_DYNAMIC_LINK;
				break;
			default:
				throw new IncompatibleClassChangeError();
		}
		trackEventExec(context, eventName.eventName, trackingMap);
	}

	/**
	 * Delegates to TrackingKt.buildTrackedUrl and returns its result unchanged.
	 */
	public static String buildTrackedUrl(@NonNull final String deviceUrl) {
		return TrackingKt.buildTrackedUrl(deviceUrl);
	}


	/**
	 * Returns a new map of teaser properties, reading fields according to teaserItem's runtime
	 * type. Within each branch a failing URL or image lookup is caught and only blanks the values
	 * not yet computed. Null values are left out of the map.
	 */
	private static HashMap<String, String> processTeaserMeta(@NonNull Context context, @NonNull final Object teaserItem, int sizeX, int sizeY) {

		String id, name, sponsorName, targetUrl, targetUrlDomain, targetUrlPath, imageName;

		//@formatter:off
		if (teaserItem instanceof BannerCard) {
			// A banner's URL parts are set before its image is read, so if the image lookup
			// throws, the domain and path are still sent and only the file name is dropped.
			final BannerCard banner = (BannerCard) teaserItem;
			id = banner.getUuid();
			name = banner.getName();
			targetUrlPath = null;
			targetUrlDomain = null;
			targetUrl = banner.getLink();

			String newsTargetUrlPath = null;
			try {
				final Uri url = Uri.parse(banner.getLink());
				targetUrlDomain = url.getHost();
				newsTargetUrlPath = url.getPath();
				imageName = getFileName(banner.getImage().getMedium());
			} catch (Exception ex) {
				ex.printStackTrace();
				imageName = null;
			}
			targetUrlPath = newsTargetUrlPath;
			sponsorName = banner.getSponsorName();

		} else if (teaserItem instanceof TeaserCard) {
			final TeaserCard teaser = (TeaserCard) teaserItem;
			id = teaser.getId();
			name = teaser.getSubTitle();

			CtaItem ctaItem = null;
			// The main CTA wins; otherwise the first button CTA is used, and with neither the
			// teaser has no target.
			if (teaser.getMainCta() != null) {
				ctaItem = teaser.getMainCta();
			} else if (teaser.getButtonCtaList() != null && !teaser.getButtonCtaList().isEmpty()) {
				ctaItem = teaser.getButtonCtaList().get(0);
			}

			targetUrlPath = null;
			targetUrlDomain = null;
			// Without a CTA, no target URL, domain, path or file name is sent, even if the teaser
			// has an image.
			if (ctaItem != null) {

				targetUrl = ctaItem.getCtaURL();
				String newsTargetUrlDomain = null;
				String newsTargetUrlPath = null;
				String newsImageName = null;
				try {
					// Domain and path are kept in locals first, so they survive when a null image
					// makes getImage().getImage16x9() throw; Uri.parse on a null URL throws too
					// and leaves all three null.
					final Uri url = Uri.parse(targetUrl);
					newsTargetUrlDomain = url.getHost();
					newsTargetUrlPath = url.getPath();
					final FcbImage image16x9 = teaser.getImage().getImage16x9();
					if (image16x9 != null) {
						newsImageName = getFileName(image16x9.getMedium());
					} else {
						newsImageName = null;
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				targetUrlDomain = newsTargetUrlDomain;
				targetUrlPath = newsTargetUrlPath;
				imageName = newsImageName;
			} else {
				imageName = null;
				targetUrl = null;
			}
			sponsorName = teaser.getSponsorName();
		} else if (teaserItem instanceof AdCard) {
			final AdCard adCard = (AdCard) teaserItem;
			id = adCard.getUuid();
			name = adCard.getSubtitle();
			targetUrl = adCard.getAdItem().getCtaUrl();
			targetUrlPath = null;
			targetUrlDomain = null;


			String newsTargetUrlPath = null;
			try {
				// If getAdItem() returns null, the call on the line above throws before this try
				// and the exception reaches the caller.
				final Uri url = Uri.parse(adCard.getAdItem().getCtaUrl());
				targetUrlDomain = url.getHost();
				newsTargetUrlPath = url.getPath();

				String newsImageName;
				final FcbImage image16x9 = adCard.getAdItem().getImage().getImage16x9();
				if (image16x9 != null) {
					newsImageName = getFileName(image16x9.getMedium());
				} else {
					newsImageName = null;
				}

				imageName = newsImageName;
			} catch (Exception ex) {
				ex.printStackTrace();
				imageName = null;
			}
			sponsorName = adCard.getSponsorName();
			targetUrlPath = newsTargetUrlPath;

		} else if (teaserItem instanceof String[]) {
			id = null;
			name = null;
			targetUrlPath = null;
			targetUrlDomain = null;
			final String[] items = (String[]) teaserItem;
			targetUrl = items[0];
			String newsTargetUrlDomain = null;
			String newsTargetUrlPath = null;
			try {
				final Uri url = Uri.parse(targetUrl);
				newsTargetUrlDomain = url.getHost();
				newsTargetUrlPath = url.getPath();
				imageName = getFileName(items[1]);
			} catch (Exception ex) {
				ex.printStackTrace();
				imageName = null;
			}
			sponsorName = null;
			targetUrlDomain = newsTargetUrlDomain;
			targetUrlPath = newsTargetUrlPath;
		} else if (teaserItem instanceof AdvertisementItem) {
			final AdvertisementItem adItem = (AdvertisementItem) teaserItem;
			id = null;
			name = null;
			targetUrlPath = null;
			targetUrlDomain = null;
			String newsTargetUrlDomain = null;
			String newsTargetUrlPath = null;
			targetUrl = adItem.getCtaUrl();

			try {
				final Uri url = Uri.parse(adItem.getCtaUrl());
				newsTargetUrlDomain = url.getHost();
				newsTargetUrlPath = url.getPath();
				final FcbImage image16x9 = adItem.getImage().getImage16x9();
				imageName = image16x9 != null ? getFileName(image16x9.getMedium()) : null;
			} catch (Exception ex) {
				ex.printStackTrace();
				imageName = null;
			}

			sponsorName = null;
			targetUrlDomain = newsTargetUrlDomain;
			targetUrlPath = newsTargetUrlPath;
		} else {
			id = null;


			name = null;
			sponsorName = null;

			targetUrl = null;
			targetUrlDomain = null;
			targetUrlPath = null;

			imageName = null;
		}
		//@formatter:on

		final String nomalizedName;

		// A null or empty name is sent as "Missing teaserName", so teaserName is always present.
		if (!TextUtils.isEmpty(name)) {
			nomalizedName = name;
		} else {
			nomalizedName = "Missing teaserName";
		}

		final HashMap<String, String> metaMap = new HashMap<>();
		// Each key is added only when its value is non-null; an empty string is still put.
		if (id != null) {
			metaMap.put("teaserId", id);
		}
		if (nomalizedName != null) {
			metaMap.put("teaserName", nomalizedName);
		}
		if (targetUrl != null) {
			metaMap.put("teaserTargetUrl", targetUrl);
		}
		if (targetUrlDomain != null) {
			metaMap.put("teaserTargetUrlDomain", targetUrlDomain);
		}
		if (targetUrlPath != null) {
			metaMap.put("teaserTargetUrlPath", targetUrlPath);
		}
		if (imageName != null) {
			metaMap.put("teaserFileName", imageName);
		}
		if (sponsorName != null) {
			metaMap.put("teaserSponsorName", sponsorName);
		}

		// Sizes are always sent as decimal strings, for example 320 becomes "320".
		metaMap.put("teaserSizeX", sizeX + "");
		metaMap.put("teaserSizeY", sizeY + "");

		return metaMap;
	}

	/**
	 * Sends the caller's string as the event name with no properties except the login status.
	 */
	public static void trackWalletAction(String eventName) {
		Context context = FcbApplication.Instance.getApplicationContext();
		HashMap<String, String> trackingMap = new HashMap<>();
		trackEventExec(context, eventName, trackingMap);
	}

	/**
	 * @param eventName     name of a ParkingPaymentTrackingType constant
	 */
	public static void trackParking(String eventName) {

		// valueOf is exact and case-sensitive; an unknown name throws IllegalArgumentException and
		// nothing is sent.
		TrackingKt.ParkingPaymentTrackingType parkingPaymentTrackingType =
				TrackingKt.ParkingPaymentTrackingType.valueOf(eventName);
		HashMap<String, String> trackingHashMap = parkingPaymentTrackingType.getTrackingHashMap();
		Context context = FcbApplication.Instance.getApplicationContext();
		// Lowercasing happens after the lookup, so a constant named ABC_DEF is sent as "abc_def"
		// with the constant's own property map.
		eventName = eventName.toLowerCase();
		trackEventExec(context, eventName, trackingHashMap);
	}

	/**
	 * @param itemName - name of the clicked item
	 */
	public static void trackFanAppButton(String itemName) {
		// Sends the fixed event name "item-click" with the caller's label as itemName.
		Timber.d("Trackingutils:" + itemName);
		Context context = FcbApplication.Instance.getApplicationContext();
		HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("itemName", itemName);
		trackEventExec(context, "item-click", trackingMap);
	}

	/**
	 * @param eventName     DeepLinking event name
	 */
	public static void trackDeeplinking(String eventName) {
		Context context = FcbApplication.Instance.getApplicationContext();
		HashMap<String, String> trackingMap = new HashMap<>();
		trackEventExec(context, eventName, trackingMap);
	}

	/**
	 * @param itemUrl - string of itemUrl
	 */
	public static void trackLinkout(String itemUrl) {
		Context context = FcbApplication.Instance.getApplicationContext();
		HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("itemUrl", itemUrl);

		trackEventExec(context, "link-clickout", trackingMap);
	}

	/**
	 * The caller's own map is sent and gains a userLoggedIn entry if it had none.
	 */
	public static void trackEventMatchFeedMore(final String eventName, final HashMap<String, String> trackingMap) {
		trackEventExec(FcbApplication.Instance.getApplicationContext(), eventName, trackingMap);
	}

	private static boolean isNotTV(@NonNull Context context) {
		final UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
		// True for every UI mode except television.
		return uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION;
	}

	@Nullable
	private static String getOrientationString(@Nullable Context context) {
		if (context == null) {
			return null;
		} else {
			Resources resources = context.getResources();
			if (resources == null) {
				return null;
			} else {
				Configuration configuration = resources.getConfiguration();
				if (configuration == null) {
					return null;
				} else {
					// Any orientation other than portrait, including undefined or square, is
					// reported as "landscape".
					return configuration.orientation == Configuration.ORIENTATION_PORTRAIT ? "portrait" : "landscape";
				}
			}
		}
	}

	@Nullable
	private static String getFileName(@Nullable final String url) {

		if (TextUtils.isEmpty(url)) {
			return null;
		}

		// Returns the first "/"-separated segment containing an image extension, for example
		// "media/teams/crest.png" gives "crest.png". Because contains is used, a trailing query
		// stays attached: "x/photo.jpg?w=300" gives "photo.jpg?w=300". Without such a segment the
		// result is null.
		final String[] paths = url.split("/");
		for (final String path : paths) {
			if (path.contains(".jpg") || path.contains(".png") || path.contains(".gif") || path.contains(".webp")) {
				return path;
			}
		}
		return null;
	}

	static String getLocale() {
		// Returns the path of the locale selected in the user settings from Tools; unlike the
		// static locale field, it does not depend on anything set in this class.
		return Tools.getStaticUserSettings().getSelectedLocale().getPath();
	}

	/**
	 * All events except screen views leave through here.
	 */
	public static void trackEventExec(@NonNull final Context context, @NonNull final String eventName,
			@NonNull final HashMap<String, String> trackingMap) {
		String userLoggedIn = "userLoggedIn";

		// The caller's map is changed in place, and a userLoggedIn value already in it is kept
		// rather than overwritten.
		if (!trackingMap.containsKey(userLoggedIn)) {
			trackingMap.put(userLoggedIn, TrackingHub.INSTANCE.userLoggedIn());
		}
		TrackingHub.INSTANCE.trackEvent(eventName, trackingMap);
	}

	public static void clearAnalytics() {
		PiwikTracker.INSTANCE.reset();
	}

	@Nullable
	private static Tracker piwikTracker;

	/**
	 * The app's Piwik tracker, made on first use with the same site as PiwikTracker.
	 */
	@NonNull
	public static synchronized Tracker getPiwikTracker(@NonNull final Context context) {
		// Created lazily on the first call; synchronized so that concurrent first calls build only
		// one tracker, after which every caller shares it and the Context passed later is ignored.
		if (piwikTracker == null) {
			piwikTracker = Piwik.getInstance(context).newTracker(
					new TrackerConfig("https://analytics.example", "YOUR_PIWIK_SITE_ID", "FanApp Tracker Android"));
		}
		return piwikTracker;
	}

	/**
	 * The login status as the trackers report it.
	 */
	@NonNull
	public static String getLoggedInString(final boolean loggedIn) {
		return loggedIn ? "yes" : "no";
	}

	/**
	 * A screen view with its name, type and place, sent to Piwik and Evsatec.
	 */
	public static void trackScreen(@Nullable final Context context, @NonNull final String screenName, @NonNull final String screenType,
			@NonNull final String contentType, @NonNull final String screenHierarchy) {
		// Screen views bypass trackEventExec, so this variant sends no userLoggedIn property.
		if (context == null) {
			return;
		}
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("screenName", screenName);
		trackingMap.put("screenType", screenType);
		trackingMap.put("contentType", contentType);
		trackingMap.put("screenHierarchy", screenHierarchy);
		// Taken from the static locale field, which is "de" until the app changes it.
		trackingMap.put("pageLanguage", locale);
		PiwikTracker.INSTANCE.screenView(trackingMap);
		EvsaTecTracker.INSTANCE.screenView(trackingMap);
	}

	/**
	 * The login status for a screen view. Without a token, the one the LoginManager holds decides.
	 */
	@NonNull
	public static String getUserLoggedInString(@Nullable final String accessToken) {
		// Any non-null token, even an empty one, counts as logged in.
		return accessToken != null ? getLoggedInString(true) : TrackingHub.INSTANCE.userLoggedIn();
	}

	/**
	 * A screen view as above that also names the login status; the content type may be absent.
	 */
	public static void trackScreen(@Nullable final Context context, @NonNull final String screenName, @NonNull final String screenType,
			@Nullable final String contentType, @NonNull final String userLoggedIn, @NonNull final String screenHierarchy) {
		if (context == null) {
			return;
		}
		final HashMap<String, String> trackingMap = new HashMap<>();
		trackingMap.put("screenName", screenName);
		trackingMap.put("screenType", screenType);
		// A null content type is stored as a null value instead of being left out.
		trackingMap.put("contentType", contentType);
		trackingMap.put("userLoggedIn", userLoggedIn);
		trackingMap.put("screenHierarchy", screenHierarchy);
		trackingMap.put("pageLanguage", locale);
		PiwikTracker.INSTANCE.screenView(trackingMap);
		EvsaTecTracker.INSTANCE.screenView(trackingMap);
	}
}
